/*
 * Follows a mall order from the cart through confirmation to payment. checkout() makes
 * ShopCarActivity select everything and returns the intent it starts, and the confirmation tests
 * build OrderConfirmMuchActivity from that intent. The tests check the shown totals and receiver,
 * what the backend holds after submit, refusal when no address exists, and that an unpaid result
 * leaves the order unpaid. setUp starts StandInBackend and signs in Resident.BOUND, and tearDown
 * stops the backend.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AddressArea;
import com.zenrotec.standin.MallArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen qualifiers give every test here a 480dp by 2000dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class OrderConfirmTest {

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
    public void confirmedOrderIsListedUnpaidAndGoesToPayment() {
        OrderConfirmMuchActivity confirm = Robolectric.buildActivity(OrderConfirmMuchActivity.class, checkout()).setup().get();
        // The receiver fills in asynchronously, so waiting for the name makes sure the address
        // request has returned before the amounts are checked.
        Wait.until(() -> "张三".equals(text(confirm, R.id.text_receiver)));
        assertEquals("13800000000", text(confirm, R.id.text_receiver_phone));
        // The three amounts, 101.80 plus 11.00 minus 0.00, add up to the 112.80 total shown below.
        assertEquals("￥101.80", text(confirm, R.id.money_one));
        assertEquals("￥11.00", text(confirm, R.id.money_two));
        assertEquals("-￥0.00", text(confirm, R.id.money_three));
        assertEquals("￥112.80", text(confirm, R.id.price));

        confirm.findViewById(R.id.text_commit).performClick();
        Wait.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayChooseActivity.class.getName(), pay.getComponent().getClassName());
        // The amount passed on is "112.8", without the trailing zero of the "￥112.80" shown on
        // screen.
        assertEquals("112.8", pay.getStringExtra("money"));
        List<JsonObject> orders = StandInBackend.area(MallArea.class).orders(Resident.BOUND);
        // Submitting produced two orders, and both have OVID 1, the same value checked after the
        // unpaid payment below.
        assertEquals(1, orders.get(0).get("OVID").getAsInt());
        assertEquals(1, orders.get(1).get("OVID").getAsInt());
        // The cart still holds two entries after the submit.
        assertEquals(2, StandInBackend.area(MallArea.class).cart(Resident.BOUND).size());
    }

    @Test
    public void submitWithoutAddressIsRefused() {
        // Emptying the resident's address list before the screen loads sends it down the
        // no-address path.
        StandInBackend.area(AddressArea.class).list(Resident.BOUND).clear();
        OrderConfirmMuchActivity confirm = Robolectric.buildActivity(OrderConfirmMuchActivity.class, checkout()).setup().get();
        String prompt = confirm.getString(R.string.mall_not_goods_address);
        // The screen shows the no-address prompt as soon as it loads. Resetting the toasts makes
        // the prompt read after the tap come from the tap itself.
        Wait.until(() -> prompt.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        confirm.findViewById(R.id.text_commit).performClick();
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        Wait.idle(300);
        // The refused submit must never have sent the order request to the backend.
        assertFalse(StandInBackend.log().contains("POST backend.example/API/Mall/OrderSubmitConfirm"));
    }

    @Test
    public void notPaidLeavesTheOrderUnpaid() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayChooseActivity.class)
                .putExtra("id", "PM202612100001").putExtra("money", "96.0");
        PayChooseActivity pay = Robolectric.buildActivity(PayChooseActivity.class, intent).setup().get();
        assertEquals("微信支付96.0元", text(pay, R.id.enter));
        pay.findViewById(R.id.enter).performClick();
        // The unpaid result is reported by toast, and the screen stays open.
        Wait.until(() -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals(1, StandInBackend.area(MallArea.class).orders(Resident.BOUND).get(0).get("OVID").getAsInt());
    }

    /** Checks all in the cart and checks out, as the cart screen opens the confirmation. */
    private Intent checkout() {
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        // The cart rows arrive asynchronously, and the shop's row is the signal that they have
        // loaded.
        Wait.until(() -> ShopCarTest.withText(cart.findViewById(R.id.an_rv), "鲜果园") != null);
        // all_image selects every item in the cart before the order is placed.
        cart.findViewById(R.id.all_image).performClick();
        cart.findViewById(R.id.enter).performClick();
        Wait.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return shadowOf(cart).getNextStartedActivity();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
