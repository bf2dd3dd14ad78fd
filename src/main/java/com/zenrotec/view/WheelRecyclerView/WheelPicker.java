package com.zenrotec.view.WheelRecyclerView;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the wheel picker dialogs. A subclass inflates its layout, finds its wheels in
 * initView() and fills them from the builder in inflateData(); it reports the choice to
 * builder.pickerListener with the tag the dialog was shown under.
 */
public abstract class WheelPicker extends DialogFragment implements View.OnClickListener,
        RecyclerWheelPicker.OnWheelScrollListener {
    protected Builder builder;
    protected String tag;

    public WheelPicker(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tag = getTag();
        initView();
        inflateData();
    }

    protected abstract void initView();

    protected abstract void inflateData();

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onWheelScrollChanged(RecyclerWheelPicker wheelPicker, boolean isScrolling, int position, String data) {
    }

    public interface OnPickerListener {
        void onPickResult(String tag, String... result);
    }

    public static class Builder {
        public final Class<? extends WheelPicker> clazz;
        public int gravity = Gravity.BOTTOM;
        public List<String> datas = new ArrayList<>();
        public int[] defPosition;
        public String[] defValues;
        public OnPickerListener pickerListener;

        public Builder(Class<? extends WheelPicker> clazz) {
            this.clazz = clazz;
        }
    }
}
