/*
 * Fills one day page of the time picker with a four-column grid of time slots. The activity's
 * pager creates each page through getInstance with the merchant's hours and the day index.
 * onViewCreated derives the slots, registers a broadcast receiver and restores the earlier pick. A
 * tap updates this page's highlight and the static selection in ChooseTimeActivity. When the
 * previous pick was on another page, it broadcasts that page's index so that page's receiver
 * redraws it.
 */
package com.zenrotec.activity.homeservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseTimeRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.TimeEntity;
import com.zenrotec.goldedstewardtwo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 用于填充选择时间的界面
 */

public class ChooseTimeFragment extends BaseFragment implements ChooseTimeRecyclerAdapter.OnItemClickLinstener {
    private ChooseTimeRecyclerAdapter adapter;
    private FragmentActivity activity;

    /**
     * Day index of this page; 0 is today.
     */
    private int position;

    /**
     * Null when registration failed, so onDestroyView only unregisters a receiver that was
     * registered.
     */
    private MyCustomBroadCaseReceiver receiver;

    /**
     * The values go into arguments rather than fields, so they survive when the framework
     * recreates the fragment.
     */
    public static ChooseTimeFragment getInstance(int startTime, int endTime, int time, int position) {
        ChooseTimeFragment fragment = new ChooseTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("startTime", startTime);
        bundle.putInt("endTime", endTime);
        bundle.putInt("time", time);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choosetime, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("choosetimefragment");
            MyCustomBroadCaseReceiver mReceiver = new MyCustomBroadCaseReceiver();
            // Each fragment registers a receiver so it can clear its highlight when a slot is
            // chosen on another day; it is unregistered in onDestroyView.
            activity.registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            receiver = mReceiver;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle arguments = getArguments();
        int startTime = arguments.getInt("startTime");
        int endTime = arguments.getInt("endTime");
        int time = arguments.getInt("time");
        position = arguments.getInt("position");
        RecyclerView rv = view.findViewById(R.id.rv);
        int start = 0;
        // Only today's page gets a start hour: the current hour, or the next one once any minute
        // has passed. Example: at 14:00 start is 14, at 14:05 it is 15. Other pages pass 0 to the
        // adapter.
        if (position == 0) {
            SimpleDateFormat myFmt1 = new SimpleDateFormat("HH", Locale.getDefault());
            SimpleDateFormat myFmt2 = new SimpleDateFormat("mm", Locale.getDefault());
            int thisHour = Integer.parseInt(myFmt1.format(new Date()));
            int thisMin = Integer.parseInt(myFmt2.format(new Date()));
            start = thisHour;
            if (thisMin > 0)
                start = thisHour + 1;
        }
        List<TimeEntity> timeData = new ArrayList<>();
        // Every slot lasts time hours and must end by endTime. Example: startTime 8, endTime 12
        // and time 3 give 8–11 and 9–12; 10 would end at 13 and is skipped.
        for (int i = startTime; i < endTime; i++) {
            if (i + time <= endTime) {
                timeData.add(new TimeEntity(i, i + time));
            }
        }
        adapter = new ChooseTimeRecyclerAdapter(activity, timeData, start);
        adapter.setOnItemClickLinstener(this);
        rv.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // Only the page whose day matches the stored pick highlights the stored slot.
        if (ChooseTimeActivity.item != -1 && position == ChooseTimeActivity.position) {
            adapter.setIsClick(ChooseTimeActivity.item);
        }
    }

    @Override
    public void onDestroyView() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }

    /**
     * 适配器的点击事件调用此方法
     */
    @Override
    public void onItemClickListener(int position, int isClick, TextView v, String time) {
        // Redraws the tapped row and the row this page reports as previous (isClick).
        adapter.setIsClick(position);
        // ISCLICK is the adapter's payload for a partial highlight redraw.
        adapter.notifyItemChanged(position, ChooseTimeRecyclerAdapter.ISCLICK);
        adapter.notifyItemChanged(isClick, ChooseTimeRecyclerAdapter.ISCLICK);

        ChooseTimeActivity.time = time;
        // This comparison must run before position is overwritten. The broadcast carries the old
        // page's index, so only that page's receiver reacts.
        if (ChooseTimeActivity.position != this.position) {
            Intent intent = new Intent();
            intent.setAction("choosetimefragment");
            intent.putExtra("position", ChooseTimeActivity.position);
            activity.sendBroadcast(intent);
        }
        ChooseTimeActivity.position = this.position;
        ChooseTimeActivity.item = position;
    }

    /**
     * 自定义广播接收器
     */
    public class MyCustomBroadCaseReceiver extends BroadcastReceiver {
        // 声明接收广播的方法
        @Override
        public void onReceive(Context context, Intent intent) {
            // As an inner class the receiver reads this page's position and adapter, so a
            // broadcast naming another page is ignored.
            if ("choosetimefragment".equals(intent.getAction())) {
                int pos = intent.getIntExtra("position", 0);
                if (pos == position)
                    adapter.notifyDataSetChanged();
            }
        }
    }
}
