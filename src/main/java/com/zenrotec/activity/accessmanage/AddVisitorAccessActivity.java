/*
 * Collects a visitor's name, phone, optional car plate, visit reason, visit date and destination
 * room, checks them, and sends them through AccessControlService.addVisitorAccess. When the
 * launching Intent has "again" set, the form is pre-filled from its extras.
 * CommunityService.getMyCommunity fills the room list asynchronously through GetCommunityHandler,
 * which also chooses the default room. Taps go through onClick to the driving toggle, the reason
 * and room popups, a date picker and submit. AddRecordHandler receives the submit result and opens
 * VisitorCardActivity with the generated ID and the form values.
 */
package com.zenrotec.activity.accessmanage;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.adapter.ListViewAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.CommunityRoomInfo;
import com.zenrotec.entities.MyProperties;
import com.zenrotec.entities.Rooms;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AccessControlService;
import com.zenrotec.service.CommunityService;
import com.zenrotec.utility.KeyboardUtil;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ViewHolder;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Form state lives in the params fields: submit reads them, while room picks and
 * GetCommunityHandler write them. The static nested handlers reach these private fields directly.
 */
public class AddVisitorAccessActivity extends BaseActionBarActivity {

    private EditText et_name, et_phone, et_number_plate, et_reason;
    private TextView tv_have, tv_no, tv_number_plate, tv_purpose, tv_reason;
    private TextView tv_time, tv_community;
    private View view_line_two, view_line;
    //是否选择了其他来访事由
    private boolean other;
    //是否开车
    private boolean paramsIsDriving;
    /**
     * paramsReason starts with a fixed default so a reason is sent even if the reason popup is
     * never opened. The room and community IDs stay null until GetCommunityHandler or a room pick
     * sets them.
     */
    private String paramsID, paramsReason = "朋友来访", paramsName, paramsTel, paramsRoomId, paramsRoomName, paramsCommunityId;
    /**
     * Reason options from a string-array resource; showReasonPop indexes it by list position, and
     * initView uses contains() to decide whether a reinvited reason counts as a custom one.
     */
    private List<String> data;
    private AccessControlService service;
    private KeyboardUtil keyboardUtil;
    /**
     * Produces the same yyyy-MM-dd shape as the date listener, so tv_time always holds that
     * pattern; submit appends " 00:00:00" to it.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Starts empty so the tv_community click shows a toast until GetCommunityHandler replaces the
     * whole list.
     */
    private List<CommunityRoomInfo> communityList = new ArrayList<>();
    private ListViewAdapter<CommunityRoomInfo> communityAdapter;
    /**
     * Kept so GetCommunityHandler can read the "again", "houseId", "houseName" and "comId" extras
     * when the room list arrives later.
     */
    private Intent intent;
    /**
     * Both drawables get their bounds in initView, which setCompoundDrawables needs before it will
     * draw them.
     */
    private Drawable select, unSelect;
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker dailog, int year, int month,
                              int dayOfMonth) {
            // month arrives zero-based, so 1 is added. Month and day get a leading zero: March 5
            // becomes "2024-03-05". This text goes into the request unchanged.
            String str;
            month = month + 1;
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            if (month < 10) {
                str = year + "-0" + month + "-" + day;
            } else {
                str = year + "-" + month + "-" + day;
            }
            tv_time.setText(str);
        }
    };
    /**
     * Both handlers hold the activity only weakly, so a late server reply does not keep a closed
     * screen alive.
     */
    private GetCommunityHandler getCommunityHandler = new GetCommunityHandler(this);
    private AddRecordHandler addRecordHandler = new AddRecordHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitor_access);
        // Loaded before initView because the reinvite branch there calls data.contains.
        data = Arrays.asList(getResources().getStringArray(R.array.invite_visitor_reason));
        service = new AccessControlService(this);
        initView();
    }

    private void initView() {
        // The layout supplies its own title bar (text_top_center and back_image), so the platform
        // action bar is hidden.
        getActionBar().hide();
        TextView tv_title = (TextView) findViewById(R.id.text_top_center);
        tv_title.setText("添加访客");
        // Bounds are set to the drawable's own minimum size because setCompoundDrawables draws
        // nothing without bounds.
        select = getResources().getDrawable(R.drawable.ic_select_circle_green);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        unSelect = getResources().getDrawable(R.drawable.ic_unselect_circle_gray);
        unSelect.setBounds(0, 0, unSelect.getMinimumWidth(), unSelect.getMinimumHeight());
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_have = (TextView) findViewById(R.id.tv_have);
        tv_no = (TextView) findViewById(R.id.tv_no);
        view_line_two = findViewById(R.id.view_line_two);
        tv_number_plate = (TextView) findViewById(R.id.text_number_plate);
        et_number_plate = (EditText) findViewById(R.id.et_number_plate);
        tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        view_line = findViewById(R.id.view_line);
        tv_reason = (TextView) findViewById(R.id.text_reason);
        et_reason = (EditText) findViewById(R.id.et_reason);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_community = (TextView) findViewById(R.id.tv_community);
        // The filter array replaces any filters the layout declared on the plate field.
        WordInputFilter filter = new WordInputFilter();
        InputFilter[] filters = {filter};
        et_number_plate.setFilters(filters);
        et_number_plate.setOnTouchListener(this::onNumberPlateTouch);

        et_number_plate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the custom plate keyboard once 8 characters are present. For example,
                // typing the 8th character closes it, while 7 characters keep it open. Nothing
                // happens if the keyboard was never created.
                if (s.length() >= 8) {
                    if (null != keyboardUtil) {
                        keyboardUtil.hideKeyboard();
                    }

                }
            }
        });
        // Defaults the visit date to today, so submit always has a date even if the picker is
        // never opened.
        tv_time.setText(format.format(new Date()));

        // The activity itself is the click listener; onClick tells the views apart by id.
        tv_have.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_purpose.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_community.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.back_image).setOnClickListener(this);
        intent = getIntent();
        //再次邀请
        if (intent.getBooleanExtra("again", false)) {
            et_name.setText(intent.getStringExtra("name"));
            et_phone.setText(intent.getStringExtra("phone"));
            // The extra key is read as spelled here. When it is true, the same state the tv_have
            // click sets is applied, and the plate is filled from "carNo".
            if (intent.getBooleanExtra("drving", false)) {
                paramsIsDriving = true;

                tv_have.setTextColor(Color.parseColor("#1FB79F"));
                tv_no.setTextColor(Color.parseColor("#8C8C8C"));
                tv_have.setCompoundDrawables(select, null, null, null);
                tv_no.setCompoundDrawables(unSelect, null, null, null);
                view_line_two.setVisibility(View.VISIBLE);
                tv_number_plate.setVisibility(View.VISIBLE);
                et_number_plate.setVisibility(View.VISIBLE);
                et_number_plate.setText(intent.getStringExtra("carNo"));
            }
            String reason = intent.getStringExtra("reason");
            // A reason found in the option list is selected as is. Any other value, including
            // null, switches to the custom-reason input, which holds the text while the label
            // shows the custom option.
            if (data.contains(reason)) {
                paramsReason = reason;
                tv_purpose.setText(reason);
            } else {
                other = true;
                tv_reason.setVisibility(View.VISIBLE);
                et_reason.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                et_reason.setText(reason);
                tv_purpose.setText("其他");
            }
        }
        // This local service shadows the field. The request is issued after all views are bound
        // because the handler writes tv_community.
        CommunityService service = new CommunityService(this);
        service.getMyCommunity(getCommunityHandler);
    }

    /**
     * Hides the system soft keyboard and shows KeyboardUtil's own keyboard for the plate field,
     * creating it on the first touch. Returning false lets the EditText still handle the touch,
     * for focus and cursor placement.
     */
    private boolean onNumberPlateTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        //隐藏软件盘
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(AddVisitorAccessActivity.this, et_number_plate);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
        } else {
            keyboardUtil.showKeyboard();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every finger-down, once the custom keyboard exists, a touch outside keyboard_view
        // hides it. The event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (null != keyboardUtil) {
                View v = findViewById(R.id.keyboard_view);
                if (isShouldHideKeyBord(v, ev)) {
                    keyboardUtil.hideKeyboard();
                }
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Builds the rectangle of v from its window position and size, and returns true when the touch
     * lies outside it or exactly on its edge. Example: a view at left 0, top 1200, width 1080,
     * height 600; a touch at y 1000 is above the top, so the result is true. A null view returns
     * false.
     */
    protected boolean isShouldHideKeyBord(View v, MotionEvent ev) {
        if (v != null) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.tv_have:
                // Acts only when driving is off, so repeated taps change nothing.
                if (!paramsIsDriving) {
                    paramsIsDriving = true;
                    tv_have.setTextColor(Color.parseColor("#1FB79F"));
                    tv_no.setTextColor(Color.parseColor("#8C8C8C"));
                    tv_have.setCompoundDrawables(select, null, null, null);
                    tv_no.setCompoundDrawables(unSelect, null, null, null);
                    view_line_two.setVisibility(View.VISIBLE);
                    tv_number_plate.setVisibility(View.VISIBLE);
                    et_number_plate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_no:
                // Hides the plate rows and, if it is showing, the custom keyboard. Any plate text
                // stays in the field, but submit ignores it while driving is off.
                if (paramsIsDriving) {
                    paramsIsDriving = false;
                    tv_have.setTextColor(Color.parseColor("#8C8C8C"));
                    tv_no.setTextColor(Color.parseColor("#1FB79F"));
                    tv_have.setCompoundDrawables(unSelect, null, null, null);
                    tv_no.setCompoundDrawables(select, null, null, null);
                    view_line_two.setVisibility(View.GONE);
                    tv_number_plate.setVisibility(View.GONE);
                    et_number_plate.setVisibility(View.GONE);
                    if (null != keyboardUtil) {
                        if (keyboardUtil.isShow()) {
                            keyboardUtil.hideKeyboard();
                        }
                    }
                }
                break;
            case R.id.tv_purpose:
                showReasonPop();
                break;
            case R.id.tv_time:
                // The picker opens on today's date, and its result reaches the listener field,
                // which rewrites tv_time.
                Calendar cal = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(AddVisitorAccessActivity.this, listener,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
                //不能选择今天以前的日期
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
                break;
            case R.id.submit:
                submit();
                break;
            case R.id.tv_community:
                // The room list is empty until GetCommunityHandler's case 100 fills it, so before
                // that a toast is shown instead of a popup.
                if (null == communityList || communityList.size() <= 0) {
                    showToast("请绑定小区和房间");
                } else {
                    showCommunityPop();
                }
                break;
        }
    }

    /**
     * 选择访客理由
     */
    private void showReasonPop() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View popView = inflater.inflate(R.layout.pop_property_telphone, null);
        // A focusable, full-width popup that lists the reason options. The title and cancel rows
        // of the shared layout are hidden.
        final android.widget.PopupWindow menuWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);// 最后一个参数是否获取焦点
        menuWindow.setContentView(popView);
        // Gives the popup a non-null background made of a single unset pixel, which PopupWindow
        // commonly needs before outside taps dismiss it.
        menuWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        View rootview = inflater.inflate(R.layout.main, null);
        menuWindow.showAtLocation(rootview, Gravity.CENTER, 10, 0);
        menuWindow.setAnimationStyle(R.anim.slide_in_from_bottom);
        menuWindow.setOutsideTouchable(true);
        TextView tv_title = (TextView) popView.findViewById(R.id.poptitle);
        tv_title.setVisibility(View.GONE);
        LinearLayout llCancel = (LinearLayout) popView.findViewById(R.id.cancel_call);
        llCancel.setVisibility(View.GONE);
        ListView listView = popView.findViewById(R.id.list_propert_telphone);
        ListViewAdapter<String> adapter = new ListViewAdapter<String>(this, R.layout.item_drop_down, data) {
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setText(R.id.tv_community_room, item);
            }
        };
        listView.setAdapter(adapter);
        // The popup itself is handed on so the selection handler can dismiss it.
        listView.setOnItemClickListener(((parent, view, position, id) -> onReasonItemSelected(menuWindow, parent, view, position, id)));
        // The screen is dimmed to 0.5 while the popup is open. The dismiss listener restores full
        // opacity on every way of closing, whether by an item tap or an outside tap.
        menuWindow.setOnDismissListener(this::onReasonPopDismissed);
        Utility.backgroundAlpaha(this, 0.5f);
    }

    /**
     * Stores the chosen string as the reason. The custom option turns on the free-text row; any
     * other choice turns it off, leaving any typed text in place, which submit then ignores.
     */
    private void onReasonItemSelected(PopupWindow mPopWindow, AdapterView<?> parent, View view, int position, long id) {
        paramsReason = data.get(position);
        tv_purpose.setText(paramsReason);
        if ("其他".equals(paramsReason)) {
            other = true;
            tv_reason.setVisibility(View.VISIBLE);
            et_reason.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            other = false;
            tv_reason.setVisibility(View.GONE);
            et_reason.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
        mPopWindow.dismiss();
    }

    private void onReasonPopDismissed() {
        Utility.backgroundAlpaha(this, 1f);
    }

    /**
     * 选择来访房屋
     */
    private void showCommunityPop() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View popView = inflater.inflate(R.layout.pop_property_telphone, null);
        final android.widget.PopupWindow menuWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);// 最后一个参数是否获取焦点
        menuWindow.setContentView(popView);
        menuWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        View rootview = inflater.inflate(R.layout.main, null);
        menuWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        menuWindow.setAnimationStyle(R.anim.slide_in_from_bottom);
        menuWindow.setOutsideTouchable(true);
        TextView tv_title = (TextView) popView.findViewById(R.id.poptitle);
        tv_title.setVisibility(View.GONE);
        LinearLayout llCancel = (LinearLayout) popView.findViewById(R.id.cancel_call);
        llCancel.setVisibility(View.GONE);
        ListView listView = popView.findViewById(R.id.list_propert_telphone);
        // The adapter is rebuilt on each opening from the current communityList, so it shows
        // whatever the handler last loaded.
        communityAdapter = new ListViewAdapter<CommunityRoomInfo>(this, R.layout.item_drop_down, communityList) {
            @Override
            public void convert(ViewHolder helper, CommunityRoomInfo item) {
                // Each row shows the community name and the room name with a space between them.
                helper.setText(R.id.tv_community_room, item.getCommunityName() + " " + item.getRoomName());
            }
        };
        listView.setAdapter(communityAdapter);
        listView.setOnItemClickListener(((parent, view, position, id) -> onCommunityItemSelected(menuWindow, parent, view, position, id)));
        menuWindow.setOnDismissListener(this::onCommunityPopDismissed);
        Utility.backgroundAlpaha(this, 0.5f);
    }

    /**
     * Sets the community ID, room ID and room name used by submit. The label here joins the
     * community and room names with no space.
     */
    private void onCommunityItemSelected(PopupWindow mPopWindow, AdapterView<?> parent, View view, int position, long id) {
        CommunityRoomInfo selectRoom = communityList.get(position);
        if (selectRoom != null) {
            paramsCommunityId = selectRoom.getCommunityID();
            paramsRoomId = selectRoom.getRoomID();
            paramsRoomName = selectRoom.getRoomName();
            tv_community.setText(selectRoom.getCommunityName() + paramsRoomName);
        }
        mPopWindow.dismiss();
    }

    private void onCommunityPopDismissed() {
        Utility.backgroundAlpaha(this, 1f);
    }

    /**
     * Runs its checks in a fixed order: name, phone present, phone format, plate present, plate
     * pattern, then room label. The first failure shows a toast and stops; only when all pass are
     * the values collected and the request sent.
     */
    private void submit() {
        if (Utility.editIsNull(et_name)) {
            showToast("请输入姓名");
            return;
        }
        if (Utility.editIsNull(et_phone)) {
            showToast("请输入电话");
            return;
        }
        if (!Utility.isPhone(et_phone.getText().toString().trim())) {
            showToast("手机号码输入有误");
            return;
        }
        if (paramsIsDriving && Utility.editIsNull(et_number_plate)) {
            showToast("请输入汽车牌照");
            return;
        }
        if (paramsIsDriving) {
            // Requires a first character from a fixed set of region characters or A-Z, then an
            // uppercase letter, any run of uppercase letters or digits, and a final letter, digit
            // or one of several suffix characters, so the minimum length is 3. For example,
            // "粤B12345" matches. Lowercase letters or spaces fail, since the text is neither
            // trimmed nor matched case-insensitively.
            String plate = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z][A-Z][A-Z0-9]*[A-Z0-9挂学警港澳]$";
            if (!Pattern.matches(plate, et_number_plate.getText().toString())) {
                showToast("请输入正确的车牌号");
                return;
            }
        }
        // Checks the label text, not paramsRoomId, so a label set by the handler's default also
        // passes.
        if (TextUtils.isEmpty(tv_community.getText())) {
            showToast("请选择房屋");
            return;
        }

        if (paramsIsDriving
                && Utility.editIsNull(et_number_plate)) {
            return;
        }
        // Line breaks are removed after trimming, so the name is sent on one line.
        paramsName = et_name.getText().toString().trim().replace("\n", "");
        paramsTel = et_phone.getText().toString().trim();
        // Stays empty when not driving, so a leftover plate is never sent.
        String paramsCarNo = "";
        if (paramsIsDriving) {
            if (!Utility.editIsNull(et_number_plate)) {
                paramsCarNo = et_number_plate.getText().toString().replace("\n", "");
            }
        }
        // With the custom reason active, its text is required and replaces paramsReason.
        if (other && Utility.editIsNull(et_reason)) {
            showToast("请输入其他来访事由");
            return;
        }
        if (other && !Utility.editIsNull(et_reason)) {
            paramsReason = et_reason.getText().toString().replace("\n", "");
        }
        // The progress dialog is closed by AddRecordHandler on any reply it handles.
        showProgressDialog();
        // A new ID is made for each submit. It is sent with the record and later passed to
        // VisitorCardActivity as IMAGE_ID.
        paramsID = Utility.generateGUID();
        // The date goes out as, for example, "2024-03-05 00:00:00", and the driving flag as the
        // string "true" or "false".
        service.addVisitorAccess(paramsID, paramsName, paramsTel, tv_time.getText() + " 00:00:00",
                paramsReason, paramsIsDriving + "", paramsCarNo, paramsCommunityId, paramsRoomId, paramsRoomName, addRecordHandler);
    }

    /**
     * Flattens properties into one entry per room, keeping their order and skipping properties
     * whose room list is null or empty. For example, two properties with 2 and 0 rooms give 2
     * entries.
     */
    public List<CommunityRoomInfo> getNewCommunity(List<MyProperties> properties) {
        List<CommunityRoomInfo> newCommunities = new ArrayList<>();
        for (MyProperties p : properties) {
            List<Rooms> rooms = p.getRooms();
            if (null != rooms && rooms.size() > 0) {
                for (Rooms room : rooms) {
                    CommunityRoomInfo roomInfo = new CommunityRoomInfo(p.getCommunityId(),
                            p.getName(), room.RoomId, room.getAbbreviation());
                    newCommunities.add(roomInfo);
                }
            }
        }
        return newCommunities;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first closes the custom keyboard if it is showing; otherwise it closes the
                // screen. The method returns false for every key.
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                } else {
                    finish();
                }
                break;
        }
        return false;
    }

    /**
     * Created during activity construction with the no-argument Handler constructor, so its
     * messages are handled on that thread's looper.
     */
    private static class GetCommunityHandler extends Handler {

        private WeakReference<AddVisitorAccessActivity> mActivity;

        private GetCommunityHandler(AddVisitorAccessActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddVisitorAccessActivity activity = mActivity.get();
            // Replies that arrive after the activity is gone or closing are dropped.
            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                switch (msg.what) {
                    case 100:
                        // For code 100, obj is expected to be a List<MyProperties>. Both
                        // communityList and communityAdapter are rebuilt from it.
                        List<MyProperties> properties = (List<MyProperties>) msg.obj;
                        activity.communityList = activity.getNewCommunity(properties);
                        activity.communityAdapter = new ListViewAdapter<CommunityRoomInfo>(activity, R.layout.item_drop_down, activity.communityList) {
                            @Override
                            public void convert(ViewHolder helper, CommunityRoomInfo item) {
                                helper.setText(R.id.tv_community_room, item.getCommunityName() + " " + item.getRoomName());
                            }
                        };
                        // Reinvite: the rooms are searched for the old houseId. The first match
                        // restores the IDs from the extras and uses the "houseName" extra as the
                        // label. The room name is its second space-separated part; for example,
                        // "Garden 3-201" gives "3-201". The return leaves handleMessage at once.
                        if (activity.intent.getBooleanExtra("again", false)) {
                            String houseId = activity.intent.getStringExtra("houseId");
                            for (MyProperties property : properties) {
                                if (null == property.getRooms()) {
                                    continue;
                                }
                                for (Rooms room : property.getRooms()) {
                                    if (room.getRoomId().equals(houseId)) {
                                        String houseName = activity.intent.getStringExtra("houseName");
                                        activity.paramsRoomId = houseId;
                                        activity.paramsCommunityId = activity.intent.getStringExtra("comId");
                                        activity.paramsRoomName = houseName.split(" ")[1];
                                        activity.tv_community.setText(houseName);
                                        return;
                                    }
                                }
                            }
                            // Reached only when no room matches, so the IDs keep their earlier
                            // values until the user picks a room.
                            activity.showToast("您已不是当前房屋的业主，请重新选择来访地点");
                        } else {
                            // New invite: the room stored in the saved user information becomes
                            // the default, shown as community name, a space, and house name.
                            User con = UserInformation.getUserInfo();
                            activity.paramsRoomId = con.getHouseId();
                            activity.paramsCommunityId = con.getCommunityId();
                            activity.paramsRoomName = con.getHouseName();
                            activity.tv_community.setText(con.getCommuntiyName() + " " + con.getHouseName());
                        }
                        break;
                    case 103:
                        activity.showToast("请绑定小区和房间");
                        break;
                    case 101:
                    case 102:
                        // For codes 101 and 102, obj carries the text that is shown.
                        activity.showToast(msg.obj.toString());
                        break;
                }
            }
        }
    }

    /**
     * Handles the addVisitorAccess reply. The progress dialog is closed for any message while the
     * activity is alive.
     */
    private static class AddRecordHandler extends Handler {

        private WeakReference<AddVisitorAccessActivity> mActivity;

        private AddRecordHandler(AddVisitorAccessActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddVisitorAccessActivity activity = mActivity.get();
            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.closeProgressDialog();
                switch (msg.what) {
                    case 100:
                        Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
                        // For code 100, the card screen gets the generated ID, the chosen date
                        // text without a time, the name, the phone, the room name and a fixed
                        // status of "0", and this screen then closes.
                        Intent intent = new Intent(activity, VisitorCardActivity.class);
                        intent.putExtra("IMAGE_ID", activity.paramsID);
                        intent.putExtra("DATE", activity.tv_time.getText().toString());
                        intent.putExtra("TEL", activity.paramsTel);
                        intent.putExtra("NAME", activity.paramsName);
                        intent.putExtra("STATUS", "0");
                        intent.putExtra("ROOM", activity.paramsRoomName);
                        activity.startActivity(intent);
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
}
