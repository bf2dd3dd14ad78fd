/*
 * Shows one product page in a WebView and offers add-to-cart, buy-now and visit-store actions.
 * onCreate loads the page URL and asks OrderService for the product record. HandlerGoods keeps the
 * retailer id from that record and replaces the page title. Both cart buttons send the same
 * one-item add request, and the buy field, set just before the request, tells HandlerAdd whether
 * to open the cart or only confirm with a toast.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OrderService;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 商品详情：商品页面、加入购物车、立即购买、进店
 */
public class Goods_Details extends BaseActionBarActivity {
    private OrderService orderService;
    private String goodsId;
    /**
     * Null until the product record has loaded, so the store button does nothing before then.
     */
    private String retailerId;
    /**
     * Set on each cart tap and read when that request's result arrives; true means the tap was
     * buy-now.
     */
    private boolean buy;
    private HandlerGoods handlerGoods = new HandlerGoods(this);
    private HandlerAdd handlerAdd = new HandlerAdd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_goods_details);
        orderService = new OrderService(this);
        goodsId = getIntent().getStringExtra("GOODS_ID");
        // Callers may supply the page under GOODS_URL or URL; GOODS_URL wins when both are
        // present.
        String url = getIntent().getStringExtra("GOODS_URL");
        if (url == null) {
            url = getIntent().getStringExtra("URL");
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText("商品详情");
        WebView webView = findViewById(R.id.wv_browser);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_goods_shopping_cart_add).setOnClickListener(this);
        findViewById(R.id.btn_goods_buy).setOnClickListener(this);
        findViewById(R.id.btn_shop_store).setOnClickListener(this);
        orderService.getGoods(goodsId, handlerGoods);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_goods_shopping_cart_add:
            case R.id.btn_goods_buy:
                // Both buttons share this path and each tap adds a quantity of 1. Buy-now differs
                // only in what happens after a successful add.
                buy = v.getId() == R.id.btn_goods_buy;
                showProgressDialog();
                orderService.addShoppingCart(goodsId, 1, handlerAdd);
                break;
            case R.id.btn_shop_store:
                if (retailerId != null) {
                    Intent intent = new Intent(this, ShopStore.class);
                    intent.putExtra("RETAILERID", retailerId);
                    startActivity(intent);
                }
                break;
        }
    }

    private static class HandlerGoods extends Handler {
        private WeakReference<Goods_Details> mActivity;

        private HandlerGoods(Goods_Details activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Goods_Details activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    JSONObject goods = (JSONObject) msg.obj;
                    // BID is kept as the retailer id for the store button, and the title set in
                    // onCreate is replaced by the GN value.
                    activity.retailerId = goods.optString("BID");
                    ((TextView) activity.findViewById(R.id.tv_page_title)).setText(goods.optString("GN"));
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerAdd extends Handler {
        private WeakReference<Goods_Details> mActivity;

        private HandlerAdd(Goods_Details activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Goods_Details activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed on every reply to the add request, success or failure.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    if (activity.buy) {
                        activity.startActivity(new Intent(activity, ShopCarActivity.class));
                    } else {
                        activity.showToast("已加入购物车");
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
