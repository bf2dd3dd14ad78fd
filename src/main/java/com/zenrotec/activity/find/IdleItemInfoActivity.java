/*
 * Shows one flea-market item's details. The item id comes from the launching intent, and
 * FindService fetches the details and posts them to HandlerGetDetail. That handler stores the
 * result in details and fills the views. Share and delete depend on that stored object, so they do
 * nothing useful until the fetch succeeds. The FROM_PUBLISH flag shows the edit and delete buttons
 * in place of the dial button. It also decides which screen HandlerDelete opens after a successful
 * delete.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.SimpleImageAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.entities.FreaMarketDetails;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.FindService;
import com.zenrotec.view.dialog.BottomDialog;

import java.lang.ref.WeakReference;

public class IdleItemInfoActivity extends BaseActionBarActivity {

    /**
     * tv_title is looked up from the same view id as the "详情" heading, so the item title replaces
     * that heading once details load.
     */
    private TextView tv_start, tv_end, tv_title, tv_details, tv_name, tv_time, tv_local;
    private String id;
    private boolean isEdit;
    /**
     * Starts empty so the dial button does nothing before the details arrive.
     */
    private String mContractPhone = "";
    private FindService findService;

    private SimpleImageAdapter adapter;
    /**
     * Stays null until HandlerGetDetail receives what 100; share and delete check it for that
     * reason.
     */
    private FreaMarketDetails details;

    /**
     * Built as field initializers during activity construction, so both handlers bind to the main
     * thread's looper and their results touch views on that thread.
     */
    private HandlerGetDetail handlerGetDetail = new HandlerGetDetail(this);
    private HandlerDelete handlerDelete=new HandlerDelete(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idleitem_info);
        Intent intent = getIntent();
        // The same extras are passed on again by the edit branch of onClick.
        id = intent.getStringExtra("FREA_MARKET_ID");
        isEdit = intent.getBooleanExtra("FROM_PUBLISH", false);
        initView();
        findService = new FindService(this);
        // The dialog is closed by HandlerGetDetail before it inspects the result code, so every
        // reply dismisses it.
        showProgressDialog();
        findService.getFreaMarketDetails(id, handlerGetDetail);
    }

    private void initView() {
        TextView text_title = (TextView) findViewById(R.id.text_title);
        text_title.setText("详情");
        ImageView iv_share = findViewById(R.id.iv_share);
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        tv_title = findViewById(R.id.text_title);
        tv_start = findViewById(R.id.text_start_price);
        tv_end = findViewById(R.id.text_end_price);
        tv_details = findViewById(R.id.text_details);
        tv_name = findViewById(R.id.text_name);
        tv_time = findViewById(R.id.text_time);
        tv_local = findViewById(R.id.text_local);
        TextView tv_enter = findViewById(R.id.enter);

        adapter = new SimpleImageAdapter(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        tv_enter.setOnClickListener(this);

        findViewById(R.id.back).setOnClickListener(this);

        // isEdit is read from the intent in onCreate before initView runs, so the flag is already
        // set here.
        if (isEdit) {
            TextView delete = (TextView) findViewById(R.id.delete);
            TextView edit = (TextView) findViewById(R.id.edit);
            delete.setVisibility(View.VISIBLE);
            edit.setVisibility(View.VISIBLE);
            tv_enter.setVisibility(View.GONE);

            delete.setOnClickListener(this);
            edit.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_share:
                // Sharing needs a loaded item with a non-empty Url; otherwise a "cannot share
                // right now" toast appears.
                if (details != null && !TextUtils.isEmpty(details.Url)) {
                    new BottomDialog(this,
                            details.Url,
                            details.Title,
                            Services.getImageUrl(details.Img.get(0)),
                            details.Memo).uploadImageUI(this);
                } else {
                    showToast("暂时不能分享");
                }
                break;
            case R.id.enter:
                // mContractPhone becomes null if the loaded item has no ContractTel, hence both
                // checks before dialling.
                if (mContractPhone != null && !"".equals(mContractPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContractPhone));
                    startActivity(intent);
                }
                break;
            case R.id.delete:
                if (details != null) {
                    // Uses the loaded item's Id rather than the intent id, so delete only fires
                    // after details arrive.
                    findService.deleteFreaMarket(details.Id,handlerDelete);
                }
                break;
            case R.id.edit:
                Intent intent = new Intent(this, IdleItemCreateActivity.class);
                intent.putExtra("FREA_MARKET_ID", id);
                // The editor is opened with FROM_PUBLISH set to true, whatever this screen was
                // launched with.
                intent.putExtra("FROM_PUBLISH", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Holds the activity weakly so a late reply does not keep a finished activity alive; a cleared
     * reference makes the reply a no-op.
     */
    private static class HandlerDelete extends Handler {
        private WeakReference<IdleItemInfoActivity> mActivity;

        private HandlerDelete(IdleItemInfoActivity activity) {
            mActivity = new WeakReference<IdleItemInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.showToast("删除成功");
                    // With CLEAR_TOP, if the target screen is already in the back stack, this
                    // screen and any above it are finished. That returns the user to the list the
                    // item came from.
                    if (activity.isEdit) {
                        Intent intent = new Intent(activity, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }else {
                        Intent intent = new Intent(activity, IdleItemListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                    break;
                // For these codes msg.obj is shown as toast text.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerGetDetail extends Handler {
        private WeakReference<IdleItemInfoActivity> mActivity;

        private HandlerGetDetail(IdleItemInfoActivity activity) {
            mActivity = new WeakReference<IdleItemInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Runs before the switch so the progress dialog closes on success and on error alike.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.details = (FreaMarketDetails) msg.obj;
                    activity.tv_title.setText(activity.details.Title);
                    activity.mContractPhone = activity.details.ContractTel;
                    if (!TextUtils.isEmpty(activity.details.OrgPrice)) {
                        // When OrgPrice is empty the view keeps its layout text; e.g. OrgPrice
                        // "120" shows "￥120".
                        activity.tv_start.setText("￥" + activity.details.OrgPrice);
                    }
                    // Masks the contact name to its first character, e.g. "Wang" becomes "W**".
                    activity.tv_name.setText(activity.details.ContractName.substring(0, 1) + "**");
                    activity.tv_time.setText(Services.subStr(activity.details.Updated));
                    activity.tv_local.setText("发布地址：" + activity.details.Address);
                    activity.tv_end.setText(activity.details.Price);
                    activity.tv_details.setText(activity.details.Memo);
                    // The image list feeds the vertical RecyclerView; share later uses its first
                    // entry.
                    activity.adapter.setData(activity.details.Img);
                    break;
                case 101:
                case 102:
                case 103:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
