/*
 * Builds a row of code boxes over one text field from the layout. Typing goes into that field,
 * which is limited to the box count, and a watcher copies each character into its box. The same
 * watcher tells an optional listener when the code is complete or when characters are removed. The
 * layout must provide the ids container_et and et.
 */
package com.zenrotec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Row of boxes for a numeric code (icv_et_number digits, 4 unless set). The digits typed go into
 * an invisible field over the boxes and are shown one per box.
 */
public class IdentifyingCodeView extends RelativeLayout {
    private final EditText et;
    private final TextView[] boxes;
    private InputCompleteListener inputCompleteListener;

    public IdentifyingCodeView(Context context) {
        this(context, null);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IdentifyingCodeView, defStyleAttr, 0);
        // The box count comes from icv_et_number, or 4 when the attribute is absent. The
        // TypedArray is recycled right after reading.
        int number = a.getInt(R.styleable.IdentifyingCodeView_icv_et_number, 4);
        a.recycle();
        LayoutInflater.from(context).inflate(R.layout.layout_identifying_code, this);
        LinearLayout container = findViewById(R.id.container_et);
        et = findViewById(R.id.et);
        // LengthFilter allows at most one character per box, so extra typing or pasted surplus is
        // cut off.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        // Each box is 44 dp square, and margin, corner radius and stroke are derived from that: at
        // density 3 the box is 132 px, with 16 px margins on each side, a radius of 16 and a 5 px
        // stroke, never thinner than 1.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int margin = size / 8;
        boxes = new TextView[number];
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#4A4A4A"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, margin / 3), Color.parseColor("#CCCCCC"));
            border.setCornerRadius(margin);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            container.addView(box, lp);
            boxes[i] = box;
        }
        et.addTextChangedListener(new TextWatcher() {
            // Length before each edit, kept so afterTextChanged can tell a deletion from an
            // insertion.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten, so boxes past the current length are cleared after a
                // deletion.
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes update even when no listener is set.
                if (inputCompleteListener == null) {
                    return;
                }
                // A result shorter than before reports deleteContent. Any other edit that leaves
                // the field full reports inputComplete, so pasting a whole code counts as well.
                if (s.length() < before) {
                    inputCompleteListener.deleteContent();
                } else if (s.length() == boxes.length) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The digits typed so far.
     */
    public String getTextContent() {
        // Returns the raw field text, which can be shorter than the box count.
        return et.getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
