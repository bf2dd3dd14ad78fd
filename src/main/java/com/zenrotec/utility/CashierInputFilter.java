/*
 * Accepts an edit only if the resulting text is a non-negative amount with no leading zero, at
 * most two decimals, and no more than maxValue.
 */
package com.zenrotec.utility;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 金额输入：最多两位小数，不超过最大值
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");
    private final int maxValue;

    public CashierInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text the field would hold after the edit: the part before dstart, the
        // inserted source, then the part after dend.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // A rejected edit returns the replaced span so the old text stays. For example, "12.345"
        // and "05" fail the pattern, while "12." passes.
        if (!MONEY.matcher(result).matches() || new BigDecimal(result).compareTo(BigDecimal.valueOf(maxValue)) > 0) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
