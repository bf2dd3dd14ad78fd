/*
 * Turns server timestamps that have a "T" between date and time into display text, cut to the
 * minute or to the second. Both public methods share one parser. Empty input gives a single space,
 * and text that cannot be parsed is returned with the "T" replaced.
 */
package com.zenrotec.utility;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间转为 "日期 时间"
 */
public class TimeTransform {

    public String toMinutes(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public String toSeconds(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    private String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return " ";
        }
        String text = time.replace("T", " ");
        try {
            // The parser needs seconds, so a value that ends at minutes fails here and goes to the
            // fallback.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            // The fallback always keeps at least one space, adding one when the text has none.
            return text.contains(" ") ? text : text + " ";
        }
    }
}
