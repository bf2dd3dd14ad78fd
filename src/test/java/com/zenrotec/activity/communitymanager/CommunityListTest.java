/*
 * Checks the bound resident's community list after a second binding is added to CommunityArea.
 * Both rows should appear, with the current house marked. Choosing the other row through its
 * dialog should switch the current house in three places: UserInformation, the row text and the
 * account held in AccountArea. setUp starts StandInBackend and signs in Resident.BOUND, and
 * tearDown stops the backend.
 */
package com.zenrotec.activity.communitymanager;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AccountArea;
import com.zenrotec.standin.CommunityArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommunityListTest {

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /**
     * Reads the title by child index, so it only sees rows that are currently laid out as
     * children.
     */
    private static String row(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsNewBindingAndSwitchesToIt() {
        // The binding to r102 is added before the activity is built, so the first load already
        // lists it.
        StandInBackend.area(CommunityArea.class).bindings.get(Resident.BOUND).add(new CommunityArea.Binding("c1", "r102", "1"));
        CommunityListActivity activity = Robolectric.buildActivity(CommunityListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() == 2);
        // The current house carries the （当前） suffix; the existing binding to room 101 comes first.
        assertEquals("阳光花园 1幢1单元101（当前）", row(rv, 0));
        assertEquals("阳光花园 1幢1单元102", row(rv, 1));

        // Clicking the row opens a dialog, and its tv_change button asks for the switch.
        rv.getChildAt(1).performClick();
        Dialog features = ShadowDialog.getLatestDialog();
        features.findViewById(R.id.tv_change).performClick();

        // The switch completes asynchronously, so the test polls first for the cached house id and
        // then for the relabelled row.
        Wait.until(() -> "r102".equals(UserInformation.getUserInfo().getHouseId()));
        Wait.until(() -> row(rv, 1).endsWith("（当前）"));
        assertEquals("r102", StandInBackend.area(AccountArea.class).account(Resident.BOUND).houseId);
    }
}
