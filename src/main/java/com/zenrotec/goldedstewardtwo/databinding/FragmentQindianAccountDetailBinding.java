/*
 * Holds typed references to the views of the account detail layout: a swipe-refresh container, a
 * date selector row with its icon, a list, an empty-data text and a date text. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order and then either builds
 * the holder or throws naming the first id it did not find. getRoot returns the outer LinearLayout
 * for a caller to place in its own hierarchy.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class FragmentQindianAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout accountDetailScrollview;

  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final ListView lvAccountDetail;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final TextView tvAccountDetailDate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * keeps each field non-null.
   */
  private FragmentQindianAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout accountDetailScrollview, @NonNull ImageView ivDateSelect,
      @NonNull LinearLayout llDateSelect, @NonNull ListView lvAccountDetail,
      @NonNull TextView nullData, @NonNull TextView tvAccountDetailDate) {
    this.rootView = rootView;
    this.accountDetailScrollview = accountDetailScrollview;
    this.ivDateSelect = ivDateSelect;
    this.llDateSelect = llDateSelect;
    this.lvAccountDetail = lvAccountDetail;
    this.nullData = nullData;
    this.tvAccountDetailDate = tvAccountDetailDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQindianAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQindianAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the explicit addView
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_qindian_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQindianAccountDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Each step sets id before searching, so the first null result breaks out with that id. For
    // example, if lv_account_detail is absent, the three earlier views were found, the last two
    // are never searched, and the message names lv_account_detail.
    missingId: {
      id = R.id.account_detail_scrollview;
      SwipeRefreshLayout accountDetailScrollview = rootView.findViewById(id);
      if (accountDetailScrollview == null) {
        break missingId;
      }

      id = R.id.iv_date_select;
      ImageView ivDateSelect = rootView.findViewById(id);
      if (ivDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = rootView.findViewById(id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.lv_account_detail;
      ListView lvAccountDetail = rootView.findViewById(id);
      if (lvAccountDetail == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = rootView.findViewById(id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_date;
      TextView tvAccountDetailDate = rootView.findViewById(id);
      if (tvAccountDetailDate == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other type
      // throws ClassCastException instead of the missing-id error.
      return new FragmentQindianAccountDetailBinding((LinearLayout) rootView,
          accountDetailScrollview, ivDateSelect, llDateSelect, lvAccountDetail, nullData,
          tvAccountDetailDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
