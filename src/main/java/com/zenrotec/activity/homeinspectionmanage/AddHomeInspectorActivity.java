/*
 * Collects a companion's name, phone and role for a home inspection and returns them to the
 * launching activity. The radio group sets job and recolors both options. Confirming validates the
 * trimmed fields, puts them on the launch intent and finishes with result code 1. Page start and
 * end are reported to TCAgent on resume and pause.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.HWEditText;
import com.tendcloud.tenddata.TCAgent;

public class AddHomeInspectorActivity extends BaseActionBarActivity implements RadioGroup.OnCheckedChangeListener {
    private HWEditText name_et,phone_et;
    /**
     * job starts as "true", matching the property option, so confirming without touching the group
     * still returns a role.
     */
    private String name, phone, job = "true";

    @Override  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_homeinspector);
        initView();
    }

    private void initView() {
        TextView mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText("添加陪同验房人");
        TextView tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("确认添加");
        tv_right.setOnClickListener(view -> confirmAdd(view));

        name_et = findViewById(R.id.name_et);
        phone_et = findViewById(R.id.phone_et);
        RadioGroup rg = findViewById(R.id.unit_radiogroup);
        rg.setOnCheckedChangeListener(this);

        findViewById(R.id.tv_cancel).setOnClickListener(view -> cancel(view));
    }

    /**
     * 确定添加
     */
    private void confirmAdd(View view) {
        if (initData()) {
            // The intent that started this screen is reused as the result data, and the caller
            // reads the keys "name", "phone" and "job".
            Intent intent = getIntent();
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("job", job);
            setResult(1, intent);
            finish();
        }
    }

    /**
     * 取消添加
     */
    private void cancel(View view) {
        finish();
    }

    /**
     * Trims both fields into name and phone, then checks in order for an empty name, an empty
     * phone and a phone shorter than 11 characters. The first failure shows a toast and returns
     * false. For example, " 1380013800 " trims to 10 characters and is rejected, but longer
     * numbers pass.
     */
    private boolean initData() {
        name = name_et.getText().toString().trim();
        phone = phone_et.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("填写陪同人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("填写联系电话");
        } else if (phone.length() < 11) {
            showToast("填写正确的联系电话");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 身份
     */
    @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The casts assume the group's first two children are RadioButtons in property, developer
        // order. Any other checked id leaves the colors and job unchanged.
        RadioButton radioButton1 = (RadioButton) radioGroup.getChildAt(0);
        RadioButton radioButton2 = (RadioButton) radioGroup.getChildAt(1);
        if (i == R.id.rb_property) {
            radioButton1.setTextColor(Color.parseColor("#FF1FB79F"));
            radioButton2.setTextColor(Color.parseColor("#FF9B9B9B"));
            job = "true";
        } else if (i == R.id.rb_developer) {
            radioButton1.setTextColor(Color.parseColor("#FF9B9B9B"));
            radioButton2.setTextColor(Color.parseColor("#FF1FB79F"));
            job = "false";
        }
    }
    @Override protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "添加陪同验房人：" + this.getClass().getSimpleName());
    }
    @Override protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "添加陪同验房人：" + this.getClass().getSimpleName());
    }
}
