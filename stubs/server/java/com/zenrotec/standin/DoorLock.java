// Stand-in for a Bluetooth door lock, shown to the app through Robolectric's Bluetooth shadows: it advertises its
// name to the LE scan and answers over GATT. A "ZENROTEC" door (service FFE5, characteristic FFE9) takes the
// password command, sends a challenge, checks the answer and opens; an old lock (name "01"+id, FFE0/FFE1) checks
// the password code of the open frame and answers its status. It opens only for the right password.
package com.zenrotec.standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DoorLock {
    private static final UUID NEW_SERVICE = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    private static final UUID NEW_CHARACTER = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    private static final UUID OLD_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID OLD_CHARACTER = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final String OLD_OPEN = "A509000000";
    /** The door's code table; the decode table is its inverse. */
    private static final byte[] TABLE = {
            56, 82, -42, -18, 14, 114, -110, 109, -16, -1, 126, -23, 116, 124, -22, 96, 13, 99, 43, -77, 0, -45, 55,
            86, -69, -3, 71, 6, -128, 36, 24, -82, -95, 59, 68, 108, -24, 15, 7, -80, -61, -35, 40, 78, 91, 111, -88,
            -73, -89, -71, 102, -120, -20, 73, 4, -21, -119, -84, 69, -65, 94, 98, -76, 11, 119, 97, -114, 38, -113,
            62, -66, 74, -98, -62, 63, 1, 12, 101, -93, 112, 39, -26, 93, -43, -25, -15, -121, -37, -13, -68, 83, 49,
            90, -126, -48, -46, 35, -124, 3, 23, -74, 57, 89, 29, 48, -79, 16, -102, -83, 17, 8, -112, 110, 79, -52,
            -17, 26, 125, -104, -59, 85, -118, -32, 121, -103, -40, -33, 45, -81, 9, 5, 103, -6, 52, 118, -115, 106,
            -111, 72, -5, -127, -4, 61, -85, 58, 87, 100, -55, -14, -91, 41, -41, 47, -108, -75, -47, -109, -29, -63,
            92, -100, -70, -60, 95, -30, -28, 33, 22, 64, 77, 88, -39, -44, -36, 117, -53, 27, 53, 19, -97, -94, -19,
            -78, 60, -49, -7, -99, 105, -51, 42, 34, -125, 18, -9, -101, -92, -34, -58, 67, -8, 10, 81, -123, -56,
            46, -27, 37, 120, -2, 25, -10, 107, 127, 21, 20, 76, 123, -64, 115, -116, -72, -122, 51, 31, 80, -50,
            -106, 84, 54, 122, 2, -96, -11, 66, -38, 70, 28, 30, -31, 50, -67, 65, 104, 32, -105, -54, -12, 113, 44,
            -117, -57, 75, -107, -90, -86, -87
    };
    private static final int[] INVERSE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            INVERSE[TABLE[i] & 0xff] = i;
        }
    }

    public final String name;
    public final String mac;
    public final String password;
    /** Every frame the app wrote, as lowercase hex. */
    public final List<String> received = new ArrayList<>();
    /** How many times the door opened. */
    public int opened;
    /** A lock that advertises but takes no connection (out of reach). */
    public boolean unreachable;
    private final SecureRandom random = new SecureRandom();
    private final Handler main = new Handler(Looper.getMainLooper());
    private byte[] challenge;

    public DoorLock(String name, String mac, String password) {
        this.name = name;
        this.mac = mac;
        this.password = password;
    }

    /** Lock number index of seed/door.json "locks". */
    public static DoorLock seeded(int index) {
        JsonObject lock = StandInBackend.seed("door").getAsJsonArray("locks").get(index).getAsJsonObject();
        return new DoorLock(lock.get("Name").getAsString(), lock.get("Mac").getAsString(), lock.get("Password").getAsString());
    }

    /** The phone at the door with the seeded locks in range. */
    public static void nearby() {
        phoneReady();
        for (int i = 0; i < StandInBackend.seed("door").getAsJsonArray("locks").size(); i++) {
            seeded(i).inRange();
        }
    }

    /** The phone as a resident holds it at a door: Bluetooth on, location on and allowed. */
    public static void phoneReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    private boolean isNewDoor() {
        return name.contains("ZENROTEC");
    }

    /** Puts the lock in range: the LE scan reports it and a GATT connection to it reaches it. Bluetooth must be on. */
    public DoorLock inRange() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::attach);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -55, System.nanoTime()));
        return this;
    }

    private void attach(BluetoothGatt gatt) {
        if (unreachable) {
            return;
        }
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(isNewDoor() ? NEW_SERVICE : OLD_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(isNewDoor() ? NEW_CHARACTER : OLD_CHARACTER,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        ch.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(ch);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(ch);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue().clone();
                app.onCharacteristicWrite(g, c, status);
                byte[] answer = isNewDoor() ? answerNewDoor(frame) : answerOldLock(frame);
                if (answer != null) {
                    main.post(() -> {
                        c.setValue(answer);
                        app.onCharacteristicChanged(g, c);
                    });
                }
            }
        });
        main.post(() -> shadow.notifyConnection(mac));
    }

    private byte[] answerNewDoor(byte[] frame) {
        received.add(hex(frame));
        if (frame.length != 9 || frame[0] != 0x06 || xor(frame, 8) != frame[8]) {
            return null;
        }
        int key = frame[7] & 0xff;
        byte[] d = decode(frame, key);
        String pw = String.format("%02x%02x%02x", d[1], d[2], d[3]);
        if (d[0] != 0 || !pw.equalsIgnoreCase(password)) {
            return null;
        }
        if (key == 0x89 && d[4] == 0 && d[5] == 0x21) {
            challenge = new byte[16];
            random.nextBytes(challenge);
            challenge[15] = (byte) (1 + random.nextInt(11));
            int k = random.nextInt(256);
            byte[] out = new byte[19];
            out[0] = 0x10;
            for (int i = 0; i < 16; i++) {
                out[1 + i] = TABLE[(challenge[i] & 0xff) ^ k ^ i];
            }
            out[17] = (byte) k;
            out[18] = xor(out, 18);
            return out;
        }
        if (challenge != null && d[5] == 0x15 && (d[4] & 0xff) == key
                && key == (challenge[4 + challenge[15] - 1] & 0xff)) {
            challenge = null;
            opened++;
            byte[] out = {0x06, 0x00, 0x01, (byte) key, 0x00, 0x00, 0x00};
            out[6] = xor(out, 6);
            return out;
        }
        return null;
    }

    private byte[] answerOldLock(byte[] frame) {
        String h = hex(frame).toUpperCase(Locale.ROOT);
        received.add(h);
        String id = name.substring(2, 10);
        if (frame.length < 2 || xor(frame, frame.length - 1) != frame[frame.length - 1]
                || !h.startsWith(OLD_OPEN, 2) || !h.startsWith(id, 12)) {
            return null;
        }
        boolean right = h.substring(20, h.length() - 2).equals(md5Tail(password));
        if (right) {
            opened++;
        }
        byte[] out = unhex(String.format("%02X", 1 + 5 + 4 + 1) + OLD_OPEN + id + (right ? "00" : "01") + "00");
        out[out.length - 1] = xor(out, out.length - 1);
        return out;
    }

    private static byte[] decode(byte[] frame, int key) {
        byte[] d = new byte[6];
        for (int i = 0; i < 6; i++) {
            d[i] = (byte) (key ^ INVERSE[frame[1 + i] & 0xff] ^ i);
        }
        return d;
    }

    private static byte xor(byte[] bytes, int count) {
        int x = 0;
        for (int i = 0; i < count; i++) {
            x ^= bytes[i] & 0xff;
        }
        return (byte) x;
    }

    private static String md5Tail(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return hex(digest).toUpperCase(Locale.ROOT).substring(16, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] unhex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
