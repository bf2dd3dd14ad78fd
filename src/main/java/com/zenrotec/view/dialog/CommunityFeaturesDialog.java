/*
 * Bottom-sheet menu with four action entries and a cancel entry. Each action tap sends a fixed
 * code to the OnMoreFeatureListener, and every tap, cancel included, then closes the dialog.
 * setStyle(true) hides the change and delete entries together with divider lines one and three,
 * giving a shorter menu; setStyle(false) shows them again. The listener must be set before any
 * action is tapped. setStyle needs the views that onCreate looks up, so it must be called after
 * the dialog has been created.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;

public class CommunityFeaturesDialog extends Dialog implements View.OnClickListener {
    private TextView tv_change,tv_pass,tv_delete;
    private View view_one,view_two,view_three;
    private OnMoreFeatureListener onMoreFeatureListener;
    private Context context;

    public CommunityFeaturesDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CommunityFeaturesDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected CommunityFeaturesDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_community_features, null);
        setContentView(view);
        tv_change=(TextView) findViewById(R.id.tv_change);
        TextView tv_add=(TextView) findViewById(R.id.tv_add);
        tv_pass=(TextView) findViewById(R.id.tv_pass);
        tv_delete=(TextView) findViewById(R.id.tv_delete);
        TextView tv_cancel=(TextView) findViewById(R.id.tv_cancel);
        view_one=findViewById(R.id.view_line_one);
        view_two=findViewById(R.id.view_line_two);
        view_three=findViewById(R.id.view_line_three);
        tv_change.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_pass.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Pin the window to the bottom with no decor padding and at full width, so the menu spans
        // the screen and fits its content in height.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Relies on views assigned in onCreate. Line two and the add and pass entries are never
     * changed here.
     */
    public void setStyle(boolean isChoose){
        if(isChoose){
            tv_change.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
            view_three.setVisibility(View.GONE);
        }else{
            tv_change.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View view) {
        // Action codes sent to the listener: change 1, add 2, pass 3, delete 4. The cancel entry
        // sends nothing.
        switch (view.getId()) {
            case R.id.tv_change:
                onMoreFeatureListener.onMoreFeatureListener(1);
                break;
            case R.id.tv_add:
                onMoreFeatureListener.onMoreFeatureListener(2);
                break;
            case R.id.tv_pass:
                onMoreFeatureListener.onMoreFeatureListener(3);
                break;
            case R.id.tv_delete:
                onMoreFeatureListener.onMoreFeatureListener(4);
                break;
        }
        // Runs after every branch, including the cancel entry and any unmatched id, so each tap
        // closes the menu. Using cancel() rather than dismiss() also triggers any cancel listener
        // attached to the dialog.
        cancel();
    }

    public interface OnMoreFeatureListener{
        public void onMoreFeatureListener(int select);
    }

    public void setOnMoreFeatureListener(OnMoreFeatureListener onMoreFeatureListener) {
        this.onMoreFeatureListener = onMoreFeatureListener;
    }

}
