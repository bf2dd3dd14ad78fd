/*
 * Checks that launching ShortCutActivity opens the door with no user action. setUp signs in and
 * readies the phone through Door.phoneReady. The test fetches keys, places the first seeded lock
 * in range, builds the activity, waits for the success toast and checks that the lock opened
 * exactly once.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;

import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.DoorLock;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShortCutTest {

    @Before
    public void setUp() {
        StandInBackend.start();
        Door.phoneReady();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void theShortcutOpensTheDoorOnLaunch() {
        Door.fetchKeys();
        DoorLock lock = DoorLock.seeded(0).inRange();

        Robolectric.buildActivity(ShortCutActivity.class).setup();

        // String.valueOf keeps the comparison from throwing while no toast has been shown yet.
        Wait.until(() -> "开门成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, lock.opened);
    }
}
