/*
 * Lets a resident create visitor door passwords for one room. It reads the community id, room id
 * and address from the launching intent, asks EntranceGuardService for the room's doors, and shows
 * them in a three-column multi-select grid. The door list arrives on HandlerGetKeyChain, which
 * fills data and the parallel isClick flags and preselects the first door. Pressing generate
 * checks name, phone, purpose and selection, joins the selected key ids with commas and calls
 * getYdPass. MyHandler receives that reply and opens YundanShareActivity with the returned
 * strings. The visit reason comes from a popup list, and its "other" entry reveals a free-text
 * purpose field.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ListViewAdapter;
import com.zenrotec.activity.adapter.MoreSelectRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ViewHolder;
import com.zenrotec.utility.WordInputFilter;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class YundanKeyChainActivity extends BaseActionBarActivity implements
        MoreSelectRecyclerAdapter.OnClickListener {
    private EntranceGuardService service;
    private TextView tv_purpose, textView;
    private EditText et_name, et_phone, et_purpose;
    private MoreSelectRecyclerAdapter adapter;
    /**
     * True while the chosen reason is the "other" entry. On submit the typed purpose is then
     * required and replaces paramsReason, and MyHandler forwards the flag to the share screen.
     */
    private boolean other;
    private View view_line;
    private String comId, roomId, address;
    /**
     * data and isClick run in parallel: isClick.get(i) says whether door data.get(i) is selected.
     * Both are filled together in HandlerGetKeyChain and read by index in onClick and
     * onClickListener.
     */
    private List<KeyChain> data = new ArrayList<>();
    private List<String> keys = new ArrayList<>();
    /**
     * Reused for every submit and emptied before each id list is built.
     */
    private StringBuilder sb = new StringBuilder();
    private List<Boolean> isClick = new ArrayList<>();

    /**
     * Starts as a preset reason, so a submit without opening the popup still sends one. It is
     * overwritten by the popup choice or, when other is set, by the typed purpose.
     */
    private String paramsReason = "朋友来访";
    /**
     * Both handlers reach the activity only through a WeakReference, so a late service reply finds
     * null and returns instead of touching a collected activity.
     */
    private MyHandler handler = new MyHandler(this);
    private HandlerGetKeyChain handlerGetKeyChain = new HandlerGetKeyChain(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd_keychain);
        service = new EntranceGuardService(this);
        Intent intent = getIntent();
        comId = intent.getStringExtra("COMMUNITY_ID");
        roomId = intent.getStringExtra("ROOM_ID");
        address = intent.getStringExtra("name");
        initView();
    }

    private void initView() {
        getActionBar().hide();
        TextView title = (TextView) findViewById(R.id.tv_content);
        title.setText("访客密码");
        TextView address = (TextView) findViewById(R.id.tv_address);
        address.setText(this.address);

        // Today's date, formatted as year-month-day with the device's default locale, shown as a
        // read-only label.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar curDate = Calendar.getInstance();
        curDate.setTimeInMillis(System.currentTimeMillis());
        String dateStr = formatter.format(curDate.getTime());
        TextView tv_date = (TextView) findViewById(R.id.tv_date);
        tv_date.setText(dateStr);

        tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        textView = (TextView) findViewById(R.id.text);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_purpose = (EditText) findViewById(R.id.et_purpose);

        // The visitor name passes WordInputFilter and is then capped at 20 characters by
        // LengthFilter.
        InputFilter[] filters = new InputFilter[]{new WordInputFilter(), new InputFilter.LengthFilter(20)};
        et_name.setFilters(filters);
        et_purpose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The purpose field has no length filter. Reaching 20 characters only hides the
                // keyboard and shows a warning toast, and nothing truncates the text.
                if (s.length() >= 20) {
                    hintKeyBoard();
                    Toast.makeText(YundanKeyChainActivity.this, "目的最多输入20个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });

        view_line = findViewById(R.id.view_line2);

        adapter = new MoreSelectRecyclerAdapter(this);
        adapter.setOnClickListener(this);
        RecyclerView gridView = (RecyclerView) findViewById(R.id.rv_job_content);
        // Three doors per row.
        gridView.setLayoutManager(new GridLayoutManager(this, 3));
        gridView.setAdapter(adapter);

        tv_purpose.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_generate_password).setOnClickListener(this);
        // The fetch is asynchronous. Until HandlerGetKeyChain fills data, isClick is empty and
        // generate stops at the door-selection check.
        service.getKeyChain(roomId, handlerGetKeyChain);
    }

    //关闭软键盘
    public void hintKeyBoard() {
        // Hides the soft keyboard of the focused view. It does nothing when the input method is
        // inactive, no view has focus, or the focused view has no window token.
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_purpose:
                showReasonPop();
                break;
            case R.id.btn_generate_password:
                // keys is rebuilt on each press from the ids of doors whose isClick flag is true,
                // in grid order.
                keys.clear();
                for (int i = 0; i < isClick.size(); i++) {
                    if (isClick.get(i)) {
                        keys.add(data.get(i).getId());
                    }
                }
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString().trim();
                String purpose = et_purpose.getText().toString();
                // Checks run in order and only the first failure is shown: blank name, empty
                // phone, a phone that fails Utility.isPhone, blank purpose when other is set, and
                // no door selected.
                if ("".equals(name.trim())) {
                    Toast.makeText(YundanKeyChainActivity.this, "请输入访客姓名", Toast.LENGTH_SHORT).show();
                } else if ("".equals(phone)) {
                    Toast.makeText(YundanKeyChainActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (!Utility.isPhone(phone)) {
                    showToast("手机号码输入有误");
                } else if (other && "".equals(purpose.trim())) {
                    Toast.makeText(YundanKeyChainActivity.this, "请输入来访目的", Toast.LENGTH_SHORT).show();
                } else if (keys.size() == 0) {
                    Toast.makeText(YundanKeyChainActivity.this, "请选择来访门禁", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    if (other) {
                        paramsReason = purpose;
                    }
                    // Joins the ids with commas and no leading comma; for example, keys [a, b, c]
                    // gives "a,b,c".
                    sb.delete(0, sb.length());
                    for (int i = 0; i < keys.size(); i++) {
                        if (i == 0) {
                            sb.append(keys.get(0));
                        } else {
                            sb.append(",").append(keys.get(i));
                        }
                    }
                    // MyHandler closes this progress dialog on every reply code.
                    showProgressDialog();
                    service.getYdPass(comId, sb.toString(), name, phone, paramsReason, roomId, handler);
                }
                break;
        }
    }

    private void showReasonPop() {
        // Reason options come from a string-array resource; the list is final so the item-click
        // lambda can index it.
        final List<String> data = Arrays.asList(getResources().getStringArray(R.array.invite_visitor_reason));
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupView = layoutInflater.inflate(R.layout.pop_property_telphone, null);
        PopupWindow mPopWindow = new PopupWindow(popupView, android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        View rootview = layoutInflater.inflate(R.layout.main, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 10, 0);
        mPopWindow.setAnimationStyle(R.style.pop_slide_from_bottom);
        mPopWindow.setOutsideTouchable(true);
        TextView title = (TextView) popupView.findViewById(R.id.poptitle);
        title.setVisibility(View.GONE);

        LinearLayout llCancel = (LinearLayout) popupView.findViewById(R.id.cancel_call);
        llCancel.setVisibility(View.GONE);

        ListView listView = (ListView) popupView.findViewById(R.id.list_propert_telphone);

        ListViewAdapter<String> reasonAdapter = new ListViewAdapter<String>(this, R.layout.item_drop_down, data) {
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setText(R.id.tv_community_room, item);
            }
        };
        listView.setAdapter(reasonAdapter);
        // Picking a reason stores and displays it, then sets other and the visibility of the
        // purpose label, field and divider from whether it equals the "other" entry. Dismissing
        // the popup then runs restoreWindowAlpha.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            paramsReason = data.get(position);
            tv_purpose.setText(paramsReason);
            if ("其他".equals(paramsReason)) {
                other = true;
                textView.setVisibility(View.VISIBLE);
                et_purpose.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            } else {
                other = false;
                textView.setVisibility(View.GONE);
                et_purpose.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
            mPopWindow.dismiss();
        });
        // The window is dimmed to half alpha while the popup is open. The dismiss listener
        // restores full alpha whether the popup closes by selection or by an outside touch.
        mPopWindow.setOnDismissListener(this::restoreWindowAlpha);
        Utility.backgroundAlpaha(YundanKeyChainActivity.this, 0.5f);
    }

    private void restoreWindowAlpha() {
        Utility.backgroundAlpaha(YundanKeyChainActivity.this, 1.0f);
    }

    /**
     * Applies a toggle, capped at 5 selected doors. With 5 or fewer doors every toggle goes
     * through. Otherwise it counts the true flags, and a tap reported with isClick false is
     * refused when 5 are already set. For example, with 8 doors and 5 selected, a tap with isClick
     * false shows the toast, while one with true is toggled.
     */
    @Override
    public void onClickListener(int pos, boolean isClick) {
        if (this.data.size() <= 5) {
            adapter.setIsClick(pos);
            // NOTIFY_CLICK is a partial-update payload passed to notifyItemChanged for the toggled
            // position.
            adapter.notifyItemChanged(pos, MoreSelectRecyclerAdapter.NOTIFY_CLICK);
        } else {
            int count = 0;
            for (boolean b : this.isClick) {
                if (b) {
                    count++;
                }
            }
            if (count >= 5 && !isClick) {
                Toast.makeText(this, "最多选择5个门禁", Toast.LENGTH_SHORT).show();
            } else {
                adapter.setIsClick(pos);
                adapter.notifyItemChanged(pos, MoreSelectRecyclerAdapter.NOTIFY_CLICK);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent page timing starts here and ends in onPause under the same label.
        TCAgent.onPageStart(this, "云丹访客密码：" + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "云丹访客密码：" + getClass().getSimpleName());
    }

    /**
     * Receives the door list requested in initView.
     */
    private static class HandlerGetKeyChain extends Handler {
        private WeakReference<YundanKeyChainActivity> mActivity;

        private HandlerGetKeyChain(YundanKeyChainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final YundanKeyChainActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            activity.closeProgressDialog();
            // Code 100 carries a List<KeyChain> in obj. Any other code only closes the progress
            // dialog.
            if (msg.what == 100) {
                activity.data = (List<KeyChain>) msg.obj;
                // Appends one flag per door and selects only the first; for example, 3 doors give
                // [true, false, false].
                for (int i = 0; i < activity.data.size(); i++) {
                    if (i == 0) {
                        activity.isClick.add(true);
                    } else {
                        activity.isClick.add(false);
                    }
                }
                activity.adapter.setData(activity.data, activity.isClick);
            }
        }
    }

    private static class MyHandler extends Handler {
        private WeakReference<YundanKeyChainActivity> mActivity;

        public MyHandler(YundanKeyChainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final YundanKeyChainActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            activity.closeProgressDialog();
            // Code 100 carries the password strings in obj, passed on unchanged with the address,
            // trimmed name, final reason and other flag under the keys YundanShareActivity reads.
            // Code 101 shows obj as message text, and 102 shows the network-error string.
            switch (msg.what) {
                case 100:
                    @SuppressWarnings("unchecked")
                    ArrayList<String> data = (ArrayList<String>) msg.obj;
                    Intent intent = new Intent(activity, YundanShareActivity.class);
                    intent.putStringArrayListExtra("data", data);
                    intent.putExtra("address", activity.address);
                    intent.putExtra("name", activity.et_name.getText().toString().trim());
                    intent.putExtra("purpose", activity.paramsReason);
                    intent.putExtra("other", activity.other);
                    activity.startActivity(intent);
                    break;
                case 101:
                    Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 102:
                    Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
