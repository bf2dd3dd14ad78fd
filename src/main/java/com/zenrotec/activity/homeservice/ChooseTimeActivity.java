/*
 * Shows a window pinned to the bottom of the screen with one page for each of the next seven days,
 * and returns the chosen time slot. onCreate stretches the window to the display width, reads the
 * merchant's hours and any earlier pick, then initTime builds the tab labels and initView builds a
 * pager of ChooseTimeFragment pages. The selection lives in the static fields time, position and
 * item. The fragments write them on each tap, and confirmTime reads them to fill the result.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;
import com.zenrotec.view.customview.PagerSlidingTabStripTwo;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择时间
 */

public class ChooseTimeActivity extends FragmentActivity {
    private Intent intent;
    /**
     * weeks and days are index-aligned: entry i of each describes the same date, and position
     * indexes both.
     */
    private List<String> weeks = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    /**
     * Slot length, first hour and end hour are passed unchanged to every page; each defaults to 0
     * when the caller omits it.
     */
    private int hourrise;
    private int beginhour;
    private int endhour;
    /**
     * Static so the fragments can write the selection without a reference to the activity. The
     * values outlive the activity, which is why onCreate resets them from the intent.
     */
    public static String time = "";
    public static int position = 0;
    public static int item = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choosetime);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Matching the display width makes the window span the screen while it sits at the bottom.
        p.width = d.getWidth();
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);
        intent = getIntent();
        hourrise = intent.getIntExtra("HOURRISE", 0);
        beginhour = intent.getIntExtra("BEGINHOUR", 0);
        endhour = intent.getIntExtra("ENDHOUR", 0);
        // Restores the previous pick so the fragment can highlight it again; with no pick the
        // slot text of an earlier session is dropped.
        position = intent.getIntExtra("position", 0);
        item = intent.getIntExtra("item", -1);
        if (item == -1) {
            time = "";
        }
        initTime();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "保洁服务：选择时段" + getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "保洁服务：选择时段" + getClass().getSimpleName());
    }

    /**
     * 初始化日期
     */
    private void initTime() {
        SimpleDateFormat myFmt = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // 显示日期
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                weeks.add("今天");
            } else {
                c.add(Calendar.DATE, 1);        // 每次循环明天
                switch (c.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        weeks.add("星期日");
                        break;
                    case 2:
                        weeks.add("星期一");
                        break;
                    case 3:
                        weeks.add("星期二");
                        break;
                    case 4:
                        weeks.add("星期三");
                        break;
                    case 5:
                        weeks.add("星期四");
                        break;
                    case 6:
                        weeks.add("星期五");
                        break;
                    case 7:
                        weeks.add("星期六");
                        break;
                }
            }
            // This local time hides the static field, so only the date text is affected.
            String time = myFmt.format(c.getTime());
            days.add(time);
        }
    }

    /**
     * 取消时间的选择
     */
    private void cancel(View v) {
        finish();
    }

    /**
     * 初始化ViewPager及其适配器
     */
    private void initView() {
        findViewById(R.id.text_clear).setOnClickListener(view -> cancel(view));
        findViewById(R.id.text_enter).setOnClickListener(view -> confirmTime(view));
        PagerSlidingTabStripTwo pagerSlindingStrip = (PagerSlidingTabStripTwo) findViewById(R.id.psts);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter asks getInstance for one page per index, with the day index as that page's
        // position.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return weeks == null ? 0 : weeks.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return weeks.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return ChooseTimeFragment.getInstance(beginhour, endhour, hourrise, position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        // The strip is styled before it is tied to the pager and to the weeks and days labels.
        Utility.setTabsValue(pagerSlindingStrip, this);
        viewPager.setAdapter(adapter);
        pagerSlindingStrip.setViewPager(viewPager, weeks, days);
        // With seven pages, a limit of 7 keeps every page alive, so each page's receiver stays
        // registered and can clear an old pick when another day is chosen.
        viewPager.setOffscreenPageLimit(7);
        // Opens on the day of the earlier pick, or on today when there was none.
        viewPager.setCurrentItem(position);
    }

    /**
     * 确认选择时间
     */
    private void confirmTime(View v) {
        // A slot must have been tapped. The result carries the slot text, the day index, the slot
        // index and the day label, with result code 1.
        if (!"".equals(time) && null != time) {
            intent.putExtra("time", time);
            intent.putExtra("position", position);
            intent.putExtra("item", item);
            intent.putExtra("week", weeks.get(position));
            setResult(1, intent);
            finish();
        } else {
            Toast.makeText(this, "请选择时间段", Toast.LENGTH_SHORT).show();
        }
    }
}
