/*
 * Shows weekend activities as a paged list inside a pull-to-refresh layout. A pull down asks
 * FindService for page 1, and a pull up asks for the page after the last one loaded. Both requests
 * pass the same MyHandler, which reads the result message and updates the list. The isRefresh flag
 * records which gesture started the request, so the handler knows whether to close the header or
 * the footer, and whether to reset the list or add to it. The page and count fields track progress
 * between responses.
 */
package com.zenrotec.activity.find;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrotec.activity.adapter.TourAroundRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.Weekend;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.FindService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 周末活动列表：下拉刷新，上拉加载下一页
 */
public class TourAroundListActivity extends BaseActionBarActivity implements OnRefreshLoadMoreListener {
    private FindService findService;
    private SmartRefreshLayout refreshView;
    private TourAroundRecyclerAdapter adapter;
    private TextView tv;
    /**
     * Set just before each request and read when its reply arrives, so it always reflects the most
     * recent gesture.
     */
    private boolean isRefresh;
    /**
     * Number of pages loaded since the last refresh. It is zeroed when a refresh reply arrives, so
     * the first page brings it back to 1.
     */
    private int page;
    /**
     * Total items received since the last refresh. An empty reply uses it to choose between
     * showing the empty-state text and showing a "no more" toast.
     */
    private int count;
    /**
     * Keeps only a weak reference to the activity, so a reply that arrives late does not keep a
     * closed screen in memory.
     */
    private final MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_aroundlist);
        setTitle("周末活动");
        findService = new FindService(this);
        tv = findViewById(R.id.tv);
        refreshView = findViewById(R.id.main_act_scrollview);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        // With auto load-more off, the next page is fetched only when the user explicitly pulls
        // up.
        refreshView.setEnableAutoLoadMore(false);
        adapter = new TourAroundRecyclerAdapter(this);
        adapter.setOnItemClickListener(position -> {
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
        // Opens the header and fires onRefresh, which sends the first request. Nothing else in
        // onCreate loads data.
        refreshView.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // The page number is not reset here. The handler resets it only when the reply comes back.
        findService.getWeekendList(1, handler);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Example: with two pages shown, page is 2 and this asks for page 3.
        findService.getWeekendList(page + 1, handler);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<TourAroundListActivity> mActivity;

        private MyHandler(TourAroundListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TourAroundListActivity activity = mActivity.get();
            // Drops the reply if the activity has been collected or is closing, because its views
            // are no longer in use.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Runs before the switch, so the spinner stops for every reply code, errors included.
            if (activity.isRefresh) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    List<Weekend> data = (List<Weekend>) msg.obj;
                    // After a refresh the old rows are cleared and the counters are zeroed before
                    // the new page is counted. Example: a refresh returning 10 items gives page 1
                    // and count 10; a following load-more with 10 more gives page 2 and count 20.
                    if (activity.isRefresh) {
                        activity.adapter.clear();
                        activity.page = 0;
                        activity.count = 0;
                    }
                    activity.page++;
                    activity.count += data.size();
                    activity.tv.setVisibility(View.GONE);
                    activity.adapter.setData(data);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    // On an empty refresh, count becomes 0 and the empty text is shown. On an
                    // empty load-more with rows already listed, a toast appears instead. The page
                    // is not advanced, so the next pull asks for the same page again.
                    if (activity.isRefresh) {
                        activity.adapter.clear();
                        activity.page = 0;
                        activity.count = 0;
                    }
                    if (activity.count == 0) {
                        activity.tv.setVisibility(View.VISIBLE);
                    } else {
                        activity.showToast("没有更多数据");
                    }
                    break;
            }
        }
    }
}
