/*
 * Shows the user's shopping cart as a pull-to-refresh list of store groups (ShoppingCart), each
 * holding item rows (SD), and lets the user check items, change quantities, delete checked items
 * or submit them as orders. Pages are requested through OrderService, and each result comes back
 * on one of four static Handler subclasses, which update the activity's fields and views. mDatas
 * is the single list of groups that the adapter, the check logic, the totals footer and the submit
 * and delete requests all read and change. Any change to check marks or quantities is followed by
 * updateListStatus, which redraws the list and recomputes the footer.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ShopCarGroupAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.SD;
import com.zenrotec.entities.ShoppingCart;
import com.zenrotec.entities.SubOrders;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.utility.Utility;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车
 */

public class ShopCarActivity extends BaseActionBarActivity implements OnRefreshLoadMoreListener,ShopCarGroupAdapter.OnItemClickListener {
    private RefreshLayout refreshView; //刷新
    private RecyclerView rv; //列表
    private ShopCarGroupAdapter adapter; //适配器
    private RecyclerView.RecycledViewPool viewPool; //缓存池
    private OrderService orderService; //service
    private TextView price,empty,custom,enter,check,all; //文字控件
    private ImageView all_image,back; //图片控件
    private View view; //线条
    /**
     * Groups from every page loaded so far. A refresh clears it, and each successful page response
     * appends to it.
     */
    private List<ShoppingCart> mDatas = new ArrayList<>(); //数据
    /**
     * One-based page number. Load-more raises it before the request, and the list handler lowers
     * it again when that request fails.
     */
    private int mPageIndex = 1; //页码
    /**
     * Tells the list handler which indicator to close: the pull-down refresh when true, the
     * load-more footer when false.
     */
    private boolean isRefresh = false; //是否刷新
    private AbsoluteSizeSpan span; //字号样式
    private DecimalFormat decimalFormat; //数值格式
    /**
     * One builder is shared by the price label and the button label. It is emptied after each use,
     * so every label starts from an empty string.
     */
    private SpannableStringBuilder sb = new SpannableStringBuilder(); //拼接文字样式
    /**
     * True while the cart is in edit (delete) mode. It changes what the bottom button does, which
     * items select-all may check, and whether quantity buttons respond.
     */
    private boolean isDelete = false; //是否编辑
    /**
     * Views of the row whose quantity was last tapped. The update handler redraws only these, so
     * each new tap replaces the previous targets.
     */
    private ImageView currentBtnMine,currentBtnPush; //当前商品加减按钮
    private TextView currentTextNumber; //当前商品数量
    private SD currentSD; //当前商品数据
    /**
     * Reused and cleared by each getCheckSDId call rather than allocated anew.
     */
    private List<String> checkIdList= new ArrayList<>(); //id
    private boolean isAll = false; //是否全选
    /**
     * Each handler holds the activity only through a WeakReference, so a pending response does not
     * keep a finished activity in memory.
     */
    private HandlerGetShoppingList handlerGetShoppingList = new HandlerGetShoppingList(this);
    private HandlerUpdateShopping  handlerUpdateShopping = new HandlerUpdateShopping(this);
    private HandlerDelete handlerDelete = new HandlerDelete(this);
    private HandlerSubmit handlerSubmit = new HandlerSubmit(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        orderService = new OrderService(this);
        // Text size of 12 dip, converted to pixels, applied to the last three characters of the
        // total price.
        span = new AbsoluteSizeSpan(Utility.dip2px(this,12.0F));
        // Always two decimal places, so 12.5 is shown as "12.50" and the last three characters are
        // always the dot and two digits.
        decimalFormat = new DecimalFormat("0.00");
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        TextView title = findViewById(R.id.title);
        title.setText("我的购物车");
        back = findViewById(R.id.back);
        custom = findViewById(R.id.right);
        custom.setText("编辑");

        refreshView = findViewById(R.id.refresh_view);
        // The activity handles both refresh and load-more itself. autoRefresh at the end of
        // initView then triggers onRefresh, which loads page 1.
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);

