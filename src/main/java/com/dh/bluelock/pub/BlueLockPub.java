/*
 * A single process-wide object that scans through BleScanner and talks to one lock at a time over
 * a GATT connection. oneKeyOpenDevice builds the open frame and connects. GattCallback then
 * discovers services, turns on notifications and writes the pending frame. The lock's notification
 * goes through reply to the main callback and to the map entries flagged true. Every GATT event is
 * reposted to the main looper and dropped unless it belongs to the current bleConnection, so a
 * later connect or close silences the earlier connection. A delayed OPEN_CLOSE message stays
 * queued on eventHandler while an open command waits for its reply.
 */
package com.dh.bluelock.pub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.scan.BleScanner;
import com.dh.bluelock.util.BlueLockCodec;
import com.dh.bluelock.util.HashUtil;
import com.dh.bluelock.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 门锁 SDK 入口：扫描、连接，以及一键开关门。
 * 开门帧为 长度 | A509000000 | 设备号(4 字节) | 密码摘要(8 字节) | 异或校验，门锁以同样的头和设备号加 1 字节状态应答（00 为已开门）
 */
public class BlueLockPub implements OneKeyInterface {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTER_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final String CMD_OPEN = "A509000000";
    public static final String CMD_CLOSE = "A50A000000";
    /**
     * The standard client characteristic configuration descriptor. Writing
     * ENABLE_NOTIFICATION_VALUE to it makes the lock send notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Milliseconds before the queued OPEN_CLOSE message is delivered.
     */
    private static final int COMMAND_TIMEOUT = 5000;
    private static final int OPEN_CLOSE = 9;

    private static BlueLockPub instance;

    BluetoothGatt bleConnection;
    /**
     * Secondary callbacks. The flag says whether reply also delivers to that callback, and
     * setResultCallBack only ever stores false.
     */
    final ConcurrentHashMap<BlueLockPubCallBack, Boolean> callBackMap = new ConcurrentHashMap<>();
    BlueLockPubCallBack pubCallBack;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DeviceEventHandler eventHandler;
    private int lockMode;
    private List<LEDevice> deviceList;
    private boolean cmpRssi;
    /**
     * Hex frame to write once notifications are enabled. null means there is nothing to send.
     */
    private String pendingFrame;

    private BlueLockPub(Context context) {
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        eventHandler = new DeviceEventHandler(this);
    }

    public static BlueLockPub bleLockInit(Context context) {
        // Created on the first call only. Later calls return the same instance whatever context
        // they pass.
        if (instance == null) {
            instance = new BlueLockPub(context);
        }
        return instance;
    }

    /** 主回调；之前的回调同时登记在 callBackMap 中但不再接收结果 */
    public void setResultCallBack(BlueLockPubCallBack callBack) {
        // Registering the current callback again first stores it as false and then removes it. It
        // is left only as the main callback.
        if (pubCallBack != null) {
            callBackMap.put(pubCallBack, false);
        }
        pubCallBack = callBack;
        callBackMap.remove(callBack);
    }

    public void setLockMode(int mode, List<LEDevice> devList, boolean needCmpRssi) {
        lockMode = mode;
        deviceList = devList;
        cmpRssi = needCmpRssi;
    }

    public void scanDevice(int timeout) {
        BleScanner scanner = BleScanner.getInstance(context);
        // The scanner gets the main callback that is current at this call, plus the same map
        // object.
        scanner.setCallback(pubCallBack);
        scanner.setCallbacks(callBackMap);
        scanner.startScan(timeout, false);
    }

    public void stopScanDevice() {
        BleScanner.getInstance(context).stopScan();
    }

    public void finishScan() {
        stopScanDevice();
    }

    public void connectDeviceWithUser(LEDevice device, String psw) {
        // Connects with no pending frame, so nothing is written after notifications turn on.
        connect(device, null);
    }

    public void connectDeviceWithMode(LEDevice device, String psw, int mode) {
        lockMode = mode;
        connect(device, null);
    }

