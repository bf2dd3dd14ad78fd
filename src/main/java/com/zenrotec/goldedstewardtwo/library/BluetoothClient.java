/*
 * Runs Bluetooth LE scans and per-device GATT connections, and posts every result to a main-thread
 * Handler. search starts a low-latency scan, reports each address once and stops after the request
 * duration. connect replaces any Connection for the same address. That Connection is its own GATT
 * callback: it counts connect attempts, then service-discovery attempts, and reports success with
 * the discovered services. notify and write need a characteristic found on a connected gatt, and
 * each keeps one pending-response slot that the matching GATT callback empties. Every GATT
 * callback checks that its connection and gatt are still current, so replaced or closed
 * connections report nothing.
 */
package com.zenrotec.goldedstewardtwo.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenrotec.goldedstewardtwo.library.connect.options.BleConnectOptions;
import com.zenrotec.goldedstewardtwo.library.connect.response.BleConnectResponse;
import com.zenrotec.goldedstewardtwo.library.connect.response.BleNotifyResponse;
import com.zenrotec.goldedstewardtwo.library.connect.response.BleWriteResponse;
import com.zenrotec.goldedstewardtwo.library.model.BleGattProfile;
import com.zenrotec.goldedstewardtwo.library.search.SearchRequest;
import com.zenrotec.goldedstewardtwo.library.search.SearchResult;
import com.zenrotec.goldedstewardtwo.library.search.response.SearchResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 低功耗蓝牙客户端：搜索、连接、通知、写入、断开。结果都在主线程回调
 */
