/*
 * Shows a full-width sheet at the bottom of the screen with a vertical list and a cancel button.
 * onCreate runs when Dialog is first shown. It inflates the layout, finds the list, gives it a
 * vertical layout manager and sizes the window. Callers then fill the list through setAdapter,
 * which only works once onCreate has run.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.PhoneRecyclerAdapter;
import com.zenrotec.goldedstewardtwo.R;

/**
 * Bottom sheet listing the property's phone numbers; the list is set with setAdapter after show().
 */
public class ChoosePhoneDialog extends Dialog {
    private final Context context;
    /**
     * Null until onCreate assigns it, so setAdapter called before the first show() would
     * dereference null.
     */
    private RecyclerView rv;

    public ChoosePhoneDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_phone, null);
        setContentView(view);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText("取消");
        // cancel() rather than dismiss(), so any cancel listener set on the dialog fires before it
        // closes.
        cancel.setOnClickListener(v -> cancel());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setAdapter(PhoneRecyclerAdapter adapter) {
        // Replaces whatever adapter the list had; rows come only from the adapter passed here.
        rv.setAdapter(adapter);
    }
}
