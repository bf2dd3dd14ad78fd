/*
 * Takes the booking details passed in by the caller, lets the user choose between two payment ways
 * and submits the order. The activity is itself the click listener: the two option rows switch
 * payway and the button label. The enter button first checks that the matching app is installed,
 * then shows a progress dialog and calls OtherService.submitConfirm with HandlerAlPAY. On code 100
 * the handler builds an intent for PayFinalActivity from the stored booking fields and the
 * server's bundle, starts it and finishes. On 101 or 102 it shows a toast, and onResult from
 * UnifyPayListener only logs its two strings.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OtherService;
import com.zenrotec.utility.IsInstallWeChatOrAliPay;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;

/**
 * 提交预约信息
 */

public class ChoosePayWayActivity extends BaseActionBarActivity implements UnifyPayListener {

    /**
     * Check icons of the two options; onClick sets one to ic_check and the other to ic_uncheck.
     */
    private ImageView alipay;
    private ImageView wxpay;
    //微信
    private int payway = 2;
    /**
     * Button whose label names the chosen way and the price; every switch rewrites it.
     */
    private TextView enter;

    /**
     * Booking values from the caller. Only rid, addressID, selDay, sElHover and thisHover go to
     * the server; the rest are used for labels or carried on to PayFinalActivity.
     */
    private String rid;
    private String price;
    private String addressID;
    private String selDay;
    private String sElHover;
    private int thisHover;
    private float money;
    private String week;
    private String name;
    /**
     * Set from the server's reply, not from payway, so the next screen follows the type the server
     * returned.
     */
    private String payType;
    private HandlerAlPAY handlerAlPAY = new HandlerAlPAY(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payfinal);
        Intent intent = getIntent();
        rid = intent.getStringExtra("RID");
        price = intent.getStringExtra("price");
        addressID = intent.getStringExtra("AddressID");
        selDay = intent.getStringExtra("SelDay");
        sElHover = intent.getStringExtra("SElHover");
        thisHover = intent.getIntExtra("thisHover", 0);
        week = intent.getStringExtra("week");
        money = intent.getFloatExtra("money", 0f);
        name = intent.getStringExtra("name");
        initView();
    }

    private void initView() {
        TextView tv_price = (TextView) findViewById(R.id.tv_price);
        enter = (TextView) findViewById(R.id.enter);
        alipay = (ImageView) findViewById(R.id.image_alipay);
        wxpay = (ImageView) findViewById(R.id.image_wxpay);
        tv_price.setText("￥" + price);
        enter.setText("微信支付" + price + "元");
        findViewById(R.id.view_alipay).setOnClickListener(this);
        findViewById(R.id.view_wxpay).setOnClickListener(this);
        enter.setOnClickListener(this);
        findViewById(R.id.author_activity_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_alipay:
                // The guard skips the work when that option is already active, so repeated taps
                // change nothing.
                if (payway != 1) {
                    alipay.setImageResource(R.drawable.ic_check);
                    wxpay.setImageResource(R.drawable.ic_uncheck);
                    payway = 1;
                    enter.setText("支付宝支付" + price + "元");
                }
                break;
            case R.id.view_wxpay:
                if (payway != 2) {
                    alipay.setImageResource(R.drawable.ic_uncheck);
                    wxpay.setImageResource(R.drawable.ic_check);
                    payway = 2;
                    enter.setText("微信支付" + price + "元");
                }
                break;

            case R.id.enter:
                // Each way needs its app. The request is only sent when the check passes, so a
                // toast never leaves a progress dialog open.
                if (payway == 2 && !IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                    Toast.makeText(this, "您未安装微信", Toast.LENGTH_SHORT).show();
                } else if (payway == 1 && !IsInstallWeChatOrAliPay.checkAliPayInstalled(this)) {
                    Toast.makeText(this, "您未安装支付宝", Toast.LENGTH_SHORT).show();
                } else {
                    showProgressDialog(false);
                    // payway is sent as the string "1" or "2"; the reply goes to handlerAlPAY.
                    new OtherService(this).submitConfirm(handlerAlPAY, rid, addressID, selDay, sElHover, thisHover, String.valueOf(payway));
                }
                break;
            case R.id.author_activity_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "保洁服务：选择支付方式" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "保洁服务：选择支付方式" + getClass().getSimpleName());
    }

    private static class HandlerAlPAY extends Handler {
        private WeakReference<ChoosePayWayActivity> mActivtiy;

        private HandlerAlPAY(ChoosePayWayActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChoosePayWayActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            // The dialog is closed first for every message code, including codes the switch
            // ignores.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    Bundle bundle = msg.getData();
                    // With no bundle nothing is started, and the screen stays open so the user can
                    // submit again.
                    if (bundle != null) {
                        activity.payType = bundle.getString("PayType");
                        String orderId = bundle.getString("OrderId");
                        Intent intent = new Intent(activity, PayFinalActivity.class);
                        intent.putExtra("way", activity.payType);
                        intent.putExtra("price", activity.price);
                        intent.putExtra("week", activity.week);
                        intent.putExtra("name", activity.name);
                        intent.putExtra("money", activity.money);
                        intent.putExtra("SelDay", activity.selDay);
                        intent.putExtra("SElHover", activity.sElHover);
                        intent.putExtra("thisHover", activity.thisHover);
                        intent.putExtra("id", orderId);
                        // The extra fields depend on the pay type: "1" adds OrderPayNumber and
                        // Amount, "2" adds seven fields copied one to one from the reply. Any
                        // other type forwards only the common extras.
                        if ("1".equals(activity.payType)) {
                            intent.putExtra("OrderPayNumber", bundle.getString("OrderPayNumber"));
                            intent.putExtra("Amount", bundle.getString("Amount"));
                        } else if ("2".equals(activity.payType)) {
                            intent.putExtra("appid", bundle.getString("appid"));
                            intent.putExtra("partnerid", bundle.getString("partnerid"));
                            intent.putExtra("prepayid", bundle.getString("prepayid"));
                            intent.putExtra("package", bundle.getString("package"));
                            intent.putExtra("noncestr", bundle.getString("noncestr"));
                            intent.putExtra("timestamp", bundle.getString("timestamp"));
                            intent.putExtra("sign", bundle.getString("sign"));
                        }
                        // Finishing after the launch keeps back navigation from returning to this
                        // screen once the order has been submitted.
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;

                case 101:
                case 102:
                    Object obj = msg.obj;
                    // Falls back to the network_error string when the failure message carries no
                    // object.
                    activity.showToast(obj == null ? activity.getString(R.string.network_error) : obj.toString());
                    break;
            }
        }
    }

    @Override
    public void onResult(String s, String s1) {
        // Logged at error level under the tag "sssss"; no state changes here.
        Log.e("sssss", "支付结果：" + s + "   " + s1);
    }
}
