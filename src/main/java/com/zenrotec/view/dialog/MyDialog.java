/*
 * Asks a yes/no question, showing the message in the title view. onCreate labels both buttons.
 * Each button closes the dialog first and then, if a callback has been set, calls its matching
 * callback method. The callback is optional: with none set, both buttons just close the dialog.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Yes/no question. Confirm calls dialogdo(), cancel calls dialogDismiss(); both close it.
 */
public class MyDialog extends Dialog {
    private final String message;
    /**
     * May stay null; both click handlers check it before calling.
     */
    private Dialogcallback dialogcallback;

    /**
     * Asks whether to leave the form being edited.
     */
    public MyDialog(Context context) {
        this(context, "确定放弃本次编辑吗？");
    }

    public MyDialog(Context context, String message) {
        super(context, R.style.transparent_Dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_back);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(message);
        TextView cancel = findViewById(R.id.log_off_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            // Closing comes before the callback, so the callback runs with this dialog already
            // dismissed.
            dismiss();
            if (dialogcallback != null) {
                dialogcallback.dialogDismiss();
            }
        });
        TextView confirm = findViewById(R.id.log_off_confirm);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (dialogcallback != null) {
                dialogcallback.dialogdo();
            }
        });
    }

    /**
     * Can be set before or after show(), because the click handlers read the field only when a
     * button is pressed.
     */
    public void setDialogCallback(Dialogcallback dialogcallback) {
        this.dialogcallback = dialogcallback;
    }

    public interface Dialogcallback {
        void dialogdo();

        void dialogDismiss();
    }
}
