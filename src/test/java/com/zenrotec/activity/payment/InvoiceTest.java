package com.zenrotec.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.FeeArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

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
    public void asksForAnInvoiceOfPaidRecords() {
        PaymentFareListActivity list = Robolectric.buildActivity(PaymentFareListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() == 1);
        // all_image selects every record, so the "pays" extra carries the one id pr1.
        list.findViewById(R.id.all_image).performClick();
        list.findViewById(R.id.enter).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Collections.singletonList("pr1"), next.getStringArrayListExtra("pays"));

        PaymentFareInfoActivity form = Robolectric.buildActivity(PaymentFareInfoActivity.class, next).setup().get();
        // Gives the form 300 ms to settle before its fields are filled.
        Wait.idle(300);
        type(form, R.id.et_invoice, "张三");
        type(form, R.id.et_email, "zhangsan@example.com");
        form.findViewById(R.id.enter).performClick();
        Intent[] done = new Intent[1];
        // The one-slot array keeps the intent, because getNextStartedActivity removes it from the
        // queue.
        Wait.until(() -> (done[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals("com.zenrotec.activity.main.PublishSuccessActivity", done[0].getComponent().getClassName());
        // Both the payment's invoiced flag and the stored invoice's Email are checked, so the
        // submit must have reached the backend.
        assertTrue(StandInBackend.area(FeeArea.class).payments.get(0).invoiced);
        assertEquals("zhangsan@example.com", StandInBackend.area(FeeArea.class).invoices.get(0).get("Email"));
    }

    @Test
    public void formMessagesForTitleEmailAndCompanyFields() {
        ArrayList<String> pays = new ArrayList<>(Collections.singletonList("pr1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentFareInfoActivity.class)
                .putExtra("pays", pays).putExtra("total", 271.0);
        PaymentFareInfoActivity form = Robolectric.buildActivity(PaymentFareInfoActivity.class, intent).setup().get();
        Wait.idle(300);
        // With every field empty, the first check to fail is the title.
        form.findViewById(R.id.enter).performClick();
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_invoice, "某某科技有限公司");
        // finance@example has no dot after the @, so the email check refuses it.
        type(form, R.id.et_email, "finance@example");
        form.findViewById(R.id.enter).performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());

        ((RadioGroup) form.findViewById(R.id.rg_fare_type)).check(R.id.radio_button_company);
        type(form, R.id.et_email, "finance@example.com");
        form.findViewById(R.id.enter).performClick();
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_tax, "91330100MA2XXXXX0X");
        type(form, R.id.et_address, "杭州市西湖区文一路100号");
        // A 7-digit phone number is refused, while the 12-digit 057188880000 below is accepted.
        type(form, R.id.et_phone, "8888000");
        form.findViewById(R.id.enter).performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        // None of the refused submits stored an invoice.
        assertEquals(0, StandInBackend.area(FeeArea.class).invoices.size());
        type(form, R.id.et_phone, "057188880000");
        type(form, R.id.et_bank, "工商银行西湖支行");
        type(form, R.id.et_account, "1202020209000012345");
        // An email with a dotted name and a multi-level domain passes the check.
        type(form, R.id.et_email, "fin.ance@mail.example.info");
        form.findViewById(R.id.enter).performClick();
        Wait.until(() -> StandInBackend.area(FeeArea.class).invoices.size() == 1);
    }

    /**
     * setText fills the field directly, without key events.
     */
    private static void type(PaymentFareInfoActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
