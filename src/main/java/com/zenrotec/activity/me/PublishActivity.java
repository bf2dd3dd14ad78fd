/*
 * Shows the user's publications in two swipeable pages, rentals and idle items, with a tab strip
 * above them. titles feeds both the pager adapter and the navigator adapter, and its order must
 * match the fragments list so that tab i shows fragment i. ViewPagerHelper.bind keeps the strip in
 * step with swipes, and a tapped title moves the pager. TCAgent is told when the page starts and
 * ends.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MainPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.activity.find.IdleItemMyPublishFragment;
import com.zenrotec.activity.homelease.HomeLeaseMyRentFragment;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.ScaleTransitionPagerTitleView;
import com.tendcloud.tenddata.TCAgent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布：每类发布一页
 */
public class PublishActivity extends BaseActionBarFragmentActivity {
    /**
     * Index 0 labels the rental fragment and index 1 the idle-item fragment added below; the
     * navigator's page count comes from this length.
     */
    private final String[] titles = {"房屋租售", "闲置物品"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_publish);
        ((TextView) findViewById(R.id.tv_page_title)).setText("我的发布");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.viewpager_my_publish);
        // Order matters: position 0 is rentals and position 1 is idle items, matching titles by
        // index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeLeaseMyRentFragment.getInstance());
        fragments.add(IdleItemMyPublishFragment.getInstance());
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this, titles, fragments));

        MagicIndicator magicIndicator = findViewById(R.id.indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Created as ScaleTransitionPagerTitleView but used through the
                // SimplePagerTitleView type for the color and size setters. The selected color is
                // the same as the indicator line color.
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.parseColor("#4A4A4A"));
                titleView.setSelectedColor(Color.parseColor("#1FB79F"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Tapping a title only moves the pager; the bind call at the end then updates the
                // strip.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set on the next line, 22 dp
                // converted to pixels, instead of at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 22.0));
                indicator.setColors(Color.parseColor("#1FB79F"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and page changes to the indicator so swipes move the tab
        // highlight.
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same label, so each visible period is
        // reported as one start and one end.
        TCAgent.onPageStart(this, "我的发布：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的发布：" + getClass().getSimpleName());
    }
}