    public void disconnectDevice(LEDevice device) {
        // Reports the disconnection to the main callback right away. The GATT event from this
        // close is dropped, because bleConnection is already null.
        close();
        if (pubCallBack != null) {
            pubCallBack.disconnectDeviceCallBack(0, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    @Override
    public void oneKeyOpenDevice(LEDevice device, String deviceId, String psw) {
        // Replaces any earlier pending timer before arming a new one.
        eventHandler.removeMessages(OPEN_CLOSE);
        eventHandler.sendEmptyMessageDelayed(OPEN_CLOSE, COMMAND_TIMEOUT);
        // The frame is written only after notifications are enabled, so the lock's reply
        // notification can be received.
        connect(device, BlueLockCodec.buildTriplePayload(CMD_OPEN, deviceId, passwordCode(psw)));
    }

    @Override
    public void oneKeyCloseDevice(LEDevice device, String deviceId, String psw) {
        eventHandler.removeMessages(OPEN_CLOSE);
        // Needs an existing connection with discovered services, such as the one oneKeyOpenDevice
        // leaves open. Otherwise the write is skipped and no callback follows. Unlike the open
        // path, no timer is armed.
        BluetoothGattCharacteristic ch = characteristic();
        if (ch != null) {
            ch.setValue(hexToBytes(BlueLockCodec.buildTriplePayload(CMD_CLOSE, deviceId, passwordCode(psw))));
            bleConnection.writeCharacteristic(ch);
        }
    }

    @Override
    public void oneKeyDisconnectDevice(LEDevice device) {
        // Cancels the timer and closes without calling disconnectDeviceCallBack, unlike
        // disconnectDevice.
        eventHandler.removeMessages(OPEN_CLOSE);
        close();
    }

    /** 密码 MD5 的后 8 字节 */
    public static String passwordCode(String psw) {
        // A null password counts as the empty string. The 16-byte MD5 gives 32 uppercase hex
        // characters, and characters 16 to 31 are bytes 8 to 15, which gives 16 hex characters for
        // the frame.
        return HashUtil.toHex(HashUtil.digest(psw == null ? "" : psw)).substring(16, 32);
    }

    private void connect(LEDevice device, String frame) {
        // Closing first keeps a single connection. pendingFrame is set after the close because
        // close clears it.
        close();
        pendingFrame = frame;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, a null device or a malformed address, it only logs. pendingFrame stays
        // set, but bleConnection is null, so no events arrive to send it.
        if (adapter == null || device == null || !BluetoothAdapter.checkBluetoothAddress(device.getDeviceAddr())) {
            LogUtil.log("====connect without device=====");
            return;
        }
        // autoConnect false makes a direct connection attempt. TRANSPORT_LE forces Bluetooth Low
        // Energy on dual-mode hardware.
        bleConnection = adapter.getRemoteDevice(device.getDeviceAddr())
                .connectGatt(context, false, new GattCallback(), android.bluetooth.BluetoothDevice.TRANSPORT_LE);
    }

    private void close() {
        if (bleConnection != null) {
            // Disconnects, then releases, then drops the reference, so late events from this
            // object fail the identity check in GattCallback.
            bleConnection.disconnect();
            bleConnection.close();
            bleConnection = null;
        }
        pendingFrame = null;
    }

    private BluetoothGattCharacteristic characteristic() {
        // Null when there is no connection, when services are not yet discovered, or when the lock
        // service is absent.
        BluetoothGattService service = bleConnection == null ? null : bleConnection.getService(SERVICE_UUID);
        return service == null ? null : service.getCharacteristic(CHARACTER_UUID);
    }

    private void reply(String hex) {
        // Accepts only at least 22 hex characters (11 bytes) that carry the open header after the
        // first byte, compared case-insensitively. Anything else returns early and leaves the
        // timer queued.
        if (hex.length() < 22 || !hex.toUpperCase().startsWith(CMD_OPEN, 2)) {
            return;
        }
        eventHandler.removeMessages(OPEN_CLOSE);
        // parseHeaderFields fills the list. Field 0 is used as the lock id and field 1 as the
        // status in hex.
        List fields = BlueLockCodec.parseHeaderFields(new ArrayList(), hex);
        String lockId = (String) fields.get(0);
        int status = Integer.parseInt((String) fields.get(1), 16);
        // Example: status "00" gives 0 and state 1, and "01" gives 1 and state 0.
        int state = status == 0 ? 1 : 0;
        if (pubCallBack != null) {
            pubCallBack.openCloseDeviceCallBack(status, state, lockId);
        }
        // Map entries get the same result only when their flag is true.
        for (Map.Entry<BlueLockPubCallBack, Boolean> e : callBackMap.entrySet()) {
            if (e.getValue()) {
                e.getKey().openCloseDeviceCallBack(status, state, lockId);
            }
        }
    }

    private static byte[] hexToBytes(String hex) {
        // Two hex characters per byte, and an odd trailing character is ignored. Example: "0A1F"
        // gives {10, 31}.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Reposted to the main looper, where the identity check drops events from connections
            // that a later connect or close has replaced.
            handler.post(() -> {
                if (gatt != bleConnection) {
                    return;
                }
                if (pubCallBack != null) {
                    // Every state change of the current connection, failures included, goes to the
                    // main callback only. Map entries get none.
                    pubCallBack.connectDeviceCallBack(status, newState);
                }
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            handler.post(() -> {
                BluetoothGattCharacteristic ch = gatt == bleConnection ? characteristic() : null;
                // Notifications must be enabled both locally and in the descriptor. Without the
                // descriptor, no onDescriptorWrite follows and the pending frame is never written.
                if (ch == null || !gatt.setCharacteristicNotification(ch, true)) {
                    return;
                }
                BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                BluetoothGattCharacteristic ch = gatt == bleConnection ? characteristic() : null;
                // Cleared before the write, so a second descriptor write cannot resend the
                // command.
                if (ch != null && pendingFrame != null) {
                    ch.setValue(hexToBytes(pendingFrame));
                    pendingFrame = null;
                    gatt.writeCharacteristic(ch);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic ch) {
            // The value is turned into hex before posting, so the posted task works on this
            // notification's bytes.
            final String hex = BlueLockCodec.bytesToHex(ch.getValue());
            handler.post(() -> {
                if (gatt == bleConnection) {
                    reply(hex);
                }
            });
        }
    }
}
