/*
 * Hosts two MessageFragment pages, of types 0 and 1, in a ViewPager switched by the property and
 * opinion tabs. On creation it clears each push flag that is set, saves it through PushMessage,
 * and asks HomeService to remove the matching red dot; HandlerDeleteRed ignores the replies. Tab
 * clicks and swipes both restyle the two tabs and set the current page. onResume and onPause
 * report page start and end to TCAgent under the same name.
 */
package com.zenrotec.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.activity.base.BaseActionBarFragmentActivity;
import com.zenrotec.entities.Msg;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HomeService;
import com.zenrotec.utility.sharepreferencedata.PushMessage;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyMessage extends BaseActionBarFragmentActivity {
    private ViewPager mViewPager;
    private TextView property;
    private TextView opinion;
    private HandlerDeleteRed handlerDeleteRed = new HandlerDeleteRed(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        initView();
    }

    private void initView() {
        Msg msg = PushMessage.getPushInfo();
        HomeService homeService = new HomeService(MyMessage.this);
        // Each flag is cleared and saved before the server call, so locally the red dot stays off
        // whatever the reply, which is ignored anyway.
        if (msg.PROPERTY_MSG) {
            msg.PROPERTY_MSG = false;
            PushMessage.setPushInformation(msg);
            homeService.deleteRedPoint(9, handlerDeleteRed);
        }

        if (msg.FEEDBACK) {
            msg.FEEDBACK = false;
            PushMessage.setPushInformation(msg);
            homeService.deleteRedPoint(6, handlerDeleteRed);
        }

        property = findViewById(R.id.text_property);
        opinion = findViewById(R.id.text_opinion);
        mViewPager = findViewById(R.id.viewpager_info_bar);
        //生成ViewPager的数据源
        final List<Fragment> fragments = new ArrayList<>();
        // Page order must match the tab indexes used below: position 0 belongs to the property tab
        // and 1 to the opinion tab.
        fragments.add(MessageFragment.getInstance(0));
        fragments.add(MessageFragment.getInstance(1));
        //ViewPageAdapter用于关联ViewPager，并设置到该View上
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        // Swipes reach onPageSelected, which applies the same styling as the tab click handlers,
        // so the highlighted tab follows the page whichever way it changed.
        mViewPager
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int arg0) {
                        if (arg0 == 0) {
                            property.setBackgroundResource(R.drawable.select_left_true);
                            property.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
                            opinion.setBackgroundResource(R.drawable.select_right_false);
                            opinion.setTextColor(getResources().getColor(R.color.green_text));
                            mViewPager.setCurrentItem(0);
                        } else if (arg0 == 1) {
                            property.setBackgroundResource(R.drawable.select_left_false);
                            property.setTextColor(getResources().getColor(R.color.green_text));
                            opinion.setBackgroundResource(R.drawable.select_right_true);
                            opinion.setTextColor(getResources().getColor(com.chinaums.pppay.R.color.white));
                            mViewPager.setCurrentItem(1);
                        }
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                });
        mViewPager.setAdapter(mAdapter);

        property.setOnClickListener(v -> {
            selectPropertyTab(v);
        });

        opinion.setOnClickListener(v -> {
            selectOpinionTab(v);
        });
        findViewById(R.id.image_back).setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    /**
     * Highlights the property tab, dims the opinion tab and moves to page 0; if the page actually
     * changes, onPageSelected then repeats the same styling.
     */
    @SuppressWarnings("deprecation")
    private void selectPropertyTab(View view) {

        property.setBackgroundResource(R.drawable.select_left_true);
        property.setTextColor(this.getResources().getColor(com.chinaums.pppay.R.color.white));
        opinion.setBackgroundResource(R.drawable.select_right_false);
        opinion.setTextColor(this.getResources().getColor(R.color.green_text));
        mViewPager.setCurrentItem(0);

    }

    /**
     * Mirror of selectPropertyTab for page 1: the opinion tab is highlighted and the property tab
     * dimmed.
     */
    @SuppressWarnings("deprecation")
    private void selectOpinionTab(View view) {
        property.setBackgroundResource(R.drawable.select_left_false);
        property.setTextColor(this.getResources().getColor(R.color.green_text));
        opinion.setBackgroundResource(R.drawable.select_right_true);
        opinion.setTextColor(this.getResources().getColor(com.chinaums.pppay.R.color.white));
        mViewPager.setCurrentItem(1);

    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Receives the deleteRedPoint replies but does nothing with them; the weak reference keeps a
     * late reply from holding the activity in memory.
     */
    private static class HandlerDeleteRed extends Handler {
        private WeakReference<MyMessage> mActivity;

        private HandlerDeleteRed(MyMessage activity) {
            mActivity = new WeakReference<MyMessage>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }

    /**
     * The page name is built the same way here and in onResume, so every start reported to TCAgent
     * is matched by an end.
     */
    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "消息中心-主页：" + this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "消息中心-主页：" + this.getClass().getSimpleName());
    }
}
