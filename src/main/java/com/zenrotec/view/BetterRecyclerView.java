/*
 * A RecyclerView that filters which move gestures it intercepts: it records the tracked pointer
 * and its start point on each down, and on a move lets the superclass intercept only once the
 * finger has passed the touch slop along an axis the layout manager can scroll. The slop starts at
 * the default value and is kept in step with setScrollingTouchSlop.
 */
package com.zenrotec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {
    private static final int INVALID_POINTER = -1;

    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mTouchSlop;
    /**
     * Holds INVALID_POINTER until the first down event sets a real pointer id.
     */
    private int mScrollPointerId = INVALID_POINTER;


    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();

    }

    @Override
    public void setScrollingTouchSlop(final int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);

        // Only the two known constants change the local slop; any other value keeps the previous
        // one.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent e) {
        final int action = e.getActionMasked();
        final int pointerIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = e.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // A newly pressed finger becomes the tracked pointer, and the start point resets
                // to it.
                mScrollPointerId = e.getPointerId(pointerIndex);
                mInitialTouchX = (int) (e.getX(pointerIndex) + 0.5f);
                mInitialTouchY = (int) (e.getY(pointerIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(mScrollPointerId);
                // If the tracked pointer is gone from this event, the gesture is left to the
                // children.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                // Once already dragging, the slop test is skipped and the superclass decides.
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    boolean canX = getLayoutManager().canScrollHorizontally();
                    boolean canY = getLayoutManager().canScrollVertically();
                    // With only horizontal scrolling, slop 8, dx 20 and dy 30, neither test
                    // passes, so the move goes on to the children.
                    if (canX && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || canY)) {
                        startScroll = true;
                    }
                    if (canY && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || canX)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(e);
                }
            }
            return super.onInterceptTouchEvent(e);
        }

        return super.onInterceptTouchEvent(e);
    }
}
