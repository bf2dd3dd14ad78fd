/*
 * Hosts the rental and sale listing pages in a two-page ViewPager, with two tab labels above it
 * styled as a selected/unselected pair. Page 0 is HomeLeaseRentFragment and page 1 is
 * HomeLeaseSellFragment. Tapping a label switches the page, and swiping to a page restyles the
 * labels, so both paths apply the same backgrounds and colors. A release button opens
 * HomeLeaseReleaseActivity, and page views are tracked while the activity is resumed.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeLeaseMainActivity extends BaseActionBarFragmentActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    private TextView tv_rent, tv_sell;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_main);
        initView();
    }

    private void initView() {
        tv_rent = findViewById(R.id.text_rent);
        tv_sell = findViewById(R.id.text_sell);
        mViewPager = findViewById(R.id.viewpager_info_bar);

        // 给ViewPager配置适配器
        List<Fragment> mFragments = new ArrayList<Fragment>();
        Fragment homeleaseRent = new HomeLeaseRentFragment();
        Fragment homeleaseSell = new HomeLeaseSellFragment();
        mFragments.add(homeleaseRent);
        mFragments.add(homeleaseSell);

        // getItem returns the fragments created above rather than building new ones, and getCount
        // reports 2.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }
        };
        mViewPager.setAdapter(mAdapter);

        // 页面切换时同步顶部标签的样式
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected label gets the filled drawable with white text, and the other gets
                // the outline drawable with green text. Positions other than 0 and 1 change
                // nothing, and with two pages no other position arises.
                if (position == 0) {
                    tv_rent.setBackgroundResource(R.drawable.select_left_true);
                    // White comes from another package's R class, not from this app's resources.
                    tv_rent.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
                    tv_sell.setBackgroundResource(R.drawable.select_right_false);
                    tv_sell.setTextColor(getResources().getColor(R.color.green_text));
                    mViewPager.setCurrentItem(0);
                } else if (position == 1) {
                    tv_rent.setBackgroundResource(R.drawable.select_left_false);
                    tv_rent.setTextColor(getResources().getColor(R.color.green_text));
                    tv_sell.setBackgroundResource(R.drawable.select_right_true);
                    tv_sell.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
                    mViewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tv_rent.setOnClickListener(this);
        tv_sell.setOnClickListener(this);
        findViewById(R.id.imageView_info_back).setOnClickListener(this);
        findViewById(R.id.textview_release).setOnClickListener(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        // Ends the tracking interval begun in onResume, using the same label.
        TCAgent.onPageEnd(this, "房屋租赁-主页：" + this.getClass().getSimpleName());
    }

    @Override
    protected void onResume(){
        super.onResume();
        TCAgent.onPageStart(this, "房屋租赁-主页：" + this.getClass().getSimpleName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_info_back:
                finish();
                break;
            // Applies the same styling as onPageSelected does for position 0. setCurrentItem also
            // fires onPageSelected when the page actually changes, which reapplies that styling.
            case R.id.text_rent:
                tv_rent.setBackgroundResource(R.drawable.select_left_true);
                tv_rent.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
                tv_sell.setBackgroundResource(R.drawable.select_right_false);
                tv_sell.setTextColor(getResources().getColor(R.color.green_text));
                mViewPager.setCurrentItem(0);
                break;
            case R.id.text_sell:
                tv_rent.setBackgroundResource(R.drawable.select_left_false);
                tv_rent.setTextColor(getResources().getColor(R.color.green_text));
                tv_sell.setBackgroundResource(R.drawable.select_right_true);
                tv_sell.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
                mViewPager.setCurrentItem(1);
                break;
            case R.id.textview_release:
                // Opens the screen where the user chooses between a rental listing and a sale
                // listing.
                startActivity(new Intent(this, HomeLeaseReleaseActivity.class));
                break;
            default:
                break;
        }

    }


}
