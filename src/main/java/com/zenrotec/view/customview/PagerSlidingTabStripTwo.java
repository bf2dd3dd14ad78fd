package com.zenrotec.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Tab strip over a ViewPager whose tabs have two lines (a weekday over its date). The selected
 * tab is coloured and underlined; tapping a tab turns the pager to it.
 */
public class PagerSlidingTabStripTwo extends HorizontalScrollView {
    private static final int NORMAL_COLOR = Color.parseColor("#4A4A4A");
    private static final int SELECTED_COLOR = Color.parseColor("#1FB79F");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabWidth;
    private ViewPager pager;
    private int currentPosition;
    private float currentOffset;

    public PagerSlidingTabStripTwo(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStripTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStripTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This stretches the tab row to the strip's width, so the weight of 1 on each tab shares
        // out spare width when the tabs are fewer than fit.
        setFillViewport(true);
        // ViewGroups skip onDraw by default. Without this line the underline is never drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        // Each tab is at least this wide plus its weighted share of any spare width. Once the tabs
        // are wider than the strip, the strip scrolls.
        tabWidth = dp(72);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    private int dp(int value) {
        // The result is truncated to whole pixels. For example, 2 dp at density 1.5 gives 3 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One tab per entry of weeks, with the day of the same index on its second line.
     */
    public void setViewPager(ViewPager pager, List<String> weeks, List<String> days) {
        this.pager = pager;
        tabsContainer.removeAllViews();
        // The weeks list sets the tab count. A null or shorter days list leaves the second line
        // blank.
        for (int i = 0; i < weeks.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            String day = days != null && i < days.size() ? days.get(i) : "";
            tab.setText(weeks.get(i) + "\n" + day);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(8), dp(6), dp(8), dp(6));
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // These are kept so that onDraw can slide the underline between this tab and the
                // next.
                currentPosition = position;
                currentOffset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }
        });
        // Colours the current tab at once, because onPageSelected only fires on later changes.
        currentPosition = pager.getCurrentItem();
        updateTabColors(currentPosition);
    }

    private void updateTabColors(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the strip. For example, tab left 432, width 144, strip 720 and
            // offset 0.5 give 432 + 72 - 288 = 216. Only the low end is clamped here.
            int x = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
            scrollTo(Math.max(0, x), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A position past the last tab gives null, and nothing is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null || pager == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Both edges move toward the next tab. For example, offset 0.25 from [0,144] toward
        // [144,288] gives [36,180].
        if (next != null && currentOffset > 0f) {
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        int h = getHeight();
        canvas.drawRect(left, h - indicatorHeight, right, h, indicatorPaint);
    }
}
