/*
 * Starts a TimeoutTimer with a delay of 300 on the main looper and records each message code sent
 * to the handler. Each test checks which single code follows from whether, and how,
 * AppStateMonitor changes state before the delay runs out.
 */
package com.chinaums.pppay.payment;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.chinaums.pppay.app.AppStateMonitor;
import com.zenrotec.goldedstewardtwo.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeoutTimerTest {

    private final List<Integer> codes = new ArrayList<>();
    /**
     * Posts to the main looper, so codes grows only as that looper is run by the Wait helpers.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> codes.add(msg.what));

    private TimeoutTimer started() {
        TimeoutTimer timer = new TimeoutTimer(RuntimeEnvironment.getApplication(), handler, 300);
        timer.start();
        return timer;
    }

    @Test
    public void noStateChangeBeforeTheDelayGives9012() {
        started();
        Wait.until(() -> !codes.isEmpty());
        // Waits a further 200 so a second message would show up as an extra entry.
        Wait.idle(200);
        assertEquals(Arrays.asList(9012), codes);
    }

    @Test
    public void aStateChangeGives9010AndNoTimeoutAfterIt() {
        started();
        AppStateMonitor.changeState("paying", "card");
        // 600 is past the 300 delay, so a late timeout would appear as a second code.
        Wait.idle(600);
        assertEquals(Arrays.asList(9010), codes);
    }

    @Test
    public void aChangeToAnEmptyStateGives9011() {
        started();
        // An empty second argument yields 9011 instead of the 9010 a non-empty one gives.
        AppStateMonitor.changeState("paying", "");
        Wait.idle(600);
        assertEquals(Arrays.asList(9011), codes);
    }
}
