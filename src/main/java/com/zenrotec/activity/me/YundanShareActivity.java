/*
 * Shows the visitor passwords created by YundanKeyChainActivity and lets the user share them.
 * onCreate reads the address, name, purpose, other flag and the "data" string list from the
 * intent, splitting each string at commas into a UtilsEntity. initView lists the entries and
 * builds one share text in sb. The share icon opens YundanPassShareDialog, whose position callback
 * sends that text by WeChat, by SMS or to the clipboard.
 */
package com.zenrotec.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.YundanPassAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.communitymanager.CommunityListActivity;
import com.zenrotec.entities.UtilsEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.dialog.YundanPassShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class YundanShareActivity extends BaseActionBarActivity implements YundanPassShareDialog.OnViewClickListener {
    private String address, name, purpose;
    private boolean isOther;
    private StringBuilder sb;
    private List<UtilsEntity> data;
    private YundanPassShareDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd_share);
        Intent intent = getIntent();
        address = intent.getStringExtra("address");
        name = intent.getStringExtra("name");
        purpose = intent.getStringExtra("purpose");
        isOther = intent.getBooleanExtra("other", false);

        data = new ArrayList<>();
        ArrayList<String> strings = intent.getStringArrayListExtra("data");
        // Each string must split into at least three comma-separated parts: a label, the password
        // digits and the expiry date, as initView uses them. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and a missing list throws NullPointerException.
        for (String s : strings) {
            String[] split = s.split(",");
            UtilsEntity entity = new UtilsEntity(split[0], split[1], split[2]);
            data.add(entity);
        }
        initView();
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.tv_content);
        title.setText("访客密码");
        TextView address = (TextView) findViewById(R.id.tv_address);
        address.setText(this.address);
        TextView tv_validity = (TextView) findViewById(R.id.tv_date);
        // The expiry shown is the first entry's, so at least one entry is required. Dashes become
        // slashes and an end-of-day time is appended, turning yyyy-MM-dd into "yyyy/MM/dd
        // 23:59:59".
        tv_validity.setText(data.get(0).getValueThree().replace("-", "/") + " 23:59:59");
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        tv_name.setText(name);
        TextView tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        // For the "other" reason the typed purpose is shown after the "other" label and a dash.
        tv_purpose.setText(isOther ? "其他-" + purpose : purpose);
        YundanPassAdapter adapter = new YundanPassAdapter(this, data);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_job_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // The share text holds the address, then each entry as label, "*", password, "#", then the
        // first entry's expiry and keypad instructions. The "*" and "#" around each password match
        // the keypad steps in those instructions.
        sb = new StringBuilder();
        sb.append("邀请您前往").append(this.address).append("。门禁密码，");
        for (UtilsEntity u : data) {
            sb.append(u.getValueOne()).append("：*").append(u.getValueTwo()).append("#。");
        }
        sb.append("密码有效期至").append(data.get(0).getValueThree()).
                append("。密码使用方式：请长按*键，指示灯变绿后，输入数字，以#键结束。");

        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                // Created once and reused; the listener is set again on every press.
                if (dialog == null) {
                    dialog = new YundanPassShareDialog(YundanShareActivity.this, R.style.transparent_Dialog);
                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                dialog.setOnViewClickListener(this);
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_close:
                Intent intent = new Intent(this, CommunityListActivity.class);
                // With CLEAR_TOP, if CommunityListActivity is already in the task, the activities
                // above it, including this one, are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onViewClickListener(int position) {
        // Positions 1, 2 and 3 pick WeChat, SMS and copy; any other position does nothing.
        switch (position) {
            case 1://微信
                // Registers with the WeChat API, then sends sb as a plain-text message to a chat
                // session. The transaction tag is made distinct by the current time in
                // milliseconds.
                IWXAPI api = WXAPIFactory.createWXAPI(YundanShareActivity.this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                WXTextObject textObject = new WXTextObject();
                textObject.text = sb.toString();
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObject;
                msg.description = sb.toString();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "text" + System.currentTimeMillis();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;
            case 2://短信
                // An "smsto:" URI with no number opens the SMS composer with the body filled in
                // and no recipient.
                Intent mmsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                mmsIntent.putExtra("sms_body", sb.toString());
                startActivity(mmsIntent);
                break;
            case 3://复制
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current contents of sb as plain text.
                ClipData mClipData = ClipData.newPlainText("text", sb);
                cmb.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent page timing starts here and ends in onPause under the same label.
        TCAgent.onPageStart(this, "云丹访客密码分享：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "云丹访客密码分享：" + getClass().getSimpleName());
    }
}
