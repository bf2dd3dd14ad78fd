/*
 * Runs a shortcut door-opening screen that either shows a cached QR code or scans for nearby
 * Bluetooth door devices and opens the first one the user holds a key for. On creation it asks
 * services for approval status, unpaid fees and whether the user is disabled; the handler replies
 * decide a per-house validity time stored in user information, and only a non-negative value leads
 * to openDoor. openDoor loads the cached keys into the keys map and starts a scan, and deviceType
 * picks one of three paths: a lock SDK for type 0, raw BLE frames for type 1, or the LibDevModel
 * SDK otherwise. Each open attempt arms a timeout through runTimer, and every success or failure
 * callback rearms it with code 1 so the timeout handler ignores it. Results drive setType for the
 * on-screen state and write open logs through the entrance guard service.
 */
package com.zenrotec.activity.main;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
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
import com.zenrotec.service.AcountService;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.utility.ActivityUtil;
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

public class ShortCutActivity extends Activity implements View.OnClickListener, BlueToothRecyclerAdapter.BlueToothLinkListener, LibInterface.ManagerCallback {
    /**
     * Parses and formats the validity dates used by the check handlers; the year-month-day pattern
     * means parsed dates fall at the start of that day in the default time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private ImageView iv_qr;
    private TextView tv_refresh;
    private TextView tv_address;
    private ConstraintLayout con_center;
    private TextView text_center_name;
    private TextView text_center_success;
    private ProgressBar iv_refresh_center;
    private GifImageView iv_gif;
    private TextView tv_refresh_center;
    private RecyclerView rv;
    private TextView text_bottom_two;
    private ProgressBar iv_refresh_bottom;
    private TextView tv_bottom_refresh;
    private BlueToothRecyclerAdapter adapter;
    /**
     * True when a QR code is cached; it decides which panel is shown and where setType and setText
     * draw their state for the rest of the screen's life.
     */
    private boolean isQR;
    private LEDevice currentDevice;
    private BluetoothAdapter bluetoothAdapter;
    private EntranceGuardService entranceGuardService;
    private HomeService homeService;
    /**
     * Devices found by the raw BLE scans, keyed by an id cut from the advertised name so it can be
     * matched against the keys map.
     */
    private HashMap<String, SearchResult> mNewDoor = new HashMap<>();
    /**
     * Lock SDK devices found by the type-0 scan, keyed by the SDK's device id; cleared at the
     * start of each such scan.
     */
    private HashMap<String, LEDevice> mOldDoor = new HashMap<>();
    /**
     * Every cached key, keyed by device id for door keys and by serial number for ladder keys;
     * scan results are matched against these keys.
     */
    private HashMap<String, KeyChain> keys = new HashMap<>();
    /**
     * Keys whose devices were seen in the current scan, in map iteration order; cleared at each
     * startScan and shown in the list adapter.
     */
    private List<KeyChain> door = new ArrayList<>();
    private TitlePromptDialog promptDialog;
    private BlueToothReceiver mReceviver;
    private Timer timer;
    private MyTask myTask;
    /**
     * Set asynchronously by HandlerGetApprove; initView only starts the disable check while this
     * is false.
     */
    private boolean approvePass = false;
    private String[] permission = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * The BLE device chosen for the current type-1 or ladder attempt; openNewDoor refuses to run
     * while it is null.
     */
    private SearchResult bleDevice;
    private String password;
    /**
     * Start time of the current scan or open attempt; the logs record the elapsed milliseconds
     * from here.
     */
    private long currentTime = 0;
    private LogDao logDao;
    private LibDevModel libDevModel;
    /**
     * Set once the first matching device starts opening; after that, scan results only refresh the
     * list instead of starting another open.
     */
    private boolean isConnection = false;
    /**
     * Shared state of the type-1 frame exchange: len is the frame length field, checkCode the last
     * XOR checksum as two hex digits, s the first frame, mac the connected device address.
     */
    private String len, checkCode, s, mac;
    /**
     * Write acknowledgements only matter on failure; a non-zero code logs the device info plus the
     * code, shows the failure state, drops the connection and replaces the pending timeout with an
     * inert one.
     */
    private BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            if (code != 0) {
                entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, String.valueOf(sb) + "  BleWriteResponse :" + String.valueOf(code));
                setType(2);
                ClientManager.getClient().disconnect(mac);
                runTimer(1);
                Toast.makeText(ShortCutActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Handles the device's replies to the first frame: a 7-byte reply means the door opened, and a
     * 19-byte reply is answered with a second frame built from it.
     */
    private BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Keeps valueStr at one entry holding the latest distinct reply as hex; a repeat of
            // the same reply leaves it unchanged and is processed again below.
            if (!valueStr.contains(ByteUtils.byteToString(value))) {
                valueStr.clear();
                valueStr.add(ByteUtils.byteToString(value));
            }

            if (valueStr.size() == 1) {
                String reply = valueStr.get(0);
                // Fourteen hex characters are seven bytes; this reply length alone is taken as
                // success, so the timeout is disarmed, the success state is shown and the result
                // is logged before disconnecting.
                if (reply.length() == 14) {
                    Toast.makeText(ShortCutActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                    runTimer(1);
                    setType(1);
                    entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, String.valueOf(sb) + "  BleNotifyResponse :开门成功");
                    ClientManager.getClient().disconnect(mac);
                }
                // A 38-character reply is 19 bytes: one leading byte, 16 encoded bytes at
                // characters 2 to 34, and the key byte at characters 34 to 36.
                if (reply.length() == 38) {

                    String jm = reply.substring(2, 34);
                    String sjm1 = reply.substring(34, 36);


                    // The decoded text is 32 hex characters; characters 8 to 30 hold 11 candidate
                    // bytes and characters 30 to 32 hold a one-based index into them.
                    String s = DeCode(jm, sjm1);

                    String substring1 = s.substring(8, 30);

                    String substring2 = s.substring(30, 32);

                    int i = hexStringToAlgorism(substring2);

                    // Picks the indexed byte as two hex characters, for example index 3 selects
                    // characters 4 to 6 of substring1; the index must lie between 1 and 11 or
                    // substring throws.
                    String substring = substring1.substring((i - 1) * 2, i * 2);

                    // The reply body is a zero byte, the password, the chosen byte and a trailing
                    // fixed byte, all hex; it is encoded using the chosen byte as the key.
                    String str2 = "00" + password + substring + "15";

                    byte[] bytes = EnCode(str2, hexStringToBytes(substring)[0]);

                    String enstr = bytesToHexString(bytes);

                    // The frame keeps the same layout as the first one: length field, encoded
                    // body, the key byte in clear, and then the checksum over all of those.
                    String str3 = len + enstr + substring;

                    int checkByte = GetJiaoYanCode(str3);

                    checkCode = String.format(Locale.US, "%02x", checkByte);

                    String s2 = len + enstr + substring + checkCode;

                    // Sent on the same service and characteristic as the first frame; its reply
                    // comes back through onNotify, where the seven-byte case ends the exchange.
                    ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(s2), mWriteRsp);

                }

            }
        }

        @Override
        public void onResponse(int code) {
            // A non-zero code here means enabling notifications failed; the attempt is logged and
            // shown as failed, and the timeout is made inert.
            if (code != 0) {
                entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, String.valueOf(sb) + "  BleWriteResponse :" + String.valueOf(code));
                runTimer(1);
                setType(2);

            }
        }
    };
    /**
     * Service and characteristic used both for notifications and for writing frames to type-1
     * devices.
     */
    private UUID serviceUUID = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    private UUID characterUUID = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    /**
     * The key being opened; setLink, openOne and the scan-end methods set it, and the BLE
     * callbacks read its id for the logs.
     */
    private KeyChain nextKeyChain;
    private TitlePromptDialog dialog;
    private HandlerCheckCanUse handlerCheckCanUse = new HandlerCheckCanUse(this);
    private HandlerCheckDisable handlerCheckDisable = new HandlerCheckDisable(this);
    private HandlerOpenDoorTimer handlerOpenDoorTimer = new HandlerOpenDoorTimer(this);
    /**
     * Message code posted when the pending timer fires; only 111 makes HandlerOpenDoorTimer act,
     * so runTimer(1) turns a pending timeout into a no-op.
     */
    private int what;
    private HandlerEGlog handlerEGlog = new HandlerEGlog(this);
    private HandlerEGlog3 handlerEGlog3 = new HandlerEGlog3(this);
    private HandlerGetApprove handlerGetApprove = new HandlerGetApprove(this);
    private HandlerGetArrageAmount handlerGetArrageAmount = new HandlerGetArrageAmount(this);
    /**
     * Stays -1 until openDoor reads a cached door key; -1 selects the ladder scan, 1 the raw BLE
     * scan and 0 the lock SDK scan.
     */
    private int deviceType = -1;

    /**
     * Prefix of phone model, OS version and app version, appended to every open log message
     * written here.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Holds at most one entry, the latest distinct notification from a type-1 device as hex.
     */
    private List<String> valueStr = new ArrayList<>();

    /**
     * Makes the window draw edge to edge with transparent bars, wires the Bluetooth receiver and
     * log prefix, then starts the approval and fee requests before initView starts the disable
     * check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear the translucent system bar flags
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Draw edge to edge, the system bars overlap the window content
            window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Transparent system bars
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_bluetooth);
        // The log DAO is needed by HandlerEGlog3 when the server returns a log record to keep
        // locally.
        logDao = GoldDatabase.getInstance(this).getLogDao();
        UserInformation.getTimeShareInfo(UserInformation.getUserInfo().getUserId());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mReceviver = new BlueToothReceiver();
        registerReceiver(mReceviver, intentFilter);
        // Stays 0 if the package lookup fails, so the log prefix then reports app version 0.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo("com.zenrotec.goldedstewardtwo", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append("手机型号：").append(OSHelper.getName()).append("  手机版本:").append(OSHelper.getVersion()).append("  当前app版本: ").append(versionCode);
        // Any non-null cached code counts as QR mode, including an empty string.
        isQR = LadderKeyCache.getCode() == null ? false : true;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        homeService = new HomeService(this);
        entranceGuardService = new EntranceGuardService(this);
        AcountService service = new AcountService(this);
        // Approval arrives later through HandlerGetApprove and only changes approvePass.
        service.getApprove(UserInformation.getUserInfo().getHouseId(), UserInformation.getUserInfo().getUserId(), handlerGetApprove);

        ActivityUtil.finishAllActivity();
        PropertyFeeService propertyFeeService = new PropertyFeeService(this);
        propertyFeeService.getArrearageAmount(handlerGetArrageAmount);
        // initView runs last because it starts the disable check, whose handler reads the views
        // and services created above.
        initView();
    }

    /**
     * Looks up every view, attaches the device list adapter, shows either the QR panel or the
     * Bluetooth panel, and then starts the disable check that eventually leads to openDoor.
     */
    private void initView() {
        View line = findViewById(R.id.line);
        line.setVisibility(View.GONE);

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

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);

        String code = LadderKeyCache.getCode();
        // In QR mode the Bluetooth panel is hidden; otherwise the QR panel and the centre status
        // panel are hidden and status goes to the gif and address line.
        if (isQR) {
            con_bt.setVisibility(View.GONE);
            Bitmap qrBitmap = ZXingUtils.createQRImage(code, Utility.dip2px(this, 180), Utility.dip2px(this, 180));
            iv_qr.setImageBitmap(qrBitmap);

        } else {
            con_qr.setVisibility(View.GONE);
            con_center.setVisibility(View.GONE);
        }


        tv_refresh_center.setOnClickListener(this);
        findViewById(R.id.ll_top).setOnClickListener(this);
        // approvePass is read as it stands at this point; when it is true no check runs and
        // openDoor is never reached from here.
        if (!approvePass) {
            entranceGuardService.checkDisable(handlerCheckDisable);
        } else {
            Toast.makeText(this, "请重新认证该房屋", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The top bar and the centre retry button repeat the last chosen key; the bottom refresh
     * rescans; the QR refresh fetches a new code; the fee links open the payment screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top:
            case R.id.tv_refresh_center:
                // nextKeyChain is only set once a scan or a list tap has chosen a key, so a retry
                // before that shows a not-connected message.
                if (nextKeyChain != null) {
                    setLink();
                } else {
                    Toast.makeText(this, "未连接到蓝牙设备", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_bottom_refresh:
                // Scanning needs the adapter enabled; otherwise the bottom panel returns to its
                // idle state and the failure state is shown.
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
            case R.id.tv_refresh:
                // The new code is saved and drawn by CodeHandler.
                homeService.getLadderCoder(codeHandler);
                break;
            case R.id.tv_money_qr:
            case R.id.tv_money_bt:
                startActivity(new Intent(this, PaymentMainActivity.class));
                break;
        }
    }

    /**
     * Opens nextKeyChain again on the path chosen by its device type, arming a timeout and showing
     * the waiting state first.
     */
    private void setLink() {
        // Resets the start time so the logged elapsed time covers only this attempt.
        currentTime = System.currentTimeMillis();
        int type = -1;
        // Ladder keys never set a device type in openDoor, so their null or other values fall to
        // the default branch.
        switch (nextKeyChain.getDeviceType()) {
            case "0":
                type = 0;
                break;
            case "1":
                type = 1;
                break;
        }
        switch (type) {
            case 0:
                // Type 0 needs the device found by the last lock SDK scan; without it the attempt
                // stops before the timeout is armed.
                currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                if (currentDevice == null) {
                    Toast.makeText(this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
                    break;
                }
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), nextKeyChain.getPassword());
                break;
            case 1:
                // Drops any connection left from a previous BLE attempt before openNewDoor
                // connects again.
                if (!TextUtils.isEmpty(mac)) {
                    ClientManager.getClient().disconnect(mac);
                }
                bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                openNewDoor();
                break;
            default:
                if (!TextUtils.isEmpty(mac)) {
                    ClientManager.getClient().disconnect(mac);
                }
                // Rebuilds the SDK model from the key's mac, serial, key and type before opening.
                getLibDevModel(nextKeyChain);
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                openLadder();
                break;
        }
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled; BLE scans are
     * only started when one of them is.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Created only when deviceType is 0 at scan time; the type-0 paths and the timeout handler
     * call it whenever currentDevice is set.
     */
    private OneKeyInterface blueLockPub;

    /**
     * Checks location permission and location services, then clears the previous results and
     * starts the scan matching deviceType; each missing condition leaves the bottom panel idle and
     * shows the failure state.
     */
    private void startScan() {
        // The lock SDK is created and given its callback before the scan, because scanOldDoor
        // casts and uses it.
        if (deviceType == 0) {
            blueLockPub = BlueLockPub.bleLockInit(this);
            ((BlueLockPub) blueLockPub).setResultCallBack(new LockCallBack());
        }
        // Permissions already granted lets the scan start at once; otherwise the runtime request
        // below repeats the same steps once the user grants them.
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
                // The prompt dialog is created once and reused, so the same instance gets new text
                // and a new click listener for each prompt.
                if (promptDialog == null) {
                    promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                }
                if (!promptDialog.isShowing()) {
                    promptDialog.show();
                }
                promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
                promptDialog.setOnDialogClickListener(isAgree -> {
                    if (isAgree) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                    }
                });
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            setType(2);
            // Asks for fine and coarse location; a rationale dialog decides whether the request
            // continues, and a denial offers the app settings page.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .rationale((context, data, executor) -> {
                        if (promptDialog == null) {
                            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                        }
                        if (!promptDialog.isShowing()) {
                            promptDialog.show();
                        }
                        promptDialog.setText("提示", "为了您的正常使用,请给予位置权限", "取消", "继续");
                        promptDialog.setOnDialogClickListener(isAgree -> {
                            if (isAgree) {
                                executor.execute();
                            } else {
                                executor.cancel();
                            }
                        });
                    })
                    .onGranted((data) -> {
                        // Location permissions are granted.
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
                                promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                            }
                            if (!promptDialog.isShowing()) {
                                promptDialog.show();
                            }
                            promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
                            promptDialog.setOnDialogClickListener(isAgree -> {
                                if (isAgree) {
                                    //跳转到位置服务设置页面
                                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                                }
                            });
                        }

                    })
                    .onDenied((data) -> {
                        // Location permissions are denied.
                        if (promptDialog == null) {
                            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                        }
                        if (!promptDialog.isShowing()) {
                            promptDialog.show();
                        }
                        promptDialog.setText("提示", "为了您的正常使用,请在设置中给予位权限", "取消", "设置");
                        promptDialog.setOnDialogClickListener(isAgree -> {
                            if (isAgree) {
                                AndPermission.with(this).runtime().setting().start(1);
                            }
                        });

                    })
                    .start();
        }
    }

    /**
     * Puts the lock SDK into the scan mode used here and scans for 2000 ms; found devices reach
     * LockCallBack, which opens the first one with a key.
     */
    private void scanOldDoor() {
        mOldDoor.clear();
        ((BlueLockPub) blueLockPub).setLockMode(2, null, false);
        ((BlueLockPub) blueLockPub).scanDevice(2000);
    }

    /**
     * Scans for BLE devices for 2000 ms; devices whose names carry the door marker are mapped and
     * opened at once, and names with "XM" are only mapped.
     */
    private void scanNewDoor() {
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(2000).build();
        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {

            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // The map key is the trimmed name without its first seven characters, which must
                // equal the device id of a cached key for a match.
                if (device.getName().contains("ZENROTEC")) {
                    mNewDoor.put(device.getName().trim().substring(7), device);
                    openOne(device.getName().trim().substring(7), device);
                }
                // For "XM" names the id starts after the first three characters, for example
                // "XM_ABC123" gives "ABC123".
                if (device.getName().contains("XM")) {
                    mNewDoor.put(device.getName().substring(3), device);
                }

            }

            @Override
            public void onSearchStopped() {
                // Waits 500 ms after the scan stops before choosing from the results, so matching
                // uses everything collected by then.
                new Handler().postDelayed(() -> getNewBast(), 500);
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    /**
     * Scans for 2000 ms for ladder devices only; each "XM" device is mapped by the name after its
     * first three characters and, if its serial has a key, opened at once.
     */
    private void scanLadder() {
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(2000).build();
        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {

            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                if (device.getName().contains("XM")) {
                    mNewDoor.put(device.getName().substring(3), device);
                    openOne(device.getName().substring(3), device);
                }
            }

            @Override
            public void onSearchStopped() {
                new Handler().postDelayed(() -> getNewBast(), 500);
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    /**
     * Opens the first found device that has a key, unless an attempt is already under way; the key
     * decides between the raw BLE path and the ladder SDK path.
     */
    private void openOne(String key, SearchResult result) {
        if (!isConnection) {
            KeyChain next = keys.get(key);
            if (next != null) {
                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                // Set before opening so that further devices from the same scan only add to the
                // map.
                isConnection = true;
                nextKeyChain = next;
                bleDevice = result;
                setText(nextKeyChain.getName());
                runTimer(111);
                // Any device type other than "1" goes to the ladder SDK, including ladder keys
                // that have no device type.
                if ("1".equals(nextKeyChain.getDeviceType())) {
                    openNewDoor();
                } else {
                    getLibDevModel(nextKeyChain);
                    openLadder();
                }
            }
        }
    }

    /**
     * Same as openOne for lock SDK devices: the first device with a key gets the key's password
     * and is opened through the SDK.
     */
    private void openOldOne(LEDevice result) {
        if (!isConnection) {
            KeyChain next = keys.get(result.getDeviceId());
            if (next != null) {
                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                isConnection = true;
                nextKeyChain = next;
                currentDevice = result;
                // Stores the password on the device object, because the timeout and failure paths
                // close the device using getDevicePsw.
                currentDevice.setDevicePsw(next.getPassword());
                setText(nextKeyChain.getName());
                runTimer(111);
                blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
            }
        }
    }

    /**
     * Runs after a BLE scan ends: collects the keys for all mapped devices and, if nothing is
     * opening yet, opens the first; otherwise it only refreshes the list.
     */
    private void getNewBast() {
        if (mNewDoor != null && mNewDoor.size() > 0) {
            Set<String> strings = mNewDoor.keySet();
            for (String string : strings) {
                KeyChain device = keys.get(string);
                if (device != null) {
                    // Only devices with a cached key are listed; devices found without one are
                    // ignored.
                    door.add(device);
                }
            }
            // With an attempt already started by openOne, the list is just refreshed with the
            // current key highlighted.
            if (!isConnection) {
                if (door.size() != 0) {
                    KeyChain keyChain = door.get(0);
                    nextKeyChain = keyChain;
                    // Uses the key's device id to fetch the found device, so the chosen key and
                    // its device stay paired.
                    bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    runTimer(111);
                    setText(nextKeyChain.getName());
                    if ("1".equals(nextKeyChain.getDeviceType())) {
                        s = nextKeyChain.getName();
                        openNewDoor();
                    } else {
                        s = nextKeyChain.getName();
                        getLibDevModel(nextKeyChain);
                        openLadder();
                    }
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
            } else {
                // Passes the current key's name so the adapter can mark it in the list.
                adapter.setData(door, nextKeyChain.getName());
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    /**
     * Runs after a lock SDK scan ends and mirrors getNewBast for mOldDoor, opening the first keyed
     * device if nothing is opening yet.
     */
    private void getOldBast() {
        if (!isConnection) {
            // Drops the previous device only when no attempt is under way, so a device already
            // opening keeps being tracked.
            currentDevice = null;
        }
        if (mOldDoor != null && mOldDoor.size() > 0) {
            Set<String> strings = mOldDoor.keySet();
            for (String string : strings) {
                KeyChain keyChain = keys.get(string);
                if (keyChain != null) {
                    door.add(keyChain);
                }
            }
            if (!isConnection) {
                if (door.size() != 0) {
                    KeyChain keyChain = door.get(0);
                    nextKeyChain = keyChain;
                    currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                    // Stores the password on the device for the later close and disconnect calls.
                    currentDevice.setDevicePsw(nextKeyChain.getPassword());
                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    setText(nextKeyChain.getName());
                    adapter.setData(door, nextKeyChain.getName());
                    blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
                    runTimer(111);
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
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
            Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    /**
     * @description 开门
     */

    private void openNewDoor() {
        // bleDevice comes from the scan map and is null when the chosen key's device was not found
        // in the last scan.
        if (bleDevice == null) {
            Toast.makeText(ShortCutActivity.this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        // The password is kept in a field because the second frame, built in onNotify, needs it
        // again.
        password = nextKeyChain.getPassword();
        mac = bleDevice.getAddress();

        // Length field placed at the start of both frames sent by this exchange.
        len = "06";

        // Body of the first frame as hex: a zero byte, the password and two fixed bytes.
        String str = "00" + password + "0021";

        // The first frame is encoded with a fixed key byte, which is then sent in clear after the
        // encoded body.
        byte[] bytes = EnCode(str, hexStringToBytes("89")[0]);

        String enstr = bytesToHexString(bytes);

        // The checksum is the XOR of every byte of length field, encoded body and key byte, so the
        // device can verify the whole frame.
        int checkByte = GetJiaoYanCode(len + enstr + "89");

        checkCode = String.format(Locale.US, "%02x", checkByte);

        // Final frame layout: length, encoded body, key byte, checksum, all as one hex string.
        s = len + enstr + "89" + checkCode;

        // Each connect and service discovery step waits up to 3000 ms and is retried three times.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectTimeout(3000)   // 连接超时3s
                .setConnectRetry(3)       // 连接重试3次
                .setServiceDiscoverRetry(3)  // 发现服务重试3次
                .setServiceDiscoverTimeout(3000)  // 发现服务超时3s
                .build();
        // Runs once the connection attempt finishes; code 0 means connected and ready for notify
        // and write.
        ClientManager.getClient().connect(mac, options, (code, profile) -> {
            if (code == 0) {
                // Notifications are enabled first so the device's reply to the frame is not
                // missed.
                ClientManager.getClient().notify(mac, serviceUUID, characterUUID, mNotifyRsp);

                try {
                    // Gives the notification setup 500 ms before writing; this blocks whatever
                    // thread runs the callback for that time.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The reply arrives in mNotifyRsp and its acknowledgement in mWriteRsp.
                ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(s), mWriteRsp);
            } else {
                // A failed connect is logged with the device info and the code, then shown as
                // failed, and the timeout is made inert.
                entranceGuardService.setOpenDoorLog2(handlerEGlog3, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, sb + "  connect :" + code);
                setType(2);
                runTimer(1);
                Toast.makeText(ShortCutActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Copies one ladder key into a new SDK model; devType must be a decimal integer string or
     * parseInt throws.
     */
    private void getLibDevModel(KeyChain lcDevice) {
        libDevModel = new LibDevModel();
        libDevModel.devMac = lcDevice.getDevMac();
        libDevModel.devSn = lcDevice.getDevSN();
        libDevModel.eKey = lcDevice.getDevEkey();
        libDevModel.devType = Integer.parseInt(lcDevice.getDevType());
    }

    /**
     * Starts the SDK open; a non-zero return is reported here, while the final result comes back
     * through setResult.
     */
    private void openLadder() {
        int ret = LibDevModel.openDoor(this, libDevModel, this);
        if (ret != 0) {
            Toast.makeText(this, "开门失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A tap on a listed key makes it the current key and opens it through setLink.
     */
    @Override
    public void onLinkListener(KeyChain keyChain, int position) {
        setText(keyChain.getName());
        nextKeyChain = keyChain;
        setLink();
    }

    /**
     * SDK result for a ladder open: the timeout is made inert and result 0 shows success, any
     * other value failure.
     */
    @Override
    public void setResult(int result, Bundle bundle) {
        runTimer(1);
        if (result == 0) {
            setType(1);
        } else {
            setType(2);
        }
    }

    /**
     * Replaces any pending timeout with a new one that posts i; 111 means real timeout handling,
     * and 1 is posted after results so a late firing does nothing.
     */
    private void runTimer(int i) {
        what = i;
        // The old timer is cancelled only when both timer and task exist; the task is cancelled
        // separately so it cannot fire.
        if (timer != null && myTask != null) {
            timer.cancel();
            timer = null;
        }
        if (myTask != null) {
            myTask.cancel();
            myTask = null;
        }
        timer = new Timer();
        myTask = new MyTask();
        // Type-1 devices get 12000 ms because connect and discovery alone can take several 3000 ms
        // tries; the other paths get 7000 ms.
        if (deviceType == 1) {
            timer.schedule(myTask, 12000);
        } else {
            timer.schedule(myTask, 7000);
        }

    }

    /**
     * Runs on the timer's thread, so it only posts the stored code to the main-thread handler.
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {
            handlerOpenDoorTimer.sendEmptyMessage(what);
        }
    }

    /**
     * Maps each byte of the hex input through the 256-entry table, indexing with the byte XOR the
     * key XOR its position; returns as many bytes as the input holds.
     */
    private static byte[] EnCode(String str, byte key) {
        byte[] code = {56, 82, -42, -18, 14, 114, -110, 109, -16, -1, 126, -23, 116, 124, -22, 96, 13, 99, 43, -77, 0, -45, 55, 86, -69, -3, 71, 6, -128, 36, 24, -82, -95, 59, 68, 108, -24, 15, 7, -80, -61, -35, 40, 78, 91, 111, -88, -73, -89, -71, 102, -120, -20, 73, 4, -21, -119, -84, 69, -65, 94, 98, -76, 11, 119, 97, -114, 38, -113, 62, -66, 74, -98, -62, 63, 1, 12, 101, -93, 112, 39, -26, 93, -43, -25, -15, -121, -37, -13, -68, 83, 49, 90, -126, -48, -46, 35, -124, 3, 23, -74, 57, 89, 29, 48, -79, 16, -102, -83, 17, 8, -112, 110, 79, -52, -17, 26, 125, -104, -59, 85, -118, -32, 121, -103, -40, -33, 45, -81, 9, 5, 103, -6, 52, 118, -115, 106, -111, 72, -5, -127, -4, 61, -85, 58, 87, 100, -55, -14, -91, 41, -41, 47, -108, -75, -47, -109, -29, -63, 92, -100, -70, -60, 95, -30, -28, 33, 22, 64, 77, 88, -39, -44, -36, 117, -53, 27, 53, 19, -97, -94, -19, -78, 60, -49, -7, -99, 105, -51, 42, 34, -125, 18, -9, -101, -92, -34, -58, 67, -8, 10, 81, -123, -56, 46, -27, 37, 120, -2, 25, -10, 107, 127, 21, 20, 76, 123, -64, 115, -116, -72, -122, 51, 31, 80, -50, -106, 84, 54, 122, 2, -96, -11, 66, -38, 70, 28, 30, -31, 50, -67, 65, 104, 32, -105, -54, -12, 113, 44, -117, -57, 75, -107, -90, -86, -87};
        byte[] buffer = hexStringToBytes(str);
        byte[] ptr = new byte[buffer.length];
        int i = 0;
        int j = 0;

        for (j = 0; j < buffer.length; j++) {
            // Both operands are masked to 0 to 255, and while the input has at most 256 bytes the
            // index stays inside the table.
            ptr[i++] = code[(buffer[j] & 0xFF) ^ (key & 0xFF) ^ j];
        }

        return ptr;

    }

    /**
     * Turns each byte of the hex input into one table entry XOR the key byte XOR its position, and
     * returns the results as lower-case hex with two digits per byte.
     */
    private String DeCode(String str, String strKey) {

        byte[] code = {20, 75, -26, 98, 54, -126, 27, 38, 110, -127, -56, 63, 76, 16, 4, 37, 106, 109, -64, -78, -42, -43, -89, 99, 30, -47, 116, -80, -20, 103, -19, -33, -13, -90, -66, 96, 29, -50, 67, 80, 42, -106, -67, 18, -8, 127, -52, -104, 104, 91, -17, -34, -123, -79, -28, 22, 0, 101, -112, 33, -73, -114, 69, 74, -88, -15, -23, -58, 34, 58, -21, 26, -118, 53, 71, -5, -41, -87, 43, 113, -32, -55, 1, 90, -29, 120, 23, -111, -86, 102, 92, 44, -97, 82, 60, -93, 15, 65, 61, 17, -110, 77, 50, -125, -14, -69, -120, -45, 35, 7, 112, 45, 79, -9, 5, -38, 12, -82, -122, 64, -49, 123, -27, -40, 13, 117, 10, -44, 28, -116, 93, -65, 97, -54, -35, 86, 51, 56, 121, -7, -37, -121, 66, 68, 111, -119, 6, -100, -103, -4, -30, -12, 118, 124, 107, -62, -96, -70, 72, -77, -25, 32, -76, 78, -61, -107, -3, 48, 46, -1, -2, -113, 57, 108, 31, -128, 39, 105, -74, 19, 62, -102, 100, 47, -36, 49, -95, 24, 89, -16, 70, 59, -39, -98, 73, 40, -94, 119, -59, -6, -53, -109, -11, -81, 114, -68, -31, -72, 94, -101, 95, 21, -84, 83, 2, -105, 125, -85, -22, 87, -83, 41, -60, 126, 122, -18, -92, -99, -91, -51, 81, 84, 36, 11, 14, 55, 52, -75, 3, 115, 8, 85, -108, 88, -10, -24, -46, -63, -57, -71, -124, -117, -115, 25, -48, 9};

        // strKey must hold at least two hex characters; toBytes returns an empty array for blank
        // input and indexing it would throw.
        byte key = toBytes(strKey)[0];

        byte[] bytes = hexStringToBytes(str);

        String s = "";

        for (int j = 0; j < bytes.length; j++) {
            String string = Integer.toHexString((code[(bytes[j] & 0xff)] & 0xFF) ^ (key & 0xFF) ^ j).toLowerCase();
            // Pads single-digit results, for example a value of 5 becomes "05", so the output
            // stays two characters per byte.
            s += string.length() % 2 == 0 ? string : "0" + string;
        }

        return s;
    }

    /**
     * Parses each pair of characters as base-16, accepting either case; blank input gives an empty
     * array and an odd trailing character is ignored.
     */
    public static byte[] toBytes(String str) {
        if (str == null || str.trim().equals("")) {
            return new byte[0];
        }

        // For "0a1" the length is 1, so only "0a" is parsed and gives 10.
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    /**
     * Upper-cases the input and packs each pair of characters into one byte; null or empty input
     * returns null.
     */
    public static byte[] hexStringToBytes(String hexString) {

        if (hexString == null || "".equals(hexString)) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // Pairs are combined as high then low nibble, for example "A1" gives 0xA1; a character
            // outside 0 to 9 and A to F maps to -1 and spoils the byte.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Returns the nibble value of an upper-case hex digit, or -1 cast to a byte when the character
     * is not found.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Reads a hex string as an unsigned number, summing each digit times its power of 16 from the
     * right; for example "0B" gives 11.
     */
    public static int hexStringToAlgorism(String hex) {
        hex = hex.toUpperCase();
        int max = hex.length();
        int result = 0;
        for (int i = max; i > 0; i--) {
            char c = hex.charAt(i - 1);
            int algorism;
            if (c >= '0' && c <= '9') {
                algorism = c - '0';
            } else {
                // Subtracting 55 maps 'A' (code 65) to 10 up to 'F' to 15; other characters are
                // not rejected.
                algorism = c - 55;
            }
            result += Math.pow(16, max - i) * algorism;
        }
        return result;
    }

    /**
     * Writes each byte as two lower-case hex digits, for example -1 becomes "ff"; null or empty
     * input returns null.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (byte aSrc : src) {
            int v = aSrc & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * XORs every byte of the hex string together, for example "0601" gives 0x06 ^ 0x01 = 7; the
     * result lies between 0 and 255.
     */
    private static int GetJiaoYanCode(String str) {
        int c = 0;

        byte[] bytes = hexStringToBytes(str);

        for (byte aByte : bytes) {
            c ^= (aByte & 0xFF);
        }

        return c;
    }

    /**
     * Shows the attempt state: 0 waiting, 1 success, 2 failure; QR mode uses the centre panel with
     * a blue or red retry button, otherwise a gif.
     */
    private void setType(int type) {
        if (type == 0) {
            if (isQR) {
                iv_refresh_center.setVisibility(View.VISIBLE);
                text_center_success.setVisibility(View.GONE);
                tv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_open_wait);
            }
        } else if (type == 1) {
            if (isQR) {
                text_center_success.setVisibility(View.VISIBLE);
                text_center_success.setText("成功 ");
                tv_refresh_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setTextColor(Color.parseColor("#0091FF"));
                iv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_opendoor_success);
            }
        } else if (type == 2) {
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

    /**
     * @description 设置名称
     */

    private void setText(String name) {
        // Empty names change nothing; otherwise the name goes to the centre panel in QR mode or to
        // the address line, and the list highlights it.
        if (!TextUtils.isEmpty(name)) {
            if (isQR) {
                con_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setVisibility(View.GONE);
                text_center_success.setVisibility(View.GONE);
                iv_refresh_center.setVisibility(View.VISIBLE);
                text_center_name.setText(name);
            } else {
                tv_address.setText("当前连接：" + name);
            }
            // The adapter receives the shared door list itself, so later additions show up on its
            // next refresh.
            adapter.setData(door, name);
        }
    }


    /**
     * Stops the timeout so no message reaches the handler after the screen goes, unregisters the
     * Bluetooth receiver and drops any BLE connection.
     */
    @Override
    protected void onDestroy() {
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

    /**
     * Reacts to Bluetooth on and off while the screen is open; switching it on starts a fresh
     * scan.
     */
    class BlueToothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the platform's off value, 10, when the extra is missing, so such an intent is
            // treated as Bluetooth off; 12 is the on state.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 10);
            if (state == 10) {
                setType(2);
                Toast.makeText(ShortCutActivity.this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
            } else if (state == 12) {
                setType(0);
                startScan();
            }
        }
    }

    /**
     * Loads both key caches into the keys map, redraws the QR code when shown, and starts a scan
     * if Bluetooth is enabled; the handlers call it once the validity check allows use.
     */
    private void openDoor() {
        Set<String> strings = KeyCache.getKeyCache();
        if (strings != null) {
            for (String str : strings) {
                // Each door entry is id, password, device id, device type and name separated by
                // commas; fewer than five fields throws.
                String[] split = str.split(",");
                KeyChain key = new KeyChain();
                key.setId(split[0]);
                key.setPassword(split[1]);
                key.setDeviceId(split[2]);
                key.setDeviceType(split[3]);
                // Each door entry overwrites deviceType, so the scan path follows the last entry
                // the set yields.
                deviceType = Integer.parseInt(split[3]);
                key.setName(split[4]);
                keys.put(split[2], key);
            }
        }
        // Ladder entries are mac, serial, key, device type and name; the serial doubles as device
        // id and map key.
        strings = LadderKeyCache.getKeyCache();
        if (strings != null) {
            for (String str : strings) {
                String[] split = str.split(",");
                KeyChain key = new KeyChain();
                key.setDevMac(split[0]);
                key.setDevSN(split[1]);
                key.setDevEkey(split[2]);
                key.setDevType(split[3]);
                key.setDeviceId(split[1]);
                key.setName(split[4]);
                keys.put(split[1], key);
            }
        }
        // The QR code is drawn again at 200 dp here and its refresh button is enabled only in this
        // step.
        if (isQR) {
            String code = LadderKeyCache.getCode();
            Bitmap qrBitmap = ZXingUtils.createQRImage(code, Utility.dip2px(ShortCutActivity.this, 200), Utility.dip2px(ShortCutActivity.this, 200));
            iv_qr.setImageBitmap(qrBitmap);
            tv_refresh.setOnClickListener(this);
        }
        // An empty key map only shows a message; the scan still starts and then finds nothing to
        // open.
        if (keys.size() == 0) {
            Toast.makeText(ShortCutActivity.this, "获取钥匙失败，如有疑问，请联系物业", Toast.LENGTH_SHORT).show();
        }
        // Scanning needs Bluetooth on; otherwise the bottom panel waits for the refresh button or
        // the receiver's on event.
        if (bluetoothAdapter.isEnabled()) {
            startScan();
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(ShortCutActivity.this, "请打开您的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
        tv_bottom_refresh.setOnClickListener(this);
    }

    /**
     * @description 判断门禁能否使用
     */
    private static class HandlerCheckCanUse extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerCheckCanUse(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        /**
         * Decides the validity time for the current house from the server data in a what-100 reply
         * or from the stored value otherwise, shows a message, and calls openDoor when the stored
         * value ends up non-negative.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            String houseId = UserInformation.getUserInfo().getHouseId();
            String text = "";
            // Only what 100 carries server data in the bundle; any other code falls back to the
            // stored value below.
            if (msg.what == 100) {
                Bundle data = msg.getData();
                boolean userEnable = data.getBoolean("UserEnable");
                // A true UserEnable flag stores -3 together with the disabled message, which later
                // blocks openDoor and marks the QR code as unusable.
                if (userEnable) {

                    UserInformation.setTimeShare(houseId, -3L);
                    text = "您已被禁用，如需使用，请联系物业";
                } else {

                    // When the check is not enabled the stored value becomes 0, which passes the
                    // non-negative test and opens without a message.
                    boolean isEnable = data.getBoolean("ISEnable");
                    if (!isEnable) {
                        UserInformation.setTimeShare(houseId, 0L);
                        text = "";
                    } else {
                        // A stored -1 means no validity is known, so a new one is taken straight
                        // from the server data.
                        Long timeShare = UserInformation.getTimeShare(houseId);
                        if (timeShare == -1L) {
                            // With arrears the validity ends at Temporary_Date; a date already
                            // past stores -4 with the unpaid-fees message.
                            boolean isArrears = data.getBoolean("ISArrears");
                            if (isArrears) {
                                String date = data.getString("Temporary_Date");
                                Date d;
                                Calendar e = null;
                                try {
                                    // The date parses to the start of its day, so a date equal to
                                    // today already counts as past and gives -4.
                                    d = activity.sf.parse(date);
                                    e = Calendar.getInstance();
                                    e.setTime(d);
                                    Calendar now = Calendar.getInstance();
                                    if (now.getTimeInMillis() > e.getTimeInMillis()) {
                                        e = null;
                                    }
                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                }
                                // e stays null on a parse failure as well, which also leads to -4.
                                if (e != null) {
                                    UserInformation.setTimeShare(houseId, e.getTimeInMillis());
                                } else {
                                    UserInformation.setTimeShare(houseId, -4L);
                                    text = "您尚有未缴纳的费用，请缴纳后使用";
                                }
                            } else {
                                // Without arrears the validity is now plus EDate days; EDate 30
                                // stores a time 30 days ahead, which allows openDoor.
                                Calendar timeInstance = Calendar.getInstance();
                                int eDate = data.getInt("EDate");
                                timeInstance.add(Calendar.DATE, eDate);
                                UserInformation.setTimeShare(houseId, timeInstance.getTimeInMillis());
                            }
                        } else {
                            timeShare = UserInformation.getTimeShare(houseId);
                            Calendar instance = Calendar.getInstance();
                            // Negative stored values other than -1 are always earlier than now, so
                            // -3, -4 and expired times all take fresh server data here.
                            if (instance.getTimeInMillis() >= timeShare) {
                                boolean isArrears = data.getBoolean("ISArrears");
                                if (isArrears) {
                                    String date = data.getString("Temporary_Date");
                                    Date d;
                                    Calendar e = null;
                                    try {
                                        d = activity.sf.parse(date);
                                        e = Calendar.getInstance();
                                        e.setTime(d);
                                        Calendar now = Calendar.getInstance();
                                        if (now.getTimeInMillis() > e.getTimeInMillis()) {
                                            e = null;
                                        }
                                    } catch (ParseException e1) {
                                        e1.printStackTrace();
                                    }
                                    if (e != null) {
                                        UserInformation.setTimeShare(houseId, e.getTimeInMillis());
                                        text = "你的蓝牙设备临时使用有效期为：" + activity.sf.format(e.getTime());
                                    } else {
                                        UserInformation.setTimeShare(houseId, -4L);
                                        text = "您尚有未缴纳的费用，请缴纳后使用";
                                    }


                                } else {
                                    int eDate = data.getInt("EDate");
                                    instance.add(Calendar.DATE, eDate);
                                    UserInformation.setTimeShare(houseId, instance.getTimeInMillis());
                                    text = "你的蓝牙设备使用有效期为：" + activity.sf.format(instance.getTime());
                                }
                            } else {
                                // A validity still in the future is kept and shown without change.
                                text = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(timeShare));
                            }
                        }
                    }
                }
            } else {
                // Without server data the stored value is trusted: -3 stays disabled, -1 asks for
                // a network check, and an expired time is reset to -1.
                Long timeShare = UserInformation.getTimeShare(houseId);
                if (timeShare == -3L) {
                    text = "您已被禁用，如需使用，请联系物业";
                } else if (timeShare == -1L) {
                    text = "请在网络环境良好的情况下打开应用以获取有效期";
                } else if (timeShare > 0L) {
                    Calendar instance = Calendar.getInstance();
                    if (instance.getTimeInMillis() >= timeShare) {
                        text = "请在网络环境良好的情况下打开应用以获取有效期";
                        UserInformation.setTimeShare(houseId, -1L);
                    } else {
                        text = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(timeShare)) + " 内";
                    }
                }
            }
            // The value is read again after the updates above, so openDoor runs only for 0 or a
            // future time written or kept here.
            Long share = UserInformation.getTimeShare(houseId);
            if (share >= 0) {
                activity.openDoor();
            }
            Long timeShare = UserInformation.getTimeShare(houseId);
            if (activity.isQR) {
                TextView tv_tips_one = activity.findViewById(R.id.tv_tips_one);
                tv_tips_one.setVisibility(View.VISIBLE);
                // Sentinels -3, -1 and -4 replace the QR code with an error image; the message is
                // shown in either mode.
                if (timeShare == -3L || timeShare == -1L||timeShare==-4L) {
                    activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                }
                tv_tips_one.setText(text);
            } else {
                TextView tv_tips_two = activity.findViewById(R.id.tv_tips_two);
                tv_tips_two.setVisibility(View.VISIBLE);
                tv_tips_two.setText(text);
            }

        }
    }

    /**
     * @description 判断门禁有无被禁用
     */
    private static class HandlerCheckDisable extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerCheckDisable(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        /**
         * Acts on the disable check: a what-100 reply carries a Boolean, true meaning the user is
         * blocked; other codes fall back to the stored validity time.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            String houseId = UserInformation.getUserInfo().getHouseId();
            Long timeShare = UserInformation.getTimeShare(houseId);
            // msg.obj must be a Boolean for what 100, since it is cast and unboxed directly.
            if (msg.what == 100) {
                boolean aBoolean = (boolean) msg.obj;
                if (aBoolean) {
                    if (activity.isQR) {
                        TextView tv_tips_one = activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText("您已被禁用，如需使用，请联系物业");
                        activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                    } else {
                        TextView tv_tips_two = activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText("您已被禁用，如需使用，请联系物业");
                    }

                } else {
                    Calendar instance = Calendar.getInstance();
                    // Stored sentinels are negative and so always count as expired here, which
                    // sends the request on to the full use check.
                    if (instance.getTimeInMillis() >= timeShare) {
                        activity.entranceGuardService.checkCanUse(activity.handlerCheckCanUse);
                    } else {
                        if (activity.isQR) {
                            TextView tv_tips_one = activity.findViewById(R.id.tv_tips_one);
                            tv_tips_one.setVisibility(View.VISIBLE);
                            tv_tips_one.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(timeShare)));
                        } else {
                            TextView tv_tips_two = activity.findViewById(R.id.tv_tips_two);
                            tv_tips_two.setVisibility(View.VISIBLE);
                            tv_tips_two.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(timeShare)));
                        }
                        activity.openDoor();
                    }
                }
            } else {
                // Without a server answer an expired value is reset to -1 with a network hint and
                // the door is not opened; a future value still allows opening.
                Calendar instance = Calendar.getInstance();
                if (instance.getTimeInMillis() >= timeShare) {
                    if (activity.isQR) {
                        TextView tv_tips_one = activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText("请在网络环境良好的情况下打开应用以获取有效期");
                        UserInformation.setTimeShare(houseId, -1L);
                    } else {
                        TextView tv_tips_two = activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText("请在网络环境良好的情况下打开应用以获取有效期");
                        UserInformation.setTimeShare(houseId, -1L);
                    }
                } else {
                    if (activity.isQR) {
                        TextView tv_tips_one = activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(timeShare)));
                    } else {
                        TextView tv_tips_two = activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(timeShare)));
                    }
                    activity.openDoor();
                }
            }

        }
    }

    /**
     * @description 获取当前认证情况
     */
    private static class HandlerGetApprove extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerGetApprove(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        /**
         * Maps the approval reply: codes 100 to 102 clear approvePass, 103 sets it, and other
         * codes leave it unchanged.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                case 101:
                case 102:
                    activity.approvePass = false;
                    break;
                case 103:
                    activity.approvePass = true;
                    break;
            }
        }
    }

    /**
     * @description 同步日志到本地数据库
     */

    private static class HandlerEGlog3 extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerEGlog3(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        /**
         * Stores a log record returned by the server into the local database; only code 102
         * carries the JSON record.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Each field is read with optString, so missing fields are stored as empty strings
            // rather than failing.
            if (msg.what == 102) {
                JSONObject logObj = (JSONObject) msg.obj;

                LogInfo logInfo = new LogInfo();
                logInfo.setStatus(logObj.optString("Status"));
                logInfo.setSecond(logObj.optString("USecond"));
                logInfo.setMemo(logObj.optString("Memo"));
                logInfo.setGate_community_id(logObj.optString("GateCommunityID"));
                logInfo.setCreate(logObj.optString("Created"));
                logInfo.setUser_id(logObj.optString("UserID"));
                logInfo.setCommunity_id(logObj.optString("CommunityId"));
                activity.logDao.insert(logInfo);
            }
        }
    }

    /**
     * Receives the lock SDK open logs; it does nothing beyond the base handler.
     */
    private static class HandlerEGlog extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerEGlog(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * @description 开门超时
     */

    private static class HandlerOpenDoorTimer extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerOpenDoorTimer(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        /**
         * Handles timer messages on the main thread; only code 111 means an attempt ran out of
         * time, and code 1 from rearming is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 111) {
                activity.setType(2);
                Toast.makeText(activity, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
                // A lock SDK device is closed and disconnected so that the SDK does not keep the
                // link open after the timeout.
                if (activity.currentDevice != null) {
                    activity.blueLockPub.oneKeyCloseDevice(activity.currentDevice, activity.currentDevice.getDeviceId(), activity.currentDevice.getDevicePsw());
                    activity.blueLockPub.oneKeyDisconnectDevice(activity.currentDevice);
                }
                // mac is only set by the raw BLE path, so only that path logs the timeout and
                // disconnects here.
                if (!TextUtils.isEmpty(activity.mac)) {
                    activity.entranceGuardService.setOpenDoorLog2(activity.handlerEGlog3, activity.nextKeyChain.getId(), false, System.currentTimeMillis() - activity.currentTime, String.valueOf(activity.sb) + "超时");
                    ClientManager.getClient().disconnect(activity.mac);
                }
            }

        }
    }

    /**
     * Receives the lock SDK's scan and open events for type-0 devices; it runs only after
     * startScan created the SDK with deviceType 0.
     */
    class LockCallBack extends BlueLockPubCallBackBase {

        /**
         * Every device is recorded for the list and offered to openOldOne, which opens only the
         * first one with a key.
         */
        @Override
        public void scanDeviceCallBack(LEDevice leDevice, int rssi, int scanCount) {
            mOldDoor.put(leDevice.getDeviceId(), leDevice);
            openOldOne(leDevice);
        }

        /**
         * Waits 500 ms after the scan ends before choosing, as the BLE scans do.
         */
        @Override
        public void scanDeviceEndCallBack(int scanCount) {
            new Handler().postDelayed(() -> getOldBast(), 500);
        }

        /**
         * The open result makes the timeout inert first; error code 0 shows success and logs the
         * device id, any other code closes the device and shows failure.
         */
        @Override
        public void openCloseDeviceCallBack(int errorCode, int networkStatus, String... s) {
            runTimer(1);
            if (errorCode == 0) {
                setType(1);
                if (currentDevice.getDeviceId() != null && !"".equals(currentDevice.getDeviceId())) {
                    entranceGuardService.EGLog(currentDevice.getDeviceId(), handlerEGlog);
                }
            } else {
                if (currentDevice != null) {
                    blueLockPub.oneKeyCloseDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
                    blueLockPub.oneKeyDisconnectDevice(currentDevice);
                }
                setType(2);
                Toast.makeText(ShortCutActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Receives a new QR code: code 100 saves it and redraws the QR image at 180 dp, code 103
     * clears the cached code.
     */
    private static class CodeHandler extends Handler {
        private WeakReference<ShortCutActivity> mactivity;

        private CodeHandler(ShortCutActivity activity) {
            mactivity = new WeakReference<ShortCutActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mactivity.get();
            switch (msg.what) {
                case 100:
                    String code = (String) msg.obj;
                    // The code is saved before the activity check, so it is kept even if the
                    // screen has already gone.
                    LadderKeyCache.saveCode(code);
                    if (activity == null) {
                        return;
                    }
                    Bitmap qrBitmap = ZXingUtils.createQRImage(code, Utility.dip2px(activity, 180), Utility.dip2px(activity, 180));
                    activity.iv_qr.setImageBitmap(qrBitmap);
                    break;

                case 103:
                    LadderKeyCache.saveCode(null);
                    break;
            }

        }
    }

    /**
     * Created with the activity like the other handlers, so it exists before onClick can request a
     * new code.
     */
    private CodeHandler codeHandler = new CodeHandler(this);


    /**
     * @description 统计总欠费金额
     */

    private static class HandlerGetArrageAmount extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerGetArrageAmount(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        /**
         * Shows the unpaid amount when a what-100 reply carries a non-zero total, in the QR or
         * Bluetooth layout.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 100:
                    String total = msg.obj.toString();
                    // The zero checks compare msg.obj directly with strings, so they match only
                    // when it is a String; a matching value blanks the total and hides the notice.
                    if (TextUtils.isEmpty(msg.obj.toString()) || "0".equals(msg.obj) || "0.0".equals(msg.obj) || "0.00".equals(msg.obj)) {
                        total = "";
                    }

                    if (activity.isQR) {
                        TextView text_three = activity.findViewById(R.id.text_three_qr);
                        TextView tv_three = activity.findViewById(R.id.tv_money_qr);
                        if (!"".equals(total)) {
                            text_three.setVisibility(View.VISIBLE);
                            tv_three.setVisibility(View.VISIBLE);
                            // Formats the total with two decimals, for example "12.5" becomes
                            // "12.50", and the total must parse as a float.
                            tv_three.setText("您还有未缴纳的费用：" + new DecimalFormat("0.00").format(Float.valueOf(total)) + "元 >");
                            tv_three.setOnClickListener(activity);
                        }
                    } else {
                        TextView text_one = activity.findViewById(R.id.text_one_bt);
                        TextView tv_one = activity.findViewById(R.id.tv_money_bt);

                        if (!"".equals(total)) {
                            text_one.setVisibility(View.VISIBLE);
                            tv_one.setVisibility(View.VISIBLE);
                            tv_one.setText("您还有未缴纳的费用：" + new DecimalFormat("0.00").format(Float.valueOf(total)) + "元 >");
                        }
                        // In the Bluetooth layout the link gets its click listener even when no
                        // amount is shown, unlike the QR layout.
                        tv_one.setOnClickListener(activity);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
