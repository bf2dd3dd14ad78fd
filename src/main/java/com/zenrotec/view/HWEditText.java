/*
 * Adds no behaviour of its own: each constructor only passes its arguments to EditText, so it acts
 * as a plain EditText wherever it is used.
 */
package com.zenrotec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the inspection and comment forms.
 */
public class HWEditText extends EditText {

    public HWEditText(Context context) {
        super(context);
    }

    public HWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HWEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
