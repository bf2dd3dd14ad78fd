/*
 * Drives the fee screen end to end under Robolectric, signed in as the BOUND resident, against the
 * StandInBackend. Each test opens PaymentMainActivity through open(), which waits for the
 * payment-switch request to show in the backend log, then picks months with tapMonth. pay() clicks
 * through the pay button and its dialog into PayConfirm. UnifyPayPlugin.setPaidForTest decides
 * whether confirming counts as paid. Community properties are changed on FeeArea before open(), so
 * they are in place when the screen loads its data.
 */
package com.zenrotec.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.zenrotec.activity.home.PayConfirm;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.FeeArea;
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
public class PayFeesTest {
    private PaymentMainActivity activity;

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
        // Registers a package under WeChat's package name on the shadow package manager, so a
        // check of installed apps finds it when pay() goes the WeChat way.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @After
    public void tearDown() {
        // The paid flag is static, so it is reset here; otherwise a test that set it true would
        // make the next test's payment succeed.
        UnifyPayPlugin.setPaidForTest(false);
        StandInBackend.stop();
    }

    @Test
    public void paysTheChosenMonthsAndTheyLeaveTheUnpaidList() {
        open();
        assertEquals("3个月", text(R.id.tv_month));
        assertEquals("费用按月交纳，不能跨月交费。", text(R.id.tv_min_type));
        // Row index 2 is the third child of the laid-out list, and the pay button's total then
        // covers the months chosen up to it.
        tapMonth(2);
        assertEquals("立即支付 (￥271.00)", text(R.id.enter));

        // Set before confirming, so the plugin reports this order as paid when btn_pay_complete is
        // clicked.
        UnifyPayPlugin.setPaidForTest(true);
        PayConfirm confirm = pay();
        confirm.findViewById(R.id.btn_pay_complete).performClick();
        Wait.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Every bill still unpaid for r101 must be of month 3; an empty list also passes this
        // loop.
        for (FeeArea.Bill bill : StandInBackend.area(FeeArea.class).unpaid("r101")) {
            assertEquals(3, bill.month);
        }

        // After the payment the confirm screen starts the fee screen again, and it is built from
        // that intent so it reloads the unpaid list, now down to one month.
        activity = Robolectric.buildActivity(PaymentMainActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        Wait.until(() -> "1个月".equals(text(R.id.tv_month)));
        assertEquals("￥145.50", text(R.id.tv_money));
    }

    @Test
    public void notPaidLeavesTheBillsUnpaid() {
        open();
        // The paid flag stays false here, so confirming gives the unpaid toast and all 7 bills
        // stay unpaid.
        PayConfirm confirm = pay();
        confirm.findViewById(R.id.btn_pay_complete).performClick();
        Wait.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, StandInBackend.area(FeeArea.class).unpaid("r101").size());
    }

    @Test
    public void paymentNotOpen() {
        // UnionPay is switched off for community c1 before the screen loads, so the pay button
        // refuses with the payment_not_open toast.
        StandInBackend.area(FeeArea.class).communities.get("c1").addProperty("UnionPay", false);
        open();
        activity.findViewById(R.id.enter).performClick();
        assertEquals(activity.getString(R.string.payment_not_open), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingToPayInTheChosenMonths() {
        open();
        // After all_image is clicked the pay button finds nothing to pay, which gives the
        // go_paid_none toast.
        activity.findViewById(R.id.all_image).performClick();
        activity.findViewById(R.id.enter).performClick();
        assertEquals(activity.getString(R.string.go_paid_none), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthsPaidSinglyAcrossMonthsAreChosenOneByOne() {
        // With these two properties on c1, each tap on row 1 adds one more month to the choice, so
        // the total on the button rises after the second tap.
        StandInBackend.area(FeeArea.class).communities.get("c1").addProperty("MinPayType", 0);
        StandInBackend.area(FeeArea.class).communities.get("c1").addProperty("IsCrossMonth", true);
        open();
        tapMonth(1);
        assertEquals("立即支付 (￥281.00)", text(R.id.enter));
        tapMonth(1);
        assertEquals("立即支付 (￥416.50)", text(R.id.enter));
    }

    /** Opens the fee screen and waits until the fees and the payment switch have come back. */
    private void open() {
        // setup() runs the activity through create, start and resume before the backend has
        // answered.
        activity = Robolectric.buildActivity(PaymentMainActivity.class).setup().get();
        // The IsOpenUnionPay request comes after the fees; the extra 200 ms idle lets its reply
        // and the list it fills be handled before the test reads any view.
        Wait.until(() -> StandInBackend.log().stream().anyMatch(l -> l.contains("IsOpenUnionPay")));
        Wait.idle(200);
    }

    /** Taps the check box of the month at the given row. */
    private void tapMonth(int row) {
        ExpandableListView rv = activity.findViewById(R.id.rv);
        // Without a measure and layout pass at a fixed 1080x1920 the list has no child views, and
        // getChildAt would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(row).findViewById(R.id.radio_money).performClick();
    }

    /** Pays the chosen months by WeChat and opens the confirm screen, which hands the order to the payment plugin. */
    private PayConfirm pay() {
        activity.findViewById(R.id.enter).performClick();
        // The pay button opens a dialog, and only its confirm button starts the next screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // A one-element array lets the lambda keep the intent, since getNextStartedActivity hands
        // each started intent out only once.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(PayConfirm.class, next[0]).setup().get();
    }

    private String text(int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
