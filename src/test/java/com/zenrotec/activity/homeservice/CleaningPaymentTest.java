/*
 * Drives a cleaning booking through the pay-way screen and into the payment result screen under
 * Robolectric. It checks what the backend recorded against what each screen shows. setUp starts
 * StandInBackend and signs in Resident.BOUND before the test, and tearDown stops the backend
 * afterwards. The test builds ChoosePayWayActivity from an intent carrying the booking extras and
 * taps the pay button. It then reads the booking the backend stored and feeds the activity's next
 * intent into PayFinalActivity, which must report the order as unpaid.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.ServiceArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleaningPaymentTest {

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
    public void bookingIsRecordedAndShownNotPaid() {
        // Registering this package with the shadow package manager makes the payment screen find
        // that app installed, and the expected button label on the next assertions depends on it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The extras stand for what the booking screen passes, and the keys must match what
        // ChoosePayWayActivity reads exactly, including the mixed-case "SElHover".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePayWayActivity.class)
                .putExtra("price", "90.0").putExtra("RID", "m3").putExtra("AddressID", "a1")
                .putExtra("SelDay", "2026-12-14").putExtra("SElHover", "8:00-11:00").putExtra("thisHover", 3)
                .putExtra("week", "星期一").putExtra("money", 30f).putExtra("name", "阳光家政");
        ChoosePayWayActivity payWay = Robolectric.buildActivity(ChoosePayWayActivity.class, intent).setup().get();
        // The label repeats the "price" extra "90.0" as given, not the float "money" extra of 30f.
        assertEquals("微信支付90.0元", ((TextView) payWay.findViewById(R.id.enter)).getText().toString());
        payWay.findViewById(R.id.enter).performClick();
        // The tap reaches the backend asynchronously, so the test waits for the next activity to
        // be recorded before reading bookings(); reading earlier could find the list still empty.
        Wait.until(() -> shadowOf(payWay).peekNextStartedActivity() != null);

        // get(0) relies on this being the only booking the backend holds after start().
        JsonObject booking = StandInBackend.area(ServiceArea.class).bookings().get(0);
        assertEquals("8:00-11:00", booking.get("SElHover").getAsString());
        assertEquals("2026-12-14", booking.get("SelDay").getAsString());
        Intent next = shadowOf(payWay).getNextStartedActivity();
        // The order id the backend assigned is what links the pay-way screen to the result screen.
        assertEquals(booking.get("OrderId").getAsString(), next.getStringExtra("id"));

        PayFinalActivity result = Robolectric.buildActivity(PayFinalActivity.class, next).setup().get();
        TextView outcome = result.findViewById(R.id.text_wander);
        // The outcome text is filled only after PayFinalActivity's own request returns, so it is
        // waited for rather than asserted straight after setup.
        Wait.until(() -> "支付未完成，订单未支付".equals(outcome.getText().toString()));
        assertEquals(booking.get("OrderId").getAsString(), ((TextView) result.findViewById(R.id.text_order)).getText().toString());
        assertEquals("￥90.0", ((TextView) result.findViewById(R.id.text_money)).getText().toString());
        assertFalse(booking.get("Paid").getAsBoolean());
    }
}
