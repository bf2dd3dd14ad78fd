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

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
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
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VisitorPasswordTest {
    private YundanKeyChainActivity form;
    private RecyclerView doors;

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
        Intent intent = new Intent().putExtra("COMMUNITY_ID", "c1").putExtra("ROOM_ID", "r101")
                .putExtra("name", "阳光花园1幢1单元101");
        form = Robolectric.buildActivity(YundanKeyChainActivity.class, intent).setup().get();
        doors = form.findViewById(R.id.rv_job_content);
        Wait.until(() -> doors.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void getAndSharePasswords() {
        type(R.id.et_name, "王五");
        type(R.id.et_phone, "13900000009");
        form.findViewById(R.id.btn_generate_password).performClick();
        Wait.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent intent = shadowOf(form).getNextStartedActivity();
        ArrayList<String> passwords = intent.getStringArrayListExtra("data");
        assertEquals(1, passwords.size());
        String[] first = passwords.get(0).split(",");

        YundanShareActivity share = Robolectric.buildActivity(YundanShareActivity.class, intent).setup().get();
        assertEquals("王五", ((TextView) share.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("朋友来访", ((TextView) share.findViewById(R.id.tv_purpose)).getText().toString());
        share.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.startsWith("邀请您前往阳光花园1幢1单元101。门禁密码，" + first[0] + "：*" + first[1] + "#。"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMalformedPhoneIsRefused() {
        type(R.id.et_name, "王五");
        type(R.id.et_phone, "1390000000");
        form.findViewById(R.id.btn_generate_password).performClick();
        assertEquals("手机号码输入有误", ShadowToast.getTextOfLatestToast());
        Wait.idle(200);
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aSixthDoorIsRefused() {
        assertTrue(doors.getAdapter().getItemCount() > 5);
        for (int i = 1; i < 5; i++) {
            door(i).performClick();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        door(5).performClick();
        assertEquals("最多选择5个门禁", ShadowToast.getTextOfLatestToast());
        door(0).performClick();
        door(5).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private View door(int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return doors.findViewHolderForAdapterPosition(position).itemView;
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
