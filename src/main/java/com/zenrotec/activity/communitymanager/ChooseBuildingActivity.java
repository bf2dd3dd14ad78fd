/*
 * Lists the buildings of one community and forwards the tapped building to the unit chooser.
 * onCreate reads the community id, name, source tag and apply flag from the starting intent,
 * builds the list, shows a progress dialog and asks BindingService for buildings. The reply
 * arrives as a Message on HandlerBuilding, which fills the buildings field and the adapter
 * together so that a row position indexes both. The reload control repeats the same request, and
 * the source tag and apply flag are passed on unchanged to ChooseUnitActivity.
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
import com.zenrotec.activity.main.Browser;
import com.zenrotec.entities.Building;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.BindingService;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择楼栋
 */
public class ChooseBuildingActivity extends BaseActionBarActivity implements ChooseTextRecyclerAdapter.OnChooseTextListener {

    private TextView tv_empty;//空视图
    private ChooseTextRecyclerAdapter adapter;//适配器
    /**
     * Kept in step with the adapter rows, because onChooseTextListener indexes it by adapter
     * position; HandlerBuilding therefore clears and fills both together.
     */
    private List<Building> buildings = new ArrayList<>();//楼栋列表

    private String mCommunityId;//小区id

    private String mCommunity_name;//小区名称

    private String from;//来源
    /**
     * Read from the "apply" extra, false when absent, and only forwarded to the next screen.
     */
    private boolean apply;

    private ConstraintLayout con;//错误

    /**
     * Built by the field initializer, so it is bound to the thread that constructs the activity;
     * it reaches the activity only through a weak reference.
     */
    private HandlerBuilding handlerBuilding = new HandlerBuilding(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unit and room choosers use the same layout, so the view ids looked up in initView
        // are shared by all three screens.
        setContentView(R.layout.activity_choose_unit);

        Intent intent = getIntent();
        mCommunityId = intent.getStringExtra("COMMUNITY_ID");
        mCommunity_name = intent.getStringExtra("COMMUNITY_NAME");
        from = intent.getStringExtra("from");
        apply = intent.getBooleanExtra("apply", false);

        initView();

        showProgressDialog();
        // The reply goes to handlerBuilding: what 100 carries the building list, and 101 or 102
        // carries an object whose text is shown as a toast.
        new BindingService(this).Buildings(mCommunityId, handlerBuilding);
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_action_title);
        tv_title.setText("选择楼栋");

        con = findViewById(R.id.rl_error);
        tv_empty = findViewById(R.id.tv_empty);

        adapter = new ChooseTextRecyclerAdapter(this);
        adapter.setOnChooseTextListener(this);

        RecyclerView recyclerView = findViewById(R.id.rv_choose);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        // This is the retry control on the error panel. Unlike onCreate it shows no progress
        // dialog, although the handler still calls closeProgressDialog.
        findViewById(R.id.enter_load).setOnClickListener(this::reloadBuildings);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void reloadBuildings(View view) {
        new BindingService(this).Buildings(mCommunityId, handlerBuilding);
    }

    @Override
    public void onChooseTextListener(int position, int isClick) {
        // The new row is marked selected, and both it and the previously selected row (isClick)
        // are redrawn with payload NOTIFY_CLICK.
        adapter.setIsClick(position);
        adapter.notifyItemChanged(position, ChooseTextRecyclerAdapter.NOTIFY_CLICK);
        adapter.notifyItemChanged(isClick, ChooseTextRecyclerAdapter.NOTIFY_CLICK);

        // The position must lie within buildings, which holds the same entries in the same order
        // as the adapter.
        Building building = buildings.get(position);
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("comId", mCommunityId);
        intent.putExtra("comName", mCommunity_name);
        // ChooseUnitActivity reads these extras as comId, comName and buildId, which are different
        // keys from the COMMUNITY_ID and COMMUNITY_NAME this screen receives.
        intent.putExtra("buildId", building.getId());
        intent.putExtra("from", from);
        intent.putExtra("apply", apply);

        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end use the same label, so TCAgent can pair them into one page visit.
        TCAgent.onPageStart(this, "选择楼栋：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "选择楼栋：" + getClass().getSimpleName());
    }

    private static class HandlerBuilding extends Handler {

        /**
         * The weak reference lets the activity be collected while a request is still pending.
         */
        private WeakReference<ChooseBuildingActivity> mActivity;

        private HandlerBuilding(ChooseBuildingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ChooseBuildingActivity activity = mActivity.get();
            // Replies that arrive after the screen is finishing or destroyed are dropped, so no
            // view of a dead activity is touched.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The dialog is closed before the switch, so every reply closes it, including a
                // what value that no case handles.
                activity.closeProgressDialog();
                switch (msg.what) {
                    case 100:
                        // Both lists are emptied first, so a reload replaces the rows instead of
                        // appending duplicates.
                        activity.buildings.clear();
                        activity.adapter.clear();
                        activity.con.setVisibility(View.GONE);

                        List<Building> buildings = (List<Building>) msg.obj;
                        if (msg.obj == null || buildings.size() <= 0) {
                            // 如果当前小区没有楼栋数据，跳转到网页
                            Intent intent = new Intent(activity, Browser.class);
                            intent.putExtra("PAGE_URL", "http://p.company.example:88/mobile/yaoqingwuye");
                            intent.putExtra("FROM_CLASS_NAME", activity.getClass().getName());
                            intent.putExtra("PAGE_URL_ORGIN", "http://p.company.example:88/mobile/yaoqingwuye");
                            intent.putExtra("PAGE_TITLE_ORGIN", "金牌管家邀请函");
                            activity.startActivity(intent);
                            // The chooser finishes, so pressing back on the web page does not
                            // return to an empty list.
                            activity.finish();
                        } else {
                            activity.tv_empty.setVisibility(View.GONE);
                            activity.buildings.addAll(buildings);
                            activity.adapter.setData(buildings);
                        }
                        break;
                    case 101:
                    case 102:
                        // The error panel is shown, and its enter_load control can start the
                        // request again.
                        activity.showToast(msg.obj.toString());
                        activity.con.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}
