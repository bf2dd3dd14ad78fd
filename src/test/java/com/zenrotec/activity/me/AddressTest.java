/*
 * Walks through the address book. AddressListActivity lists the addresses that AddressArea holds,
 * and EditAddressActivity adds or edits one. Because the list and the editor are built separately,
 * the test passes each editor result back to the list by hand with receiveResult, which makes the
 * list reload. pickArea opens the area dialog and taps the province, city and district rows, found
 * by their text through find and hasText. A second test checks the order in which the save button
 * names empty fields.
 */
package com.zenrotec.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AddressArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.address_list);
        // The resident starts with one address.
        Wait.until(() -> rv.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.add).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        EditAddressActivity add = Robolectric.buildActivity(EditAddressActivity.class, addIntent).setup().get();
        assertEquals("添加收货地址", text(add, R.id.title));
        type(add, R.id.name, "李四");
        type(add, R.id.phone, "13900000009");
        pickArea(add, "江苏省", "南京市", "鼓楼区");
        assertEquals("江苏省-南京市-鼓楼区", text(add, R.id.area));
        type(add, R.id.address, "中山路1号");
        add.findViewById(R.id.right).performClick();
        Wait.until(add::isFinishing);
        // A successful save finishes the editor with result code 1.
        assertEquals(1, shadowOf(add).getResultCode());

        // Passing the editor's result back makes the list reload, so the new address appears as
        // the second row.
        shadowOf(list).receiveResult(addIntent, 1, shadowOf(add).getResultIntent());
        Wait.until(() -> rv.getAdapter().getItemCount() == 2);
        // The assertions below expect this list to reflect the later edit and delete without being
        // fetched again.
        List<AddressArea.Address> held = StandInBackend.area(AddressArea.class).list(Resident.BOUND);
        assertEquals("南京市", held.get(1).CN);

        row(rv, 1).findViewById(R.id.image_edit).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup().get();
        // The edit screen fills its fields asynchronously, so the name is waited for before
        // anything is typed.
        Wait.until(() -> "李四".equals(((EditText) edit.findViewById(R.id.name)).getText().toString()));
        assertEquals("编辑收货地址", text(edit, R.id.title));
        type(edit, R.id.address, "中山路2号");
        edit.findViewById(R.id.right).performClick();
        Wait.until(edit::isFinishing);
        assertEquals("中山路2号", held.get(1).AD);

        shadowOf(list).receiveResult(editIntent, 1, shadowOf(edit).getResultIntent());
        // Gives the reload triggered by the result time to finish before row 1 is reached for
        // deletion.
        Wait.idle(300);
        row(rv, 1).findViewById(R.id.tv_delete).performClick();
        // Deleting the new row leaves only the original address, both in the list and in the
        // backend.
        Wait.until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, held.size());
        assertEquals("张三", held.get(0).N);
    }

    @Test
    public void emptyFieldsAreNamedOneByOne() {
        EditAddressActivity add = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent().putExtra("isNull", 1)).setup().get();
        View save = add.findViewById(R.id.right);
        // Each press of save names the first empty field, in this order: name, phone, area, then
        // detail address.
        save.performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.name, "李四");
        save.performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.phone, "13900000009");
        save.performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickArea(add, "浙江省", "杭州市", "西湖区");
        save.performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        Wait.idle(200);
        // None of the refused saves reached the backend, which still holds its one address.
        assertEquals(1, StandInBackend.area(AddressArea.class).list(Resident.BOUND).size());
        assertTrue(!add.isFinishing());
    }

    /**
     * Tab 0 is selected first so the pick starts at the top level. Before each label, the main
     * looper is advanced 100 ms so the dialog can load that level's rows.
     */
    private static void pickArea(EditAddressActivity activity, String... labels) {
        activity.findViewById(R.id.area).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TabLayout) dialog.findViewById(R.id.tablayout)).getTabAt(0).select();
        for (String label : labels) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // find returns null when no row shows the label, so a missing label fails here with a
            // NullPointerException on the click.
            View item = find(dialog.getWindow().getDecorView(), label);
            item.performClick();
        }
    }

    /** The list row showing this text. */
    private static View find(View view, String text) {
        // Only direct children of a RecyclerView count as rows, so the row itself is returned
        // rather than the TextView inside it. A RecyclerView with no matching row yields null
        // without searching deeper.
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                if (hasText(row, text)) {
                    return row;
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Requires an exact match of the whole text. Any TextView subclass, such as a button, also
        // counts.
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View row(RecyclerView rv, int position) {
        // Exact 480 by 2000 specs lay the list out so view holders exist. Without this,
        // findViewHolderForAdapterPosition can return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
