// Stand-in for the UnifyPay (China UMS) payment plugin, a billing service: every payment answers not paid; only a
// test's own call to setPaidForTest(true) makes it pay. The paid requests' pay data stay on record, where the
// stand-in backend looks a payment up as the real one asks the payment provider.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UnifyPayPlugin {
    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_NOT_PAID = "1000";

    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();
    private static final Set<String> PAID = Collections.synchronizedSet(new HashSet<String>());
    private static volatile boolean paidForTest;

    private UnifyPayListener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    /** For tests only: whether the next payments go through. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
        if (!paid) {
            PAID.clear();
        }
    }

    /** Whether a payment with this pay data went through. */
    public static boolean isPaid(String payData) {
        return payData != null && PAID.contains(payData.replace(" ", ""));
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    /**
     * The real plugin hands the request to the chosen payment app; this stub only answers the
     * listener.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        final boolean paid = paidForTest && request.payData != null;
        if (paid) {
            PAID.add(request.payData.replace(" ", ""));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onResult(paid ? CODE_SUCCESS : CODE_NOT_PAID, paid ? "支付成功" : "未支付");
            }
        });
    }
}
