/*
 * Home tab: shows the community and house names from stored user info and binds two included
 * layouts, the property services block and the yellow page block. Each tile opens its own
 * activity. Creating the view also starts two service requests, a key chain lookup for the current
 * house and a ladder code fetch. Both are given plain Handlers, so this fragment reads nothing
 * from their replies.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrotec.activity.home.Property_Telephone;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.activity.homeservice.HomeServiceMainActivity;
import com.zenrotec.activity.homeinspectionmanage.NoticeHomeInspectionActivity;
import com.zenrotec.activity.homelease.HomeLeaseMainActivity;
import com.zenrotec.activity.complaintwarranty.ComplaintListActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.databinding.ActivityHomePropertyServicesBinding;
import com.zenrotec.goldedstewardtwo.databinding.FragmentMainHomeBinding;
import com.zenrotec.goldedstewardtwo.databinding.HomeYellowPageLayoutBinding;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class MainHomeFragment extends Fragment implements View.OnClickListener {
    private FragmentMainHomeBinding binding;
    /**
     * Bound to included layouts found by id under the inflated root, so they must be bound after
     * binding is inflated.
     */
    private ActivityHomePropertyServicesBinding services;
    private HomeYellowPageLayoutBinding yellowPage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainHomeBinding.inflate(inflater, container, false);
        services = ActivityHomePropertyServicesBinding.bind(binding.getRoot().findViewById(R.id.home_property_services));
        yellowPage = HomeYellowPageLayoutBinding.bind(binding.getRoot().findViewById(R.id.home_yellow_page));
        binding.tvMainTitle.setText(UserInformation.getUserInfo().getCommuntiyName());
        services.tvHouseInformationName.setText(UserInformation.getUserInfo().getHouseName());
        binding.unreadFee.setOnClickListener(v -> startActivity(new Intent(getActivity(), PaymentMainActivity.class)));
        services.llHomeTelephone.setOnClickListener(v -> startActivity(new Intent(getActivity(), Property_Telephone.class)));
        yellowPage.llYellowService.setOnClickListener(v -> startActivity(new Intent(getActivity(), HomeServiceMainActivity.class)));
        services.llHomeInspection.setOnClickListener(v -> startActivity(new Intent(getActivity(), NoticeHomeInspectionActivity.class)));
        yellowPage.llYellowRental.setOnClickListener(v -> startActivity(new Intent(getActivity(), HomeLeaseMainActivity.class)));
        // Complaints and repairs both open ComplaintListActivity. The "from" extra, "Complaint" or
        // "Repair", tells the two apart.
        services.llHomeComplaint.setOnClickListener(v -> startActivity(new Intent(getActivity(), ComplaintListActivity.class).putExtra("from", "Complaint")));
        services.llHomeRepair.setOnClickListener(v -> startActivity(new Intent(getActivity(), ComplaintListActivity.class).putExtra("from", "Repair")));
        binding.btOpenDoor.setOnClickListener(v -> startActivity(new Intent(getActivity(), BluetoothActivity.class)));
        // Sends the current house id from stored user info. The fresh Handler has no handleMessage
        // override, so its reply is not used here.
        new EntranceGuardService(getActivity()).getKeyChain(UserInformation.getUserInfo().getHouseId(), new Handler());
        // Like the call above, its reply goes to a plain Handler and the fragment uses nothing
        // from it.
        new HomeService(getActivity()).getLadderCoder(new Handler());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }
}
