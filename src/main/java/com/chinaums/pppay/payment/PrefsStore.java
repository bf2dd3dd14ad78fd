/*
 * Persists payment-related values in the app's default SharedPreferences, with one static lock
 * around most reads and writes. Four values are cached in static fields after the first read, with
 * -1 or null meaning not yet loaded: service state, pospassport view state, POS info and coupon
 * hex number. Their setters commit the preference before updating the cache, so a preference
 * changed by other code is not seen once cached. Card and selection records are stored through
 * ByteCodec, and the seed field of card records is passed through Common's DESede helper on read.
 * Bind-card info and the two amount values go through those helpers as whole strings. parsePosInfo
 * builds a PosInfo from a JSON string.
 */
package com.chinaums.pppay.payment;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.chinaums.pppay.app.UserSession;
import com.chinaums.pppay.crypto.ByteCodec;
import com.chinaums.pppay.crypto.CryptoConstants;
import com.chinaums.pppay.model.PosInfo;
import com.chinaums.pppay.util.Common;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefsStore {

    /**
     * Shared by every synchronized block here; isDefaultUserPayCardValid and hasDefaultUserPayCard
     * read without it.
     */
    private static final Object lock = new Object();

    /**
     * -1 means not loaded; getServiceState replaces it with the stored value or 1.
     */
    private static int serviceState = -1;

    private static int pospassportViewState = -1;

    /**
     * null means not loaded; an absent key loads "" and that stays cached.
     */
    private static String posInfo = null;

    /**
     * Cache for getCouponHexNo. getSelectCouponInfo uses a local of the same name and leaves this
     * field unchanged.
     */
    private static String couponHexNo = null;

    /**
     * All four keys must be present. Invalid JSON, a missing key or a null argument is caught and
     * gives null instead of a partly filled PosInfo.
     */
    public static PosInfo parsePosInfo(String strPosInfo) {
        PosInfo info;
        try {
            info = new PosInfo();
            JSONObject posObject = new JSONObject(strPosInfo);
            info.payAmount = posObject.getString("payAmount");
            info.posCurrentTime = posObject.getString("posCurrentTime");
            info.securityModuleNum = posObject.getString("securityModuleNum");
            info.posVersionNum = posObject.getString("posVersionNum");
            return info;

        } catch (Exception e) {
            return null;
        }
    }

    public static int getServiceState(Context context) {
        synchronized (lock) {
            // The first call reads the preference, defaulting to 1 when absent; later calls return
            // the cached value without touching storage.
            if (serviceState == -1) {
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                serviceState = preferences.getInt("service_state", 1);
            }
            return serviceState;
        }
    }

    public static void setServiceState(Context context, int state) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // commit writes synchronously, and the cache is updated only after it.
            preferences.edit().putInt("service_state", state).commit();
            serviceState = state;
        }
    }

    public static void setDefaultUserPayCardInfo(Context context, String userPayCardInfo) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The text is encoded with ByteCodec before storing; a null argument throws
            // NullPointerException from getBytes.
            preferences.edit().putString("default_user_paycard_info", ByteCodec.encode(userPayCardInfo.getBytes())).commit();
        }
    }

    public static String getDefaultUserPayCardInfo(Context context) {
        String userDefaultCardInfo;
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String saveInfo = preferences.getString("default_user_paycard_info", "");
            try {
                // Decoding comes before parsing, and parsing before the seed check, so text that
                // is not JSON goes straight to the catch below.
                saveInfo = new String(ByteCodec.decode(saveInfo), CryptoConstants.CHARSET_NAME);
                JSONObject saveInfoObject = new JSONObject(saveInfo);
                // contains is a substring test on the whole text. If "seed" appears but not as a
                // key, getString throws and the catch returns the decoded text. With a seed key,
                // only its value is replaced by the DESede-decoded form and the rest of the JSON
                // is kept.
                if (!TextUtils.isEmpty(saveInfo) && saveInfo.contains("seed")) {
                    String mn = saveInfoObject.getString("seed");
                    mn = Common.decodeLocalInfoWithDESede(mn);
                    saveInfoObject.put("seed", mn);
                    userDefaultCardInfo = saveInfoObject.toString();
                } else {
                    userDefaultCardInfo = "";
                }
            } catch (UnsupportedEncodingException e) {
                userDefaultCardInfo = saveInfo;
            } catch (JSONException e) {
                userDefaultCardInfo = saveInfo;
            }
        }
        return userDefaultCardInfo;
    }

    /**
     * True only when the decoded JSON has a non-empty seed and its usrsysid equals
     * UserSession.getUsrSysId(); the seed is not decrypted here. Any encoding or JSON error gives
     * false.
     */
    public static boolean isDefaultUserPayCardValid(Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String saveInfo = preferences.getString("default_user_paycard_info", "");
        try {
            saveInfo = new String(ByteCodec.decode(saveInfo), CryptoConstants.CHARSET_NAME);
            if (!TextUtils.isEmpty(saveInfo) && saveInfo.contains("seed") && saveInfo.contains("usrsysid")) {
                JSONObject saveInfoObject = new JSONObject(saveInfo);
                String runtimeUsersys = UserSession.getUsrSysId();

                String seed = saveInfoObject.getString("seed");
                if (!TextUtils.isEmpty(seed)) {
                    String persistUsersys = saveInfoObject.getString("usrsysid");
                    if (runtimeUsersys.equals(persistUsersys)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * Like isDefaultUserPayCardValid but without the session comparison: a non-empty seed and a
     * non-empty usrsysid are enough.
     */
    public static boolean hasDefaultUserPayCard(Context context) {
        boolean hasDefaultUserPayCard;
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String saveInfo = preferences.getString("default_user_paycard_info", "");
        try {
            saveInfo = new String(ByteCodec.decode(saveInfo), CryptoConstants.CHARSET_NAME);
            if (!TextUtils.isEmpty(saveInfo) && saveInfo.contains("seed") && saveInfo.contains("usrsysid")) {
                JSONObject saveInfoObject = new JSONObject(saveInfo);
                String mn = saveInfoObject.getString("seed");
                if (!TextUtils.isEmpty(mn)) {
                    String userSysID = saveInfoObject.getString("usrsysid");
                    return !TextUtils.isEmpty(userSysID);
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setSelectParkcardPayInfo(Context context, String userSelectParkcardInfo) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().putString("select_parkcard_pay_info", ByteCodec.encode(userSelectParkcardInfo.getBytes())).commit();
        }
    }

    /**
     * Same decode, parse and seed-decrypt steps as getDefaultUserPayCardInfo, applied to the
     * select_parkcard_pay_info key.
     */
    public static String getSelectParkcardPayInfo(Context context) {
        String userSelectParkcardInfo;
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String saveInfo = preferences.getString("select_parkcard_pay_info", "");
            try {
                saveInfo = new String(ByteCodec.decode(saveInfo), CryptoConstants.CHARSET_NAME);
                JSONObject saveInfoObject = new JSONObject(saveInfo);
                if (!TextUtils.isEmpty(saveInfo) && saveInfo.contains("seed")) {
                    String mn = saveInfoObject.getString("seed");
                    mn = Common.decodeLocalInfoWithDESede(mn);
                    saveInfoObject.put("seed", mn);
                    userSelectParkcardInfo = saveInfoObject.toString();
                } else {
                    userSelectParkcardInfo = "";
                }
            } catch (UnsupportedEncodingException e) {
                userSelectParkcardInfo = saveInfo;
            } catch (JSONException e) {
                userSelectParkcardInfo = saveInfo;
            }
        }
        return userSelectParkcardInfo;
    }

    public static void setSelectCouponInfo(Context context, String userSelectCouponInfo) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().putString("select_coupon_info", ByteCodec.encode(userSelectCouponInfo.getBytes())).commit();
        }
    }

    public static String getSelectCouponInfo(Context context) {
        String userSelectCouponInfo;
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String saveInfo = preferences.getString("select_coupon_info", "");
            try {
                saveInfo = new String(ByteCodec.decode(saveInfo), CryptoConstants.CHARSET_NAME);
                JSONObject saveInfoObject = new JSONObject(saveInfo);
                // Requires couponHexNo in the text. couponNo is read with a default of "" and
                // written back, so the result always carries a couponNo key; a record with only
                // couponHexNo gains couponNo set to "". A missing couponHexNo key sends control to
                // the catch.
                if (!TextUtils.isEmpty(saveInfo) && saveInfo.contains("couponHexNo")) {
                    String couponNo = saveInfoObject.optString("couponNo","");
                    saveInfoObject.put("couponNo",couponNo);

                    String couponHexNo = saveInfoObject.getString("couponHexNo");
                    saveInfoObject.put("couponHexNo",couponHexNo);

                    userSelectCouponInfo = saveInfoObject.toString();
                } else {
                    userSelectCouponInfo = "";
                }

            } catch (UnsupportedEncodingException e) {
                userSelectCouponInfo = saveInfo;
            } catch (JSONException e) {
                userSelectCouponInfo = saveInfo;
            }
        }
        return userSelectCouponInfo;
    }

    public static int getPospassportViewState(Context context) {
        synchronized (lock) {
            if (pospassportViewState == -1) {
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // Defaults to 0x10 when absent and is cached the same way as serviceState.
                pospassportViewState = preferences.getInt("pospassport_view_state", 0x10);
            }
            return pospassportViewState;
        }
    }

    public static void setPospassportViewState(Context context, int state) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().putInt("pospassport_view_state", state).commit();
            pospassportViewState = state;
        }
    }

    public static String getPosInfo(Context context) {
        synchronized (lock) {
            if (posInfo == null) {
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // An absent key loads "", which is non-null, so it is cached and not read again.
                posInfo = preferences.getString("pos_info", "");
            }
            return posInfo;
        }
    }

    public static void setPosInfo(Context context, String pi) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().putString("pos_info", pi).commit();
            posInfo = pi;
        }
    }

    public static void setAllUserBindcardInfo(Context context, String allUserBindcardInfo) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The whole string is encrypted by Common.encodeLocalInfoWithDESede before storing,
            // and getAllUserBindcardInfo reverses it with decodeLocalInfoWithDESede.
            allUserBindcardInfo = Common.encodeLocalInfoWithDESede(allUserBindcardInfo);
            preferences.edit().putString("all_user_bindcard_info", allUserBindcardInfo).commit();
        }
    }

    public static String getAllUserBindcardInfo(Context context) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String allUserBindcardInfo = preferences.getString("all_user_bindcard_info", "");
            allUserBindcardInfo = Common.decodeLocalInfoWithDESede(allUserBindcardInfo);
            return allUserBindcardInfo;
        }
    }

    public static void setCouponHexNo(Context context, String co) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Stored as plain text, unlike the encoded entries, and cached for getCouponHexNo.
            preferences.edit().putString("coupon_hex_no", co).commit();
            couponHexNo = co;
        }
    }

    public static String getCouponHexNo(Context context) {
        synchronized (lock) {
            // Loaded once; later calls return the cache, which setCouponHexNo keeps in step.
            if (couponHexNo == null) {
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                couponHexNo = preferences.getString("coupon_hex_no", "");
            }
            return couponHexNo;
        }
    }

    public static void setWithoutPinAmt(Context context, String amount) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Encrypted in the same way as bind-card info; getWithoutPinAmt decodes it with the
            // matching helper.
            amount = Common.encodeLocalInfoWithDESede(amount);
            preferences.edit().putString("withoutPinAmt", amount).commit();
        }
    }

    public static String getWithoutPinAmt(Context context) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String amount = preferences.getString("withoutPinAmt", "");
            amount = Common.decodeLocalInfoWithDESede(amount);
            return amount;
        }
    }

    //小额免密码金额
    public static void setPasswordLessAmt(Context context, String passwordLessAmt) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            passwordLessAmt = Common.encodeLocalInfoWithDESede(passwordLessAmt);
            preferences.edit().putString("passwordLessAmt", passwordLessAmt).commit();
        }
    }

    //小额免密码金额
    public static String getPasswordLessAmt(Context context) {
        synchronized (lock) {
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // When the key is absent, the default "0" also passes through
            // decodeLocalInfoWithDESede, so the caller gets that method's result for "0" rather
            // than "0" as is.
            String amount = preferences.getString("passwordLessAmt", "0");
            amount = Common.decodeLocalInfoWithDESede(amount);
            return amount;
        }
    }

}
