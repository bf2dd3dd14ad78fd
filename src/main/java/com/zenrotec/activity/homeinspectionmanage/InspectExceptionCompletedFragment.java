/*
 * Shows a pull-to-refresh, paged list of inspection defects requested with the status codes "2,3",
 * and opens HomeInspectDetail for a tapped row. A refresh clears both lists and requests with an
 * empty cursor, while load-more passes the last loaded item's id. Both requests go to one weakly
 * held handler. It uses isRefreshing to end the right gesture and appends pages on success. It
 * then chooses between showing the list, the empty-data text and the reload panel.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InspectExceptionCompletedFragment extends BaseFragment implements OnRefreshLoadMoreListener, InspectExceptionAdapter.OnItemClickListener {

    private InspectExceptionAdapter adapter;
    /**
     * Tells the handler whether the pending reply belongs to a refresh or a load-more; it is set
     * before each request.
     */
    private boolean isRefreshing = true;
    private ConstraintLayout con;
    private TextView tvNullData;
    private RecyclerView rv;
    /**
     * Holds every loaded page in display order; onItemClick and the load-more cursor both read it,
     * so it must stay in step with the adapter.
     */
    private List<InspectContent> mDataList = new ArrayList<>();
    private InspectManageService inspectManageService;
    private ComletHandler ComletHandler = new ComletHandler(this);
    private FragmentActivity activity;
    private RefreshLayout refreshView;

    public static InspectExceptionCompletedFragment newInstance() {
        return new InspectExceptionCompletedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inspectManageService = new InspectManageService(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity is set in onViewCreated, which runs before onResume, so it is available here.
        TCAgent.onPageStart(activity, "房屋验收-异常上报完毕：" + this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(activity, "房屋验收-异常上报完毕：" + this.getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inspect_exception_handleing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        con = (ConstraintLayout)view.findViewById(R.id.reload);
        tvNullData = (TextView)view.findViewById(R.id.tv_find_informations);
        rv = (RecyclerView)view.findViewById(R.id.lv_inspect_handing);
        refreshView = (RefreshLayout)view.findViewById(R.id.refreshView);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // Load-more happens only on an explicit pull-up, not when the list scrolls to its end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);

        adapter = new InspectExceptionAdapter(activity);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
        view.findViewById(R.id.enter_load).setOnClickListener(view1 -> reloadList(view1));
        // Starts the first load as soon as the view exists; it triggers onRefresh below.
        refreshView.autoRefresh();
    }

    private void reloadList(View view) {
        // The reload panel's button repeats the full refresh.
        refreshView.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no cursor, so the gesture is ended without a request.
        if (null != mDataList && mDataList.size() > 0) {
            isRefreshing = false;
            // the last loaded id marks where the next page starts
            inspectManageService.getCompletedInspectList(mDataList.get(mDataList.size() - 1).getId(), "2,3", ComletHandler);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both lists are emptied before the request so the success reply refills them from scratch
        // instead of adding to old rows.
        mDataList.clear();
        adapter.clear();
        isRefreshing = true;
        inspectManageService.getCompletedInspectList("", "2,3", ComletHandler);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, HomeInspectDetail.class);
        // Reads mDataList at the adapter position, so a row must sit at the same index in both
        // lists.
        intent.putExtra("id",mDataList.get(position).getId());
        startActivity(intent);
    }

    private static class ComletHandler extends Handler {
        private WeakReference<InspectExceptionCompletedFragment> mActivity;

        private ComletHandler(InspectExceptionCompletedFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final InspectExceptionCompletedFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Ends the spinner that matches the request that was sent, before any view update.
            if (activity.isRefreshing) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tvNullData.setVisibility(View.GONE);
                    activity.rv.setVisibility(View.VISIBLE);
                    List<InspectContent> data = (List<InspectContent>) msg.obj;
                    // mDataList grows by each page; for example, after two pages of 10 it holds 20
                    // items, and the 20th id becomes the next cursor.
                    activity.mDataList.addAll(data);
                    activity.adapter.setData(data);
                    break;
                // Code 103 means no rows. After a load-more with rows shown, it only reports that
                // there is no more data; with nothing loaded, it shows the empty-data text.
                case 103:
                    activity.con.setVisibility(View.GONE);
                    if (null != activity.mDataList && activity.mDataList.size() > 0) {
                        activity.tvNullData.setVisibility(View.GONE);
                        activity.rv.setVisibility(View.VISIBLE);
                        activity.showToast("没有更多数据");
                    } else {
                        activity.tvNullData.setVisibility(View.VISIBLE);
                        activity.rv.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Other codes show the reload panel only on a refresh; a failed load-more
                    // keeps the existing rows on screen.
                    if (activity.isRefreshing)
                        activity.con.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
