// Stand-in for the UnifyPay (China UMS) payment plugin: the listener that gets the payment's result.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
