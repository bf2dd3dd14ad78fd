/*
 * Holds typed references to the views of the activity_me_mycar layout: a SmartRefreshLayout, a
 * RecyclerView, two TextViews and an included title bar wrapped in TitleWhiteThemeBinding, under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each view by ID and either builds the holder or throws with the name of the missing
 * view.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMeMycarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  /**
   * This field holds the binding of the included title bar rather than a view, so its own views
   * are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding rlCustomBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvList;

  private ActivityMeMycarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull TitleWhiteThemeBinding rlCustomBar,
      @NonNull RecyclerView rv, @NonNull TextView tvLink, @NonNull TextView tvList) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rlCustomBar = rlCustomBar;
    this.rv = rv;
    this.tvLink = tvLink;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMycarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView that follows does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_mycar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMycarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in this order, and id is updated before each lookup. For example, if both
    // tv_link and tv_list are absent, the break happens at tv_link and only tv_link is named in
    // the exception.
    missingId: {
      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // The found include root is handed to the title bar's own bind to get its typed binding.
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout as the layout root.
      return new ActivityMeMycarBinding((ConstraintLayout) rootView, mainActScrollview,
          binding_rlCustomBar, rv, tvLink, tvList);
    }
    // getResourceName gives the full resource name of the last ID tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
