/*
 * Walks the house-binding screens that follow community binding: building, unit and room lists,
 * identity choice, owner checks by the last four phone digits and by SMS code, and the tenant date
 * range. Each test drives one activity at a time, starting it from the Intent that the previous
 * screen recorded. It then checks either the stored binding and the account's house id, or a
 * refusal toast with no further screen. setUp starts StandInBackend and then reads the
 * CommunityArea that tests seed and inspect.
 */
package com.zenrotec.activity.communitymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AccountArea;
import com.zenrotec.standin.CommunityArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BindHouseTest {
    /**
     * Phone number the tests expect for the owner of room r102; CommunityArea.codes is keyed by
     * it, which exposes the SMS code that was issued.
     */
    private static final String OWNER_OF_102 = "13900000002";
    /**
     * Reassigned in setUp right after StandInBackend.start, so it always refers to the area of the
     * backend running for the current test.
     */
    private CommunityArea area;

    @Before
    public void setUp() {
        StandInBackend.start();
        area = StandInBackend.area(CommunityArea.class);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /** The unbound resident, who has just bound community c1 (the step before). */
    private void unboundResidentInCommunity() {
        Resident.signIn(Resident.UNBOUND);
        // An empty room id and resident type describe a community bound without a house. The list
        // for UNBOUND must already exist in bindings, or add throws a NullPointerException.
        area.bindings.get(Resident.UNBOUND).add(new CommunityArea.Binding("c1", "", ""));
    }

    /**
     * Robolectric's setup runs create, start, resume and visible, so views and any requests made
     * on create are in place when this returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Robolectric records started activities but never launches them. This helper takes the next
     * recorded Intent, fails unless it targets expected, and returns it so the caller can start
     * that screen itself.
     */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Searches every adapter item, not only the rows on screen. Each position is scrolled to and
     * given a short idle so its view holder is bound before the label is read. The first match is
     * clicked; if nothing matches, an AssertionError is thrown.
     */
    private static void tapRow(Activity activity, String text) {
        RecyclerView rv = activity.findViewById(R.id.rv_choose);
        Wait.until(() -> rv.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Wait.idle(20);
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            if (text.equals(((TextView) row.findViewById(R.id.text)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void typeCode(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.icv).findViewById(R.id.et)).setText(code);
    }

    /**
     * Holds the extras the identity screen receives once room r102 in c1 has been chosen; tests
     * add further extras to it for later screens.
     */
    private Intent verifyIdentity() {
        return new Intent(RuntimeEnvironment.getApplication(), VerifyIdentityActivity.class)
                .putExtra("roomId", "r102").putExtra("roomName", "1幢1单元102").putExtra("comId", "c1")
                .putExtra("comName", "阳光花园").putExtra("from", "CommunityListActivity");
    }

    @Test
    public void ownerBindsRoomDirectly() {
        unboundResidentInCommunity();
        ChooseBuildingActivity buildings = start(ChooseBuildingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseBuildingActivity.class).putExtra("COMMUNITY_ID", "c1")
                        .putExtra("COMMUNITY_NAME", "阳光花园").putExtra("from", "CommunityListActivity"));
        tapRow(buildings, "1幢");
        ChooseUnitActivity units = start(ChooseUnitActivity.class, next(buildings, ChooseUnitActivity.class));
        tapRow(units, "1单元");
        ChooseHouseActivity rooms = start(ChooseHouseActivity.class, next(units, ChooseHouseActivity.class));
        // Room 202 is chosen here, and the test expects it to bind straight away as resident type
        // 0, with no verification screens.
        tapRow(rooms, "202");

        // peek waits without consuming the Intent, which leaves it for next to check.
        Wait.until(() -> shadowOf(rooms).peekNextStartedActivity() != null);
        next(rooms, CommunityListActivity.class);
        assertEquals("0", area.binding(Resident.UNBOUND, "c1", "r202").residentType);
        // The account's house id updates after the binding is stored, so it is polled rather than
        // asserted at once.
        Wait.until(() -> "r202".equals(StandInBackend.area(AccountArea.class).account(Resident.UNBOUND).houseId));
    }

    @Test
    public void alreadyBoundRoomIsRefused() {
        // The bound resident already holds room 101 in c1 (unit b1u1), so tapping that room must
        // show a toast and open nothing.
        Resident.signIn(Resident.BOUND);
        ChooseHouseActivity rooms = start(ChooseHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseHouseActivity.class).putExtra("comId", "c1")
                        .putExtra("comName", "阳光花园").putExtra("unitId", "b1u1").putExtra("from", "CommunityListActivity"));
        tapRow(rooms, "101");

        Wait.until(() -> "该房屋已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(rooms).getNextStartedActivity());
    }

    @Test
    public void familyMemberBindsThroughOwnersCode() {
        unboundResidentInCommunity();
        VerifyIdentityActivity identity = start(VerifyIdentityActivity.class, verifyIdentity());
        // Pressing enter without choosing tenant leads to owner verification with residentType 1.
        identity.findViewById(R.id.enter).performClick();
        Intent ownerIntent = next(identity, VerifyOwnerInfoActivity.class);
        assertEquals("1", ownerIntent.getStringExtra("residentType"));

        VerifyOwnerInfoActivity owner = start(VerifyOwnerInfoActivity.class, ownerIntent);
        // Typing waits until the request for r102 is logged, plus 500 ms, so its response can be
        // applied before the digits are checked.
        Wait.until(() -> StandInBackend.log().contains("GET api.example/API/Binding/EntranceGuard/r102"));
        Wait.idle(500);
        // 0002 is the last four digits of OWNER_OF_102, which the screen is expected to accept.
        typeCode(owner, "0002");
        owner.findViewById(R.id.text_enter).performClick();
        VerifyCodeActivity code = start(VerifyCodeActivity.class, next(owner, VerifyCodeActivity.class));

        // The backend records the SMS code under the owner's phone once the code screen asks for
        // it, and reading it from area.codes lets the test type the right code.
        Wait.until(() -> area.codes.containsKey(OWNER_OF_102));
        typeCode(code, area.codes.get(OWNER_OF_102));
        code.findViewById(R.id.enter).performClick();

        Wait.until(() -> shadowOf(code).peekNextStartedActivity() != null);
        next(code, CommunityListActivity.class);
        assertEquals("1", area.binding(Resident.UNBOUND, "c1", "r102").residentType);
    }

    @Test
    public void wrongLastFourDigitsAreRefused() {
        unboundResidentInCommunity();
        VerifyOwnerInfoActivity owner = start(VerifyOwnerInfoActivity.class, verifyIdentity().putExtra("residentType", "1"));
        Wait.until(() -> StandInBackend.log().contains("GET api.example/API/Binding/EntranceGuard/r102"));
        Wait.idle(500);
        typeCode(owner, "1234");
        owner.findViewById(R.id.text_enter).performClick();

        // The digit check needs no server round trip here: the toast is asserted straight after
        // the click.
        assertEquals("输入有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(owner).getNextStartedActivity());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        unboundResidentInCommunity();
        VerifyCodeActivity code = start(VerifyCodeActivity.class, verifyIdentity().putExtra("residentType", "1")
                .putExtra("ownerId", "o-r102").putExtra("ownerTel", OWNER_OF_102).putExtra("ownerFlag", "1"));
        Wait.until(() -> area.codes.containsKey(OWNER_OF_102));
        // Types a code that always differs from the one issued: 654321 if the issued code is
        // 123456, otherwise 123456.
        typeCode(code, area.codes.get(OWNER_OF_102).equals("123456") ? "654321" : "123456");
        code.findViewById(R.id.enter).performClick();

        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(area.binding(Resident.UNBOUND, "c1", "r102"));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void tenantEndDateBeforeStartDateIsRefused() {
        unboundResidentInCommunity();
        VerifyIdentityActivity identity = start(VerifyIdentityActivity.class, verifyIdentity());
        identity.findViewById(R.id.tv_tenant).performClick();
        // The start date is ten days from today and the end date five, so the end falls before the
        // start.
        pickDate(identity, R.id.tv_start, 10);
        pickDate(identity, R.id.tv_end, 5);
        identity.findViewById(R.id.enter).performClick();

        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(identity).getNextStartedActivity());
    }

    /**
     * Clicks the date field, moves the dialog to today plus daysFromToday and confirms with the
     * positive button. Calendar.add carries the date across month and year ends. The short idle
     * lets the chosen date reach the field.
     */
    private static void pickDate(Activity activity, int field, int daysFromToday) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.idle(50);
    }
}
