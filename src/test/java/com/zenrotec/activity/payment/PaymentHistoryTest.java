/*
 * Walks the payment history chain under Robolectric for the signed-in BOUND resident: the year's
 * list, one payment's detail and that payment's items. Robolectric only records a started screen,
 * so each next screen is built by hand from the intent the previous one started. Wait.until runs
 * the main looper while the backend answers, and each check waits on a view that a response fills.
 * The backend is started in setUp and stopped in tearDown.
 */
package com.zenrotec.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {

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
    public void historyOfTheYearOnePaymentAndItsItems() {
        PaymentHistoryActivity activity = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The list holds one payment once the backend has answered.
        Wait.until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("2025年", ((TextView) activity.findViewById(R.id.tv_year)).getText().toString());
        // The row is clicked only after tv_custom shows, once the payment's content is filled in.
        Wait.until(() -> activity.findViewById(R.id.tv_custom).getVisibility() == View.VISIBLE);
        // A layout pass is needed before getChildAt(0) returns a row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();

        // The click is only recorded, so the info screen is built from the recorded intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        PaymentHistoryInfoActivity info = Robolectric.buildActivity(PaymentHistoryInfoActivity.class, next).setup().get();
        TextView state = info.findViewById(R.id.tv_state);
        // The money and the payment way are read only after the state text has arrived, which
        // marks the detail as loaded.
        Wait.until(() -> "交易成功".equals(state.getText().toString()));
        assertEquals("￥271.00", ((TextView) info.findViewById(R.id.tv_money_title)).getText().toString());
        assertEquals("微信支付", ((TextView) info.findViewById(R.id.tv_way)).getText().toString());

        info.findViewById(R.id.tv_payment_detail).performClick();
        PaymentDetailActivity detail = Robolectric.buildActivity(PaymentDetailActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView items = detail.findViewById(R.id.rv);
        // The payment breaks down into four items.
        Wait.until(() -> items.getAdapter().getItemCount() == 4);
    }
}
