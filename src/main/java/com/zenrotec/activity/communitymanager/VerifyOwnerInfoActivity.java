/*
 * Lets the user confirm they belong to a room by typing the last four characters of a value stored
 * on one of the room's entrance-guard records. onCreate reads the community, room and resident
 * details from the launching intent, shows a progress dialog and asks BindingService for the
 * room's records, which HandlerEntrance stores. Once the code view holds four characters the enter
 * button becomes clickable, and a tap matches the input against the records. On a match, the
 * matched id, value and flag are forwarded with the intent data to VerifyCodeActivity; otherwise
 * the property's phone list may be fetched and shown through HandlerPhone.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.adapter.PhoneRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.EntranceGuard;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.BindingService;
import com.zenrotec.view.IdentifyingCodeView;
import com.zenrotec.view.dialog.ChoosePhoneDialog;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.List;

public class VerifyOwnerInfoActivity extends BaseActionBarActivity implements IdentifyingCodeView.InputCompleteListener {
    private TextView enter;
    private BindingService service;
    /**
     * id, flag and phone stay null until checkInputPhoneValid finds a matching record and copies
     * them from it.
     */
    private String id;
    private String flag;
    private String phone;
    /**
     * Both handlers hold the activity only through a WeakReference, so a late service reply does
     * not keep a destroyed activity reachable; once it is collected, the handler just returns.
     */
    private HandlerEntrance handlerEntrance = new HandlerEntrance(this);
    /**
     * Null until HandlerEntrance receives a 100 result; checkInputPhoneValid treats null and empty
     * the same way.
     */
    private List<EntranceGuard> entranceGuards;
    private IdentifyingCodeView icv;
    private String comId;
    private String comName;
    private String roomId;
    private String roomName;
    private HandlerPhone handlerPhone = new HandlerPhone(this);
    private PhoneRecyclerAdapter phoneAdapter;
    private ChoosePhoneDialog phoneDialog;
    private String residentType;
    private String residentDateStart;
    private String residentDateEnd;
    private boolean apply;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_owner_info);
        service = new BindingService(this);
        Intent intent = getIntent();
        comId = intent.getStringExtra("comId");
        comName = intent.getStringExtra("comName");
        roomId = intent.getStringExtra("roomId");
        roomName = intent.getStringExtra("roomName");
        residentType = intent.getStringExtra("residentType");
        residentDateStart = intent.getStringExtra("residentDateStart");
        residentDateEnd = intent.getStringExtra("residentDateEnd");
        // Defaults to false when the launching intent carries no "apply" extra.
        apply = intent.getBooleanExtra("apply", false);
        from = intent.getStringExtra("from");
        initView();
        // The dialog is closed by HandlerEntrance on whatever message arrives, so it cannot
        // outlive the request's reply.
        showProgressDialog();
        service.getEntranceGuard(roomId, handlerEntrance);
    }

    private void initView() {
        TextView bar_title = (TextView) findViewById(R.id.text_key);
        bar_title.setText("验证业主信息");
        TextView textInfo = (TextView) findViewById(R.id.text_info);
        textInfo.setText(comName + roomName);
        icv = (IdentifyingCodeView) findViewById(R.id.icv);
        icv.setInputCompleteListener(this);
        enter = (TextView) findViewById(R.id.text_enter);
        phoneAdapter = new PhoneRecyclerAdapter(this);
        enter.setOnClickListener(view -> onEnterClick(view));
        findViewById(R.id.text_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.text_right).setOnClickListener(view -> onRequestPhonesClick(view));
    }

    /**
     * The extras are read after checkInputPhoneValid returns true, because only that call fills
     * id, phone and flag.
     */
    private void onEnterClick(View view) {
        if (checkInputPhoneValid()) {
            Intent intent = new Intent(this, VerifyCodeActivity.class);
            intent.putExtra("ownerId", id);
            intent.putExtra("ownerTel", phone);
            intent.putExtra("ownerFlag", flag);
            intent.putExtra("roomId", roomId);
            intent.putExtra("apply", apply);
            intent.putExtra("comId", comId);
            intent.putExtra("comName", comName);
            intent.putExtra("from", from);
            intent.putExtra("residentType", residentType);
            intent.putExtra("residentDateStart", residentDateStart);
            intent.putExtra("residentDateEnd", residentDateEnd);
            startActivity(intent);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRequestPhonesClick(View view) {
        // Uses the same fetch as the fallback in checkInputPhoneValid, so both paths end in
        // HandlerPhone.
        service.PTelephones(handlerPhone);
    }

    private static class HandlerPhone extends Handler {
        private WeakReference<VerifyOwnerInfoActivity> mActivity;

        private HandlerPhone(VerifyOwnerInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyOwnerInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Code 100 carries the phone list in obj, 101 and 102 carry a displayable message in
            // obj, and 103 means the property offers no phone; other codes are ignored.
            switch (msg.what) {
                case 100:
                    // The dialog is created once and reused, so repeated requests refresh its
                    // adapter instead of stacking new dialogs.
                    if (activity.phoneDialog == null) {
                        activity.phoneDialog = new ChoosePhoneDialog(activity, R.style.transparent_Dialog);
                    }
                    if (!activity.phoneDialog.isShowing()) {
                        activity.phoneDialog.show();
                    }
                    activity.phoneAdapter.setData((List) msg.obj);
                    activity.phoneDialog.setAdapter(activity.phoneAdapter);
                    break;
                case 102:
                case 101:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.showToast(R.string.Property_does_not_provide_phone_call);
                    break;
            }
        }
    }

    /**
     * Compares the typed text with the last four characters of each record's value, in list order.
     * For example, a value "13800001234" yields "1234", which matches input 1234 and selects that
     * record.
     */
    private boolean checkInputPhoneValid() {
        boolean isFind = false;
        // With no records to compare against, the property phone list is requested instead, and
        // false blocks navigation.
        if (entranceGuards == null || entranceGuards.size() == 0) {
            service.PTelephones(handlerPhone);
            return false;
        } else {
            for (EntranceGuard entranceGuard : entranceGuards) {
                String value = entranceGuard.getValue();
                // A value shorter than four characters ends the whole search, so records after it
                // are not checked.
                if (value.length() < 4) {
                    break;
                }
                String tel = value.substring(value.length() - 4);
                if (tel.equals(icv.getTextContent())) {
                    phone = entranceGuard.getValue();
                    id = entranceGuard.getId();
                    flag = entranceGuard.getFlag();
                    isFind = true;
                    break;
                }
            }
            // A toast is shown only when the list was non-empty but nothing matched.
            if (!isFind) {
                showToast(getString(R.string.input_error));
                return false;
            }
            return true;
        }
    }

    @Override
    public void inputComplete() {
        // The button is enabled only at exactly four characters, which is the length
        // checkInputPhoneValid compares against.
        if (icv.getTextContent().length() == 4) {
            enter.setBackgroundResource(R.drawable.back_button_login);
            enter.setClickable(true);
        }
    }

    @Override
    public void deleteContent() {
        // Any deletion disables the button again until inputComplete sees four characters.
        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
        enter.setClickable(false);
    }

    private static class HandlerEntrance extends Handler {
        private WeakReference<VerifyOwnerInfoActivity> mActivity;

        private HandlerEntrance(VerifyOwnerInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyOwnerInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Runs before the switch, so the progress dialog is dismissed for every result code,
            // including unhandled ones.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:

                    activity.entranceGuards = (List<EntranceGuard>) msg.obj;
                    break;
                // 102 falls through to 101, so both show the message carried in obj.
                case 102:

                case 101:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same label is sent to onPageStart here and to onPageEnd in onPause, so TCAgent can
        // pair the two calls for this screen.
        TCAgent.onPageStart(VerifyOwnerInfoActivity.this, "验证业主信息：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(VerifyOwnerInfoActivity.this, "验证业主信息：" + getClass().getSimpleName());
    }
}
