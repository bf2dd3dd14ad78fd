package com.zenrotec.activity.mycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.home.Property_Telephone;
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
public class MyCarTest {

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void showsMyCarsAndCallsTheProperty() {
        Resident.signIn(Resident.BOUND);
        MyCarActivity activity = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list creates its child views so that getChildAt can return
        // rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View first = rv.getChildAt(0);
        assertEquals("浙A12345", ((TextView) first.findViewById(R.id.tv_carname)).getText().toString());
        assertEquals("包月", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_fee).getVisibility());
        assertEquals("固定", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());

        activity.findViewById(R.id.tv_link).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The class is compared by its name string as the intent holds it.
        assertEquals("com.zenrotec.activity.home.Property_Telephone", next.getComponent().getClassName());
        Property_Telephone phones = Robolectric.buildActivity(Property_Telephone.class, next).setup().get();
        ListView list = phones.findViewById(R.id.lv_property_telephone);
        Wait.until(() -> list.getAdapter().getCount() == 2);
        // Calling getView with a null convertView builds the first row straight from the adapter,
        // so the ListView does not need a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("0571-88880001", ((TextView) row.findViewById(R.id.tv_telephone)).getText().toString());
        row.findViewById(R.id.ibtn_telephone).performClick();
        Intent dial = shadowOf(phones).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; Robolectric only
        // records the intent.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());
    }

    @Test
    public void emptyCarListShowsItsText() {
        // The test expects the unbound resident to have no cars, so only the empty-state text
        // appears.
        Resident.signIn(Resident.UNBOUND);
        MyCarActivity activity = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        Wait.until(() -> activity.findViewById(R.id.tv_list).getVisibility() == View.VISIBLE);
    }
}
