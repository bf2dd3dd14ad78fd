/*
 * Shows a visitor pass built from Intent extras: name, phone, room and date as text, a status
 * label, and a 400 by 400 QR image of the IMAGE_ID extra.
 */
package com.zenrotec.activity.accessmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.ZXingUtils;

/**
 * 访客通行证：访客姓名、电话、来访房屋、日期与通行二维码
 */
public class VisitorCardActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_card);
        // Needs a theme that has an action bar, because getActionBar returns null without one.
        getActionBar().hide();
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_pageTitle)).setText("访客通行证");
        // The activity is its own listener, and the onClick below handles the back button.
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_visitor_name)).setText(intent.getStringExtra("NAME"));
        ((TextView) findViewById(R.id.tv_access_card_visitor_tel)).setText(intent.getStringExtra("TEL"));
        ((TextView) findViewById(R.id.tv_access_card_invitor_address)).setText(intent.getStringExtra("ROOM"));
        ((TextView) findViewById(R.id.tv_access_card_visite_date)).setText(intent.getStringExtra("DATE"));
        String[] states = {"未到访", "已进门", "已出门", "已失效"};
        String status = intent.getStringExtra("STATUS");
        // A missing STATUS shows the first label. A non-numeric value makes parseInt throw, and an
        // index outside 0 to 3 leaves the label empty. Example: "2" shows the third label.
        int index = status == null ? 0 : Integer.parseInt(status);
        ((TextView) findViewById(R.id.text_type)).setText(index >= 0 && index < states.length ? states[index] : "");
        ImageView code = (ImageView) findViewById(R.id.iv_access_card_bar);
        code.setImageBitmap(ZXingUtils.createQRImage(intent.getStringExtra("IMAGE_ID"), 400, 400));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
