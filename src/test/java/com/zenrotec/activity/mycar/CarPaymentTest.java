package com.zenrotec.activity.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.CarArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarPaymentTest {
    private CarPaymentActivity activity;

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
        // Makes the package manager report the WeChat package as installed before the screen
        // opens.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPaymentActivity.class)
                .putExtra("id", "car1").putExtra("number", "浙A12345");
        activity = Robolectric.buildActivity(CarPaymentActivity.class, intent).setup().get();
        Wait.until(() -> "300.00元/月".equals(text(R.id.tv_car_service)));
    }

    @After
    public void tearDown() {
        // Reset before the backend stops, so a test that set it to paid does not affect the next
        // one.
        UnifyPayPlugin.setPaidForTest(false);
        StandInBackend.stop();
    }

    @Test
    public void paysTheMonthlyFeeForThreePeriods() {
        // Must be set before the final screen pays; three periods at 300.00 a month give the
        // ￥900.00 checked below.
        UnifyPayPlugin.setPaidForTest(true);
        CarPaymentInfoFinalActivity fin = order(3);
        assertEquals("￥900.00", ((TextView) fin.findViewById(R.id.tv_money_title)).getText().toString());
        fin.findViewById(R.id.enter).performClick();
        Wait.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The test expects the new record to be first in the history list, with a count of 3 for
        // car1.
        CarArea.FeeRecord paid = StandInBackend.area(CarArea.class).history.get(0);
        assertEquals(3, paid.count);
        assertEquals("car1", paid.carId);
    }

    @Test
    public void notPaidLeavesNoHistoryRow() {
        // The size is taken before ordering; with the plugin left unpaid, the size must not
        // change.
        int rows = StandInBackend.area(CarArea.class).history.size();
        CarPaymentInfoFinalActivity fin = order(1);
        fin.findViewById(R.id.enter).performClick();
        Wait.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(rows, StandInBackend.area(CarArea.class).history.size());
    }

    @Test
    public void periodBelowOneAndAboveTheMaximumAreRefused() {
        // The quantity starts at 1, so pressing less is refused at once.
        activity.findViewById(R.id.less).performClick();
        assertEquals("最少周期为1", ShadowToast.getTextOfLatestToast());
        // Eleven presses raise the quantity from 1 to 12, the maximum.
        for (int i = 1; i < 12; i++) {
            activity.findViewById(R.id.add).performClick();
        }
        assertEquals("12", text(R.id.quantity));
        activity.findViewById(R.id.add).performClick();
        assertEquals("最多周期为12", ShadowToast.getTextOfLatestToast());
        // A refused press leaves the quantity at 12.
        assertEquals("12", text(R.id.quantity));
    }

    /** Chooses the periods, pays by WeChat and opens the screen that hands the order to the payment plugin. */
    private CarPaymentInfoFinalActivity order(int periods) {
        // The quantity starts at 1, so periods - 1 presses are needed: 3 periods take 2 presses.
        for (int i = 1; i < periods; i++) {
            activity.findViewById(R.id.add).performClick();
        }
        activity.findViewById(R.id.enter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        // A one-slot array lets the lambda store the intent; getNextStartedActivity removes it
        // from the queue, so it is kept the first time it is seen.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(CarPaymentInfoFinalActivity.class, next[0]).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
