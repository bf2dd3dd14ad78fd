/*
 * Shows one order's details and lets the user act on it according to its status. onCreate reads an
 * int "type" and an order "id" from the launching intent, shows a progress dialog and asks
 * OrderService for the details. The reply reaches HandlerOrderDetail, which stores the Orders
 * object in mOrders and calls setData to fill the status texts, the item list, the address and the
 * money rows. The intent's type decides the captions and actions of the two bottom buttons, while
 * the order's OVID decides the status texts, so the two values are read independently. Paying,
 * confirming receipt and cancelling each go through OrderService with their own weakly held
 * Handler, which opens the payment screen or returns to the orders list.
 */
package com.zenrotec.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.OrderInfoAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.mall.Goods_Details;
import com.zenrotec.activity.mall.PayChooseActivity;
import com.zenrotec.activity.mall.ShopStore;
import com.zenrotec.entities.OD;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.Orders;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.view.dialog.MyDialog;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 * The activity is passed as the click listener for its own views through setOnClickListener(this),
 * and it is also the adapter's item-click listener, so one instance routes every tap on this
 * screen.
 */
public class OrderInfoActivity extends BaseActionBarActivity implements OrderInfoAdapter.OnItemClickListener {

    /**
     * Read from the intent extra "type" with 0 as the default. It drives the button captions in
     * initView and the branches in onClick, independent of the loaded order's OVID.
     */
    private int type;
    private TextView text_type, text_one, text_two, text_logistics, text_logistics_number, text_copy;
    private TextView text_time, text_person, text_phone, text_address, text_shop;
    private TextView money_one, money_two, money_three, money_all, text_order, tv_time,
            enter_one, enter_two;
    private ImageView image_logistics;
    private OrderInfoAdapter adapter;
    /**
     * Shared scratch builder for composed labels. Each use appends a label and then deletes back
     * to length 0, so the next label starts empty instead of carrying the previous text.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Pattern "0.00" always prints two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Stays null until HandlerOrderDetail receives a what of 100. setData and the enter/copy/shop
     * click branches read it.
     */
    private Orders mOrders;
    private OrderService orderService;

