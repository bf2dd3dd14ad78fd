/*
 * Shows the user's own rent and sale listings as a pull-to-refresh, load-more list backed by
 * HouseRentService.myPush. A refresh clears the list and requests the first page with an empty id.
 * A load-more passes the id of the last loaded item, so mList has to hold every page in order. The
 * isRefresh flag, set before each request, tells MyHandler which indicator to stop and whether an
 * error or empty result replaces the whole list. Edit, delete and share come back from the
 * adapter; a successful delete, reported to DeleteRentHandler, reloads the list from the first
 * page.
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

import com.zenrotec.activity.adapter.MyReleaseRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.HouseMyRentEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.BottomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeLeaseMyRentFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyReleaseRecyclerAdapter.OnItemClickListener {

    private MyReleaseRecyclerAdapter adapter;
    private HouseRentService service;
    private List<HouseMyRentEntity> mList;
    private boolean isRefresh;
    private RefreshLayout refreshView;
    private FragmentActivity activity;
    private ConstraintLayout con;
    private TextView tv;

    public static HomeLeaseMyRentFragment getInstance() {
        return new HomeLeaseMyRentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_homelease, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hosting activity is cached here and used as the context for the service, refresh
        // header and footer, adapter, dialog and intents.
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
        // Load-more runs only when the user pulls up at the bottom, not automatically.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new MyReleaseRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_homelease);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // Retry button on the error layout. It reuses autoRefresh, so a retry goes through
        // onRefresh like a pull.
        view.findViewById(R.id.enter_load).setOnClickListener((v) -> refreshList(v));
        // Starts the first load as soon as the view is set up, which leads to onRefresh.
        refreshView.autoRefresh();
    }
    // 刷新列表&加载
    private void refreshList(View v) {
        refreshView.autoRefresh();
    }

    /**
     * Built as a field initializer, so it exists before any request is sent. It holds the fragment
     * weakly.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Example: with ten items loaded, the tenth item's id is sent as the cursor. With nothing
        // loaded there is no id to page from, so the footer is stopped and no request goes out.
        if (mList != null && mList.size() > 0) {
            isRefresh = false;
            service.myPush(handler, mList.get(mList.size() - 1).getId());
        } else {
            refreshView.finishLoadMore();
            showToast("沒有更多数据");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both the adapter and mList are emptied before the request, so item positions and the
        // paging cursor start over with the new first page.
        adapter.clear();
        mList.clear();
        isRefresh = true;
        service.myPush(handler, "");
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.text_edit:
                Intent intent = new Intent();
                intent.putExtra("id",mList.get(position).getId());
                intent.putExtra("isEdit",true);
                // Rental type 0 opens the rent editor and type 1 the sale editor. Each receives
                // the listing id and isEdit set to true.
                if (mList.get(position).getRentalType()==0){
                    intent.setClass(activity,HomeLeaseRentActivity.class);
                }else if (mList.get(position).getRentalType()==1){
                    intent.setClass(activity,HomeLeaseSellActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.text_delete:
                // DeleteRentHandler closes this dialog whatever the reply.
                showProgressDialog();
                service.deleteHouseInfo(deleteRentHandler, mList.get(position).getId());
                break;
            case R.id.text_share:
                BottomDialog dialog = new BottomDialog(activity, mList.get(position).getUrl(), mList.get(position).getTitle());
                dialog.uploadImageUI(activity);
                break;
            default:
                break;
        }
    }

    private DeleteRentHandler deleteRentHandler = new DeleteRentHandler(this);

    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseMyRentFragment> mActivity;

        private MyHandler(HomeLeaseMyRentFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseMyRentFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // isRefresh reflects the request sent last, so the matching indicator is stopped
            // before the reply code is handled.
            if (activity.isRefresh) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tv.setVisibility(View.GONE);
                    // Code 100 carries one page. The page is appended to mList, and only the new
                    // page is passed to the adapter.
                    List<HouseMyRentEntity> data = (List<HouseMyRentEntity>) msg.obj;
                    activity.mList.addAll(data);
                    activity.adapter.setData(data);
                    break;
                case 101:
                case 102:
                    // On a refresh the list was emptied, so the error layout takes its place. On a
                    // load-more the loaded items stay and only the message is shown.
                    if(activity.isRefresh){
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    activity.showToast(msg.obj.toString());
                    break;
                // Code 103 means no items came back. An empty-state prompt is shown when nothing
                // is loaded; otherwise a no-more-data toast appears.
                case 103:
                    activity.con.setVisibility(View.GONE);
                    if (activity.mList == null || activity.mList.size() <= 0) {
                        activity.tv.setVisibility(View.VISIBLE);

                    } else {
                        activity.showToast("沒有更多数据");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static class DeleteRentHandler extends Handler {
        private WeakReference<HomeLeaseMyRentFragment> mActivity;

        private DeleteRentHandler(HomeLeaseMyRentFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseMyRentFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("删除成功");
                    // The list is reloaded from the first page rather than edited in place. mList
                    // and the adapter are emptied and isRefresh is set, just as a pull-to-refresh
                    // would do.
                    activity.mList.clear();
                    activity.adapter.clear();
                    activity.isRefresh = true;
                    activity.service.myPush(activity.handler, "");
                    break;
                case 101:
                case 102:
                    // Codes 101 and 102 leave the list as it was.
                    activity.showToast("删除失败");
                    break;
                default:
                    break;
            }
        }
    }
}
