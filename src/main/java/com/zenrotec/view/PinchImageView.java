/*
 * Shows a picture through three matrices. baseMatrix fits the picture centred inside the padding,
 * outerMatrix holds the user's zoom and pan, and drawMatrix is the two combined and handed to the
 * ImageView. Gesture detectors change outerMatrix, and every change goes through applyMatrix,
 * which also corrects the pan so a zoomed picture leaves no gap at its edges. A new drawable
 * resets the zoom, while a size change refits the base and keeps the user's zoom.
 */
package com.zenrotec.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView showing its picture fitted to the view; two fingers zoom (1x to 4x), one finger moves
 * a zoomed picture, a double tap switches between 1x and 2x.
 */
public class PinchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix outerMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes ImageView draw with the matrix set in applyMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the last event, so zooming builds up step by
                // step around the fingers' focus point.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning works only while zoomed. dx and dy are the distance scrolled since the
                // last event, so negating them moves the picture with the finger.
                if (getScale() > 1f) {
                    outerMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap at any zoom above 1x returns to 1x; at 1x it zooms to 2x around the
                // tap point.
                if (getScale() > 1f) {
                    outerMatrix.reset();
                    applyMatrix();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only a confirmed single tap counts as a click, so the first tap of a double tap
                // does not fire click listeners.
                return performClick();
            }
        });
    }

    private float getScale() {
        // Reads only the x scale of outerMatrix. That is the user's zoom, because both axes are
        // always scaled equally and nothing rotates.
        float[] values = new float[9];
        outerMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float fx, float fy) {
        float scale = getScale();
        // Clamps the result to 1x to 4x and applies only the ratio still needed. At 3x a factor of
        // 2 aims for 4, so it applies postScale(4/3); at 1x a factor of 0.5 aims for 1, a ratio of
        // 1.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        outerMatrix.postScale(target / scale, target / scale, fx, fy);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, or with two or more fingers down, the parent (for example a pager) is
            // asked not to take over the gesture. At 1x a one-finger swipe can still reach it.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor can call this before this class's field initialisers have run,
        // while outerMatrix is still null.
        if (outerMatrix == null) {
            return;
        }
        // A new picture starts unzoomed.
        outerMatrix.reset();
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    private void fitBase() {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // Without a picture, an intrinsic size or room to draw in, the base stays the identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && w > 0 && h > 0) {
            // ScaleToFit.CENTER scales evenly to fit and centres: a 2000 x 1000 picture in a 1000
            // x 1000 area is scaled by 0.5 and moved down 250.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps a zoomed picture covering the view along each axis it overflows, and centred along
     * the others.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        // The base fit is applied first, then the user's zoom and pan.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float w = getWidth() - getPaddingLeft() - getPaddingRight();
            float h = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            // A picture narrower than the area is centred: width 600 at left 100 in a 1000 area
            // gives dx = 200 - 100 = 100.
            if (rect.width() <= w) {
                dx = (w - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < w) {
                dx = w - rect.right;
            }
            if (rect.height() <= h) {
                dy = (h - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < h) {
                dy = h - rect.bottom;
            }
            // The correction is also stored in outerMatrix, so later gestures start from the
            // corrected position.
            outerMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }
}
