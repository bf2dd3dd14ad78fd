/*
 * Gives typed access to the account screen's views. The static inflate overloads build the view
 * tree from R.layout.activity_qindian_account and pass its root to bind. bind looks up thirteen
 * required views by ID and, if all are found, stores them with the root LinearLayout in public
 * final fields. Instances come only from inflate or bind, because the constructor is private.
 * Callers then read the fields directly, or call getRoot for the top view.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityQindianAccountBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type with no cast at the call
   * site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imageViewChargeIcon;

  @NonNull
  public final LinearLayout llConsume;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager qindianAccountViewpager;

  @NonNull
  public final RelativeLayout rlCharge;

  @NonNull
  public final TextView tabBar1;

  @NonNull
  public final TextView tabBar2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ActivityQindianAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imageViewChargeIcon,
      @NonNull LinearLayout llConsume, @NonNull LinearLayout llTab,
      @NonNull ViewPager qindianAccountViewpager, @NonNull RelativeLayout rlCharge,
      @NonNull TextView tabBar1, @NonNull TextView tabBar2, @NonNull TextView textView21,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageViewChargeIcon = imageViewChargeIcon;
    this.llConsume = llConsume;
    this.llTab = llTab;
    this.qindianAccountViewpager = qindianAccountViewpager;
    this.rlCharge = rlCharge;
    this.tabBar1 = tabBar1;
    this.tabBar2 = tabBar2;
    this.textView21 = textView21;
    this.title1 = title1;
    this.title2 = title2;
    this.tvAccountBalance = tvAccountBalance;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout parameters have nothing
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false so that inflate returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_qindian_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianAccountBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the ID
    // that was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    // The label shares its name with the later String local, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants. Lookups stop at the first absence, so
      // if both tab_bar1 and title2 are missing, only tab_bar1 is reported.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView_charge_icon;
      ImageView imageViewChargeIcon = rootView.findViewById(id);
      if (imageViewChargeIcon == null) {
        break missingId;
      }

      id = R.id.ll_consume;
      LinearLayout llConsume = rootView.findViewById(id);
      if (llConsume == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.qindian_account_viewpager;
      ViewPager qindianAccountViewpager = rootView.findViewById(id);
      if (qindianAccountViewpager == null) {
        break missingId;
      }

      id = R.id.rl_charge;
      RelativeLayout rlCharge = rootView.findViewById(id);
      if (rlCharge == null) {
        break missingId;
      }

      id = R.id.tab_bar1;
      TextView tabBar1 = rootView.findViewById(id);
      if (tabBar1 == null) {
        break missingId;
      }

      id = R.id.tab_bar2;
      TextView tabBar2 = rootView.findViewById(id);
      if (tabBar2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityQindianAccountBinding((LinearLayout) rootView, btnBack,
          imageViewChargeIcon, llConsume, llTab, qindianAccountViewpager, rlCharge, tabBar1, tabBar2,
          textView21, title1, title2, tvAccountBalance, tvPageTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // tv_page_title is reported by a name ending in id/tv_page_title rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
