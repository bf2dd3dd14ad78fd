/*
 * Shows a pull-to-refresh list of idle-item entries fetched through FindService, with results
 * returned to the UI thread as Handler messages. A refresh clears the list and requests with an
 * empty id, while load-more passes the Id of the last loaded entry as a cursor. The isRefresh
 * flag, set before each request, tells the handler which spinner to stop and whether a failure
 * shows the error panel. Tapping an entry opens its detail screen by Id, and the custom title
 * button opens the create screen.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.IdleItemListAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.FreaMarket;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.FindService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IdleItemListActivity extends BaseActionBarActivity implements OnRefreshLoadMoreListener,IdleItemListAdapter.OnItemClickLinstener {

    /**
     * Written by onRefresh and onLoadMore, read by MyHandler when the response arrives.
     */
    private boolean isRefresh=false;
    /**
     * The handler keeps only a weak reference, so a message still queued after the activity is
     * gone is simply dropped.
     */
    private MyHandler handler=new MyHandler(this);
    private FindService findService;
    private ConstraintLayout con;
    private SmartRefreshLayout refreshView;
    private IdleItemListAdapter adapter;
    /**
     * Mirrors the adapter's contents in the same order, so a clicked position indexes straight
     * into this list.
     */
    private List<FreaMarket> mDatas=new ArrayList<>();
    private TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idleitem_list);
        findService=new FindService(this);
        initView();
    }
    private void initView(){
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("闲置物品");
        con=findViewById(R.id.con_text);
        TextView tv_custom = findViewById(R.id.tv_custom);
        tv_custom.setVisibility(View.VISIBLE);
        refreshView = findViewById(R.id.smartreshlayout);
        refreshView.setOnRefreshLoadMoreListener(this);

        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        // Loading more happens only when the user pulls up, never on scrolling to the end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90f);
        refreshView.setFooterHeight(125f);
        adapter =new IdleItemListAdapter(this);
        adapter.setOnItemClickLinstener(this);
        RecyclerView recyclerView=findViewById(R.id.rv_com_list);
        LinearLayoutManager manager=new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        tv=findViewById(R.id.tv_common);
        tv_custom.setOnClickListener(v->startCreate(v));
        findViewById(R.id.iv_head_back).setOnClickListener(v->goBack(v));
        findViewById(R.id.enter_load).setOnClickListener(v->reload(v));
        // Calls onRefresh, which makes the first page request when the screen opens.
        refreshView.autoRefresh();

    }
    private void startCreate(View v){
        Intent intent=new Intent(this,IdleItemCreateActivity.class);
        startActivity(intent);
    }
    private void goBack(View v){ finish(); }
    private void reload(View v){
        refreshView.autoRefresh();
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        TCAgent.onPageStart(this, "闲置物品列表："+getClass().getSimpleName());

    }
    @Override
    public void onPause()
    {
        super.onPause();
        // Ends the analytics page span begun in onResume with the same label.
        TCAgent.onPageEnd(this, "闲置物品列表："+getClass().getSimpleName());
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no last Id to page from, so only the footer spinner is
        // stopped.
        if(mDatas!=null&&mDatas.size()>0){
            isRefresh=false;
            // For example, with 20 entries loaded the cursor is mDatas.get(19).Id, and the next
            // page is appended after it.
            findService.getFreaMarketList(mDatas.get(mDatas.size()-1).Id,handler);
        }else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both lists are emptied before the request so the returned first page is not added after
        // stale entries.
        mDatas.clear();
        adapter.clear();
        isRefresh=true;
        findService.getFreaMarketList("",handler);
    }

    @Override
    public void onItemClickLinstener(int position) {
        Intent intent=new Intent(this,IdleItemInfoActivity.class);
        intent.putExtra("FREA_MARKET_ID",mDatas.get(position).Id);
        startActivity(intent);
    }
    private static class MyHandler extends Handler{
        private WeakReference<IdleItemListActivity> mActivity;
        private  MyHandler(IdleItemListActivity activity){
            mActivity=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stops here if the activity has already been collected.
            IdleItemListActivity theActivity=mActivity.get();
            if (theActivity == null) {
                return;
            }
            //取消刷新
            if (theActivity.isRefresh) {
                // Each response stops the spinner the request started, whatever the result code.
                theActivity.refreshView.finishRefresh();
            }else {
                theActivity.refreshView.finishLoadMore();

            }
            switch (msg.what){
                // Success: the page is appended to mDatas and handed to the adapter, and the error
                // and empty views are hidden.
                case 100:
                    theActivity.con.setVisibility(View.GONE);
                    theActivity.tv.setVisibility(View.GONE);
                    List<FreaMarket> data = (List<FreaMarket>)msg.obj;
                    theActivity.mDatas.addAll(data);
                    theActivity.adapter.setData(data);
                    break;
                // Both failure codes toast the message text, and the error panel appears only on a
                // refresh, so a failed load-more keeps the current list on screen.
                case 101:
                case 102:
                    theActivity.showToast(msg.obj.toString());
                    if(theActivity.isRefresh){
                        theActivity.con.setVisibility(View.VISIBLE);
                    }
                    break;
                // No data: the empty view shows when nothing is loaded at all, otherwise the user
                // is told there are no more entries.
                case 103:
                    theActivity.con.setVisibility(View.GONE);
                    if(theActivity.mDatas==null||theActivity.mDatas.size()<=0)
                    {
                        theActivity.tv.setVisibility(View.VISIBLE);
                    }else {
                        theActivity.showToast("沒有更多数据");
                    }
                    break;
            }
        }
    }
}
