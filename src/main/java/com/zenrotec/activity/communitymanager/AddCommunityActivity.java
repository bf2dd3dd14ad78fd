/*
 * Screen where the user asks for a community that search did not find. The user enters a name,
 * picks a province-city-district area and may add a detailed address. The region tree is read from
 * the bundled region.json asset and parsed with Gson into AddressBean lists, which also feed the
 * area picker dialog. Submitting checks the name and area, shows the progress dialog and hands the
 * request to CommunityService, whose reply arrives on HandlerApply; a success closes the screen.
 */
package com.zenrotec.activity.communitymanager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tendcloud.tenddata.TCAgent;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.CommunityService;
import com.zenrotec.view.dialog.AreaPickerDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请添加搜索不到的小区：名称、所在地区、详细地址
 */
public class AddCommunityActivity extends BaseActionBarActivity {
    private EditText etName, etAddress;
    private TextView tvArea;
    /**
     * Province-level entries from region.json. The field is never null after onCreate, and an
     * unreadable asset leaves an empty list, so the picker offers no choices.
     */
    private List<AddressBean> addressBeans;
    private AreaPickerDialog areaPickerDialog;
    /**
     * Static handler that holds the activity only weakly, so a pending reply does not keep a
     * closed activity alive.
     */
    private final HandlerApply handlerApply = new HandlerApply(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_community);
        ((TextView) findViewById(R.id.tv_page_title)).setText("申请添加小区");
        TextView submit = findViewById(R.id.tv_custom);
        submit.setText("提交");
        submit.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.iv_share).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.text_one)).setText("小区名称");
        ((TextView) findViewById(R.id.text_two)).setText("所在地区");
        ((TextView) findViewById(R.id.text_three)).setText("详细地址");
        etName = findViewById(R.id.et_name);
        etAddress = findViewById(R.id.et_address);
        tvArea = findViewById(R.id.tv_area);
        // The area label starts empty because submit treats an empty label as no area chosen.
        tvArea.setText("");
        tvArea.setHint("请选择所在地区");
        tvArea.setOnClickListener(this);
        addressBeans = new Gson().fromJson(readRegions(), new TypeToken<List<AddressBean>>() {
        }.getType());
        if (addressBeans == null) {
            addressBeans = new ArrayList<>();
        }
        areaPickerDialog = new AreaPickerDialog(this, R.style.Dialog, addressBeans);
        areaPickerDialog.setAreaPickerViewCallback(value -> {
            // The picker reports three indices, for province, city and district, and these index
            // the nested children lists. For example, {0,1,2} shows the first province, its second
            // city and that city's third district, joined with dashes. A callback of any other
            // length leaves the label unchanged.
            if (value.length == 3) {
                AddressBean.CityBean city = addressBeans.get(value[0]).getChildren().get(value[1]);
                tvArea.setText(addressBeans.get(value[0]).getLabel() + "-" + city.getLabel() + "-"
                        + city.getChildren().get(value[2]).getLabel());
            }
        });
    }

    private String readRegions() {
        StringBuilder text = new StringBuilder();
        // Lines are joined without separators, which JSON parsing tolerates. On IOException
        // whatever text was read so far is returned, and Gson parses that.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("region.json")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.tv_area) {
            areaPickerDialog.show();
        } else if (v.getId() == R.id.tv_custom) {
            String name = etName.getText().toString().trim();
            if (name.isEmpty()) {
                showToast("请输入小区名称");
            } else if (tvArea.getText().length() == 0) {
                showToast("请选择所在地区");
            } else {
                showProgressDialog();
                // The area value sent is the dash-joined label shown on screen.
                new CommunityService(this).applyCommunity(name, tvArea.getText().toString(),
                        etAddress.getText().toString().trim(), handlerApply);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing is reported to TCAgent between onResume and onPause under a label made of
        // the title and the class name.
        TCAgent.onPageStart(this, "申请添加小区：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "申请添加小区：" + getClass().getSimpleName());
    }

    private static class HandlerApply extends Handler {
        private final WeakReference<AddCommunityActivity> mActivity;

        private HandlerApply(AddCommunityActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AddCommunityActivity activity = mActivity.get();
            // Replies that arrive after the activity is collected or finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.closeProgressDialog();
            // Code 100 shows the message and closes the screen. Codes 101 and 102 only show the
            // text carried in obj and leave the form open for another try.
            switch (msg.what) {
                case 100:
                    activity.showToast(msg.obj.toString());
                    activity.finish();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
