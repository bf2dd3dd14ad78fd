/*
 * Lists the units of one building and forwards the tapped unit to the room chooser. onCreate
 * copies the community id and name, the building id, the source tag and the apply flag from the
 * intent, and initView requests the units through BindingService into HandlerUnit. The handler
 * fills the buildings field and the adapter together, so a tapped position indexes the matching
 * Building. That Building's id is sent as unitId to ChooseHouseActivity, and the other extras are
 * passed on unchanged.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseTextRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.Building;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.BindingService;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择单元
 */
public class ChooseUnitActivity extends BaseActionBarActivity implements ChooseTextRecyclerAdapter.OnChooseTextListener {

    private String comId;//小区id
    private String comName;//小区名称
    private String buildId;//楼栋id
    private String from;//来源

    private TextView tv_empty;//空视图
    private ConstraintLayout con;//出现问题
    private ChooseTextRecyclerAdapter adapter;//适配器
    /**
     * The unit entries are typed as Building and must stay in the same order as the adapter rows.
     */
    private List<Building> buildings = new ArrayList<>();//单元列表
    private boolean apply;

    private HandlerUnit handlerUnit = new HandlerUnit(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the building and room choosers.
        setContentView(R.layout.activity_choose_unit);

        Intent intent = getIntent();
        comId = intent.getStringExtra("comId");
        comName = intent.getStringExtra("comName");
        buildId = intent.getStringExtra("buildId");
        from = intent.getStringExtra("from");
        apply = intent.getBooleanExtra("apply", false);

        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_action_title);
        tv_title.setText("选择单元");

        con = findViewById(R.id.rl_error);
        tv_empty = findViewById(R.id.tv_empty);

        adapter = new ChooseTextRecyclerAdapter(this);
        adapter.setOnChooseTextListener(this);

        RecyclerView recyclerView = findViewById(R.id.rv_choose);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        // No progress dialog is shown for this request, and HandlerUnit never closes one.
        new BindingService(this).Units(buildId, handlerUnit);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onChooseTextListener(int position, int isClick) {
        // Marks the tapped row and redraws it plus the previously selected row (isClick) with
        // payload NOTIFY_CLICK.
        adapter.setIsClick(position);
        adapter.notifyItemChanged(position, ChooseTextRecyclerAdapter.NOTIFY_CLICK);
        adapter.notifyItemChanged(isClick, ChooseTextRecyclerAdapter.NOTIFY_CLICK);

        // The position is taken to be within buildings, which mirrors the adapter.
        Building building = buildings.get(position);
        Intent intent = new Intent(this, ChooseHouseActivity.class);
        intent.putExtra("comId", comId);
        intent.putExtra("comName", comName);
        intent.putExtra("unitId", building.getId());
        intent.putExtra("from", from);
        intent.putExtra("apply", apply);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "选择单元：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "选择单元：" + getClass().getSimpleName());
    }

    private static class HandlerUnit extends Handler {

        private WeakReference<ChooseUnitActivity> mActivity;

        private HandlerUnit(ChooseUnitActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ChooseUnitActivity activity = mActivity.get();
            // Like the building and room screens, a late reply is ignored once the activity has
            // been collected or is finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Both lists are cleared first, so a repeated reply replaces the rows instead
                    // of appending to them.
                    activity.adapter.clear();
                    activity.buildings.clear();
                    activity.con.setVisibility(View.GONE);

                    if (msg.obj == null || ((List<Building>) msg.obj).size() <= 0) {
                        // A null or empty reply only shows the empty view; unlike the building
                        // chooser, this screen opens no other page.
                        activity.tv_empty.setVisibility(View.VISIBLE);
                    } else {
                        List<Building> buildings = (List<Building>) msg.obj;
                        activity.buildings.addAll(buildings);
                        activity.adapter.setData(buildings);
                    }
                    break;
                case 101:
                case 102:
                    // A 101 or 102 failure shows the error panel and the text of the reply object.
                    activity.con.setVisibility(View.VISIBLE);
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
