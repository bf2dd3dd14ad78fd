/*
 * Shows one tab of the user's order list, chosen by the "title" argument, with pull-to-refresh and
 * pull-up paging through OrderService. Each service call reports back through its own static
 * Handler, which holds the fragment weakly. That Handler updates mDatas, the adapter and the page
 * counter, and picks whether the list, the empty text or the con layout is visible. Item buttons
 * open details or the store, dial the order's BM value, start payment, or confirm cancel or
 * receipt through a MyDialog. The dialog callbacks act on the order last stored in the orders
 * field, and a successful cancel or receipt reruns the page-1 load.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.OrderRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.mall.PayChooseActivity;
import com.zenrotec.activity.mall.ShopStore;
import com.zenrotec.entities.OD;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.Orders;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.MyDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for both refresh gestures and for the adapter's button clicks and
 * whole-item clicks.
 */
public class OrderFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        OrderRecyclerAdapter.OnItemClickListener,
        OrderRecyclerAdapter.OnAllItemClickListener {

    private TextView mOrderEmpty;

    private RefreshLayout refreshView;
    /**
     * Drives both mCurrentTypeId and the meaning of the action buttons in onItemClickListener.
     */
    private String title;//其值有：待付款，待发货，待收货，已完成，已取消
    /**
     * Sent unchanged to getOrders; it stays 1 if title matches none of the five labels in
     * initView.
     */
    private int mCurrentTypeId = 1;   //定单类型  ： 1、待付款，3、待收货，4、完成，7、取消    5、待发货
    /**
     * Counts pages from 1. onLoadMore pre-increments it, and HandlerGetOrders steps it back when a
     * later page fails or is empty, so the next pull asks for the same page again.
     */
    private int mCurrentPageIndex = 1;//当前页数
    private OrderService orderService;

    private OrderRecyclerAdapter adapter;
    private FragmentActivity activity;
    private RecyclerView rv;
    /**
     * Accumulates every loaded page; positions reported by the adapter's click callbacks are
     * looked up in this list.
     */
    private List<Orders> mDatas = new ArrayList<>();
    /**
     * Tells HandlerGetOrders whether to finish the header or the footer animation, and how to
     * treat a failure.
     */
    private boolean isRefresh = false;  //是否为刷新状态
    private ConstraintLayout con;
    /**
     * Set on each button click and read later by the dialog callbacks, so a confirmed dialog acts
     * on the last clicked order.
     */
    private Orders orders;   //对应每个item

    /**
     * The bundle must carry a "title" string; onViewCreated reads it and initView switches on it.
     */
    public static Fragment getInstance(Bundle bundle) {
        Fragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // activity and orderService are set before initView, which hands activity to the header,
        // footer and adapter and whose autoRefresh leads to a getOrders call.
        activity = getActivity();
        orderService = new OrderService(activity);
        title = this.getArguments().getString("title");
        initView(view);
    }

    private void initView(View view) {
        con = (ConstraintLayout) view.findViewById(R.id.con);
        mOrderEmpty = (TextView) view.findViewById(R.id.tv_release);
        // Maps the tab label to the type id and the empty-list text. The ids are not in tab order;
        // for example, 待发货 maps to 5.
        switch (title) {
            case "待付款":
                mOrderEmpty.setText("您没有未支付的订单！");
                mCurrentTypeId = 1;
                break;
            case "待发货":
                mOrderEmpty.setText("您没有未发货的订单！");
                mCurrentTypeId = 5;
                break;
            case "待收货":
                mOrderEmpty.setText("您没有未收货的订单！");
                mCurrentTypeId = 3;
                break;
            case "已完成":
                mOrderEmpty.setText("您没有已完成的订单！");
                mCurrentTypeId = 4;
                break;
            case "已取消":
                mOrderEmpty.setText("您没有已取消的订单！");
                mCurrentTypeId = 7;
                break;
        }
        refreshView = (RefreshLayout) view.findViewById(R.id.refreshView);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // Load-more then runs only on an explicit pull-up, not automatically when the list reaches
        // its end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);

        adapter = new OrderRecyclerAdapter(activity,title);
        adapter.setOnItemClickListener(this);
        adapter.setOnAllItemClickListener(this);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setFocusableInTouchMode(false);
        rv.setAdapter(adapter);
        // Starts the header animation and fires onRefresh, which requests page 1.
        refreshView.autoRefresh();
        // Retries by running the same auto refresh as the first load.
        view.findViewById(R.id.enter_load).setOnClickListener(this::reloadOrders);
    }

    private void reloadOrders(View v) {
        refreshView.autoRefresh();
    }
    //页面统计
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, under a label built from the class name.
        TCAgent.onPageStart(activity, "订单：" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(activity, "订单：" + getClass().getSimpleName());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {   //上拉的时候触发
        // With nothing loaded there is no next page to request, so the footer closes at once and
        // the page counter is left as it is.
        if (mDatas != null && mDatas.size() > 0) {
            isRefresh = false;
            orderService.getOrders(mCurrentTypeId, ++mCurrentPageIndex, handlerGetOrders);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {     //下拉的时候触发
        // Clearing before the request lets HandlerGetOrders' 103 branch see an empty list and show
        // the empty text.
        mDatas.clear();                                      //清除的是旧数据
        adapter.clear();
        isRefresh = true;
        mCurrentPageIndex = 1;
        orderService.getOrders(mCurrentTypeId, mCurrentPageIndex, handlerGetOrders);
    }

    @Override
    public void onItemClickListener(int position, int componentId) {   //对应每个item的点击事件
        int orderType = -1;
        orders = mDatas.get(position);
        switch (componentId) {
            case 0:    //订单详情
                Intent intent = new Intent(activity, OrderInfoActivity.class);
                intent.putExtra("id", orders.OID);
                intent.putExtra("type", mCurrentTypeId);
                startActivity(intent);
                break;
            case 1: //店铺
                Intent intent2 = new Intent(activity, ShopStore.class);
                intent2.putExtra("RETAILERID", orders.BID);
                startActivity(intent2);
                break;
            // On 待付款 it fetches payment info, and HandlerGetOrderPayInfo then opens
            // PayChooseActivity. On 待发货 or 已完成 it dials BM, and on 待收货 it asks to confirm receipt.
            // Any other tab leaves orderType at -1, so nothing happens.
            case 3:
                switch (title) {
                    case "待付款":
                        orderType = 0;
                        break;
                    case "待发货":
                        orderType = 1;
                        break;
                    case "已完成":
                        orderType = 2;
                        break;
                    case "待收货":
                        orderType = 3;
                        break;
                }
                switch (orderType) {
                    case 0:
                        showProgressDialog(false);
                        orderService.getOrderPayInformation(orders.OID, handlerGetOrderPayInfo);
                        break;
                    case 1:
                    case 2:
                        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + orders.BM))); //电话号码
                        break;
                    case 3:
                        MyDialog myDialog = new MyDialog(activity, "您确定收货？");
                        myDialog.show();
                        myDialog.setDialogCallback(confirmReceiptCallback);
                        break;
                }
                break;
            // On 待付款 it asks for confirmation before orderCancel, and on 待收货 or 已取消 it dials BM;
            // other tabs leave orderType at -1 and do nothing.
            case 2:
                switch (title) {
                    case "待付款":
                        orderType = 0;
                        break;
                    case "待收货":
                        orderType = 1;
                        break;
                    case "已取消":
                        orderType = 2;
                        break;
                }
                switch (orderType) {
                    case 0:
                        MyDialog myDialog = new MyDialog(activity, "您确定删除订单？");
                        myDialog.show();
                        myDialog.setDialogCallback(cancelOrderCallback);
                        break;
                    case 1:
                    case 2:
                        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + orders.BM)));
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAllItemClickListener(int position) {
        Orders orders1 = mDatas.get(position);
        List<OD> list = orders1.OD;
        if (list == null || list.size() == 0) return;
        Intent intent = new Intent(activity, OrderInfoActivity.class);
        intent.putExtra("id", orders1.OID);
        intent.putExtra("type", orders1.OVID);
        startActivity(intent);
    }

    private MyDialog.Dialogcallback cancelOrderCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            // Runs only after the user confirms. The result arrives in HandlerOrderCancel, which
            // closes this progress dialog.
            showProgressDialog1();
            orderService.orderCancel(orders.OID,handlerOrderCancel);
        }

        @Override
        public void dialogDismiss() {
        }
    };
    private MyDialog.Dialogcallback confirmReceiptCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            // The result arrives in HandlerReceiveComfirm, which closes this progress dialog and
            // reloads page 1 on success.
            showProgressDialog1();
            orderService.receiveComfirm(orders.OID,handlerReceiveComfirm);
        }

        @Override
        public void dialogDismiss() {
        }
    };

    /**
     * Static, with a WeakReference, so a pending reply does not keep the fragment reachable; a
     * reply that arrives after the fragment is collected is dropped.
     */
    private static class HandlerGetOrders extends Handler {
        private WeakReference<OrderFragment> mActivity;

        private HandlerGetOrders(OrderFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment activity = mActivity.get();
            if (activity == null) return;
            // Ends whichever animation started the request before any result is handled, so the
            // refresh layout never stays spinning.
            if (activity.isRefresh) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                // Success: obj is this page's list. It is appended to mDatas, while the adapter's
                // setData receives only the new page.
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.rv.setVisibility(View.VISIBLE);
                    activity.mOrderEmpty.setVisibility(View.GONE);
                    List<Orders> res = (List<Orders>) msg.obj;
                    activity.mDatas.addAll(res);
                    activity.adapter.setData(res);
                    break;
                case 101:
                case 102:

                    if (msg.obj != null && activity.activity != null) {
                        Toast.makeText(activity.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    // A failed first page shows con. A failed later page undoes onLoadMore's
                    // increment; for example, if page 2 fails, the counter goes back to 1.
                    if (activity.isRefresh) {  //刷新失败
                        activity.con.setVisibility(View.VISIBLE);

                    } else {
                        activity.mCurrentPageIndex--;
                    }
                    break;
                // No more data. If the list is empty after a refresh, the empty text is shown.
                // Otherwise this was a load-more past the end, so the page is stepped back and the
                // existing list stays visible.
                case 103:
                    activity.con.setVisibility(View.GONE);
                    if (activity.mDatas == null || activity.mDatas.size() <= 0) {
                        activity.rv.setVisibility(View.GONE);
                        activity.mOrderEmpty.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity.activity, "沒有更多数据", Toast.LENGTH_SHORT).show();
                        activity.mCurrentPageIndex--;
                        activity.rv.setVisibility(View.VISIBLE);
                        activity.mOrderEmpty.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    /**
     * Created at construction, so it exists before initView's autoRefresh can cause a getOrders
     * reply.
     */
    private HandlerGetOrders handlerGetOrders = new HandlerGetOrders(this);

    private static class HandlerGetOrderPayInfo extends Handler {
        private WeakReference<OrderFragment> mActivity;

        private HandlerGetOrderPayInfo(OrderFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment activity = mActivity.get();
            if (activity == null) return;
            // Closes the dialog opened by showProgressDialog(false) in the item click, whatever
            // the outcome.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // The pay number and the amount become the "id" and "money" extras; the amount
                    // is turned into text with String.valueOf.
                    OrderPay mPayInformation = (OrderPay) msg.obj;
                    Intent intent = new Intent(activity.activity, PayChooseActivity.class);
                    intent.putExtra("id", mPayInformation.getOrderPayNumber());
                    intent.putExtra("money", String.valueOf(mPayInformation.getAmount()));
                    activity.startActivity(intent);
                    break;
                case 101:
                case 102:
                case 103:
                    activity.showToast(R.string.mall_pay_submit_failure);
                    break;
            }
        }
    }

    private HandlerGetOrderPayInfo handlerGetOrderPayInfo = new HandlerGetOrderPayInfo(this);


    private static class HandlerOrderCancel extends Handler{
        private WeakReference<OrderFragment> mActivity;
        private HandlerOrderCancel(OrderFragment activity){mActivity= new WeakReference<>(activity);}
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment activity = mActivity.get();
            if (activity == null) return;
            // On success it repeats onRefresh's steps directly, without autoRefresh, so the list
            // reloads from page 1 with isRefresh set and HandlerGetOrders treats the reply as a
            // refresh.
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    activity.mDatas.clear();                                      //清除的是旧数据
                    activity.adapter.clear();
                    activity.isRefresh = true;
                    activity.mCurrentPageIndex = 1;
                    activity.orderService.getOrders(activity.mCurrentTypeId, activity.mCurrentPageIndex, activity.handlerGetOrders);
                    Toast.makeText(activity.activity,"删除成功",Toast.LENGTH_SHORT).show();
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    Toast.makeText(activity.activity,"删除失败",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
    private HandlerOrderCancel  handlerOrderCancel = new HandlerOrderCancel(this);

    private static class HandlerReceiveComfirm extends Handler{
        private WeakReference<OrderFragment> mActivity;
        private HandlerReceiveComfirm(OrderFragment activity){mActivity= new WeakReference<>(activity);}
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment activity = mActivity.get();
            if (activity == null) return;
            // Same reload sequence as HandlerOrderCancel after a confirmed receipt, so the order
            // leaves this tab's list once page 1 is fetched again.
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    activity.mDatas.clear();                                      //清除的是旧数据
                    activity.adapter.clear();
                    activity.isRefresh = true;
                    activity.mCurrentPageIndex = 1;
                    activity.orderService.getOrders(activity.mCurrentTypeId, activity.mCurrentPageIndex, activity.handlerGetOrders);
                    Toast.makeText(activity.activity,"订单已完成",Toast.LENGTH_SHORT).show();
                    break;
                case 101:
                case 102:
                    Toast.makeText(activity.activity,"收货失败，请重试",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
    private  HandlerReceiveComfirm  handlerReceiveComfirm = new HandlerReceiveComfirm(this);

}
