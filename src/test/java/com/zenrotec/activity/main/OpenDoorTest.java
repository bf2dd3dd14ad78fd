/*
 * Opens doors over Bluetooth from BluetoothActivity, using simulated DoorLock instances and the
 * StandInBackend door area. setUp signs in and readies the phone through Door.phoneReady. Each
 * test first shapes the DoorArea data (keys per room, access flags), then fetches keys the way the
 * home tab does with Door.fetchKeys and places locks in range. Building the activity then starts
 * the scan and the connection by itself. Results are read from the latest toast, the result image
 * resource, the lock counters, the local log table and the backend logs.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.LogDao;
import com.zenrotec.database.LogInfo;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.DoorArea;
import com.zenrotec.standin.DoorLock;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {
    /**
     * Tests change this area's keys and access maps before calling Door.fetchKeys, so the app
     * fetches the changed data.
     */
    private DoorArea door;

    @Before
    public void setUp() {
        StandInBackend.start();
        door = StandInBackend.area(DoorArea.class);
        Door.phoneReady();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /**
     * String.valueOf turns a missing toast (null) into "null", so the check returns false instead
     * of throwing before any toast has appeared.
     */
    private static boolean toast(String text) {
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Identifies the result image by the resource id its drawable was created from, which is how
     * success and failure images are told apart.
     */
    private static int gif(BluetoothActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_gif)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensTheDoorWithTheRightKey() {
        Door.fetchKeys();
        LogDao logs = GoldDatabase.getInstance(RuntimeEnvironment.getApplication()).getLogDao();
        // Counting the existing local log rows first lets the check below expect exactly one new
        // row.
        int logged = logs.getAllLogs().size();
        DoorLock lock = DoorLock.seeded(0).inRange();

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();

        Wait.until(() -> toast("开门成功"));
        assertEquals(1, lock.opened);
        assertEquals("当前连接：1幢1单元门禁", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(R.drawable.shortcut_opendoor_success, gif(activity));
        // The local log row is written asynchronously after the open, so its arrival is waited
        // for.
        Wait.until(() -> logs.getAllLogs().size() == logged + 1);
        List<LogInfo> all = logs.getAllLogs();
        LogInfo log = all.get(all.size() - 1);
        assertEquals("true", log.getStatus());
        assertTrue(log.getMemo().endsWith("BleNotifyResponse :开门成功"));
        // The open also produces exactly one log entry in the backend.
        assertEquals(1, door.logs.size());
    }

    @Test
    public void aRowOfTheListOpensThatDoor() {
        // Copies the room's first key and gives it a new Id, DeviceId and Name, so room r101 holds
        // two distinct doors; deepCopy keeps the change off the original key.
        JsonObject second = door.keys.get("r101").get(0).deepCopy();
        second.addProperty("Id", "k103");
        second.addProperty("DeviceId", "C0002");
        second.addProperty("Name", "1幢2单元门禁");
        door.keys.get("r101").add(second);
        Door.fetchKeys();
        DoorLock one = DoorLock.seeded(0).inRange();
        DoorLock two = new DoorLock("ZENROTEC0002", "C8:FD:19:00:00:04", "123456").inRange();

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        // The activity opens exactly one of the two locks on its own, and either one will do.
        Wait.until(() -> one.opened + two.opened == 1);
        // Advancing the main looper's clock by 4 seconds lets delayed work posted after the first
        // open run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        RecyclerView list = activity.findViewById(R.id.rv);
        // Laying out the list with exact specs creates its rows as children; before that
        // getChildCount would not reflect the two keys.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        View other = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row still offering to connect belongs to the lock that did not open. Tapping it
            // must open that lock too, which gives one open on each lock.
            if ("连接此门禁".equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_type)).getText().toString())) {
                other = list.getChildAt(i);
            }
        }
        other.performClick();
        Wait.until(() -> one.opened == 1 && two.opened == 1);
    }

    @Test
    public void aWrongPasswordShowsTheFailure() {
        Door.fetchKeys();
        // This lock expects the password 654321, so the one open command it receives is refused
        // and opened stays 0.
        DoorLock lock = new DoorLock("ZENROTEC0001", "C8:FD:19:00:00:01", "654321").inRange();

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();

        // Lets 4 seconds of idle time pass so the failure path, including its toast, can complete.
        Wait.idle(4000);
        Wait.until(() -> toast("开门失败，请靠近设备再试"));
        assertEquals(0, lock.opened);
        assertEquals(1, lock.received.size());
        assertEquals(R.drawable.shortcut_open_fail, gif(activity));
        Wait.until(() -> door.logs.size() == 1);
        assertEquals("false", door.logs.get(0).get("Status"));
    }

    @Test
    public void noLockInRangeEndsTheScanWithAFailure() {
        Door.fetchKeys();

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        // Waits until the room's time share is positive, then advances 4 seconds so the scan ends
        // without finding any lock.
        Wait.until(() -> UserInformation.getTimeShare("r101") > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // The expected toast starts with a space, and the text must match exactly.
        assertTrue(toast(" 未扫描到可用的蓝牙"));
        assertEquals(R.drawable.shortcut_open_fail, gif(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_bottom_refresh).getVisibility());
    }

    @Test
    public void arrearsWithoutATemporaryDateBlockTheDoor() {
        // Marks room r101 as in arrears before the keys are fetched, so the activity shows the
        // arrears tip and sends nothing to the lock.
        door.access.get("r101").addProperty("ISArrears", true);
        Door.fetchKeys();
        DoorLock lock = DoorLock.seeded(0).inRange();

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();

        TextView tips = activity.findViewById(R.id.tv_tips_two);
        Wait.until(() -> "您尚有未缴纳的费用，请缴纳后使用".equals(tips.getText().toString()));
        Wait.idle(1000);
        // In this case the room's time share is stored as -4, and the empty received list shows
        // that no command reached the lock.
        assertEquals(-4L, (long) UserInformation.getTimeShare("r101"));
        assertTrue(lock.received.isEmpty());
    }

    @Test
    public void bluetoothOffIsToldAndTurningItOnOpens() {
        Door.fetchKeys();
        // Bluetooth is switched off before the activity is built, so its first attempt fails at
        // once with the prompt to enable it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();

        Wait.until(() -> toast("请打开您的蓝牙"));
        assertEquals(R.drawable.shortcut_open_fail, gif(activity));
        // While Bluetooth is still off, the refresh button only repeats the prompt.
        activity.findViewById(R.id.tv_bottom_refresh).performClick();
        assertTrue(toast("请打开您的蓝牙"));

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DoorLock lock = DoorLock.seeded(0).inRange();
        // The ACTION_STATE_CHANGED broadcast with STATE_ON resumes opening without another tap,
        // now that the adapter is on and a lock is in range.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        Wait.until(() -> lock.opened == 1);
    }

    @Test
    public void qrModeShowsTheLiftCodeAndRefreshesIt() {
        // Adding room r102's keys to r101's list puts the activity into QR mode, in which the
        // Bluetooth panel con_bt is hidden.
        door.keys.get("r101").addAll(door.keys.get("r102"));
        Door.fetchKeys();
        // Keeps the lift code fetched before the activity starts, so the refresh can be shown to
        // replace it.
        String code = LadderKeyCache.getCode();

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        Wait.until(() -> UserInformation.getTimeShare("r101") > 0);

        assertEquals(View.GONE, activity.findViewById(R.id.con_bt).getVisibility());
        ImageView qr = activity.findViewById(R.id.iv_qr);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        activity.findViewById(R.id.tv_refresh).performClick();
        // The refresh button fetches a new lift code into LadderKeyCache.
        Wait.until(() -> !code.equals(LadderKeyCache.getCode()));
        assertNotEquals(code, LadderKeyCache.getCode());
    }

    @Test
    public void anOldLockOpensThroughTheLockSdk() {
        // Giving room r101 the keys of r201 makes the activity open the lock through the lock SDK
        // path. The backend's lockLogs then records "0A1B2C3D".
        door.keys.put("r101", door.keys.get("r201"));
        Door.fetchKeys();
        DoorLock lock = DoorLock.seeded(1).inRange();

        BluetoothActivity activity = Robolectric.buildActivity(BluetoothActivity.class).setup().get();

        Wait.until(() -> lock.opened == 1);
        Wait.until(() -> door.lockLogs.contains("0A1B2C3D"));
        assertEquals(R.drawable.shortcut_opendoor_success, gif(activity));
    }
}