        adapter = new ShopCarGroupAdapter(this);
        adapter.setOnItemClickListener(this);
        rv = findViewById(R.id.an_rv);
        rv.setLayoutManager(new LinearLayoutManager(ShopCarActivity.this, LinearLayoutManager.VERTICAL, false));
        rv.setFocusableInTouchMode(false);
        rv.setNestedScrollingEnabled(false); //禁止嵌套滚动
        // The pool is only attached to the list after the first page arrives, when its size can be
        // set from the group count.
        viewPool = new RecyclerView.RecycledViewPool();
        rv.setAdapter(adapter);

        all_image = findViewById(R.id.all_image);
        price = findViewById(R.id.all_price);
        enter = findViewById(R.id.enter);
        view = findViewById(R.id.view_line);
        check = findViewById(R.id.text_check);
        all = findViewById(R.id.text_all);
        empty = findViewById(R.id.tv_release);

        all_image.setOnClickListener(this);
        back.setOnClickListener(this);
        custom.setOnClickListener(this);
        enter.setOnClickListener(this);

        refreshView.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Switching mode in either direction unchecks every group and item, so checks made
                // in one mode never carry into the other. The back button is hidden while editing.
                if(isDelete){
                    isDelete = false;
                    custom.setText("编辑");
                    back.setVisibility(View.VISIBLE);
                    enter.setBackgroundColor(Color.parseColor("#1FB79F"));
                }else{
                    isDelete = true;
                    custom.setText("完成");
                    back.setVisibility(View.GONE);
                    enter.setBackgroundColor(Color.parseColor("#FF4D4D"));
                }
                if(adapter != null){
                    adapter.isDelect(isDelete);
                }
                isAll = false;
                all_image.setImageResource(R.drawable.ic_uncheck);
                // Totals are recomputed only when groups exist; an empty cart keeps the labels it
                // already has.
                if(mDatas.size() > 0){
                    for(ShoppingCart shoppingCart : mDatas){
                        shoppingCart.setIsChecked(false);
                        if(shoppingCart.getSD() != null && shoppingCart.getSD().size() > 0){
                            for(SD sd:shoppingCart.getSD()){
                                sd.setIsChecked(false);
                            }
                        }
                    }
                    updateListStatus();
                }
                break;
            case R.id.all_image:
                if(isAll){
                    isAll = false;
                    all_image.setImageResource(R.drawable.ic_uncheck);
                }else{
                    isAll = true;
                    all_image.setImageResource(R.drawable.ic_check);
                }

                // Group flags always follow isAll. Outside edit mode, items with any of ISXJ,
                // ISNU, ISKC or ISUD set are left as they are, so select-all cannot check them; in
                // edit mode every item is changed.
                if(mDatas.size() > 0){
                    for(ShoppingCart shoppingCart : mDatas){
                        shoppingCart.setIsChecked(isAll);
                        if(shoppingCart.getSD() != null && shoppingCart.getSD().size() > 0){
                            for(SD sd:shoppingCart.getSD()){
                                if(isDelete){
                                    sd.setIsChecked(isAll);
                                }else{
                                    if(!sd.getISXJ() && !sd.getISNU() && !sd.getISKC() && !sd.getISUD()){
                                        sd.setIsChecked(isAll);
                                    }
                                }
                            }
                        }
                    }
                    updateListStatus();
                }

