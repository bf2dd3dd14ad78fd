/*
 * Fetches the property's phone numbers through BindingService and lists each one with its title. A
 * tap on the phone button opens the dialer with that number. The phones list is the adapter's data
 * source, and HandlerPhone refills it in place and then notifies the adapter. A progress dialog
 * covers the screen from the request until any reply arrives.
 */
package com.zenrotec.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.zenrotec.activity.adapter.ListViewAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.PPhones;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 物业电话：列出物业的电话，点击拨号
 */
public class Property_Telephone extends BaseActionBarActivity {
    /**
     * Final and given to the adapter at construction. Replies must change its contents rather than
     * replace it.
     */
    private final List<PPhones> phones = new ArrayList<>();
    private ListViewAdapter<PPhones> adapter;
    private final HandlerPhone handlerPhone = new HandlerPhone(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_property_telephone);
        adapter = new ListViewAdapter<PPhones>(this, R.layout.item_telephone, phones) {
            @Override
            public void convert(ViewHolder holder, PPhones item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_telephone, item.getTel());
                // Set on every bind, so a recycled row always dials the number of the item it
                // currently shows.
                holder.getView(R.id.ibtn_telephone).setOnClickListener(v -> call(item.getTel()));
            }
        };
        ((ListView) findViewById(R.id.lv_property_telephone)).setAdapter(adapter);
        // Closed by HandlerPhone on the first reply, whatever its code.
        showProgressDialog();
        new BindingService(this).PTelephones(handlerPhone);
    }

    private void call(String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    private static class HandlerPhone extends Handler {
        private WeakReference<Property_Telephone> mActivity;

        private HandlerPhone(Property_Telephone activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Property_Telephone activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // Clearing first makes each successful reply replace the list instead of
                    // adding duplicates.
                    activity.phones.clear();
                    activity.phones.addAll((List<PPhones>) msg.obj);
                    activity.adapter.notifyDataSetChanged();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj == null ? activity.getString(R.string.network_error) : msg.obj.toString());
                    break;
                // With no phones on offer, only a toast is shown and the current list is left as
                // it was.
                case 103:
                    activity.showToast(R.string.Property_does_not_provide_phone_call);
                    break;
            }
        }
    }
}
