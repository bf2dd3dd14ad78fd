/*
 * Shows one type of messages in a pull-to-refresh list, loads further pages on pull-up, opens a
 * detail screen on tap and deletes a message after a confirm dialog on long press. The type comes
 * from the fragment arguments and is passed to every MessageService request. Replies come back
 * through two static handlers that hold the fragment weakly: MyHandler for list pages and
 * HandlerDelete for deletions. mDatas holds the same rows as the adapter, so taps and long presses
 * index mDatas by adapter position. isRefresh tells the handlers whether to stop the header or the
 * footer spinner.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.MessagesRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.MessageData;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.MessageService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.MyDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Message category read from the arguments in onViewCreated; it is sent with every list
     * request and forwarded to the detail screen.
     */
    private int type;
    /**
     * Rows in the same order as the adapter; it is cleared and trimmed together with the adapter
     * so that an adapter position is always a valid index here.
     */
    private List<MessageData> mDatas = new ArrayList<>();
    private MessagesRecyclerAdapter adapter;
    //刷新
    private RefreshLayout refreshView;
    private MyHandler handler = new MyHandler(this);
    private HandlerDelete handlerDelete = new HandlerDelete(this);
    //等待背景布局
    private ConstraintLayout con;
    private TextView tv_message;
    /**
     * True for a pull-down refresh and false for load-more; the handlers read it to stop the
     * matching spinner, and list errors show the waiting layout only during a refresh.
     */
    private boolean isRefresh;
    private MessageService messageService;

    /**
     * Row chosen by the last long press; the confirm callback sends its Id, and HandlerDelete
     * finds the row again by that Id.
     */
    private MessageData currentMessageData;

    private FragmentActivity activity;

    /**
     * The type goes into the arguments Bundle rather than a field so the value survives the system
     * recreating the fragment.
     */
    public static MessageFragment getInstance(int type) {
        MessageFragment myFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // The view can be rebuilt while this instance and its list live on, and autoRefresh below
        // reloads from the start, so old rows are dropped to avoid duplicates.
        mDatas.clear();
        // 获取消息信息
        type = getArguments().getInt("type", 0);

        messageService = new MessageService(activity);

        con = view.findViewById(R.id.con_message);
        tv_message = view.findViewById(R.id.tv_message);
        refreshView = view.findViewById(R.id.srl_message);
        refreshView.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(activity);
        refreshView.setRefreshHeader(classicsHeader);
        ClassicsFoot classicsFoot = new ClassicsFoot(activity);
        refreshView.setRefreshFooter(classicsFoot);
        // With auto load-more off, the footer loads only when the user actually pulls up.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new MessagesRecyclerAdapter(activity);
        adapter.setOnItemClickListener(position -> {
            openMessageDetail(position);
        });
        adapter.setOnItemLongClickListener(position -> {
            showDeleteDialog(position);
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);


        // Starts the first load through the header animation; the listener set above routes it to
        // onRefresh.
        refreshView.autoRefresh();
        view.findViewById(R.id.enter_load).setOnClickListener(v -> {
            onRefreshClick(v);
        });
    }


    private void openMessageDetail(int index) {
        MessageData msgData = mDatas.get(index);
        Intent intent = new Intent();
        intent.setClass(activity, MessageDetail.class);
        intent.putExtra("Title", msgData.Title);
        intent.putExtra("Created", msgData.Created);
        intent.putExtra("Content", msgData.Content);
        intent.putExtra("CommunityName", msgData.CommunityName);
        intent.putExtra("typeName", msgData.TypeName);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void showDeleteDialog(int index) {
        currentMessageData = mDatas.get(index);
        crenteCencalDialog();
    }

    /**
     * The retry button takes the same path as a pull-down refresh.
     */
    private void onRefreshClick(View view) {
        refreshView.autoRefresh();

    }

    private void crenteCencalDialog() {
        MyDialog dialog = new MyDialog(activity, "确定要删除吗");
        dialog.show();
        dialog.setDialogCallback(dialogcallback);

    }

    /**
     * dialogdo runs on confirm; nothing is sent if no row has been selected yet.
     */
    MyDialog.Dialogcallback dialogcallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            if (currentMessageData != null) {
                messageService.deleteMessage(currentMessageData.Id, handlerDelete);
            }
        }

        @Override
        public void dialogDismiss() {
        }
    };

    /*
     * 上提加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more passes the Id of the last loaded row as a cursor; with no rows there is no
        // cursor, so the footer is simply stopped.
        if (mDatas != null && mDatas.size() > 0) {
            isRefresh = false;
            messageService.getMsgListByType(type, mDatas.get(mDatas.size() - 1).Id, handler);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /*
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts over: both lists are emptied and "0" is sent in place of a last-row Id.
        mDatas.clear();
        adapter.clearData();
        isRefresh = true;
        messageService.getMsgListByType(type, "0", handler);
    }

    private static class MyHandler extends Handler {
        private WeakReference<MessageFragment> mActivity;

        private MyHandler(MessageFragment activity) {
            mActivity = new WeakReference<MessageFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final MessageFragment activity = mActivity.get();
            // The weak reference can be cleared once the fragment is collected; get() then returns
            // null and the reply is dropped.
            if (activity == null) {
                return;
            }
            // One handler serves both refresh and load-more, so isRefresh picks which spinner to
            // stop before the reply code is examined.
            if (activity.isRefresh) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                // Code 100 carries one page of rows; it is appended to mDatas and handed to the
                // adapter, and both the waiting layout and tv_message are hidden.
                case 100:
                    List<MessageData> datas = (List<MessageData>) msg.obj;
                    activity.mDatas.addAll(datas);
                    activity.con.setVisibility(View.GONE);
                    activity.tv_message.setVisibility(View.GONE);
                    activity.adapter.setData(datas);
                    break;
                // Codes 101 and 102 carry text shown as a toast; the waiting layout appears only
                // if the failed request was a refresh, since after a failed load-more the earlier
                // rows are still on screen.
                case 101:
                    if (activity.activity != null) {
                        Toast.makeText(activity.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    if (activity.isRefresh) {
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    break;
                case 102:
                    if (activity.activity != null) {
                        Toast.makeText(activity.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    if (activity.isRefresh) {
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    break;
                // Code 103 is handled as the end of the data: with rows already listed only a
                // toast is shown, with none tv_message is shown instead.
                case 103:
                    activity.con.setVisibility(View.GONE);
                    if (activity.mDatas != null && activity.mDatas.size() > 0) {
                        activity.showToast("没有更多数据");
                    } else {
                        activity.tv_message.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static class HandlerDelete extends Handler {
        private WeakReference<MessageFragment> mActivity;

        private HandlerDelete(MessageFragment activity) {
            mActivity = new WeakReference<MessageFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final MessageFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (activity.isRefresh) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    activity.showToast("删除成功");
                    // The row is found by Id instead of reusing the long-pressed position, because
                    // a refresh or page load may have shifted or cleared the list meanwhile; if it
                    // is gone, index stays -1 and nothing is removed.
                    int index = -1;
                    for (int i = 0; i < activity.mDatas.size(); i++) {
                        if (Objects.equals(activity.currentMessageData.Id, activity.mDatas.get(i).Id)) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        activity.mDatas.remove(index);
                        activity.adapter.remove(index);
                    }
                    break;
                // Codes 101 and 102 carry text that is shown as a toast; the list is left
                // unchanged.
                case 101:
                    activity.showToast(msg.obj.toString());
                    break;
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }


}
