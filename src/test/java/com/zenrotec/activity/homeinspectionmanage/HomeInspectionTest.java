/*
 * Covers home inspection: the notice page, adding companions and starting an inspection, the
 * companion form's checks, the pending and handled defect lists, and rating a handled defect.
 * Tests chain activities by hand: each started or result Intent is taken from the Robolectric
 * shadow and fed to the next screen. What the app sent is then read back from InspectionArea.
 * Between tests, StandInBackend is stopped and the GoldDatabase singleton is closed and cleared,
 * so each test opens its own database.
 */
package com.zenrotec.activity.homeinspectionmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.InspectionArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.view.PreviewImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeInspectionTest {

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() throws Exception {
        StandInBackend.stop();
        // GoldDatabase keeps a static instance. Without closing it and setting the field to null,
        // the next test would get the same open database. Reflection fails the test if no field
        // named instance exists.
        Field field = GoldDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        GoldDatabase db = (GoldDatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    @Test
    public void noticeShowsThePageAndStarts() {
        NoticeHomeInspectionActivity notice = Robolectric.buildActivity(NoticeHomeInspectionActivity.class).setup().get();
        assertEquals("验房须知", ((TextView) notice.findViewById(R.id.tv_page_title)).getText().toString());
        // The web view has to load the notice page for c1, the bound resident's community.
        assertEquals("http://p2.inspection.example/YF/YF/NoticeDetail?communityId=c1",
                shadowOf((android.webkit.WebView) notice.findViewById(R.id.inspection_web)).getLastLoadedUrl());
        notice.findViewById(R.id.tv_custom).performClick();
        assertEquals(WriteInspectHomeManActivity.class.getName(),
                shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        // Starting the companion screen also finishes the notice screen.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void companionsAreSentAndTheInspectionStarts() {
        WriteInspectHomeManActivity man = Robolectric.buildActivity(WriteInspectHomeManActivity.class).setup().get();
        // Two companions are added, one with the developer role and one with the property role.
        // The second is deleted below, so only the developer is sent.
        Intent developer = addCompanion(man, "刘工", "13700000001", R.id.rb_developer);
        addCompanion(man, "陈工", "13700000002", R.id.rb_property);
        RecyclerView rv = man.findViewById(R.id.home_inspector_rv);
        // The developer role comes back as job "false", the same value later sent as
        // IsPropertyStaff.
        assertEquals("false", developer.getStringExtra("job"));
        assertEquals(2, rv.getAdapter().getItemCount());

        // Measured and laid out by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_delete).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());

        man.findViewById(R.id.home_inspector_enter).performClick();
        InspectionArea area = StandInBackend.area(InspectionArea.class);
        // Starting the inspection is recorded in area.started under room r101, and the companions
        // in area.workers under the same room.
        Wait.until(() -> area.started.containsKey("r101"));
        List<JsonObject> sent = area.workers.get("r101");
        assertEquals(1, sent.size());
        assertEquals("刘工", sent.get(0).get("PersonName").getAsString());
        assertEquals("false", sent.get(0).get("IsPropertyStaff").getAsString());
        Wait.until(man::isFinishing);
        assertEquals(MainHomeInspectionActivity.class.getName(),
                shadowOf(man).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithNoCompanions() {
        WriteInspectHomeManActivity man = Robolectric.buildActivity(WriteInspectHomeManActivity.class).setup().get();
        man.findViewById(R.id.home_inspector_enter).performClick();
        InspectionArea area = StandInBackend.area(InspectionArea.class);
        Wait.until(man::isFinishing);
        assertEquals("张三", area.started.get("r101").get("ResidentName").getAsString());
        // With no companions, the start still carries the resident's name, and no workers entry is
        // recorded at all.
        assertNull(area.workers.get("r101"));
    }

    @Test
    public void companionFormMessages() {
        AddHomeInspectorActivity add = Robolectric.buildActivity(AddHomeInspectorActivity.class).setup().get();
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("填写陪同人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name_et)).setText("刘工");
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("填写联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.phone_et)).setText("1370000");
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void defectsArePendingOrHandled() {
        MainHomeInspectionActivity main = Robolectric.buildActivity(MainHomeInspectionActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewpager_inspection);
        // Both pages hold a list with the same id, so each list is found through its own pager
        // child: index 0 is pending and index 1 is handled.
        RecyclerView pending = pager.getChildAt(0).findViewById(R.id.lv_inspect_handing);
        RecyclerView handled = pager.getChildAt(1).findViewById(R.id.lv_inspect_handing);
        Wait.until(() -> pending.getAdapter().getItemCount() == 2 && handled.getAdapter().getItemCount() == 2);

        // ll_complete switches the pager to the handled page, index 1.
        main.findViewById(R.id.ll_complete).performClick();
        assertEquals(1, pager.getCurrentItem());
        handled.measure(0, 0);
        handled.layout(0, 0, 1000, 2000);
        View row = handled.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已处理", ((TextView) row.findViewById(R.id.state_tv)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeInspectDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("d1003", detail.getStringExtra("id"));
    }

    @Test
    public void handledDefectWithNoScoreIsRated() {
        Intent open = new Intent().putExtra("id", "d1003");
        // setClassName changes open itself, so the second buildActivity call below, which passes
        // open, also targets HomeInspectDetail.
        HomeInspectDetail detail = Robolectric.buildActivity(HomeInspectDetail.class, open.setClassName(
                "com.zenrotec.goldedstewardtwo", HomeInspectDetail.class.getName())).setup().get();
        TextView state = detail.findViewById(R.id.state_tv);
        // A handled defect with no score shows the waiting-for-rating state and makes the
        // tv_custom rating button visible.
        Wait.until(() -> state.getText().toString().equals("已处理，待评价"));
        assertEquals("门窗", ((TextView) detail.findViewById(R.id.class_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_custom).getVisibility());

        RecyclerView images = detail.findViewById(R.id.image_rv);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        // Tapping the second image opens the preview at position 1 with the full image list, whose
        // item 1 is k4.
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_image_iv).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        assertEquals("k4", preview.getStringArrayListExtra("images").get(1));

        detail.findViewById(R.id.tv_custom).performClick();
        Intent rate = shadowOf(detail).getNextStartedActivity();
        assertEquals("HomeInspectDetail", rate.getStringExtra("from"));
        DetailCommentActivity comment = Robolectric.buildActivity(DetailCommentActivity.class, rate).setup().get();
        ((RatingBar) comment.findViewById(R.id.rb_score)).setRating(4);
        ((EditText) comment.findViewById(R.id.tv_abnormal)).setText("修得不错");
        comment.findViewById(R.id.tv_custom).performClick();
        // Submitting is asynchronous; once the score is accepted the screen finishes, and then the
        // toast is checked.
        Wait.until(comment::isFinishing);
        assertEquals("评价已提交", ShadowToast.getTextOfLatestToast());
        // The stored defect d1003 now holds a Score object with the star rating and the memo.
        JsonObject score = StandInBackend.area(InspectionArea.class).find("d1003").getAsJsonObject("Score");
        assertEquals(4, score.get("Score").getAsInt());
        assertEquals("修得不错", score.get("Memo").getAsString());

        // A fresh detail screen reloads d1003 and must show the rated state, the 4-star score and
        // the memo.
        HomeInspectDetail again = Robolectric.buildActivity(HomeInspectDetail.class, open).setup().get();
        TextView stateAgain = again.findViewById(R.id.state_tv);
        Wait.until(() -> stateAgain.getText().toString().equals("已处理，已评价"));
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.score_rb)).getRating(), 0f);
        assertEquals("修得不错", ((TextView) again.findViewById(R.id.detail_tv)).getText().toString());
    }

    /**
     * Runs the add-companion screen as a sub-activity. It takes the Intent the list started, fills
     * in name and phone, picks the role and saves. It then checks result code 1 and delivers the
     * result to the list with receiveResult. The result Intent is returned so callers can check
     * its extras.
     */
    private static Intent addCompanion(WriteInspectHomeManActivity man, String name, String phone, int role) {
        man.findViewById(R.id.item_con).performClick();
        Intent request = shadowOf(man).getNextStartedActivity();
        AddHomeInspectorActivity add = Robolectric.buildActivity(AddHomeInspectorActivity.class, request).setup().get();
        ((EditText) add.findViewById(R.id.name_et)).setText(name);
        ((EditText) add.findViewById(R.id.phone_et)).setText(phone);
        add.findViewById(role).performClick();
        add.findViewById(R.id.tv_right).performClick();
        assertEquals(1, shadowOf(add).getResultCode());
        Intent result = shadowOf(add).getResultIntent();
        shadowOf(man).receiveResult(request, 1, result);
        return result;
    }
}
