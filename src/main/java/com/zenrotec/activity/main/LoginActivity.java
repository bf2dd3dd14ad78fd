/*
 * Runs the phone-and-password login screen and the chain of server calls that follows a login tap.
 * The account field is re-spaced as the user types into groups of 3, 4 and 4 digits. The enter
 * button turns active only when the account is 13 characters and the password at least 6. A tap
 * runs these steps in order: get a token, log in, get a device identifier, register push, run the
 * integral-tip call, then open the next screen. Each step is started by the previous Handler when
 * its message has what == 100. Codes 101 and 102 show msg.obj as a toast, and most of them stop
 * the chain.
 */
package com.zenrotec.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Implements TagAliasCallback so that JPush reports the alias and tag call back to gotResult,
 * which moves the chain on.
 */
public class LoginActivity extends BaseActionBarActivity implements TagAliasCallback {
    private EditText et_account;
    private EditText et_pass;
    private ImageView img_account;
    private ImageView img_pass;
    private TextView enter;
    /**
     * Set in the account watcher: true only while the field holds exactly 13 characters.
     */
    private boolean isAccount;
    /**
     * Set in the password watcher: true once the password has 6 or more characters.
     */
    private boolean isPass;
    /**
     * True when the latest account edit did not make the text longer than lastContentLength. Only
     * the length-4 and length-9 cases use it, to drop a trailing space.
     */
    private boolean isDelete;
    private int lastContentLength;

    /**
     * Scratch buffer that each account edit clears and refills to build the spaced text.
     */
    private StringBuilder sb = new StringBuilder();
    private String url = "http://api.example/API/Account/Logon";

