/*
 * Drives an IdentifyingCodeView, hosted by a bare Robolectric activity, through its inner EditText
 * and checks which listener callbacks fire and what text the view reports.
 */
package com.zenrotec.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.zenrotec.goldedstewardtwo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentifyingCodeViewTest {

    /** The owner-check and SMS-code screens go on when the last box is filled, and reset when a digit is deleted. */
    @Test
    public void completesAtTheLastBoxAndReportsDeletion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyingCodeView view = new IdentifyingCodeView(activity);
        // Index 0 counts inputComplete and index 1 counts deleteContent; an array lets the
        // anonymous listener change the counts.
        int[] events = new int[2];
        view.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                events[0]++;
            }

            @Override
            public void deleteContent() {
                events[1]++;
            }
        });
        EditText et = view.findViewById(R.id.et);
        et.append("123");
        assertEquals(0, events[0]);
        // Five characters are typed in all, yet the view is expected to hold 1234, so it keeps
        // four and fires completion once, at the fourth.
        et.append("45");
        assertEquals(1, events[0]);
        assertEquals("1234", view.getTextContent());
        // Removing index 3 drops the fourth kept digit, which must fire deleteContent exactly
        // once.
        et.getText().delete(3, 4);
        assertEquals(1, events[1]);
        assertEquals("123", view.getTextContent());
    }
}
