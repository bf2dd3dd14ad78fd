/*
 * Lists the current user's complaint or repair records in a pull-to-refresh list that loads more
 * pages on request, and opens a detail page when a row is tapped. The "from" argument picks both
 * the endpoint and the adapter's display flag. A refresh clears the list and asks for the first
 * page with an empty cursor. Load-more passes the ID of the last loaded record as the cursor.
 * repairs() sends a signed GET request, and its callback uses the shared isRefresh flag to decide
 * which spinner to stop and whether a failure shows the reload panel. mDatas holds every loaded
 * record in order, for both paging and click lookup.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.adapter.ComplaintRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Repair;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintProcessingFragment extends BaseFragment implements OnRefreshLoadMoreListener, ComplaintRecyclerAdapter.OnItemClickLinstener {

    /**
     * Source of the six-digit nonce sent with each signed request.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    private FragmentActivity activity;
    private ComplaintRecyclerAdapter adapter;
    private List<Repair> mDatas = new ArrayList<>();
    private RefreshLayout refreshView;
    /**
     * Set by onRefresh and cleared by onLoadMore, so the shared callback knows which spinner to
     * stop and whether a failed response should show the reload panel.
     */
    private boolean isRefresh = false;
    /**
     * Reload panel, shown only when a refresh (not a load-more) fails at the server.
     */
    private ConstraintLayout con;
    /**
     * Empty-state text, shown when the first page comes back with no records.
     */
    private TextView ing;
    private String from;

    /**
     * Keeps "from" in the arguments bundle, so it is still there when the fragment is recreated;
     * onViewCreated reads it back.
     */
    public static ComplaintProcessingFragment getInstance(String from) {
        ComplaintProcessingFragment fragment = new ComplaintProcessingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inspect_exception_handleing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        con = view.findViewById(R.id.reload);
        // With no arguments, from is null, which selects the non-complaint adapter and leaves
        // repairs() with no endpoint.
        from = getArguments() != null ? getArguments().getString("from") : null;
        ing = view.findViewById(R.id.tv_find_informations);
        refreshView = view.findViewById(R.id.refreshView);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90f);
        refreshView.setFooterHeight(125f);
        // The adapter's third argument is true only for "Complaint"; any other value, null
        // included, gives false.
        if ("Complaint".equals(from)) {
            adapter = new ComplaintRecyclerAdapter(activity, 0, true);
        } else {
            adapter = new ComplaintRecyclerAdapter(activity, 0, false);
        }
        adapter.setOnItemClickLinstener(this);
        RecyclerView rv = view.findViewById(R.id.lv_inspect_handing);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        mDatas.clear();
        // Starts the refresh header, which calls onRefresh and loads the first page.
        refreshView.autoRefresh();
        view.findViewById(R.id.enter_load).setOnClickListener(v->reload(v));
    }

    private void reload(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onPageStart(activity,"物业服务-投诉完成："+getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(activity,"物业服务-投诉完成："+getClass().getSimpleName());
    }

    /**
     * Paging is cursor-based: the next page starts after the last loaded record's ID. With nothing
     * loaded there is no cursor, so the footer is closed at once.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mDatas != null && mDatas.size() > 0) {
            isRefresh = false;
            repairs(mDatas.get(mDatas.size() - 1).getID());
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取投诉/报修列表
     */
    public void repairs(String lastId) {
        User user = UserInformation.getUserInfo();
        String url = "";
        if ("Complaint".equals(from)) {
            url = "http://api.example/WFComplaint/APP_YZ_GetInfo_ByRoomID?Types=%s&RoomID=%s&LastID=%s&PageCnt=%s";
        } else if ("Repair".equals(from)) {
            url = "http://api.example/WFRepairs/APP_YZ_GetInfo_ByRoomID?Types=%s&RoomID=%s&LastID=%s&PageCnt=%s";
        }
        // Types is fixed at 1 and the page size at 10. For example, a refresh for house H gives
        // LastID empty and PageCnt 10, and a load-more after record X gives LastID X.
        url = String.format(url, 1, user.getHouseId(), lastId, 10);
        String timestamp = Services.timeFormat();
        // 100000 + nextInt(900000) ranges from 100000 to 999999, so the nonce always has six
        // digits.
        String nonce = "" + (100000 + NONCE_RANDOM.nextInt(900000));
        // The signed text joins phone, timestamp, nonce, the fully formatted url and the token, in
        // that order. The same phone, timestamp and nonce go out as headers, so the url must not
        // change after this point.
        String signature = UserInformation.getUserInfo().getUserPhone() + timestamp + nonce + url + Services.TOKEN;
        GetBuilder builder = OkHttpUtils
                .get().url(url).addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(signature));
        builder.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo());
        builder.build().execute(new DataCallBack(activity) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Both outcomes must close the matching spinner, or the header or footer keeps
                // spinning.
                if (isRefresh) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (isRefresh) {
                    refreshView.finishRefresh();
                } else {
                    refreshView.finishLoadMore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // "Data" holds a nested JSON string and is parsed before Status is checked. If
                    // it is missing, a JSONException is thrown and caught below, and the list
                    // stays as it was.
                    JSONObject data = new JSONObject(jsonObject.getString("Data"));
                    if (jsonObject.getBoolean("Status")) {
                        if (data.getBoolean("Valid")) {
                            con.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Repair>>() {
                            }.getType();
                            // "Obj" is a JSON array string, decoded into Repair objects.
                            List<Repair> list = gson.fromJson(data.getString("Obj"), type);
                            if (list != null && list.size() > 0) {
                                // Appending to mDatas keeps the load-more cursor and the click
                                // positions in step with what has been shown.
                                mDatas.addAll(list);
                                adapter.setData(list);
                            } else {
                                // An empty page after earlier pages means the end of the data, so
                                // only a toast is shown. An empty first page shows the empty-state
                                // text instead.
                                if(mDatas!=null&&mDatas.size()>0){
                                    showToast("沒有更多数据");
                                }else{
                                    ing.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A failed load-more leaves the existing rows in place and shows
                            // nothing.
                            if(isRefresh){
                                con.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if(isRefresh){
                            con.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both lists are cleared before the request, so the callback appends the first page onto
        // empty data.
        mDatas.clear();
        ing.setVisibility(View.GONE);
        adapter.clear();
        isRefresh = true;
        repairs("");
    }

    @Override
    public void onItemClickLinstener(int position) {

        // The position indexes mDatas, so the adapter's rows must stay in the same order as
        // mDatas.
        Repair repair = mDatas.get(position);
        Intent intent = new Intent(activity,ComplaintInfoActivity.class);
        intent.putExtra("from",from);
        // This list always opens the detail page with complete set to false.
        intent.putExtra("complete",false);
        intent.putExtra("isScore",repair.isScore());
        intent.putExtra("content",repair.getContent());
        intent.putExtra("img",repair.getContentImg());
        intent.putExtra("order",repair.getOrderNumber());
        intent.putExtra("type",repair.getNodesName());
        intent.putExtra("time",repair.getCreateDay());
        intent.putExtra("local",repair.getRoomName());
        intent.putExtra("id",repair.getID());
        startActivity(intent);
    }
}
