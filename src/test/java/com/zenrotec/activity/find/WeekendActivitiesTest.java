/*
 * Checks a community's paged activity list. The bound resident gets a first page of ten items, one
 * more load brings it to twelve, and a refresh drops it back to ten. A resident with no community
 * gets an empty list and the empty text. StandInBackend is started and stopped around each test,
 * and each test signs in its own resident before building the activity.
 */
package com.zenrotec.activity.find;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class WeekendActivitiesTest {

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void listsTheCommunitysActivitiesPageByPage() {
        Resident.signIn(Resident.BOUND);
        TourAroundListActivity a = Robolectric.buildActivity(TourAroundListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Polls the adapter count rather than the child count, because under Robolectric the list
        // has no size until it is measured below.
        Wait.until(() -> rv.getAdapter().getItemCount() == 10);
        rv.measure(0, 0);
        // Laid out by hand and tall enough that position 3 gets a view, which findViewByPosition
        // needs.
        rv.layout(0, 0, 1080, 4000);
        View first = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("西溪湿地亲子徒步", ((TextView) first.findViewById(R.id.text_title)).getText().toString());
        // A free activity shows a price of ￥0.0; at position 3, an ended activity shows the ended
        // text in place of the price.
        assertEquals("￥0.0", ((TextView) first.findViewById(R.id.text_price)).getText().toString());
        View ended = rv.getLayoutManager().findViewByPosition(3);
        assertEquals("活动已结束", ((TextView) ended.findViewById(R.id.text_price)).getText().toString());

        SmartRefreshLayout refresh = a.findViewById(R.id.main_act_scrollview);
        // Loading more appends the next page, adding two items to reach twelve; a refresh reloads
        // from the first page, so the count returns to ten instead of growing.
        refresh.autoLoadMore();
        Wait.until(() -> rv.getAdapter().getItemCount() == 12);
        refresh.autoRefresh();
        Wait.until(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aResidentWithoutCommunitySeesTheEmptyText() {
        Resident.signIn(Resident.UNBOUND);
        TourAroundListActivity a = Robolectric.buildActivity(TourAroundListActivity.class).setup().get();
        // The empty text becoming visible marks that loading has finished; only then is the zero
        // count meaningful.
        Wait.until(() -> a.findViewById(R.id.tv).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
