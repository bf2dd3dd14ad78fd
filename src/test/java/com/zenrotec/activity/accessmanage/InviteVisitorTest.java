/*
 * Fills in AddVisitorAccessActivity through its views and checks what reaches the PassArea visitor
 * list, the toasts and the pass screen. Each test starts StandInBackend, signs in a bound resident
 * and waits until the community label is loaded. Choices in popup lists are made by clicking rows
 * of the latest PopupWindow. One test goes through a full invitation and opens the resulting
 * VisitorCardActivity. One submits a growing form to see each check fire in turn. One submits a
 * repeat invitation built from intent extras.
 */
package com.zenrotec.activity.accessmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.PassArea;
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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InviteVisitorTest {
    private PassArea pass;

    @Before
    public void setUp() {
        StandInBackend.start();
        pass = StandInBackend.area(PassArea.class);
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text null rather than throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static void type(AddVisitorAccessActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void pick(int position) {
        // Every choice list uses this same list id, so the popup used is whichever was opened
        // last.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.list_propert_telphone);
        list.performItemClick(null, position, position);
    }

    private static AddVisitorAccessActivity open(Intent intent) {
        AddVisitorAccessActivity a = Robolectric.buildActivity(AddVisitorAccessActivity.class, intent).setup().get();
        // The community label fills in asynchronously, and the form is driven only after it does.
        Wait.until(() -> ((TextView) a.findViewById(R.id.tv_community)).getText().length() > 0);
        return a;
    }

    @Test
    public void invitesAVisitorAndShowsThePass() {
        AddVisitorAccessActivity a = open(new Intent());
        a.findViewById(R.id.tv_community).performClick();
        pick(0);
        type(a, R.id.et_name, "刘备");
        type(a, R.id.et_phone, "13711112222");
        // Choosing the car option makes a plate number required.
        a.findViewById(R.id.tv_have).performClick();
        type(a, R.id.et_number_plate, "浙A12345");
        a.findViewById(R.id.tv_purpose).performClick();
        pick(1);
        a.findViewById(R.id.tv_time).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // Day 5 of next month; updateDate takes the zero-based month straight from Calendar.
        dialog.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued date callback so the chosen date is on the form before submit.
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar months count from zero, so one is added: if next falls in March, MONTH is 2 and
        // the text reads year-03-05.
        String date = String.format("%d-%02d-05", next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1);
        a.findViewById(R.id.submit).performClick();

        // Submission is asynchronous; the activity finishes once the backend has accepted the
        // visitor.
        Wait.until(a::isFinishing);
        Map<String, String> sent = pass.visitors.get(pass.visitors.size() - 1);
        assertEquals("刘备", sent.get("Name"));
        assertEquals("亲属探望", sent.get("Reasons"));
        // The sent date is the picked day at midnight.
        assertEquals(date + " 00:00:00", sent.get("Date"));
        assertEquals("浙A12345", sent.get("CarNo"));
        assertEquals("r101", sent.get("RoomId"));
        assertEquals("添加成功", toast());
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitorCardActivity.class.getName(), card.getComponent().getClassName());
        // The pass screen is opened with the id the backend recorded for this visitor.
        assertEquals(sent.get("ID"), card.getStringExtra("IMAGE_ID"));

        VisitorCardActivity shown = Robolectric.buildActivity(VisitorCardActivity.class, card).setup().get();
        assertEquals("刘备", ((TextView) shown.findViewById(R.id.tv_visitor_name)).getText().toString());
        assertEquals("13711112222", ((TextView) shown.findViewById(R.id.tv_access_card_visitor_tel)).getText().toString());
        // Only the room part of the address is shown, without the community name.
        assertEquals("1幢1单元101", ((TextView) shown.findViewById(R.id.tv_access_card_invitor_address)).getText().toString());
        assertEquals(date, ((TextView) shown.findViewById(R.id.tv_access_card_visite_date)).getText().toString());
        // The bar image must hold a generated bitmap, not be empty.
        assertNotNull(((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_access_card_bar)).getDrawable()).getBitmap());
    }

    @Test
    public void theFormIsCheckedInOrder() {
        AddVisitorAccessActivity a = open(new Intent());
        int before = pass.visitors.size();
        // Each submit corrects the previous complaint, so the toasts trace the order of checks:
        // name, phone present, phone format, plate present, plate format, other reason.
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入姓名", toast());
        type(a, R.id.et_name, "刘备");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入电话", toast());
        // Seven digits fail the phone format check.
        type(a, R.id.et_phone, "1371111");
        a.findViewById(R.id.submit).performClick();
        assertEquals("手机号码输入有误", toast());
        type(a, R.id.et_phone, "13711112222");
        a.findViewById(R.id.tv_have).performClick();
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入汽车牌照", toast());
        // A province character and four digits, with no letter, fail the plate check.
        type(a, R.id.et_number_plate, "浙1234");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的车牌号", toast());
        type(a, R.id.et_number_plate, "浙A12345");
        a.findViewById(R.id.tv_purpose).performClick();
        // Row 5 is the free-text reason, which then needs its own text.
        pick(5);
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入其他来访事由", toast());
        // Gives any stray request time to arrive before checking that nothing was sent.
        Wait.idle(300);
        assertEquals(before, pass.visitors.size());
    }

    @Test
    public void aRepeatInvitationSendsItsOwnReason() {
        // A repeat invitation arrives with visitor, reason and house filled in from extras, so
        // submit works without touching the form.
        Intent again = new Intent().putExtra("again", true).putExtra("name", "关羽").putExtra("phone", "13722223333")
                .putExtra("reason", "家政服务").putExtra("houseId", "r101").putExtra("houseName", "阳光花园 1幢1单元101")
                .putExtra("comId", "c1");
        AddVisitorAccessActivity a = open(again);
        a.findViewById(R.id.submit).performClick();

        Wait.until(a::isFinishing);
        Map<String, String> sent = pass.visitors.get(pass.visitors.size() - 1);
        assertEquals("关羽", sent.get("Name"));
        assertEquals("家政服务", sent.get("Reasons"));
        // RoomNo drops the leading community name: 阳光花园 1幢1单元101 becomes 1幢1单元101.
        assertEquals("1幢1单元101", sent.get("RoomNo"));
    }
}
