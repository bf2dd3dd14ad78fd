/*
 * Keyword search for communities, opened from SearchCommunityActivity with the caller, the apply
 * flag and the last known coordinates. The keyboard's search action hides the keyboard and sends
 * the trimmed text to BindingService, with those coordinates or with 0.0 when none are known.
 * Results fill the list, and the empty-result code reveals the con layout. Tapping a row binds the
 * community and then follows the same account-reload and routing steps as SearchCommunityActivity,
 * through three static handlers that hold the activity weakly.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.CommunitySearchAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.entities.Community;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActionBarActivity implements CommunitySearchAdapter.OnItemClickListener,
        TitlePromptDialog.OnDialogClickListener {

    /**
     * A default of -1 means the previous screen had no fix; poiSearch then searches with 0.0
     * instead.
     */
    public double longitude;
    public double latitude;
    public boolean poiSearchByLocation;
    private EditText et;
    private BindingService bindingService;
    private CommunitySearchAdapter adapter;
    private AcountService acountService;
    /**
     * Kept in step with the adapter so clicked positions index the same row.
     */
    private List<Community> communities = new ArrayList<>();
    private String from;
    private boolean apply;
    private String comId;
    private String comName;
    private TitlePromptDialog dialog;
    private HandlerSerchCommunity handlerSearchCommunity = new HandlerSerchCommunity(this);
    private HandlerBindCommunity handlerBindCommunity = new HandlerBindCommunity(this);
    private HandlerGetData handlerGetData = new HandlerGetData(this);
    private ConstraintLayout con;
    /**
     * Set before each search; while true, an empty result (code 103) reveals the con layout
     * instead of showing a toast.
     */
    private boolean keyWordsSearch;
    /**
     * Trimmed keyword of the latest search, passed to the adapter together with its results.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_community_list);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        apply = intent.getBooleanExtra("apply", false);
        longitude = intent.getDoubleExtra("longitude", -1);
        latitude = intent.getDoubleExtra("latitude", -1);
        acountService = new AcountService(this);
        bindingService = new BindingService(this);
        initView();
    }

    private void initView() {
        et = findViewById(R.id.et_search);
        con = findViewById(R.id.con);

        adapter = new CommunitySearchAdapter(this);
        adapter.setOnItemClickListener(this);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        // Only the search action starts a query; other actions return false so default editor
        // handling applies.
        et.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));

        InputMethodManager imm = (InputMethodManager) (et.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // Asks for the soft keyboard as soon as the screen is built.
        imm.showSoftInput(et, 0);

        findViewById(R.id.tv_add).setOnClickListener(view -> openAddCommunity(view));
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancel(imm, view));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            poiSearch();
            return true;
        }
        return false;
    }

    private void openAddCommunity(View v) {
        Intent intent = new Intent(this, AddCommunityActivity.class);
        startActivity(intent);
    }

    private void onCancel(InputMethodManager imm, View v) {
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(et.getApplicationWindowToken(), 0);
        }

        finish();
    }

    private void poiSearch() {
        InputMethodManager imm = (InputMethodManager) (et.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(et.getApplicationWindowToken(), 0);
        }

        // An empty field is not rejected; the empty string is sent as the keyword.
        String keywords = et.getText().toString().trim();
        poiSearchByLocation = true;
        keyWordsSearch = true;
        tag = keywords;
        showProgressDialog();

        // Both coordinates must be known; if either is still -1, both are sent as "0.0". E.g.
        // latitude 31.2 with longitude -1 searches at 0.0, 0.0.
        if (longitude != -1 && latitude != -1) {
            bindingService.searchCommunities(keywords, String.valueOf(latitude),
                    String.valueOf(longitude), true, handlerSearchCommunity);
        } else {
            bindingService.searchCommunities(keywords, "0.0",
                    "0.0", true, handlerSearchCommunity);
        }
    }

    @Override
    public void onItemClickListener(int position) {
        Community community = communities.get(position);
        // comId and comName are kept for the post-bind dialog.
        comId = community.getID();
        comName = community.getName();
        showProgressDialog();
        bindingService.bindCommunity(community.ID, handlerBindCommunity);
    }

    @Override
    public void onDialogClickListener(boolean isAgree) {
        // Same routing as SearchCommunityActivity: confirm opens building selection for the bound
        // community, cancel returns to CommunityListActivity and clears the activities above it.
        if (isAgree) {
            Intent intent = new Intent(this, ChooseBuildingActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("apply", apply);
            intent.putExtra("COMMUNITY_ID", comId);
            intent.putExtra("COMMUNITY_NAME", comName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CommunityListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "搜索小区列表：" + this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "搜索小区列表：" + this.getClass().getSimpleName());
    }

    /**
     * Closes the progress dialog for any reply. Code 100 reloads the account with the stored
     * credentials, with the reply going to HandlerGetData, and reports the bind through
     * setIntegralTip; 101 and 102 toast msg.obj.
     */
    private static class HandlerBindCommunity extends Handler {
        private WeakReference<SearchListActivity> mActivity;

        private HandlerBindCommunity(SearchListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A late message after collection is dropped.
            SearchListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.acountService.getData(UserInformation.getUserInfo().getUserPhone(), UserInformation.getUserInfo().getUserPassword(), 0, activity.handlerGetData);
                    activity.acountService.setIntegralTip(new Handler(), "http://service.example/API/Resident/SetBingCommunity");
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Code 100 replaces the list and adapter data, passing the search keyword, and hides con; 101
     * and 102 toast msg.obj; 103 reveals con after a keyword search, or shows the manual-entry
     * toast otherwise.
     */
    private static class HandlerSerchCommunity extends Handler {
        private WeakReference<SearchListActivity> mActivity;

        private HandlerSerchCommunity(SearchListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SearchListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    List<Community> datas = (List<Community>) msg.obj;
                    activity.communities.clear();
                    activity.communities.addAll(datas);
                    activity.adapter.setData(datas, activity.tag);
                    // Hidden here so a con layout revealed by an earlier empty search goes away
                    // once results arrive.
                    activity.con.setVisibility(View.GONE);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    if (activity.keyWordsSearch) {
                        activity.con.setVisibility(View.VISIBLE);
                    } else {
                        activity.showToast(R.string.manually_entered_village);
                    }
                    break;
            }
        }
    }

    /**
     * After the account reload, code 100 shows the bind-success prompt when the caller was
     * CommunityListActivity, and otherwise makes MainActivity the root of a fresh task.
     */
    private static class HandlerGetData extends Handler {
        private WeakReference<SearchListActivity> mActivity;

        private HandlerGetData(SearchListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SearchListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    if ("CommunityListActivity".equals(activity.from)) {
                        if (activity.dialog == null) {
                            activity.dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
                        }

                        if (!activity.dialog.isShowing()) {
                            activity.dialog.show();
                        }

                        activity.dialog.setText("小区绑定成功", "是否继续绑定房屋？", "取消", "确认");
                        activity.dialog.setOnDialogClickListener(activity);
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
