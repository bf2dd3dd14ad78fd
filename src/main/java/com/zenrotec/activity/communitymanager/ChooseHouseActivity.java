/*
 * Lists the rooms of one unit and binds the user to the tapped room through a chain of service
 * calls. onCreate keeps the community, unit, source and apply extras, and initView requests the
 * rooms through BindingService into HandlerHouse. A tap stores the position, the previous
 * selection and the Building in fields. HandlerMyProperties then checks whether the room is
 * already bound, and HandlerGetEntranceGurad compares the user's phone with the room's
 * entrance-guard entries. Either HandlerBindingHouse binds the room or VerifyIdentityActivity
 * opens. A 103 entrance-guard reply instead opens TitlePromptDialog, whose agree answer requests
 * phone numbers for HandlerPhone.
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
import com.zenrotec.activity.adapter.PhoneRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.entities.Building;
import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.entities.EntranceGuard;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.ChoosePhoneDialog;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择房间
 */
public class ChooseHouseActivity extends BaseActionBarActivity implements ChooseTextRecyclerAdapter.OnChooseTextListener, TitlePromptDialog.OnDialogClickListener {

    /**
     * Created on the first phone reply and reused for later replies.
     */
    private ChoosePhoneDialog phoneDialog;//问题弹出框
    /**
     * Created on the first entrance-guard reply with what 103; this activity is its click
     * listener.
     */
    private TitlePromptDialog dialog;
    private TextView tv_empty;//空视图
    private ChooseTextRecyclerAdapter adapter;//适配器
    /**
     * The rooms are held as Building objects, in the same order as the adapter rows, so a tapped
     * position indexes them directly.
     */
    private List<Building> buildings = new ArrayList<>();//房间列表
    /**
     * Filled by HandlerPhone and set on phoneDialog each time a phone list arrives.
     */
    private PhoneRecyclerAdapter phoneAdapter;

    private String comId;//小区id
    private String comName;//小区名称
    private String unitId;//单元id
    private ConstraintLayout con;//错误
    private String from;//来源

    private boolean apply;
    /**
     * Set by HandlerGetEntranceGurad. It is true when the signed-in user's phone equals the value
     * of one of the chosen room's entrance-guard entries.
     */
    private boolean isOwner;
    /**
     * position, isClick and building hold the last tap for the asynchronous handlers. A second tap
     * before the chain ends overwrites them, and the later replies then act on the newer room.
     */
    private int position;
    private int isClick;
    private Building building;

