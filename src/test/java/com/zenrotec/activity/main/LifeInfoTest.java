/*
 * Checks that the find tab marks an info item as read when it is tapped, and that the mark
 * survives a pull-to-refresh. MainFindFragment is hosted in a bare FragmentActivity, and setUp
 * waits until its list holds the three items StandInBackend serves. The test compares title
 * colours before and after a tap and checks that the read id reached GoldDatabase. It then waits
 * for the backend's view count to rise, refreshes, and confirms that the new count shows while the
 * read colour stays.
 */
package com.zenrotec.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.FindArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifeInfoTest {
    private FragmentActivity host;
    private RecyclerView list;

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the findViewById
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFindFragment()).commitNow();
        list = host.findViewById(R.id.lv_find_informations);
        // The adapter is set only after the fragment's request returns; waiting for both a
        // non-null adapter and a count of 3 keeps the rows from being read too early.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /**
     * Robolectric does not lay out views on its own, so measuring with unspecified specs and
     * laying out to 1080 by 4000 pixels makes the row at the position exist; without this
     * findViewByPosition returns null.
     */
    private TextView row(int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void aReadItemNoLongerShowsAsUnread() {
        // Read and unread rows differ only in the title colour, so these two resource colours are
        // the whole test of read state.
        int unread = host.getResources().getColor(R.color.gray_deep);
        int read = host.getResources().getColor(R.color.gray_light_1);
        assertEquals("冬季家庭用电安全小贴士", row(1, R.id.text_title).getText().toString());
        assertEquals(unread, row(1, R.id.text_title).getCurrentTextColor());
        assertEquals("86阅读", row(1, R.id.text_preview).getText().toString());

        list.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals(read, row(1, R.id.text_title).getCurrentTextColor());
        // After the tap, the local read store holds the id i2 of the tapped row.
        assertTrue(GoldDatabase.getInstance(host).getReadIdsDao().getRead(2).contains("i2"));
        // The tap also reports a view to the backend, raising that item's PreviewCnt from 86, as
        // the preview text showed, to 87.
        Wait.until(() -> ((Number) StandInBackend.area(FindArea.class).infos.get(1).get("PreviewCnt")).intValue() == 87);

        ((SmartRefreshLayout) host.findViewById(R.id.main_act_scrollview)).autoRefresh();
        // The row rebuilt from the refreshed data must show the new count of 87.
        Wait.until(() -> "87阅读".equals(row(1, R.id.text_preview).getText().toString()));
        assertEquals(read, row(1, R.id.text_title).getCurrentTextColor());
        // Row 0 was never tapped and keeps the unread colour, so the read mark applies to one
        // item, not to the whole list.
        assertEquals(unread, row(0, R.id.text_title).getCurrentTextColor());
    }
}
