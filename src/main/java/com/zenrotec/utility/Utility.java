/*
 * Unrelated static helpers: density-based unit conversion, a random UUID string, an 11-digit phone
 * check, window dimming, an empty-field test, server-time formatting, a text-in-circle avatar
 * bitmap and tab-strip styling. None keeps state; each works only on its arguments and on the
 * resources of the given context or activity.
 */
package com.zenrotec.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

import com.zenrotec.view.customview.PagerSlidingTabStripTwo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public class Utility {

    public static String ListToString(List<String> list) {
        if (list == null) {
            return "";
        }
        // A null list gives an empty string instead of throwing; otherwise entries are joined by
        // commas with no spaces.
        return TextUtils.join(",", list);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeightforDIP(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Converts the pixel height back to dp and truncates: 1920 px at density 3 gives 640.
        return (int) (dm.heightPixels / dm.density);
    }

    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }

    public static boolean isPhone(String phone) {
        // Accepts exactly 11 digits, where the first is 1 and the second is 3 to 9; null gives
        // false.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static void backgroundAlpaha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window alpha runs from 0 (transparent) to 1 (opaque) and fades the whole window. The
        // attributes must be set back for the change to take effect.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static boolean editIsNull(EditText editText) {
        // Text made only of spaces counts as empty once trimmed.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * 服务器时间 "yyyy-MM-ddTHH:mm:ss" 转为 "yyyy-MM-dd HH:mm"
     */
    public static String getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Replacing the T lets the text match the space-separated pattern.
        String text = date.replace("T", " ");
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // Parsing stops after the minutes and ignores any seconds that follow, so yyyy-MM-dd
            // HH:mm:ss input comes out as yyyy-MM-dd HH:mm.
            return in.format(in.parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * 以文字生成圆形头像
     */
    public static Bitmap getBitmapByText(String text, float width, float height, String textColor, String bgColor) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(bgColor));
        // The smaller side sets the circle's diameter, so a non-square bitmap keeps transparent
        // margins along its longer side.
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        paint.setColor(Color.parseColor(textColor));
        paint.setTextSize(Math.min(width, height) / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down to centre the glyphs: an ascent of -30 and a descent of 8 put it 11 px below the
        // middle.
        canvas.drawText(text, width / 2, height / 2 - (fm.ascent + fm.descent) / 2, paint);
        return bitmap;
    }

    /**
     * 日期标签栏：铺满宽度、白底
     */
    public static void setTabsValue(PagerSlidingTabStripTwo tabs, Activity activity) {
        tabs.setFillViewport(true);
        tabs.setBackgroundColor(Color.WHITE);
    }
}
