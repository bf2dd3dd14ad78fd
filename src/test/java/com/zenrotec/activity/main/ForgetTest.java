/*
 * Tests the forgotten-password screen against AccountArea: requesting an SMS code, resetting with
 * the right code, and the refusals for an unregistered phone and for a wrong code. setUp starts
 * the backend and builds a fresh ForgetActivity for each test. resetWithCode fills the code and
 * both password fields and presses enter. tearDown cancels the activity's countdown Timer before
 * stopping the backend.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AccountArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.reflect.Field;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetTest {
    /**
     * A registered phone whose seeded password is 123456, as the wrong-code test checks.
     */
    private static final String PHONE = "13800000000";
    private ForgetActivity activity;
    private AccountArea area;

    @Before
    public void setUp() {
        StandInBackend.start();
        area = StandInBackend.area(AccountArea.class);
        activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // timer is a private field of ForgetActivity, so it is read by reflection. A
        // java.util.Timer keeps its thread running until cancelled, and the field is null when no
        // code was requested.
        Field timer = ForgetActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        if (timer.get(activity) != null) {
            ((Timer) timer.get(activity)).cancel();
        }
        StandInBackend.stop();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void resetWithCode(String code, String password) {
        type(R.id.et_code, code);
        type(R.id.et_pass, password);
        type(R.id.et_again, password);
        activity.findViewById(R.id.tv_enter).performClick();
    }

    @Test
    public void resetThenLogInWithTheNewPassword() {
        type(R.id.et_account, PHONE);
        activity.findViewById(R.id.tv_code).performClick();
        // The code exists in AccountArea only once the request has reached it, and the test then
        // types that exact code.
        Wait.until(() -> area.code(PHONE) != null);
        assertFalse(StandInBackend.cleartext().toString().contains("/API/Account/"));
        resetWithCode(area.code(PHONE), "654321");
        // A successful reset finishes the screen, opens MainActivity, stores the new password and
        // saves the account's user id locally.
        Wait.until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("654321", area.account(PHONE).password);
        assertEquals("u1001", UserInformation.getUserInfo().getUserId());
    }

    @Test
    public void unknownPhoneGetsNoCode() {
        type(R.id.et_account, "13700000001");
        activity.findViewById(R.id.tv_code).performClick();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
        // No code is issued for an unregistered phone.
        assertNull(area.code("13700000001"));
    }

    @Test
    public void wrongSmsCodeKeepsThePassword() {
        type(R.id.et_account, PHONE);
        activity.findViewById(R.id.tv_code).performClick();
        Wait.until(() -> area.code(PHONE) != null);
        resetWithCode("000000", "654321");
        Wait.until(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A wrong code keeps the screen open and the old password.
        assertFalse(activity.isFinishing());
        assertEquals("123456", area.account(PHONE).password);
    }
}
