/*
 * Runs sign-up by phone number, SMS code and password. Text watchers recheck the whole form on
 * every edit and restyle the submit button. Tapping the code label starts a 60-second countdown on
 * the label while AcountService requests a code, and tapping submit sends the registration.
 * Results come back as Messages to two static Handlers that hold the activity weakly; they stop
 * the countdown on failure and return to LoginActivity on success. The countdown Runnable is
 * posted on the code label, so every stop path removes it from that same view.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.databinding.ActivityNewregisterBinding;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.WordInputFilter;

import java.lang.ref.WeakReference;

/**
 * 注册：手机号、短信验证码、密码，成功后回到登录
 */
public class RegisterActivity extends BaseActionBarActivity {
    private ActivityNewregisterBinding binding;
    private AcountService service;
    /**
     * Remaining countdown seconds. It is set to 61 on a code request, and countDown decrements it
     * before each display.
     */
    private int seconds;
    private HandlerCode handlerCode = new HandlerCode(this);
    private HandlerRegister handlerRegister = new HandlerRegister(this);
    /**
     * Reposts itself every second. Starting from 61, the first run shows 60 at once and each later
     * run shows one less. The run that reaches 0 calls stopCountDown instead, so the label resets
     * about 60 seconds after the tap.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (--seconds > 0) {
                binding.tvCode.setText("重新获取(" + seconds + ")");
                binding.tvCode.postDelayed(this, 1000);
            } else {
                stopCountDown();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewregisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        service = new AcountService(this);
        binding.include.tvPageTitle.setText("注册");
        binding.include.tvCustom.setVisibility(View.GONE);
        binding.include.ivShare.setVisibility(View.GONE);
        // One filter array is shared by both password fields, so they accept the same characters
        // and at most 20 of them. Together with isValid, a password must be 6 to 20 characters
        // long.
        InputFilter[] filters = {new WordInputFilter(), new InputFilter.LengthFilter(20)};
        binding.etPass.setFilters(filters);
        binding.etAgain.setFilters(filters);
        watch(binding.etAccount, binding.imageClearAccount);
        watch(binding.etCode, binding.imageClearCode);
        watch(binding.etPass, binding.imageClearPass);
        watch(binding.etAgain, binding.imageClearAgain);
        binding.include.btnBack.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.enter.setOnClickListener(this);
        binding.imageClearAccount.setOnClickListener(this);
        binding.imageClearCode.setOnClickListener(this);
        binding.imageClearPass.setOnClickListener(this);
        binding.imageClearAgain.setOnClickListener(this);
    }

    /**
     * Shows the clear icon only while its field has text. After any change to any of the four
     * watched fields it rechecks the whole form, so the button background reflects all fields and
     * not just the one edited.
     */
    private void watch(final EditText editText, final View clear) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                binding.enter.setBackgroundResource(isValid() ? R.drawable.back_button_login : R.drawable.rect_4_all_90deca_no);
            }
        });
    }

    /**
     * Spaces are removed before checking and sending, so input typed as "123 4567" is checked and
     * sent as "1234567".
     */
    private String phone() {
        return binding.etAccount.getText().toString().replace(" ", "");
    }

    /**
     * Requires a phone number accepted by Services.isPhone, a code of exactly 6 characters and
     * both passwords at least 6 long. Whether the two passwords match is checked only on submit.
     */
    private boolean isValid() {
        return Services.isPhone(phone()) && binding.etCode.length() == 6
                && binding.etPass.length() >= 6 && binding.etAgain.length() >= 6;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                if (TextUtils.isEmpty(phone())) {
                    showToast(getString(R.string.phone_is_null));
                } else if (!Services.isPhone(phone())) {
                    showToast(getString(R.string.phone_error));
                } else {
                    // The label is disabled for the countdown so repeated taps cannot start
                    // another request or a second countdown chain.
                    binding.tvCode.setEnabled(false);
                    binding.tvCode.setTextColor(Color.parseColor("#BFBFBF"));
                    seconds = 61;
                    // Called directly rather than posted so the first number appears at once; the
                    // code request below goes out after the countdown has started.
                    countDown.run();
                    service.GetCode(phone(), "0", handlerCode);
                }
                break;
            case R.id.enter:
                // When the form is invalid the tap does nothing and shows no message; the button
                // background already shows the state.
                if (isValid()) {
                    if (!binding.etPass.getText().toString().equals(binding.etAgain.getText().toString())) {
                        showToast("密码不一致");
                    } else {
                        showProgressDialog();
                        service.Register(phone(), binding.etCode.getText().toString(),
                                binding.etPass.getText().toString(), handlerRegister);
                    }
                }
                break;
            case R.id.btn_back:
                // The in-page back button and the hardware back key both go through toLogin, so
                // leaving this way opens LoginActivity rather than returning to the screen
                // underneath.
                toLogin();
                break;
            case R.id.image_clear_account:
                binding.etAccount.getText().clear();
                break;
            case R.id.image_clear_code:
                binding.etCode.getText().clear();
                break;
            case R.id.image_clear_pass:
                binding.etPass.getText().clear();
                break;
            case R.id.image_clear_again:
                binding.etAgain.getText().clear();
                break;
        }
    }

    /**
     * Removing the pending callback first matters when a request fails mid-countdown; without it
     * the queued run would keep counting and overwrite the restored label.
     */
    private void stopCountDown() {
        binding.tvCode.removeCallbacks(countDown);
        binding.tvCode.setText("获取验证码");
        binding.tvCode.setTextColor(Color.parseColor("#595959"));
        binding.tvCode.setEnabled(true);
    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toLogin();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Drops any queued countdown run so it cannot touch the views after the activity is gone.
        binding.tvCode.removeCallbacks(countDown);
        super.onDestroy();
    }

    /**
     * Handles the result of the code request, and runs on the main thread because it is created
     * there. Code 100 keeps the countdown going and shows a prompt. Codes 101 and 102 stop the
     * countdown at once so the user can retry, and show msg.obj as text.
     */
    private static class HandlerCode extends Handler {
        /**
         * Held weakly so a result arriving after the activity is gone neither keeps it alive nor
         * touches it.
         */
        private WeakReference<RegisterActivity> mActivity;

        private HandlerCode(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.showToast(R.string.get_valid_desc);
                    break;
                case 101:
                case 102:
                    activity.stopCountDown();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerRegister extends Handler {
        private WeakReference<RegisterActivity> mActivity;

        private HandlerRegister(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Called before the switch so the progress dialog closes whatever the outcome; on 100
            // the user is then sent to LoginActivity.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("注册成功，请登录");
                    activity.toLogin();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
