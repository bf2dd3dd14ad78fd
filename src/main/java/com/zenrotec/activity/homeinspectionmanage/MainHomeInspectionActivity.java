/*
 * House inspection screen with a ViewPager holding two fragments: issues still pending and issues
 * already handled. Custom headers sit above the pager. Tapping a header moves the pager, and every
 * page change goes through selectTab, which recolours the headers and their underline tags.
 * onCreate never calls selectTab, so the first look of the headers comes from the layout. onResume
 * and onPause report a matching page start and end to TCAgent.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.adapter.MainPagerAdapter;
import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋验收：待处理与已处理的问题两个页面
 */
public class MainHomeInspectionActivity extends BaseActionBarFragmentActivity implements View.OnClickListener {
    /**
     * The order must match the fragment list: index 0 is pending and index 1 is handled.
     */
    private final String[] titles = {"待处理", "已处理"};
    private TextView tvHandleing, tvTag1, tvComplete, tvTag2;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_inspection_notice);
        tvHandleing = findViewById(R.id.tv_handleing);
        tvTag1 = findViewById(R.id.tv_tag1);
        tvComplete = findViewById(R.id.tv_complete);
        tvTag2 = findViewById(R.id.tv_tag2);
        tvHandleing.setText(titles[0]);
        tvComplete.setText(titles[1]);
        viewPager = findViewById(R.id.viewpager_inspection);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InspectExceptionHandleingFragment.newInstance());
        fragments.add(InspectExceptionCompletedFragment.newInstance());
        // The adapter receives titles and fragments in the same order, so page position and title
        // index match.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this, titles, fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both swipes and header taps arrive here, since a tap only changes the pager's
                // current item.
                selectTab(position);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_handleing).setOnClickListener(this);
        findViewById(R.id.ll_complete).setOnClickListener(this);
    }

    private void selectTab(int position) {
        // Position 0 highlights the first header and any other position highlights the second.
        // Example: position 1 sets the first text to "#4A4A4A", the second to "#1FB79F", and turns
        // tag 2 green.
        tvHandleing.setTextColor(Color.parseColor(position == 0 ? "#1FB79F" : "#4A4A4A"));
        tvComplete.setTextColor(Color.parseColor(position == 0 ? "#4A4A4A" : "#1FB79F"));
        tvTag1.setBackgroundResource(position == 0 ? R.color.green : R.color.white);
        tvTag2.setBackgroundResource(position == 0 ? R.color.white : R.color.green);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_handleing:
                // Only moves the pager; the recolouring follows from the page-change listener.
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_complete:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name is built the same way in onPause, so the start and end events pair up under one
        // page name.
        TCAgent.onPageStart(this, "房屋验收-主页：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "房屋验收-主页：" + getClass().getSimpleName());
    }
}
