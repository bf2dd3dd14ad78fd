/*
 * A fragment showing a pull-to-refresh, paged list of house rental entries, filled through
 * HouseRentService with replies coming back to the nested MyHandler. A refresh empties the list
 * and asks for the first page with an empty cursor. A load-more passes the id of the last loaded
 * entry as the cursor. The shared isRefresh flag tells the handler whether to close the header or
 * the footer animation. The handler then appends the received entries, or toggles the error panel
 * and the empty text. Tapping an entry opens HomeLeaseRentInfoActivity in its non-owner mode.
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

public class HomeLeaseRentFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        HomeLeaseRecyclerAdapter.OnItemClickListener {
    /**
     * Holds every entry loaded since the last refresh, in arrival order; its last element's id is
     * the cursor for the next page.
     */
    private List<HouseRentEntity> mList;
    /**
     * Set just before each service call; the most recent request decides which spinner the next
     * reply closes.
     */
    private boolean isRefresh;
    /**
     * Created at field initialisation, so it posts to the looper of the thread that builds the
     * fragment.
     */
    private MyHandler handler = new MyHandler(this);
    private RefreshLayout refreshView;
    private HouseRentService service;
    private FragmentActivity activity;
    private HomeLeaseRecyclerAdapter adapter;
    private TextView tv;
    private ConstraintLayout con;

    /**
     * Static, and holds only a weak reference, so queued replies do not keep a destroyed fragment
     * alive; once the reference is cleared the message is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseRentFragment> mActivity;

        private MyHandler(HomeLeaseRentFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentFragment fragment = mActivity.get();
            if (fragment == null) {
                return;
            }

            // Runs before the switch, so the spinner is closed for every what value, including
            // ones not handled below.
            if (fragment.isRefresh)
                fragment.refreshView.finishRefresh();
            else
                fragment.refreshView.finishLoadMore();
            switch (msg.what) {
                case 100:
                    fragment.con.setVisibility(View.GONE);
                    fragment.tv.setVisibility(View.GONE);
                    // Appended to mList, so the next load-more cursor comes from this batch's last
                    // element.
                    List<HouseRentEntity> list = (List<HouseRentEntity>) msg.obj;
                    fragment.mList.addAll(list);
                    fragment.adapter.setData(list);
                    break;
                case 101:
                case 102:
                    // The error panel appears only after a refresh; a failed load-more leaves the
                    // rows already shown visible.
                    if (fragment.isRefresh) {
                        fragment.con.setVisibility(View.VISIBLE);
                    }
                    fragment.showToast(msg.obj.toString());
                    break;
                case 103:
                    fragment.con.setVisibility(View.GONE);
                    // With entries already shown, the reply only raises a toast; with none, tv is
                    // shown instead as the empty state.
                    if (fragment.mList != null && fragment.mList.size() > 0)
                        fragment.showToast("沒有更多数据");
                    else {
                        fragment.tv.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homelease, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // service and mList are created before initView, because initView ends with autoRefresh
        // and onRefresh uses both.
        activity = getActivity();
        service = new HouseRentService(activity);
        mList = new ArrayList<>();
        initView(view);
    }

    /**
     * 初始化布局
     */
    private void initView(View view) {
        tv = view.findViewById(R.id.tv_release);
        con = view.findViewById(R.id.con_error);
        refreshView = view.findViewById(R.id.refresh);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));

        // The footer loads only when the user pulls, never by scrolling to the end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new HomeLeaseRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_homelease);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        // The retry button reuses autoRefresh, so a retry takes the same path as a pull-down.
        view.findViewById(R.id.enter_load).setOnClickListener(v -> reload(v));
        refreshView.autoRefresh();
    }

    private void reload(View v) {
        refreshView.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with 20 entries loaded, the cursor is the id of mList.get(19). With none
        // loaded, no request is made, so the footer has to be closed here because no reply will
        // close it.
        if (mList != null && mList.size() > 0) {
            isRefresh = false;
            service.getHouseList("0", mList.get(mList.size() - 1).getId(), handler);
        } else {
            refreshView.finishLoadMore();
            showToast("沒有更多数据");
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Adapter and list are emptied before the request, so the handler's addAll starts from
        // nothing.
        adapter.clear(); // 清除所有内容
        mList.clear();
        isRefresh = true;
        service.getHouseList("0", "", handler);
    }

    @Override
    public void onItemClick(String id, int position) {
        // isPush false makes the detail screen show the tenant layout with the call button.
        Intent intent = new Intent(activity, HomeLeaseRentInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isRent", true);
        intent.putExtra("isPush", false);
        startActivity(intent);
    }
}
