/*
 * Shows the user's saved delivery addresses and lets them add, edit or delete one. When started
 * with a non-empty "from" extra, it also lets them pick one to return to the caller. Loading goes
 * through AddressService, which replies to HandlerGetAddress: code 100 replaces both the local
 * list mDatas and the adapter's data, 101 and 102 show the reply text with the reload panel, and
 * 103 shows the empty view. Each delete request gets its own HandlerDeleteAddress, which removes
 * the matching row by id when the reply arrives. Add and edit open EditAddressActivity for a
 * result, and a result code of 1 triggers a fresh load.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrotec.activity.adapter.AddressRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.AddressService;
import com.zenrotec.view.SlideRecyclerView;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Receives edit, delete and row taps from the adapter through the two listener interfaces it
 * implements.
 */
public class AddressListActivity extends BaseActionBarActivity implements AddressRecyclerAdapter.OnEditClickListener, AddressRecyclerAdapter.OnItemListener {

    private AddressService addressService;
    private ConstraintLayout con;
    private TextView tv_empty;
    private SlideRecyclerView rv;
    private AddressRecyclerAdapter adapter;
    /**
     * Holds the same rows as the adapter, in the same order; adapter click positions index into
     * it, so the two must always be changed together.
     */
    private List<AddressSimple> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addresslist);

        addressService = new AddressService(this);

        initView();

        //获取收货地址列表
        showProgressDialog();
        // handlerGetAddress is set by a field initializer, so it already exists here, before
        // onCreate runs.
        addressService.getAddressList(handlerGetAddress);
    }

    private void initView() {
        //设置标题
        TextView tv_title = (TextView) findViewById(R.id.top_title);
        tv_title.setText("收货地址");

        con = findViewById(R.id.address_con);
        tv_empty = findViewById(R.id.address_empty);

        //列表
        rv = (SlideRecyclerView) findViewById(R.id.address_list);
        //加入处理布局的对象
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AddressRecyclerAdapter(this);
        // The activity handles both callbacks, so taps on a row's edit or delete view reach
        // onEditClickListener and plain row taps reach onItemListener.
        adapter.setOnEditClickListener(this);
        adapter.setOnItemListener(this);
        rv.setAdapter(adapter);

        //返回
        findViewById(R.id.top_rl_left).setOnClickListener(view -> onBackClick(view));
        // 添加
        findViewById(R.id.add).setOnClickListener(view -> onAddClick(view));
        // 重新加载
        findViewById(R.id.enter_load).setOnClickListener(v -> onReloadClick(v));
    }

    //回退
    private void onBackClick(View view) {
        finish();
    }

    // 添加收货地址
    private void onAddClick(View view) {
        Intent intent = new Intent(this, EditAddressActivity.class);
        // Passes the current number of addresses to the editor, for example 0 when the list is
        // empty.
        intent.putExtra("isNull", mDatas.size());
        startActivityForResult(intent, 3);
    }

    // 重新加载
    private void onReloadClick(View view) {
        // No progress dialog is shown before this request, unlike the first load in onCreate.
        addressService.getAddressList(handlerGetAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a success from either the add request (3) or the
        // edit request (2) reloads the whole list. Any other code, such as a cancelled editor,
        // leaves the list as it is.
        switch (resultCode) {
            case 1:
                //编辑或添加成功
                addressService.getAddressList(handlerGetAddress);
                break;
            default:
                break;
        }
    }

    // 获取地址列表消息处理
    private static class HandlerGetAddress extends Handler {

        private WeakReference<AddressListActivity> mActivity;

        private HandlerGetAddress(AddressListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity is only weakly held so a pending reply does not keep a finished page
            // alive; get() returns null once it is collected, and the reply is then dropped.
            AddressListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The dialog is closed for every reply code, including unknown ones.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    activity.con.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    activity.showToast("请先添加收货地址");
                    activity.tv_empty.setVisibility(View.VISIBLE);
                    break;
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tv_empty.setVisibility(View.GONE);
                    List<AddressSimple> list = (List<AddressSimple>) msg.obj;
                    // Both the list and the adapter are cleared first, so a reload replaces the
                    // rows instead of appending to them.
                    activity.mDatas.clear();
                    activity.adapter.clear();
                    activity.mDatas.addAll(list);
                    activity.adapter.setData(list);
                    break;
                default:
                    break;
            }
        }
    }

    // 删除地址消息处理
    private static class HandlerDeleteAddress extends Handler {

        private WeakReference<AddressListActivity> mActivity;
        /**
         * The id of the address this request deletes, kept so the reply can find its row even if
         * positions moved since the click, for example after a reload.
         */
        private final String mId;

        private HandlerDeleteAddress(AddressListActivity activity, String id) {
            mActivity = new WeakReference<>(activity);
            mId = id;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddressListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 100:
                    // Removes the row whose id this request deleted; the list and adapter
                    // must drop the same index so they stay aligned.
                    int index = -1;
                    for (int i = 0; i < activity.mDatas.size(); i++) {
                        if (Objects.equals(activity.mDatas.get(i).getID(), mId)) {
                            index = i;
                            break;
                        }
                    }
                    // If a reload already dropped the row, index stays -1 and nothing is removed.
                    if (index >= 0) {
                        activity.mDatas.remove(index);
                        activity.adapter.clearOne(index);
                    }
                    // Once the last row is gone, the empty view is shown; the reload panel is left
                    // as it was.
                    if (activity.mDatas.size() == 0) {
                        activity.tv_empty.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 页面控件消息处理
    private HandlerGetAddress handlerGetAddress = new HandlerGetAddress(this);

    @Override
    protected void onResume() {
        super.onResume();
        //页面统计
        TCAgent.onPageStart(this, "收货地址：" + this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面统计
        TCAgent.onPageEnd(this, "收货地址：" + this.getClass().getSimpleName());
    }

    @Override
    public void onEditClickListener(int position, View view) {
        switch (view.getId()) {
            case R.id.image_edit:
                // 编辑按钮点击事件
                Intent i_edit = new Intent(this, EditAddressActivity.class);
                // position comes from the adapter and indexes mDatas, which mirrors the adapter's
                // rows.
                i_edit.putExtra("id", mDatas.get(position).getID());
                i_edit.putExtra("isNull", mDatas.size());
                startActivityForResult(i_edit, 2);
                break;
            case R.id.tv_delete:
                // 删除按钮点击事件
                String id = mDatas.get(position).getID();
                // The row stays on screen until the service replies with code 100; the handler
                // built here carries the id to remove.
                addressService.deleteAddress(id, new HandlerDeleteAddress(this, id));
                // Closes the swiped-open menu of the row right away, without waiting for the
                // reply.
                rv.closeMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemListener(int position) {
        // Acts as a picker only when the launching intent has a non-empty "from" extra; otherwise
        // a row tap does nothing.
        if (!(getIntent().getStringExtra("from") == null || "".equals(getIntent().getStringExtra("from")))) {
            AddressSimple simple = mDatas.get(position);
            // The caller's own intent is reused as the result, with the chosen address fields
            // added, and result code 1 is returned before finishing.
            Intent intent = getIntent();
            intent.putExtra("address", simple.getAD());
            intent.putExtra("id", simple.getID());
            intent.putExtra("np", simple.getNP());
            setResult(1, intent);
            finish();
        }
    }
}
