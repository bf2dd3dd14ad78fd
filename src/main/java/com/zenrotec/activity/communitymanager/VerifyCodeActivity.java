/*
 * Drives the SMS code step that binds a resident to a room, then chains the follow-up binding
 * requests. onCreate reads the room and resident extras, starts a one-second countdown and asks
 * BindingService to send a code. A TimerTask posts each tick count to TimerHandler, which shows
 * the remaining seconds and re-enables the resend link at tick 60. Typing six characters enables
 * the confirm button, whose click posts the code. Each service reply arrives on its own Handler,
 * and success walks from the code check to the house bind, then to the resident-type bind, which
 * ends in navigation; every handler holds the activity weakly and drops messages once it is gone.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.view.IdentifyingCodeView;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodeActivity extends BaseActionBarActivity implements IdentifyingCodeView.InputCompleteListener {
    private IdentifyingCodeView icv;
    private TextView tv_code, enter;
    private Timer timer;
    private MyTimerTask task;
    /**
     * Tick count shared by MyTimerTask, which posts it and then increments it, and TimerHandler,
     * which turns it into remaining seconds; it is reset to 0 whenever a new countdown starts.
     */
    private int mTimerCount;
    /**
     * Reused buffer for the countdown label; TimerHandler empties it after each setText so text
     * does not pile up across ticks.
     */
    private StringBuilder time_sb = new StringBuilder();
    /**
     * Copied from the launching Intent in onCreate. ownerTel must be present, since initView masks
     * it before any request is made.
     */
    private String ownerId, ownerFlag, ownerTel, roomId, comId, from, residentType, residentDateStart, residentDateEnd;
    private BindingService bindService;
    /**
     * One Handler per request type, each routed to a different step of the bind chain.
     */
    private HandlerCheckVlaidCode handlerCheckVlaidCode = new HandlerCheckVlaidCode(this);
    private HandlerBindingHouse handlerBindingHouse = new HandlerBindingHouse(this);
    private HandlerEGBind handlerEGBind = new HandlerEGBind(this);
    private HandlerSendSms handlerSendSms = new HandlerSendSms(this);
    private Handler handler = new TimerHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);

        bindService = new BindingService(this);
        Intent intent = getIntent();
        ownerId = intent.getStringExtra("ownerId");
        ownerTel = intent.getStringExtra("ownerTel");
        ownerFlag = intent.getStringExtra("ownerFlag");
        roomId = intent.getStringExtra("roomId");
        comId = intent.getStringExtra("comId");
        from = intent.getStringExtra("from");
        residentType = intent.getStringExtra("residentType");
        residentDateStart = intent.getStringExtra("residentDateStart");
        residentDateEnd = intent.getStringExtra("residentDateEnd");
        initView();
        // The resend link stays disabled until TimerHandler receives tick 60.
        tv_code.setClickable(false);
        if (timer != null && task != null) task.cancel();
        timer = new Timer();
        mTimerCount = 0;
        task = new MyTimerTask();
        // First tick comes after one second, then one every second; tick n shows 60 - n seconds
        // left.
        timer.schedule(task, 1000, 1000);
        // The reply only produces a toast on handlerSendSms; the countdown runs whether or not
        // sending succeeds.
        bindService.getValid(roomId, ownerTel, ownerFlag, handlerSendSms);
    }

    private void initView() {
        ((TextView) findViewById(R.id.title)).setText("验证码");
        ((TextView) findViewById(R.id.tv_phone)).setText(ownerTel.replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*"));
        icv = findViewById(R.id.icv);
        tv_code = findViewById(R.id.tv_code);
        enter = findViewById(R.id.enter);
        icv.setInputCompleteListener(this);
        // This activity handles clicks for the resend link, the confirm button and the close
        // button; see onClick.
        tv_code.setOnClickListener(this);
        enter.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Resend restarts the countdown the same way onCreate does: cancel any running task,
            // reset the count, schedule a fresh timer, then request a new code.
            case R.id.tv_code:
                tv_code.setClickable(false);
                if (timer != null && task != null) task.cancel();
                timer = new Timer();
                mTimerCount = 0;
                task = new MyTimerTask();
                timer.schedule(task, 1000, 1000);
                bindService.getValid(roomId, ownerTel, ownerFlag, handlerSendSms);
                break;
            case R.id.enter:
                // HandlerCheckVlaidCode closes this dialog on any reply, so it does not stay up
                // during the later bind requests.
                showProgressDialog();
                bindService.postValid(icv.getTextContent(), ownerTel, ownerFlag, handlerCheckVlaidCode);
                break;
            case R.id.close:
                finish();
        }
    }

    @Override
    public void inputComplete() {
        // Confirm is enabled only at exactly six characters; any deletion disables it again
        // through deleteContent.
        if (icv.getTextContent().length() == 6) {
            enter.setBackgroundResource(R.drawable.back_button_login);
            enter.setClickable(true);
        }
    }

    @Override
    public void deleteContent() {
        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
        enter.setClickable(false);
    }

    /**
     * Runs only after the code check reports 100; its reply continues the chain in
     * HandlerBindingHouse.
     */
    private void validSuccess() {
        bindService.BindingHouse(comId, roomId, handlerBindingHouse);
    }

    //重新发送验证码倒计时
    private static class TimerHandler extends Handler {
        private WeakReference<VerifyCodeActivity> mRegister;

        private TimerHandler(VerifyCodeActivity mRegister) {
            this.mRegister = new WeakReference<>(mRegister);
        }

        @Override
        public void handleMessage(Message msg) {
            VerifyCodeActivity register = mRegister.get();
            if (register == null) {
                return;
            }
            // what carries the tick count from MyTimerTask: values 0 to 59 update the label, and
            // 60 stops the timer and restores the resend link.
            switch (msg.what) {
                case 100:
                    Toast.makeText(register.getApplicationContext(), register.getResources().getString(R.string.get_valid_desc), Toast.LENGTH_SHORT).show();
                    break;
                case 60:
                    if (register.timer != null) register.timer.cancel();
                    register.tv_code.setText("重新获取验证码");
                    register.tv_code.setTextColor(Color.parseColor("#1FB79F"));
                    register.tv_code.setClickable(true);
                    break;
                default:
                    register.tv_code.setTextColor(Color.parseColor("#8C8C8C"));
                    // Tick 0 shows 60 seconds and tick 59 shows 1.
                    register.time_sb.append(String.valueOf((60 - register.mTimerCount))).append("秒后可点此重新发送");
                    register.tv_code.setText(register.time_sb);
                    register.time_sb.delete(0, register.time_sb.length());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "添加房屋验证码：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "添加房屋验证码：" + getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so nothing more is posted to TimerHandler after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Declared as an inner class so it can read mTimerCount and handler directly. It runs on the
     * Timer's background thread and hands each tick to the main-thread Handler.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            Message message = new Message();
            message.what = mTimerCount;
            handler.sendMessage(message);

            // The count is incremented after posting, so the first message carries 0.
            mTimerCount += 1;
        }
    }

    private static class HandlerSendSms extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerSendSms(VerifyCodeActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyCodeActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();

            // 100 is treated as sent; 101 and 102 carry an error text in msg.obj.
            switch (msg.what) {
                case 100:
                    activity.showToast(activity.getString(R.string.vertification_code_send_ok));
                    break;
                case 101:
                case 102:
                    String msgCode = msg.obj.toString();
                    // An error text that contains the repeat string is prefixed with the
                    // resend-failed message; any other error text is shown as it is.
                    if (msgCode.contains(activity.getString(R.string.repeat))) {
                        activity.showToast(activity.getString(R.string.vertification_code_resend_fail) + msg.obj.toString());
                    } else
                        activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerCheckVlaidCode extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerCheckVlaidCode(VerifyCodeActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyCodeActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.validSuccess();
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerBindingHouse extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerBindingHouse(VerifyCodeActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyCodeActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // The later steps run only when the success reply carries an object; a 100 reply
                // with a null obj ends the chain here.
                case 100:
                    if (msg.obj != null) {
                        activity.showToast(msg.obj.toString());
                        // Starts the resident-type bind, whose reply drives navigation in
                        // HandlerEGBind. The next two calls pass fresh Handlers, so this class
                        // does not act on their replies.
                        activity.bindService.postEGBind(activity.residentType, activity.ownerId, activity.residentDateStart, activity.residentDateEnd, activity.roomId, activity.handlerEGBind);
                        activity.bindService.SetCurrentInforamtion(activity.comId, activity.roomId, new Handler());
                        AcountService service = new AcountService(activity);
                        service.setIntegralTip(new Handler(), "http://api.example/API/Resident/ResidentBindRoom");
                    }
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerEGBind extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerEGBind(VerifyCodeActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyCodeActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();

            switch (msg.what) {
                case 100: {
                    activity.showToast("修改绑定状态成功");
                    Intent intent = new Intent();
                    // Coming from CommunityListActivity returns to it and clears the activities
                    // above it; any other origin opens MainActivity in a new task that replaces
                    // the current one.
                    if ("CommunityListActivity".equals(activity.from)) {
                        intent.setClass(activity, CommunityListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);
                    break;
                }
                case 101:
                case 102:
                    activity.showToast("修改绑定状态失败");
                    break;
            }
        }
    }
}
