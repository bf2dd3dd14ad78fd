/*
 * Dialog that lays out a vertical, three-column recycler grid and sends taps on its clear and
 * enter buttons to one callback supplied by the caller. The grid view is only looked up in
 * onCreate, so setAdapter must be called after the dialog has been created, for example after
 * show(). setDialogCallback must be called before either button is tapped.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseDurationRecyclerAdapter;
import com.zenrotec.goldedstewardtwo.R;

public class ChooseDurationDialog extends Dialog {
    private Context context;
    private RecyclerView rv;
    private ChooseDurationDialog.DialogOpenDoorCallBack dialogOpenDoorCallBack;

    public ChooseDurationDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChooseDurationDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ChooseDurationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chooseduration);
        // Both buttons go to the same callback, so the receiver tells them apart by the id of the
        // clicked view.
        findViewById(R.id.text_clear).setOnClickListener(view -> onClearClick(view));
        findViewById(R.id.text_enter).setOnClickListener(view -> onEnterClick(view));
        rv = (RecyclerView) findViewById(R.id.rv);
        // Three columns laid out top to bottom, not reversed, so items fill each row left to right
        // before starting the next row.
        rv.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
    }

    private void onClearClick(View view) {
        dialogOpenDoorCallBack.clickEvent(view);
    }

    private void onEnterClick(View view) {
        dialogOpenDoorCallBack.clickEvent(view);
    }

    public void setDialogCallback(ChooseDurationDialog.DialogOpenDoorCallBack dialogOpenDoorCallBack) {
        this.dialogOpenDoorCallBack = dialogOpenDoorCallBack;
    }

    /**
     * rv is still null until onCreate has run.
     */
    public void setAdapter(ChooseDurationRecyclerAdapter mChooseDurationRecyclerAdapter) {
        rv.setAdapter(mChooseDurationRecyclerAdapter);
    }

    public interface DialogOpenDoorCallBack {
        public void clickEvent(View view);
    }
}
