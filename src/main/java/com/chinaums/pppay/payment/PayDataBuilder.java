/*
 * Builds the pay-data string for a payment request in one of two formats, chosen by
 * CardService.dataFormat: a TLV string from TPOSCommand when it is 0, otherwise a plain
 * concatenation starting with "1". In both formats a pay code held by DisplayViewPayActivity takes
 * precedence when the stored view state is 19. Otherwise a security block is assembled from seed,
 * amount, module number, version, user ID, account number and device ID. That block is passed with
 * the current Unix-second timestamp to MposLib.a, and the result is prefixed with "11". The two
 * static fields switch the block to fixed test data and select which of three sets is used.
 */
package com.chinaums.pppay.payment;

import android.content.Context;

import com.chinaums.mpos.net.MposLib;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PosInfo;
import com.chinaums.pppay.service.CardService;
import com.chinaums.pppay.util.Common;
import com.chinaums.pppay.util.StringUtil;
import com.chinaums.pppay.util.TPOSCommand;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * @描述 支付辅助加解密类。加解密采用MPOS的加密库
 */
public final class PayDataBuilder {
    /**测试模式开关*/
    public static boolean testMode = false;

    /**
     * 测试模式下的key索引（0、1、2）
     */
    public static int testKeyIndex = 0;

    /**
     * 构建支付加解密包
     *
     * @param posInfo    POS信息
     * @param payInfo    支付信息
     * @param ctx
     * @param shortData  为false时补齐到固定长度
     * @return 支付加解密包
     */
    private static String encryptSecurityBlock(
            final Context ctx,
            final PosInfo posInfo,
            final DefaultPayInfo payInfo,
            final Boolean shortData) {
        String securityblock;
        // 金额，补零至10位
        String amount = StringUtil.stringToCustomLengthWithZero(posInfo.payAmount, 10, 0);
        // 安全模块号，补零至16位
        String m_secn =
                StringUtil.stringToCustomLengthWithZero(
                        posInfo.securityModuleNum,
                        16,
                        0);
        // POS版本号，补零至8位
        String m_posv =
                StringUtil.stringToCustomLengthWithZero(
                        posInfo.posVersionNum,
                        8,
                        0);
        // In test mode the block ignores payInfo's seed, IDs and the device ID and uses one of
        // three fixed sets chosen by testKeyIndex; only amount, module number and version still
        // come from posInfo.
        if (testMode) {
            // An index outside 0 to 2 matches no case, so the library call receives an empty
            // block.
            String testData = "";
            switch (testKeyIndex) {
                case 0:
                    testData =
                            "TEST_SEED_0_PLACEHOLDER"
                                    + amount
                                    + m_secn
                                    + m_posv
                                    + "000020009601"
                                    + "101000000004435000359786053742145"
                                    + "46001171030850"
                                    + "7FF";
                    break;
                case 1:
                    testData =
                            "TEST_SEED_1_PLACEHOLDER" +
                                    amount +
                                    m_secn +
                                    m_posv +
                                    "000070001422" +
                                    "101000000002705800359786053742145" +
                                    "46001171030850" +
                                    "7FF";
                    break;
                case 2:
                    testData =
                            "TEST_SEED_2_PLACEHOLDER"
                                    + amount
                                    + m_secn
                                    + m_posv
                                    + "000070001422"
                                    + "101000000002705800359786053742145"
                                    + "46001171030850"
                                    + "7FF";
                    break;
            }
            securityblock = testData;
        } else {
            // Live layout: seed, amount padded to 10, module number padded to 16, version padded
            // to 8, then usrsysid, account number, device ID and the literal "FF", joined with no
            // separators.
            securityblock = payInfo.seed + amount + m_secn + m_posv + payInfo.usrsysid + payInfo.accountNo + Common.getDeviceId(ctx) + "FF";
        }
        //unix时间stamp，精确到秒，epoch时间后至今秒数
        long timestamp = System.currentTimeMillis() / 1000;
        //格式化为UTC时间字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = sdf.format(new Date(timestamp * 1000));
        String mposenc = "";
        try {
            // The same second-resolution timestamp goes into the call. Any exception is only
            // printed and leaves mposenc empty, so the result is just "11", padded when shortData
            // is false.
            mposenc = MposLib.a(securityblock, timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String enctext = "11" + mposenc;
        // The TLV path passes true and gets "11"+mposenc unchanged; the plain path passes false
        // and gets it through the padding helper with 15, 1 and a space.
        return shortData? enctext: StringUtil.stringToCustomLengthWithChar(enctext, 15, 1, ' ');
    }

    /**
     * 根据POS信息和支付信息构建支付数据
     *
     * @param posInfo    POS信息
     * @param payInfo    支付信息
     * @param ctx
     * @return 支付数据
     */
    public static String buildPayData(final PosInfo posInfo, final DefaultPayInfo payInfo, final Context ctx) {
        // 0 selects the TLV format; any other value selects the plain string format built in the
        // else branch.
        if (CardService.dataFormat == 0) {
            int state = PrefsStore.getPospassportViewState(ctx);
            String code = DisplayViewPayActivity.payCode;
            // A non-empty pay code with view state 19 short-circuits: the code is prefixed with
            // "00" and sent with true and two empty ID arguments, with no security block and no
            // field checks.
            if (!Common.isNullOrEmpty(code) && state == 19){
                return TPOSCommand.createTLVPayData("1","00" + code, true,"","");
            }

            // If any of these five fields is null or empty the method returns null instead of
            // throwing, so callers must handle a null result.
            if (Common.isNullOrEmpty(payInfo.seed) ||
                    Common.isNullOrEmpty(posInfo.securityModuleNum) ||
                    Common.isNullOrEmpty(posInfo.posVersionNum) ||
                    Common.isNullOrEmpty(payInfo.usrsysid) ||
                    Common.isNullOrEmpty(payInfo.obfuscatedId)) {
                return null;
            }
            String securitydata = encryptSecurityBlock(ctx, posInfo, payInfo, true);
            // The TLV path gets the unpadded block; usrsysid and the last ID are passed as
            // separate arguments rather than appended.
            return TPOSCommand.createTLVPayData("1",securitydata, false,payInfo.usrsysid,payInfo.obfuscatedId);
        } else {
            int state = PrefsStore.getPospassportViewState(ctx);
            String code = DisplayViewPayActivity.payCode;
            if (!Common.isNullOrEmpty(code) && state == 19) {
                // Plain format with a pay code: "1" followed by "00"+code, run through the same
                // padding call with 15, 1 and a space that the padded security block uses.
                return "1" + StringUtil.stringToCustomLengthWithChar("00" + code, 15, 1, ' ');
            }

            if (Common.isNullOrEmpty(payInfo.seed) ||
                    Common.isNullOrEmpty(posInfo.securityModuleNum) ||
                    Common.isNullOrEmpty(posInfo.posVersionNum) ||
                    Common.isNullOrEmpty(payInfo.usrsysid) ||
                    Common.isNullOrEmpty(payInfo.obfuscatedId)) {
                return null;
            }
            String securitydata = encryptSecurityBlock(ctx, posInfo, payInfo, false);
            // Test mode still requires the five fields to be non-empty, but it replaces the
            // trailing IDs with a fixed string per index. An unknown index returns "" here, unlike
            // missing fields, which return null.
            if (testMode) {
                switch (testKeyIndex) {
                    case 0:
                        return "1" + securitydata + "000020009601y18E";
                    case 1:
                        return "1" + securitydata + "000070001422QSs+";
                    case 2:
                        return "1" + securitydata + "000070001422IXsg";
                    default:
                        return "";
                }
            }
            // Result is "1", then the padded block (which itself starts with "11"), then usrsysid
            // and the last ID, all joined with no separators.
            return "1" + securitydata + payInfo.usrsysid + payInfo.obfuscatedId;
        }
    }
}
