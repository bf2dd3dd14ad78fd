/*
 * Lets a user record goods being moved in or out: a goods list of up to 300 characters, a reason
 * picked from a resource list (or typed in when "其他" is picked), a date from a picker, and a
 * community room. On creation it requests the user's properties through CommunityService.
 * GetCommunityHandler flattens the reply into communityList via getNewCommunity and presets the
 * room from the stored user. Click handlers open popups or a date dialog that write choices into
 * the params fields and labels. submit validates the form, shows a progress dialog and calls
 * AccessControlService.addGoodsAccess, whose reply goes to AddRecordHandler.
 */
package com.zenrotec.activity.accessmanage;

import android.app.DatePickerDialog;
import android.content.Context;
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

/**
 * 添加物品出入记录
 */
public class AddGoodsAccessActivity extends BaseActionBarActivity {

    /**
     * Used only to preset tv_time, in the same yyyy-MM-dd shape that onDateSet writes, so submit
     * can append " 00:00:00" to either.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private TextView tv_config, tv_purpose, tv_time, tv_community;
    private TextView tv_reason;
    private EditText et_goods, et_reason;
    private View view_line;
    /**
     * True only while "其他" is the picked reason; submit then requires et_reason and sends its text
     * instead of the tv_purpose label.
     */
    private boolean other;
    /**
     * Starts empty and is replaced by GetCommunityHandler, not filled in place; the tv_community
     * click checks its size before opening the room popup.
     */
    private List<CommunityRoomInfo> communityList = new ArrayList<>();
    /**
     * These three room fields are sent as they are by submit; they are set either from the stored
     * user in GetCommunityHandler or by a tap in the room popup, and stay null until one of those
     * runs.
     */
    private String paramsRoomName;
    private String paramsRoomId;
    private String paramsCommId;
    /**
     * Default value only; submit reassigns it from et_reason when other is set, or otherwise from
     * the tv_purpose label, before sending.
     */
    private String paramsReason = "搬家";
    private AccessControlService accessControlService;
    private ListViewAdapter<CommunityRoomInfo> communityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_access);
        // Created before initView so submit and the handlers always find it set.
        accessControlService = new AccessControlService(this);
        initView();
    }

    private void initView() {
        getActionBar().hide();
        TextView title = (TextView) findViewById(R.id.home_title);
        title.setText("添加物品出入");
        et_goods = (EditText) findViewById(R.id.et_goods_list);
        tv_config = (TextView) findViewById(R.id.text_config_number);
        tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        view_line = findViewById(R.id.line_view);
        tv_reason = (TextView) findViewById(R.id.text_reason);
        et_reason = (EditText) findViewById(R.id.et_reason);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_community = (TextView) findViewById(R.id.tv_community);
        // Preset to today so a date is sent even if the picker is never opened.
        tv_time.setText(format.format(new Date()));
        // The length filter caps the text at 300, so the watcher's ">= 300" test fires only when
        // the text reaches exactly 300.
        InputFilter[] inputFilters = {new WordInputFilter(), new InputFilter.LengthFilter(300)};
        et_goods.setFilters(inputFilters);
        et_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, e.g. 12 characters typed gives "12".
                tv_config.setText(String.valueOf(s.length()));
                if (s.length() >= 300) {
                    hintKeyBoard();
                    Toast.makeText(AddGoodsAccessActivity.this, "最多输入300个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_purpose.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_community.setOnClickListener(this);
        findViewById(R.id.upload).setOnClickListener(this);
        findViewById(R.id.backlayout).setOnClickListener(this);
        CommunityService communityService = new CommunityService(this);
        // The reply arrives later on getCommunityHandler; that field's initializer ran when the
        // activity was constructed, so it is non-null here.
        communityService.getMyCommunity(getCommunityHandler);
    }

    /**
     * 隐藏键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every view that setOnClickListener(this) registered in initView is routed here by id.
        switch (v.getId()) {
            case R.id.backlayout:
                finish();
                break;
            case R.id.upload:
                submit();
                break;
            case R.id.tv_purpose:
                showReasonPop();
                break;
            case R.id.tv_time:
                Calendar calendar = Calendar.getInstance();
                // The dialog opens on today's year, month and day; listener writes the chosen date
                // back to tv_time.
                DatePickerDialog dialog = new DatePickerDialog(this,
                        listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // 最小日期为今天
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
                break;
            case R.id.tv_community:
                // Before GetCommunityHandler has run, or when the user has no rooms, the list is
                // empty and only the toast is shown.
                if (communityList != null && communityList.size() > 0)
                    showCommunityPop();
                else
                    showToast("请绑定小区和房间");
                break;
        }
    }

    /**
     * 选择时间
     */
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String dateStr;
            // DatePicker months are zero-based, so index 2 becomes "-03"; month and day are
            // zero-padded here.
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            // For example, index 9 gives "10" with no padding, while index 0 gives "-01";
            // dayOfMonth 7 becomes "07".
            if (month + 1 < 10) {
                dateStr = year + "-0" + (month + 1) + "-" + day;
            } else {
                dateStr = year + "-" + (month + 1) + "-" + day;
            }
            // The label keeps the yyyy-MM-dd shape, which submit relies on when it appends the
            // time.
            tv_time.setText(dateStr);
            paramsReason = dateStr;
        }
    };

    /**
     * 展示出入原因列表
     */
    private void showReasonPop() {
        // List order follows the string-array resource, so a tapped position maps straight back to
        // this list.
        final List<String> data = Arrays.asList(getResources().getStringArray(R.array.goods_access_reason));
        final LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pop_property_telphone, null);
        // The last argument makes the popup focusable, so it takes input focus and the back key
        // dismisses it.
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        // 设置弹框外部颜色 不需要可以去掉
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        View rootview = inflater.inflate(R.layout.main, null);
        // Shown centred, with a 10-pixel x offset here against 0 in the room popup.
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 10, 0);
        mPopWindow.setAnimationStyle(R.anim.slide_in_from_bottom);
        // 设置点击外部
        mPopWindow.setOutsideTouchable(true);
        TextView tvTitle = (TextView) view.findViewById(R.id.poptitle);
        // The shared popup layout has a title and a cancel row; both are hidden so only the list
        // shows.
        tvTitle.setVisibility(View.GONE);
        LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.cancel_call);
        llCancel.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.list_propert_telphone);
        ListViewAdapter<String> reasonAdapter = new ListViewAdapter<String>(this,
                R.layout.item_drop_down, data) {
            @Override
            public void convert(ViewHolder holder, String item) {
                holder.setText(R.id.tv_community_room, item);
            }
        };
        listView.setAdapter(reasonAdapter);
        // A tap stores the reason, updates the label and shows or hides the free-text reason row.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            paramsReason = data.get(position);
            tv_purpose.setText(paramsReason);
            // Exact match against the literal, so the array entry must be this same text for the
            // free-text row to appear.
            if ("其他".equals(paramsReason)) {
                other = true;
                tv_reason.setVisibility(View.VISIBLE);
                et_reason.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            } else {
                // Any other reason clears the flag and hides the row again, so an earlier "其他"
                // choice no longer affects submit.
                other = false;
                tv_reason.setVisibility(View.GONE);
                et_reason.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
            mPopWindow.dismiss();
        });
        // Dim the window to half while the popup is up, and restore full opacity on every
        // dismissal, including an outside touch.
        mPopWindow.setOnDismissListener(() -> Utility.backgroundAlpaha(this, 1f));
        Utility.backgroundAlpaha(this, 0.5f);//0.0-1.0
    }

    /**
     * 展示小区和房间列表
     */
    private void showCommunityPop() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pop_property_telphone, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        // 设置弹框外部颜色 不需要可以去掉
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        View rootview = inflater.inflate(R.layout.main, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        mPopWindow.setAnimationStyle(R.anim.slide_in_from_bottom);
        // 设置点击外部
        mPopWindow.setOutsideTouchable(true);
        TextView tvTitle = (TextView) view.findViewById(R.id.poptitle);
        tvTitle.setVisibility(View.GONE);
        LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.cancel_call);
        llCancel.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.list_propert_telphone);
        // A new adapter is built on each open over the current communityList, so it reflects the
        // latest handler reply.
        communityAdapter = new ListViewAdapter<CommunityRoomInfo>(this,
                R.layout.item_drop_down, communityList) {
            @Override
            public void convert(ViewHolder holder, final CommunityRoomInfo item) {
                holder.setText(R.id.tv_community_room, item.getCommunityName() + " " + item.getRoomName());
            }
        };
        listView.setAdapter(communityAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // The position indexes communityList directly, which matches because the adapter wraps
            // this same list.
            CommunityRoomInfo communityRoom = communityList.get(position);
            if (null != communityRoom) {
                paramsCommId = communityRoom.getCommunityID();
                paramsRoomId = communityRoom.getRoomID();
                paramsRoomName = communityRoom.getRoomName();
                // Joined without a separator here, while GetCommunityHandler's preset puts a space
                // between the names.
                tv_community.setText(communityRoom.getCommunityName() + paramsRoomName);
            }
            mPopWindow.dismiss();
        });
        mPopWindow.setOnDismissListener(() -> Utility.backgroundAlpaha(this, 1f));
        Utility.backgroundAlpaha(this, 0.5f);//0.0-1.0
    }

    private void submit() {
        // Goods are checked first; only a non-empty goods field moves on to the reason check.
        if (!Utility.editIsNull(et_goods)) {
            // Trimmed and with line breaks removed, e.g. "  chair\ntable " is sent as
            // "chairtable".
            final String paramsGoods = et_goods.getText().toString().trim().replace("\n", "");
            if (other && Utility.editIsNull(et_reason)) {
                showToast("请输入其他原因");
            } else {
                // The dialog is shown only after validation passes; AddRecordHandler closes it
                // when the reply arrives.
                showProgressDialog();
                if (other && !Utility.editIsNull(et_reason))
                    paramsReason = et_reason.getText().toString().trim().replace("\n", "");
                if (!other)
                    paramsReason = tv_purpose.getText().toString().replace("\n", "");
                // A new GUID on each call is sent as the record id.
                final String paramsId = Utility.generateGUID();
                // The date goes out as the label plus midnight, in the form "yyyy-MM-dd 00:00:00".
                accessControlService.addGoodsAccess(paramsId, paramsGoods, paramsReason,
                        tv_time.getText().toString().replace("\n", "") + " 00:00:00",
                        paramsCommId, paramsRoomId, paramsRoomName, addRecordHandler);
            }
        } else {
            showToast("请输入物品列表");
        }
    }

    /**
     * Flattens properties into one entry per room, carrying the property's community id and name;
     * properties with null or empty rooms add nothing. For example, properties with 2 rooms and 0
     * rooms give 2 entries.
     */
    public List<CommunityRoomInfo> getNewCommunity(List<MyProperties> list) {
        List<CommunityRoomInfo> communityList = new ArrayList<>();
        for (MyProperties myProperties : list) {
            List<Rooms> roomsList = myProperties.getRooms();
            if (roomsList != null && roomsList.size() > 0) {
                for (Rooms rooms : roomsList) {
                    CommunityRoomInfo info = new CommunityRoomInfo(myProperties.getCommunityId(), myProperties.getName(), rooms.RoomId,
                            rooms.getAbbreviation());
                    communityList.add(info);
                }
            }
        }
        return communityList;
    }

    /**
     * Holds the activity weakly, so a pending reply does not keep a closed screen in memory.
     */
    private static class GetCommunityHandler extends Handler {
        private WeakReference<AddGoodsAccessActivity> mActivity;

        private GetCommunityHandler(AddGoodsAccessActivity activity) {
            this.mActivity = new WeakReference<AddGoodsAccessActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddGoodsAccessActivity activity = mActivity.get();
            // Drops the reply once the activity is gone or closing, so no views are touched after
            // teardown.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            switch (msg.what) {
                case 100:
                    // For what 100 the code casts obj to a list of MyProperties.
                    List<MyProperties> list = (List<MyProperties>) msg.obj;
                    activity.communityList = activity.getNewCommunity(list);
                    // The adapter wraps the new list; the room popup later builds its own adapter
                    // over the same list.
                    activity.communityAdapter = new ListViewAdapter<CommunityRoomInfo>(activity,
                            R.layout.item_drop_down, activity.communityList) {
                        @Override
                        public void convert(ViewHolder holder, final CommunityRoomInfo item) {
                            holder.setText(R.id.tv_community_room, item.getCommunityName() + " " + item.getRoomName());
                        }
                    };
                    activity.communityAdapter.notifyDataSetChanged();
                    // The selection is preset from the stored user's house, whether or not that
                    // room is among the loaded entries.
                    User user = UserInformation.getUserInfo();
                    activity.paramsRoomId = user.getHouseId();
                    activity.paramsCommId = user.getCommunityId();
                    activity.paramsRoomName = user.getHouseName();
                    activity.tv_community.setText(user.getCommuntiyName() + " " + user.getHouseName());
                    break;
                case 101:
                case 102:
                    // For what 101 and 102, obj's text is shown as a toast and the list stays as
                    // it was.
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Field initializers run at construction, before onCreate, so initView can pass this handler.
     */
    private GetCommunityHandler getCommunityHandler = new GetCommunityHandler(this);

    private static class AddRecordHandler extends Handler {
        private WeakReference<AddGoodsAccessActivity> mActivity;

        private AddRecordHandler(AddGoodsAccessActivity activity) {
            this.mActivity = new WeakReference<AddGoodsAccessActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddGoodsAccessActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            // The dialog is closed for every reply code; only 100 shows the confirmation and
            // finishes, while any other code leaves the form open.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    Toast.makeText(activity, "添加成功,等待审核", Toast.LENGTH_SHORT).show();
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * Created at construction along with the activity, so submit can pass it to addGoodsAccess.
     */
    private AddRecordHandler addRecordHandler = new AddRecordHandler(this);
}
