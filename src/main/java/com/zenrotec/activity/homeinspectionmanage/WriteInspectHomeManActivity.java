/*
 * Manages the people who accompany a home inspection and then starts the inspection. Inspectors
 * are stored in the local database through workerDao, and allUsers mirrors them in the list.
 * AddHomeInspectorActivity returns new inspectors through onActivityResult, and an item click
 * deletes one. The enter button takes one of two paths: with no stored inspectors it sends the
 * owner record straight to startInspectHome; otherwise it uploads the inspectors with
 * putHouseMain, and MyHandler starts the inspection once that reply reports code 100. startHandler
 * then closes the progress dialog and, on code 100, opens MainHomeInspectionActivity. Both
 * handlers reach mFormatter, user and service through a weak reference to the activity.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.HomeInpectorAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.HomeInspectionWorker;
import com.zenrotec.database.WorkerDao;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WriteInspectHomeManActivity extends BaseActionBarActivity implements HomeInpectorAdapter.OnItemClickListener {

    /**
     * Formats the Created and Updated fields of every request in the default locale. The handlers
     * read it through the activity as well.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private InspectManageService service;
    /**
     * Logged-in user's record, read once in onCreate. It supplies RoomId, CommunityId,
     * ResidentName and Tel for the owner payload, which is built in two places.
     */
    private User user;
    private WorkerDao workerDao;
    /**
     * In-memory list of stored inspectors that the adapter shows. Entries returned by
     * onActivityResult are appended here and the list is handed to the adapter again.
     */
    private List<HomeInspectionWorker> allUsers;
    private HomeInpectorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_home_man);

        // service, user and workerDao must be set before initView, which queries workerDao
        // straight away.
        service = new InspectManageService(this);
        user = UserInformation.getUserInfo();
        workerDao = GoldDatabase.getInstance(this).getUserDao();
        initView();
    }

    /**
     * Built as a field initializer, so it exists before onCreate runs. Its weak reference lets a
     * finished activity be collected while a reply is still pending.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Receives the reply to startInspectHome from either path of the enter button.
     */
    private WriteInspectHomeManActivity.startHandler startHandler = new WriteInspectHomeManActivity.startHandler(this);

    private void initView() {
        TextView tvPageTitle = findViewById(R.id.textview_info_title);
        RecyclerView rv = findViewById(R.id.home_inspector_rv);
        // The adapter gets this list only when it is non-empty. An empty database leaves the
        // adapter without data until the first inspector is added.
        allUsers = workerDao.getAllUsers();
        tvPageTitle.setText(getString(R.string.inpspect_notice_title));

        adapter = new HomeInpectorAdapter(this);
        adapter.setItemClickListener(this);
        if (allUsers.size() != 0) {
            adapter.setData(allUsers);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // Turns off the list's own nested scrolling, so scrolling goes through the parent layout.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        // The back, enter and add views all route to onClick below.
        findViewById(R.id.imageView_info_back).setOnClickListener(this);
        findViewById(R.id.home_inspector_enter).setOnClickListener(this);
        findViewById(R.id.item_con).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used to open AddHomeInspectorActivity. The result code
        // must be 1, not RESULT_OK (-1), for the returned name, phone and job to be stored.
        if (requestCode == 1 && resultCode == 1) {
            HomeInspectionWorker entity = new HomeInspectionWorker();
            entity.setName(data.getStringExtra("name"));
            entity.setPhone(data.getStringExtra("phone"));
            entity.setJob(data.getStringExtra("job"));
            // Saves the entity first and keeps the first element of the insert result as its id.
            // The copy added to allUsers therefore carries that id when it is later passed to
            // delete.
            entity.setId((int) workerDao.insert(entity)[0]);
            allUsers.add(entity);
            adapter.setData(allUsers);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_info_back:
                finish();
                break;

            case R.id.home_inspector_enter:
                try {
                    // Reads the inspectors from the database again rather than from allUsers. The
                    // count picks the path: zero sends only the owner record, and any other number
                    // uploads the inspectors first.
                    List<HomeInspectionWorker> users = workerDao.getAllUsers();
                    if (users.size() == 0) {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("Id", Utility.generateGUID());
                            obj.put("Created", mFormatter.format(new Date()));
                            obj.put("RoomId", user.getHouseId());
                            obj.put("CommunityId", user.getCommunityId());
                            obj.put("ResidentName", user.getUserName());
                            obj.put("Tel", user.getUserPhone());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // startHandler closes this dialog when the inspection reply arrives.
                        showProgressDialog1();
                        service.startInspectHome(startHandler, obj);
                    } else {
                        // Example: two stored inspectors become a two-element array. Each element
                        // has its own GUID and the user's RoomId, with the inspector's own name,
                        // phone and job (the job is sent as IsPropertyStaff).
                        JSONArray arr = new JSONArray();
                        for (HomeInspectionWorker item : users) {
                            // Created and Updated share one timestamp within each element.
                            Date date = new Date();
                            String strDate = mFormatter.format(date);
                            JSONObject obj = new JSONObject();
                            obj.put("Id", Utility.generateGUID());
                            obj.put("Created", strDate);
                            obj.put("Updated", strDate);
                            obj.put("PersonName", item.getName());
                            obj.put("Tel", item.getPhone());
                            obj.put("RoomId", user.getHouseId());
                            obj.put("IsPropertyStaff", item.getJob());
                            arr.put(obj);
                        }

                        // 请求验房人接口
                        showProgressDialog1();
                        // On success MyHandler leaves this dialog open and passes control to
                        // startHandler, which closes it. On any other code MyHandler closes it.
                        service.putHouseMain(handler, arr);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.item_con:
                Intent intent = new Intent(WriteInspectHomeManActivity.this, AddHomeInspectorActivity.class);
                // Request code 1 is checked in onActivityResult when the add screen returns.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 发起验房流程的回调
     */
    private static class startHandler extends Handler {
        /**
         * Weak reference, so a late reply does not keep the activity alive.
         */
        private WeakReference<WriteInspectHomeManActivity> mActivity;

        private startHandler(WriteInspectHomeManActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that arrives after the activity is collected is dropped.
            WriteInspectHomeManActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The dialog is closed for every reply code. Only code 100 moves on to the inspection
            // screen; any other code leaves the user here.
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    Intent intent = new Intent(activity, MainHomeInspectionActivity.class);
                    activity.startActivity(intent);
                    // Finishing takes this screen off the back stack, so leaving the inspection
                    // screen does not return here.
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * 提交验房人成功后，传递业主信息并发起验房
     */
    private static class MyHandler extends Handler {
        private WeakReference<WriteInspectHomeManActivity> mActivity;

        private MyHandler(WriteInspectHomeManActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final WriteInspectHomeManActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Code 100 means the inspector upload succeeded. The same owner payload as the
                // zero-inspector path is sent, and startHandler is the receiver, so one progress
                // dialog spans both requests.
                case 100:
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("Id", Utility.generateGUID());
                        obj.put("Created", activity.mFormatter.format(new Date()));
                        obj.put("RoomId", activity.user.getHouseId());
                        obj.put("CommunityId", activity.user.getCommunityId());
                        obj.put("ResidentName", activity.user.getUserName());
                        obj.put("Tel", activity.user.getUserPhone());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    activity.service.startInspectHome(activity.startHandler, obj);
                    break;
                default:
                    // Any other code ends the flow: the dialog is closed and no inspection is
                    // started.
                    activity.closeProgressDialog1();

                    break;
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Starts page tracking under a fixed label plus the class's simple name. onPause ends it
        // under the same label.
        TCAgent.onPageStart(this, "房屋验收-陪同验房人：" + this.getClass().getSimpleName());
    }
    @Override
    public void onPause(){
        super.onPause();
        TCAgent.onPageEnd(this, "房屋验收-陪同验房人：" + this.getClass().getSimpleName());
    }

    @Override
    public void onItemClick(int position) {
        // Deletes the stored row first, then removes the row from the adapter. position indexes
        // allUsers, so it relies on the adapter keeping allUsers' order.
        workerDao.delete(allUsers.get(position));
        adapter.deleteData(position);
    }
}
