package com.zenrotec.activity.me;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenrotec.activity.mall.ShopCarTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 2000dp tall screen lays out more of each list at once, so views searched for by their text
 * exist without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class OrdersTest {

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
    public void unpaidOrderIsDeletedFromTheFirstTab() {
        OrdersTabActivity tabs = Robolectric.buildActivity(OrdersTabActivity.class).setup().get();
        ViewPager pager = tabs.findViewById(R.id.pager);
        // withText returns null until a view with that text is present under the pager's first
        // child, so the wait ends once the list has loaded.
        Wait.until(() -> withText(pager.getChildAt(0), "删除订单") != null);
        withText(pager.getChildAt(0), "删除订单").performClick();
        confirm("您确定删除订单？");
        Wait.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete button found first belongs to o5, so a null lookup proves that the delete
        // reached the backend.
        assertNull(order("o5"));
    }

    @Test
    public void receiptIsConfirmedFromTheOrderPage() {
        // Both extras are needed: "id" picks the order and "type" is passed as 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("id", "o2").putExtra("type", 3);
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        // The status text changes to 等待收货 only after the order has loaded, so waiting for it makes
        // sure the other fields are filled.
        Wait.until(() -> "等待收货".equals(text(info, R.id.text_type)));
        assertEquals("快递单号：SF1234567890", text(info, R.id.text_logistics_number));
        info.findViewById(R.id.text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the tracking number, without the 快递单号： prefix that the label
        // shows.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        info.findViewById(R.id.enter_one).performClick();
        confirm("您确定收货？");
        // The backend changes o2's OVID to 6 once receipt is confirmed; the test waits for that
        // rather than for the toast alone.
        Wait.until(() -> order("o2").get("OVID").getAsInt() == 6);
        Wait.until(() -> "订单已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OrdersTabActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the latest dialog, so it must be called after the click that opens it; a wrong
     * question fails the assertion before anything is confirmed.
     */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.log_off_confirm).performClick();
    }

    /**
     * A linear search by OID; it returns null when no order matches, which is what the delete test
     * asserts.
     */
    private static JsonObject order(String id) {
        for (JsonObject o : StandInBackend.area(MallArea.class).orders(Resident.BOUND)) {
            if (o.get("OID").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static String text(OrderInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
