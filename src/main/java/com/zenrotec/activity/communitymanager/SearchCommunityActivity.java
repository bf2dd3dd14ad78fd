/*
 * Lets the user pick a residential community near their current position and bind to it. On create
 * and on every resume it asks for location permission (plus external storage below Android Q);
 * once that is granted and a GPS or network provider is on, a one-shot AMap fix is requested. The
 * fix's coordinates flow through HandlerLocal into a community search whose results fill the list.
 * Tapping a row binds that community; on success the account data is reloaded, and the user then
 * goes on to building selection, back to CommunityListActivity, or to MainActivity. Four static
 * handlers carry the service results back, each holding the activity only through a weak
 * reference.
 */
package com.zenrotec.activity.communitymanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenrotec.activity.adapter.CommunitySearchAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.entities.Community;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.ActivityUtil;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.tendcloud.tenddata.TCAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchCommunityActivity extends BaseActionBarActivity implements AMapLocationListener, CommunitySearchAdapter.OnItemClickListener, TitlePromptDialog.OnDialogClickListener {

    public AMapLocationClient mlocationClient;
    /**
     * -1 marks that no fix has arrived yet, and SearchListActivity treats the same -1 default as
     * "no position" and searches with 0.0 instead. Both values are set only by HandlerLocal after
     * a successful fix.
     */
    public double latitude = -1;
    public double longitude = -1;
    public AMapLocationClientOption mLocationOption;
    private BindingService bindingService;
    private CommunitySearchAdapter adapter;
    private AcountService acountService;
    /**
     * Mirrors the list last handed to the adapter, so a clicked position indexes the same row; it
     * is replaced wholesale on each successful search.
     */
    private List<Community> communities = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always falls outside the 2000 ms window.
     */
    private long exitTime = 0;
    /**
     * Intent extra naming the caller; the value CommunityListActivity switches the back arrow, the
     * back key and the post-bind routing to return there instead of exiting or opening
     * MainActivity.
     */
    private String from;
    private boolean apply;
    /**
     * Id and name of the last tapped community, kept so the post-bind dialog can pass them on to
     * ChooseBuildingActivity.
     */
    private String comId;
    private String comName;
    /**
     * dialog is the post-bind prompt whose clicks go to onDialogClickListener; promptDialog is
     * shared by the rationale, location-off and permission-denied prompts, each of which sets its
     * own text and listener.
     */
    private TitlePromptDialog dialog;
    private TitlePromptDialog promptDialog;
    /**
     * The handlers are created during construction on the main thread, so the no-argument Handler
     * constructor ties them to the main looper and their callbacks may touch views.
     */
    private HandlerBindCommunity handlerBindCommunity = new HandlerBindCommunity(this);
    private HandlerLocal handlerLocal = new HandlerLocal(this);
    private HandlerSerchCommunity handlerSearchCommunity = new HandlerSerchCommunity(this);
    private HandlerGetData handlerGetData = new HandlerGetData(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_community);
        from = getIntent().getStringExtra("from");
        apply = getIntent().getBooleanExtra("apply", false);
        acountService = new AcountService(this);
        bindingService = new BindingService(this);
        initView();
        checkPermission();
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择小区");

        ImageView back = findViewById(R.id.iv_title_back);
        // The title back arrow only appears when opened from CommunityListActivity; otherwise back
        // presses are handled by onKeyDown.
        if (!"CommunityListActivity".equals(from)) {
            back.setVisibility(View.GONE);
        }

        adapter = new CommunitySearchAdapter(this);
        adapter.setOnItemClickListener(this);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        findViewById(R.id.edit).setOnClickListener(view -> openSearch(view));
        back.setOnClickListener(view -> onBack(view));
    }

    private void openSearch(View view) {
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("apply", apply);
        // Passes the current coordinates, still -1 if no fix has come in, so the keyword search
        // can use the same position.
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        startActivity(intent);
    }

    private void onBack(View view) {
        finish();
    }

    private void checkPermission() {
        Log.e("test", "testcheckPermission");
        String[] permission;
        // From Android Q only the two location permissions are requested; older versions also ask
        // for external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else {
            permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // AndPermission calls the rationale hook when it wants an explanation shown first, then
        // the granted or denied callback.
        AndPermission.with(this).runtime().permission(permission).rationale((context, list, executor) -> showLocationRationale(context, list, executor)).onGranted(list -> onPermissionGranted(list)).onDenied(list -> onPermissionDenied(list)).start();
    }

    /**
     * The request stays paused until the user answers: continue calls executor.execute to resume
     * it, cancel calls executor.cancel.
     */
    private void showLocationRationale(Context context, List data, RequestExecutor executor) {
        if (promptDialog == null) {
            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
        }

        // The shared dialog is shown only if not already visible, then its text and listener are
        // set anew, replacing whatever an earlier prompt put there.
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }

        promptDialog.setText("提示", "为了您的正常使用,请给予我们位置的权限", "取消", "继续");
        promptDialog.setOnDialogClickListener(isAgree -> {
            if (isAgree) {
                executor.execute();
            } else {
                executor.cancel();
            }
        });
    }

    private void onPermissionGranted(List data) {
        // Permission alone is not enough: with both GPS and network providers off the client is
        // not started, and the user is offered the system location settings instead.
        if (isLocationEnabled()) {
            initLocation();
        } else {
            if (promptDialog == null) {
                promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
            }

            if (!promptDialog.isShowing()) {
                promptDialog.show();
            }
            promptDialog.setText("提示", "为了您的正常使用,请给予我们位置的权限", "取消", "继续");
            promptDialog.setOnDialogClickListener(isAgree -> onLocationSettingsResult(isAgree));
        }
    }

    /**
     * Request code 0 is not read back in this class; on return onResume runs checkPermission
     * again, which starts location if a provider is now on.
     */
    private void onLocationSettingsResult(boolean isAgree) {
        if (isAgree) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
        }
    }

    /**
     * Shown after a refusal; the second button leads to the app's permission settings through
     * onPermissionSettingResult.
     */
    private void onPermissionDenied(List data) {
        if (promptDialog == null) {
            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
        }

        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
        promptDialog.setText("提示", "为了您的正常使用,请在设置中给予我们位置的权限", "取消", "设置");
        promptDialog.setOnDialogClickListener(isAgree -> onPermissionSettingResult(isAgree));
    }

    private void onPermissionSettingResult(boolean isAgree) {
        if (isAgree) {
            // Request code 1 is not handled here either; returning triggers onResume and a fresh
            // permission check.
            AndPermission.with(this).runtime().setting().start(1);
        }
    }

    /**
     * True when either provider is enabled, e.g. GPS off but network on still returns true.
     */
    private boolean isLocationEnabled() {
        Log.e("test", "testisLocationEnabled");
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    /**
     * Creates a new client on each call and asks for a single high-accuracy fix, delivered to
     * onLocationChanged. The progress dialog opened here stays up through the following community
     * search and is closed by HandlerSerchCommunity, or by onLocationChanged if the fix fails.
     */
    public void initLocation() {
        Log.e("test", "testinitLocation");
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        //设置一次定位即可
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        showProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-runs the permission check, so coming back from either settings screen
        // picks up a newly granted permission or a just-enabled provider.
        TCAgent.onPageStart(this, "绑定小区：" + this.getClass().getSimpleName());
        checkPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "绑定小区：" + this.getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default finish never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("CommunityListActivity".equals(from)) {
                Intent intent = new Intent(this, CommunityListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                // Double press to exit: a press more than 2000 ms after the last toast shows the
                // toast again and resets the timer; presses at t and t+1500 ms end the process,
                // while t and t+2500 ms only show the toast twice.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    showToast(R.string.exit_app);
                    exitTime = System.currentTimeMillis();
                } else {
                    // Tracked activities are finished first, then the process is killed.
                    ActivityUtil.finishAllActivity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // mlocationClient is null once a fix has been handled or the activity destroyed, so
        // callbacks arriving after that are ignored.
        if (amapLocation != null && mlocationClient != null) {
            Log.e("test", amapLocation.getErrorCode() + "");
            Log.e("test", amapLocation.getErrorInfo());
            // Only error code 0 counts as a fix. On any other code the client is left as it is and
            // the progress dialog is closed.
            if (amapLocation.getErrorCode() == 0) {
                Message msg = new Message();
                // 111 is the only code HandlerLocal acts on; the fix itself travels as msg.obj.
                msg.what = 111;
                msg.obj = amapLocation;
                handlerLocal.sendMessage(msg);
                //停止定位
                mlocationClient.stopLocation();
                mlocationClient.stopAssistantLocation();
                mlocationClient = null;
                mLocationOption = null;
            } else {
                closeProgressDialog();
            }
        }
    }

    @Override
    public void onItemClickListener(int position) {
        // position comes from the adapter, whose data is set from this same list in
        // HandlerSerchCommunity, so the two stay aligned.
        Community community = communities.get(position);
        comId = community.getID();
        comName = community.getName();
        showProgressDialog();
        // The progress dialog shown here is closed by HandlerBindCommunity for any reply code.
        bindingService.bindCommunity(community.ID, handlerBindCommunity);
    }

    @Override
    public void onDialogClickListener(boolean isAgree) {
        // Answer to the post-bind prompt: confirm moves on to building selection with the caller,
        // the apply flag and the bound community; cancel returns to CommunityListActivity,
        // clearing the activities above it.
        if (isAgree) {
            Intent intent = new Intent(this, ChooseBuildingActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("apply", apply);
            intent.putExtra("COMMUNITY_ID", comId);
            intent.putExtra("COMMUNITY_NAME", comName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CommunityListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed when the activity goes away before a fix arrives; after a successful fix the
        // client is already null.
        if (mlocationClient != null) {
            //停止定位
            mlocationClient.stopLocation();
            mlocationClient.stopAssistantLocation();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * Handles the bind result. Code 100 reloads the account with the stored phone and password,
     * with the reply going to HandlerGetData, and also reports the bind through setIntegralTip
     * using a plain Handler that does nothing with replies; 101 and 102 show msg.obj as a toast.
     */
    private static class HandlerBindCommunity extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;

        private HandlerBindCommunity(SearchCommunityActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SearchCommunityActivity activity = mActivity.get();
            // A message that arrives after the activity is collected is dropped.
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.acountService.getData(UserInformation.getUserInfo().getUserPhone(), UserInformation.getUserInfo().getUserPassword(), 0, activity.handlerGetData);
                    activity.acountService.setIntegralTip(new Handler(), "http://service.example/API/Resident/SetBingCommunity");
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Turns message 111, the successful fix, into a searchCommunities call with "1", the fix's
     * latitude and longitude as strings, and false. The coordinates are also stored on the
     * activity for openSearch.
     */
    private static class HandlerLocal extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;

        private HandlerLocal(SearchCommunityActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SearchCommunityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 111:
                    AMapLocation aMapLocation = (AMapLocation) msg.obj;
                    activity.bindingService.searchCommunities("1", String.valueOf(aMapLocation.getLatitude()),
                            String.valueOf(aMapLocation.getLongitude()), false, activity.handlerSearchCommunity);
                    activity.latitude = aMapLocation.getLatitude();
                    activity.longitude = aMapLocation.getLongitude();
                    break;
            }
        }
    }

    /**
     * Handles search results: 100 replaces communities and the adapter data with the returned
     * list, passing null as the second argument; 101 and 102 toast msg.obj; 103 shows the
     * manual-entry hint. The progress dialog from initLocation is closed for every code.
     */
    private static class HandlerSerchCommunity extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;

        private HandlerSerchCommunity(SearchCommunityActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SearchCommunityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    List<Community> datas = (List<Community>) msg.obj;
                    activity.communities.clear();
                    activity.communities.addAll(datas);
                    activity.adapter.setData(datas, null);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.showToast(R.string.manually_entered_village);
                    break;
            }
        }
    }

    /**
     * Runs after the account reload. Code 100 shows the bind-success prompt, wired to
     * onDialogClickListener, when the caller was CommunityListActivity, and otherwise opens
     * MainActivity as the root of a new task, clearing the current one; 101 and 102 toast msg.obj.
     * No progress dialog is closed here because HandlerBindCommunity already closed it.
     */
    private static class HandlerGetData extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;

        private HandlerGetData(SearchCommunityActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SearchCommunityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    if ("CommunityListActivity".equals(activity.from)) {
                        if (activity.dialog == null) {
                            activity.dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
                        }

                        if (!activity.dialog.isShowing()) {
                            activity.dialog.show();
                        }

                        activity.dialog.setText("小区绑定成功", "是否继续绑定房屋？", "取消", "确认");
                        activity.dialog.setOnDialogClickListener(activity);
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
