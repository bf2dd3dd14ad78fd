/*
 * Collects a cleaning-service order on one screen and hands it to ChoosePayWayActivity. onCreate
 * starts two asynchronous requests: GetAddressHandler receives the address list and binds one
 * address, and HandlerOpenPayment sets openPay, which gates submission. The merchant, the time and
 * a manually picked address come back through onActivityResult under request codes 0, 1 and 2. The
 * duration is picked in a ChooseDurationDialog whose adapter calls onItemClick. The steps depend
 * on each other: a new merchant clears duration, time and price, and a new duration index clears
 * time and price, so hour, time, item and position follow the current merchant.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.adapter.ChooseDurationRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.me.AddressListActivity;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.view.dialog.ChooseDurationDialog;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HomeServiceListActivity extends BaseActionBarActivity implements ChooseDurationDialog.DialogOpenDoorCallBack, ChooseDurationRecyclerAdapter.OnItemClickLitener {
    private TextView tv_merchant, tv_duration, tv_time, tv_address_name, tv_address_address, tv_address_phone, tv_choose_address, tv_price;
    /**
     * -1 means no duration has been chosen, and onClick and clickEvent test for it before going
     * on; otherwise it is hourrise plus the adapter index picked in the dialog.
     */
    private int hour = -1;
    private ChooseDurationDialog openDoorDialog;
    private ChooseDurationRecyclerAdapter adapter;
    private String time;
    /**
     * Day offset from today returned by ChooseTimeActivity; onActivityResult adds it to the
     * current date, and it is sent back to that screen as its "position" extra.
     */
    private int position;
    private int beginhour, endhour;
    private int hourrise;
    private String merchantId;
    private float money;
    /**
     * Index of the chosen merchant, -1 until one is picked; passed back to ChooseMerchantActivity
     * as its "position" extra.
     */
    private int check = -1;
    private AddressSimple mCurrentAddress;
    private List<AddressSimple> mAddress;
    /**
     * Adapter index of the picked duration; -1 makes onClick install the current adapter on the
     * dialog the next time it opens.
     */
    private int durationPosition = -1;
    private String week;
    /**
     * Slot index returned by ChooseTimeActivity and sent back to it; reset to -1 when the merchant
     * or the duration index changes.
     */
    private int item = -1;
    private OrderPay orderPay = new OrderPay();
    private String retailerName;
    private String format;
    private GetAddressHandler getAddressHandler = new GetAddressHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeservice_list);
        initView();
        // The two requests run independently; until the second reply sets openPay, a fully filled
        // form still only shows the payment_not_open toast.
        new OrderService(this).getPlaceOfReceipt(getAddressHandler);
        new PropertyFeeService(this).checkNewUnionPay(handlerOpenPayment);
    }

    private void initView() {
        ((TextView) findViewById(R.id.text_title)).setText("保洁服务");
        tv_merchant = findViewById(R.id.text_merchant);
        tv_duration = findViewById(R.id.text_serviceduration);
        tv_time = findViewById(R.id.text_servicetime);
        tv_price = findViewById(R.id.text_money);
        tv_address_name = findViewById(R.id.text_receiver);
        tv_address_address = findViewById(R.id.text_address);
        tv_address_phone = findViewById(R.id.text_tel);
        tv_choose_address =findViewById(R.id.text_choose_address);
        tv_merchant.setOnClickListener(this);
        tv_duration.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        findViewById(R.id.image_right).setOnClickListener(this);
        findViewById(R.id.text_enter).setOnClickListener(this);
        findViewById(R.id.image_back).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Merchant picked (request 0): stores its minimum hours, opening hours, price per hour and
        // name, rebuilds the duration adapter, then clears everything chosen for the previous
        // merchant.
        if (requestCode == 0 && resultCode == 1 && data != null) {
            hourrise = data.getIntExtra("HOURRISE", 0);
            merchantId = data.getStringExtra("RETAILERID");
            beginhour = data.getIntExtra("BEGINHOUR", 0);
            endhour = data.getIntExtra("ENDHOUR", 0);
            money = data.getFloatExtra("MONEY", 0f);
            check = data.getIntExtra("position", 0);
            retailerName = data.getStringExtra("RetailerName");
            SpannableString spannableString = new SpannableString(retailerName + "  （" + money + "元/小时）");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
            // The grey span starts right after the name, so only the appended price part is grey.
            spannableString.setSpan(foregroundColorSpan, data.getStringExtra("RetailerName").length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_merchant.setText(spannableString);
            List<String> time = new ArrayList<>();
            time.add("预计0-30方");
            time.add("预计30-60方");
            time.add("预计60-90方");
            time.add("预计90-120方");
            time.add("预计120-150方");
            time.add("预计150-180方");
            // drop the entries below the merchant's minimum duration
            for (int i = 0; i < hourrise - 1; i++) {
                time.remove(0);
            }
            // With hourrise 3 the loop runs twice, so the list starts at its third entry and
            // adapter index 0 maps to hour 3 in onItemClick; hourrise 1 or less keeps all six
            // entries.
            adapter = new ChooseDurationRecyclerAdapter(this, time, hourrise, durationPosition);
            adapter.setOnItemClickLitener(this);
            // An existing dialog still holds the old adapter; resetting durationPosition makes the
            // next onClick install the new one.
            if (openDoorDialog != null) {
                openDoorDialog.cancel();
                durationPosition = -1;
            }
            //选了商家，时长和时间恢复默认值
            hour = -1;
            this.time = null;
            item =-1;
            position = 0;
            tv_duration.setText("选择服务时长");
            tv_time.setText("选择服务时间");
            tv_price.setText("￥0.00");
        }
        // Time picked (request 1): position 2 gives the date two days after today, formatted as
        // yyyy-MM-dd into format, which is later sent as SelDay. The price is money times hour,
        // e.g. 40.0 per hour for 3 hours shows ￥120.0; hour is set here because the time screen
        // only opens once a duration exists.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            time = data.getStringExtra("time");
            position = data.getIntExtra("position", 0);
            item = data.getIntExtra("item", 0);
            week = data.getStringExtra("week");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, position);
            format = dateFormat.format(c.getTime());
            tv_time.setText(format + " " + time);
            tv_price.setText("￥" + String.valueOf(money * hour));
        }
        // Address picked (request 2): only address, id and the combined name and phone string are
        // filled before bindingAddress displays them.
        if (requestCode == 2 && resultCode == 1 && data != null) {
            mCurrentAddress = new AddressSimple();
            mCurrentAddress.setAD(data.getStringExtra("address"));		//AD地址
            mCurrentAddress.setID(data.getStringExtra("id"));
            mCurrentAddress.setNP(data.getStringExtra("np"));			//昵称 手机
            bindingAddress();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_merchant:
                Intent intent = new Intent(this, ChooseMerchantActivity.class);
                intent.putExtra("position", check);
                startActivityForResult(intent, 0);
                break;
            case R.id.text_serviceduration://服务时长
                if (merchantId == null) {
                    Toast.makeText(this, "请选择服务商家", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is built once and reused; its window is set to full width at the
                // bottom on every opening.
                if (openDoorDialog == null) {
                    openDoorDialog = new ChooseDurationDialog(this, R.style.Theme_Light_Dialog);
                }
                Window dialogWindow = openDoorDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setWindowAnimations(R.style.dialogStyle);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                if (!openDoorDialog.isShowing()) {
                    openDoorDialog.show();
                }
                if (durationPosition == -1) {  //当durationPosition = -1 即刚开始或者第二次修改服务商家的时候，adapter重新设置。
                    //原因：再次修改服务商家，之前设置的durationPosition不能再生效
                    openDoorDialog.setAdapter(adapter);
                }
                // Registered on every opening so clickEvent receives the dialog's confirm and
                // clear buttons.
                openDoorDialog.setDialogCallback(this);
                break;
            case R.id.text_servicetime://服务时间
                if (merchantId == null) {
                    Toast.makeText(this, "请选择服务商家", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (hour == -1) {
                    Toast.makeText(this, "请选择服务时长", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the chosen hour, not the merchant's hourrise, under HOURRISE, together
                // with the merchant's opening hours and the previous day and slot.
                Intent i = new Intent(this, ChooseTimeActivity.class);
                i.putExtra("HOURRISE", hour);
                i.putExtra("BEGINHOUR", beginhour);
                i.putExtra("ENDHOUR", endhour);
                i.putExtra("position", position);
                i.putExtra("item", item);
                startActivityForResult(i, 1);
                break;
            case R.id.text_enter://立即申请
                // Checks run in the order address, merchant, duration, time, and only the first
                // missing one is reported; the payment screen opens only when openPay is true.
                if(mCurrentAddress == null){
                    Toast.makeText(HomeServiceListActivity.this, "请选择服务地址", Toast.LENGTH_SHORT).show();
                }else if (merchantId == null) {
                    Toast.makeText(HomeServiceListActivity.this, "请选择服务商家", Toast.LENGTH_SHORT).show();
                } else if (hour == -1) {
                    Toast.makeText(this, "请选择服务时长", Toast.LENGTH_SHORT).show();
                } else if (time == null) {
                    Toast.makeText(this, "请选择服务时段", Toast.LENGTH_SHORT).show();
                }
                else if (openPay) {
                    orderPay.setAmount(money * hour);
                    orderPay.setOrderPayNumber("");
                    Intent intent1 = new Intent(this, ChoosePayWayActivity.class);
                    // The same total as setAmount, sent as a string, e.g. "120.0" for 40.0 per
                    // hour times 3.
                    intent1.putExtra("price", 1 * money * hour + "");
                    intent1.putExtra("RID", merchantId);
                    intent1.putExtra("AddressID", mCurrentAddress.getID());
                    intent1.putExtra("SelDay", format);
                    intent1.putExtra("SElHover", time);
                    intent1.putExtra("thisHover", hour);
                    intent1.putExtra("week", week);
                    intent1.putExtra("money", money);
                    intent1.putExtra("name", retailerName);
                    startActivity(intent1);
                }
                else
                    showToast(getString(R .string.payment_not_open));
                break;
            case R.id.image_right:
                Intent intent2 = new Intent(this, AddressListActivity.class);
                // Tells AddressListActivity which screen opened it; the picked address returns
                // under request code 2.
                intent2.putExtra("from", this.getClass().getSimpleName());
                startActivityForResult(intent2, 2);
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }

    /**
     * 绑定地址
     */
    private void bindingAddress(){
        // Hides the prompt to choose an address once one is known.
        tv_choose_address.setVisibility(View.GONE);
        tv_address_address.setText(mCurrentAddress.AD);
        // NP holds name and phone separated by spaces; with three or more tokens the last is the
        // phone and the rest form the name, e.g. "A B 123" shows name "A B " and phone "123". With
        // one or two tokens the first is the name and the second, if any, the phone.
        String[] temp = mCurrentAddress.NP.split(" ");
        if (temp.length > 2) {
            StringBuilder nickName = new StringBuilder();
            for (int i = 0; i < temp.length - 1; i++) {
                nickName .append(temp[i]).append(" ");
            }
            tv_address_name.setText(nickName);
            tv_address_phone.setText(temp[temp.length - 1]);
            nickName.delete(0,nickName.length());
        } else {
            tv_address_name.setText(temp[0]);
            tv_address_phone.setText(temp.length > 1 ? temp[1] : "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start to TCAgent here and the page end in onPause, bracketing each
        // period the screen is visible.
        TCAgent.onPageStart(this,"保洁服务：选择页面 " + getClass().getSimpleName());
    }
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"保洁服务：选择页面" + getClass().getSimpleName());

    }
    @Override
    public void clickEvent(View v) {
        // Dialog callback: confirm closes the dialog only after onItemClick has set hour and then
        // shows that hour as the duration; clear just closes it without touching hour.
        if (v.getId() == R.id.text_enter) {
            if (hour == -1) {
                Toast.makeText(this, "请选择服务时长", Toast.LENGTH_SHORT).show();
            } else {
                openDoorDialog.dismiss();
                tv_duration.setText(hour + "小时");
            }
        }
        if (v.getId() == R.id.text_clear) {
            openDoorDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(TextView dialogItemTextView, TextView textView, LinearLayout linearLayout, int position, int item_position, String steps) {
        // Highlights the clicked row, marks it in the adapter, and notifies both the clicked row
        // and item_position with the NOTIFY_CLICK payload so both rows redraw.
        dialogItemTextView.setTextColor(Color.parseColor("#1FB79F"));
        textView.setTextColor(Color.parseColor("#1FB79F"));
        linearLayout.setBackgroundResource(R.drawable.bg_green_corner_4dip);
        adapter.setIsClick(position);
        adapter.notifyItemChanged(position, ChooseDurationRecyclerAdapter.NOTIFY_CLICK);
        adapter.notifyItemChanged(item_position, ChooseDurationRecyclerAdapter.NOTIFY_CLICK);
        // Example: hourrise 2 and index 1 give hour 3.
        hour = hourrise + position;
        durationPosition = position;
        // Picking an index other than item_position drops the chosen time and price, since the
        // time slot was chosen for a different hour.
        if (position != item_position) {
            time = null;
            item = -1;
            this.position = 0;
            tv_time.setText("选择服务时间");
            tv_price.setText("￥0.00");
        }
    }

    /**
     * Receives the address-list reply; the WeakReference lets the activity be collected while the
     * request is pending.
     */
    private static class GetAddressHandler extends Handler {
        private WeakReference<HomeServiceListActivity> mActivity;
        private GetAddressHandler(HomeServiceListActivity activtiy) {
            mActivity = new WeakReference<>(activtiy);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // get() returns null once the activity has been collected, and the reply is then dropped.
            HomeServiceListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Codes 101 and 102 carry a message in obj that is shown as a toast.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 100:
                    activity.mAddress = (List<AddressSimple>) msg.obj;
                    activity.tv_choose_address.setVisibility(View.GONE);
                    // The loop ends on the first default address; each non-default address before
                    // it rebinds the first address, so with no default the first stays bound. With
                    // an empty list the loop runs zero times and nothing is bound.
                    for (AddressSimple as : activity.mAddress) {
                        if (as.ISD) { //判断是否是默认值
                            activity.mCurrentAddress = as;
                            activity.bindingAddress();
                            break;
                        }
                        else {
                            activity.mCurrentAddress = activity.mAddress.get(0);
                            activity.bindingAddress();
                        }
                    }

                    break;
                // No address on file: shows the prompt that asks for one to be chosen.
                case 103:
                    activity.showToast(R.string.mall_not_goods_address);
                    activity.tv_choose_address.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    /**
     * Starts false, so submission is refused until the payment check replies with code 100.
     */
    private boolean openPay = false;
    private HandlerOpenPayment handlerOpenPayment = new HandlerOpenPayment(this);

    private static class HandlerOpenPayment extends Handler {
        private WeakReference<HomeServiceListActivity> mActivtiy;

        private HandlerOpenPayment(HomeServiceListActivity activtiy) {
            mActivtiy = new WeakReference<>(activtiy);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            HomeServiceListActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            // Every reply closes the progress dialog, errors included.
            activity.closeProgressDialog1();

            switch (msg.what) {
                case 100:// 开通
                    activity.openPay = true;
                    break;
                // Error replies leave openPay unchanged.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.openPay = false;
                    break;
            }
        }

    }
}
