/*
 * Property fee payment: the order's pay data goes to UnifyPayPlugin as soon as the screen opens.
 * The plugin's own callback is only logged. Whether the order is paid is decided when the user
 * taps the "completed" button, which asks PropertyFeeService for the order's result through
 * HandlerPayResult. On success the handler returns to PaymentMainActivity and closes this screen.
 * Error replies show a toast and leave the user free to tap again.
 */
package com.zenrotec.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.PropertyFeeService;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 物业费支付确认：把订单交给银联支付插件，支付后向服务器查询是否已支付
 */
public class PayConfirm extends BaseActionBarActivity {
    /**
     * Taken from the intent in onCreate and sent with every result query.
     */
    private String orderId;
    private PropertyFeeService service;
    private final HandlerPayResult handlerPayResult = new HandlerPayResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_confirm);
        service = new PropertyFeeService(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("OrderId");
        ((TextView) findViewById(R.id.tv_fee_house)).setText(intent.getCharSequenceExtra("house"));
        // The caller's fee text is reused as the title with "立即支付" swapped for "物业费". A missing
        // extra shows an empty title.
        CharSequence fee = intent.getCharSequenceExtra("fee");
        ((TextView) findViewById(R.id.tv_fee_title)).setText(fee == null ? "" : fee.toString().replace("立即支付", "物业费"));
        ((TextView) findViewById(R.id.tv_pay_date)).setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        ((TextView) findViewById(R.id.textView5)).setText("完成支付后请点击下方按钮");
        TextView complete = findViewById(R.id.btn_pay_complete);
        complete.setText("我已完成支付");
        // The activity is the listener; onClick acts only on this button's id.
        complete.setOnClickListener(this);
        // Payment starts immediately, before the user has touched anything on the screen.
        toPay(intent.getStringExtra("PayInfo"), intent.getStringExtra("PayType"));
    }

    //银联
    private void toPay(String payInfo, String payType) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        // PayType "1" selects channel "02" and "0" selects "01". Any other value leaves payChannel
        // at the request's default.
        if ("1".equals(payType)) {
            payRequest.payChannel = "02";
        } else if ("0".equals(payType)) {
            payRequest.payChannel = "01";
        }
        try {
            // payData is the appPayRequest field of the PayInfo JSON with every space removed. A
            // parse failure or a null here shows a toast and returns before the plugin is called.
            payRequest.payData = new JSONObject(payInfo).getString("appPayRequest").replace(" ", "");
        } catch (JSONException | NullPointerException e) {
            showToast("支付信息有误");
            return;
        }
        UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(this);
        payPlugin.setListener((code, info) -> Log.i("PayConfirm", "支付回调：" + code + " " + info));
        payPlugin.sendPayRequest(payRequest);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pay_complete) {
            // Every reply closes this dialog, because the handler closes it before the switch.
            showProgressDialog();
            service.getNewUnionPayResult(orderId, handlerPayResult);
        }
    }

    private static class HandlerPayResult extends Handler {
        private WeakReference<PayConfirm> mActivity;

        private HandlerPayResult(PayConfirm activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayConfirm activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed for any reply code, so the dialog never stays up after the query returns.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("支付成功");
                    Intent intent = new Intent(activity, PaymentMainActivity.class);
                    // CLEAR_TOP brings back an existing PaymentMainActivity in the task and
                    // removes the screens above it. This screen then finishes as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 101:
                case 102:
                    // A reply without a message falls back to the generic network error string.
                    activity.showToast(msg.obj == null ? activity.getString(R.string.network_error) : msg.obj.toString());
                    break;
            }
        }
    }
}
