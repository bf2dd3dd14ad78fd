package com.zenrotec.view.WheelRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text rows: five rows show, the middle one is the choice, and a fling settles on a row.
 * The listener hears the row in the middle while the wheel turns and once it has stopped.
 */
public class RecyclerWheelPicker extends RecyclerView {
    private static final int VISIBLE_ROWS = 5;
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int CENTER_COLOR = Color.parseColor("#4A4A4A");

    private final List<String> datas = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect centerRect = new Rect();
    private final int itemHeight;
    private OnWheelScrollListener onWheelScrollListener;
    private IDecoration decoration = (picker, c, r, p) -> {
        c.drawLine(r.left, r.top, r.right, r.top, p);
        c.drawLine(r.left, r.bottom, r.right, r.bottom, p);
    };
    private int centerPosition = -1;

    public RecyclerWheelPicker(Context context) {
        this(context, null);
    }

    public RecyclerWheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerWheelPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setStrokeWidth(Math.max(1, itemHeight / 40f));
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        setPadding(0, itemHeight * (VISIBLE_ROWS / 2), 0, itemHeight * (VISIBLE_ROWS / 2));
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(new WheelAdapter());
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyCenter(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy != 0) {
                    notifyCenter(true);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    public void setOnWheelScrollListener(OnWheelScrollListener onWheelScrollListener) {
        this.onWheelScrollListener = onWheelScrollListener;
    }

    public void setData(List<String> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        centerPosition = -1;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Marks the row now in the middle as the chosen one (drawn darker).
     */
    public void setUnit() {
        int position = findCenterPosition();
        if (position != centerPosition) {
            int old = centerPosition;
            centerPosition = position;
            if (old >= 0) getAdapter().notifyItemChanged(old);
            if (position >= 0) getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * Puts the row at position in the middle and reports it as the settled choice.
     */
    public void scrollTargetPositionToCenter(int position) {
        if (position < 0 || position >= datas.size()) {
            return;
        }
        stopScroll();
        layoutManager.scrollToPositionWithOffset(position, 0);
        centerPosition = position;
        getAdapter().notifyDataSetChanged();
        if (onWheelScrollListener != null) {
            onWheelScrollListener.onWheelScrollChanged(this, false, position, datas.get(position));
        }
    }

    public boolean isScrolling() {
        return getScrollState() != SCROLL_STATE_IDLE;
    }

    private int findCenterPosition() {
        View center = snapHelper.findSnapView(layoutManager);
        return center == null ? -1 : getChildAdapterPosition(center);
    }

    private void notifyCenter(boolean scrolling) {
        int position = findCenterPosition();
        if (onWheelScrollListener != null && position >= 0 && position < datas.size()) {
            onWheelScrollListener.onWheelScrollChanged(this, scrolling, position, datas.get(position));
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        int top = getPaddingTop();
        centerRect.set(0, top, getWidth(), top + itemHeight);
        decoration.drawDecoration(this, c, centerRect, paint);
    }

    public interface OnWheelScrollListener {
        void onWheelScrollChanged(RecyclerWheelPicker wheelPicker, boolean isScrolling, int position, String data);
    }

    private class WheelAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
            return new ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(datas.get(position));
            tv.setTextColor(position == centerPosition ? CENTER_COLOR : NORMAL_COLOR);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }
}
