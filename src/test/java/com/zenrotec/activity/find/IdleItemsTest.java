/*
 * Drives the idle-item screens under Robolectric against the FindArea of StandInBackend. It covers
 * browsing and paging the list, opening an item, publishing a new one, the create form's check
 * order, and editing and deleting from the owner's posts tab. Each screen is built from the Intent
 * the previous screen started, so the flow follows the app's own navigation. The find field is
 * read after UI actions to see what the screens sent. addPhoto is the shared step that writes a
 * JPEG and drives the album chooser until a new upload is recorded.
 */
package com.zenrotec.activity.find;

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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.activity.me.PublishActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IdleItemsTest {
    /**
     * The area the tests read after UI actions: its items list, its files list and its item(id)
     * lookup.
     */
    private FindArea find;

    @Before
    public void setUp() {
        // The backend is started before any activity is built so the screens' first requests are
        // answered; tearDown stops it after each test.
        StandInBackend.start();
        find = StandInBackend.area(FindArea.class);
        Resident.signIn(Resident.BOUND);
        // Registers external storage so addPhoto has a pictures directory to write into.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Adds one photo to a form's photo grid. The grid's last cell opens a chooser popup, and its
     * albums button picks the picture written here. Returns only once FindArea holds one more file
     * than before the click, so callers can rely on the upload having landed.
     */
    private static void addPhoto(IdleItemCreateActivity a) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 64×48 solid blue bitmap, compressed as JPEG at quality 90, gives the album a real
        // image file to return.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "stroller.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecyclerView photos = a.findViewById(R.id.rv);
        // A RecyclerView has no children until it is measured and laid out; the 1080×1000 layout
        // makes the cells exist as views, including the trailing add cell.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1000);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Counting files before the albums click lets the wait detect this upload even when
        // earlier calls already added files, e.g. 1 before and done at 2.
        int uploaded = StandInBackend.area(FindArea.class).files.size();
        chooser.getContentView().findViewById(R.id.albums).performClick();
        Wait.until(() -> {
            // Re-layout on every poll so adapter changes from the chosen picture become child
            // views.
            photos.measure(0, 0);
            photos.layout(0, 0, 1080, 1000);
            return StandInBackend.area(FindArea.class).files.size() > uploaded;
        });
        // The upload request must not appear in the backend's cleartext record.
        assertFalse(StandInBackend.cleartext().contains("POST app.example/API/File/UploadFile/"));
        Wait.idle(300);
    }

    @Test
    public void listsOpensAndPublishesAnIdleItem() throws Exception {
        IdleItemListActivity list = Robolectric.buildActivity(IdleItemListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_com_list);
        // Page one holds 10 rows; load-more brings the second page, 12 rows in all, so 12 items
        // are seeded.
        Wait.until(() -> rows.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.smartreshlayout)).autoLoadMore();
        Wait.until(() -> rows.getAdapter().getItemCount() == 12);
        // Clicking the first row must start the detail screen with FREA_MARKET_ID set to that
        // item's id, f01.
        list.onItemClickLinstener(0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("f01", open.getStringExtra("FREA_MARKET_ID"));

        IdleItemInfoActivity info = Robolectric.buildActivity(IdleItemInfoActivity.class, open).setup().get();
        Wait.until(() -> "婴儿推车".equals(text(info, R.id.text_title)));
        assertEquals("￥300.00", text(info, R.id.text_start_price));
        assertEquals("120.00", text(info, R.id.text_end_price));
        // A visitor arriving from the list sees the poster's name masked and no delete button.
        assertEquals("王**", text(info, R.id.text_name));
        assertEquals("发布地址：阳光花园", text(info, R.id.text_local));
        assertEquals(View.GONE, info.findViewById(R.id.delete).getVisibility());

        list.findViewById(R.id.tv_custom).performClick();
        IdleItemCreateActivity create = Robolectric.buildActivity(IdleItemCreateActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        type(create, R.id.et_title, "儿童滑板车");
        type(create, R.id.et_details, "三轮可折叠，适合3到6岁");
        // The published Price comes from et_end_price, as the assertion below shows (80 rather
        // than 199).
        type(create, R.id.et_start_price, "199");
        type(create, R.id.et_end_price, "80");
        addPhoto(create);
        create.findViewById(R.id.enter).performClick();
        // Publishing waits on the backend reply, so the success screen shows up only after it.
        Wait.until(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent done = shadowOf(create).getNextStartedActivity();
        assertEquals(PublishSuccessActivity.class.getName(), done.getComponent().getClassName());
        // PublishSuccessActivity learns which form sent it through the from extra.
        assertEquals("IdleItemCreateActivity", done.getStringExtra("from"));

        // The new item sits at index 0 of FindArea.items, and its Img list equals all files
        // uploaded in this test, here the single photo.
        Map<String, Object> published = find.items.get(0);
        assertEquals("儿童滑板车", published.get("Title"));
        assertEquals("80", published.get("Price"));
        assertEquals(find.files, published.get("Img"));
        // A fresh list shows 10 rows again, and its first row now opens the item just published,
        // so the newest item comes first.
        IdleItemListActivity again = Robolectric.buildActivity(IdleItemListActivity.class).setup().get();
        RecyclerView listed = again.findViewById(R.id.rv_com_list);
        Wait.until(() -> listed.getAdapter().getItemCount() == 10);
        again.onItemClickLinstener(0);
        assertEquals(published.get("Id"), shadowOf(again).getNextStartedActivity().getStringExtra("FREA_MARKET_ID"));
    }

    @Test
    public void theCreateFormIsCheckedInOrder() throws Exception {
        IdleItemCreateActivity create = Robolectric.buildActivity(IdleItemCreateActivity.class).setup().get();
        // Each press of enter reports only the first missing field. The loop fills that field and
        // presses again, so the toasts must come in exactly this order.
        String[] expected = {"请输入标题", "请输入详情描述", "请选择照片", "请输入现价", "请输入原价"};
        for (int step = 0; step < expected.length; step++) {
            create.findViewById(R.id.enter).performClick();
            assertEquals(expected[step], ShadowToast.getTextOfLatestToast());
            // There is no case 4: after the original-price toast the loop ends with et_start_price
            // still empty.
            switch (step) {
                case 0:
                    type(create, R.id.et_title, "儿童滑板车");
                    break;
                case 1:
                    type(create, R.id.et_details, "三轮可折叠");
                    break;
                case 2:
                    addPhoto(create);
                    break;
                case 3:
                    type(create, R.id.et_end_price, "80");
                    break;
            }
        }
        // The form never passed its checks, so the 12 seeded items are unchanged.
        assertEquals(12, find.items.size());
    }

    @Test
    public void theOwnerEditsAndDeletesFromMyPosts() throws Exception {
        // Page 1 of the publish pager hosts IdleItemMyPublishFragment; once selected, its view is
        // fetched through the fragment manager.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        ((ViewPager) publish.findViewById(R.id.viewpager_my_publish)).setCurrentItem(1);
        View tab = publish.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IdleItemMyPublishFragment).findFirst().get().requireView();
        RecyclerView rows = tab.findViewById(R.id.rv_homelease);
        // The signed-in resident owns exactly one item, f12, so the tab settles on one row.
        Wait.until(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1000);
            return rows.getChildCount() == 1;
        });
        View row = rows.getChildAt(0);
        assertEquals("书架", ((TextView) row.findViewById(R.id.tv_item_info_bar_title)).getText().toString());
        // The row's edit button and the row itself both start screens with FREA_MARKET_ID f12 and
        // FROM_PUBLISH true.
        row.findViewById(R.id.text_edit).performClick();
        Intent edited = shadowOf(publish).getNextStartedActivity();
        assertEquals(IdleItemCreateActivity.class.getName(), edited.getComponent().getClassName());
        assertEquals("f12", edited.getStringExtra("FREA_MARKET_ID"));
        assertTrue(edited.getBooleanExtra("FROM_PUBLISH", false));
        row.performClick();
        Intent mine = shadowOf(publish).getNextStartedActivity();
        assertEquals("f12", mine.getStringExtra("FREA_MARKET_ID"));
        assertTrue(mine.getBooleanExtra("FROM_PUBLISH", false));

        IdleItemInfoActivity info = Robolectric.buildActivity(IdleItemInfoActivity.class, mine).setup().get();
        Wait.until(() -> "书架".equals(text(info, R.id.text_title)));
        // From the owner's detail view, the edit button opens the create form prefilled with the
        // item, and its enter button then reads as an update.
        info.findViewById(R.id.edit).performClick();
        IdleItemCreateActivity edit = Robolectric.buildActivity(IdleItemCreateActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        Wait.until(() -> "书架".equals(text(edit, R.id.et_title)));
        assertEquals("修改发布", text(edit, R.id.enter));
        // Adding a photo, changing the current price to 70 and saving updates f12 in place.
        addPhoto(edit);
        type(edit, R.id.et_end_price, "70");
        edit.findViewById(R.id.enter).performClick();
        Wait.until(() -> "70".equals(find.item("f12").get("Price")));
        // f12 had two images, and the new upload is appended as the third. It is the only file
        // uploaded in this test, so it is files.get(0).
        List<?> img = (List<?>) find.item("f12").get("Img");
        assertEquals(3, img.size());
        assertEquals(find.files.get(0), img.get(2));

        // Deleting from the tab row removes f12 from FindArea, empties the adapter and shows the
        // tv_release view.
        row.findViewById(R.id.text_delete).performClick();
        Wait.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(() -> tab.findViewById(R.id.tv_release).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(find.item("f12"));
    }
}