    private HandlerPhone handlerPhone = new HandlerPhone(this);
    private HandlerHouse handlerHouse = new HandlerHouse(this);
    private HandlerMyProperties handlerMyProperties = new HandlerMyProperties(this);
    private HandlerGetEntranceGurad handlerGetEntranceGuard = new HandlerGetEntranceGurad(this);
    private HandlerBindingHouse handlerBindingHouse = new HandlerBindingHouse(this);
    /**
     * The handlers share this service instance to send each follow-up request from inside
     * handleMessage.
     */
    private BindingService service;
    private AcountService acountService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_unit);

        service = new BindingService(this);
        acountService = new AcountService(this);

        Intent intent = getIntent();
        comId = intent.getStringExtra("comId");
        comName = intent.getStringExtra("comName");
        unitId = intent.getStringExtra("unitId");
        from = intent.getStringExtra("from");
        apply = intent.getBooleanExtra("apply", false);

        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_action_title);
        tv_title.setText("选择房间");

        con = findViewById(R.id.rl_error);
        tv_empty = findViewById(R.id.tv_empty);

        phoneAdapter = new PhoneRecyclerAdapter(this);
        adapter = new ChooseTextRecyclerAdapter(this);
        adapter.setOnChooseTextListener(this);

        RecyclerView recyclerView = findViewById(R.id.rv_choose);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        // Rooms are requested for the unit id, and the reply goes to HandlerHouse.
        service.Houses(unitId, handlerHouse);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onChooseTextListener(int position, int isClick) {
        // Unlike the building and unit choosers, this does not mark the row as selected; the
        // highlight is applied only when the flow reaches identity verification.
        this.position = position;
        this.isClick = isClick;
        building = buildings.get(position);
        // This is the first step of the chain: the user's bound properties are fetched for
        // HandlerMyProperties.
        service.MyProperties(handlerMyProperties);
    }

    @Override
    public void onDialogClickListener(boolean isAgree) {
        // Only an agree answer requests the phone numbers; a decline does nothing further.
        if (isAgree) {
            service.PTelephones(handlerPhone);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "选择房间：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "选择房间：" + getClass().getSimpleName());
    }

    private static class HandlerPhone extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;//弱引用

        private HandlerPhone(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ChooseHouseActivity activity = mActivity.get();

            // Replies are ignored once the activity has been collected or is finishing.
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 100:
                        if (activity.phoneDialog == null) {
                            activity.phoneDialog = new ChoosePhoneDialog(activity, R.style.transparent_Dialog);
                        }

                        // A reply that arrives while the dialog is already open only refreshes its
                        // list.
                        if (!activity.phoneDialog.isShowing()) {
                            activity.phoneDialog.show();
                        }
                        List phones = (List) msg.obj;
                        activity.phoneAdapter.setData(phones);
                        activity.phoneDialog.setAdapter(activity.phoneAdapter);
                        break;
                    case 101:
                    case 102:
                        activity.showToast(msg.obj.toString());
                        break;
                    case 103:
                        // Reply 103 is answered with a fixed string resource rather than with the
                        // text of msg.obj.
                        activity.showToast(R.string.Property_does_not_provide_phone_call);
                        break;
                }
            }
        }
    }

    private static class HandlerHouse extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;//弱引用

        private HandlerHouse(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ChooseHouseActivity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 100:
                        // The adapter and the list are emptied together, so positions keep
                        // matching.
                        activity.adapter.clear();
                        activity.buildings.clear();
                        activity.con.setVisibility(View.GONE);

                        if (msg.obj != null && ((List) msg.obj).size() > 0) {
                            activity.tv_empty.setVisibility(View.GONE);
                            List<Building> buildings = (List<Building>) msg.obj;
                            activity.buildings.addAll(buildings);
                            activity.adapter.setData(buildings);
                        } else {
                            // A null or empty reply shows the empty view; unlike the building
                            // chooser, this screen does not redirect.
                            activity.tv_empty.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 101:
                    case 102:
                        // The error panel is shown together with the reply's text.
                        activity.con.setVisibility(View.VISIBLE);
                        activity.showToast(msg.obj.toString());
                        break;
                }
            }
        }
    }

    private static class HandlerMyProperties extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;//弱引用

        private HandlerMyProperties(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ChooseHouseActivity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 100:
                        // A null property list is reported as a network error and stops the flow;
                        // an empty list means no rooms are bound yet and continues to the
                        // entrance-guard check.
                        if (msg.obj == null) {
                            activity.closeProgressDialog();
                            activity.showToast(R.string.network_error);
                            return;
                        }
                        // A room counts as bound only when one entity matches both ids. For
                        // example, with comId "C1" and room id "R5", an entity with community "C1"
                        // and room "R5" matches, but one with community "C2" and room "R5" does
                        // not.
                        boolean havebind = false;
                        List<CommunityEntity> communityEntities = (List<CommunityEntity>) msg.obj;
                        for (CommunityEntity communityEntity : communityEntities) {
                            if (communityEntity.getCommunityId().equals(activity.comId) &&
                                    communityEntity.getRoomId().equals(activity.building.getId())) {
                                havebind = true;
                                break;
                            }
                        }
                        if (havebind) {
                            activity.closeProgressDialog();
                            activity.showToast(activity.getString(R.string.havebind));
                        } else {
                            // The room is not bound yet, so its entrance-guard entries are fetched
                            // and the progress dialog stays open for the next step.
                            activity.service.getEntranceGuard(activity.building.getId()
                                    , activity.handlerGetEntranceGuard);
                        }
                        break;
                    case 101:
                    case 102:
                        activity.closeProgressDialog();
                        activity.showToast(msg.obj.toString());
                        break;
                }
            }
        }
    }

    private static class HandlerGetEntranceGurad extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;//弱引用

        private HandlerGetEntranceGurad(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ChooseHouseActivity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 100:
                        // A null or empty list ends the flow here without opening any screen.
                        if (msg.obj == null || ((List<EntranceGuard>) msg.obj).size() <= 0) {
                            return;
                        }
                        // The flag is reset on each reply, so a match found for an earlier room
                        // does not carry over.
                        activity.isOwner = false;
                        List<EntranceGuard> entranceGuards = (List<EntranceGuard>) msg.obj;
                        for (int i = 0; i < entranceGuards.size(); i++) {
                            // The stored user phone is compared with each entry's value as an
                            // exact string; the first match stops the loop.
                            if (UserInformation.getUserInfo().getUserPhone().equals(entranceGuards.get(i).getValue())) {
                                activity.isOwner = true;
                                break;
                            }
                        }
                        if (activity.isOwner) {
                            // The phone was found among the room's entries, so the room is bound
                            // directly without identity verification; HandlerBindingHouse closes
                            // the progress dialog.
                            activity.service.BindingHouse(activity.comId, activity.building.getId(), activity.handlerBindingHouse);
                        } else {
                            // Only this branch highlights the tapped row, redrawing the new row
                            // and the previous one as the other choosers do.
                            activity.adapter.setIsClick(activity.position);
                            activity.adapter.notifyItemChanged(activity.position, ChooseTextRecyclerAdapter.NOTIFY_CLICK);
                            activity.adapter.notifyItemChanged(activity.isClick, ChooseTextRecyclerAdapter.NOTIFY_CLICK);

                            activity.closeProgressDialog();
                            Intent intent = new Intent(activity, VerifyIdentityActivity.class);
                            intent.putExtra("roomId", activity.building.getId());

                            // A null room name or community name is sent as an empty string; the
                            // other extras pass through unchanged.
                            intent.putExtra("roomName", activity.building.getName() == null ? "" : activity.building.getName());

                            intent.putExtra("from", activity.from);
                            intent.putExtra("comId", activity.comId);

                            intent.putExtra("comName", activity.comName != null ? activity.comName : "");
                            intent.putExtra("apply", activity.apply);
                            activity.startActivity(intent);
                        }
                        break;
                    case 103:
                        activity.closeProgressDialog();
                        if (activity.dialog == null) {
                            activity.dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
                        }
                        if (!activity.dialog.isShowing()) {
                            activity.dialog.show();
                        }
                        // The listener is set on every 103 reply, so onDialogClickListener
                        // receives the choice.
                        activity.dialog.setOnDialogClickListener(activity);
                        break;
                    case 101:
                    case 102:
                        activity.closeProgressDialog();
                        activity.showToast(msg.obj.toString());
                        break;
                }
            }
        }
    }

    private static class HandlerBindingHouse extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;//弱引用

        private HandlerBindingHouse(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ChooseHouseActivity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                // The dialog is closed before the switch, so it is dismissed for any reply code.
                activity.closeProgressDialog();
                switch (msg.what) {
                    case 100:

                        // A success reply without a message object ends here without a toast or
                        // navigation.
                        if (msg.obj != null) {
                            activity.showToast(msg.obj.toString());
                            // Both follow-up calls are given new Handler objects with no handling,
                            // so their results are not observed here.
                            activity.service.SetCurrentInforamtion(activity.comId, activity.building.getId(), new Handler());
                            activity.acountService.setIntegralTip(new Handler(), "http://api.company.example/API/Resident/ResidentBindRoom");

                            Intent intent = new Intent();
                            // When started from the community list, CLEAR_TOP returns to that
                            // existing list and removes the choosers above it. From anywhere else,
                            // MainActivity opens as a new task that clears the old stack.
                            if ("CommunityListActivity".equals(activity.from)) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setClass(activity, CommunityListActivity.class);
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.setClass(activity, MainActivity.class);
                            }

                            activity.startActivity(intent);
                        }
                        break;
                    case 101:
                    case 102:
                        activity.showToast(msg.obj.toString());
                        break;
                }
            }
        }
    }
}
