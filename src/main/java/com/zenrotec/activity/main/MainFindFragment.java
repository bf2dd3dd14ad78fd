/*
 * Find tab: two entries open the weekend list and the idle-item list. A pull-to-refresh list shows
 * life information, fetched by FindService.getLifeInfoList and delivered to InfoHandler. Each
 * reply rebuilds the list through showInfos, which keeps the infos field and a new adapter on the
 * same data. Tapping an item runs read, which stores a ReadInfo locally, greys the title, reports
 * the read to the service and bumps the shown read count.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrotec.activity.adapter.LifeInfoAdapter;
import com.zenrotec.activity.find.IdleItemListActivity;
import com.zenrotec.activity.find.TourAroundListActivity;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.ReadInfo;
import com.zenrotec.entities.Information;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.databinding.FragmentMainFindBinding;
import com.zenrotec.service.FindService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainFindFragment extends Fragment implements View.OnClickListener {
    private FragmentMainFindBinding binding;
    private FindService findService;
    private LifeInfoAdapter adapter;
    /**
     * Mirrors the adapter's data so read can turn a clicked position into its Information.
     */
    private final List<Information> infos = new ArrayList<>();
    /**
     * Created with the fragment rather than its view. It checks binding and the activity before
     * touching any UI.
     */
    private final InfoHandler infoHandler = new InfoHandler(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainFindBinding.inflate(inflater, container, false);
        findService = new FindService(getActivity());
        binding.llFindWeekend.setOnClickListener(this);
        binding.llFindFreamarket.setOnClickListener(this);
        binding.lvFindInformations.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each pull fetches the whole list; there is no paging here.
        binding.mainActScrollview.setOnRefreshListener(refreshLayout -> findService.getLifeInfoList(infoHandler));
        // Starts the first load as soon as the view is created.
        binding.mainActScrollview.autoRefresh();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_find_weekend) {
            startActivity(new Intent(getActivity(), TourAroundListActivity.class));
        } else if (v.getId() == R.id.ll_find_freamarket) {
            startActivity(new Intent(getActivity(), IdleItemListActivity.class));
        }
    }

    /**
     * Builds a fresh adapter for every reply instead of updating the old one, so the infos list
     * and the adapter always start from the same data.
     */
    private void showInfos(List<Information> data) {
        infos.clear();
        infos.addAll(data);
        adapter = new LifeInfoAdapter(getActivity(), true);
        adapter.setOnItemClickListener(this::read);
        adapter.setData(data);
        binding.lvFindInformations.setAdapter(adapter);
    }

    private void read(int position, TextView title, TextView preview) {
        Information info = infos.get(position);
        // Stores a ReadInfo for this item's ID before the title is greyed.
        GoldDatabase.getInstance(getActivity()).getReadIdsDao().insert(new ReadInfo(info.ID, 2));
        title.setTextColor(getResources().getColor(R.color.gray_light_1));
        // The reply goes to a plain Handler with no message handling, so nothing here depends on
        // it.
        findService.readLifeInfo(info.ID, new Handler());
        // A null count is treated as 0, so the first read shows 1. Example: 5 becomes 6 and shows
        // "6阅读". Only the local copy changes until the next refresh replaces the list.
        info.PreviewCnt = info.PreviewCnt == null ? 1 : info.PreviewCnt + 1;
        preview.setText(info.PreviewCnt + "阅读");
    }

    private static class InfoHandler extends Handler {
        private final WeakReference<MainFindFragment> mFragment;

        private InfoHandler(MainFindFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainFindFragment fragment = mFragment.get();
            // Ignores replies when the fragment is gone, has no view binding, or is detached from
            // its activity.
            if (fragment == null || fragment.binding == null || fragment.getActivity() == null) {
                return;
            }
            // The refresh header closes for every reply code.
            fragment.binding.mainActScrollview.finishRefresh();
            switch (msg.what) {
                case 100:
                    fragment.showInfos((List<Information>) msg.obj);
                    break;
                case 103:
                    // An empty reply still rebuilds the list, so earlier items are cleared.
                    fragment.showInfos(new ArrayList<>());
                    break;
                case 101:
                case 102:
                    Toast.makeText(fragment.getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
