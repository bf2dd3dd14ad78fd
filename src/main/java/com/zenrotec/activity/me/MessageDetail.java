/*
 * Shows one message built only from intent extras, with no request of its own, and reports page
 * start and end to TCAgent while it is visible.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.tendcloud.tenddata.TCAgent;

/**
 * 消息详情：标题、小区与时间、正文
 */
public class MessageDetail extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_message_detail);
        Intent intent = getIntent();
        String typeName = intent.getStringExtra("typeName");
        // A non-empty typeName is used as is. Otherwise type 0, which is also the default when the
        // extra is absent, gives the property-message title, and any other value gives the
        // feedback title.
        setTitle(typeName == null || "".equals(typeName)
                ? (intent.getIntExtra("type", 0) == 0 ? "物业消息" : "意见反馈") : typeName);
        ((TextView) findViewById(R.id.tv_message_detail_title)).setText(intent.getStringExtra("Title"));
        String communityName = intent.getStringExtra("CommunityName");
        ((TextView) findViewById(R.id.message_detail_comm_name)).setText(
                (communityName == null ? "" : communityName + "  ") + intent.getStringExtra("Created"));
        ((TextView) findViewById(R.id.tv_message_detail_content)).setText(intent.getStringExtra("Content"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same label, so each visible period is
        // reported as one start and one end.
        TCAgent.onPageStart(this, "消息详情：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "消息详情：" + getClass().getSimpleName());
    }
}
