/*
 * Hosts the order list screen, with five titled tabs in a ViewPager, each an OrderFragment created
 * from a Bundle that carries only its title. A MagicIndicator strip built from the same titles
 * list is bound to the pager, so tapping a title changes the page and swiping the pager moves the
 * indicator. The action-bar back button and the hardware back key both go to MainActivity with
 * CLEAR_TOP and finish this activity, instead of popping back to whatever opened it.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MyFrPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.ScaleTransitionPagerTitleView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OrdersTabActivity extends BaseActionBarFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tab);
        ViewPager pager = findViewById(R.id.pager);
        ((TextView) findViewById(R.id.actionbar_title)).setText(R.string.fragment_me_orders);

        // Back in the action bar goes to MainActivity instead of the previous screen, which
        // matters because the order detail screens return here with CLEAR_TOP.
        findViewById(R.id.back).setOnClickListener(this::returnToMain);
        ArrayList<String> titles = new ArrayList<>();
        // The order of this list fixes both the tab order and the pager order. The same list is
        // captured by the navigator adapter below.
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("已取消");

        ArrayList<Fragment> fragments = new ArrayList<>();
        Bundle bundle;
        for (String s : titles) {
            // Each fragment gets its own Bundle, so arguments are never shared. The title is the
            // only value each fragment receives.
            bundle = new Bundle();
            bundle.putString("title", s);
            fragments.add(OrderFragment.getInstance(bundle));
        }
        pager.setAdapter(new MyFrPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // The first tab, the one for unpaid orders, is always selected on entry.
        pager.setCurrentItem(0);

        MagicIndicator magicIndicator = findViewById(R.id.indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setLeftPadding(12);
        commonNavigator.setRightPadding(12);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count comes from titles, so the strip and the pager stay the same length as
                // long as both are built from this list.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Title views switch between the normal and selected colours as the page changes,
                // and a tap jumps the pager to that index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(OrdersTabActivity.this);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#4A4A4A"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1FB79F"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                linePagerIndicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 22.0));
                linePagerIndicator.setColors(Color.parseColor("#1FB79F"));
                linePagerIndicator.setRoundRadius(8);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, keeping the
        // highlighted title in step with swipes.
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    private void returnToMain(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        // setFlags replaces any flags on the intent rather than adding to them, so CLEAR_TOP is
        // the only flag set.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "订单-主页：" + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "订单-主页：" + getClass().getSimpleName());
    }

    /**
     * 拦截回退事件，跳转页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default back handling does not also run.
        // Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(OrdersTabActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
