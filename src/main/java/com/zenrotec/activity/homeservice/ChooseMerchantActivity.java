/*
 * Shows the service merchants as a selectable list and returns the chosen one to the caller.
 * onCreate reads a preselected index, builds the list, asks OtherService for merchants and shows a
 * progress dialog. The reply arrives as a message to MyHandler, which closes the dialog and either
 * fills the adapter or shows the retry layout. Row taps go through onItemClick, which moves the
 * highlight and records the row in check. confirmChoice then copies that merchant's fields into
 * the launching intent and finishes with result code 1.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseMerchantRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.ChooseMerchantEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.OtherService;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择商家
 */

public class ChooseMerchantActivity extends BaseActionBarActivity implements ChooseMerchantRecyclerAdapter.OnItemClickListener {
    /**
     * Backing list that check indexes into; the handler fills it in the same reordered order the
     * adapter shows.
     */
    private List<ChooseMerchantEntity> data;
    private ChooseMerchantRecyclerAdapter adapter;
    /**
     * Layout shown on a load failure (101 or 102) and hidden on 100 or 103; it holds the
     * enter_load view that retries the request.
     */
    private ConstraintLayout con;
    /**
     * Created with the field so it already exists when onCreate hands it to the service.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Index of the selected row, or -1 when there is none; it starts from the caller's "position"
     * extra so an earlier pick is shown again.
     */
    private int check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_merchant);
        check = getIntent().getIntExtra("position", -1);
        initView();
        // The list is requested before the dialog opens; the handler closes the dialog whatever
        // code arrives.
        new OtherService(this).getMerchantList(myHandler);
        showProgressDialog();
    }

    private void initView() {
        ((TextView) findViewById(R.id.author_activity_title)).setText("选择服务商家");
        con = findViewById(R.id.con);
        adapter = new ChooseMerchantRecyclerAdapter(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(ChooseMerchantActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter.setItemClickListener(this);
        rv.setAdapter(adapter);
        findViewById(R.id.enter).setOnClickListener(view -> confirmChoice(view));
        findViewById(R.id.author_activity_back).setOnClickListener(view -> cancel(view));
        findViewById(R.id.enter_load).setOnClickListener(view -> reloadMerchantList(view));
        data = new ArrayList<>();
    }

    /**
     * 确认选择
     */
    private void confirmChoice(View v) {
        // The bound check matters because check can come from the intent before the list loads,
        // and the new list may be shorter; e.g. check 4 with 3 merchants shows the toast instead
        // of throwing.
        if (check != -1 && check < data.size()) {
            // The launching intent is reused as the result, so the caller gets its own extras back
            // plus the merchant fields and the index for its next visit.
            Intent intent = getIntent();
            ChooseMerchantEntity entity = data.get(check);
            intent.putExtra("RETAILERID", entity.getRETAILERID());
            intent.putExtra("MONEY", entity.getMONEY());
            intent.putExtra("HOURRISE", entity.getHOURRISE());
            intent.putExtra("BEGINHOUR", entity.getBEGINHOUR());
            intent.putExtra("ENDHOUR", entity.getENDHOUR());
            intent.putExtra("RetailerName", entity.getRetailerName());
            intent.putExtra("position", check);
            setResult(1, intent);
            finish();
        } else {
            Toast.makeText(this, "请选择商家", Toast.LENGTH_SHORT).show();
        }
    }

    private void cancel(View v) {
        finish();
    }

    /**
     * 重新加载商户列表
     */
    private void reloadMerchantList(View v) {
        // Same request as in onCreate, triggered from the failure layout.
        new OtherService(this).getMerchantList(myHandler);
        showProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "保洁服务：选择商家" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "保洁服务：选择商家" + getClass().getSimpleName());
    }

    /**
     * 适配器类的点击事件进入此方法
     */
    @Override
    public void onItemClick(int position, ImageView v, int ischeck) {
        // The tapped icon changes at once; the payload refreshes then let the adapter redraw only
        // the check state of the new row, the row it reports as previous (ischeck) and the row in
        // check, which can differ when the pick came from the intent.
        v.setImageResource(R.drawable.ic_check);
        adapter.setIsClick(position);
        adapter.notifyItemChanged(position, ChooseMerchantRecyclerAdapter.NOTICES_CHOOSE);
        adapter.notifyItemChanged(ischeck, ChooseMerchantRecyclerAdapter.NOTICES_CHOOSE);
        if (check != -1)
            adapter.notifyItemChanged(check, ChooseMerchantRecyclerAdapter.NOTICES_CHOOSE);
        // Stored after the redraws so the old index is still there to clear.
        check = position;
    }

    // 静态内部类handler
    private static class MyHandler extends Handler {
        /**
         * The weak reference keeps a pending request from holding the activity; a message that
         * arrives after the activity is gone is dropped.
         */
        private WeakReference<ChooseMerchantActivity> mActivity;

        public MyHandler(ChooseMerchantActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseMerchantActivity activity = mActivity.get();
            if (activity == null) return;
            activity.closeProgressDialog();
            switch (msg.what) {
                // 加载成功
                case 100:
                    activity.con.setVisibility(View.GONE);
                    List<ChooseMerchantEntity> data = (List<ChooseMerchantEntity>) msg.obj;
                    // 将STATUS为false（休息中）的商家移到列表末尾，每个商家只检查一次
                    int count = data.size();
                    // i advances only past rows that stay; checked counts every row looked at, so
                    // each entry is seen once even though moved rows return at the end. Example:
                    // [F,T,F] becomes [T,F,F] after three checks.
                    for (int i = 0, checked = 0; checked < count; checked++) {
                        ChooseMerchantEntity entity = data.get(i);
                        if (!entity.isSTATUS()) {
                            data.remove(i);
                            data.add(entity);
                        } else {
                            i++;
                        }
                    }
                    // The reordered list goes to the adapter together with check, so a preselected
                    // row is drawn as chosen.
                    activity.data.addAll(data);
                    activity.adapter.setData(data, activity.check);
                    break;
                // 加载失败
                case 101:
                case 102:
                    activity.con.setVisibility(View.VISIBLE);
                    activity.showToast(msg.obj.toString());
                    break;
                // Hides the failure layout without touching the list or the adapter.
                case 103:
                    activity.con.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
