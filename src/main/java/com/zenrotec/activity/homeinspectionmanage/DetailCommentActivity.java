/*
 * Lets the user give a star rating with an optional note and sends it to one of three server
 * endpoints, chosen by the "from" extra set by the opening page. The rating bar listener keeps
 * rating, currentRate and the label in step with the stars. The submit tap in onClick reads them,
 * shows a progress dialog and starts the request. Inspection scores go out as a JSON object and
 * return to MyHandler, which finishes the page. Complaint and repair scores return to
 * ComplaintHandler, which also hands the sent score and note back as the activity result.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.view.HWEditText;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailCommentActivity extends BaseActionBarActivity {

    private String id;
    private Intent intent;
    /**
     * Starts at five stars, matching currentRate below, so submitting without touching the bar
     * sends a full score.
     */
    private float rating = 5.0f;
    private TextView tvState;
    private HWEditText tvAbnormal;
    /**
     * String form of the whole-star rating, used only on the inspection path; the listener updates
     * it only for whole values 1 to 5.
     */
    private String currentRate = "5";
    /**
     * Kept as a field because ComplaintHandler puts it in the result intent once the request
     * completes.
     */
    private String comment;
    private String from;
    /**
     * Pattern for the Created timestamp of the inspection score, formatted with the device's
     * default locale.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Receives the inspection score reply; handlerCreateScore serves the complaint and repair
     * scores.
     */
    private MyHandler handler = new MyHandler(this);
    private ComplaintHandler handlerCreateScore = new ComplaintHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_comment);
        intent = getIntent();
        id = intent.getStringExtra("id");
        from = intent.getStringExtra("from");
        initView();
    }

    private void initView() {
        TextView tvPageTitle = (TextView) findViewById(R.id.tv_page_title);
        TextView tvCustom = (TextView) findViewById(R.id.tv_custom);
        tvState = (TextView) findViewById(R.id.tv_state);
        RatingBar rbScore = (RatingBar) findViewById(R.id.rb_score);
        tvAbnormal = (HWEditText) findViewById(R.id.tv_abnormal);
        // The length filter caps the note at 200 characters; both filters run on every edit of the
        // field.
        InputFilter[] filters={new WordInputFilter(),new InputFilter.LengthFilter(200)};
        tvAbnormal.setFilters(filters);
        tvPageTitle.setText("评价");
        tvCustom.setText("提交");
        tvCustom.setVisibility(View.VISIBLE);

        // Routes the submit tap to onClick below.
        tvCustom.setOnClickListener(this);
        rbScore.setOnRatingBarChangeListener( new RatingBarChangeListenerImpl());

        findViewById(R.id.iv_backBtn).setOnClickListener(view -> finishActivity(view));
    }

    private void finishActivity(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_custom:
                // Zero stars blocks submission and shows a prompt instead; any nonzero rating goes
                // ahead.
                if (rating!=0){
                    // Whichever handler receives the reply closes this dialog, on success and on
                    // failure.
                    showProgressDialog1();
                    comment = tvAbnormal.getText().toString().trim();
                    switch (from){
                        case "HomeInspectDetail":
                            JSONObject object = new JSONObject();
                            try {
                                // A new id is generated for each submission; a JSONException is
                                // only printed, and the request below is made regardless.
                                object.put("Id",(Object)Utility.generateGUID());
                                object.put("Created",(Object)mFormatter.format(new Date()));
                                object.put("DefectId",(Object)id);
                                object.put("Memo",(Object)comment);
                                object.put("Score",currentRate);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            InspectManageService inspectManageService = new InspectManageService(this);
                            inspectManageService.createAcceptanceScore(handler, object);
                            break;
                        // complaint and repair scores are sent on an inverted scale (6 - stars)
                        case "Complaint":
                            PropertyServeService complaintService = new PropertyServeService(this);
                            // Example: 4 stars gives 6 - 4 = 2.0 as the submitted score, and 1
                            // star gives 5.0.
                            complaintService.createComplainScore(id,6 - rating,comment,handlerCreateScore);
                            break;
                        case "Repair":
                            PropertyServeService repireScoreService = new PropertyServeService(this);
                            repireScoreService.createRepireScore(id,6 - rating,comment,handlerCreateScore);
                            break;
                        default:break;
                    }
                }else
                    showToast("请先评分");
                break;
            default:break;
        }
    }

    private class RatingBarChangeListenerImpl implements RatingBar.OnRatingBarChangeListener {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Every value is stored, but only exact whole numbers 0 to 5 change the label; a value
            // such as 3.5 keeps the previous currentRate and label.
            DetailCommentActivity.this.rating = rating;
            // Zero resets the label to its prompt but leaves currentRate as it was; onClick then
            // refuses to submit.
            if (rating == 0){
                tvState.setText("评分");
            }else if (rating == 1){
                currentRate="1";
                tvState.setText("非常不满意");
            }else if (rating == 2){
                currentRate="2";
                tvState.setText("不满意");
            }else if (rating == 3){
                currentRate="3";
                tvState.setText("一般");
            }else if (rating == 4){
                currentRate="4";
                tvState.setText("满意");
            }else if (rating == 5){
                currentRate="5";
                tvState.setText("非常满意");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label must match the one in onPause so the analytics start and end events pair up.
        TCAgent.onPageStart(this,"房屋验收-验房单评价："+this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"房屋验收-验房单评价："+this.getClass().getSimpleName());
    }

    private static class MyHandler extends Handler {
        private WeakReference<DetailCommentActivity> mActivity;

        private MyHandler(DetailCommentActivity activity) {
            mActivity = new WeakReference<DetailCommentActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference lets the activity be collected; a reply after that is dropped.
            final DetailCommentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed before the result is checked, so a failure reply also dismisses the dialog.
            activity.closeProgressDialog1();
            switch (msg.what) {
                // Only code 100 counts as success; any other code just closes the dialog and
                // leaves the page open for another try.
                case 100:
                    Toast.makeText(activity, "评价已提交", Toast.LENGTH_LONG).show();
                    // Hides the keyboard for the note field before the page closes.
                    activity.hideKeyboard(activity.tvAbnormal);
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    private static class ComplaintHandler extends Handler {
        private WeakReference<DetailCommentActivity> mActivity;

        private ComplaintHandler(DetailCommentActivity activity) {
            mActivity = new WeakReference<DetailCommentActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final DetailCommentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog1();
            switch (msg.what){
                case 100:
                    activity.showToast("评价成功");
                    // Recomputes the inverted value, so the caller gets the number that was
                    // submitted: 4 stars returns 2.0 as a float extra.
                    activity.intent.putExtra("rating", 6 - activity.rating);
                    activity.intent.putExtra("comment", activity.comment);
                    // Reuses the launching intent as the result with code 1, so its id and from
                    // extras travel back with the score.
                    activity.setResult(1, activity.intent);
                    activity.finish();
                    break;
                // Both error codes show the message carried in msg.obj and keep the page open so
                // the user can retry.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:break;
            }
        }
    }
}
