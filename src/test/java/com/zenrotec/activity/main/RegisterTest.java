/*
 * Registers a new phone number through RegisterActivity, then logs in with it using
 * LoginTest.logIn. After the code is requested, the verification code is read from
 * StandInBackend's AccountArea and typed back with a matching password pair. Registration finishes
 * the screen and opens LoginActivity. Because the new account has no community, the login
 * continues to SearchCommunityActivity, and the stored user id must equal the id the backend
 * assigned.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AccountArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * This number is both the number registered and the key for the code and account lookups in
     * AccountArea.
     */
    private static final String PHONE = "13700000009";

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void registerThenLogIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AccountArea area = StandInBackend.area(AccountArea.class);
        ((TextView) activity.findViewById(R.id.et_account)).setText(PHONE);
        activity.findViewById(R.id.tv_code).performClick();
        // The code becomes available in AccountArea only after the request reaches the backend.
        Wait.until(() -> area.code(PHONE) != null);
        // The code button is disabled right after a code is sent.
        assertFalse(activity.findViewById(R.id.tv_code).isEnabled());
        ((TextView) activity.findViewById(R.id.et_code)).setText(area.code(PHONE));
        ((TextView) activity.findViewById(R.id.et_pass)).setText("abc123");
        ((TextView) activity.findViewById(R.id.et_again)).setText("abc123");
        activity.findViewById(R.id.enter).performClick();
        Wait.until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Building LoginActivity from the recorded intent keeps any extras that RegisterActivity
        // passed to it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        next = LoginTest.logIn(login, PHONE, "abc123");
        assertEquals(SearchCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(area.account(PHONE).userId, UserInformation.getUserInfo().getUserId());
    }
}
