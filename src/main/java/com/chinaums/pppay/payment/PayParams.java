/*
 * Holds the parameters of one payment request in static fields; fromBundle fills them from a
 * Bundle and static getters read them. Because every field is static, the object from getInstance
 * carries no state of its own. Each fromBundle call overwrites what the previous call set.
 */
package com.chinaums.pppay.payment;

import android.os.Bundle;

public class PayParams {

    private static PayParams instance;

    private static String timeOut;
    private static String orderId;
    // 商户号
    private static String merchantId = "";

    private static String agentMerchantId = "";
    // 商户用户ID
    private static String merchantUserId = "";
    // 商户订单号
    private static String merOrderId = "";
    // 金额
    private static String amount = "";
    private static String notifyUrl = "";

    private static String sign = "";

    private static String mobile = "";

    private static String signType = "";

    private static String mode = "";

    // 指定支付渠道
    private static String specifiedPaymentMedium = "";
    // 指定追加模式
    private static String specifiedAdditionMode = "";

    /**
     * Public and static, so any code can read or change it; fromBundle resets it to false when
     * mBindCard is absent.
     */
    public static boolean bindCard = false;//是否去绑卡

    /**
     * Checks, then locks on the class and checks again, so callers racing past the first null
     * check still create a single instance.
     */
    public static PayParams getInstance() {
        if (instance == null) {
            synchronized (PayParams.class) {
                if (instance == null) {
                    instance = new PayParams();
                }
            }
        }
        return instance;
    }

    private PayParams() {
    }

    /**
     * config must not be null. Required keys are read directly, so a missing key leaves its field
     * null, as Bundle.getString returns null. Optional keys fall back to "" or false so values
     * from an earlier request do not linger.
     */
    public static void fromBundle(Bundle config) {

        merchantId = config.getString("merchantId");
        if (config.containsKey("agentMerchantId")) {
            agentMerchantId = config.getString("agentMerchantId");
        } else {
            agentMerchantId = "";
        }
        merchantUserId = config.getString("merchantUserId");
        merOrderId = config.getString("merOrderId");
        mobile = config.getString("mobile");
        amount = config.getString("amount");
        mode = config.getString("mode");
        sign = config.getString("sign");

        if (config.containsKey("signType")) {
            signType = config.getString("signType");
        } else {
            signType = "";
        }

        notifyUrl = config.getString("notifyUrl");

        if (config.containsKey("specifiedPaymentMedium")) {
            specifiedPaymentMedium = config.getString("specifiedPaymentMedium");
        } else {
            specifiedPaymentMedium = "";
        }

        // The key is read as specifiedAddtionMode, spelled differently from the field, so callers
        // must use that exact key.
        if (config.containsKey("specifiedAddtionMode")) {
            specifiedAdditionMode = config.getString("specifiedAddtionMode");
        } else {
            specifiedAdditionMode = "";
        }

        if (config.containsKey("timeOut")) {
            timeOut = config.getString("timeOut");
        } else {
            timeOut = "";
        }

        if (config.containsKey("orderId")) {
            orderId = config.getString("orderId");
        } else {
            orderId = "";
        }

        if (config.containsKey("mBindCard")) {
            bindCard = config.getBoolean("mBindCard");
        } else {
            bindCard = false;
        }

    }

    public static String getMerchantId() {
        return merchantId;
    }

    public static String getMobile() {
        return mobile;
    }

    public static String getMerchantUserId() {
        return merchantUserId;
    }

}
