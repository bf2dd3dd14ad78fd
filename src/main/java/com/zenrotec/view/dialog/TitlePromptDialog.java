/*
 * Shows a centered, full-width prompt with a title, content text and cancel and enter buttons. The
 * views are built in onCreate, so setText works only after the dialog has been created, for
 * example after show(); before that its TextView fields are null. Either button cancels the dialog
 * and then tells the registered listener whether enter was pressed. A listener must be set before
 * any click, because it is called without a null check.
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

public class TitlePromptDialog extends Dialog {
    private Context context;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_enter;
    private OnDialogClickListener onDialogClickListener;

    public TitlePromptDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TitlePromptDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected TitlePromptDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_dialog, null);
        setContentView(view);
        // The title and content views are looked up by ids from library resource classes, so the
        // inflated layout must use those same ids.
        tv_title = findViewById(androidx.core.R.id.title);
        tv_content = findViewById(androidx.camera.view.R.id.content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_enter = findViewById(R.id.tv_enter);
        tv_cancel.setOnClickListener(view1 -> this.onCancelClicked(view1));
        tv_enter.setOnClickListener(view1 -> this.onEnterClicked(view1));
        // These window attributes are set after setContentView, so the dialog spans the screen
        // width and its height fits the content.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void onCancelClicked(View view) {
        Dialog dialog = TitlePromptDialog.this;
        // cancel() runs any cancel listener and dismisses the dialog before the click listener is
        // told the result.
        dialog.cancel();
        this.onDialogClickListener.onDialogClickListener(false);
    }

    private void onEnterClicked(View view) {
        Dialog dialog = TitlePromptDialog.this;
        dialog.cancel();
        this.onDialogClickListener.onDialogClickListener(true);
    }

    /**
     * A null title, content or enter keeps the layout's own text, while a null cancel hides that
     * button. For example, setText("Tip", "Saved", null, "OK") shows only an OK button.
     */
    public void setText(String title, String content, String cancel, String enter) {
        if (title != null) {
            tv_title.setText(title);
        }
        if (content != null) {
            tv_content.setText(content);
        }
        if (cancel == null) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setText(cancel);
        }
        if (enter != null) {
            tv_enter.setText(enter);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        public void onDialogClickListener(boolean isEnter);
    }
}
