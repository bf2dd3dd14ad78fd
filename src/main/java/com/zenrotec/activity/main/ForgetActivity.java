/*
 * Runs a password-reset screen. The user enters a phone number, asks for a verification code,
 * types the code and a new password twice, and the screen then changes the password, logs in,
 * registers for push and opens either the main screen or the community search. Four TextWatchers
 * each keep one boolean per field and switch the submit button's background when all four are
 * true. Server work is a chain of calls, each reporting to its own weakly referenced Handler whose
 * success reply (what 100) starts the next step: token, phone-exists check, code send, code check,
 * password change, login, push registration, integral tip. A java.util.Timer posts one tick a
 * second to TimerHandler to count down the resend button for 60 seconds; in the earlier steps a
 * failure code ends the chain with a toast, while the last step routes onward either way.
 */
package com.zenrotec.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click handling for every view in the screen through onClick, and owns the
 * handlers that the service calls reply to.
 */
public class ForgetActivity extends BaseActionBarActivity {
    private EditText et_account, et_code, et_pass, et_again;
    private TextView tv_code, enter;
    private ImageView img_account, img_code, img_pass, img_again;
    /**
     * Scratch buffer where the account watcher rebuilds the phone number with its two spaces
     * before writing it back to the field.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Reused buffer for the countdown label; it is emptied after each tick so the next label
     * starts from nothing.
     */
    private StringBuilder time_sb = new StringBuilder();
    /**
     * Length of the account text after the last formatting pass, used to tell typing from
     * deleting.
     */
    private int lastContentLength;
    /**
     * True when the latest account edit did not make the text longer than lastContentLength, so
     * the watcher treats it as a deletion.
     */
    private boolean isDelete;
    /**
     * These four flags are set only by the field watchers and read together by the submit branch
     * of onClick and by each watcher when it decides whether to show the active button background.
     */
    private boolean isAccount;
    private boolean isCode;
    private boolean isPass;
    private boolean isAgain;
    private AcountService service;
    /**
     * Passed unchanged to service.setIntegralTip once push registration succeeds; VaildPhone
     * declares its own local url and does not use this field.
     */
    private String url = "http://api.example/API/Account/Logon";
    /**
     * Source of the six-digit nonce sent with the phone-exists request.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    //验证码handle
    private HandlerValidCode handlerValidCode = new HandlerValidCode(this);
    //修改密码handle
    private HandlerChangePass handlerChangePass = new HandlerChangePass(this);
    //token handle
    private HandlerToken handlerToken = new HandlerToken(this);
    //timerhandle
    private Handler handler = new TimerHandler(this);
    //登陆handle
    private HandlerLogin handlerLogin = new HandlerLogin(this);
    //获取极光ID handle
    private HandlerGetPush handlerGetPush = new HandlerGetPush(this);
    /**
     * Last link of the reply chain: it receives the result of setIntegralTip and decides which
     * screen follows.
     */
    private HandlerIntegralTip handlerIntegralTip = new HandlerIntegralTip(this);

