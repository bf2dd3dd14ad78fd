/*
 * Draws two translucent white waves across the lower part of the view. Each draw advances a shared
 * phase and requests the next animation frame, which keeps the waves moving. The back wave runs a
 * quarter period ahead of the front one, and both reuse one Path.
 */
package com.zenrotec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two moving waves filling the lower part of the view.
 */
public class ChuckWaveView extends View {
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public ChuckWaveView(Context context) {
        this(context, null);
    }

    public ChuckWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChuckWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frontPaint.setColor(Color.argb(200, 255, 255, 255));
        backPaint.setColor(Color.argb(90, 255, 255, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // At zero size nothing is drawn and no further frame is requested.
        if (w == 0 || h == 0) {
            return;
        }
        drawWave(canvas, w, h, phase + (float) Math.PI / 2, backPaint);
        drawWave(canvas, w, h, phase, frontPaint);
        // At 0.08 rad per frame, one full cycle takes about 79 frames. Subtracting 2π on wrap
        // keeps the value small.
        phase += 0.08f;
        if (phase > 2 * Math.PI) {
            phase -= 2 * Math.PI;
        }
        // Scheduling from onDraw keeps the animation running for as long as the view keeps being
        // drawn.
        postInvalidateOnAnimation();
    }

    private void drawWave(Canvas canvas, int w, int h, float offset, Paint paint) {
        float amplitude = h / 10f;
        // The baseline sits at 60% of the height and the amplitude is a tenth of it: for h = 200
        // the surface moves between y = 100 and y = 140.
        float base = h * 0.6f;
        path.reset();
        path.moveTo(0, h);
        // One full sine period spans the width, sampled every 4 px. The final lineTo and close
        // fill the area from the curve down to the bottom edge.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, (float) (base + amplitude * Math.sin(2 * Math.PI * x / w + offset)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
