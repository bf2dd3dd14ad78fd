/*
 * Covers the branch MainActivity takes on start. With nobody signed in, it starts LoginActivity
 * and finishes itself. With Resident.BOUND signed in, it shows the three tabs, the community name
 * as its title, and the resident's name once the "me" tab is tapped. setUp starts StandInBackend
 * fresh for each test and tearDown stops it.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void nobodyLoggedInOpensLogin() {
        // setup() runs the activity through its start-up callbacks, so the redirect to login is
        // already recorded here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void residentSeesTheThreeTabs() {
        // Signing in before building the activity is what makes it show the tabs instead of
        // redirecting.
        Resident.signIn(Resident.BOUND);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.text_home, R.id.text_find, R.id.text_me}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals("阳光花园", ((TextView) activity.findViewById(R.id.tv_main_title)).getText().toString());
        activity.findViewById(R.id.text_me).performClick();
        assertEquals("张三", ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
    }
}
