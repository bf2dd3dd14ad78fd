/*
 * Shows the detail of one complaint or repair record from the list's intent extras, with its
 * photos in a three-column grid and a progress list loaded through PropertyServeService. The
 * service replies through two static Handlers that hold the activity only weakly and update its
 * views by msg.what. For a completed record not yet scored, custom_tv opens DetailCommentActivity.
 * Its result fills the score section and clears isFinish, so back then returns to
 * ComplaintListActivity instead of only finishing. Tapping a photo opens PreviewImageActivity with
 * the non-empty image paths.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ImageRecyclerAdapter;
import com.zenrotec.activity.adapter.RecordComplaintAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.homeinspectionmanage.DetailCommentActivity;
import com.zenrotec.entities.Score;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.view.PreviewImageActivity;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ComplaintInfoActivity extends BaseActionBarActivity implements ImageRecyclerAdapter.OnPhoneClickLinstener {
    private ConstraintLayout scoreLayout;
    private TextView custom_tv, detail_tv;
    private RecordComplaintAdapter adapter;
    private RatingBar scroe_rb;
    /**
     * Comma-split image paths from the "img" extra; they feed the grid adapter and later the
     * preview list.
     */
    private String[] imageData = new String[]{};
    /**
     * Stays true until a rating comes back in onActivityResult; decides what back does.
     */
    private boolean isFinish = true;
    /**
     * Each handler keeps only a weak reference, so a pending reply does not keep a closed screen
     * in memory.
     */
    private HandlerGetScore handlerGetScore = new HandlerGetScore(this);
    private HandlerGetCommunicate handlerGetCommunicate = new HandlerGetCommunicate(this);
    private String id, from;
    private ArrayList<String> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_info);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        initView(intent);
    }

    private void initView(Intent intent) {
        id = intent.getStringExtra("id");
        boolean complete = intent.getBooleanExtra("complete", false);
        String content = intent.getStringExtra("content");
        String time = intent.getStringExtra("time");
        String img = intent.getStringExtra("img");
        String order = intent.getStringExtra("order");
        String type = intent.getStringExtra("type");
        String local = intent.getStringExtra("local");
        boolean isScore = intent.getBooleanExtra("isScore", false);

        // For example "a.jpg,b.jpg" gives two entries; doubled commas give empty entries, which
        // onClickLinstener skips.
        imageData = img.split(",");
        custom_tv = findViewById(R.id.custom_tv);
        // The rating entry is shown only for a completed record that has no score yet.
        if (complete && !isScore) {
            custom_tv.setVisibility(View.VISIBLE);
        }

        TextView state_tv = findViewById(R.id.state_tv);
        TextView local_tv = findViewById(R.id.local_tv);
        TextView content_tv = findViewById(R.id.content);
        RecyclerView image_rv = findViewById(R.id.image_rv);
        TextView code_tv = findViewById(R.id.code_tv);
        TextView time_tv = findViewById(R.id.time_tv);
        scoreLayout = findViewById(R.id.con_two);
        scroe_rb = findViewById(R.id.score_rb);
        detail_tv = findViewById(R.id.detail_tv);
        RecyclerView schedule_rv = findViewById(R.id.schedule_rv);

        state_tv.setText(type);
        local_tv.setText(local);
        content_tv.setText(content);
        time_tv.setText(Services.subStr(time));
        code_tv.setText(order);
        ImageRecyclerAdapter imageAdapter = new ImageRecyclerAdapter(this);
        imageAdapter.setData(imageData);
        imageAdapter.setOnPhoneClickLinstener(this);
        adapter = new RecordComplaintAdapter(this);


        // Three columns, so for example five photos fill two rows.
        image_rv.setLayoutManager(new GridLayoutManager(this, 3,RecyclerView.VERTICAL,false));
        image_rv.setNestedScrollingEnabled(false);
        image_rv.setAdapter(imageAdapter);
        schedule_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        schedule_rv.setNestedScrollingEnabled(false);
        schedule_rv.setAdapter(adapter);

        custom_tv.setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        PropertyServeService propertyServeService = new PropertyServeService(this);
        // Complaints and repairs call different service methods but share both handlers; the score
        // is fetched only for records already scored, and only complaints set the title text.
        if ("Complaint".equals(from)) {
            propertyServeService.getComplainCommunicate(id, handlerGetCommunicate);
            if (isScore)
                propertyServeService.getComplainScoreInfo(id, handlerGetScore);
            ((TextView) findViewById(R.id.text)).setText("投诉详情");
        } else if ("Repair".equals(from)) {
            propertyServeService.getRepaireCommunicate(id, handlerGetCommunicate);
            if (isScore)
                propertyServeService.getRepireScoreInfo(id, handlerGetScore);
        }
    }

    /**
     * Receives progress records: what 100 carries a raw List that is set on the adapter, 101 and
     * 102 carry text shown as a toast, and any other code is ignored.
     */
    private static class HandlerGetCommunicate extends Handler {
        private WeakReference<ComplaintInfoActivity> mActivity;

        private HandlerGetCommunicate(ComplaintInfoActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that arrives after the activity has been collected is dropped.
            ComplaintInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    List communicates = (List) msg.obj;
                    activity.adapter.setData(communicates);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick; any other result code
        // leaves the screen unchanged.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                scoreLayout.setVisibility(View.VISIBLE);
                // Shows 6 minus the returned rating, e.g. a returned 4 displays as 2;
                // HandlerGetScore applies the same transform.
                scroe_rb.setRating(6f - data.getFloatExtra("rating", 0f));
                detail_tv.setText(data.getStringExtra("comment"));
                // After a new rating, back goes through ComplaintListActivity, and custom_tv is
                // hidden so this screen cannot rate again.
                isFinish = false;
                custom_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives an existing score: 100 carries a Score shown in the score section, 101 and 102 hide
     * the section and toast the text, and 103 hides it silently.
     */
    private static class HandlerGetScore extends Handler {
        private WeakReference<ComplaintInfoActivity> mActivity;

        private HandlerGetScore(ComplaintInfoActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ComplaintInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    Score score = (Score) msg.obj;
                    activity.scoreLayout.setVisibility(View.VISIBLE);
                    // The score count is text parsed as a float, so "5" displays as 1 star.
                    activity.scroe_rb.setRating(6f - Float.parseFloat(score.getSocreCnt()));
                    activity.detail_tv.setText(score.getOrtherContent());
                    break;
                case 101:
                case 102:
                    activity.scoreLayout.setVisibility(View.GONE);
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.scoreLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.custom_tv:
                Intent intent = new Intent(this, DetailCommentActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("from", from);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
                break;
            case R.id.back_btn:
                if (isFinish) {
                    finish();
                } else {
                    intent = new Intent(this, ComplaintListActivity.class);
                    intent.putExtra("from", from);
                    // With CLEAR_TOP, if a ComplaintListActivity is already in the task, the
                    // activities above it, this one included, are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onClickLinstener(int position, View view) {
        // Rebuilds the list on every tap from imageData, skipping empty entries; the tapped
        // position is passed unchanged.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        } else {
            mDatas.clear();
        }

        for (String data : imageData) {
            if (!TextUtils.isEmpty(data)) {
                mDatas.add(data);
            }
        }
        //图片展示
        Intent intent = new Intent();
        intent.setClass(this, PreviewImageActivity.class);
        intent.putStringArrayListExtra("images", mDatas);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "物业服务-投诉详情" + getClass().getSimpleName());

    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "物业服务-投诉详情" + getClass().getSimpleName());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies the same back rule as back_btn in onClick, then returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFinish) {
                finish();
            } else {
                Intent intent = new Intent(this, ComplaintListActivity.class);
                intent.putExtra("from", from);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
