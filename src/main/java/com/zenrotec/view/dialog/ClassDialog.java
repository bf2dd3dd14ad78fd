/*
 * Single-wheel picker dialog configured through WheelPicker's Builder. It fills one
 * RecyclerWheelPicker with builder.datas and centres a default entry, chosen by index or else by
 * value. It then remembers the entry on which the wheel last came to rest. On confirm it sends
 * that entry and the dialog's tag to builder.pickerListener. Any other click closes the dialog.
 */
package com.zenrotec.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.WheelRecyclerView.RecyclerWheelPicker;
import com.zenrotec.view.WheelRecyclerView.WheelPicker;

@SuppressLint("ValidFragment")
public class ClassDialog extends WheelPicker {
    protected RecyclerWheelPicker rv_picker1;
    protected String pickData1 ="";

    public ClassDialog(Builder builder) {
        super(builder);
    }

    public static Builder instance(){
        return new Builder(ClassDialog.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window is moved to the bottom only when the builder asks for it; otherwise it keeps
        // the default gravity.
        if( builder.gravity == Gravity.BOTTOM ){
            window.setGravity(Gravity.BOTTOM);//可以设置dialog的位置
        }
        return inflater.inflate(R.layout.dialog_class, container, false);
    }

    @Override
    protected void initView() {
        rv_picker1 = getView().findViewById(R.id.dialog_class_rv);
        rv_picker1.setOnWheelScrollListener(this);
        getView().findViewById(R.id.cancel).setOnClickListener(this);
        getView().findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    protected void inflateData() {

        // An explicit index in defPosition takes priority over matching defValues. With empty
        // data, or when no default is given, the wheel starts at position 0.
        int l1 = 0;
        if( builder.datas.size()>0 ){
            int[] defPosition = builder.defPosition;
            if( defPosition!=null ){
                if( defPosition.length>0 )
                    l1 = defPosition[0];
                // Clamp the index to 0..size-1. For example, defPosition {7} with 5 entries gives
                // 4, and {-2} gives 0. An empty defPosition array leaves the index at 0.
                l1 = Math.min(Math.max(0,l1),builder.datas.size()-1);
            }else {
                //默认值
                String[] defValues = builder.defValues;
                if (builder.datas.size() > 0 && defValues != null && defValues.length > 0) {
                    // Take the first entry equal to defValues[0]; if no entry matches, the wheel
                    // stays at 0.
                    for (int i = 0; i < builder.datas.size(); i++) {
                        if (defValues[0].equals(builder.datas.get(i))) {
                            l1 = i;
                            break;
                        }
                    }
                }
            }
        }
        rv_picker1.setUnit();
        rv_picker1.setData(builder.datas);
        rv_picker1.scrollTargetPositionToCenter(l1);
    }

    @Override
    public void onWheelScrollChanged(RecyclerWheelPicker wheelPicker, boolean isScrolling, int position, String data) {
        super.onWheelScrollChanged(wheelPicker, isScrolling, position, data);
        // Values seen while the wheel is still moving are ignored, so only a settled, non-null
        // entry becomes the result.
        if( !isScrolling && data!=null ){
                pickData1 = data;
                rv_picker1.setUnit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Confirm is ignored while the wheel is still moving. Without a listener it neither
        // reports nor closes. If the wheel never reported a settled entry, the initial empty
        // pickData1 is sent.
        if( v.getId() == R.id.confirm){
            if(!rv_picker1.isScrolling()){
                if( builder.pickerListener!=null ){
                    builder.pickerListener.onPickResult(tag, pickData1);
                    dismiss();
                }
            }
        }else{
            dismiss();
        }
    }
}
