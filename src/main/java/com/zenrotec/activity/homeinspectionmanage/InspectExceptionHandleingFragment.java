/*
 * Shows a pull-to-refresh list of inspection records fetched through InspectManageService, paging
 * by the id of the last record loaded. Pulling down, or tapping the reload layout, clears the list
 * and asks for the first page; pulling up asks for the page after the last record. The service
 * answers by posting a Message to the static MyHandler. The handler finishes whichever spinner
 * isRefreshing names, then switches the list, the empty text and the reload layout by the message
 * code. mDataList holds the rows given to the adapter, so a tapped position can be turned into a
 * record id for the detail screen.
 */
package com.zenrotec.activity.homeinspectionmanage;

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

import com.zenrotec.activity.adapter.InspectExceptionAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.InspectContent;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：房屋验收异常处理中
 */
public class InspectExceptionHandleingFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        InspectExceptionAdapter.OnItemClickListener {
    /**
     * Set in onViewCreated; the service, the adapter and the page-tracking calls in onResume and
     * onPause all use it as their context.
     */
    private FragmentActivity activity;
    private ConstraintLayout con;
    private TextView tvNullData;
    private SmartRefreshLayout refreshView;
    private RecyclerView rv;
    private InspectExceptionAdapter adapter;
    private InspectManageService inspectManageService;
    /**
     * Every record received since the last refresh, in arrival order; its last element supplies
     * the paging cursor and its indices turn a tapped position into an id.
     */
    private List<InspectContent> mDataList = new ArrayList<>();
    /**
     * Tells the handler which spinner to finish, header or footer; it starts true because the
     * first load is a refresh.
     */
    private boolean isRefreshing = true;
    private MyHandler handler = new MyHandler(this);

    public static InspectExceptionHandleingFragment newInstance() {
        return new InspectExceptionHandleingFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page start to the analytics agent under a title built from the class name;
        // onPause ends the same title so the two calls pair up.
        TCAgent.onPageStart(activity, "房屋验收-异常：" + getClass().getSimpleName());


    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(activity, "房屋验收-异常：" + getClass().getSimpleName());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inspect_exception_handleing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        inspectManageService = new InspectManageService(activity);
        initView(view);
    }

    private void initView(View view) {
        con = view.findViewById(R.id.reload);
        tvNullData = view.findViewById(R.id.tv_find_informations);
        refreshView = view.findViewById(R.id.refreshView);
        rv = view.findViewById(R.id.lv_inspect_handing);
        // Both pull directions come back to this fragment's onRefresh and onLoadMore.
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // Load more fires only from a user pull, not automatically when the list is scrolled to
        // its end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new InspectExceptionAdapter(activity);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        //空布局设置点击事件
        view.findViewById(R.id.enter_load).setOnClickListener(view1 -> onEnterLoadClick(view1));

        // Triggers onRefresh through the listener, so the first page loads as soon as the view is
        // built.
        refreshView.autoRefresh();
    }

    private void onEnterLoadClick(View view) {
        refreshView.autoRefresh();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With nothing loaded there is no record to page from, so the footer is closed at once and
        // no request is sent.
        if (mDataList != null && mDataList.size() > 0) {
            isRefreshing = false;
            // The last record's id is the cursor for the next page; the "0,1" argument is passed
            // unchanged on both refresh and load more.
            inspectManageService.getCompletedInspectList(mDataList.get(mDataList.size() - 1).getId(), "0,1", handler);
        } else {
            refreshlayout.finishLoadMore();

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The backing list and the adapter are both emptied before the request, so the reply
        // starts a fresh list instead of adding to old rows.
        mDataList.clear();
        adapter.clear();
        isRefreshing = true;
        // Unlike onLoadMore, no record id is given as the cursor.
        inspectManageService.getCompletedInspectList("", "0,1", handler);

    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, HomeInspectDetail.class);
        // The position indexes mDataList, so this relies on that list holding rows in the same
        // order the adapter shows them.
        intent.putExtra("id", mDataList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Static, with only a weak reference to the fragment, so pending messages don't keep it alive;
     * if the reference has been cleared, the message is dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<InspectExceptionHandleingFragment> mActivity;

        private MyHandler(InspectExceptionHandleingFragment activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InspectExceptionHandleingFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The spinner is finished before the switch, so it stops on every outcome, failures
            // included.
            if (activity.isRefreshing) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }

            switch (msg.what) {
                // Code 100 carries the new page in obj; it is appended to mDataList and handed to
                // the adapter.
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tvNullData.setVisibility(View.GONE);
                    activity.rv.setVisibility(View.VISIBLE);
                    List<InspectContent> inspectContents = (List<InspectContent>) msg.obj;
                    activity.mDataList.addAll(inspectContents);
                    activity.adapter.setData(inspectContents);
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    // Code 103 with rows already shown means load more found nothing further, so
                    // the list stays and a toast appears. With no rows the empty text shows
                    // instead; for example, a refresh answered with 103 finds mDataList cleared,
                    // so the empty text shows and the list hides.
                    if (activity.mDataList != null && activity.mDataList.size() > 0) {
                        //没有更多数据
                        activity.tvNullData.setVisibility(View.GONE);
                        activity.rv.setVisibility(View.VISIBLE);
                        activity.showToast("没有更多数据");
                    } else {
                        //的确没有数据
                        activity.tvNullData.setVisibility(View.VISIBLE);
                        activity.rv.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other code shows the reload layout only after a refresh, since a failed
                    // load more leaves the existing rows on screen.
                    if (activity.isRefreshing) {
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
