/*
 * Base for BLE device scanning; it picks one implementation by Android SDK level and keeps it as a
 * process-wide singleton. The constructor fetches the Bluetooth adapter and a Handler in init,
 * then calls createCallback. Because of that order, subclass overrides run before the subclass
 * constructor bodies and field initializers. Subclasses share the protected adapter, handler,
 * single callback, callbacks map and the scanning and ibeaconOnly flags with their scan-callback
 * and stop-task classes.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 扫描设备
 * </p>
 */
public abstract class BleScanner {
    protected BluetoothAdapter adapter;

    protected Handler handler;

    protected BlueLockPubCallBack callback;

    /**
     * Raw map whose keys are BlueLockPubCallBack listeners and whose Boolean values mark which
     * ones are enabled. The scan and stop classes iterate it without a null check, so it should be
     * set through setCallbacks before scanning.
     */
    protected ConcurrentHashMap callbacks;

    protected boolean scanning;

    protected boolean ibeaconOnly = false;

    private static BleScanner instance;

    private Context context;

    protected BleScanner(Context context) {
        this.context = context;
        init();
        createCallback();
    }

    /**
     * 获取实例，按系统版本选择扫描实现
     *
     * @param context
     * @return 扫描器实例
     */
    public static BleScanner getInstance(Context context) {
        // Once created, the instance is returned for every later call and the passed context is
        // ignored.
        if (instance != null) {
            return instance;
        }
        // SDK 23 and above gets MarshmallowScanner, 21 and 22 get LollipopScanner, and anything
        // older gets LegacyScanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            instance = new MarshmallowScanner(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            instance = new LollipopScanner(context);
        } else {
            instance = new LegacyScanner(context);
        }
        return instance;

    }

    protected void init() {
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so the first getInstance call needs a Looper thread; timeout tasks then run on that
        // thread.
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        handler = new Handler();
    }

    public abstract void startScan(int timeout, boolean ibeaconOnly);

    public void setCallback(BlueLockPubCallBack callback) {
        this.callback = callback;
    }

    public void setCallbacks(ConcurrentHashMap callbacks) {
        this.callbacks = callbacks;
    }

    public abstract void setScanEnabled(boolean enabled, int timeout);

    public abstract void stopScan();

    public abstract void createCallback();

}
