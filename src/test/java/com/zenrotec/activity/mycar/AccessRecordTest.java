package com.zenrotec.activity.mycar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
public class AccessRecordTest {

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
    public void gateRecordsOfTheMonthLoadMorePageByPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccessRecordActivity.class)
                .putExtra("id", "car1").putExtra("number", "浙A12345");
        AccessRecordActivity activity = Robolectric.buildActivity(AccessRecordActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() == 10);

        ((SmartRefreshLayout) activity.findViewById(R.id.main_act_scrollview)).autoLoadMore();
        // Waiting for any change away from 10, rather than for 12, means a wrong count fails the
        // assertion below with its value instead of timing out.
        Wait.until(() -> rv.getAdapter().getItemCount() != 10);
        assertEquals(12, rv.getAdapter().getItemCount());
    }
}
