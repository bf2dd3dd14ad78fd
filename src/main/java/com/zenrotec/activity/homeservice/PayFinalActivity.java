/*
 * Cleaning order payment: shows the booking details passed in by the caller, then builds a pay
 * request from chosen extras and sends it to UnifyPayPlugin straight away. The activity registers
 * itself as the plugin's listener. onResult replaces the "paying" text with the outcome.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保洁预约订单：订单信息与支付结果；支付交给银联商务支付插件（1支付宝，2微信）
 */
public class PayFinalActivity extends BaseActionBarActivity implements UnifyPayListener {
    /**
     * Extra names copied as-is into the pay JSON. This set is used whenever way is anything other
     * than "1".
     */
    private static final String[] WX_KEYS = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
    /**
     * The only extras copied when way is "1".
     */
    private static final String[] ALI_KEYS = {"OrderPayNumber", "Amount"};

    private TextView tv_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_payway);
        Intent intent = getIntent();
        String way = intent.getStringExtra("way");
        ((TextView) findViewById(R.id.title)).setText("订单支付");
        ((TextView) findViewById(R.id.text_order)).setText(intent.getStringExtra("id"));
        ((TextView) findViewById(R.id.text_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.text_date)).setText(intent.getStringExtra("SelDay") + " "
                + intent.getStringExtra("week") + " " + intent.getStringExtra("SElHover"));
        ((TextView) findViewById(R.id.text_hour)).setText(intent.getIntExtra("thisHover", 0) + "小时");
        ((TextView) findViewById(R.id.text_price)).setText(intent.getFloatExtra("money", 0f) + "元/小时");
        ((TextView) findViewById(R.id.text_money)).setText("￥" + intent.getStringExtra("price"));
        tv_result = findViewById(R.id.text_wander);
        tv_result.setText("正在支付…");

        JSONObject payData = new JSONObject();
        try {
            // Each key takes the extra of the same name. A missing extra yields null, and
            // org.json's put drops a key whose value is null, so that key is simply absent.
            for (String key : "1".equals(way) ? ALI_KEYS : WX_KEYS) {
                payData.put(key, intent.getStringExtra(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UnifyPayRequest request = new UnifyPayRequest();
        // Pairs with the key choice above: way "1" sends channel "02" with ALI_KEYS, and anything
        // else sends "01" with WX_KEYS.
        request.payChannel = "1".equals(way) ? "02" : "01";
        request.payData = payData.toString();
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(this);
        plugin.setListener(this);
        plugin.sendPayRequest(request);
    }

    @Override
    public void onResult(String resultCode, String resultInfo) {
        // Only the exact code "0000" counts as success. Any other code, null included, shows the
        // unpaid text.
        tv_result.setText("0000".equals(resultCode) ? "支付成功" : "支付未完成，订单未支付");
    }
}
