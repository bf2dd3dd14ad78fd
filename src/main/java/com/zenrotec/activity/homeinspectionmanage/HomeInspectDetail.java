/*
 * Shows one inspection defect: its location, type, description, photos, operation records and,
 * once processed, its evaluation. Every onResume resets repliesReceived and sends three requests
 * for the detail, the operation records and the existing score. Each request is answered by its
 * own weakly held handler. setData draws the page only when the counter reaches three, so the
 * replies may arrive in any order. Because the fetch repeats on each resume, returning from
 * DetailCommentActivity reloads the page and shows a newly saved evaluation. Tapping a photo opens
 * a preview of the non-empty image paths, starting at the tapped one.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ImageRecyclerAdapter;
import com.zenrotec.activity.adapter.RecordAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.ExceptionDetail;
import com.zenrotec.entities.RoomOperationRecord;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.PreviewImageActivity;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeInspectDetail extends BaseActionBarActivity implements View.OnClickListener, ImageRecyclerAdapter.OnPhoneClickLinstener {

    /**
     * Starts empty, so a photo tap before setData builds an empty preview list.
     */
    private String[] imageData = new String[0];
    private ImageRecyclerAdapter imageAdapter;
    private RecordAdapter adapter;
    private ConstraintLayout con;
    private RatingBar scroe_rb;
    private TextView state_tv,
            local_tv,
            class_tv,
            position_tv,
            item_tv,
            description_tv,
            code_tv,
            time_tv,
            text_five,
            detail_tv,
            custom_tv;
    /**
     * Preview list, created on the first photo tap and cleared and refilled on later ones.
     */
    private ArrayList<String> mDatas;
    /**
     * Reused buffer for the location text; setData empties it after each use so reloads do not
     * append to old text.
     */
    private StringBuilder sb;
    private String id;
    private List<RoomOperationRecord> data;
    private ExceptionDetail detail;
    // counts the three request responses; the page is filled once all have arrived
    private int repliesReceived = 0;
    private InforHandler inforHandler = new InforHandler(this);
    private GetSortHandler getSortHandler = new GetSortHandler(this);
    private ListTaskHandler listTaskHandler = new ListTaskHandler(this);
    /**
     * Set by GetSortHandler to true when an evaluation exists; it decides which evaluation views
     * setData shows and is passed to the record adapter.
     */
    private boolean isSuccess = false;
    /**
     * Star value of the existing evaluation, copied from the integer msg.arg1 of the score reply.
     */
    private float score = 0.0f;
    private String evaluate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_inspect_detail);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        sb = new StringBuilder();
        initView();
    }

    private void initView() {
        state_tv = (TextView) findViewById(R.id.state_tv);
        local_tv = (TextView) findViewById(R.id.local_tv);
        class_tv = (TextView) findViewById(R.id.class_tv);
        position_tv = (TextView) findViewById(R.id.position_tv);
        item_tv = (TextView) findViewById(R.id.item_tv);
        description_tv = (TextView) findViewById(R.id.description_tv);
        code_tv = (TextView) findViewById(R.id.code_tv);
        time_tv = (TextView) findViewById(R.id.time_tv);
        text_five = (TextView) findViewById(R.id.text_five);

        detail_tv = (TextView) findViewById(R.id.detail_tv);
        con = (ConstraintLayout) findViewById(R.id.con_two);
        custom_tv = (TextView) findViewById(R.id.tv_custom);
        scroe_rb = (RatingBar) findViewById(R.id.score_rb);

        imageAdapter = new ImageRecyclerAdapter(this);
        imageAdapter.setOnPhoneClickLinstener(this);
        adapter = new RecordAdapter(this);

        RecyclerView imagesRecyclerView = (RecyclerView) findViewById(R.id.image_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        imagesRecyclerView.setLayoutManager(gridLayoutManager);
        imagesRecyclerView.setNestedScrollingEnabled(false);
        imagesRecyclerView.setAdapter(imageAdapter);

        RecyclerView commentRecyclerView = (RecyclerView) findViewById(R.id.schedule_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        commentRecyclerView.setLayoutManager(linearLayoutManager);
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentRecyclerView.setAdapter(adapter);

        findViewById(R.id.iv_backBtn).setOnClickListener(view -> finishActivity(view));
        // The button is visible only while the defect is processed and not yet evaluated; see
        // setData.
        custom_tv.setOnClickListener(view -> openCommentPage(view));
    }

    private void finishActivity(View view) {
        finish();
    }

    private void openCommentPage(View view) {
        Intent intent = new Intent(this, DetailCommentActivity.class);
        intent.putExtra("id", id);
        // Sends "HomeInspectDetail", the value DetailCommentActivity matches to choose the
        // inspection score request; the page is started without a result and refreshes through
        // onResume instead.
        intent.putExtra("from", getClass().getSimpleName());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "房屋验收-异常详情：" + this.getClass().getSimpleName());
        InspectManageService inspectManageService = new InspectManageService(this);
        // Reset before the requests so a partial count from an earlier visit cannot trigger
        // setData early.
        repliesReceived = 0;
        inspectManageService.getInformationForID(id, inforHandler);
        inspectManageService.getRoomOperationRecord(id, listTaskHandler);
        inspectManageService.getSort(id, getSortHandler);
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "房屋验收-异常详情：" + this.getClass().getSimpleName());
    }

    private void setData() {
        // Runs only after all three replies. With one reply each, the count reaches three only
        // when both the detail and the record requests succeeded, so detail and data are set here.
        adapter.setData(data, isSuccess);
        sb.append(UserInformation.getUserInfo().getCommuntiyName())
                .append(detail.getRoomAbb());
        // Location is the user's community name followed directly by the room abbreviation, with
        // no separator.
        local_tv.setText(sb);
        sb.delete(0, sb.length());
        class_tv.setText(detail.getTypeName());
        position_tv.setText(detail.getPosition());
        item_tv.setText(detail.getInspectionItem());
        description_tv.setText(detail.getContent());
        // Image paths are comma-separated, so "a.jpg,b.jpg" gives two entries; empty entries are
        // kept here and skipped when the preview list is built.
        imageData = detail.getContentImg().split(",");
        // The photo heading is made visible only when the image field is non-empty.
        if (!TextUtils.isEmpty(detail.getContentImg())){
            text_five.setVisibility(View.VISIBLE);
        }
        imageAdapter.setData(imageData);
        code_tv.setText(detail.getOrderNumber());
        time_tv.setText(detail.getCreated());
        // Evaluation views apply only to this status: when evaluated, the rating block shows and
        // the comment button hides; otherwise the reverse, with a pending suffix on the state.
        if ("已处理".equals(detail.getStatus())) {
            if (isSuccess){
                con.setVisibility(View.VISIBLE);
                custom_tv.setVisibility(View.GONE);
                state_tv.setText(detail.getStatus() + "，已评价");
                scroe_rb.setRating(score);
                detail_tv.setText(evaluate);
            }else {
                con.setVisibility(View.GONE);
                custom_tv.setVisibility(View.VISIBLE);
                state_tv.setText(detail.getStatus() + "，待评价");
            }

        } else {
            // Any other status is shown as it is, and the evaluation views keep their layout
            // defaults.
            state_tv.setText(detail.getStatus());
        }
    }

    @Override
    public void onClickLinstener(int position, View view) {
        // The list is kept between taps and rebuilt each time from the current imageData.
        if (null == mDatas) {
            mDatas = new ArrayList<>();
        } else {
            mDatas.clear();
        }
        for (String str : imageData) {
            if (!TextUtils.isEmpty(str))
                mDatas.add(str);
        }
        Intent intent = new Intent();
        intent.setClass(this, PreviewImageActivity.class);
        intent.putStringArrayListExtra("images", mDatas);
        // position is the adapter index of the tapped photo, and the preview opens there.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private static class ListTaskHandler extends Handler {
        private WeakReference<HomeInspectDetail> mActivity;

        private ListTaskHandler(HomeInspectDetail activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HomeInspectDetail activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Only code 100 stores the records and counts toward three; any other reply is
            // ignored, so the page waits for the next onResume.
            switch (msg.what) {
                case 100:
                    activity.data = (List<RoomOperationRecord>) msg.obj;
                    activity.repliesReceived++;
                    if (activity.repliesReceived==3){
                        activity.repliesReceived=0;
                        activity.setData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static class InforHandler extends Handler {
        private WeakReference<HomeInspectDetail> mActivity;

        private InforHandler(HomeInspectDetail activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HomeInspectDetail activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Same rule as the record handler: only a successful detail reply counts.
                    activity.detail = (ExceptionDetail) msg.obj;
                    activity.repliesReceived++;
                    if (activity.repliesReceived==3){
                        activity.repliesReceived=0;
                        activity.setData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static class GetSortHandler extends Handler {
        private WeakReference<HomeInspectDetail> mActivity;

        private GetSortHandler(HomeInspectDetail activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HomeInspectDetail activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Counted before the switch, so this reply counts whether or not an evaluation exists;
            // code 103 means there is none, and other codes keep the previous isSuccess.
            activity.repliesReceived++;
            switch (msg.what){
                case 100:
                    activity.isSuccess = true;
                    // arg1 is an int; for example 4 becomes 4.0f for the rating bar.
                    activity.score = msg.arg1;
                    activity.evaluate = (String) msg.obj;
                    break;
                case 103:
                    activity.isSuccess = false;
                    break;
                default:
                    break;
            }
            // Whichever of the three handlers replies last resets the counter and draws the page.
            if (activity.repliesReceived==3){
                activity.repliesReceived=0;
                activity.setData();
            }
        }
    }
}
