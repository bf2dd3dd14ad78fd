/*
 * Shows a confirmation screen for an order split into sub-orders passed in the intent, totals the
 * goods, delivery, discount and payable amounts, and submits the order against a receiving
 * address. onCreate reads the sub-orders, builds the list and the totals, then asks OrderService
 * for the saved addresses. GetAddressHandler picks one of them and bindingAddress shows it. The
 * user can pick another address through AddressListActivity, and its result replaces
 * mCurrentAddress. Submitting sends the sub-orders and the address id, and OrderSubmitHandler then
 * opens PayChooseActivity with the returned payment number and amount and closes this screen.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.OrderConfirmAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.me.AddressListActivity;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.RS;
import com.zenrotec.entities.SubOrders;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.tendcloud.tenddata.Order;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Acts as the click listener for the commit, address and back views, which initView registers.
 */
public class OrderConfirmMuchActivity extends BaseActionBarActivity {

    /**
     * Shared text buffer for the money labels in initView; it is emptied after each label so the
     * next one starts from nothing.
     */
    private StringBuilder sb = new StringBuilder();

    private List<SubOrders> orders;
    /**
     * Payable total, the sum of each sub-order's P, filled by initView and later used for the
     * price label and the analytics order amount.
     */
    private BigDecimal all_three = BigDecimal.valueOf(0);
    /**
     * Name of the opening screen, compared with "ShopCarActivity" to decide where back navigation
     * goes.
     */
    private String from;

