/*
 * Opens doors and lifts over Bluetooth LE using keys cached on the phone. It can also show a
 * cached QR code instead of the Bluetooth panel. onCreate registers a Bluetooth-state receiver and
 * asks the server whether the user is disabled. HandlerCheckDisable and HandlerCheckCanUse then
 * decide from a stored per-house validity value whether openDoor may run. openDoor loads the
 * cached keys into the keys map and calls startScan. startScan picks one of three scans by
 * deviceType, and scanned devices are matched against keys by id. The first match is opened at
 * once, and later matches are only listed. A single Timer armed by runTimer(111) acts as the open
 * timeout, and every success or failure path replaces it with runTimer(1), which the timer handler
 * ignores. setType and setText show progress as opening, success or failure.
 */
package com.zenrotec.activity.main;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.zenrotec.activity.adapter.BlueToothRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.LogDao;
import com.zenrotec.database.LogInfo;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.library.connect.options.BleConnectOptions;
import com.zenrotec.goldedstewardtwo.library.connect.response.BleNotifyResponse;
import com.zenrotec.goldedstewardtwo.library.connect.response.BleWriteResponse;
import com.zenrotec.goldedstewardtwo.library.search.SearchRequest;
import com.zenrotec.goldedstewardtwo.library.search.SearchResult;
import com.zenrotec.goldedstewardtwo.library.search.response.SearchResponse;
import com.zenrotec.goldedstewardtwo.library.utils.ByteUtils;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.OSHelper;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ZXingUtils;
import com.zenrotec.utility.sharepreferencedata.KeyCache;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.yanzhenjie.permission.AndPermission;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the list adapter's link listener, which passes the user's tap to onLinkListener, and as
 * the ladder SDK's result callback, which delivers the result to setResult.
 */
