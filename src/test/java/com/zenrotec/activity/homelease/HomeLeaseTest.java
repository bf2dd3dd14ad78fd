/*
 * Drives the home rent and sale screens under Robolectric against the LeaseArea of StandInBackend.
 * It covers browsing both tabs and opening a listing, the two-step rental publish flow with its
 * field-by-field checks, the sale form's extra field, and editing and deleting from the resident's
 * posts. Pickers open as dialogs, so pick walks the dialog's view tree, sets each NumberPicker and
 * clicks the confirm text. enter and submit press the button of step one or step two and check the
 * toast naming the first missing field. row lays a list out before asking for a view holder.
 */
package com.zenrotec.activity.homelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.LeaseArea;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeLeaseTest {
    /**
     * The area holding listings and uploaded files; tests read listings, files and find(id).
     */
    private LeaseArea area;

    @Before
    public void setUp() {
        StandInBackend.start();
        area = StandInBackend.area(LeaseArea.class);
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void browseRentAndSaleAndOpenOne() {
        HomeLeaseMainActivity main = Robolectric.buildActivity(HomeLeaseMainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager_info_bar);
        // Tab 0 of the pager is rent and tab 1 is sale. Both pages use a list with the same id, so
        // each list is looked up under its own pager child.
        RecyclerView rent = pager.getChildAt(0).findViewById(R.id.rv_homelease);
        RecyclerView sell = pager.getChildAt(1).findViewById(R.id.rv_homelease);
        // Two rent listings and one sale listing are seeded.
        Wait.until(() -> rent.getAdapter().getItemCount() == 2 && sell.getAdapter().getItemCount() == 1);
        // A sale row leaves the rent-type label empty.
        assertEquals("", ((TextView) row(sell, 0).findViewById(R.id.text_renttype)).getText().toString());
        View row = row(rent, 0);
        assertEquals("3200", ((TextView) row.findViewById(R.id.text_rent)).getText().toString());
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("h1001", open.getStringExtra("id"));

        HomeLeaseRentInfoActivity info = Robolectric.buildActivity(HomeLeaseRentInfoActivity.class, open).setup().get();
        TextView title = info.findViewById(R.id.text_title);
        Wait.until(() -> title.getText().toString().equals("阳光花园精装两室出租"));
        // The phone button starts an Intent whose data is a tel: URI with the listing's contact
        // number.
        info.findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:13900000002", shadowOf(info).getNextStartedActivity().getData().toString());
    }

    @Test
    public void publishARental() throws Exception {
        HomeLeaseRentActivity form = Robolectric.buildActivity(HomeLeaseRentActivity.class).setup().get();
        // pick returns false until the form's options have loaded, so the wait repeats the click
        // until the picker dialog opens.
        Wait.until(() -> pick(form, R.id.text_class, 0));
        enter(form, "请输入面积");
        ((EditText) form.findViewById(R.id.et_class)).setText("60");
        enter(form, "请选择户型");
        // Three values for the layout picker, one per NumberPicker in view-tree order.
        pick(form, R.id.text_type, 1, 0, 0);
        enter(form, "请选择朝向");
        pick(form, R.id.text_orientation, 0);
        enter(form, "请选择楼层");
        // Picking 3,0 sets a floor above the total floor count. The form rejects it with a toast
        // and leaves the floor unset, so the next press asks for the floor again.
        pick(form, R.id.text_floor, 3, 0);
        assertEquals("楼层不能大于总楼层", ShadowToast.getTextOfLatestToast());
        enter(form, "请选择楼层");
        pick(form, R.id.text_floor, 1, 1);
        enter(form, "请选择装修风格");
        pick(form, R.id.text_style, 0);
        enter(form, "请填写租金");
        ((EditText) form.findViewById(R.id.et_money)).setText("2800");
        // Fewer than three images is refused.
        enter(form, "请至少上传三张图片");
        addPhotos(form, 3);
        RecyclerView images = form.findViewById(R.id.rv_image);
        // The wait passes once LeaseArea holds the three uploaded files.
        Wait.until(() -> area.files.size() == 3);
        assertFalse(StandInBackend.cleartext().contains("POST files.example/API/File/UploadFile/"));
        Wait.idle(200);
        form.findViewById(R.id.tv_enter).performClick();
        // With every field valid, tv_enter opens step two and passes the form values as extras,
        // the floor among them as a string.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(HomeLeaseRentNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("Floor"));
        // The image grid shows the three photos plus the add cell.
        assertEquals(images.getAdapter().getItemCount(), 4);

        HomeLeaseRentNextActivity step2 = Robolectric.buildActivity(HomeLeaseRentNextActivity.class, next).setup().get();
        // Step two checks title, contact name and phone, in that order.
        submit(step2, "请输入标题");
        ((EditText) step2.findViewById(R.id.et_title)).setText("两室一厅近地铁");
        submit(step2, "请输入您的称呼");
        ((EditText) step2.findViewById(R.id.et_name)).setText("张三");
        submit(step2, "请输入您的联系电话");
        ((EditText) step2.findViewById(R.id.et_phone)).setText("13800000000");
        step2.findViewById(R.id.text_enter).performClick();
        // A successful submit finishes step two and starts PublishSuccessActivity.
        Wait.until(step2::isFinishing);
        assertEquals(PublishSuccessActivity.class.getName(),
                shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        // The saved listing records the signed-in resident as Creator and all three uploaded
        // images.
        JsonObject saved = area.listings.get(0);
        assertEquals("两室一厅近地铁", saved.get("Title").getAsString());
        assertEquals("u1001", saved.get("Creator").getAsString());
        assertEquals(3, saved.getAsJsonArray("Images").size());

        HomeLeaseMainActivity main = Robolectric.buildActivity(HomeLeaseMainActivity.class).setup().get();
        RecyclerView rent = ((ViewPager) main.findViewById(R.id.viewpager_info_bar)).getChildAt(0).findViewById(R.id.rv_homelease);
        // The rent tab now lists the two seeded rentals plus the new one.
        Wait.until(() -> rent.getAdapter().getItemCount() == 3);
    }

    @Test
    public void saleFormAsksForTheSaleFields() {
        HomeLeaseSellActivity form = Robolectric.buildActivity(HomeLeaseSellActivity.class).setup().get();
        Wait.until(() -> pick(form, R.id.text_class, 0));
        ((EditText) form.findViewById(R.id.et_class)).setText("100");
        pick(form, R.id.text_type, 2, 1, 1);
        pick(form, R.id.text_orientation, 2);
        pick(form, R.id.text_floor, 2, 2);
        pick(form, R.id.text_style, 1);
        // Only after area, layout, orientation, floor and style does the sale form ask for the
        // property-right type; the rental form asks for the rent at that point instead.
        enter(form, "选择产权类型");
    }

    @Test
    public void myPostsEditAndDelete() {
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        // The first page of PublishActivity shows the resident's single rental, h1003.
        RecyclerView mine = publish.findViewById(R.id.rv_homelease);
        Wait.until(() -> mine.getAdapter().getItemCount() == 1);
        row(mine, 0).findViewById(R.id.text_edit).performClick();
        Intent edit = shadowOf(publish).getNextStartedActivity();
        // The edit button opens the rental form with isEdit set.
        assertTrue(edit.getBooleanExtra("isEdit", false));

        HomeLeaseRentActivity form = Robolectric.buildActivity(HomeLeaseRentActivity.class, edit).setup().get();
        TextView style = form.findViewById(R.id.text_style);
        // The form loads the listing's saved values; the style label showing the saved style marks
        // that load as done.
        Wait.until(() -> "简装".equals(style.getText().toString()));
        form.findViewById(R.id.tv_enter).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        HomeLeaseRentNextActivity step2 = Robolectric.buildActivity(HomeLeaseRentNextActivity.class, next).setup().get();
        EditText title = step2.findViewById(R.id.et_title);
        // Step two is prefilled from the listing.
        assertEquals("一室公寓短租", title.getText().toString());
        title.setText("一室公寓长租");
        step2.findViewById(R.id.text_enter).performClick();
        Wait.until(step2::isFinishing);
        // Saving edits h1003 in place, and the success screen is told through isEdit that this was
        // an edit.
        assertEquals("一室公寓长租", area.find("h1003").get("Title").getAsString());
        assertTrue(shadowOf(step2).getNextStartedActivity().getBooleanExtra("isEdit", false));

        // Deleting removes h1003 from LeaseArea, shows the success toast and empties the list.
        row(mine, 0).findViewById(R.id.text_delete).performClick();
        Wait.until(() -> area.find("h1003") == null);
        Wait.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(() -> mine.getAdapter().getItemCount() == 0);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so the
     * list is measured and laid out at 1000×3000 first. A position still outside that area would
     * then fail on itemView.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void enter(Activity form, String message) {
        form.findViewById(R.id.tv_enter).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void submit(Activity step2, String message) {
        step2.findViewById(R.id.text_enter).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the picker of the view, turns its wheels and confirms; false while the options are not loaded. */
    private static boolean pick(Activity form, int viewId, int... values) {
        form.findViewById(viewId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null or hidden latest dialog means the click opened no picker yet.
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        // values needs one entry per NumberPicker, in the order collect lists them.
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        View confirm = null;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(values[wheel++]);
            } else if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                confirm = v;
            }
        }
        confirm.performClick();
        return true;
    }

    /**
     * Pre-order depth-first walk, so a parent comes before its children and the wheels come in
     * layout order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Writes count JPEGs, then opens the chooser from the image grid's last cell and picks from
     * albums. It ends when the grid has count + 1 cells, e.g. 4 for 3 photos, the extra one being
     * the add cell.
     */
    private static void addPhotos(HomeLeaseRentActivity form, int count) throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("media");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            File f = new File(dir, "room" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        }
        RecyclerView images = form.findViewById(R.id.rv_image);
        row(images, images.getAdapter().getItemCount() - 1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.albums).performClick();
        Wait.until(() -> images.getAdapter().getItemCount() == count + 1);
        // Lays the grid out again so its new cells exist for later checks.
        row(images, 0);
    }
}
