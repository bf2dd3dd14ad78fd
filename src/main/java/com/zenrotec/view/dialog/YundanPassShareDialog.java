/*
 * Shows a full-width bottom sheet with four labelled buttons, all wired by setUp to this dialog's
 * own onClick. onClick maps the pressed view id to a number, closes the sheet and passes the
 * number to the listener if one is set. Any other id, which covers the cancel button, cancels the
 * sheet without notifying the listener.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Bottom sheet sharing a visitor password: WeChat (1), SMS (2) or copy (3). A choice closes the
 * sheet and is handed to the listener.
 */
public class YundanPassShareDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    /**
     * Optional; when null, a choice just closes the sheet.
     */
    private OnViewClickListener onViewClickListener;

    public YundanPassShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_share, null);
        setContentView(view);
        setUp(view, R.id.text_wx, "微信");
        setUp(view, R.id.text_message, "短信");
        setUp(view, R.id.text_copy, "复制");
        setUp(view, R.id.cancel, "取消");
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
     * Sets the label and routes the click to onClick; the id must exist in the inflated layout or
     * findViewById returns null.
     */
    private void setUp(View view, int id, String text) {
        TextView tv = view.findViewById(id);
        tv.setText(text);
        tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position;
        switch (v.getId()) {
            case R.id.text_wx:
                position = 1;
                break;
            case R.id.text_message:
                position = 2;
                break;
            case R.id.text_copy:
                position = 3;
                break;
            // The cancel button and any unmatched id land here. cancel() fires the dialog's cancel
            // listener and returns before the position listener is reached.
            default:
                cancel();
                return;
        }
        // Dismiss comes before the listener call; for example, tapping copy closes the sheet and
        // then calls the listener with 3.
        dismiss();
        if (onViewClickListener != null) {
            onViewClickListener.onViewClickListener(position);
        }
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClickListener(int position);
    }
}
