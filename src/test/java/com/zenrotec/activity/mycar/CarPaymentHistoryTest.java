package com.zenrotec.activity.mycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarPaymentHistoryTest {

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
    public void feeHistoryOfTheYearAndOneRecord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPaymentHistoryActivity.class).putExtra("id", "car1");
        CarPaymentHistoryActivity activity = Robolectric.buildActivity(CarPaymentHistoryActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() == 1);
        // measure(0, 0) uses unspecified sizes, and the layout to 1080 by 1920 makes the
        // RecyclerView create its child views; without both, getChildAt(0) returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("￥900.00", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());

        rv.getChildAt(0).performClick();
        // The click only queues the intent, so its "id" extra is checked and then used to build
        // the info screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("cp1", next.getStringExtra("id"));
        CarPaymentInfoActivity info = Robolectric.buildActivity(CarPaymentInfoActivity.class, next).setup().get();
        TextView paid = info.findViewById(R.id.tv_money_title);
        // The amount is filled after the record loads, so the test waits for it instead of reading
        // it at once.
        Wait.until(() -> "￥900.00".equals(paid.getText().toString()));
        // Despite its id, tv_month is expected to hold the plate number.
        assertEquals("浙A12345", ((TextView) info.findViewById(R.id.tv_month)).getText().toString());
    }
}
