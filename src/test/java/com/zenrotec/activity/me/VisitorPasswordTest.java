package com.zenrotec.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.DoorArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VisitorPasswordTest {
    /**
     * Set by open(); it is null until then.
     */
    private YundanKeyChainActivity form;
    private RecyclerView doors;

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void getAndSharePasswords() {
        open();
        type(R.id.et_name, "王五");
        type(R.id.et_phone, "13900000009");
        form.findViewById(R.id.btn_generate_password).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        Wait.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        List<Map<String, Object>> issued = StandInBackend.area(DoorArea.class).visitorPasswords;
        assertEquals(1, issued.size());
        assertEquals("王五", issued.get(0).get("Visitor"));
        // The test never types a reason, so this value is whatever the form sends when no reason
        // is entered.
        assertEquals("朋友来访", issued.get(0).get("Reason"));

        Intent intent = shadowOf(form).getNextStartedActivity();
        YundanShareActivity share = Robolectric.buildActivity(YundanShareActivity.class, intent).setup().get();
        assertEquals("王五", ((TextView) share.findViewById(R.id.tv_name)).getText().toString());
        share.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The expected door part is the door's name, then ：*, then the password, then #。, using
        // the values the backend issued.
        String door = issued.get(0).get("Name") + "：*" + issued.get(0).get("Password") + "#。";
        // startsWith allows more text after the first door; passing the text as the message shows
        // the actual clipboard text if the check fails.
        assertTrue(text, text.startsWith("邀请您前往阳光花园1幢1单元101。门禁密码，" + door));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMalformedPhoneIsRefused() {
        open();
        type(R.id.et_name, "王五");
        // Ten digits, one fewer than the number that is accepted in the first test.
        type(R.id.et_phone, "1390000000");
        form.findViewById(R.id.btn_generate_password).performClick();
        // The refusal toast is checked right after the click, with no wait, so it appears before
        // any network step.
        assertEquals("手机号码输入有误", ShadowToast.getTextOfLatestToast());
        // Waits before the check so that a request sent despite the refusal would have time to
        // reach the backend.
        Wait.idle(200);
        assertTrue(StandInBackend.area(DoorArea.class).visitorPasswords.isEmpty());
    }

    @Test
    public void aSixthDoorIsRefused() {
        // The keys must be added before open(), because the door list loads when the form opens.
        List<JsonObject> keys = StandInBackend.area(DoorArea.class).keys.get("r101");
        for (int i = 2; i <= 6; i++) {
            // deepCopy keeps the Id and Name changes off the original first key; the loop adds
            // five copies, k102 to k106, named 门禁2 to 门禁6.
            JsonObject key = keys.get(0).deepCopy();
            key.addProperty("Id", "k10" + i);
            key.addProperty("Name", "门禁" + i);
            keys.add(key);
        }
        open();
        // Four clicks on positions 1 to 4; the test expects position 0 to already count as chosen,
        // which makes five doors.
        for (int i = 1; i < 5; i++) {
            door(i).performClick();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        // The sixth door goes over the limit of five and is refused with a toast.
        door(5).performClick();
        assertEquals("最多选择5个门禁", ShadowToast.getTextOfLatestToast());
        // Deselecting door 0 brings the count down to four, so door 5 is accepted without a new
        // toast, and the count of toasts shown stays at 1.
        door(0).performClick();
        door(5).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * The ROOM_ID r101 matches the keys entry changed in aSixthDoorIsRefused, and the name extra
     * is the address that starts the shared text.
     */
    private void open() {
        Intent intent = new Intent().putExtra("COMMUNITY_ID", "c1").putExtra("ROOM_ID", "r101")
                .putExtra("name", "阳光花园1幢1单元101");
        form = Robolectric.buildActivity(YundanKeyChainActivity.class, intent).setup().get();
        doors = form.findViewById(R.id.rv_job_content);
        Wait.until(() -> doors.getAdapter().getItemCount() > 0);
    }

    /**
     * A 50 ms idle lets the list lay out its rows; an unlaid position has no view holder.
     */
    private View door(int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return doors.findViewHolderForAdapterPosition(position).itemView;
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
