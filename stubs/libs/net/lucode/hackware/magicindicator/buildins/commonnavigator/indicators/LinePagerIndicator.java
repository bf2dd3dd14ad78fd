// Stand-in for MagicIndicator's LinePagerIndicator (not served): a line under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth long, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float yOffset;
    private float lineWidth;
    private final float lineHeight;
    private float roundRadius;
    private Integer[] colors = {0xFF000000};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titleBounds = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titleBounds.size()) return;
        Rect current = titleBounds.get(position);
        Rect next = position + 1 < titleBounds.size() ? titleBounds.get(position + 1) : current;
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        float bottom = getHeight() - yOffset;
        line.set(left, bottom - lineHeight, right, bottom);
        // The colour jumps at page boundaries, whereas the library blends this page's colour into
        // the next one's as the pager swipes.
        paint.setColor(colors.length == 0 ? 0xFF000000 : colors[position % colors.length]);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float left(Rect title) {
        // Modes other than MODE_EXACTLY span the title's edges, so the library's
        // MODE_WRAP_CONTENT, which spans only the text, is not kept.
        return mode == MODE_EXACTLY ? title.centerX() - lineWidth / 2 : title.left;
    }

    private float right(Rect title) {
        return mode == MODE_EXACTLY ? title.centerX() + lineWidth / 2 : title.right;
    }
}
