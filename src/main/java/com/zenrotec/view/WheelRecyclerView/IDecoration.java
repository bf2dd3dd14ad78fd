/*
 * Draws decoration onto a canvas for a RecyclerWheelPicker, given a rectangle and a paint.
 */
package com.zenrotec.view.WheelRecyclerView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IDecoration {
    void drawDecoration(RecyclerWheelPicker adapter, Canvas c, Rect r, Paint p);
}
