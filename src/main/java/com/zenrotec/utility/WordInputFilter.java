/*
 * Removes characters whose Unicode category is surrogate, other symbol or private use from typed
 * or pasted text. This drops emoji and many pictographs, while letters, digits and punctuation
 * pass.
 */
package com.zenrotec.utility;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤表情等特殊符号
 */
public class WordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.PRIVATE_USE) {
                changed = true;
            } else {
                sb.append(c);
            }
        }
        // Returning null tells the framework to keep the inserted text unchanged; a string
        // replaces the inserted range.
        return changed ? sb.toString() : null;
    }
}
