// Stand-in for the pay plugin, a billing service that is not rebuilt: its common helpers; the local 3DES store of the plugin is not rebuilt, values pass unchanged.
package com.chinaums.pppay.util;

import android.content.Context;
import android.provider.Settings;

import com.chinaums.pppay.R;

import java.math.BigDecimal;

public final class Common {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String encodeLocalInfoWithDESede(String info) {
        return info;
    }

    public static String decodeLocalInfoWithDESede(String info) {
        return info;
    }

    public static String getPreBankName(String bankName, int length) {
        if (bankName == null) {
            return "";
        }
        return bankName.length() > length ? bankName.substring(0, length) : bankName;
    }

    /** type 1: fen to yuan with two decimals; otherwise yuan to fen. */
    public static String moneyTran(String amount, int type) {
        BigDecimal a = new BigDecimal(amount);
        return type == 1 ? a.movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                : a.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String getCardTail4Nums(String cardNum) {
        if (cardNum == null || cardNum.length() < 4) {
            return "";
        }
        return cardNum.substring(cardNum.length() - 4);
    }

    public static int getBankImg(String bankName) {
        return R.drawable.bank_logo_default;
    }
}