public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    /**
     * Reported only by retryConnect, once every allowed connect attempt has timed out or dropped.
     */
    public static final int REQUEST_TIMEDOUT = -7;
    /**
     * Standard Client Characteristic Configuration descriptor; notify writes the
     * enable-notification value to it so the device starts sending.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    /**
     * GATT and scan callbacks arrive on binder threads, and each posts its work here, so those
     * callbacks touch connection fields only on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by address; connect removes and closes any old entry first, so each address has at
     * most one Connection here.
     */
    private final Map<String, Connection> connections = new HashMap<>();

    public BluetoothClient(Context context) {
        // Keeps the application context when there is one, because Connection passes it to
        // connectGatt and can outlive the caller.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void search(SearchRequest request, final SearchResponse response) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, or with Bluetooth off, scanner is null: no scan runs, yet
        // onSearchStarted and, after the duration, onSearchStopped are still reported.
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        response.onSearchStarted();
        // Addresses already reported in this search; a device seen many times reaches
        // onDeviceFounded once.
        final Set<String> found = new HashSet<>();
        final ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                handler.post(() -> {
                    if (found.add(result.getDevice().getAddress())) {
                        // Prefers the name advertised in the scan record and falls back to the
                        // device's cached name, which may be null.
                        String name = result.getScanRecord() != null && result.getScanRecord().getDeviceName() != null
                                ? result.getScanRecord().getDeviceName() : result.getDevice().getName();
                        response.onDeviceFounded(new SearchResult(result.getDevice(), name, result.getRssi()));
                    }
                });
            }
        };
        if (scanner != null) {
            scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback);
        }
        // One stop is posted for the whole duration: with a 5000 ms request, the scan stops and
        // onSearchStopped fires 5000 ms after starting.
        handler.postDelayed(() -> {
            if (scanner != null) {
                scanner.stopScan(callback);
            }
            response.onSearchStopped();
        }, request.getDuration());
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        // Closing first removes the old Connection from the map, so its late callbacks fail
        // current() and cannot reach the new response.
        disconnect(mac);
        Connection connection = new Connection(mac, options, response);
        connections.put(mac, connection);
        connection.open();
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        Connection connection = connections.get(mac);
        BluetoothGattCharacteristic ch = connection == null ? null : connection.characteristic(service, character);
        // This only enables local delivery; the descriptor write below asks the device itself to
        // send notifications.
        if (ch == null || !connection.gatt.setCharacteristicNotification(ch, true)) {
            handler.post(() -> response.onResponse(REQUEST_FAILED));
            return;
        }
        BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            handler.post(() -> response.onResponse(REQUEST_FAILED));
            return;
        }
        connection.notifies.put(service + "/" + character, response);
        // One slot per connection: onDescriptorWrite hands its status to whichever response is
        // stored here, then clears it.
        connection.descriptorResponse = response;
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // If the write is not queued, no callback will come, so the slot is cleared and failure is
        // posted at once.
        if (!connection.gatt.writeDescriptor(descriptor)) {
            connection.descriptorResponse = null;
            handler.post(() -> response.onResponse(REQUEST_FAILED));
        }
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        Connection connection = connections.get(mac);
        BluetoothGattCharacteristic ch = connection == null ? null : connection.characteristic(service, character);
        if (ch == null) {
            handler.post(() -> response.onResponse(REQUEST_FAILED));
            return;
        }
        // Same single-slot scheme as descriptorResponse; onCharacteristicWrite delivers the status
        // and clears the slot.
        connection.writeResponse = response;
        ch.setValue(value);
        if (!connection.gatt.writeCharacteristic(ch)) {
            connection.writeResponse = null;
            handler.post(() -> response.onResponse(REQUEST_FAILED));
        }
    }

    public void disconnect(String mac) {
        // Removed before closing, so current() is already false for any callback still on its way.
        Connection connection = connections.remove(mac);
        if (connection != null) {
            connection.close();
        }
    }

    /** 与一个设备的连接 */
    private class Connection extends BluetoothGattCallback {
        final String mac;
        final BleConnectOptions options;
        /**
         * Non-null until the connect outcome is reported; finishConnect and close clear it, and
         * callbacks that find it null do nothing.
         */
        BleConnectResponse connectResponse;
        BluetoothGatt gatt;
        /**
         * Counted up by retryConnect and retryDiscover against the option limits; never reset
         * within one Connection.
         */
        int connectTries;
        int discoverTries;
        final Map<String, BleNotifyResponse> notifies = new HashMap<>();
        BleNotifyResponse descriptorResponse;
        BleWriteResponse writeResponse;
        /**
         * Held as fields so removeCallbacks can cancel the exact Runnable that postDelayed
         * scheduled.
         */
        private final Runnable connectTimeout = () -> retryConnect();
        private final Runnable discoverTimeout = () -> retryDiscover();

        Connection(String mac, BleConnectOptions options, BleConnectResponse response) {
            this.mac = mac;
            this.options = options;
            this.connectResponse = response;
        }

        void open() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Fails at once, on the caller's thread and without a timeout, when Bluetooth is
            // unavailable or the address is malformed.
            if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
                finishConnect(REQUEST_FAILED);
                return;
            }
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            // If connectTimeout passes with no successful connection and no disconnect, the
            // timeout runs retryConnect.
            gatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            handler.postDelayed(connectTimeout, options.getConnectTimeout());
        }

        void retryConnect() {
            closeGatt();
            // Post-increment compares the old count: with connectRetry 2, the checks see 0 and 1
            // and reopen, then 2 fails, so there are 3 attempts before REQUEST_TIMEDOUT.
            if (connectTries++ < options.getConnectRetry()) {
                open();
            } else {
                finishConnect(REQUEST_TIMEDOUT);
            }
        }

        void retryDiscover() {
            // Also used for the first discovery, so <= allows serviceDiscoverRetry + 1 attempts:
            // with 0, count 0 passes and the next timeout fails. A refused discoverServices fails
            // at once.
            if (discoverTries++ <= options.getServiceDiscoverRetry() && gatt.discoverServices()) {
                handler.postDelayed(discoverTimeout, options.getServiceDiscoverTimeout());
            } else {
                closeGatt();
                finishConnect(REQUEST_FAILED);
            }
        }

        void finishConnect(int code) {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(discoverTimeout);
            // Cleared before calling out, so the outcome is reported at most once.
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            if (response != null) {
                // Services are read only on success, after discovery has completed on this gatt.
                response.onResponse(code, code == REQUEST_SUCCESS ? new BleGattProfile(gatt.getServices()) : null);
            }
        }

        BluetoothGattCharacteristic characteristic(UUID service, UUID character) {
            // Returns null if there is no gatt, no such service, or no such characteristic.
            BluetoothGattService s = gatt == null ? null : gatt.getService(service);
            return s == null ? null : s.getCharacteristic(character);
        }

        void closeGatt() {
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        void close() {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(discoverTimeout);
            // Dropping the response stops any still-posted connect callback from reporting after
            // an explicit disconnect.
            connectResponse = null;
            closeGatt();
        }

        private boolean current(BluetoothGatt g) {
            // Rejects callbacks from a Connection that was replaced in the map, or from an older
            // gatt that a retry closed.
            return connections.get(mac) == this && g == gatt;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                // Once the outcome is reported, later state changes, a disconnect included, are
                // ignored here.
                if (!current(g) || connectResponse == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    handler.removeCallbacks(connectTimeout);
                    retryDiscover();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    handler.removeCallbacks(connectTimeout);
                    handler.removeCallbacks(discoverTimeout);
                    retryConnect();
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                if (current(g) && connectResponse != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        finishConnect(REQUEST_SUCCESS);
                    } else {
                        // A failed discovery cancels its pending timeout and retries at once
                        // instead of waiting.
                        handler.removeCallbacks(discoverTimeout);
                        retryDiscover();
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                // Taken and cleared before the current() check, so a stale callback still empties
                // the slot.
                BleNotifyResponse response = descriptorResponse;
                descriptorResponse = null;
                if (current(g) && response != null) {
                    response.onResponse(status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            handler.post(() -> {
                BleWriteResponse response = writeResponse;
                writeResponse = null;
                if (current(g) && response != null) {
                    response.onResponse(status == BluetoothGatt.GATT_SUCCESS ? REQUEST_SUCCESS : REQUEST_FAILED);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            // Copied on the binder thread before posting, so a later update to the same
            // characteristic cannot change the delivered bytes; a null value becomes an empty
            // array.
            final byte[] value = ch.getValue() == null ? new byte[0] : ch.getValue().clone();
            final UUID service = ch.getService().getUuid();
            handler.post(() -> {
                BleNotifyResponse response = notifies.get(service + "/" + ch.getUuid());
                if (current(g) && response != null) {
                    response.onNotify(service, ch.getUuid(), value);
                }
            });
        }
    }
}
