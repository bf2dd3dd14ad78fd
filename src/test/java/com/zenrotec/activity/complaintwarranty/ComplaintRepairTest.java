/*
 * Robolectric tests for the complaint and repair screens, run against StandInBackend, which is
 * started fresh per test with the resident signed in as BOUND. The ComplaintArea seeds two
 * complaints and one repair for resident r101, one complaint in progress and one done, and it is
 * read back to check what was filed. Helpers build the list and add screens from a "from" extra,
 * find the tab fragments, gather visible texts and follow started intents into the next activity.
 * Wait.until polls for async loads, and Wait.idle gives late responses time to land before counts
 * are checked.
 */
package com.zenrotec.activity.complaintwarranty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.activity.homeinspectionmanage.DetailCommentActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.ComplaintArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.view.PreviewImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComplaintRepairTest {
    /**
     * This is the complaint view of the backend, used to inspect, find and finish records.
     */
    private ComplaintArea backend;

    @Before
    public void setUp() {
        // The backend is started before sign-in and stopped in tearDown, so every test sees the
        // same seeded data.
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
        // This gives the test environment external storage, so the public Pictures directory used
        // by the photo test exists.
        ShadowEnvironment.addExternalDir("sdcard");
        backend = StandInBackend.area(ComplaintArea.class);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    /**
     * Collects text depth-first from a view tree, skipping any subtree that is not VISIBLE.
     * EditTexts and buttons count too, since they are TextViews.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * "Complaint" or "Repair" selects the mode, and setup runs the activity through create, start
     * and resume.
     */
    private static ComplaintListActivity list(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintListActivity.class).putExtra("from", from);
        return Robolectric.buildActivity(ComplaintListActivity.class, intent).setup().get();
    }

    /**
     * This returns the root view of the first fragment of that class, or fails with the class
     * name.
     */
    private static View tab(ComplaintListActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    /**
     * Both tabs use the same list id, so the lookup is scoped to one tab's view.
     */
    private static RecyclerView rows(View tab) {
        return tab.findViewById(R.id.lv_inspect_handing);
    }

    private static AddComplaintActivity add(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddComplaintActivity.class).putExtra("from", from);
        return Robolectric.buildActivity(AddComplaintActivity.class, intent).setup().get();
    }

    /** Taps the first row of a tab; the detail screen it opens. */
    private static ComplaintInfoActivity open(ComplaintListActivity list, Class<? extends Fragment> type) {
        // The tab loads asynchronously, so the first row exists only after this wait.
        RecyclerView rv = rows(tab(list, type));
        Wait.until(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        // getNextStartedActivity consumes the intent, so each click yields it once.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ComplaintInfoActivity.class, intent).setup().get();
    }

    @Test
    public void listsInProgressAndDoneInTwoTabs() {
        ComplaintListActivity activity = list("Complaint");
        // The complaint mode shows the complaint title in the header.
        assertEquals("投诉", ((TextView) activity.findViewById(R.id.head_title_content_tv)).getText().toString());
        RecyclerView ing = rows(tab(activity, ComplaintProcessingFragment.class));
        RecyclerView done = rows(tab(activity, ComplaintComleteFragment.class));
        Wait.until(() -> ing.getChildCount() > 0 && done.getChildCount() > 0);
        // The short idle lets late responses settle, so the counts below are final: one seeded
        // record per tab.
        Wait.idle(300);
        assertEquals(1, ing.getAdapter().getItemCount());
        assertEquals(1, done.getAdapter().getItemCount());
        assertTrue(texts(ing).contains("1幢楼道灯坏了好几天，晚上很黑"));
        assertTrue(texts(ing).contains("待处理"));
        assertTrue(texts(done).contains("待评价"));
        // The done-tab header switches the pager to page index 1.
        activity.findViewById(R.id.ll_complete).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager_inspection)).getCurrentItem());
    }

    @Test
    public void loadMoreAtTheEndSaysNoMore() {
        ComplaintListActivity activity = list("Complaint");
        View tab = tab(activity, ComplaintProcessingFragment.class);
        Wait.until(() -> rows(tab).getChildCount() > 0);
        ((SmartRefreshLayout) tab).autoLoadMore();
        Wait.until(() -> "沒有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(tab).getAdapter().getItemCount());
    }

    @Test
    public void filedComplaintWithPhotoIsListedInProgress() throws Exception {
        // A 64x48 red JPEG is written into public Pictures so the album choice has an image to
        // pick.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "lift.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AddComplaintActivity activity = add("Complaint");
        RecyclerView photos = activity.findViewById(R.id.rv);
        // Before any photo the grid holds one cell, and tapping it opens the chooser popup.
        Wait.until(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.albums).performClick();
        // The upload must appear in the backend log but not among cleartext requests.
        Wait.until(() -> StandInBackend.log().contains("POST api.example/API/File/UploadFile/"));
        assertFalse(StandInBackend.cleartext().contains("POST api.example/API/File/UploadFile/"));
        Wait.idle(300);
        // Two cells means the uploaded photo plus the cell that adds more.
        assertEquals(2, photos.getChildCount());
        ((EditText) activity.findViewById(R.id.et_content)).setText("电梯运行时有异响");
        activity.findViewById(R.id.text_enter).performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent back = shadowOf(activity).getNextStartedActivity();
        // Submitting returns to the list screen in the same mode.
        assertEquals(ComplaintListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Complaint", back.getStringExtra("from"));

        // Index 0 is the new record here, since it is checked against the content just typed.
        ComplaintArea.Record filed = backend.of("r101", "Complaint").get(0);
        assertEquals("电梯运行时有异响", filed.content);
        assertFalse(filed.images.isEmpty());
        // The stored images value must be a single identifier: no comma-joined list and no dotted
        // file name or URL.
        assertFalse(filed.images.contains(",") || filed.images.contains("."));
        ComplaintListActivity listed = list("Complaint");
        RecyclerView ing = rows(tab(listed, ComplaintProcessingFragment.class));
        // The seeded complaint plus the new one make two rows, with the new one first.
        Wait.until(() -> ing.getChildCount() == 2);
        assertTrue(texts(ing.getChildAt(0)).contains("电梯运行时有异响"));
    }

    @Test
    public void emptyTextIsRefused() {
        add("Complaint").findViewById(R.id.text_enter).performClick();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        add("Repair").findViewById(R.id.text_enter).performClick();
        assertEquals("请输入报修内容", ShadowToast.getTextOfLatestToast());
        // These counts still match the seed of two complaints and one repair, so neither refused
        // submit filed anything.
        assertEquals(2, backend.of("r101", "Complaint").size());
        assertEquals(1, backend.of("r101", "Repair").size());
    }

    @Test
    public void privateRepairShowsTheFeeListAndIsFiled() {
        AddComplaintActivity activity = add("Repair");
        // The wait lets the repair screen finish its initial loading before the type is chosen.
        Wait.idle(500);
        // Choosing the private repair type reveals the prompt that links to the fee list.
        activity.findViewById(R.id.text_person).performClick();
        View prompt = activity.findViewById(R.id.text_prompt);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        Intent fees = shadowOf(activity).getNextStartedActivity();
        RepairFreeActivity free = Robolectric.buildActivity(RepairFreeActivity.class, fees).setup().get();
        RecyclerView rv = free.findViewById(R.id.rv);
        // The fee list shows three items, and the first is checked for its name and unit price.
        Wait.until(() -> rv.getChildCount() == 3);
        assertTrue(texts(rv.getChildAt(0)).contains("更换水龙头"));
        assertTrue(texts(rv.getChildAt(0)).contains("30元/个"));

        ((EditText) activity.findViewById(R.id.et_content)).setText("卫生间灯不亮");
        activity.findViewById(R.id.text_enter).performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ComplaintArea.Record filed = backend.of("r101", "Repair").get(0);
        assertEquals("卫生间灯不亮", filed.content);
        assertTrue(StandInBackend.log().contains("POST api.example/WFRepairs/APP_YZ_CreateRepairs"));
        // The private repair is filed through the WFRepairs endpoint with type 1.
        assertEquals(1, filed.type);
    }

    @Test
    public void detailShowsProgressAndOpensPhotos() {
        ComplaintInfoActivity info = open(list("Complaint"), ComplaintProcessingFragment.class);
        RecyclerView timeline = info.findViewById(R.id.schedule_rv);
        Wait.until(() -> timeline.getChildCount() == 1);
        List<String> shown = texts(info.getWindow().getDecorView());
        assertTrue(shown.contains("投诉详情"));
        assertTrue(shown.contains("待处理"));
        assertTrue(shown.contains("阳光花园1幢1单元101"));
        // The order number is taken from the backend record rather than written into the test.
        assertTrue(shown.contains(backend.find("cp1001").orderNumber));
        assertTrue(shown.contains("操作人：张三"));
        assertTrue(shown.contains("节点：待处理"));
        // The rate button stays hidden while the complaint is not finished.
        assertEquals(View.GONE, info.findViewById(R.id.custom_tv).getVisibility());

        RecyclerView photos = info.findViewById(R.id.image_rv);
        photos.getChildAt(0).findViewById(R.id.item_image_iv).performClick();
        Intent preview = shadowOf(info).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the record's image ids and starts at the tapped position, 0.
        assertEquals("fseed01", preview.getStringArrayListExtra("images").get(0));
        assertEquals(0, preview.getIntExtra("position", -1));
    }

    @Test
    public void finishedComplaintIsRatedAndShowsItsRating() {
        // Finishing cp1001 moves it to the done tab, which then holds two rows, and it is checked
        // as the first.
        backend.finish("cp1001");
        ComplaintListActivity list = list("Complaint");
        RecyclerView done = rows(tab(list, ComplaintComleteFragment.class));
        Wait.until(() -> done.getChildCount() == 2);
        done.getChildAt(0).performClick();
        ComplaintInfoActivity info = Robolectric.buildActivity(ComplaintInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View rate = info.findViewById(R.id.custom_tv);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        // The rate screen is started for a result, which the detail screen uses to refresh itself.
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        DetailCommentActivity comment = Robolectric.buildActivity(DetailCommentActivity.class, request.intent).setup().get();
        ((RatingBar) comment.findViewById(R.id.rb_score)).setRating(4f);
        ((EditText) comment.findViewById(R.id.tv_abnormal)).setText("处理及时");
        comment.findViewById(R.id.tv_custom).performClick();
        // The comment screen finishes itself after a successful submit.
        Wait.until(comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // This checks the score the backend stored under SocreCnt for this 4-star submission.
        assertEquals("2.0", backend.find("cp1001").score.get("SocreCnt"));
        // Activities built separately do not pass results to each other, so the result is fed back
        // by hand.
        shadowOf(info).receiveResult(request.intent, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        assertEquals(4f, ((RatingBar) info.findViewById(R.id.score_rb)).getRating(), 0f);
        assertTrue(texts(info.findViewById(R.id.con_two)).contains("处理及时"));

        // Reopening from the list must show the saved rating and text from the backend, with no
        // rate button left.
        ComplaintInfoActivity again = open(list("Complaint"), ComplaintComleteFragment.class);
        Wait.until(() -> texts(again.findViewById(R.id.con_two)).contains("处理及时"));
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.score_rb)).getRating(), 0f);
        assertEquals(View.GONE, again.findViewById(R.id.custom_tv).getVisibility());
    }

    @Test
    public void ratingWithoutStarsIsRefused() {
        // The comment screen is opened directly for cp1002 in complaint mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailCommentActivity.class)
                .putExtra("id", "cp1002").putExtra("from", "Complaint");
        DetailCommentActivity comment = Robolectric.buildActivity(DetailCommentActivity.class, intent).setup().get();
        ((RatingBar) comment.findViewById(R.id.rb_score)).setRating(0f);
        comment.findViewById(R.id.tv_custom).performClick();
        assertEquals("请先评分", ShadowToast.getTextOfLatestToast());
        // The idle gives any stray request time to arrive before checking that no score was
        // stored.
        Wait.idle(300);
        assertNull(backend.find("cp1002").score);
    }
}