    /**
     * Handles the final reply of the reset-and-login chain and always leaves this screen, whatever
     * the result code.
     */
    private static class HandlerIntegralTip extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        private HandlerIntegralTip(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler holds the activity only weakly, so a reply that arrives after the
            // activity has been collected is dropped here instead of touching dead views.
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // On success the server message is shown first, then the user goes to MainActivity
                // if a community id is stored, otherwise to the community search.
                case 100:
                    activity.showToast(msg.obj.toString());
                    if(!TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())){
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }else {
                        //未选择小区
                        Intent intent = new Intent(activity, SearchCommunityActivity.class);
                        // The search screen is told which screen sent it, here the simple class
                        // name "ForgetActivity".
                        intent.putExtra("from", activity.getClass().getSimpleName());
                        // Inside this branch the community id is empty, so this extra is always
                        // true.
                        intent.putExtra("apply", TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId()));
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    break;
                // A failure from the integral-tip call still lets the user in; it skips only the
                // toast and uses the same routing as success.
                case 101:
                case 102:
                    if(!TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())){
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }else {
                        //未选择小区
                        Intent intent = new Intent(activity, SearchCommunityActivity.class);
                        intent.putExtra("from", activity.getClass().getSimpleName());
                        intent.putExtra("apply", TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId()));
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the result of registering the device for push and, on success, sets up JPush before
     * asking for the integral tip.
     */
    private static class HandlerGetPush extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        private HandlerGetPush(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    String pushId = msg.obj.toString();
                    // The push id from the reply is stored first because the alias below is read
                    // back from UserInformation.
                    UserInformation.setPushId(pushId);
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(activity);
                    Set<String> tagSet = new LinkedHashSet<String>();
                    tagSet.add(UserInformation.getUserInfo().getCommunityId());
                    tagSet.add(UserInformation.getUserInfo().getHouseId());//幢楼id
                    // Sets the stored push id as this device's JPush alias, with sequence number
                    // 0.
                    JPushInterface.setAlias(activity, 0, UserInformation.getPushId());
                    // Next step of the chain; its reply goes to handlerIntegralTip.
                    activity.service.setIntegralTip(activity.handlerIntegralTip, activity.url);
                    break;
                // A failure stops the chain here: the progress dialog is closed and the server
                // message shown.
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the login result that follows a successful password change.
     */
    private static class HandlerLogin extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        private HandlerLogin(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    //获取极光ID
                    activity.requestPermission();
                    // Records the login with TCAgent using the user id and user name that
                    // UserInformation holds at this point.
                    TCAgent.onLogin(UserInformation.getUserInfo().getUserId(), TDAccount.AccountType.REGISTERED, UserInformation.getUserInfo().getUserName());
                    break;
                case 101:
                // A failed login closes the dialog and shows the server message; the password has
                // already been changed at this point.
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    //定时器handle
    private static class TimerHandler extends Handler {
        private WeakReference<ForgetActivity> mRegister;

        private TimerHandler(ForgetActivity forget) {
            mRegister = new WeakReference<>(forget);
        }
        /**
         * Gets messages from two sources: MyTimerTask puts the tick count (0 to 60) in what, and
         * service.GetCode replies with 100 or 101. Because ticks stop at 60, the codes 100 and 101
         * can only come from GetCode.
         */
        @Override
        public void handleMessage(Message msg) {
            ForgetActivity forget = mRegister.get();
            if (forget == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Code send succeeded; the countdown keeps running.
                    Toast.makeText(forget,forget.getResources().getString(R.string.get_valid_desc),Toast.LENGTH_SHORT).show();
                    break;
                case 101:
                    // Code send failed, so the button is enabled again and the task is cancelled,
                    // so no further ticks are posted.
                    forget.tv_code.setEnabled(true);
                    forget.task.cancel();
                    Toast.makeText(forget,msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                // Tick 60 is sent on the 61st run of the task, about 61 seconds after the click
                // given the 1 s delay and 1 s period; the timer is stopped and the button
                // restored.
                case 60:
                    if (forget.timer != null) {
                        forget.timer.cancel();
                    }
                    forget.tv_code.setText("获取验证码");
                    forget.tv_code.setTextColor(Color.parseColor("#595959"));
                    forget.tv_code.setEnabled(true);
                    break;
                default:
                    // Countdown tick: the button turns grey and shows the seconds left as 60 minus
                    // the count.
                    forget.tv_code.setTextColor(Color.parseColor("#BFBFBF"));
                    // For example, a count of 15 gives the label "重新获取(45)".
                    forget.time_sb.append("重新获取(").
                            append(String.valueOf(60-forget.mTimerCount)).append(")");
                    forget.tv_code.setText(forget.time_sb);
                    // Cleared right after use because the same builder serves every tick.
                    forget.time_sb.delete(0,forget.time_sb.length());

                    break;
            }

        }
    }
    //Token handle
    private static class HandlerToken extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        private HandlerToken(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        /**
         * Receives the token reply started by the code button and, on success, moves on to the
         * phone-exists check.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // An empty reply object ends the flow quietly, with no toast.
                    if(!TextUtils.isEmpty(msg.obj.toString())){
                        //在这里判断手机好
                        if(msg.obj.toString().equals(activity.et_account.getText().toString().replace(" ",""))){
                            // Reached only when the reply's value equals the digits now in the
                            // field, so a reply for a number the user has since edited is ignored.
                            activity.VaildPhone(msg.obj.toString());
                        }
                    }
                    break;
                case 101:
                // A failure shows the server message and closes the dialog.
                case 102:
                    activity.showToast(msg.obj.toString());
                    activity.closeProgressDialog();
                    break;
                default:
                    break;
            }
        }
    }

    //修改密码
    private static class HandlerChangePass extends Handler {
        /**
         * Receives the password-change result and, on success, logs in with the new password.
         */
        private WeakReference<ForgetActivity> mActivity;

        private HandlerChangePass(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void dispatchMessage(Message msg) {
            // This handler overrides dispatchMessage instead of handleMessage; super runs any
            // callback or the default handleMessage first, and the switch below then handles the
            // code.
            super.dispatchMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // After the change succeeds, the same number and the password just typed are
                    // used to log in, so the user ends up signed in; the login reply goes to
                    // handlerLogin.
                    activity.showToast("密码修改成功");
                    //调用登陆
                    activity.service.Login(activity.et_account.getText().toString().replace(" ",""), activity.et_pass.getText().toString(),activity.handlerLogin);
                    break;
                case 101:
                case 102:
                    // On failure a fixed error string is shown instead of the server message.
                    activity.showToast(activity.getString(R.string.activity_change_password_error));
                    activity.closeProgressDialog();
                    break;
                default:
                    break;
            }
        }
    }

    //验证验证码
    private static class HandlerValidCode extends Handler {
        /**
         * Receives the code-check result started by the submit button and, on success, asks the
         * server to change the password.
         */
        private WeakReference<ForgetActivity> mActivity;

        private HandlerValidCode(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            //隐藏动画
            activity.closeProgressDialog();
            // The progress dialog is closed above before every branch, so each reply dismisses it
            // whatever the outcome.
            switch (msg.what) {
                //此时验证验证码成功
                case 100:
                    // Shown again because a second request, the password change, now starts.
                    activity.showProgressDialog();
                    //调用修改密码
                    activity.service.ChangePassword(activity.et_account.getText().toString().replace(" ",""),
                            activity.et_pass.getText().toString(),activity.handlerChangePass);
                    break;
                case 101:
                case 102:
                    //此时验证验证码失败
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
                default:

                    break;
            }
        }
    }
    /**
     * Timer and task for the resend countdown; onClick cancels and replaces both on each valid
     * code request so two countdowns never run at once.
     */
    private Timer timer;
    private MyTimerTask task;
    /**
     * Tick counter written by MyTimerTask on the timer thread and read by TimerHandler on the main
     * thread; onClick resets it to 0.
     */
    private int mTimerCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newforget);
        //初始化service
        service = new AcountService(this);
        // Runs after service is created because the listeners set up in initView call into it.
        initView();
    }

    /**
     * Finds the views, limits the password fields, adds one watcher per field and sends every
     * click to onClick.
     */
    private void initView() {
        TextView title = (TextView) findViewById(R.id.top_title);
        title.setText("找回密码");
        et_account = (EditText) findViewById(R.id.et_account);
        et_code = (EditText) findViewById(R.id.et_code);
        tv_code = (TextView) findViewById(R.id.tv_code);
        et_pass = (EditText) findViewById(R.id.et_pass);
        et_again = (EditText) findViewById(R.id.et_again);
        enter = (TextView) findViewById(R.id.tv_enter);
        img_account = (ImageView) findViewById(R.id.image_clear_account);
        img_code = (ImageView) findViewById(R.id.image_clear_code);
        img_pass = (ImageView) findViewById(R.id.image_clear_pass);
        img_again = (ImageView) findViewById(R.id.image_clear_again);
        //增加输入限制
        InputFilter[] inf = new InputFilter[]{
                new WordInputFilter(),     //输入过滤
                new InputFilter.LengthFilter(20)
        };
        // Both password fields share the same filter array: a word filter and a hard cap of 20
        // characters.
        et_pass.setFilters(inf);
        et_again.setFilters(inf);
        // Formats the phone number as three, four and four digits separated by spaces while the
        // user types, and sets isAccount.
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //手机号监听
                if(s.length() == 0) {
                    // An empty field hides the clear icon and turns the button inactive;
                    // lastContentLength is not updated in this branch.
                    img_account.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isAccount = false;
                }else {
                    // Compared with the length left by the previous pass, so removing a character,
                    // or keeping the same length, counts as a deletion.
                    isDelete = s.length() <= lastContentLength;
                    img_account.setVisibility(View.VISIBLE);
                    // sb is rebuilt from the current text on each pass; only sb receives the
                    // inserted spaces.
                    sb.delete(0, sb.length());
                    sb.append(s);
                    // Indices are checked on the unedited text. Pasting "13812345678" gives sb
                    // "138 12345678" here, and the next step inserts at 8 in the shifted sb to
                    // give "138 1234 5678".
                    if(s.length() >= 4){
                        char [] phoneChar = s.toString().toCharArray();
                        if(phoneChar[3] != ' '){
                            sb.insert(3,' ');
                        }
                    }
                    // Typing the ninth character into "138 1234" gives "138 12345"; index 8 is not
                    // a space, so sb becomes "138 1234 5".
                    if(s.length() >= 9){
                        char [] phoneChar = s.toString().toCharArray();
                        if(phoneChar[8] != ' '){
                            sb.insert(8,' ');
                        }
                    }

                    // Thirteen characters means 11 digits plus the two spaces; this is the only
                    // length that sets isAccount.
                    if(s.length() == 13) {
                        isAccount = true;
                        if(isPass && isCode && isAgain)
                            enter.setBackgroundResource(R.drawable.back_button_login);
                    }else {
                        isAccount = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    }
                    // When a deletion leaves the text at 4 or 9 characters, its last character is
                    // the trailing space left behind, so that space is removed too. For example,
                    // deleting from "138 1" leaves "138 ", which is rewritten as "138".
                    if (isDelete){
                        if (s.length() == 4 || s.length() == 9){
                            sb.deleteCharAt(sb.length()-1);
                            // setText runs this watcher again with the new text; on that pass the
                            // spaces are already in place, so nothing is inserted twice.
                            et_account.setText(sb);
                            et_account.setSelection(sb.length());
                        }
                    }
                    // Spaces were inserted, so the formatted text replaces what the user typed and
                    // the cursor moves to the end.
                    if (sb.length() > s.length()){
                        et_account.setText(sb);
                        et_account.setSelection(sb.length());
                    }
                    // Recorded from sb, the formatted length, so the next pass compares against
                    // what the field now shows.
                    lastContentLength = sb.length();

                }
            }
        });
        //密码监听
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The new password counts as valid at 6 or more characters; the button turns
                // active only if the other three flags already hold.
                if (s.length() == 0) {
                    img_pass.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isPass = false;
                }else {
                    img_pass.setVisibility(View.VISIBLE);
                    isPass = s.length()>=6;
                    if(s.length() < 6){
                        isPass = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    }else {
                        isPass = true;
                        if(isAccount && isCode && isAgain)
                            enter.setBackgroundResource(R.drawable.back_button_login);
                    }
                }
                // Twenty is the LengthFilter cap, so reaching it hides the keyboard and tells the
                // user no more can be typed.
                if (s.length() == 20){
                    hintKeyBoard();
                    Toast.makeText(ForgetActivity.this,"最多输入20个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //监听验证码
        et_code.addTextChangedListener(new TextWatcher() {
                                           @Override
                                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                           }

                                           @Override
                                           public void onTextChanged(CharSequence s, int start, int before, int count) {

                                           }

                                           @Override
                                           public void afterTextChanged(Editable s) {
                                               // The code field is valid only at exactly 6
                                               // characters; any other non-zero length makes the
                                               // button inactive.
                                               if (s.length() == 0) {
                                                   img_code.setVisibility(View.GONE);
                                                   enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                                                   isCode = false;
                                               }else {
                                                   img_code.setVisibility(View.VISIBLE);
                                                   if(s.length() != 6){
                                                       isCode = false;
                                                       enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                                                   }else {
                                                       isCode = true;
                                                       if(isAccount && isPass && isAgain)
                                                           enter.setBackgroundResource(R.drawable.back_button_login);
                                                   }
                                               }
                                           }
                                       }

        );
        et_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule as the password field: at least 6 characters. Whether the two
                // passwords match is checked only on submit.
                if (s.length() == 0) {
                    img_again.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isAgain = false;
                }else {
                    img_again.setVisibility(View.VISIBLE);
                    isAgain = s.length()>=6;
                    if(s.length() < 6){
                        isAgain = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    }else {
                        isAgain = true;
                        if(isAccount && isCode && isPass)
                            enter.setBackgroundResource(R.drawable.back_button_login);
                    }
                }

                if (s.length() == 20){
                    hintKeyBoard();
                    Toast.makeText(ForgetActivity.this,"最多输入20个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Every clickable view routes to onClick, which tells them apart by id.
        tv_code.setOnClickListener(this);
        enter.setOnClickListener(this);
        img_pass.setOnClickListener(this);
        img_account.setOnClickListener(this);
        img_code.setOnClickListener(this);
        img_again.setOnClickListener(this);
        findViewById(R.id.image_btn_left_back).setOnClickListener(this);
    }
    /**
     * 隐藏软键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus()!=null && getCurrentFocus().getWindowToken()!=null) {
            //拿到view的token 不为空
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view.
        switch (v.getId()) {
            case R.id.tv_code:
                // Spaces added by the account watcher are removed before validation and before any
                // request.
                String phone = et_account.getText().toString().replace(" ","");
                if (Services.isPhone(phone)) {
                    // Disabled at once so repeated taps cannot start a second request;
                    // TimerHandler enables it again on failure or at tick 60.
                    tv_code.setEnabled(false);
                    //开启定时器
                    if (timer != null) {
                        // Any countdown still running is stopped before a new one starts, so two
                        // timers never post ticks together.
                        timer.cancel();
                        timer = null;
                    }
                    if (task != null) {
                        task.cancel();
                        task = null;
                    }
                    timer = new Timer();
                    mTimerCount = 0;
                    task = new MyTimerTask();
                    // First tick after 1 s, then one each second, each run posting the current
                    // count.
                    timer.schedule(task, 1000, 1000);
                    // Starts the chain; the token reply goes to handlerToken, which calls
                    // VaildPhone.
                    service.getToken(phone, handlerToken);
                } else if(TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.phone_is_null));
                } else if(!Services.isPhone(phone) && !"".equals(phone)){
                    showToast(getString(R.string.phone_error));
                }
                break;
            case R.id.tv_enter:
                // If any field flag is false, the click does nothing and shows no message.
                if(isAccount && isPass && isCode && isAgain) {
                    // The two new passwords must match exactly before any request is sent.
                    if(!et_pass.getText().toString().
                            equals(et_again.getText().toString())){
                        Toast.makeText(this,"密码不一致",Toast.LENGTH_SHORT).show();
                    }else {
                        // The dialog stays up across the code check, and handlerValidCode closes
                        // it.
                        showProgressDialog();
                        //验证验证码
                        service.VaildCode(et_account.getText().toString().replace(" ",""),
                                et_code.getText().toString().replace(" ",""), "1",handlerValidCode);
                    }


                }
                break;
            case R.id.image_clear_pass:
                et_pass.getText().clear();
                break;
            case R.id.image_btn_left_back:
                // Back returns to the login screen explicitly instead of relying on the back
                // stack.
                startActivity(new Intent(this, LoginActivity.class));
                ForgetActivity.this.finish();
                break;
            case R.id.image_clear_code:
                et_code.getText().clear();
                break;
            case R.id.image_clear_again:
                et_again.getText().clear();
                break;
            case R.id.image_clear_account:
                et_account.getText().clear();
                break;
            default:
                break;
        }
    }

    //是否注册
    public void VaildPhone(final String tel){

        // Checks that the phone number is registered before a code is requested; if it is, the
        // code is sent with replies to the countdown handler.
        String url = "https://api.example/API/Account/PhoneExists/%s";
        url = String.format(url,tel);
        String timestamp = Services.timeFormat();
        // nextInt(900000) gives 0 to 899999, so the nonce is always six digits, 100000 to 999999.
        String nonce = ""+(RANDOM.nextInt(900000) + 100000);
        // The signature is the 32-character lowercase MD5, by its helper's name, of phone,
        // timestamp, nonce, full url and Services.TOKEN concatenated in that order, so every part
        // sent in the headers is covered.
        OkHttpUtils.get().
                url(url).
                addHeader("phone",tel).
                addHeader("timestamp",timestamp).
                addHeader("nonce",nonce).
                addHeader("signature",Services.textToMD5L32(tel + timestamp + nonce + url + Services.TOKEN)).
                build().
                execute(new DataCallBack(this){



                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jo = new JSONObject(response);
                            // Data holds a JSON document in string form, so it is parsed a second
                            // time to reach Valid.
                            JSONObject data = new JSONObject(jo.getString("Data"));
                            // The field is read again because the user may have changed it while
                            // the request was in flight; the code goes to the number now shown,
                            // and GetCode's reply goes to TimerHandler.
                            if(Services.isPhone(et_account.
                                    getText().toString().replace(" ","")) && data.getBoolean("Valid")) {
                                service.GetCode(et_account.getText().
                                        toString().replace(" ",""), "1",handler);
                            }else{
                                // An unregistered number, or a field that no longer holds a valid
                                // number, shows the not-registered hint and closes the dialog.
                                showToast(getResources().getString(R.string.activity_forgot_valid_desc));
                                closeProgressDialog();
                            }
                        } catch (JSONException e) {
                            // A reply that is not the expected JSON is only logged; no toast is
                            // shown and the dialog is left as it is.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // Both callback overrides only pass through to DataCallBack.
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }



                });
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // From Android 8.0 the device is identified by Settings ANDROID_ID, which needs no runtime
        // permission; the result goes to handlerGetPush.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            service.setLoginUserPush(Settings.System.getString(getContentResolver(),
                    Settings.System.ANDROID_ID),handlerGetPush);
        }
        else if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            // 进行6.0权限修改
            if(ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED){
                androidx.core.app.ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},111);
            }else{
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String deviceid = tm.getDeviceId();
                service.setLoginUserPush(deviceid,handlerGetPush);}
        }else{
            // Below 6.0 the permission is granted at install time, so the device id is read
            // directly.
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String deviceid = tm.getDeviceId();
            service.setLoginUserPush(deviceid,handlerGetPush);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the on-screen back button and returns true
        // so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            startActivity(new Intent(this, LoginActivity.class));
            ForgetActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 111, the READ_PHONE_STATE request from requestPermission, is handled here.
        if(requestCode == 111){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // Both the result array and a fresh permission check must show the grant before
                // the device id is read and push registration continues.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    String deviceid = tm.getDeviceId();
                    service.setLoginUserPush(deviceid,handlerGetPush);
                }else{
                    // When the permission is refused the chain stops here: the user is asked to
                    // enable it by hand and the dialog is closed.
                    Toast.makeText(this,"请手动开启读取设备信息权限",Toast.LENGTH_SHORT).show();
                    closeProgressDialog();
                }
            }
        }
    }

    /**
     * Runs on the Timer's own thread, so it does no UI work and only posts the count to the
     * main-thread TimerHandler.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            //发送消息
            Message message = new Message();
            // The count is put into the message before it is incremented, so the first tick
            // carries 0.
            message.what = mTimerCount;
            handler.sendMessage(message);
            mTimerCount++;
        }
    }
}
