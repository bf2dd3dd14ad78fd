/*
 * Drives the search screen from the community-list flow: a keyword search, a tap on the single
 * result, the confirmation dialog and the hop to building selection. At each step it checks the
 * screen and also the state held in StandInBackend's AccountArea and in UserInformation. setUp
 * starts StandInBackend and signs in Resident.UNBOUND before each test, and tearDown stops it
 * afterwards.
 */
package com.zenrotec.activity.communitymanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AccountArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BindCommunityTest {

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.UNBOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void bindsCommunityFoundByKeyword() {
        // The "from" extra names the caller; the test passes the same CommunityListActivity value
        // that the other binding tests use for this flow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class)
                .putExtra("from", "CommunityListActivity");
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("阳光");
        // The search runs when the IME search action reaches the field, as the keyboard's search
        // key would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Results load asynchronously, so the test polls for the row; it expects the keyword to
        // match exactly one community.
        Wait.until(() -> rv.getChildCount() == 1);
        assertEquals("阳光花园", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());

        rv.getChildAt(0).performClick();
        // The wait is for a dialog that already holds R.id.tv_enter, not for any dialog, so the
        // title and button read below belong to the binding dialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("小区绑定成功", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The binding has to land in two places, the account in AccountArea and the locally cached
        // user info, and both must hold community id c1.
        assertEquals("c1", StandInBackend.area(AccountArea.class).account(Resident.UNBOUND).communityId);
        assertEquals("c1", UserInformation.getUserInfo().getCommunityId());

        // Enter moves on to building selection, and the bound community id travels as the
        // COMMUNITY_ID extra.
        dialog.findViewById(R.id.tv_enter).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseBuildingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("COMMUNITY_ID"));
    }
}
