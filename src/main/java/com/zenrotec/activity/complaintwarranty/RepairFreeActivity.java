/*
 * Shows the paid-repair price table for the user's current community as two-column rows of item
 * and charge. onCreate binds the layout through view binding, shows progress and asks
 * PropertyServeService for the list using the stored community id. MyHandler closes progress and
 * then either refills the shared data list or shows a message. FreeAdapter reads that same list by
 * position.
 */
package com.zenrotec.activity.complaintwarranty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.UtilsEntity;
import com.zenrotec.goldedstewardtwo.databinding.ActivityRepairFreeBinding;
import com.zenrotec.goldedstewardtwo.databinding.ItemRepairfreeBinding;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：有偿维修收费标准
 */
public class RepairFreeActivity extends BaseActionBarActivity {

    private ActivityRepairFreeBinding binding;
    /**
     * Read by FreeAdapter and replaced as a whole by MyHandler on code 100.
     */
    private final List<UtilsEntity> data = new ArrayList<>();
    private final FreeAdapter adapter = new FreeAdapter();
    /**
     * Holds the activity weakly so a late reply does not keep it alive. If the activity has been
     * collected, the reply does nothing.
     */
    private final MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepairFreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include.tvPageTitle.setText("有偿维修收费标准");
        binding.include.btnBack.setOnClickListener(v -> finish());
        binding.include.tvCustom.setVisibility(View.GONE);
        binding.text.setText("个人报修为有偿服务，收费标准如下");
        binding.textOne.setText("维修项目");
        binding.textTwo.setText("收费标准");
        binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rv.setAdapter(adapter);
        // Progress stays on screen until MyHandler gets any reply, because it closes the dialog
        // before checking the code.
        showProgressDialog();
        new PropertyServeService(this).getSFOptionList(UserInformation.getUserInfo().getCommunityId(), handler);
    }

    private static class MyHandler extends Handler {
        private WeakReference<RepairFreeActivity> mActivity;

        private MyHandler(RepairFreeActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RepairFreeActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            // Code 100 carries a List<UtilsEntity> that replaces the rows. Codes 101 and 102 carry
            // message text in obj. Code 103 shows a fixed no-standards note and does not read obj.
            switch (msg.what) {
                case 100:
                    activity.data.clear();
                    activity.data.addAll((List<UtilsEntity>) msg.obj);
                    activity.adapter.notifyDataSetChanged();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.showToast("暂无收费标准");
                    break;
            }
        }
    }

    private class FreeAdapter extends RecyclerView.Adapter<FreeAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemRepairfreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            UtilsEntity item = data.get(position);
            // valueOne fills the item column and valueTwo the charge column, matching the header
            // texts set in onCreate.
            holder.item.textOne.setText(item.getValueOne());
            holder.item.textTwo.setText(item.getValueTwo());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Keeps the row binding, so binding a position only sets two texts with no view lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            private final ItemRepairfreeBinding item;

            Holder(ItemRepairfreeBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
