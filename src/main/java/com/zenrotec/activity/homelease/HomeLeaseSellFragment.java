/*
 * Shows a paged, pull-to-refresh list of house listings of type "1" and opens the detail screen
 * for a tapped item. A refresh clears the list and adapter and requests the first page with an
 * empty cursor. Loading more requests the page after the id of the last loaded entity, so mList
 * acts as the paging cursor. isRefresh records which kind of request is in flight. MyHandler reads
 * it to end the matching animation and to decide whether an error shows the full error layout.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.HomeLeaseRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.HouseRentEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeLeaseSellFragment extends BaseFragment implements OnRefreshLoadMoreListener, HomeLeaseRecyclerAdapter.OnItemClickListener {

    private FragmentActivity activity;
    private HomeLeaseRecyclerAdapter adapter;
    private HouseRentService service;
    private List<HouseRentEntity> mList;

    private RefreshLayout refreshView;
    /**
     * True when the latest request was a refresh and false for load-more; set just before each
     * request and read when the reply arrives.
     */
    private boolean isRefresh;

    private TextView tv;
    private ConstraintLayout con;



    /**
     * Holds the fragment through a WeakReference, so late replies do not keep a destroyed fragment
     * alive.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homelease, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service and list are created before initView, because initView's autoRefresh leads
        // to onRefresh, which uses both.
        activity = getActivity();
        service = new HouseRentService(activity);
        mList = new ArrayList<>();
        initView(view);
    }

    private void initView(View view) {

        tv = view.findViewById(R.id.tv_release);
        con = view.findViewById(R.id.con_error);
        refreshView = view.findViewById(R.id.refresh);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // With auto load-more off, the next page is requested only on an explicit pull-up.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new HomeLeaseRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_homelease);
        rv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        rv.setAdapter(adapter);

        view.findViewById(R.id.enter_load).setOnClickListener(this::reloadList);

        // Starts the first load as soon as the view exists; the retry button calls the same
        // method.
        refreshView.autoRefresh();
    }

    private void reloadList(View v) {

        refreshView.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The cursor is the id of the last loaded entity; with 20 items loaded, it is the id at
        // index 19. With an empty list no request is sent, and the animation is ended here.
        if ((mList != null) &&(mList.size()>0)) {
            isRefresh = false;
            service.getHouseList("1", mList.get(mList.size() - 1).getId(), handler);
        }else {
            refreshView.finishLoadMore();
            showToast("沒有更多数据");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Clearing before the request means the reply fills an empty list instead of adding to old
        // data.
        adapter.clear();
        mList.clear();
        isRefresh = true;
        service.getHouseList("1", "", handler);
    }

    /**
     * v is the tapped item's id string, forwarded as "id"; isRent false opens the detail screen in
     * sale mode.
     */
    @Override
    public void onItemClick(String v,int position) {

        Intent intent = new Intent(activity, HomeLeaseSellInfoActivity.class);
        intent.putExtra("id",v);
        intent.putExtra("isRent",false);
        intent.putExtra("isPush", false);
        startActivity(intent);
    }


    private static class MyHandler extends Handler{

        private WeakReference<HomeLeaseSellFragment> mActivity;
        private MyHandler(HomeLeaseSellFragment activity){
            mActivity = new WeakReference<HomeLeaseSellFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HomeLeaseSellFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }

            // Ends whichever animation the pending request started, before the message code is
            // checked.
            if (activity.isRefresh){
                activity.refreshView.finishRefresh();
            }else {
                activity.refreshView.finishLoadMore();
            }

            switch (msg.what){

                // Hides the error and empty views and adds the page to mList, which moves the next
                // load-more cursor. Only the new page is passed to the adapter.
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tv.setVisibility(View.GONE);
                    List<HouseRentEntity> data = (List<HouseRentEntity>) msg.obj;
                    activity.mList.addAll(data);
                    activity.adapter.setData(data);
                    break;
                case 101:
                case 102:
                    // The error layout appears only for a failed refresh; a failed load-more only
                    // shows a toast and keeps the items already shown.
                    if (activity.isRefresh){
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    activity.showToast(msg.obj.toString());
                    break;
                // No data: if items are already loaded, it shows the no-more toast; otherwise it
                // shows the empty-state view tv.
                case 103:
                    activity.con.setVisibility(View.GONE);
                    if (activity.mList != null && activity.mList.size() > 0) {
                        activity.showToast("沒有更多数据");
                    } else {
                        activity.tv.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

    }
}
