/*
 * Builds the personal-center tab. onCreateView inflates the view binding and wires each entry view
 * to start its own activity. onResume refreshes the user's name and avatar from the stored user
 * record each time the tab becomes visible. onResume reads the binding created in onCreateView, so
 * it relies on the view existing first. Only the visitor-password entry passes extras, and it
 * builds them from the same stored user record.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.accessmanage.AddGoodsAccessActivity;
import com.zenrotec.activity.accessmanage.AddVisitorAccessActivity;
import com.zenrotec.activity.mall.ShopCarActivity;
import com.zenrotec.activity.me.OrdersTabActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.me.EditUserInfo;
import com.zenrotec.activity.me.MyMessage;
import com.zenrotec.activity.me.YundanKeyChainActivity;
import com.zenrotec.activity.mycar.MyCarActivity;
import com.zenrotec.activity.mall.ShopCarActivity;
import com.zenrotec.activity.me.OrdersTabActivity;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.activity.communitymanager.CommunityListActivity;
import com.zenrotec.activity.facerecognition.FacePromptActivity;
import com.zenrotec.entities.User;
import com.zenrotec.goldedstewardtwo.databinding.FragmentMainMeBinding;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class MainMeFragment extends Fragment implements View.OnClickListener {
    /**
     * View binding for the tab layout. It is assigned in onCreateView and used again in onResume
     * to refresh the name and avatar.
     */
    private FragmentMainMeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMainMeBinding.inflate(inflater, container, false);
        binding.textEdit.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditUserInfo.class)));
        binding.imageMessage.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyMessage.class)));
        // This entry goes through openVisitorPasswords because, unlike the others, it needs extras
        // from the stored user.
        binding.textFamily.setOnClickListener(v -> openVisitorPasswords());
        binding.textMycar.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyCarActivity.class)));
        binding.viewFive.setOnClickListener(v -> startActivity(new Intent(getActivity(), OrdersTabActivity.class)));
        binding.viewSix.setOnClickListener(v -> startActivity(new Intent(getActivity(), ShopCarActivity.class)));
        binding.textPublish.setOnClickListener(v -> startActivity(new Intent(getActivity(), PublishActivity.class)));
        binding.imagePublish.setOnClickListener(v -> startActivity(new Intent(getActivity(), PublishActivity.class)));
        binding.textCommunity.setOnClickListener(v -> startActivity(new Intent(getActivity(), CommunityListActivity.class)));
        binding.textFace.setOnClickListener(v -> startActivity(new Intent(getActivity(), FacePromptActivity.class)));
        binding.textShortcut.setOnClickListener(v -> startActivity(new Intent(getActivity(), ShortCutActivity.class)));
        binding.textAccess.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddVisitorAccessActivity.class)));
        binding.textAccessTwo.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddGoodsAccessActivity.class)));
        return binding.getRoot();
    }

    /**
     * Opens YundanKeyChainActivity for the user's current community and house, passing their ids
     * and a display name. The name joins the community name and the house name, and a missing part
     * becomes an empty string; for example, community "A" with no house name gives "A".
     */
    private void openVisitorPasswords() {
        User user = UserInformation.getUserInfo();
        Intent intent = new Intent(getActivity(), YundanKeyChainActivity.class);
        intent.putExtra("COMMUNITY_ID", user.getCommunityId());
        intent.putExtra("ROOM_ID", user.getHouseId());
        intent.putExtra("name", (user.getCommuntiyName() == null ? "" : user.getCommuntiyName())
                + (user.getHouseName() == null ? "" : user.getHouseName()));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume rather than once, so a name or avatar changed on another
        // screen shows when the user comes back to this tab.
        User user = UserInformation.getUserInfo();
        binding.textName.setText(user.getUserName());
        // Glide is called only for a non-empty thumbnail; otherwise the image view keeps whatever
        // it already shows. The value returned by Services.getImageUrl is what gets loaded.
        if (user.getUserThumbnail() != null && !user.getUserThumbnail().isEmpty()) {
            Glide.with(this).load(Services.getImageUrl(user.getUserThumbnail())).into(binding.imageHuman);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