    private TextView tv_address_name;
    private TextView tv_address_phone;
    private TextView tv_address_address;
    private TextView tv_choose_address;
    private List<AddressSimple> mAddress;
    /**
     * Address used on submit; it stays null until the address list arrives or the user picks one,
     * and submit refuses to proceed while it is null.
     */
    private AddressSimple mCurrentAddress;
    private OrderService orderService;
    /**
     * Both handlers reach the activity through a WeakReference and return early once it has been
     * collected; they are created with the activity, so their messages run on its thread.
     */
    private GetAddressHandler getAddressHandler = new GetAddressHandler(OrderConfirmMuchActivity.this);
    private OrderSubmitHandler orderSubmitHandler = new OrderSubmitHandler(OrderConfirmMuchActivity.this);
    private OrderPay mPayInformation;
    /**
     * Analytics order built at submit time and reported only after the server answers with code
     * 100.
     */
    private Order order;
    @Override
    protected void onCreate( Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm_much);
        orderService = new OrderService(this);
        // orders must be non-null, because initView loops over it without a check.
        orders = (List<SubOrders>) getIntent().getSerializableExtra("SUB_ORDERS");
        from = getIntent().getStringExtra("FROM_CLASS_NAME");
        initView();
        // Started after initView so the address views already exist when GetAddressHandler binds a
        // result.
        orderService.getPlaceOfReceipt(getAddressHandler);
    }

    private void initView(){

        TextView mTitle = (TextView) findViewById(R.id.head_text);
        mTitle.setText("确认订单");

        OrderConfirmAdapter adapter = new OrderConfirmAdapter(this,orders);
        RecyclerView rv = (RecyclerView) findViewById(R.id.lv_orderconfirm);
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        DecimalFormat df = new DecimalFormat("0.00");

        BigDecimal all_one = BigDecimal.valueOf(0);//计算商品总价
        BigDecimal all_two = BigDecimal.valueOf(0);//计算配送费
        // The goods total adds count times price for every item, e.g. two items priced 12.50 add
        // 25.00; the delivery and payable totals add each sub-order's PE and P once.
        for(SubOrders subOrders : orders){
            for(RS rs : subOrders.getRS()){
                BigDecimal gp = BigDecimal.valueOf(rs.getGP());
                BigDecimal gc= BigDecimal.valueOf(rs.getGC());
                all_one = all_one.add(gc.multiply(gp));
            }
            all_two = all_two.add(BigDecimal.valueOf(subOrders.getPE()));
            all_three = all_three.add(BigDecimal.valueOf(subOrders.getP()));
        }

        TextView money_one = (TextView)findViewById(R.id.money_one);
        TextView money_two = (TextView)findViewById(R.id.money_two);
        TextView money_three = (TextView)findViewById(R.id.money_three);
        // The "0.00" pattern always shows two decimals, and DecimalFormat rounds half-even by
        // default.
        money_one.setText(sb.append("￥").append(df.format(all_one)));
        sb.delete(0,sb.length());
        money_two.setText(sb.append("￥").append(df.format(all_two)));
        sb.delete(0,sb.length());
        // The discount is the goods and delivery totals minus the payable total, e.g. goods
        // 100.00, delivery 5.00 and payable 90.00 give 15.00, shown as "-￥15.00".
        double account = all_one.add(all_two).subtract(all_three).doubleValue();
        money_three.setText(sb.append("-￥").append(df.format(account)));
        sb.delete(0,sb.length());
        TextView price = (TextView) findViewById(R.id.price);
        price.setText(sb.append("￥").append(df.format(all_three)));



        tv_address_name = (TextView) findViewById(R.id.text_receiver);
        tv_address_address = (TextView) findViewById(R.id.text_receiver_address);
        tv_address_phone = (TextView) findViewById(R.id.text_receiver_phone);
        tv_choose_address = (TextView) findViewById(R.id.text_choose_address);
        // The activity itself handles these clicks, and onClick tells the views apart by id.
        findViewById(R.id.image_right).setOnClickListener(this);
        findViewById(R.id.text_commit).setOnClickListener(this);
        findViewById(R.id.image_back).setOnClickListener(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the address picker started in onClick, and result code 1 with
        // data means an address was picked; only the address, id and name-phone extras are read.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            mCurrentAddress = new AddressSimple();
            mCurrentAddress.setAD(data.getStringExtra("address"));
            mCurrentAddress.setID(data.getStringExtra("id"));
            mCurrentAddress.setNP(data.getStringExtra("np"));

            bindingAddress();

        }
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.text_commit:
                if (mCurrentAddress == null) {
                    showToast(getResources().getString(R.string.mall_not_goods_address));
                } else {
                    // The address goes by its ID, and the reply arrives through
                    // orderSubmitHandler, which reads the order built on the next line.
                    orderService.orderSubmitConfirmOld(orders,mCurrentAddress.ID,orderSubmitHandler);
                    // The amount is in cents, e.g. 95.40 becomes 9540.
                    order = Order.createOrder(Utility.generateGUID(), (int) Math.round(all_three.doubleValue() * 100), "CNY").addItem("007", "家电","电视", 499900, 1).addItem("008", "家电","冰箱", 399900, 1);
                }
                break;
            case R.id.image_right:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("from",getClass().getSimpleName());
                startActivityForResult(intent, 1);
                break;
            case R.id.image_back:
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing cart screen forward and removes
                    // the activities above it in the task, this one included; when the screen was
                    // opened from anywhere else, it simply closes.
                    if ("ShopCarActivity".equals(from)){
                        //返回到购物车
                        Intent intent1 = new Intent(OrderConfirmMuchActivity.this, ShopCarActivity.class);
                        intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    }else{
                        this.finish();
                    }

                break;
        }

    }

    /**
     * Turns submit replies into UI: 100 carries an OrderPay and opens payment, 101 and 102 show
     * the message text in obj, and 103 shows a fixed notice.
     */
    private static class OrderSubmitHandler extends Handler{
        private WeakReference<OrderConfirmMuchActivity> mActivity;
        private OrderSubmitHandler(OrderConfirmMuchActivity activtiy) {
            mActivity = new WeakReference<OrderConfirmMuchActivity>(activtiy);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderConfirmMuchActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.mPayInformation = (OrderPay)msg.obj;
                    Intent intent = new Intent(activity, PayChooseActivity.class);
                    // The payment screen gets the pay number under "id" and the amount, as a
                    // string, under "money".
                    intent.putExtra("id", activity.mPayInformation.getOrderPayNumber());
                    intent.putExtra("money", String.valueOf(activity.mPayInformation.getAmount()));
                    activity.startActivity(intent);
                    activity.finish();
                    // Reported after finish(), which only schedules the close, so the activity and
                    // its order field can still be read here.
                    TCAgent.onPlaceOrder(UserInformation.getUserInfo().getUserId(),activity.order);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.showToast(R.string.you_submit);
                    break;
            }
        }
    }

    /**
     * Delivers the saved addresses: 100 carries the list, 101 and 102 carry a message, and 103
     * means no address exists and reveals the choose-address prompt.
     */
    private static class GetAddressHandler extends Handler{
        private WeakReference<OrderConfirmMuchActivity> mActivity;
        private GetAddressHandler(OrderConfirmMuchActivity activtiy) {
            mActivity = new WeakReference<OrderConfirmMuchActivity>(activtiy);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderConfirmMuchActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.mAddress = (List<AddressSimple>) msg.obj;
                    // A default address (ISD) wins and ends the loop, while each non-default entry
                    // met before it binds the first address, so with no default the first one is
                    // shown. An empty list binds nothing and leaves mCurrentAddress null.
                    for (AddressSimple as : activity.mAddress) {
                        if (as.ISD) {
                            activity.mCurrentAddress = as;
                            activity.bindingAddress();
                            break;
                        }
                        activity.mCurrentAddress = activity.mAddress.get(0);
                        activity.bindingAddress();
                    }

                    break;
                case 101:
                case 102:

                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.showToast(R.string.mall_not_goods_address);
                    activity.tv_choose_address.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }



    /**
     * Requires mCurrentAddress with non-null AD and NP; it hides the choose prompt and fills the
     * receiver views.
     */
    private void bindingAddress() {
        tv_choose_address.setVisibility(View.GONE);
        tv_address_address.setText(mCurrentAddress.AD);

        // NP holds a name and a phone separated by spaces; with no space the phone is empty. With more
        // than two parts the last is the phone and the rest form the name, e.g. "Li Ming
        // 13800000000" gives name "Li Ming " and that phone.
        String [] NpStrSpl = mCurrentAddress.NP.split(" ");

        if(NpStrSpl.length > 2){
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < NpStrSpl.length - 1; i++){
                sb.append(NpStrSpl[i]).append(" ");
            }
            tv_address_name.setText(sb);
            tv_address_phone.setText(NpStrSpl[NpStrSpl.length -1]);
            sb.delete(0,sb.length());
        }else{
            tv_address_name.setText(NpStrSpl[0]);
            tv_address_phone.setText(NpStrSpl.length > 1 ? NpStrSpl[1] : "");
        }



    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the same label so the analytics SDK can pair them.
        TCAgent.onPageStart(this, "订单确认："+getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "订单确认："+getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // super runs first, but its result is ignored: back is always consumed here, and any other
        // key returns false.
        super.onKeyDown(keyCode,event);
        if (keyCode  == KeyEvent.KEYCODE_BACK){
            if ("ShopCarActivity".equals(from)){
                //返回到购物车
                Intent intent1 = new Intent(OrderConfirmMuchActivity.this, ShopCarActivity.class);
                intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
            }else{
                this.finish();
            }
            return  true;
        }
        return false;
    }
}