                break;
            case R.id.enter:
                if(isDelete){//删除
                    // getCheckSDId returns null when there are no groups, and the request is only
                    // sent when at least one item is checked. The IDs are joined into one string
                    // by Utility.ListToString.
                    if(getCheckSDId() != null && getCheckSDId().size() > 0){
                        showProgressDialog();
                        orderService.deleteShopping(Utility.ListToString(getCheckSDId()),handlerDelete);
                    }
                }else{//提交
                    // The break leaves only the inner loop. The outer loop still runs over the
                    // remaining groups, which leaves the result unchanged once one checked item is
                    // found.
                    boolean isHave = false;
                    for(ShoppingCart cart:mDatas){
                        for(SD sd:cart.getSD()){
                            if(sd.IsChecked){
                                isHave = true;
                                break;
                            }
                        }
                    }
                    if(isHave){
                        // Drops unchecked items, and then any group left without items, directly
                        // from mDatas. The list sent to shoppingOrderSubmit therefore holds only
                        // checked items, and the cart in memory keeps only those items afterwards.
                        Iterator<ShoppingCart> iterSC = mDatas.iterator();
                        while (iterSC.hasNext()){
                            ShoppingCart cart = iterSC.next();
                            Iterator<SD> iterSDs = cart.SD.iterator();
                            while (iterSDs.hasNext()){
                                SD sd = iterSDs.next();
                                if(!sd.IsChecked){
                                    iterSDs.remove();
                                }
                            }
                            if(cart.SD.size() == 0){
                                iterSC.remove();
                            }
                        }
                        Log.e("tag",mDatas.toString());
                        orderService.shoppingOrderSubmit(mDatas, handlerSubmit); //访问服务器，创建订单
                    }else{
                        showToast(getString(R.string.check_valid_goods));
                    }
                }
                break;
        }
    }

    /**
     * 数据刷新
     */
    private void updateListStatus() {
        adapter.notifyAdapter();

        int totalNumber = 0;
        double totalSum = 0.0;
        int number = 0;
        if (mDatas.size() > 0) {
            for (ShoppingCart sc : mDatas) {
                totalNumber += sc.TotalNumbers();
                totalSum += sc.TotalPrices();
                for(SD sd:sc.getSD()){
                    if(sd.IsChecked){
                        number++;
                    }
                }
            }
        }
        sb.append("￥").append(decimalFormat.format(totalSum));
        // Resizes the last three characters: for a total of 12.5, the text "￥12.50" has ".50"
        // drawn at the smaller size.
        sb.setSpan(span, sb.length() - 3, sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //修改字体大小
        price.setText(sb);
        sb.delete(0, sb.length());
        if(isDelete){
            // In edit mode the button shows the number of checked items, for example "删除(3)".
            // Otherwise it shows the summed TotalNumbers.
            enter.setText(sb.append("删除(").append(String.valueOf(number)).append(")"));
        }else{
            enter.setText(sb.append("去结算(").append(String.valueOf(totalNumber)).append(")"));
        }
        sb.delete(0, sb.length());
    }

    /**
     * 获取选中的SDID
     * @return
     */
    private List<String> getCheckSDId(){
        checkIdList.clear();
        if(mDatas != null && mDatas.size() > 0){
            List<SD> list = null;
            for(ShoppingCart shoppingCart:mDatas){
                if(shoppingCart.getSD() != null && shoppingCart.getSD().size() > 0){
                    list = shoppingCart.getSD();
                    for(SD sd:list){
                        if(sd.IsChecked){
                            checkIdList.add(sd.ID);
                        }
                    }
                }
            }
            return checkIdList;
        }else{
            return  null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end events are paired in onResume and onPause, so the time on screen is
        // recorded for each visit.
        TCAgent.onPageStart(this,"我的购物车："+this.getClass().getSimpleName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"我的购物车："+this.getClass().getSimpleName());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no groups loaded there is nothing to page past, so the footer is closed without a
        // request.
        if (mDatas != null && mDatas.size() > 0) {
            isRefresh = false;
            mPageIndex++;
            orderService.getShoppingCar(mPageIndex,handlerGetShoppingList);
        } else {
            refreshView.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is emptied before page 1 is requested, so the response appends to an empty list
        // rather than duplicating rows. Select-all is reset to unchecked.
        isAll = false;
        isRefresh = true;
        all_image.setImageResource(R.drawable.ic_uncheck);
        mDatas.clear();

        mPageIndex = 1;
        orderService.getShoppingCar(1,handlerGetShoppingList);
    }

    @Override
    public void onItemClickListener(int cid, View view) {
        // Position cid indexes mDatas. For a check tap, the group's flag is read after the adapter
        // has set it.
        switch (view.getId()){
            case R.id.check_shop:
                // Select-all is shown as checked only if every group is checked. One unchecked
                // group is enough to clear it. Unchecking any group always clears it.
                if(mDatas.get(cid).getIsChecked()){
                    all_image.setImageResource(R.drawable.ic_check);
                    isAll = true;
                    Iterator<ShoppingCart> iterSC = mDatas.iterator();
                    while (iterSC.hasNext()){
                        ShoppingCart cart = iterSC.next();
                        if(!cart.getIsChecked()){
                            all_image.setImageResource(R.drawable.ic_uncheck);
                            isAll = false;
                        }
                    }
                }else{
                    all_image.setImageResource(R.drawable.ic_uncheck);
                    isAll = false;
                }
                updateListStatus();
                break;
            case R.id.text_shop:
                // The size check avoids opening a store for a position no longer in mDatas.
                if(mDatas.size() > cid){
                    Intent intent = new Intent(this, ShopStore.class);
                    intent.putExtra("RETAILERID",mDatas.get(cid).getBID());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Derives the group's check flag from its items: it stays true only if every item is checked.
     * The select-all icon and isAll are set from this group's items alone.
     */
    public void OnCheckListener(int groupPosition){
        ShoppingCart cart = mDatas.get(groupPosition);
        cart.setIsChecked(true);
        all_image.setImageResource(R.drawable.ic_check);
        isAll = true;
        for(SD s:cart.SD){
            if(!s.IsChecked){
                cart.setIsChecked(false);
                all_image.setImageResource(R.drawable.ic_uncheck);
                isAll = false;
            }
        }
        updateListStatus();
    }

    /**
     * Has no effect in edit mode. type true means decrease, which only happens while the quantity
     * is above 1, so this path never takes it below 1. The local quantity changes before the
     * request is sent, and the tapped row's views are saved for the update handler.
     */
    public void OnAddClickListener(SD sd,boolean type,TextView text,ImageView less,ImageView push){
        if(!isDelete){
            currentTextNumber = text;
            currentBtnMine = less;
            currentBtnPush = push;
            currentSD = sd;
            if(type){//减少
                if(sd.N > 1){
                    sd.N--;
                    // The first argument is 2 for a decrease and 1 for an increase. The third
                    // argument is 1 on both paths.
                    orderService.updateShopping(2,sd.ID,1,handlerUpdateShopping);
                }
            }else
            {//增加
                sd.N++;
                orderService.updateShopping(1,sd.ID,1,handlerUpdateShopping);
            }
            updateListStatus();
        }
    }

    /**
     * Opens the goods detail screen for item cid. The same preview address is passed under two
     * extra keys.
     */
    public void OnItemClickListener(String cid){
        String URL = "http://b.shop.example//Goods/Preview?ID=" + cid;
        Intent intent = new Intent(this, Goods_Details.class);
        intent.putExtra("FROM_CLASS_NAME", ShopCarActivity.class.getName());
        intent.putExtra("GOODS_ID", cid);
        intent.putExtra("GOODS_URL", URL);
        intent.putExtra("URL", URL);
        startActivity(intent);
    }

    private static class HandlerGetShoppingList extends Handler {
        private WeakReference<ShopCarActivity> mActivity;
        private HandlerGetShoppingList(ShopCarActivity activity){
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopCarActivity activity = mActivity.get();
            if(activity == null){
                return;
            }
            activity.closeProgressDialog();
            if(activity.isRefresh){
                activity.refreshView.finishRefresh();
            }else{
                activity.refreshView.finishLoadMore();
                // A load-more that brings no page back is asked for again by the next pull.
                if (msg.what != 100) {
                    activity.mPageIndex--;
                }
            }
            switch (msg.what) {
                case 100: // 数据成功返回
                    activity.empty.setVisibility(View.GONE);
                    activity.custom.setVisibility(View.VISIBLE);
                    activity.rv.setVisibility(View.VISIBLE);
                    activity.view.setVisibility(View.VISIBLE);
                    activity.all_image.setVisibility(View.VISIBLE);
                    activity.all.setVisibility(View.VISIBLE);
                    activity.price.setVisibility(View.VISIBLE);
                    activity.enter.setVisibility(View.VISIBLE);
                    activity.check.setVisibility(View.VISIBLE);

                    // The page is appended to mDatas, and the adapter is given the whole list each
                    // time.
                    List<ShoppingCart> shopCarInfos = (List<ShoppingCart>) msg.obj;
                    activity.mDatas.addAll(shopCarInfos);
                    activity.adapter.setData(activity.mDatas);
                    // Lets the pool keep as many recycled views of type 200 as there are groups
                    // loaded.
                    activity.viewPool.setMaxRecycledViews(200, activity.mDatas.size());
                    activity.rv.setRecycledViewPool(activity.viewPool);
                    activity.updateListStatus();
                    break;
                case 101: // 错误，返回原因
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                // No more data: with groups already shown, this is the end of paging. With none,
                // it is an empty cart, and the list and footer controls are hidden in favour of
                // the empty view.
                case 103: // 没有更多数据
                    if (activity.mDatas != null && activity.mDatas.size() > 0) {
                        activity.showToast("沒有更多数据");
                    } else {
                        activity.empty.setVisibility(View.VISIBLE);
                        activity.rv.setVisibility(View.GONE);
                        activity.view.setVisibility(View.GONE);
                        activity.all_image.setVisibility(View.GONE);
                        activity.all.setVisibility(View.GONE);
                        activity.price.setVisibility(View.GONE);
                        activity.enter.setVisibility(View.GONE);
                        activity.check.setVisibility(View.GONE);
                        activity.custom.setVisibility(View.GONE);
                    }
                    activity.updateListStatus();
                    break;
            }
        }
    }

    private static class HandlerUpdateShopping extends Handler {
        private WeakReference<ShopCarActivity> mActivity;
        private HandlerUpdateShopping(ShopCarActivity activity){
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopCarActivity activity = mActivity.get();
            if(activity == null){
                return;
            }
            switch (msg.what) {
                case 100: // 数据成功返回
                    activity.currentTextNumber.setText(String.valueOf(activity.currentSD.N));
                    // At quantity 1 the minus button is greyed and disabled. Above 1, both buttons
                    // are enabled again.
                    if(activity.currentSD.N == 1){
                        activity.currentBtnMine.setEnabled(false);
                        activity.currentBtnMine.setImageResource(R.drawable.ic_gray_less);
                    }else{
                        activity.currentBtnMine.setImageResource(R.drawable.ic_black_less);
                        activity.currentBtnPush.setEnabled(true);
                        activity.currentBtnMine.setEnabled(true);
                    }
                    break;
                case 101: // 错误，返回原因
                case 102:
                    // Codes 101 and 102 carry their message text in msg.obj.
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerDelete extends Handler {
        private WeakReference<ShopCarActivity> mActivity;
        private HandlerDelete(ShopCarActivity activity){
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopCarActivity activity = mActivity.get();
            if(activity == null){
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100: // 成功
                    activity.showToast(R.string.mall_deleted_succeed);
                    // After a successful delete the list is cleared and reloaded from page 1, so
                    // the remaining items come back from the server instead of being removed
                    // locally.
                    activity.mDatas.clear();
                    activity.refreshView.autoRefresh();
                    break;
                case 101:
                case 102:
                    activity.showToast(R.string.mall_deleted_failure);
                    break;
            }
        }
    }

    private static class HandlerSubmit extends Handler{
        private WeakReference<ShopCarActivity> mActivity;
        private HandlerSubmit(ShopCarActivity activity){
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopCarActivity activity = mActivity.get();
            if(activity == null){
                return;
            }
            switch (msg.what){
                case 100: // 成功
                    List<SubOrders> orders = (List<SubOrders>) msg.obj;
                    Intent intent = new Intent();
                    intent.setClass(activity, OrderConfirmMuchActivity.class);
                    intent.putExtra("SUB_ORDERS", (Serializable) orders);
                    intent.putExtra("FROM_CLASS_NAME", activity.getClass().getSimpleName());
                    activity.startActivity(intent);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                // Code 103 carries no message, so a fixed retry notice is shown.
                case 103:
                    activity.showToast("提交失败，请稍后再试");
                    break;
            }
        }
    }
}
