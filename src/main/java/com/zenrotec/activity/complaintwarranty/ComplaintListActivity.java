/*
 * Hosts the complaint or repair screen picked by the "from" extra, with two pages:
 * ComplaintProcessingFragment at index 0 and ComplaintComleteFragment at index 1, both built with
 * the same from. The header tabs and the ViewPager are kept in step. Swiping recolors the tabs in
 * onPageSelected, and tapping a tab recolors them and moves the pager. The "添加" button opens
 * AddComplaintActivity with the same from.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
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

public class ComplaintListActivity extends BaseActionBarFragmentActivity implements View.OnClickListener {

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Passed to MainPagerAdapter in the same order as fragmentList, so index 0 and index 1 line
     * up.
     */
    private String[] titles = new String[]{"进行中", "已完成"};
    private TextView tvHandleing, tvComplete, tvTag1, tvTag2;
    private ViewPager viewPager;
    private String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_main);
        from = getIntent().getStringExtra("from");
        initView();
    }

    private void initView() {
        TextView title = findViewById(R.id.head_title_content_tv);
        // A from other than these two keeps the layout's own title.
        if ("Complaint".equals(from)) {
            title.setText("投诉");
        } else if ("Repair".equals(from)) {
            title.setText("报修");
        }
        TextView custom = findViewById(R.id.custom_tv);
        custom.setVisibility(View.VISIBLE);
        custom.setText("添加");
        custom.setOnClickListener(this);

        tvHandleing = findViewById(R.id.tv_handleing);
        tvTag1 = findViewById(R.id.tv_tag1);
        tvComplete = findViewById(R.id.tv_complete);
        tvTag2 = findViewById(R.id.tv_tag2);
        viewPager = findViewById(R.id.viewpager_inspection);
        // The order matters: the tab handlers and onPageSelected treat index 0 as this fragment
        // and index 1 as the completed one.
        fragmentList.add(ComplaintProcessingFragment.getInstance(from));
        fragmentList.add(ComplaintComleteFragment.getInstance(from));
        MainPagerAdapter myAdapter = new MainPagerAdapter(getSupportFragmentManager(), this, titles, fragmentList);
        viewPager.setAdapter(myAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the first tab's text and tag; any other position
                // highlights the second.
                if (position == 0) {
                    tvComplete.setTextColor(Color.parseColor("#4A4A4A"));
                    tvHandleing.setTextColor(Color.parseColor("#1FB79F"));
                    tvTag1.setBackgroundResource(R.color.green);
                    tvTag2.setBackgroundResource(R.color.white);
                } else {
                    tvComplete.setTextColor(Color.parseColor("#1FB79F"));
                    tvHandleing.setTextColor(Color.parseColor("#4A4A4A"));
                    tvTag1.setBackgroundResource(R.color.white);
                    tvTag2.setBackgroundResource(R.color.green);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.ll_handleing).setOnClickListener(this);
        findViewById(R.id.ll_complete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.custom_tv:
                Intent intent = new Intent(new Intent(this, AddComplaintActivity.class));
                intent.putExtra("from", from);
                startActivity(intent);
                break;
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.ll_handleing:
                // A tab click applies the same colors as onPageSelected, then changes the page;
                // when the page actually changes, onPageSelected repeats the same colors.
                tvComplete.setTextColor(Color.parseColor("#4A4A4A"));
                tvHandleing.setTextColor(Color.parseColor("#1FB79F"));
                tvTag1.setBackgroundResource(R.color.green);
                tvTag2.setBackgroundResource(R.color.white);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_complete:
                tvComplete.setTextColor(Color.parseColor("#1FB79F"));
                tvHandleing.setTextColor(Color.parseColor("#4A4A4A"));
                tvTag1.setBackgroundResource(R.color.white);
                tvTag2.setBackgroundResource(R.color.green);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the page start in onResume; both use the same label so the visit is matched.
        TCAgent.onPageEnd(this, "投诉-主页：" + getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "投诉-主页：" + getClass().getSimpleName());
    }
}
