/*
 * Declares two public string constants for the WeChat payment settings.
 */
package com.zenrotec.entities;

/**
 * 描述：  微信支付实体类
 */

public class WeiXinPay {
    public static final String WeiXin_Key = "YOUR_WECHAT_APP_ID";
    public static final String Parner_Id = "YOUR_MERCHANT_ID";
}
