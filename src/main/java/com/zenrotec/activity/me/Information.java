/*
 * Edits the user's nickname. onCreate fills the field from the stored user. The save action trims
 * the name and sends it through AcountService together with the stored thumbnail. On success,
 * HandlerChangeName writes the new name back into the stored user and closes the screen. The sent
 * name is kept in newName, so the handler saves exactly what was sent even if the field changed in
 * the meantime.
 */
package com.zenrotec.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;

/**
 * 修改昵称
 */
public class Information extends BaseActionBarActivity {
    private EditText et_name;
    /**
     * Trimmed name from the last save tap, read by the handler when the reply arrives.
     */
    private String newName;
    private AcountService acountService;
    private HandlerChangeName handlerChangeName = new HandlerChangeName(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_information);
        acountService = new AcountService(this);
        ((TextView) findViewById(R.id.tv_page_title)).setText("修改昵称");
        TextView save = findViewById(R.id.tv_custom);
        save.setText("保存");
        save.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.iv_share).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.text)).setText("好名字可以让邻居更容易记住你");
        et_name = findViewById(R.id.et_me_information_name);
        // Caps the nickname at 20 characters.
        et_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        et_name.setHint("请输入昵称");
        et_name.setText(UserInformation.getUserInfo().getUserName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_custom:
                newName = et_name.getText().toString().trim();
                // Checked after trimming, so a name made only of spaces is rejected too.
                if ("".equals(newName)) {
                    showToast("请输入昵称");
                    return;
                }
                showProgressDialog();
                // The current stored thumbnail is passed along with the new name.
                acountService.changeInformation(newName, UserInformation.getUserInfo().getUserThumbnail(),
                        handlerChangeName);
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    private static class HandlerChangeName extends Handler {
        private WeakReference<Information> mActivity;

        private HandlerChangeName(Information activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Information activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // Reloaded and saved back here so later screens, such as the personal tab on
                    // resume, read the new name from storage.
                    User user = UserInformation.getUserInfo();
                    user.setUserName(activity.newName);
                    UserInformation.setUserInfo(user);
                    activity.showToast("修改成功");
                    activity.finish();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }
}
