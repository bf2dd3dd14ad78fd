/*
 * Books a home cleaning through the service form. Merchant, duration and time slot are chosen and
 * the price is derived; enter then either opens payment with the booking extras or shows the first
 * unmet check. Each picker runs as the form would run it: the form's started Intent builds the
 * picker, a row is tapped, and the result is handed back through receiveResult. The form field
 * holds the screen under test and every helper acts on it, so open must run first. The tall screen
 * qualifier lets longer lists lay out more rows as children.
 */
package com.zenrotec.activity.homeservice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AddressArea;
import com.zenrotec.standin.FeeArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenrotec.activity.mall.ShopCarTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class CleaningBookingTest {
    private HomeServiceListActivity form;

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
    public void bookingWithMerchantDurationAndSlotGoesToPayment() {
        open();
        // The receiver name appearing shows that the default address has loaded.
        Wait.until(() -> "张三".equals(text(form, R.id.text_receiver)));
        pickMerchant("阳光家政");
        // The merchant is shown with its hourly rate of 30.0.
        assertEquals("阳光家政  （30.0元/小时）", text(form, R.id.text_merchant));
        pickDuration(1);
        // Duration row 1 is the 3-hour choice.
        assertEquals("3小时", text(form, R.id.text_serviceduration));
        pickSlot("8:00-11:00");
        // The price is rate times hours: 30.0 × 3 = 90.0.
        assertEquals("￥90.0", text(form, R.id.text_money));

        form.findViewById(R.id.text_enter).performClick();
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(ChoosePayWayActivity.class.getName(), pay.getComponent().getClassName());
        // RID is the merchant id, AddressID the address id, thisHover the duration in hours and
        // price the total as text.
        assertEquals("m3", pay.getStringExtra("RID"));
        assertEquals("a1", pay.getStringExtra("AddressID"));
        assertEquals("8:00-11:00", pay.getStringExtra("SElHover"));
        assertEquals(3, pay.getIntExtra("thisHover", 0));
        assertEquals("90.0", pay.getStringExtra("price"));
    }

    @Test
    public void anotherMerchantClearsTheChosenSlot() {
        open();
        Wait.until(() -> "张三".equals(text(form, R.id.text_receiver)));
        pickMerchant("阳光家政");
        pickDuration(1);
        pickSlot("8:00-11:00");
        // Changing the merchant clears the chosen slot, so even after a new duration is picked,
        // enter asks for a slot again.
        pickMerchant("好帮手家政");
        pickDuration(0);
        assertEnterSays("请选择服务时段");
    }

    @Test
    public void formChecksRunInOrder() {
        // Clears the resident's addresses and turns UnionPay off for c1, so both the address check
        // and the payment check will fail.
        StandInBackend.area(AddressArea.class).list(Resident.BOUND).clear();
        StandInBackend.area(FeeArea.class).communities.get("c1").addProperty("UnionPay", false);
        open();
        // The form warns on opening that there is no address. The wait for the IsOpenUnionPay
        // request and the idle let the payment flag load before enter is pressed.
        Wait.until(() -> form.getString(R.string.mall_not_goods_address).equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(() -> StandInBackend.log().toString().contains("IsOpenUnionPay"));
        Wait.idle(300);
        assertEnterSays("请选择服务地址");
        form.findViewById(R.id.image_right).performClick();
        // Hands an address back with result code 1, as the address screen would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1,
                new Intent().putExtra("address", "文三路200号").putExtra("id", "a9").putExtra("np", "李四 13900000009"));
        // Checks run in a fixed order: address, merchant, duration, slot, then whether payment is
        // open. Each fix exposes the next message.
        assertEnterSays("请选择服务商家");
        pickMerchant("好帮手家政");
        assertEnterSays("请选择服务时长");
        pickDuration(0);
        assertEnterSays("请选择服务时段");
        pickSlot("9:00-12:00");
        assertEnterSays(form.getString(R.string.payment_not_open));
        // With payment closed, nothing is started.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void closedMerchantCannotBePicked() {
        ChooseMerchantActivity merchants = Robolectric.buildActivity(ChooseMerchantActivity.class).setup().get();
        RecyclerView rv = merchants.findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() == 3);
        assertEquals("好帮手家政", text(rv.getChildAt(0), R.id.text_title));
        assertEquals("阳光家政", text(rv.getChildAt(1), R.id.text_title));
        assertEquals("洁家保洁", text(rv.getChildAt(2), R.id.text_title));
        // The third merchant is closed; tapping it selects nothing, so OK refuses and the list
        // stays open.
        rv.getChildAt(2).performClick();
        merchants.findViewById(R.id.enter).performClick();
        assertEquals("请选择商家", ShadowToast.getTextOfLatestToast());
        assertFalse(merchants.isFinishing());
    }

    private void open() {
        form = Robolectric.buildActivity(HomeServiceListActivity.class).setup().get();
    }

    /**
     * Presses enter and expects message as the latest toast; the check is synchronous.
     */
    private void assertEnterSays(String message) {
        form.findViewById(R.id.text_enter).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the merchant list as the form does, taps the merchant and OK, and hands the result back. */
    private void pickMerchant(String name) {
        form.findViewById(R.id.text_merchant).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        ChooseMerchantActivity merchants = Robolectric.buildActivity(ChooseMerchantActivity.class, intent).setup().get();
        Wait.until(() -> withText(merchants.findViewById(R.id.rv), name) != null);
        // withText, borrowed from ShopCarTest, finds the text view; row climbs from it to the list
        // item so the item itself is clicked.
        row(withText(merchants.findViewById(R.id.rv), name)).performClick();
        merchants.findViewById(R.id.enter).performClick();
        returnResult(merchants, 0);
    }

    private void pickDuration(int index) {
        form.findViewById(R.id.text_serviceduration).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // Durations are picked by child index in the dialog's list, once that row exists.
        Wait.until(() -> rv.getChildCount() > index);
        rv.getChildAt(index).performClick();
        dialog.findViewById(R.id.text_enter).performClick();
    }

    /** Opens the time picker as the form does, taps the slot on tomorrow's page and OK, and hands the result back. */
    private void pickSlot(String slot) {
        form.findViewById(R.id.text_servicetime).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        ChooseTimeActivity time = Robolectric.buildActivity(ChooseTimeActivity.class, intent).setup().get();
        ViewPager pager = time.findViewById(R.id.viewpager);
        // Page 1 of the pager holds tomorrow's slots; the slot is searched only within that page's
        // view.
        pager.setCurrentItem(1);
        Wait.until(() -> withText(pager.getChildAt(1), slot) != null);
        withText(pager.getChildAt(1), slot).performClick();
        time.findViewById(R.id.text_enter).performClick();
        returnResult(time, 1);
    }

    /**
     * Checks that the picker set result code 1. It then delivers the result to the form, using the
     * picker's own launch Intent as the request, with result code 1.
     */
    private void returnResult(Activity picker, int requestCode) {
        assertEquals(1, shadowOf(picker).getResultCode());
        shadowOf(form).receiveResult(picker.getIntent(), 1, shadowOf(picker).getResultIntent());
    }

    /**
     * Climbs parents until reaching the direct child of a RecyclerView, which is the row whose
     * click selects the item.
     */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
