/*
 * Lets the user choose a payment method for an order and hands the payment to UnifyPayPlugin. The
 * order id and amount arrive as string extras. Tapping a method row updates payway, the check
 * icons and the button label. The confirm button checks that the matching app is installed before
 * pay builds the request. The plugin reports back through onResult, where only the code "0000"
 * counts as success.
 */
package com.zenrotec.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.IsInstallWeChatOrAliPay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城订单选择支付方式（微信 / 支付宝），交给银联商务支付插件
 */
public class PayChooseActivity extends BaseActionBarActivity implements UnifyPayListener {
    private ImageView alipay;
    private ImageView wxpay;
    private TextView enter;
    //1支付宝，2微信
    private int payway = 2;
    private String id;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payfinal);
        id = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");
        ((TextView) findViewById(R.id.tv_page_title)).setText("选择支付方式");
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + money);
        alipay = findViewById(R.id.image_alipay);
        wxpay = findViewById(R.id.image_wxpay);
        enter = findViewById(R.id.enter);
        enter.setText("微信支付" + money + "元");
        findViewById(R.id.view_alipay).setOnClickListener(this);
        findViewById(R.id.view_wxpay).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        enter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_alipay:
                payway = 1;
                alipay.setImageResource(R.drawable.ic_check);
                wxpay.setImageResource(R.drawable.ic_uncheck);
                enter.setText("支付宝支付" + money + "元");
                break;
            case R.id.view_wxpay:
                payway = 2;
                alipay.setImageResource(R.drawable.ic_uncheck);
                wxpay.setImageResource(R.drawable.ic_check);
                enter.setText("微信支付" + money + "元");
                break;
            case R.id.enter:
                // Only the app for the chosen method is checked; if that check passes, pay runs.
                if (payway == 2 && !IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                    showToast("您未安装微信");
                } else if (payway == 1 && !IsInstallWeChatOrAliPay.checkAliPayInstalled(this)) {
                    showToast("您未安装支付宝");
                } else {
                    pay();
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void pay() {
        JSONObject payData = new JSONObject();
        try {
            // Both values are sent as the strings received from the intent, not converted to
            // numbers.
            payData.put("OrderPayNumber", id);
            payData.put("Amount", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UnifyPayRequest request = new UnifyPayRequest();
        // payway 1 maps to channel "02" and any other value to "01".
        request.payChannel = payway == 1 ? "02" : "01";
        request.payData = payData.toString();
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(this);
        // The listener is set before sending so onResult receives this request's outcome.
        plugin.setListener(this);
        plugin.sendPayRequest(request);
    }

    @Override
    public void onResult(String resultCode, String resultInfo) {
        // Success closes the screen; any other code leaves it open so the user can pay again.
        if ("0000".equals(resultCode)) {
            showToast("支付成功");
            finish();
        } else {
            showToast("支付未完成，订单未支付");
        }
    }
}