public class BluetoothActivity extends BaseActionBarActivity implements
        BlueToothRecyclerAdapter.BlueToothLinkListener, LibInterface.ManagerCallback {

    /**
     * View references are filled by initView, so they are null until onCreate has called it.
     */
    private TextView tv_refresh, tv_address, text_center_name, text_center_success, text_bottom_two, tv_bottom_refresh, tv_refresh_center;
    private ImageView iv_qr;
    private ProgressBar iv_refresh_center, iv_refresh_bottom;

    /**
     * Parses the server's temporary date and formats validity dates for the tips. A "yyyy-MM-dd"
     * value parses to local midnight of that day.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    // Uuid
    private UUID serviceUUID = UUID
            .fromString("0000ffe5-0000-1000-8000-00805f9b34fb"); // sevice Uuid
    /**
     * The same characteristic is used both to subscribe to notifications and to write frames, both
     * under serviceUUID.
     */
    private UUID characterUUID = UUID
            .fromString("0000ffe9-0000-1000-8000-00805f9b34fb"); // Character Uuid
    /**
     * Rebuilt by getLibDevModel from the chosen key just before each openLadder call.
     */
    private LibDevModel libDevModel;

    /**
     * True when LadderKeyCache holds a code. It picks the QR layout or the Bluetooth layout in
     * initView, setType, setText and the handlers. It is not recomputed after CodeHandler saves or
     * clears the code.
     */
    private boolean isQR;
    /**
     * State of the current exchange with a type 1 door. mac is the address last connected;
     * setLink, the timer and onDestroy disconnect it when it is non-empty. len and password are
     * reused when the notify handler builds the second frame.
     */
    private String password, mac, len, jy, payload;
    /**
     * The type 0 lock being opened. The timeout handler and the failure branch of LockCallBack
     * close and disconnect it when it is non-null.
     */
    private LEDevice currentDevice;
    /**
     * The key currently selected. A tap on the top bar or the retry text reopens it only when it
     * is non-null. The logging calls read its id.
     */
    private KeyChain nextKeyChain;
    private HomeService homeService;
    private GifImageView iv_gif;
    private LogDao logDao;
    private ConstraintLayout con_center;
    private SoundPool soundPool;
    private OneKeyInterface blueLockPub;
    private TitlePromptDialog promptDialog;
    private EntranceGuardService entranceGuardService;

    /**
     * Scan results for type 1 doors and ladder devices, keyed by an id cut from the advertised
     * name so they can be looked up in keys. startScan clears it before each scan.
     */
    private HashMap<String, SearchResult> mNewDoor = new HashMap<>();
    /**
     * Type 0 locks from the last scan, keyed by the lock's own device id. Only scanOldDoor clears
     * it.
     */
    private HashMap<String, LEDevice> mOldDoor = new HashMap<>();
    /**
     * Every cached key, keyed by device id (or by SN for ladder entries). A later entry with the
     * same id replaces an earlier one. openDoor adds to it without clearing it first.
     */
    private HashMap<String, KeyChain> keys = new HashMap<>();
    /**
     * Keys that matched the last scan; the adapter shows this list. startScan clears it.
     */
    private List<KeyChain> door = new ArrayList<>();

    private BlueToothReceiver mReceviver;
    private BluetoothAdapter bluetoothAdapter;
    private RecyclerView rv;
    private BlueToothRecyclerAdapter adapter;
    private SearchResult bleDevice;
    private String[] permission = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Start time of the current attempt in ms. The open logs send the time elapsed since then.
     */
    private long currentTime = 0;
    /**
     * Set once the first matching device is opened automatically during a scan. Nothing here sets
     * it back to false, so later scans list the matches instead of opening one.
     */
    private boolean isConnection = false;
    /**
     * -1 scans for ladder devices, 1 for type 1 doors, 0 for type 0 locks. openDoor overwrites it
     * with the type of the last door key it parses. A value of 1 also lengthens the timeout in
     * runTimer.
     */
    private int deviceType = -1;
    /**
     * Phone model, OS version and app version, built in onCreate and appended to every open log
     * sent to the server.
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏
        Window window = getWindow();
        // requestFeature must come before setContentView, or Android throws. The following flags
        // draw the layout under transparent status and navigation bars.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_bluetooth);

        // The DAO receives open-log rows in HandlerEGlog3.
        GoldDatabase gw = GoldDatabase.getInstance(this);
        logDao = gw.getLogDao();

        UserInformation.getTimeShareInfo(UserInformation
                .getUserInfo().getUserId());

        // Only adapter on/off changes are listened for; the receiver is unregistered in onDestroy.
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); // 监听蓝牙设置的变化
        mReceviver = new BlueToothReceiver();
        registerReceiver(mReceviver, intent);

        // Stays 0 if the package lookup fails, and that 0 is what goes into the log prefix.
        int version = 0;
        try {
            version = getPackageManager().getPackageInfo("com.zenrotec.goldedstewardtwo", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append("手机型号：").append(OSHelper.getName())
                .append("  手机版本:").append(OSHelper.getVersion())
                .append("  当前app版本: ").append(version);

        // Must be set before initView, which reads it to choose which panels to hide.
        isQR = LadderKeyCache.getCode() != null;

        // 获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        homeService = new HomeService(this);
        entranceGuardService = new EntranceGuardService(this);
        // Starts the chain that ends in openDoor. Scanning does not start from onCreate directly
        // but only after this check replies.
        entranceGuardService.checkDisable(handlerCheckDisable);
        PropertyFeeService propertyFeeService = new PropertyFeeService(this);
        // The reply goes to HandlerGetArrageAmount, which shows the outstanding fee, if any, with
        // a link to the payment screen.
        propertyFeeService.getArrearageAmount(handlerGetArrageAmount);
        initView();
    }

    private void initView() {
        ConstraintLayout con_qr = findViewById(R.id.con_qr);
        iv_qr = findViewById(R.id.iv_qr);
        tv_refresh = findViewById(R.id.tv_refresh);
        ConstraintLayout con_bt = findViewById(R.id.con_bt);
        tv_address = findViewById(R.id.tv_address);
        iv_gif = findViewById(R.id.iv_gif);
        con_center = findViewById(R.id.con_center);
        text_center_name = findViewById(R.id.text_center_name);
        text_center_success = findViewById(R.id.text_center_success);
        iv_refresh_center = findViewById(R.id.iv_refresh_center);
        tv_refresh_center = findViewById(R.id.tv_refresh_center);
        rv = findViewById(R.id.rv);
        text_bottom_two = findViewById(R.id.text_bottom_two);
        iv_refresh_bottom = findViewById(R.id.iv_refresh_bottom);

        tv_bottom_refresh = findViewById(R.id.tv_bottom_refresh);

        adapter = new BlueToothRecyclerAdapter(this);
        adapter.setLinkListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);

        // QR mode hides the Bluetooth panel. Otherwise the QR and center panels are hidden and
        // status appears in the gif and address text.
        if (isQR) {
            con_bt.setVisibility(View.GONE);
        } else {
            con_qr.setVisibility(View.GONE);
            con_center.setVisibility(View.GONE);
        }
        // tv_refresh, tv_bottom_refresh and the fee links get their click listeners later, in
        // openDoor and the fee handler, so they are inert until those have run.
        tv_refresh_center.setOnClickListener(this);

        findViewById(R.id.ll_top).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.tv_refresh:
                // The new code arrives in CodeHandler, which saves it and redraws the QR image.
                homeService.getLadderCoder(codeHandler);
                break;
            case R.id.ll_top:
            case R.id.tv_refresh_center:
                // Retries the last selected key through setLink. Before any key has been chosen it
                // only shows a toast.
                if (nextKeyChain != null) {
                    setLink();
                } else {
                    Toast.makeText(this, "未连接到蓝牙设备", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_money_qr:
            case R.id.tv_money_bt:
                startActivity(new Intent(BluetoothActivity.this, PaymentMainActivity.class));
                break;
            case R.id.tv_bottom_refresh:
                // Rescan with Bluetooth on; with it off, show the refresh button and the failure
                // state instead.
                if (bluetoothAdapter.isEnabled()) {
                    setType(0);
                    con_center.setVisibility(View.GONE);
                    startScan();
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(this, "请打开您的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * adapter callback
     */
    @Override
    public void onLinkListener(KeyChain keyChain, int position) {
        // A tap in the list goes through the same setLink path as a retry, with the tapped key
        // becoming the current one.
        setText(keyChain.getName());
        nextKeyChain = keyChain;
        setLink();
    }

    private void setLink() {
        // Restarts the elapsed-time clock that the open logs report.
        currentTime = System.currentTimeMillis();
        // Type "1" is a type 1 door, "0" a type 0 lock, and "2" or any other value a ladder
        // device.
        switch (nextKeyChain.getDeviceType()) {
            case "1": // 本家体感门禁
                // Drops any earlier GATT connection before connecting again.
                if (!TextUtils.isEmpty(mac)) {
                    ClientManager.getClient().disconnect(mac);
                }
                // Null when the device was not seen in the last scan; openNewDoor then shows a
                // toast and skips the open.
                bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                setType(0);
                // Arms the timeout; the success and failure callbacks replace it with runTimer(1).
                runTimer(111);
                setText(nextKeyChain.getName());
                openNewDoor();
                break;
            case "0": // 本家老智能门锁
                // This is null when the lock was not seen in the last scan, and the open is then
                // skipped.
                currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                if (currentDevice == null) {
                    Toast.makeText(this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
                    break;
                }
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                // The result arrives in LockCallBack.openCloseDeviceCallBack.
                blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), nextKeyChain.getPassword());
                break;
            case "2": // 梯控
            default:
                if (!TextUtils.isEmpty(mac)) {
                    ClientManager.getClient().disconnect(mac);
                }
                // The model must be built before openLadder reads it. The result arrives in
                // setResult.
                getLibDevModel(nextKeyChain);
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                openLadder();
                break;
        }
    }

    /**
     * 扫描蓝牙前判断权限
     */
    private void startScan() {
        // A new lock SDK instance with its callback is made on each scan, but only for deviceType
        // 0. The other modes never touch blueLockPub except for the timeout handler's close, which
        // runs only when currentDevice is non-null.
        if (deviceType == 0) {
            blueLockPub = BlueLockPub.bleLockInit(this);
            ((BlueLockPub) blueLockPub).setResultCallBack(new LockCallBack());
        }

        // Scanning needs both the location permission and an enabled location provider; each
        // missing one shows the refresh button and the failure state.
        if (AndPermission.hasPermissions(this, permission)) {
            if (isLocationEnabled()) {
                text_bottom_two.setVisibility(View.VISIBLE);
                iv_refresh_bottom.setVisibility(View.VISIBLE);
                tv_bottom_refresh.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                // mOldDoor is not cleared here; scanOldDoor clears it itself.
                mNewDoor.clear();
                door.clear();
                currentTime = System.currentTimeMillis();
                // Any deviceType other than -1, 0 or 1 starts no scan.
                if (deviceType == -1) {
                    scanLadder();
                } else if (deviceType == 1) {
                    scanNewDoor();
                } else if (deviceType == 0) {
                    scanOldDoor();
                }
            } else {
                iv_refresh_bottom.setVisibility(View.GONE);
                text_bottom_two.setVisibility(View.VISIBLE);
                tv_bottom_refresh.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                setType(2);
                // One dialog is created lazily and reused for every prompt. Its text and click
                // listener are replaced on each use.
                if (promptDialog == null) {
                    promptDialog = new TitlePromptDialog(BluetoothActivity.this, R.style.transparent_Dialog);
                }
                if (!promptDialog.isShowing()) {
                    promptDialog.show();
                }
                promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
                promptDialog.setOnDialogClickListener(isAgree -> {
                    if (isAgree) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings.
                        startActivityForResult(intent, 0);
                    }
                });
            }
        } else { // 申请权限
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            setType(2);
            // AndPermission flow: rationale asks the user first, onGranted repeats the scan path
            // above, and onDenied offers the app settings screen.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .rationale((context, data, executor) -> {
                        if (promptDialog == null) {
                            promptDialog = new TitlePromptDialog(BluetoothActivity.this, R.style.transparent_Dialog);
                        }
                        if (!promptDialog.isShowing()) {
                            promptDialog.show();
                        }
                        promptDialog.setText("提示", "为了您的正常使用,请给予位置权限", "取消", "继续");
                        promptDialog.setOnDialogClickListener(isAgree -> {
                            if (isAgree) {
                                // execute continues the pending permission request; cancel
                                // abandons it.
                                executor.execute();
                            } else {
                                executor.cancel();
                            }
                        });
                    })
                    .onGranted(data -> {
                        // Location permission granted.
                        if (isLocationEnabled()) {
                            text_bottom_two.setVisibility(View.VISIBLE);
                            iv_refresh_bottom.setVisibility(View.VISIBLE);
                            tv_bottom_refresh.setVisibility(View.GONE);
                            rv.setVisibility(View.GONE);
                            mNewDoor.clear();
                            door.clear();
                            currentTime = System.currentTimeMillis();
                            if (deviceType == -1) {
                                scanLadder();
                            } else if (deviceType == 1) {
                                scanNewDoor();
                            } else if (deviceType == 0) {
                                scanOldDoor();
                            }
                        } else {
                            if (promptDialog == null) {
                                promptDialog = new TitlePromptDialog(BluetoothActivity.this, R.style.transparent_Dialog);
                            }
                            if (!promptDialog.isShowing()) {
                                promptDialog.show();
                            }
                            promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
                            promptDialog.setOnDialogClickListener(isAgree -> {
                                if (isAgree) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 0);
                                }
                            });
                        }

                    })
                    .onDenied(data -> {
                        // Location permission denied.
                        if (promptDialog == null) {
                            promptDialog = new TitlePromptDialog(BluetoothActivity.this, R.style.transparent_Dialog);
                        }
                        if (!promptDialog.isShowing()) {
                            promptDialog.show();
                        }
                        promptDialog.setText("提示", "为了您的正常使用,请在设置中给予位权限", "取消", "设置");
                        promptDialog.setOnDialogClickListener(isAgree -> {
                            if (isAgree) {
                                // Opens the app's permission settings with request code 1.
                                AndPermission.with(this).runtime().setting().start(1);
                            }
                        });
                    })
                    .start();
        }
    }

    /**
     * 判断是否开启位置服务,不开启不能进行蓝牙扫描
     */
    public boolean isLocationEnabled() {
        // Returns true if either the GPS or the network provider is on.
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    /**
     * 扫描本家蓝牙
     */
    private void scanNewDoor() {
        // The BLE search runs for 2000 ms; onSearchStopped then follows.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000)
                .build();

        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Names containing "ZENROTEC" are keyed by the trimmed name minus its first 7
                // characters. That key must equal a cached deviceId to match a key. Such devices
                // are also tried at once.
                if (device.getName().contains("ZENROTEC")) {
                    mNewDoor.put(device.getName().trim().substring(7), device);
                    openOne(device.getName().trim().substring(7), device);
                }
                // For names containing "XM", the id is the untrimmed name from index 3 on; for
                // example, "XM-1234" gives "1234". Unlike scanLadder, these are only recorded and
                // not opened during the scan.
                if (device.getName().contains("XM")) {
                    mNewDoor.put(device.getName().substring(3), device);
                }
            }

            @Override
            public void onSearchStopped() {
                // Waits 1 s after the search stops, then builds the matched list in getNewBast.
                new Handler().postDelayed(() -> getNewBast(), 1000);
            }

            @Override
            public void onSearchCanceled() {
            }
        });
    }

    /**
     * 扫描 梯控
     */
    private void scanLadder() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000)
                .build();

        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Ladder devices are recorded and tried at once, using the same id rule as in
                // scanNewDoor.
                if (device.getName().contains("XM")) {
                    mNewDoor.put(device.getName().substring(3), device);
                    openOne(device.getName().substring(3), device);
                }
            }

            @Override
            public void onSearchStopped() {
                new Handler().postDelayed(() -> getNewBast(), 1000);
            }

            @Override
            public void onSearchCanceled() {
            }
        });
    }

    /**
     * 扫描本家老智能门锁
     */
    private void scanOldDoor() {
        // The SDK reports each lock to LockCallBack.scanDeviceCallBack and the end of the 2000 ms
        // scan to scanDeviceEndCallBack.
        mOldDoor.clear();
        ((BlueLockPub) blueLockPub).setLockMode(2, null, false);
        ((BlueLockPub) blueLockPub).scanDevice(2000);// 扫描超时
    }

    /**
     * 扫描到有钥匙的设备时直接开门
     */
    private void openOne(String sbox, SearchResult searchResult) {
        // Only the first scanned device with a cached key is opened. Later matches wait for
        // getNewBast to list them.
        if (!isConnection) {
            KeyChain key = keys.get(sbox);
            if (key != null) {
                isConnection = true;
                // Switches the bottom area from the progress view to the device list.
                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                nextKeyChain = key;
                bleDevice = searchResult;
                setText(key.getName());
                runTimer(111);
                // Type "1" connects as a type 1 door; any other type is treated as a ladder
                // device.
                if ("1".equals(nextKeyChain.getDeviceType())) { // 本家体感门禁设备
                    openNewDoor();
                } else {
                    getLibDevModel(nextKeyChain); // 梯控
                    openLadder();
                }
            }
        }
    }

    /**
     * scanOldDoor().callBack()
     */
    private void openOldOne(LEDevice lcDevice) {
        // Same as openOne for type 0 locks. The key's password is stored on the device object so
        // the timeout and failure paths can reuse it when closing.
        if (!isConnection) {
            KeyChain key = keys.get(lcDevice.getDeviceId());
            if (key != null) {
                isConnection = true;
                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                nextKeyChain = key;
                currentDevice = lcDevice;
                currentDevice.setDevicePsw(key.getPassword());
                setText(key.getName());
                runTimer(111);
                blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
            }
        }
    }

    /**
     * scanNewDoor callback
     */
    private void getNewBast() {
        if (mNewDoor != null && mNewDoor.size() > 0) {
            // The loop variable hides the mac field; it holds the scan id. Each scanned id that
            // has a cached key is appended to door.
            for (String mac : mNewDoor.keySet()) {
                KeyChain key = keys.get(mac);
                if (key != null) {
                    door.add(key);
                }
            }

            // When nothing opened during the scan, the first listed key is opened. HashMap
            // iteration order is not defined, so which match comes first is not fixed.
            if (!isConnection) {
                if (door.size() != 0) {
                    nextKeyChain = door.get(0);
                    bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    runTimer(111);
                    setText(nextKeyChain.getName());

                    if ("1".equals(nextKeyChain.getDeviceType())) { // 本家体感门禁设备
                        payload = nextKeyChain.getName();
                        openNewDoor();
                    } else {
                        payload = nextKeyChain.getName();
                        getLibDevModel(nextKeyChain);
                        openLadder();
                    }
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
            } else {
                // An open already started during the scan, so the list is only refreshed with the
                // current name highlighted.
                adapter.setData(door, nextKeyChain.getName());
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    /**
     * scanOldDoor callback
     */
    private void getOldBast() {
        // Forgets the previous lock unless an open is in progress, so the timeout handler does not
        // close a lock from an earlier scan.
        if (!isConnection) {
            currentDevice = null;
        }

        if (mOldDoor != null && mOldDoor.size() > 0) {
            for (String mac : mOldDoor.keySet()) {
                KeyChain key = keys.get(mac);
                if (key != null) {
                    door.add(key);
                }
            }

            if (!isConnection) {
                if (door.size() != 0) {
                    nextKeyChain = door.get(0);
                    currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                    // The key's password is stored on the device so that the open call and a later
                    // close use the same value.
                    currentDevice.setDevicePsw(nextKeyChain.getPassword());

                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    setText(nextKeyChain.getName());
                    adapter.setData(door, nextKeyChain.getName());

                    // Opens before arming the timer; the result arrives in LockCallBack.
                    blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(),
                            currentDevice.getDevicePsw());
                    runTimer(111);
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
            } else {
                adapter.setData(door, nextKeyChain.getName());
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    /**
     * 打开本家体感门禁
     */
    private void openNewDoor() {
        // Null when the key's id was not among the scanned names.
        if (bleDevice == null) {
            Toast.makeText(this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
        } else {
            password = nextKeyChain.getPassword();
            mac = bleDevice.getAddress();
            String data;
            len = "06";
            // The first frame is len + encoded("00" + password + "0021") + "89" + checksum. The
            // checksum is the XOR of every byte before it, written as two lowercase hex digits.
            // For example, bytes 06, AB, 89 give 06^AB = AD, then AD^89 = 24, so the frame ends in
            // "24".
            String st = "00" + password + "0021";
            byte[] en = enCode(st, hexStringToBytes("89")[0]);
            String enstr = bytesToHexString(en);
            data = len + enstr + "89";
            int jyma = getJiaoYanCode(data);
            jy = String.format(Locale.US, "%02x", jyma);
            payload = len + enstr + "89" + jy;

            // Each connect attempt times out after 3 s and is retried up to 3 times; service
            // discovery has the same limits.
            BleConnectOptions options = new BleConnectOptions.Builder()
                    .setConnectTimeout(3000)   // 连接超时3s
                    .setConnectRetry(3)        // 连接如果失败重试3次
                    .setServiceDiscoverRetry(3)
                    .setServiceDiscoverTimeout(3000) // 发现服务超时3s
                    .build();
            ClientManager.getClient().connect(mac, options, (code, data1) -> {
                if (code == 0) {
                    // Notifications are enabled before the write so the device's reply reaches
                    // mNotifyRsp. The 500 ms pause separates the two requests.
                    ClientManager.getClient().notify(mac, serviceUUID, characterUUID, mNotifyRsp);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(payload), mWriteRsp);
                } else {
                    // On a connect failure, the result code is logged and the timeout is replaced
                    // with runTimer(1) so the timeout handler stays silent.
                    entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true,
                            System.currentTimeMillis() - currentTime, sb + "  connect :" + code);
                    setType(2);
                    runTimer(1);
                    Toast.makeText(this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 构建梯控设备信息
     */
    private void getLibDevModel(KeyChain lcDevice) {
        libDevModel = new LibDevModel();
        libDevModel.devMac = lcDevice.getDevMac();
        libDevModel.devSn = lcDevice.getDevSN();
        libDevModel.eKey = lcDevice.getDevEkey();
        // parseInt throws NumberFormatException when the cached type is not a decimal number.
        libDevModel.devType = Integer.parseInt(lcDevice.getDevType());
    }

    /**
     * 梯控开门
     */
    private void openLadder() {
        // A non-zero return is an immediate failure. The armed timeout still fires 7 s later,
        // since only setResult replaces it.
        int iRet = LibDevModel.openDoor(this, libDevModel, this);
        if (iRet != 0) {
            showToast("开门失败");
        }
    }

    /**
     * 梯控
     */
    @Override
    public void setResult(int i, Bundle bundle) {
        // Replaces the pending timeout first; result 0 is success, and any other value is failure.
        runTimer(1);
        if (i == 0) {
            setType(1);
        } else {
            setType(2);
        }
    }

    /**
     * Handles the server validity check. It stores the result per house through
     * UserInformation.setTimeShare, then sets the tip text and opens if allowed. It returns at
     * once if the activity is gone.
     */
    private static class HandlerCheckCanUse extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerCheckCanUse(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            String houseId = UserInformation.getUserInfo().getHouseId();
            String tips = "";
            // what 100 is a server reply. The stored value then means: -3 disabled, -4 fees owed
            // with no valid temporary date, -1 must refresh, 0 check off, and positive is an
            // expiry time in ms.
            if (msg.what == 100) {
                Bundle data = msg.getData();
                boolean UserEnable = data.getBoolean("UserEnable");
                Long aLong;
                if (UserEnable) {
                    UserInformation.setTimeShare(houseId, -3L);
                    tips = "您已被禁用，如需使用，请联系物业";
                } else {
                    boolean ISEnable = data.getBoolean("ISEnable");
                    if (ISEnable) {
                        aLong = UserInformation.getTimeShare(houseId);
                        // -1 means no usable expiry is stored, so the reply alone decides the new
                        // value.
                        if (aLong == -1) {
                            boolean ISArrears = data.getBoolean("ISArrears"); // 是否有欠费
                            if (ISArrears) { // 有欠费
                                String Temporary_Date = data.getString("Temporary_Date"); // 临时有效日期
                                Calendar calendar = null;
                                try {
                                    Date parse = activity.sf.parse(Temporary_Date);
                                    calendar = Calendar.getInstance();
                                    calendar.setTime(parse);
                                    Calendar currentTime = Calendar.getInstance();
                                    // The date parses to local midnight, so a temporary date equal
                                    // to today already counts as past and leads to -4.
                                    if (currentTime.getTimeInMillis() > calendar.getTimeInMillis()) { // 临时时间早于当前时间 说明已经失效
                                        calendar = null;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (calendar != null) {
                                    UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                                    tips = "你的蓝牙设备临时使用有效期为：" + activity.sf.format(calendar.getTime());
                                } else {
                                    UserInformation.setTimeShare(houseId, -4L);
                                    tips = "您尚有未缴纳的费用，请缴纳后使用";
                                }
                            } else { // 没有欠费
                                // Expiry = now plus EDate days; for example, EDate 30 stores the
                                // ms time 30 days ahead. This branch leaves tips empty.
                                int EDate = data.getInt("EDate"); // 天数
                                Calendar Calendar = java.util.Calendar.getInstance();
                                Calendar.add(Calendar.DAY_OF_MONTH, EDate);
                                UserInformation.setTimeShare(houseId, Calendar.getTimeInMillis());
                            }
                        } else {
                            aLong = UserInformation.getTimeShare(houseId);
                            Calendar calendar = java.util.Calendar.getInstance();
                            // Any negative code is below the current ms time, so it is also
                            // recomputed here.
                            if (calendar.getTimeInMillis() >= aLong) { // 已过有效期
                                boolean ISArrears = data.getBoolean("ISArrears"); // 是否有欠费
                                if (ISArrears) { // 有欠费
                                    String Temporary_Date = data.getString("Temporary_Date"); // 临时有效日期
                                    Calendar Calendar = null;
                                    try {
                                        Date parse = activity.sf.parse(Temporary_Date);
                                        Calendar = java.util.Calendar.getInstance();
                                        Calendar.setTime(parse);
                                        Calendar now = java.util.Calendar.getInstance();
                                        if (now.getTimeInMillis() > Calendar.getTimeInMillis()) {
                                            Calendar = null;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    if (Calendar != null) { // 可以临时使用
                                        UserInformation.setTimeShare(houseId, Calendar.getTimeInMillis());
                                        tips = "你的蓝牙设备临时使用有效期为：" + activity.sf.format(Calendar.getTime());
                                    } else {
                                        UserInformation.setTimeShare(houseId, -4L);
                                        tips = "您尚有未缴纳的费用，请缴纳后使用";
                                    }
                                } else { // 没有欠费
                                    int EDate = data.getInt("EDate"); // 天数
                                    calendar.add(Calendar.DAY_OF_MONTH, EDate);
                                    UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                                    tips = "你的蓝牙设备使用有效期为：" + activity.sf.format(calendar.getTime());
                                }
                            } else {
                                // Stored expiry still lies ahead, so it is only shown.
                                tips = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(aLong));
                            }
                        }
                    } else {
                        // The check is switched off; 0 still passes the >= 0 test below and opens.
                        UserInformation.setTimeShare(houseId, 0L);
                    }
                }
            } else {
                // Any other message what (no usable reply) relies on the stored value alone. An
                // expired positive value is reset to -1.
                Long aLong = UserInformation.getTimeShare(houseId);
                if (aLong == -3L) {
                    tips = "您已被禁用，如需使用，请联系物业";
                } else if (aLong == -1) {
                    tips = "请在网络环境良好的情况下打开应用以获取有效期";
                } else if (aLong > 0) { // 有时效
                    Calendar calendar = java.util.Calendar.getInstance();
                    if (calendar.getTimeInMillis() >= aLong) { // 已过时效
                        tips = "请在网络环境良好的情况下打开应用以获取有效期";
                        UserInformation.setTimeShare(houseId, -1L);
                    } else {
                        tips = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(aLong)) + " 内";
                    }
                }

            }

            // Only 0 or a future-or-past positive expiry opens; every negative code blocks
            // openDoor.
            Long aLong = UserInformation.getTimeShare(houseId);
            if (aLong >= 0) { // 有时效
                activity.openDoor();
            }

            aLong = UserInformation.getTimeShare(houseId);
            if (activity.isQR) {
                TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                tv_tips_one.setVisibility(View.VISIBLE);
                // In QR mode, the codes -3, -1 and -4 also replace the QR with the error image.
                if (aLong == -3 || aLong == -1 || aLong == -4) {
                    activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                }
                tv_tips_one.setText(tips);
            } else {
                TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                tv_tips_two.setVisibility(View.VISIBLE);
                tv_tips_two.setText(tips);
            }
        }
    }

    private static class HandlerCheckDisable extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerCheckDisable(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            String houseId = UserInformation.getUserInfo().getHouseId();
            // Read before the branch and used for both the expiry test and the tip text.
            Long aLong = UserInformation.getTimeShare(houseId);
            if (msg.what == 100) {
                // Unboxed from msg.obj; true means the user is disabled, and then no door is
                // opened.
                Boolean obj = (Boolean) msg.obj; // true 被禁用
                if (obj) {
                    if (activity.isQR) {
                        TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText("您已被禁用，如需使用，请联系物业");
                        activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                    } else {
                        TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText("您已被禁用，如需使用，请联系物业");
                    }
                } else {
                    Calendar calendar = java.util.Calendar.getInstance();
                    // Any negative code is below the current ms time, so every code, like an
                    // expired date, goes to the server check in HandlerCheckCanUse.
                    if (calendar.getTimeInMillis() >= aLong) { // 已过时效
                        activity.entranceGuardService.checkCanUse(activity.handlerCheckCanUse);
                    } else { // 有效期内 打开门
                        String tips = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(aLong));
                        if (activity.isQR) {
                            TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                            tv_tips_one.setVisibility(View.VISIBLE);
                            tv_tips_one.setText(tips);
                        } else {
                            TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                            tv_tips_two.setVisibility(View.VISIBLE);
                            tv_tips_two.setText(tips);
                        }
                        activity.openDoor();
                    }
                }
            } else { // 网络不良
                // Without a server reply, an expired value blocks opening. QR mode stores 0 and
                // Bluetooth mode stores -1.
                Calendar calendar = java.util.Calendar.getInstance();
                if (calendar.getTimeInMillis() >= aLong) { // 已过时效
                    String tips = "请在网络环境良好的情况下打开应用以获取有效期";
                    if (activity.isQR) {
                        TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText(tips);
                        UserInformation.setTimeShare(houseId, 0L);
                    } else {
                        TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText(tips);
                        UserInformation.setTimeShare(houseId, -1L);
                    }
                } else { // 有效期内 打开门
                    String tips = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(aLong));
                    if (activity.isQR) {
                        TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText(tips);
                    } else {
                        TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText(tips);
                    }
                    // Still inside the stored validity, so it opens without asking the server.
                    activity.openDoor();
                }
            }
        }
    }

    private static class HandlerGetArrageAmount extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerGetArrageAmount(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Hides the progress dialog started by the base activity.
            activity.closeProgressDialog();
            if (msg.what == 100) {
                String arrear;
                // An empty amount, or "0", "0.0" or "0.00", counts as no fees owed. Other text is
                // parsed as a float and shown with two decimals; for example, "12.5" shows as
                // "12.50".
                if (TextUtils.isEmpty(msg.obj.toString()) || "0".equals(msg.obj)
                        || "0.0".equals(msg.obj) || "0.00".equals(msg.obj)) {
                    arrear = "";
                } else {
                    arrear = msg.obj.toString();
                }

                if (activity.isQR) {
                    TextView text_three_qr = activity.findViewById(R.id.text_three_qr);
                    TextView tv_money_qr = activity.findViewById(R.id.tv_money_qr);
                    if (!"".equals(arrear)) {
                        text_three_qr.setVisibility(View.VISIBLE);
                        tv_money_qr.setVisibility(View.VISIBLE);
                        tv_money_qr.setText("您还有未缴纳的费用：" + new DecimalFormat("0.00").format(Float.valueOf(arrear)) + "元 >");
                        tv_money_qr.setOnClickListener(activity);
                    }
                } else {
                    TextView text_one_bt = activity.findViewById(R.id.text_one_bt);
                    TextView tv_money_bt = activity.findViewById(R.id.tv_money_bt);
                    if (!"".equals(arrear)) {
                        text_one_bt.setVisibility(View.VISIBLE);
                        tv_money_bt.setVisibility(View.VISIBLE);
                        tv_money_bt.setText("您还有未缴纳的费用：" + new DecimalFormat("0.00").format(Float.valueOf(arrear)) + "元 >");
                    }
                    // In Bluetooth mode, the fee link gets the click listener even when nothing is
                    // owed and the text stays hidden.
                    tv_money_bt.setOnClickListener(activity);
                }
            }
        }
    }

    private static class HandlerEGlog3 extends Handler { // 开门日志
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerEGlog3(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // what 102 copies the server's log fields into a LogInfo row and stores it. optString
            // gives "" for a missing key.
            if (msg.what == 102) {
                JSONObject obj = (JSONObject) msg.obj;
                LogInfo logInfo = new LogInfo();
                logInfo.setStatus(obj.optString("Status"));
                logInfo.setSecond(obj.optString("USecond"));
                logInfo.setMemo(obj.optString("Memo"));
                logInfo.setGate_community_id(obj.optString("GateCommunityID"));
                logInfo.setCreate(obj.optString("Created"));
                logInfo.setUser_id(obj.optString("UserID"));
                logInfo.setCommunity_id(obj.optString("CommunityId"));

                activity.logDao.insert(logInfo);
            }
        }
    }

    private static class HandlerEGlog extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerEGlog(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Replies to EGLog are received but not acted on.
            super.handleMessage(msg);
        }
    }

    class LockCallBack extends BlueLockPubCallBackBase {
        @Override
        public void scanDeviceCallBack(LEDevice lcDevice, int rssi, int err) {// 本家 智能蓝牙锁 扫描到设备
            // Each scanned lock is recorded for getOldBast and offered to openOldOne at once.
            mOldDoor.put(lcDevice.getDeviceId(), lcDevice);
            openOldOne(lcDevice);
        }

        @Override
        public void scanDeviceEndCallBack(int rssi) {// 本家 智能蓝牙锁 结束扫描
            // Waits 1 s after the scan ends, then builds the matched list.
            new Handler().postDelayed(() -> getOldBast(), 1000);
        }

        @Override
        public void openCloseDeviceCallBack(int errorCode, int operate, String... message) {
            // runTimer(1) replaces the pending timeout so it does not also report failure.
            closeProgressDialog1();
            runTimer(1);
            if (errorCode == 0) {
                playSound(R.raw.open_door_action, BluetoothActivity.this);
                setType(1);
                // A success with a device id is reported to the server; the reply goes to
                // HandlerEGlog.
                if (!TextUtils.isEmpty(currentDevice.getDeviceId())) {
                    entranceGuardService.EGLog(currentDevice.getDeviceId(), handlerEGlog);
                }
            } else {
                if (currentDevice != null) {
                    // On failure, the lock is closed and disconnected with the stored password
                    // before the failure state is shown.
                    blueLockPub.oneKeyCloseDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
                    blueLockPub.oneKeyDisconnectDevice(currentDevice);
                }
                setType(2);
                showToast("开门失败，请靠近设备再试");
            }
        }
    }

    @Override
    public void onStop() {
        // Frees the pool built by the last playSound call.
        if (soundPool != null) {
            soundPool.release();
        }

        super.onStop();
    }

    class MyTask extends TimerTask {
        @Override
        public void run() {
            // Sends the code stored by the last runTimer call. Only 111 makes the timer handler
            // act.
            handlerOpenDoorTimer.sendEmptyMessage(what);
        }
    }

    /**
     * Message code for the pending timer task: 111 for a real timeout, 1 for a silent one.
     */
    private int what;

    /**
     * Replaces any pending timeout. A type 1 door gets 12000 ms and all others 7000 ms; for
     * example, runTimer(111) after a type 1 connect reports failure 12 s later unless replaced
     * first.
     */
    private void runTimer(int type) {
        this.what = type;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (myTask != null) {
            myTask.cancel();
            myTask = null;
        }
        // A cancelled java.util.Timer rejects new tasks, so a fresh Timer is made every time.
        timer = new Timer();
        myTask = new MyTask();
        if (deviceType == 1) {
            timer.schedule(myTask, 7000 + 5000);
        } else {
            timer.schedule(myTask, 7000);
        }
    }

    private Timer timer;
    private MyTask myTask;

    @Override
    protected void onDestroy() {
        // Cancelling first stops a late timeout from acting on a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (myTask != null) {
            myTask.cancel();
            myTask = null;
        }

        unregisterReceiver(mReceviver);
        if (!TextUtils.isEmpty(mac)) {
            ClientManager.getClient().disconnect(mac);
        }
        super.onDestroy();
    }

    private static class HandlerOpenDoorTimer extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerOpenDoorTimer(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Shows failure, closes any type 0 lock, and for a type 1 exchange logs the timeout
            // (flag false) and disconnects.
            if (msg.what == 111) {
                activity.setType(2);
                activity.showToast("开门失败，请靠近设备再试");
                if (activity.currentDevice != null) {
                    activity.blueLockPub.oneKeyCloseDevice(activity.currentDevice, activity.currentDevice.getDeviceId(), activity.currentDevice.getDevicePsw());
                    activity.blueLockPub.oneKeyDisconnectDevice(activity.currentDevice);
                }

                if (!TextUtils.isEmpty(activity.mac)) {
                    activity.entranceGuardService.setOpenDoorLog2(activity.handlerEGlog3, activity.nextKeyChain.getId(), false,
                            System.currentTimeMillis() - activity.currentTime, activity.sb + "超时");
                    ClientManager.getClient().disconnect(activity.mac);
                }
            }
        }
    }

    private void openDoor() {
        // Door entries are "id,password,deviceId,type,name"; for example, "k1,p,D01,1,Gate" stores
        // key D01 and sets deviceType to 1. The last entry parsed decides deviceType, and Set
        // order is not fixed.
        Set<String> cacheBluetooth = KeyCache.getKeyCache();
        if (cacheBluetooth != null) {
            for (String json : cacheBluetooth) {
                String[] split = json.split(",");
                KeyChain key = new KeyChain();
                key.setId(split[0]);
                key.setPassword(split[1]);
                key.setDeviceId(split[2]);
                key.setDeviceType(split[3]);
                deviceType = Integer.parseInt(split[3]);
                key.setName(split[4]);
                keys.put(split[2], key);
            }
        }

        // Ladder entries are "mac,sn,ekey,type,name" and are keyed by SN. They set no deviceType,
        // so they fall to the ladder branch in setLink.
        Set<String> cacheLadder = LadderKeyCache.getKeyCache();
        if (cacheLadder != null) {
            for (String json : cacheLadder) {
                String[] split = json.split(",");
                KeyChain lcDevice = new KeyChain();
                lcDevice.setDevMac(split[0]);
                lcDevice.setDevSN(split[1]);
                lcDevice.setDevEkey(split[2]);
                lcDevice.setDevType(split[3]);
                lcDevice.setDeviceId(split[1]); // SN 码
                lcDevice.setName(split[4]);
                keys.put(split[1], lcDevice);
            }
        }

        // Draws the cached code as a 200 dp QR and enables the refresh link.
        if (isQR) {
            String code = LadderKeyCache.getCode();
            Bitmap image = ZXingUtils.createQRImage(code, Utility.dip2px(BluetoothActivity.this, 200),
                    Utility.dip2px(BluetoothActivity.this, 200));
            iv_qr.setImageBitmap(image);
            tv_refresh.setOnClickListener(this);
        }

        // Only warns; the scan below still runs with an empty map and finds no matches.
        if (keys.size() == 0) {
            Toast.makeText(this, "获取钥匙失败，如有疑问，请联系物业", Toast.LENGTH_SHORT).show();
        }

        if (bluetoothAdapter.isEnabled()) {
            startScan();
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(this, "请打开您的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }

        // The bottom refresh button works only after this method has run once.
        tv_bottom_refresh.setOnClickListener(this);
    }

    private static class CodeHandler extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private CodeHandler(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // what 100 carries a new code to save and draw at 180 dp. what 103 clears the saved
            // code and leaves the image as it was.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    String code = (String) msg.obj;
                    LadderKeyCache.saveCode(code);
                    Bitmap image = ZXingUtils.createQRImage(code, Utility.dip2px(activity, 180),
                            Utility.dip2px(activity, 180));
                    activity.iv_qr.setImageBitmap(image);
                    break;
                case 103:
                    LadderKeyCache.saveCode(null);
                    break;
            }
        }
    }

    private static byte[] enCode(final String string, final byte b) {
        /* 编码 */
        final byte[] _表1 = new byte[]{56, 82, -42, -18, 14, 114, -110, 109, -16, -1, 126, -23, 116, 124, -22, 96, 13,
                99, 43, -77, 0, -45, 55, 86, -69, -3, 71, 6, -128, 36, 24, -82, -95, 59, 68, 108, -24, 15, 7, -80, -61,
                -35, 40, 78, 91, 111, -88, -73, -89, -71, 102, -120, -20, 73, 4, -21, -119, -84, 69, -65, 94, 98, -76,
                11, 119, 97, -114, 38, -113, 62, -66, 74, -98, -62, 63, 1, 12, 101, -93, 112, 39, -26, 93, -43, -25,
                -15, -121, -37, -13, -68, 83, 49, 90, -126, -48, -46, 35, -124, 3, 23, -74, 57, 89, 29, 48, -79, 16,
                -102, -83, 17, 8, -112, 110, 79, -52, -17, 26, 125, -104, -59, 85, -118, -32, 121, -103, -40, -33, 45,
                -81, 9, 5, 103, -6, 52, 118, -115, 106, -111, 72, -5, -127, -4, 61, -85, 58, 87, 100, -55, -14, -91, 41,
                -41, 47, -108, -75, -47, -109, -29, -63, 92, -100, -70, -60, 95, -30, -28, 33, 22, 64, 77, 88, -39, -44,
                -36, 117, -53, 27, 53, 19, -97, -94, -19, -78, 60, -49, -7, -99, 105, -51, 42, 34, -125, 18, -9, -101,
                -92, -34, -58, 67, -8, 10, 81, -123, -56, 46, -27, 37, 120, -2, 25, -10, 107, 127, 21, 20, 76, 123, -64,
                115, -116, -72, -122, 51, 31, 80, -50, -106, 84, 54, 122, 2, -96, -11, 66, -38, 70, 28, 30, -31, 50,
                -67, 65, 104, 32, -105, -54, -12, 113, 44, -117, -57, 75, -107, -90, -86, -87};
        // Each output byte i is the table entry at index m[i] ^ b ^ i. For example, m[2] = 0x10
        // with b = 0x89 gives 0x99 ^ 0x02 = 0x9B, which is index 155. The input must be at most
        // 256 bytes, or the index passes 255 and throws.
        final byte[] m = hexStringToBytes(string);
        final byte[] enc = new byte[m.length];
        for (int i = 0, j = 0; i < m.length; i++) {
            enc[j++] = _表1[(m[i] & 0xff) ^ (b & 0xff) ^ i];
        }
        return enc;
    }

    private String deCode(final String string, final String s) {
        /* 解码 */
        final byte[] _表2 = new byte[]{20, 75, -26, 98, 54, -126, 27, 38, 110, -127, -56, 63, 76, 16, 4, 37, 106, 109,
                -64, -78, -42, -43, -89, 99, 30, -47, 116, -80, -20, 103, -19, -33, -13, -90, -66, 96, 29, -50, 67, 80,
                42, -106, -67, 18, -8, 127, -52, -104, 104, 91, -17, -34, -123, -79, -28, 22, 0, 101, -112, 33, -73,
                -114, 69, 74, -88, -15, -23, -58, 34, 58, -21, 26, -118, 53, 71, -5, -41, -87, 43, 113, -32, -55, 1,
                90, -29, 120, 23, -111, -86, 102, 92, 44, -97, 82, 60, -93, 15, 65, 61, 17, -110, 77, 50, -125, -14,
                -69, -120, -45, 35, 7, 112, 45, 79, -9, 5, -38, 12, -82, -122, 64, -49, 123, -27, -40, 13, 117, 10, -44,
                28, -116, 93, -65, 97, -54, -35, 86, 51, 56, 121, -7, -37, -121, 66, 68, 111, -119, 6, -100, -103, -4,
                -30, -12, 118, 124, 107, -62, -96, -70, 72, -77, -25, 32, -76, 78, -61, -107, -3, 48, 46, -1, -2, -113,
                57, 108, 31, -128, 39, 105, -74, 19, 62, -102, 100, 47, -36, 49, -95, 24, 89, -16, 70, 59, -39, -98, 73,
                40, -94, 119, -59, -6, -53, -109, -11, -81, 114, -68, -31, -72, 94, -101, 95, 21, -84, 83, 2, -105, 125,
                -85, -22, 87, -83, 41, -60, 126, 122, -18, -92, -99, -91, -51, 81, 84, 36, 11, 14, 55, 52, -75, 3, 115,
                8, 85, -108, 88, -10, -24, -46, -63, -57, -71, -124, -117, -115, 25, -48, 9};
        // The key is the first byte of s. A null or empty s gives an empty array, and [0] then
        // throws.
        final byte b = toBytes(s)[0];
        final byte[] en = hexStringToBytes(string);
        String m = "";
        for (int i = 0; i < en.length; i++) {
            // & binds tighter than ^, so this is (b & 0xff) ^ table[en[i]] ^ i. A result below
            // 0x10 is padded; for example, "7" becomes "07", so each byte adds two hex characters.
            String c = Integer.toHexString(b & 0xff ^ _表2[en[i] & 0xff] & 0xff ^ i
            ).toLowerCase();
            c = c.length() % 2 == 0 ? c : "0" + c;
            m += c;
        }
        return m;
    }

    /**
     * 16进制字符串转字节数组
     */
    public static byte[] toBytes(String str) {
        // Null or blank input gives an empty array. An odd last character is dropped; for example,
        // "0a1" gives {0x0a}. A non-hex pair makes parseInt throw.
        if (str == null || str.trim().equals("")) {
            return new byte[0];
        }

        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    /**
     * 16进制字符串转字节数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Unlike toBytes, null or empty input returns null. Input is uppercased first, so "1a"
        // gives {0x1A}.
        if (hexString == null || hexString.equals("")) {
            return null;
        }

        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            byte b1 = charToByte(hexChars[pos]);
            byte b2 = charToByte(hexChars[pos + 1]);
            d[i] = (byte) (b1 << 4 | b2);
        }

        return d;
    }

    /**
     * Convert char to byte
     */
    private static byte charToByte(char c) {
        // Returns the digit's value 0 to 15, or -1 when the character is not an uppercase hex
        // digit.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 将16进制字符串转换为整数
     */
    public static int hexStringToAlgorism(String hexString) {
        // Reads digits from right to left; for example, "0B" gives 0*16 + 11 = 11. A letter maps
        // to c - 55, so 'A' (65) gives 10.
        hexString = hexString.toUpperCase();
        int max = hexString.length();
        int result = 0;
        for (int i = max; i > 0; i--) {
            char c = hexString.charAt(i - 1);
            int algorism = 0;

            if (c >= '0' && c <= '9') {
                algorism = c - '0';
            } else {
                algorism = c - 55;
            }

            result += Math.pow(16, max - i) * algorism;
        }

        return result;
    }

    /**
     * 将二进制转换为16进制
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input gives null. Otherwise each byte becomes two lowercase digits; for
        // example, {0x0A, (byte) 0xFF} gives "0aff".
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 异或校验码计算
     */
    private static int getJiaoYanCode(String string) {
        // XOR of every byte; the result always lies in 0 to 255, so "%02x" gives exactly two
        // digits.
        byte[] bs = hexStringToBytes(string);
        int tmp = 0;
        for (byte b : bs) {
            tmp ^= b & 0xff;
        }
        return tmp;
    }

    /**
     * 监听手机蓝牙的变化
     */
    class BlueToothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as STATE_OFF. The transitional states are ignored.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            switch (blueState) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
                case BluetoothAdapter.STATE_ON:
                    setType(0);
                    startScan();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                case BluetoothAdapter.STATE_OFF:
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    setType(2);
                    Toast.makeText(BluetoothActivity.this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    public void playSound(int rid, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Builds a new one-stream pool on every call. Loading runs asynchronously, so play
            // waits for the load-complete listener and then plays at full volume, once, at normal
            // rate.
            SoundPool.Builder spb = new SoundPool.Builder();
            spb.setMaxStreams(1);
            AudioAttributes.Builder aab = new AudioAttributes.Builder();
            aab.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            spb.setAudioAttributes(aab.build());
            soundPool = spb.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }
        soundPool.load(context, rid, 1);
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(1, 1, 1, 0, 0, 1));
    }

    /**
     * 响应接口
     */
    private BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            // Code 0 does nothing here; success is decided later from the notify reply.
            if (code != 0) {
                entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true,
                        System.currentTimeMillis() - currentTime, sb + "  BleWriteResponse :" + code);
                setType(2);
                ClientManager.getClient().disconnect(mac);
                runTimer(1);
                Toast.makeText(BluetoothActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Holds only the latest distinct notify value, so a repeated identical value does not reset
     * it.
     */
    private List<String> valueStr = new ArrayList<>();
    private BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            /* 获取 编码值 */
            if (!valueStr.contains(ByteUtils.byteToString(value))) {
                valueStr.clear();
                valueStr.add(ByteUtils.byteToString(value));
            }
            if (valueStr.size() == 1) {
                String reply = valueStr.get(0);
                // A 14-character reply is taken as success: the timeout is replaced, success is
                // shown and logged, and the link is closed.
                if (reply.length() == 14) {
                    Toast.makeText(BluetoothActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                    runTimer(1);
                    setType(1);
                    entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true,
                            System.currentTimeMillis() - currentTime, sb + "  BleNotifyResponse :" + "开门成功");
                    ClientManager.getClient().disconnect(mac);
                }

                // A 38-character reply makes a second frame. Characters 2 to 34 are decoded with
                // the key byte at 34 to 36. Decoded characters 30 to 32 give n, which picks the
                // n-th byte of characters 8 to 30; for example, n = 3 picks characters 4 to 6 of
                // that slice. That byte is the key and trailer of the frame len + encoded("00" +
                // password + byte + "15") + byte + checksum.
                if (reply.length() == 38) {
                    String substring = reply.substring(2, 34);
                    String substring1 = reply.substring(34, 36);
                    String data = deCode(substring, substring1);
                    String substring2 = data.substring(8, 30);
                    String substring3 = data.substring(30, 32);
                    int algorism = hexStringToAlgorism(substring3);
                    String substring5 = substring2.substring(0 + 2 * (algorism - 1), 2 * algorism);
                    String str2 = "00" + password + substring5 + "15";
                    byte[] en1 = enCode(str2, hexStringToBytes(substring5)[0]);
                    String enstr1 = bytesToHexString(en1);
                    String data2 = len + enstr1 + substring5;
                    int jyma1 = getJiaoYanCode(data2);
                    jy = String.format(Locale.US, "%02x", jyma1);
                    String payload1 = len + enstr1 + substring5 + jy;
                    ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(payload1), mWriteRsp);
                }
            }
        }

        @Override
        public void onResponse(int code) {
            // A failed notify subscription is logged, the timeout is replaced and failure is
            // shown, without a toast or a disconnect.
            if (code != 0) {
                entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true,
                        System.currentTimeMillis() - currentTime, sb + "  BleWriteResponse :" + code);
                runTimer(1);
                setType(2);
            }
        }
    };

    /**
     * The handlers keep only weak references, so pending messages do not keep the activity alive.
     * A reply that arrives after the activity is collected is dropped.
     */
    private CodeHandler codeHandler = new CodeHandler(this);
    /**
     * Field initializers run when the activity is constructed, so all these handlers exist before
     * onCreate passes them to the services.
     */
    private HandlerOpenDoorTimer handlerOpenDoorTimer = new HandlerOpenDoorTimer(this);
    private HandlerEGlog handlerEGlog = new HandlerEGlog(this);
    private HandlerEGlog3 handlerEGlog3 = new HandlerEGlog3(this);
    private HandlerGetArrageAmount handlerGetArrageAmount = new HandlerGetArrageAmount(this);
    private HandlerCheckDisable handlerCheckDisable = new HandlerCheckDisable(this);

    private HandlerCheckCanUse handlerCheckCanUse = new HandlerCheckCanUse(this);

    /**
     * 0 shows opening, 1 success and 2 failure, either in the QR center panel or as the gif. Any
     * other value changes nothing.
     */
    private void setType(int type) {
        if (type == 0) { // 开门中
            if (isQR) {
                iv_refresh_center.setVisibility(View.VISIBLE);
                text_center_success.setVisibility(View.GONE);
                tv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_open_wait);
            }
        } else if (type == 1) { // 开门成功
            if (isQR) {
                text_center_success.setVisibility(View.VISIBLE);
                text_center_success.setText("成功 ");
                tv_refresh_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setTextColor(Color.parseColor("#0091FF"));
                iv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_opendoor_success);
            }
        } else if (type == 2) { // 开门失败
            if (isQR) {
                text_center_success.setVisibility(View.VISIBLE);
                text_center_success.setText("失败 ");
                tv_refresh_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setTextColor(Color.parseColor("#FF4D4D"));
                iv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_open_fail);
            }
        }
    }

    private void setText(String mName) {
        // A null or empty name changes nothing, not even the list. Otherwise QR mode shows the
        // center panel with a spinner, Bluetooth mode writes the name into the address line, and
        // the list highlights it.
        if (mName != null && !"".equals(mName)) {
            if (isQR) {
                con_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setVisibility(View.GONE);
                text_center_success.setVisibility(View.GONE);
                iv_refresh_center.setVisibility(View.VISIBLE);
                text_center_name.setText(mName);
            } else {
                tv_address.setText("当前连接：" + mName);
            }

            adapter.setData(door, mName);
        }
    }
}
