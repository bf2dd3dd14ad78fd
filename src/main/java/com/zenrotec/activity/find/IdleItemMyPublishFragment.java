/*
 * Lists the user's own idle-item posts page by page and offers edit, delete and share for each
 * item. Pull-down refresh clears the adapter and mList and requests from the start. Load-more
 * requests items after the Id of the last loaded entry, so mList must match what the adapter
 * shows. Three weakly held handlers route the replies: MyHandler appends pages and toggles the
 * empty text, DeleteHandler reloads after a delete, and ShareHandler opens a share sheet from the
 * item details.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.PublishRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.FreaMarketDetails;
import com.zenrotec.entities.PublishEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.FindService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.BottomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布：自己发布的闲置物品，可分享、编辑、删除
 */
public class IdleItemMyPublishFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        PublishRecyclerAdapter.OnItemClickListener, PublishRecyclerAdapter.OnViewClickListener {

    private PublishRecyclerAdapter adapter;
    private FindService service;
    /**
     * Every entry loaded since the last refresh, in order. Its last Id is the cursor for the next
     * page, and its size decides whether the empty text or a no-more-data toast is shown.
     */
    private List<PublishEntity> mList;
    /**
     * True while a refresh request is pending and false for load-more, so the reply stops the
     * matching indicator.
     */
    private boolean isRefresh;
    private RefreshLayout refreshView;
    private FragmentActivity activity;
    /**
     * Empty-state view, shown only when a reply reports no rows and nothing has been loaded yet.
     */
    private TextView tv;

    public static IdleItemMyPublishFragment getInstance() {
        return new IdleItemMyPublishFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        service = new FindService(activity);
        mList = new ArrayList<>();
        tv = view.findViewById(R.id.tv_release);
        refreshView = view.findViewById(R.id.main_act_scrollview);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new PublishRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        adapter.setViewClickListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_homelease);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // autoRefresh fires onRefresh, so the first page loads through the same path as a
        // pull-down.
        refreshView.autoRefresh();
    }

    /**
     * The handlers are built together with the fragment, so they already exist when onViewCreated
     * sends the first request.
     */
    private MyHandler handler = new MyHandler(this);
    private DeleteHandler deleteHandler = new DeleteHandler(this);
    private ShareHandler shareHandler = new ShareHandler(this);

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing loaded there is no cursor, so load-more only stops its indicator. For
        // example, after 10 items the next page is requested after mList.get(9).Id.
        if (mList.size() > 0) {
            isRefresh = false;
            service.getMyFreaMarketList(mList.get(mList.size() - 1).Id, handler);
        } else {
            refreshView.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The adapter and mList are cleared together before the request, so appended pages start
        // from nothing and the cursor resets. Refresh passes an empty id in place of a cursor.
        adapter.clear();
        mList.clear();
        isRefresh = true;
        service.getMyFreaMarketList("", handler);
    }

    /**
     * Tapping an item opens its details screen in publish mode, keyed by the item id.
     */
    @Override
    public void onViewClick(View view, int position, String uid, int type) {
        Intent intent = new Intent(activity, IdleItemInfoActivity.class);
        intent.putExtra("FREA_MARKET_ID", uid);
        intent.putExtra("FROM_PUBLISH", true);
        startActivity(intent);
    }

    @Override
    public void onItemClick(View v, int position, String uid, int type) {
        // Row buttons are told apart by view id. Edit opens the create screen for this id in
        // publish mode. Delete shows progress and calls the service. Share first fetches the item
        // details and shows no progress.
        switch (v.getId()) {
            case R.id.text_edit:
                Intent intent = new Intent(activity, IdleItemCreateActivity.class);
                intent.putExtra("FREA_MARKET_ID", uid);
                intent.putExtra("FROM_PUBLISH", true);
                startActivity(intent);
                break;
            case R.id.text_delete:
                showProgressDialog();
                service.deleteFreaMarket(uid, deleteHandler);
                break;
            case R.id.text_share:
                service.getFreaMarketDetails(uid, shareHandler);
                break;
            default:
                break;
        }
    }

    private static class MyHandler extends Handler {
        private WeakReference<IdleItemMyPublishFragment> mFragment;

        private MyHandler(IdleItemMyPublishFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemMyPublishFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            // Stops whichever indicator the request started before the result is examined.
            if (fragment.isRefresh) {
                fragment.refreshView.finishRefresh();
            } else {
                fragment.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    fragment.tv.setVisibility(View.GONE);
                    List<PublishEntity> data = (List<PublishEntity>) msg.obj;
                    // The page is appended to mList and also passed on its own to the adapter's
                    // setData, which receives only this page.
                    fragment.mList.addAll(data);
                    fragment.adapter.setData(data);
                    break;
                case 101:
                case 102:
                    fragment.showToast(msg.obj.toString());
                    break;
                case 103:
                    // Code 103 means no rows. With nothing loaded the empty text appears;
                    // otherwise a no-more-data toast is shown.
                    if (fragment.mList.size() <= 0) {
                        fragment.tv.setVisibility(View.VISIBLE);
                    } else {
                        fragment.showToast("沒有更多数据");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static class DeleteHandler extends Handler {
        private WeakReference<IdleItemMyPublishFragment> mFragment;

        private DeleteHandler(IdleItemMyPublishFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemMyPublishFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            fragment.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    fragment.showToast("删除成功");
                    // After a delete the list is reloaded from the first page instead of removing
                    // the row locally, which also resets mList and the cursor.
                    fragment.refreshView.autoRefresh();
                    break;
                case 101:
                case 102:
                    fragment.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    private static class ShareHandler extends Handler {
        private WeakReference<IdleItemMyPublishFragment> mFragment;

        private ShareHandler(IdleItemMyPublishFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemMyPublishFragment fragment = mFragment.get();
            // Also requires the stored activity, because the share dialog is built on it.
            if (fragment == null || fragment.activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    FreaMarketDetails details = (FreaMarketDetails) msg.obj;
                    // A share sheet opens only when the details carry a Url. Its image is the
                    // first Img key, turned into a full address by Services.getImageUrl.
                    if (!TextUtils.isEmpty(details.Url)) {
                        new BottomDialog(fragment.activity, details.Url, details.Title,
                                Services.getImageUrl(details.Img.get(0)), details.Memo).uploadImageUI(fragment.activity);
                    } else {
                        fragment.showToast("暂时不能分享");
                    }
                    break;
                case 101:
                case 102:
                // In this handler code 103 also carries a message in obj, unlike in the list
                // handler.
                case 103:
                    fragment.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }
}
