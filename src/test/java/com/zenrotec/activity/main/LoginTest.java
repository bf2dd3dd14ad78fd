/*
 * Exercises the login screen against StandInBackend in three cases: a good login, a wrong
 * password, and an account with no community. The static logIn helper fills both fields, taps the
 * button, waits for the activity to finish and returns the intent it started; RegisterTest reuses
 * it. A successful login is checked through what the app stores: the user record in
 * UserInformation, the cookie in CookieInformation, and the push alias and tags.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /** Types phone and password on the login screen, taps the button and returns the screen it opens next. */
    static Intent logIn(LoginActivity activity, String phone, String password) {
        ((TextView) activity.findViewById(R.id.et_account)).setText(phone);
        ((TextView) activity.findViewById(R.id.et_pass)).setText(password);
        activity.findViewById(R.id.tv_enter).performClick();
        // The activity finishes itself after starting the next screen, so waiting on isFinishing
        // makes sure that intent is recorded. getNextStartedActivity then removes it from the
        // shadow's queue.
        Wait.until(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void logInLandsOnTheMainTabs() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(activity, "13800000000", "123456");
        // The account 13800000000 has a community, so the login goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        User user = UserInformation.getUserInfo();
        assertEquals("u1001", user.getUserId());
        assertEquals("阳光花园", user.getCommuntiyName());
        assertEquals("1幢1单元101", user.getHouseName());
        assertTrue(CookieInformation.getUserInfo().getCookieinfo().startsWith("session="));
        // The push alias is the user id, and the tags include the room id r101.
        assertEquals("u1001", JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().contains("r101"));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStays() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_account)).setText("13800000000");
        ((TextView) activity.findViewById(R.id.et_pass)).setText("654321");
        activity.findViewById(R.id.tv_enter).performClick();
        // A failed login starts no screen, so the toast is the only signal to wait for.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // The failed attempt leaves the stored user id empty.
        assertEquals("", UserInformation.getUserInfo().getUserId());
    }

    @Test
    public void accountWithoutCommunityGoesToCommunitySearch() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The account 13900000001 has no community, so the login goes to SearchCommunityActivity
        // with apply set to true and from set to "LoginActivity".
        Intent next = logIn(activity, "13900000001", "123456");
        assertEquals(SearchCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("apply", false));
        assertEquals("LoginActivity", next.getStringExtra("from"));
    }
}
