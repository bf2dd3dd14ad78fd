/*
 * Shows a store's details and its product list, loaded once in onCreate from OrderService using
 * the RETAILERID extra. HandlerStore passes the returned record to setData. setData fills the
 * header views and rebuilds two parallel lists, one of product ids and one of display lines. The
 * ListView adapter is backed by the display list, so a row position indexes both lists, and
 * tapping a row opens Goods_Details for that product.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OrderService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺：店铺信息与商品
 */
public class ShopStore extends BaseActionBarActivity implements AdapterView.OnItemClickListener {
    /**
     * Parallel to goodsNames: entry i of each describes the same product, so both lists must be
     * cleared and filled together.
     */
    private final List<String> goodsIds = new ArrayList<>();
    private final List<String> goodsNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Phone number taken from the store record. It is null until the data arrives, so the phone
     * view does nothing before then.
     */
    private String tel;
    private HandlerStore handlerStore = new HandlerStore(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_store);
        // The adapter keeps a reference to goodsNames itself, which is why setData can edit that
        // list and then call notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, goodsNames);
        ListView lv = findViewById(R.id.lv_shop_store_sort);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        findViewById(R.id.shop_store_tel).setOnClickListener(this);
        showProgressDialog();
        new OrderService(this).getShopStore(getIntent().getStringExtra("RETAILERID"), handlerStore);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shop_store_tel && tel != null) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same URL goes under both GOODS_URL and URL, so Goods_Details finds it whichever key
        // it reads first.
        String url = "http://b.shop.example//Goods/Preview?ID=" + goodsIds.get(position);
        Intent intent = new Intent(this, Goods_Details.class);
        intent.putExtra("FROM_CLASS_NAME", ShopStore.class.getName());
        intent.putExtra("GOODS_ID", goodsIds.get(position));
        intent.putExtra("GOODS_URL", url);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    private void setData(JSONObject store) {
        // Prices show two decimals: 5 becomes "5.00" and 12.5 becomes "12.50". A missing price
        // defaults to 0 and shows "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        tel = store.optString("BM");
        ((TextView) findViewById(R.id.shop_store_name)).setText(store.optString("BN"));
        ((TextView) findViewById(R.id.shop_store_address)).setText(store.optString("AD"));
        ((TextView) findViewById(R.id.shop_store_address_p_c_a)).setText(store.optString("ACT"));
        ((TextView) findViewById(R.id.shop_store_introduction)).setText(store.optString("Memo"));
        ((TextView) findViewById(R.id.shop_store_postage)).setText("配送费￥" + df.format(store.optDouble("PE", 0)));
        TextView free = findViewById(R.id.shop_store_exemption_from_postage);
        if (store.optBoolean("ISPH")) {
            // This threshold is not passed through df, so 30 is shown as "30.0".
            free.setText("购满" + store.optDouble("MPE", 0) + "元，可免运费");
        } else {
            free.setVisibility(View.GONE);
        }
        // Cleared first so a second load replaces the list instead of appending to it.
        goodsIds.clear();
        goodsNames.clear();
        JSONArray goods = store.optJSONArray("Goods");
        // The null check lets a record with no Goods array show an empty list.
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject g = goods.optJSONObject(i);
            goodsIds.add(g.optString("GID"));
            goodsNames.add(g.optString("GN") + " " + g.optString("GGN") + "  ￥" + df.format(g.optDouble("GGP", 0)));
        }
        adapter.notifyDataSetChanged();
    }

    private static class HandlerStore extends Handler {
        private WeakReference<ShopStore> mActivity;

        private HandlerStore(ShopStore activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopStore activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.setData((JSONObject) msg.obj);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