    /**
     * Each Handler holds the activity through a WeakReference. onClick and the handlers pass them
     * to AcountService, and their message codes drive the next step.
     */
    private HandlerToken handlerToken = new HandlerToken(this);
    private HandlerLogin handlerLogin = new HandlerLogin(this);
    private HandlerGetPush handlerGetPush = new HandlerGetPush(this);
    private HandlerIntegralTip handlerIntegralTip = new HandlerIntegralTip(this);
    private AcountService acountService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_newlogin);
        acountService = new AcountService(this);
        initView();
    }

    private void initView() {
        et_account = (EditText) findViewById(R.id.et_account);
        et_pass = (EditText) findViewById(R.id.et_pass);
        img_account = (ImageView) findViewById(R.id.image_clear_account);
        img_pass = (ImageView) findViewById(R.id.image_clear_pass);
        enter = (TextView) findViewById(R.id.tv_enter);
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field hides the clear icon, greys the button and drops the account
                // flag.
                if (editable.length() == 0) {
                    img_account.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isAccount = false;
                } else {
                    if (editable.length() > lastContentLength) {
                        isDelete = false;
                    } else {
                        isDelete = true;
                    }
                    img_account.setVisibility(View.VISIBLE);
                    // Copies the current text so spaces can be added without touching the Editable
                    // in place.
                    sb.delete(0, sb.length());
                    sb.append(editable);
                    // Typing the 4th digit gives "1381". Index 3 is '1', so sb becomes "138 1"
                    // (length 5). That is longer than the text, so the field is reset to it below.
                    if (editable.length() >= 4 && editable.toString().toCharArray()[3] != ' ') {
                        sb.insert(3, ' ');
                    }
                    // At 9 characters, "138 12345" has '5' at index 8, so sb becomes "138 1234 5".
                    if (editable.length() >= 9) {
                        char[] chars = editable.toString().toCharArray();
                        if (chars[8] != ' ') {
                            sb.insert(8, ' ');
                        }
                    }
                    // 13 = 11 digits plus the two inserted spaces. The button turns active only if
                    // the password flag is also set.
                    if (editable.length() == 13) {
                        isAccount = true;
                        if (isPass) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                        }
                    } else {
                        isAccount = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    }
                    // Backspace from "138 1" leaves "138 " (length 4, so isDelete is true). The
                    // trailing space is cut and the field becomes "138", so the user never sees a
                    // dangling separator.
                    if (isDelete && (editable.length() == 4 || editable.length() == 9)) {
                        sb.deleteCharAt(sb.length() - 1);
                        et_account.setText(sb);
                        et_account.setSelection(sb.length());
                    }
                    // setText here runs this watcher again on the spaced text. In that run spaces
                    // already sit at indexes 3 and 8, so sb is no longer than the text and the
                    // loop stops.
                    if (sb.length() > editable.length()) {
                        et_account.setText(sb);
                        et_account.setSelection(sb.length());
                    }
                    // Saved after any reformat so that the next edit can tell typing from
                    // deleting.
                    lastContentLength = sb.length();
                }
            }
        });
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Needs only the length: below 6 characters the password flag stays false and the
                // button stays grey.
                if (editable.length() == 0) {
                    img_pass.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isPass = false;
                } else {
                    img_pass.setVisibility(View.VISIBLE);
                    if (editable.length() < 6) {
                        isPass = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    } else {
                        isPass = true;
                        // The button turns active only when the account flag is also set. Either
                        // watcher can be the one that completes the pair.
                        if (isAccount) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                        }
                    }
                }
            }
        });
        // The watchers are already attached, so this stored phone number is spaced and checked at
        // once.
        String account = UserInformation.getUserInfo().getUserPhone();
        if (!TextUtils.isEmpty(account)) {
            et_account.setText(account);
        }
        // Every listed view sends its click to onClick below, which tells them apart by view id.
        enter.setOnClickListener(this);
        img_account.setOnClickListener(this);
        img_pass.setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_enter:
                // If either flag is false a tap does nothing. The spaces are removed, so the
                // service gets the bare digits.
                if (isAccount && isPass) {
                    showProgressDialog();
                    acountService.getToken(et_account.getText().toString().replace(" ", ""), handlerToken);
                }
                break;
            case R.id.image_clear_account:
                // Clearing fires the watcher's empty branch, which resets the flag, icon and
                // button.
                et_account.getText().clear();
                break;
            case R.id.image_clear_pass:
                et_pass.getText().clear();
                break;
            case R.id.tv_forget:
                // This screen finishes, so going back from the next one does not return here.
                startActivity(new Intent(this, ForgetActivity.class));
                finish();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
        }

    }

    /**
     * First step: on 100 it logs in with the same space-free account and the raw password. The
     * progress dialog stays open for the next steps.
     */
    private static class HandlerToken extends Handler {
        private WeakReference<LoginActivity> mActivity;

        private HandlerToken(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = mActivity.get();
            // After the activity has been collected the message is dropped, so no view is touched.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.acountService.Login(activity.et_account.getText().toString().replace(" ", ""), activity.et_pass.getText().toString(), activity.handlerLogin);
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Second step: on 100 it starts the device-identifier step and reports the login to TCAgent
     * with the id and name read from UserInformation.
     */
    private static class HandlerLogin extends Handler {
        private WeakReference<LoginActivity> mActivity;

        private HandlerLogin(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.requestPermission();
                    TCAgent.onLogin(UserInformation.getUserInfo().getUserId(), TDAccount.AccountType.REGISTERED, UserInformation.getUserInfo().getUserName());
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Push step: on 100 msg.obj is the push id. It is stored, JPush is started, and the id is used
     * as the alias with the community and house ids as tags.
     */
    private static class HandlerGetPush extends Handler {
        private WeakReference<LoginActivity> mActivity;

        private HandlerGetPush(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    String pushId = msg.obj.toString();
                    UserInformation.setPushId(pushId);
                    JPushInterface.setDebugMode(true);
                    JPushInterface.init(activity);
                    // Insertion order is kept, and equal community and house ids give only one
                    // tag.
                    Set<String> tagSet = new LinkedHashSet<>();
                    tagSet.add(UserInformation.getUserInfo().getCommunityId());
                    tagSet.add(UserInformation.getUserInfo().getHouseId());
                    // Passing the activity as callback makes JPush call gotResult when the call
                    // ends.
                    JPushInterface.setAliasAndTags(activity, pushId, tagSet, activity);
                    break;
                case 101:
                case 102:
                    // On failure the user still moves on: the integral-tip call runs next, as it
                    // does after a push registration.
                    activity.showToast(msg.obj.toString());
                    activity.acountService.setIntegralTip(activity.handlerIntegralTip, activity.url);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // 110 is the request code used in requestPermission. No other code is handled here.
        switch (requestCode) {
            case 110:
                // When granted, the IMEI-style device id is read and push registration continues
                // as on the direct path.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    @SuppressLint("MissingPermission") String deviceId = telephonyManager.getDeviceId();
                    this.acountService.setLoginUserPush(deviceId, this.handlerGetPush);
                } else {
                    // When refused, push registration is skipped. The dialog closes and the chain
                    // goes straight to the integral-tip step.
                    Toast.makeText(this, "请手动开启读取设备信息权限", Toast.LENGTH_SHORT).show();
                    closeProgressDialog();
                    acountService.setIntegralTip(handlerIntegralTip, url);
                }
                break;
        }
    }

    /**
     * Chooses how to get a device identifier by API level. From API 26 it reads ANDROID_ID with no
     * permission. From 23 to 25 it asks for READ_PHONE_STATE at run time. Below 23 the
     * install-time grant is relied on. Every path that has an identifier calls setLoginUserPush
     * with handlerGetPush.
     */
    private void requestPermission() {
        //Android 8.0及以上使用AndroidId作为设备标识
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String AndroidId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            this.acountService.setLoginUserPush(AndroidId, this.handlerGetPush);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android6.0后需要动态获取权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The answer comes back asynchronously to onRequestPermissionsResult with code
                // 110.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                        110);
            } else {
                //已获得权限
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                @SuppressLint("MissingPermission") String deviceId = telephonyManager.getDeviceId();
                this.acountService.setLoginUserPush(deviceId, this.handlerGetPush);
            }
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("MissingPermission") String deviceId = telephonyManager.getDeviceId();
            this.acountService.setLoginUserPush(deviceId, this.handlerGetPush);
        }
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        // responseCode is not checked, so the chain goes on whether or not JPush accepted the
        // alias and tags.
        acountService.setIntegralTip(handlerIntegralTip, url);
    }

    /**
     * Last step, and every message code ends with leaving this screen. A stored community id opens
     * MainActivity. Without one, SearchCommunityActivity opens with "from" set to this class's
     * simple name.
     */
    private static class HandlerIntegralTip extends Handler {
        private WeakReference<LoginActivity> mActivity;

        private HandlerIntegralTip(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Only code 100 shows the server's text. The navigation below is the same as
                    // for 101 and 102.
                    activity.showToast(msg.obj.toString());
                    if (!TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, SearchCommunityActivity.class);
                        intent.putExtra("from", activity.getClass().getSimpleName());
                        // Inside this else branch the community id is empty, so "apply" is always
                        // true.
                        intent.putExtra("apply", TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId()));
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case 101:
                case 102:
                    // A failure here does not hold the user on the login screen. It goes to the
                    // same place as code 100, just without a toast.
                    if (!TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, SearchCommunityActivity.class);
                        intent.putExtra("from", activity.getClass().getSimpleName());
                        intent.putExtra("apply", TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId()));
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
            }
        }
    }
}
