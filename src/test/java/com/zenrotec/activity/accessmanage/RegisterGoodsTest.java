/*
 * Drives AddGoodsAccessActivity as a resident would and checks what reaches the PassArea goods
 * list. Setup matches the visitor tests: StandInBackend runs per test, a bound resident is signed
 * in, and the form is used only once the community label has loaded. One test submits a full
 * registration. The other submits early to see the checks fire in order, and confirms that nothing
 * was sent and the activity stays open.
 */
package com.zenrotec.activity.accessmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegisterGoodsTest {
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

    private static void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The community and reason popups share this list id, so the latest popup is the one just
        // opened.
        ListView list = popup.getContentView().findViewById(R.id.list_propert_telphone);
        list.performItemClick(null, position, position);
    }

    private static AddGoodsAccessActivity open() {
        AddGoodsAccessActivity a = Robolectric.buildActivity(AddGoodsAccessActivity.class).setup().get();
        // The community label loads asynchronously; the form is used only after it appears.
        Wait.until(() -> ((TextView) a.findViewById(R.id.tv_community)).getText().length() > 0);
        return a;
    }

    @Test
    public void registersGoodsForApproval() {
        AddGoodsAccessActivity a = open();
        a.findViewById(R.id.tv_community).performClick();
        pick(0);
        ((EditText) a.findViewById(R.id.et_goods_list)).setText("冰箱一台\n衣柜一个");
        a.findViewById(R.id.tv_purpose).performClick();
        pick(2);
        a.findViewById(R.id.upload).performClick();

        // The activity finishes only after the backend accepts the registration.
        Wait.until(a::isFinishing);
        assertEquals("添加成功,等待审核", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = pass.goods.get(pass.goods.size() - 1);
        // The line break is removed before sending, so the two lines arrive joined with nothing
        // between them.
        assertEquals("冰箱一台衣柜一个", sent.get("Goods"));
        assertEquals("家具家电", sent.get("Reasons"));
        assertEquals("r101", sent.get("RoomId"));
        assertEquals("1幢1单元101", sent.get("RoomNo"));
        // New registrations are sent with Status 0.
        assertEquals("0", sent.get("Status"));
    }

    @Test
    public void theFormIsCheckedInOrder() {
        AddGoodsAccessActivity a = open();
        int before = pass.goods.size();
        // With the goods list empty, this check fires first.
        a.findViewById(R.id.upload).performClick();
        assertEquals("请输入物品列表", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.et_goods_list)).setText("冰箱一台");
        a.findViewById(R.id.tv_purpose).performClick();
        // Row 3 is the free-text reason, so submitting without that text fails.
        pick(3);
        a.findViewById(R.id.upload).performClick();
        assertEquals("请输入其他原因", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Waits so that any request that slipped through would show in the count.
        Wait.idle(300);
        assertEquals(before, pass.goods.size());
        // A failed check keeps the form open.
        assertTrue(!a.isFinishing());
    }
}