    /**
     * 二次确认删除订单回调
     */
    MyDialog.Dialogcallback cancelOrderCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            // Runs only after the user confirms the cancel dialog. The result arrives at
            // handlerOrderCancel.
            orderService.orderCancel(mOrders.OID, handlerOrderCancel);
        }

        @Override
        public void dialogDismiss() {

        }
    };

    /**
     * 二次确认收货回调
     */
    MyDialog.Dialogcallback confirmReceiptCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            // Runs only after the user confirms the receipt dialog. The result arrives at
            // handlerReceiveComfirm.
            orderService.receiveComfirm(mOrders.OID, handlerReceiveComfirm);
        }

        @Override
        public void dialogDismiss() {

        }
    };

    /**
     * 定义处理接口
     */
    private HandlerOrderDetail handlerOrderDetail = new HandlerOrderDetail(this);
    /**
     * The handlers are field initializers, so they already exist when onCreate issues the first
     * request and when the dialog callbacks fire.
     */
    private HandlerGetOrderPayInfo handlerGetOrderPayInfo = new HandlerGetOrderPayInfo(this);
    private HandlerReceiveComfirm handlerReceiveComfirm = new HandlerReceiveComfirm(this);
    private HandlerOrderCancel handlerOrderCancel = new HandlerOrderCancel(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        orderService = new OrderService(this);

        Intent intent = getIntent();
        // A missing extra yields 0, which matches no case in initView's switch, so the buttons
        // keep their layout captions.
        type = intent.getIntExtra("type", 0);
        initView();
        // The dialog is closed by HandlerOrderDetail on whatever reply comes back, whether it
        // succeeds or fails.
        showProgressDialog();
        orderService.getOrderDetails(intent.getStringExtra("id"), handlerOrderDetail);
    }

    private void initView() {
        ((TextView) findViewById(R.id.actionbar_title)).setText("订单详情");
        text_type = findViewById(R.id.text_type);
        text_one = findViewById(R.id.text_one);
        text_two = findViewById(R.id.text_two);
        image_logistics = findViewById(R.id.image_logistics);
        text_logistics = findViewById(R.id.text_logistics);
        text_logistics_number = findViewById(R.id.text_logistics_number);
        text_copy = findViewById(R.id.text_copy);
        text_time = findViewById(R.id.text_time);
        text_person = findViewById(R.id.text_person);
        text_phone = findViewById(R.id.text_phone);
        text_address = findViewById(R.id.text_address);
        text_shop = findViewById(R.id.text_shop);

        adapter = new OrderInfoAdapter(this);
        adapter.setOnItemClickListener(this);
        RecyclerView rv = findViewById(R.id.rv_order_info);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        money_one = findViewById(R.id.money_one);
        money_two = findViewById(R.id.money_two);
        money_three = findViewById(R.id.money_three);
        money_all = findViewById(R.id.money_all);
        text_order = findViewById(R.id.text_order);
        tv_time = findViewById(R.id.tv_time);
        enter_one = findViewById(R.id.enter_one);
        enter_two = findViewById(R.id.enter_two);

        // Case 1 means unpaid, 3 shipped and awaiting receipt, and 4/5/6/7 only offer contacting
        // the seller. Any other value leaves the layout defaults and onClick falls through to dialing
        // for enter_one.
        switch (type) {
            case 1:
                enter_one.setText("去支付");
                enter_two.setText("删除订单");
                break;
            case 3:
                enter_one.setText("确认收货");
                enter_two.setText("联系商家");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                enter_one.setText("联系商家");
                enter_two.setVisibility(View.GONE);
                break;
        }
        // Only back gets its listener here. enter_one, enter_two, text_shop and text_copy are
        // wired in setData, so they react only once mOrders is set, which the OID, BM and ENumber
        // reads in onClick depend on.
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_two:
                // For type 1 this asks for confirmation before cancelling. For type 3 it dials the
                // seller. For any other type enter_two does nothing, and for types 4 to 7 it is
                // hidden anyway.
                if (type == 1) {
                    MyDialog myDialog = new MyDialog(this, "您确定删除订单？");
                    myDialog.show();
                    myDialog.setDialogCallback(cancelOrderCallback);
                } else if (type == 3) {
                    // ACTION_DIAL only opens the dialer prefilled with BM and does not place the
                    // call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mOrders.BM));
                    startActivity(intent);
                }

                break;
            case R.id.enter_one:
                if (type == 1) {
                    // Requests the payment record for this order. HandlerGetOrderPayInfo opens the
                    // payment screen when the request succeeds.
                    orderService.getOrderPayInformation(mOrders.OID, handlerGetOrderPayInfo);
                } else if (type == 3) {
                    MyDialog myDialog = new MyDialog(this, "您确定收货？");
                    myDialog.show();
                    myDialog.setDialogCallback(confirmReceiptCallback);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mOrders.BM));
                    startActivity(intent);
                }
                break;
            case R.id.text_shop:
                if (mOrders != null) {
                    Intent intent = new Intent(this, ShopStore.class);
                    intent.putExtra("RETAILERID", mOrders.BID);
                    startActivity(intent);
                }
                break;
            case R.id.text_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", mOrders.ENumber)); //将内容放入粘贴管理器
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking under a label that onPause ends with the identical string, so the
        // start and end calls pair up.
        TCAgent.onPageStart(this, "订单详情：" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "订单详情：" + getClass().getSimpleName());
    }

    private void setData() {

        enter_one.setOnClickListener(this);
        enter_two.setOnClickListener(this);
        text_shop.setOnClickListener(this);
        text_copy.setOnClickListener(this);

        // The adapter renders one row per OD entry, and row taps come back through
        // onItemClickListener.
        adapter.setData(mOrders.OD);

        //判断状态
        switch (mOrders.OVID) {
            case 1:
                text_type.setText("等待付款");
                // AM is appended as it is rather than through decimalFormat, so this line may show
                // a different number of decimals than money_all.
                text_one.setText(sb.append("需付款：￥").append(mOrders.AM));
                sb.delete(0, sb.length());
                break;
            case 3:
                //卖家已发货，等待收货
                text_type.setText("等待收货");
                text_one.setText("卖家已发货");
                // The logistics rows appear only when ENumber is non-null and non-empty. Otherwise
                // they keep their layout visibility and the copy button stays as laid out.
                if (mOrders.ENumber != null && !"".equals(mOrders.ENumber)) {
                    image_logistics.setVisibility(View.VISIBLE);
                    text_logistics.setVisibility(View.VISIBLE);
                    text_logistics_number.setVisibility(View.VISIBLE);
                    text_copy.setVisibility(View.VISIBLE);
                    text_logistics.setText(sb.append("物流公司：").append(mOrders.EName));

                    sb.delete(0, sb.length());
                    text_logistics_number.setText(sb.append("快递单号：").append(mOrders.ENumber));
                    sb.delete(0, sb.length());
                }
                break;
            case 5:
                //等待发货
                text_type.setText("等待发货");
                text_one.setText("等待商家发货");
                text_two.setText("如长时间不发货，请联系商家协商");
                break;
            case 6:
                text_type.setText("交易成功");
                text_one.setText("已确认收货");
                text_two.setText("交易完成，欢迎下次光临");

                if (mOrders.ENumber != null && !"".equals(mOrders.ENumber)) {
                    image_logistics.setVisibility(View.VISIBLE);
                    text_logistics.setVisibility(View.VISIBLE);
                    text_logistics_number.setVisibility(View.VISIBLE);
                    text_copy.setVisibility(View.VISIBLE);
                    text_logistics.setText(sb.append("物流公司：").append(mOrders.EName));

                    sb.delete(0, sb.length());
                    text_logistics_number.setText(sb.append("快递单号：").append(mOrders.ENumber));
                    sb.delete(0, sb.length());
                }
                break;
            case 7:
                //交易关闭
                text_type.setText("交易关闭");
                text_one.setText("订单已取消");
                text_two.setText("商家取消的订单");

                // A closed order reuses the logistics rows to show the cancellation reason CM
                // under a question icon. text_copy is not made visible here.
                image_logistics.setVisibility(View.VISIBLE);
                image_logistics.setImageResource(R.drawable.ic_question_circle);
                text_logistics.setVisibility(View.VISIBLE);
                text_logistics_number.setVisibility(View.VISIBLE);
                text_logistics.setText("订单取消原因");
                text_logistics_number.setText(mOrders.CM);
                break;
        }
        text_person.setText(sb.append("收货人：").append(mOrders.AN));
        sb.delete(0, sb.length());
        text_phone.setText(mOrders.AMP);
        // The four address parts are concatenated with no separator between them.
        text_address.setText(sb.append(mOrders.AR).append(mOrders.ACT).append(mOrders.AA).append(mOrders.AAD));
        sb.delete(0, sb.length());
        text_shop.setText(mOrders.BN);

        //保存商品总价格
        float amount_goods = 0;
        // The goods total is the sum of GP × N over all items, e.g. 12.50×2 + 5.00×1 = 30.00. An
        // empty OD list gives 0.00.
        for (OD odb : mOrders.OD) {
            amount_goods += odb.getGP() * odb.getN();
        }
        money_one.setText(sb.append("￥").append(decimalFormat.format(amount_goods)));
        sb.delete(0, sb.length());
        money_two.setText(sb.append("￥").append(decimalFormat.format(mOrders.KM)));
        sb.delete(0, sb.length());
        // The discount line is KM + goods total − AM, shown with a leading minus, e.g. goods
        // 30.00, KM 6.00, AM 33.00 → "-￥3.00". When AM equals the sum, it shows "-￥0.00".
        money_three.setText(sb.append("-￥").append(decimalFormat.format(mOrders.KM + amount_goods - mOrders.AM)));
        sb.delete(0, sb.length());
        money_all.setText(sb.append("￥").append(decimalFormat.format(mOrders.AM)));

        text_order.setText(mOrders.ONB);

        // PD is expected in the form "2020-01-02T10:20:30.123". Replacing T and cutting at the
        // first '.' gives "2020-01-02 10:20:30". A value with no '.' is shown whole.
        String time = mOrders.PD.replace("T", " ");
        int dot = time.indexOf(".");
        String tm = dot >= 0 ? time.substring(0, dot) : time;
        text_time.setText(tm);
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemClickListener(String id) {
        // The preview address is built from the goods id and is passed under both GOODS_URL and
        // URL, alongside GOODS_ID and this class's name.
        String url = "http://b.shop.example//Goods/Preview?ID=" + id;
        Intent intent = new Intent(this, Goods_Details.class);
        intent.putExtra("FROM_CLASS_NAME", OrderInfoActivity.class.getName());
        intent.putExtra("GOODS_ID", id);
        intent.putExtra("GOODS_URL", url);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    /**
     * Handlers are static and hold the activity weakly so a pending network reply does not keep a
     * finished activity alive. get() can still return null after the activity is collected; these
     * handlers then drop the message.
     */
    private static class HandlerOrderDetail extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerOrderDetail(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The progress dialog is closed before the code is inspected, so it goes away on
            // success, on failure and on unknown codes.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // 获取订单详情成功
                    activity.mOrders = (Orders) msg.obj;
                    activity.setData();
                    break;
                case 101:
                case 102:
                    // 获取订单详情失败
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    private static class HandlerGetOrderPayInfo extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerGetOrderPayInfo(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Code 100 carries an OrderPay. Codes 101 to 103 show a fixed failure string, and the
            // progress dialog is not touched here.
            switch (msg.what) {
                case 100:
                    // 提交支付信息成功
                    OrderPay mPayInformation = (OrderPay) msg.obj;
                    Intent intent = new Intent(activity, PayChooseActivity.class);
                    intent.putExtra("id", mPayInformation.getOrderPayNumber());
                    // The amount is passed as the string form of AM, together with the pay number
                    // returned by the service.
                    intent.putExtra("money", String.valueOf(activity.mOrders.AM));
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    break;
                case 101:
                case 102:
                case 103:
                    // 提交支付信息失败
                    activity.showToast(R.string.mall_pay_submit_failure);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 确认收货结果处理
     */
    private static class HandlerReceiveComfirm extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerReceiveComfirm(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    //确认收货成功
                    Toast.makeText(activity, "订单已完成", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, OrdersTabActivity.class);
                    // With CLEAR_TOP, an existing OrdersTabActivity in the task is brought forward
                    // and the activities above it, including this one, are removed. Without an
                    // existing one, a new instance is started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    break;
                case 101:
                case 102:
                    Toast.makeText(activity, "收货失败，请重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * 删除订单结果处理
     */
    private static class HandlerOrderCancel extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerOrderCancel(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    //删除成功
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, OrdersTabActivity.class);
                    // This uses the same return path as confirming receipt, so after a successful
                    // cancel the orders list is shown again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    break;
                case 101:
                case 102:
                    // On failure the user stays on this screen and the progress dialog, if one is
                    // showing, is closed.
                    activity.closeProgressDialog();
                    Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
