/*
 * Shows the signed-in house's unpaid fees and takes payment for the ones the user ticks. onCreate
 * asks the service for the charge package and the account balance. The package reply stores the
 * cycle rules and then requests the fee list. The fee reply fills data, shows totals, then asks
 * whether payment is open. Tapping enter gathers unpaid item IDs from checked Fees, and the chosen
 * channel's request opens PayConfirm on reply. All replies arrive through static Handler
 * subclasses that hold the activity weakly and write straight into its fields.
 */
package com.zenrotec.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.activity.adapter.PaymentMainListAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.home.PayConfirm;
import com.zenrotec.entities.Fees;
import com.zenrotec.entities.lstAPPFees;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.utility.Arith;
import com.zenrotec.utility.IsInstallWeChatOrAliPay;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.ChoosePayWayDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * description：缴费主页面
 */
public class PaymentMainActivity extends BaseActionBarActivity implements PaymentMainListAdapter.OnItemClickListener {

    /**
     * Expandable list of Fees; it gets a new PaymentMainListAdapter each time the selection or
     * totals are redrawn.
     */
    private ExpandableListView rv;
    //最低支持缴费的周期类型 -1是无套餐  0是任意  1是月缴 2季度 3半年 4整年
    private int minPayType = -1;
    //是否支持跨周期缴费
    private boolean IsCrossMonth;
    private ImageView all_image;
    /**
     * enter is the pay button. Its label carries the total shown in the pay dialog and is passed
     * as the "fee" extra to PayConfirm.
     */
    private TextView enter, tv_month, tv_money, tv_error, tv_min_type, tv_account,tv_room;
    private PropertyFeeService service;
    /**
     * Current fee list. The fee handler replaces it with the deduplicated reply list. Each entry's
     * IsChecked flag decides which items are paid.
     */
    private List<Fees> data = new ArrayList<>();
    /**
     * Shared scratch builder, cleared before each use, for showFee and the package notice text.
     * Those run in turn on the main thread, so one buffer serves both.
     */
    private StringBuilder sb = new StringBuilder();
    private ChoosePayWayDialog dialog;
    /**
     * Always two decimals, so 200.5 shows as "200.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    //是否是全选状态
    private boolean isAll = true;
    //虚线以下View
    private View view;
    //加载结果
    private ConstraintLayout con;
    // 是否开通支付
    private boolean openPay;
    /**
     * Minimum gap in milliseconds between two pay requests accepted by payByChannel.
     */
    private int DELAY = 5000;
    //上次按钮单击的时间
    private long lastClickTime = 0;
    /**
     * Each handler keeps only a weak reference to this activity. A reply that arrives after the
     * activity is gone is dropped without effect.
     */
    private HandlerAlPAY handlerAlPAY = new HandlerAlPAY(this);
    private HandlerGetFee handlerGetFee = new HandlerGetFee(this);
    private HandlerOpenPayment handlerOpenPayment = new HandlerOpenPayment(this);
    private HandlerChargePackage handlerChargePackage = new HandlerChargePackage(this);
    private AccountHandler accountHandler = new AccountHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_main);
        service = new PropertyFeeService(this);
        initView();
        // The progress dialog stays up until the fee reply, or an error from the package or fee
        // call, closes it.
        showProgressDialog();
        //获取套餐
        service.getChargePackage(handlerChargePackage);
        //获取套户账户
        service.getAccount(accountHandler);
    }

    private void initView() {
        con = (ConstraintLayout) findViewById(R.id.con);
        tv_error = (TextView) findViewById(R.id.tv_error);
        tv_room = (TextView) findViewById(R.id.tv_room);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_min_type = (TextView) findViewById(R.id.tv_min_type);
        all_image = (ImageView) findViewById(R.id.all_image);
        enter = (TextView) findViewById(R.id.enter);
        view = findViewById(R.id.view);
        rv = (ExpandableListView) findViewById(R.id.rv);
        tv_account = (TextView) findViewById(R.id.tv_account);
        // Community name and house name joined with no separator. The same text goes to PayConfirm
        // as the "house" extra.
        tv_room.setText(UserInformation.getUserInfo().getCommuntiyName()+UserInformation.getUserInfo().getHouseName());

        enter.setOnClickListener(this);
        all_image.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_history).setOnClickListener(this);
        //加载缴费出错重新点击
        findViewById(R.id.enter_load).setOnClickListener(v -> reloadChargePackage(v));
    }

    /**
     * 重新获取缴费数据
     */
    private void reloadChargePackage(View v) {
        // Starts the whole chain again from the package call, because the fee list is only
        // requested after a package reply.
        showProgressDialog();
        service.getChargePackage(handlerChargePackage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, PaymentHistoryActivity.class));
                break;
            case R.id.all_image:
                // Flips the select-all state and applies it to every Fees entry.
                if (isAll) {
                    isAll = false;
                    all_image.setImageResource(R.drawable.ic_uncheck);
                } else {
                    isAll = true;
                    all_image.setImageResource(R.drawable.ic_check);
                }

                if (data.size() > 0) {
                    for (Fees f : data) {
                        f.setIsChecked(isAll);
                    }

                    // Re-selecting recomputes the full total through showFee. Deselecting clears
                    // the amount from the label and builds the adapter with a money of 0.
                    if (isAll) {
                        showFee();
                    } else {
                        enter.setText("立即支付");

                        PaymentMainListAdapter adapter = new PaymentMainListAdapter(this, data, enter, 0, rv, IsCrossMonth,minPayType);
                        adapter.setItemClickListener(this);
                        rv.setAdapter(adapter);
                    }
                }
                break;
            case R.id.enter:
                // openPay stays false until HandlerOpenPayment receives what 100. A tap before
                // that reply shows the not-open toast.
                if (openPay) {
                    String ids = "";
                    for (Fees f : data) {
                        if (f.IsChecked != null && f.IsChecked) {
                            for (lstAPPFees laf : f.lstAPPFees) {
                                // Only items whose Status is false are collected. For a checked
                                // fee with unpaid items "a" and "b", ids becomes "a,b".
                                if (!laf.Status) {
                                    if (!(TextUtils.isEmpty(ids))) {
                                        ids = ids + "," + laf.ID;
                                    } else {
                                        ids = laf.ID;
                                    }
                                }
                            }
                        }
                    }
                    if (!(TextUtils.isEmpty(ids))) {
                        showPayTypeSelect(ids);
                    } else {
                        showToast(getString(R.string.go_paid_none));
                    }
                } else {
                    showToast(getString(R.string.payment_not_open));
                }

                break;
        }
    }

    public void showPayTypeSelect(final String feeId) {
        // The dialog is created once and reused. The click listener is set again on every call so
        // it uses the latest feeId.
        if (dialog == null) {
            dialog = new ChoosePayWayDialog(this, R.style.transparent_Dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Keeps the amount from the button label, so "立即支付 (￥200.50)" becomes "确认支付 (￥200.50)".
        dialog.setText(enter.getText().toString().replace("立即支付", "确认支付"));

        // 单击付款
        dialog.setOnViewClickListener((int position) -> payByChannel(feeId, position));
    }

    private void payByChannel(String feeId, int type) {

        long currentTime = System.currentTimeMillis();
        // Debounce example: with lastClickTime at 1000, a tap at 4000 gives 3000, which is not
        // over 5000, so it is ignored; a tap at 7000 goes through. The first tap always passes
        // because lastClickTime starts at 0.
        if (currentTime - lastClickTime > DELAY) {
            // The time is recorded before the app checks, so a tap within 5 s after a "not
            // installed" toast is also ignored.
            lastClickTime = currentTime;
            // Channel 0 needs WeChat and channel 1 needs Alipay. Any other position goes straight
            // to the request.
            if (type == 0) {
                // 检查是否安装微信
                if (!IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                    Toast.makeText(this, "您未安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (type == 1) {
                boolean isAlipayExist = IsInstallWeChatOrAliPay.checkAliPayInstalled(this);
                if (!isAlipayExist) {
                    Toast.makeText(this, "您未安装支付宝", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            showProgressDialog(false);
            // The channel position is sent as a string. HandlerAlPAY handles the reply and closes
            // the progress dialog.
            service.newPayByUnion(feeId, String.valueOf(type), handlerAlPAY);

            dialog.cancel();

        }
    }

    /**
     * 显示缴费信息
     */
    private void showFee() {
        //总额
        float money = 0;
        sb.delete(0, sb.length());
        // The month label shows the number of Fees entries, for example 3 entries give "3个月".
        tv_month.setText(sb.append(data.size()).append("个月"));

        for (Fees f : data) {
            // Sums the unpaid amount of every entry, whether checked or not. For example, 120.5
            // and 80 give 200.5.
            money = Arith.add(money, f.UnpaidSum().floatValue());
        }

        sb.delete(0, sb.length());

        // With a total of zero or less, the button shows no amount. Otherwise it reads like "立即支付
        // (￥200.50)".
        if (money <= 0) {
            enter.setText("立即支付");
        } else {
            enter.setText(sb.append("立即支付 (￥").append(decimalFormat.format(money)).append(")"));
        }
        sb.delete(0, sb.length());
        //显示应缴合计
        tv_money.setText(sb.append("￥").append(decimalFormat.format(money)));

        closeProgressDialog();
        // The adapter gets the button and the total so it can update the label when items are
        // ticked.
        PaymentMainListAdapter adapter = new PaymentMainListAdapter(this, data, enter, money, rv, IsCrossMonth,minPayType);
        adapter.setItemClickListener(this);
        rv.setAdapter(adapter);
    }

    /**
     * 去重
     */
    private List<Fees> removeDuplicate(List<Fees> list) {
        // A LinkedHashSet keeps the first of any entries equal under Fees.equals and keeps their
        // order. The same list object is then refilled and returned.
        Set<Fees> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * 子项勾选变化：为 true 时若全部已选则切换为全选，否则取消全选
     */
    @Override
    public void onItemClick(boolean position) {
        // When true, every entry must be checked before select-all turns on. If any is unchecked,
        // the method returns with isAll left as it was. When false, select-all turns off at once.
        if (position) {
            for (Fees fees : data) {
                if (!fees.getIsChecked()) {
                    return;
                }
            }
            isAll = true;
            all_image.setImageResource(R.drawable.ic_check);
        } else {
            isAll = false;
            all_image.setImageResource(R.drawable.ic_uncheck);
        }

    }

    private static class HandlerGetFee extends Handler {

        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerGetFee(PaymentMainActivity activtiy) {
            mActivtiy = new WeakReference<>(activtiy);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activtiy = mActivtiy.get();
            if (activtiy == null) {
                return;
            }
            switch (msg.what) {
                // what 100 hides the reload layout. A null obj means no fees: the error text shows
                // and the totals reset to zero.
                case 100:
                    activtiy.con.setVisibility(View.GONE); //隐藏加载结果
                    if (msg.obj == null) {
                        activtiy.closeProgressDialog();
                        activtiy.tv_error.setVisibility(View.VISIBLE);
                        activtiy.tv_money.setText("￥0.00");
                        activtiy.tv_month.setText("0个月");
                    } else {//有数据
                        activtiy.tv_error.setVisibility(View.GONE);
                        activtiy.enter.setVisibility(View.VISIBLE);
                        activtiy.view.setVisibility(View.VISIBLE);

                        List<Fees> obj = (List<Fees>) msg.obj;
                        // Clears the old list before data is pointed at the reply list.
                        activtiy.data.clear();
                        //去重
                        activtiy.data = activtiy.removeDuplicate(obj);
                        //显示
                        activtiy.showFee();
                    }
                    //判断是否开通银联商圈支付
                    activtiy.service.checkNewUnionPay(activtiy.handlerOpenPayment);
                    break;
                case 101:
                case 102:
                    //加载出错
                    activtiy.closeProgressDialog();
                    activtiy.con.setVisibility(View.VISIBLE);
                    // On what 101 or 102, obj is read as the message text, and the reload layout
                    // lets the user retry.
                    activtiy.showToast(msg.obj.toString());
                    break;

            }
        }
    }

    /**
     * 支付
     */
    private static class HandlerAlPAY extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerAlPAY(PaymentMainActivity activtiy) {

            mActivtiy = new WeakReference<>(activtiy);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activtiy = mActivtiy.get();
            if (activtiy == null) {
                return;
            }
            // The progress dialog from payByChannel closes for every reply code, including ones
            // not handled below.
            activtiy.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // 获取支付信息成功，跳转支付确认页
                    Bundle data = msg.getData();
                    // Order details come from the message Bundle, not from obj. The house and
                    // amount labels are passed along as displayed.
                    if (data != null) {
                        Intent intent = new Intent(activtiy, PayConfirm.class);
                        intent.putExtra("OrderId", data.getString("OrderId"));
                        intent.putExtra("PayInfo", data.getString("PayInfo"));
                        intent.putExtra("PayType", data.getString("PayType"));
                        intent.putExtra("house", activtiy.tv_room.getText());
                        intent.putExtra("fee", activtiy.enter.getText());
                        activtiy.startActivity(intent);
                    }

                    break;

                case 101:
                case 102:

                    // Falls back to the network error text when no message object is attached.
                    activtiy.showToast(msg.obj == null ? activtiy.getString(R.string.network_error) : msg.obj.toString());
                    break;

                case 103:
                    activtiy.showToast((String) msg.obj);
                    break;
            }
        }
    }

    /**
     * 判断开户银联商圈
     */
    private static class HandlerOpenPayment extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerOpenPayment(PaymentMainActivity activtiy) {
            mActivtiy = new WeakReference<>(activtiy);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activtiy = mActivtiy.get();
            if (activtiy == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Only this flag changes here. No toast is shown for what 100 or 103.
                    activtiy.openPay = true;
                    break;
                case 103:
                    activtiy.openPay = false;
                    break;
                case 101:
                case 102:
                    activtiy.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * 获取套餐
     */
    private static class HandlerChargePackage extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerChargePackage(PaymentMainActivity activtiy) {
            mActivtiy = new WeakReference<>(activtiy);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activtiy = mActivtiy.get();
            if (activtiy == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // arg1 holds the minimum cycle and obj holds the cross-cycle flag as a
                    // Boolean.
                    activtiy.minPayType = msg.arg1;
                    activtiy.IsCrossMonth = (boolean) msg.obj;
                    // 2, 3 and 4 map to quarter, half year and whole year; any other value,
                    // including 0 and 1, keeps "月".
                    String type = "月";
                    if (activtiy.minPayType == 2) {
                        type = "季度";
                    } else if (activtiy.minPayType == 3) {
                        type = "半年";
                    } else if (activtiy.minPayType == 4) {
                        type = "整年";
                    }
                    activtiy.sb.delete(0, activtiy.sb.length());
                    // Example: arg1 3 with obj false gives "费用按半年交纳，不能跨半年交费。"; with obj true it
                    // gives "费用按半年交纳。".
                    activtiy.sb.append("费用按").append(type).append("交纳");
                    if (activtiy.IsCrossMonth) {
                        activtiy.sb.append("。");
                    } else {
                        activtiy.sb.append("，不能跨").append(type).append("交费。");
                    }
                    activtiy.tv_min_type.setText(activtiy.sb);
                    // The fee list is requested only after the package rules are set, so the
                    // adapter built in showFee receives them.
                    activtiy.service.getPropertyFee1(activtiy.handlerGetFee);
                    break;
                case 103:
                    // On what 103 the notice is hidden, but the fees are still loaded with
                    // minPayType left at -1.
                    activtiy.tv_min_type.setVisibility(View.GONE);
                    // 没套餐，显示欠款
                    activtiy.service.getPropertyFee1(activtiy.handlerGetFee);
                    break;
                case 101:
                case 102:
                    // A package error stops the chain before fees are requested. The reload button
                    // calls reloadChargePackage to start it again.
                    activtiy.closeProgressDialog();
                    activtiy.con.setVisibility(View.VISIBLE);
                    activtiy.showToast(msg.obj.toString());
                    break;

            }
        }
    }

    /**
     * 获取账户
     */
    private static class AccountHandler extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private AccountHandler(PaymentMainActivity activtiy) {
            mActivtiy = new WeakReference<>(activtiy);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activtiy = mActivtiy.get();
            if (activtiy == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // The balance from obj is added to the label text as it arrives, with no
                    // formatting.
                    activtiy.tv_account.setText("套户账户：￥" + msg.obj);
                    break;

                case 101:
                case 103:

                    // On what 101 or 103 a toast is shown, using the network error text when obj
                    // is null.
                    activtiy.showToast(msg.obj == null ? activtiy.getString(R.string.network_error) : msg.obj.toString());
                    break;
            }
        }
    }

}
