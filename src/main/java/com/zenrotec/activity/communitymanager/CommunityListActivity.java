/*
 * Lists the communities and rooms bound to the user and lets the user act on one entry through a
 * features dialog. The actions are making the entry current, adding a room, or deleting the
 * binding. The list is reloaded from BindingService on every resume and on pull-to-refresh, and
 * HandlerList replaces the shared communities list and redraws the adapter. Actions on the chosen
 * entry report to HandlerChange, which on success asks AcountService for user data again and then
 * reloads the list. The header button opens community search.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.tenddata.TCAgent;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.CommunityFeaturesDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的小区：已绑定的小区与房屋，切换当前房屋，添加小区或房屋，删除绑定
 */
public class CommunityListActivity extends BaseActionBarActivity implements CommunityFeaturesDialog.OnMoreFeatureListener {
    private BindingService service;
    private AcountService acountService;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list for Adapter. Only HandlerList changes it, clearing and refilling it on each
     * successful load.
     */
    private final List<CommunityEntity> communities = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * The entry whose features dialog was opened last. onMoreFeatureListener acts on it, so
     * showFeatures must have set it before any option fires.
     */
    private CommunityEntity chosen;
    private final HandlerList handlerList = new HandlerList(this);
    private final HandlerChange handlerChange = new HandlerChange(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_list);
        service = new BindingService(this);
        acountService = new AcountService(this);
        ((TextView) findViewById(R.id.tv_page_title)).setText("我的小区");
        TextView add = findViewById(R.id.tv_custom);
        add.setText("添加小区");
        add.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.iv_share).setVisibility(View.GONE);
        refreshLayout = findViewById(R.id.main_act_scrollview);
        // Only pull-down refresh is used, because the whole list arrives from one MyProperties
        // request with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> service.MyProperties(handlerList));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "我的小区：" + getClass().getSimpleName());
        // Reloading on each resume shows any binding made on the search or building screens opened
        // from here once the user comes back.
        service.MyProperties(handlerList);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "我的小区：" + getClass().getSimpleName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.tv_custom) {
            Intent intent = new Intent(this, SearchCommunityActivity.class);
            intent.putExtra("from", "CommunityListActivity");
            startActivity(intent);
        }
    }

    private void showFeatures(CommunityEntity entity) {
        chosen = entity;
        CommunityFeaturesDialog dialog = new CommunityFeaturesDialog(this, R.style.transparent_Dialog);
        dialog.setOnMoreFeatureListener(this);
        dialog.show();
        // The style flag is the entry's isChoose value, applied once the dialog is showing.
        dialog.setStyle(entity.isChoose());
    }

    @Override
    public void onMoreFeatureListener(int select) {
        // Option 1 makes the chosen room current and option 4 deletes its binding; both show
        // progress and reply to HandlerChange. Option 2 opens building selection for the chosen
        // community so another room can be bound. Any other value does nothing.
        switch (select) {
            case 1:
                showProgressDialog();
                service.SetCurrentInforamtion(chosen.getCommunityId(), chosen.getRoomId(), handlerChange);
                break;
            case 2:
                Intent intent = new Intent(this, ChooseBuildingActivity.class);
                intent.putExtra("from", "CommunityListActivity");
                intent.putExtra("COMMUNITY_ID", chosen.getCommunityId());
                intent.putExtra("COMMUNITY_NAME", chosen.getName());
                startActivity(intent);
                break;
            case 4:
                showProgressDialog();
                service.deleteBinding(chosen.getCommunityId(), chosen.getRoomId(), handlerChange);
                break;
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(CommunityListActivity.this)
                    .inflate(R.layout.item_community_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CommunityEntity entity = communities.get(position);
            View item = holder.itemView;
            // Builds the room part of the title. A missing abbreviation shows an unbound-room
            // note; otherwise a space and the abbreviation are added. For example, name A with
            // abbreviation 1-101 that is current reads A 1-101 followed by the current marker.
            String room = TextUtils.isEmpty(entity.getAbbreviation()) ? "（未绑定房屋）" : " " + entity.getAbbreviation();
            ((TextView) item.findViewById(R.id.tv_title)).setText(entity.getName() + room + (entity.isChoose() ? "（当前）" : ""));
            ((TextView) item.findViewById(R.id.tv_address)).setText(entity.getAddress());
            // Both the row and its features icon open the same dialog for this entry.
            item.setOnClickListener(v -> showFeatures(entity));
            item.findViewById(R.id.image_features).setOnClickListener(v -> showFeatures(entity));
        }

        @Override
        public int getItemCount() {
            return communities.size();
        }
    }

    private static class HandlerList extends Handler {
        private final WeakReference<CommunityListActivity> mActivity;

        private HandlerList(CommunityListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CommunityListActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The refresh indicator is stopped for every reply, whether it succeeded or not.
            activity.refreshLayout.finishRefresh();
            switch (msg.what) {
                case 100:
                    activity.communities.clear();
                    // On code 100 obj must be a List<CommunityEntity>; the cast is unchecked.
                    activity.communities.addAll((List<CommunityEntity>) msg.obj);
                    activity.adapter.notifyDataSetChanged();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * 切换或删除后刷新本地用户信息与列表
     */
    private static class HandlerChange extends Handler {
        private final WeakReference<CommunityListActivity> mActivity;

        private HandlerChange(CommunityListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CommunityListActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast(msg.obj.toString());
                    // After a switch or delete succeeds, the stored phone and password are sent to
                    // AcountService with a new plain Handler, so its reply is not handled here.
                    // The list is then requested again so the current marker moves.
                    activity.acountService.getData(UserInformation.getUserInfo().getUserPhone(),
                            UserInformation.getUserInfo().getUserPassword(), 0, new Handler());
                    activity.service.MyProperties(activity.handlerList);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
