// Stand-in for the UnifyPay (China UMS) payment plugin: a payment request (channel and the server's pay data).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
