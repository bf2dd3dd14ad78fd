/*
 * Shows a confirmation screen after content is published or edited, or after a payment step, then
 * sends the user to a screen that depends on the caller. onCreate reads the isEdit and from extras
 * into fields. The close button and the back key both switch on from to pick the target activity.
 * Each target is started with FLAG_ACTIVITY_CLEAR_TOP. In the three publishing flows, isEdit
 * chooses between returning to PublishActivity and returning to that section's own list.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.find.IdleItemListActivity;
import com.zenrotec.activity.find.TourAroundListActivity;
import com.zenrotec.activity.homelease.HomeLeaseMainActivity;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.activity.payment.PaymentFareListActivity;
import com.zenrotec.goldedstewardtwo.R;

public class PublishSuccessActivity extends BaseActionBarActivity {
    /**
     * True when the caller edited an existing item rather than publishing a new one. It defaults
     * to false when the extra is absent, which selects the publish branch everywhere.
     */
    private boolean isEdit;
    /**
     * Simple name of the calling activity, matched as a literal in both switches below. Any other
     * value matches no case.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_success);
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        from = intent.getStringExtra("from");
        TextView text = (TextView) findViewById(R.id.text);
        // Calling equals on the literal means a missing from extra just skips this block. Only the
        // payment flow reveals the second text line.
        if ("PaymentFareListActivity".equals(from)) {
            TextView textTwo = (TextView) findViewById(R.id.text_two);
            textTwo.setText("发票由物业开具，更多情况请联系物业");
            textTwo.setVisibility(View.VISIBLE);
        }
        // For edits the text view keeps whatever the layout gives it. Only a new publication
        // overwrites it.
        if (!isEdit) {
            text.setText("发布成功");
        }
        // The activity itself is the listener, so taps on the close image arrive in onClick below.
        findViewById(R.id.image_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Starts empty and is filled by the case matching the caller. The payment case sets no
        // toast because it has no edit or publish outcome.
        Intent intent = new Intent();
        // A switch on a String throws NullPointerException when from is null, so this path
        // requires the from extra to have been set.
        switch (from) {
            case "HomeLeaseRentNextActivity":
                //租售房
                if (isEdit) {
                    showToast("修改成功");
                    intent.setClass(PublishSuccessActivity.this, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    showToast("发布成功");
                    intent.setClass(this, HomeLeaseMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case "TourAroundCreateActivity":
                //周边购
                if (isEdit) {
                    showToast("修改成功");
                    intent.setClass(PublishSuccessActivity.this, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    showToast("发布成功");
                    intent.setClass(this, TourAroundListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case "IdleItemCreateActivity":
                //闲置
                if (isEdit) {
                    showToast("修改成功");
                    intent.setClass(PublishSuccessActivity.this, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    showToast("发布成功");
                    intent.setClass(this, IdleItemListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case "PaymentFareListActivity":
                //缴费中心
                intent.setClass(this, PaymentFareListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
        // finish is not called here, so this screen is removed only when CLEAR_TOP finds the
        // target below it.
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the close button's routing instead of simply popping to the
        // previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            // This mapping mirrors onClick case by case, so a change to one needs the same change
            // in the other.
            switch (from) {
                case "HomeLeaseRentNextActivity":
                    //租售房
                    if (isEdit) {
                        showToast("修改成功");
                        intent.setClass(PublishSuccessActivity.this, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        showToast("发布成功");
                        intent.setClass(this, HomeLeaseMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "TourAroundCreateActivity":
                    //周边购
                    if (isEdit) {
                        showToast("修改成功");
                        intent.setClass(PublishSuccessActivity.this, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        showToast("发布成功");
                        intent.setClass(this, TourAroundListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "IdleItemCreateActivity":
                    //闲置
                    if (isEdit) {
                        showToast("修改成功");
                        intent.setClass(PublishSuccessActivity.this, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        showToast("发布成功");
                        intent.setClass(this, IdleItemListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "PaymentFareListActivity":
                    //缴费中心
                    intent.setClass(this, PaymentFareListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
            }
            startActivity(intent);
            // Finishes explicitly so this screen is gone even when the target was not already in
            // the task.
            this.finish();
            return false;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
