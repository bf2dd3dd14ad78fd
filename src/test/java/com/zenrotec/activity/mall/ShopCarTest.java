/*
 * Tests the shopping cart screen against MallArea for Resident.BOUND. It covers select-all totals,
 * checkout into one sub-order per shop, refusing checkout when nothing is checked, and the lower
 * bound on a line's quantity. setUp waits until the cart list shows a shop name before any test
 * runs. Rows are found on screen by their visible text through withText and row, and backend cart
 * lines are found through line, so screen and backend can be compared.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.entities.SubOrders;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class ShopCarTest {
    private ShopCarActivity activity;

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
        activity = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        // The shop name appearing means the cart has loaded.
        Wait.until(() -> withText(activity.findViewById(R.id.an_rv), "鲜果园") != null);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void checkedGoodsAreTotalledAndCheckedOut() {
        assertNotNull(withText(activity.findViewById(R.id.an_rv), "阳光便利店"));
        // all_image checks every line that can be checked out.
        activity.findViewById(R.id.all_image).performClick();
        // the sold-out and the off-sale lines stay unchecked: 2 × 36.00 + 29.80
        assertEquals("￥101.80", text(R.id.all_price));
        assertEquals("去结算(3)", text(R.id.enter));

        activity.findViewById(R.id.enter).performClick();
        // Checkout opens OrderConfirmMuchActivity with a SUB_ORDERS list holding one entry per
        // shop, 阳光便利店 first.
        Intent next = nextStarted(OrderConfirmMuchActivity.class);
        List<SubOrders> orders = (List<SubOrders>) next.getSerializableExtra("SUB_ORDERS");
        assertEquals(2, orders.size());
        assertEquals("阳光便利店", orders.get(0).getBN());
        // P is compared with a 0.001 tolerance because it is a floating-point amount.
        assertEquals(77.0, orders.get(0).getP(), 0.001);
        assertEquals(35.8, orders.get(1).getP(), 0.001);
    }

    @Test
    public void checkingOutWithNothingCheckedIsRefused() {
        activity.findViewById(R.id.enter).performClick();
        Wait.idle(200);
        // With nothing checked, the toast comes from R.string.check_valid_goods, no screen starts
        // and no order submit reaches the backend log.
        assertEquals(activity.getString(R.string.check_valid_goods), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(StandInBackend.log().contains("POST backend.example/API/Mall/ShoppingOrderSubmit"));
    }

    @Test
    public void quantityNeverDropsBelowOne() {
        View apples = row("红富士苹果");
        // At quantity 1, less changes neither the label nor N of line g4 in the backend.
        apples.findViewById(R.id.less).performClick();
        Wait.idle(300);
        assertEquals("1", ((TextView) apples.findViewById(R.id.quantity)).getText().toString());
        assertEquals(1, line("g4").get("N").getAsInt());

        apples.findViewById(R.id.add).performClick();
        // The waits follow N in the backend from 1 to 2 and back, so each add and less reaches it.
        Wait.until(() -> line("g4").get("N").getAsInt() == 2);
        apples.findViewById(R.id.less).performClick();
        Wait.until(() -> line("g4").get("N").getAsInt() == 1);
        Wait.idle(300);
        assertEquals("1", ((TextView) apples.findViewById(R.id.quantity)).getText().toString());
    }

    /**
     * Returns the backend cart line whose GID matches; a missing line fails the test with the GID
     * as its message.
     */
    private JsonObject line(String gid) {
        for (JsonObject line : StandInBackend.area(MallArea.class).cart(Resident.BOUND)) {
            if (line.get("GID").getAsString().equals(gid)) {
                return line;
            }
        }
        throw new AssertionError(gid);
    }

    /**
     * Climbs from the matching TextView to the ancestor that is a direct child of the
     * RecyclerView, which is the row's item view. The text must be on screen, or withText returns
     * null and the climb throws.
     */
    private View row(String goods) {
        View v = withText(activity.findViewById(R.id.an_rv), goods);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent nextStarted(Class<?> type) {
        // peek leaves the Intent queued and get then removes it, so each started screen is
        // consumed once.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /**
     * Depth-first search returning the first view whose text equals the given text exactly, or
     * null when none does. It only sees views that exist, so rows a list has not laid out are
     * missed.
     */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
