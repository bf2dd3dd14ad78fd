/*
 * Shows a modal loading dialog whose image plays its frame animation, started on the first
 * pre-draw pass, once the view is about to be drawn.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zenrotec.goldedstewardtwo.R;

public class LoadingDialog1 extends Dialog {
    private AnimationDrawable anim;

    public LoadingDialog1(Context context) {
        super(context, R.style.MyDialogStyle1);
        setContentView(R.layout.dialog_loading1);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        ImageView iv = findViewById(R.id.splash_iv);
        anim = (AnimationDrawable) iv.getDrawable();
        // The listener stays registered, so start() runs before every draw; it has no effect while
        // the animation is already running, and returning true lets each draw go ahead.
        ViewTreeObserver.OnPreDrawListener preDrawListener = () -> startAnimation();
        iv.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    private boolean startAnimation() {
        anim.start();
        return true;
    }
}
