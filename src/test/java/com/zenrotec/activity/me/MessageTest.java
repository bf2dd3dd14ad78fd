package com.zenrotec.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.entities.Msg;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.DoorArea;
import com.zenrotec.standin.MessageArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.PushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        // Started here and stopped in tearDown, so each test gets its own backend run.
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void openAndDeleteAMessage() {
        // The flag is set to true before the screen opens so that the assertion below can show
        // that opening the screen resets it.
        Msg flags = PushMessage.getPushInfo();
        flags.PROPERTY_MSG = true;
        PushMessage.setPushInformation(flags);

        MyMessage activity = Robolectric.buildActivity(MyMessage.class).setup().get();
        assertFalse(PushMessage.getPushInfo().PROPERTY_MSG);
        DoorArea home = StandInBackend.area(DoorArea.class);
        // getOrDefault with an empty set keeps the condition from failing on null while the
        // resident has no entry yet.
        Wait.until(() -> home.clearedRedPoints.getOrDefault(Resident.BOUND, Collections.emptySet()).contains("9"));
        View page = page(activity, 0);
        RecyclerView rv = page.findViewById(R.id.rv_messages);
        // The backend holds 12 messages for this resident and the first page shows 10 of them.
        Wait.until(() -> rv.getAdapter().getItemCount() == 10);

        // The click only queues an intent, so the test builds MessageDetail from that intent to
        // check what the detail screen shows.
        row(rv, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        MessageDetail shown = Robolectric.buildActivity(MessageDetail.class, detail).setup().get();
        assertEquals("物业通知12", ((TextView) shown.findViewById(R.id.tv_message_detail_title)).getText().toString());
        assertEquals("第12号通知：电梯例行保养，请走楼梯。",
                ((TextView) shown.findViewById(R.id.tv_message_detail_content)).getText().toString());

        // A long press opens a dialog, and its log_off_confirm button confirms the delete.
        row(rv, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.log_off_confirm).performClick();
        Wait.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Worked numbers: 12 stored and 10 shown; deleting message 12 leaves 9 rows shown, 11
        // stored, and m11 at the head of the stored list.
        assertEquals(9, rv.getAdapter().getItemCount());
        assertEquals(11, StandInBackend.area(MessageArea.class).of(Resident.BOUND, 0).size());
        assertEquals("m11", StandInBackend.area(MessageArea.class).of(Resident.BOUND, 0).get(0).Id);
    }

    @Test
    public void lastPageSaysNoMoreData() {
        MyMessage activity = Robolectric.buildActivity(MyMessage.class).setup().get();
        View page = page(activity, 0);
        RecyclerView rv = page.findViewById(R.id.rv_messages);
        SmartRefreshLayout refresh = page.findViewById(R.id.srl_message);
        Wait.until(() -> rv.getAdapter().getItemCount() == 10);

        // Loading the second page adds the remaining 2 rows, so the count goes from 10 to 12.
        refresh.autoLoadMore();
        Wait.until(() -> rv.getAdapter().getItemCount() == 12);
        // The test expects no toast after a page that still returned rows.
        assertEquals(0, ShadowToast.shownToastCount());
        refresh.autoLoadMore();
        // The third load returns nothing, so the toast appears and the count stays at 12.
        Wait.until(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    /**
     * Each fragment in the manager is expected to carry arguments; when no fragment has the given
     * type, an AssertionError names that type.
     */
    private static View page(MyMessage activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page of type " + type);
    }

    /**
     * Idling the main looper for 100 ms lets the RecyclerView lay out its rows;
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out.
     */
    private static View row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
