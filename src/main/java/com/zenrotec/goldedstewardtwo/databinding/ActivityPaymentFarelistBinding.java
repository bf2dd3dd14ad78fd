/*
 * Binds the views of R.layout.activity_payment_farelist in the same way. inflate builds the tree,
 * bind resolves each id in a fixed order, and the private constructor stores the results in final
 * fields. Besides plain views, it carries a SmartRefreshLayout, a RecyclerView and the nested
 * TitleWhiteThemeBinding of the included title. A missing id makes bind throw NullPointerException
 * naming the first absent view, and the root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPaymentFarelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final TextView enter;

  /**
   * A nested binding built from the view with id include; reach the title's own views through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textCheck;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor. Several arguments share the TextView or View type, so the
   * order in bind's call must stay in step with this list.
   */
  private ActivityPaymentFarelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allImage, @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rv,
      @NonNull TextView textCheck, @NonNull TextView tvList, @NonNull View viewArea,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.enter = enter;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.textCheck = textCheck;
    this.tvList = tvList;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFarelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFarelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout root even when a parent is
    // given. Attaching afterwards through addView gives bind the same input in both cases. A null
    // parent with attachToParent set to true throws in addView.
    View root = inflater.inflate(R.layout.activity_payment_farelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFarelistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Returns from inside the block on success. Falling out means id still names the failed
    // lookup, for example R.id.rv when the RecyclerView is absent, and that id is reported below.
    missingId: {
      id = R.id.all_image;
      ImageView allImage = rootView.findViewById(id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so TitleWhiteThemeBinding.bind always gets the
      // found view.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_check;
      TextView textCheck = rootView.findViewById(id);
      if (textCheck == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs after all lookups have succeeded; a root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new ActivityPaymentFarelistBinding((ConstraintLayout) rootView, allImage, enter,
          binding_include, mainActScrollview, rv, textCheck, tvList, viewArea, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
