/*
 * Holds typed references to the views of the activity_my_relation layout: a ListView and a
 * TextView under a LinearLayout root. The root is also exposed as the field activityMyRelation.
 * The inflate overloads create the view tree, and bind finds the two child views by ID, throwing
 * if either is missing.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityMyRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, since bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout activityMyRelation;

  @NonNull
  public final ListView lvRelationDetail;

  @NonNull
  public final TextView tvNullDataTitle;

  private ActivityMyRelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyRelation, @NonNull ListView lvRelationDetail,
      @NonNull TextView tvNullDataTitle) {
    this.rootView = rootView;
    this.activityMyRelation = activityMyRelation;
    this.lvRelationDetail = lvRelationDetail;
    this.tvNullDataTitle = tvNullDataTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The addView below attaches the root when asked to,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRelationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as this view without any lookup, so it cannot trigger the missing-view
      // path. The cast still fails if the root is not a LinearLayout.
      LinearLayout activityMyRelation = (LinearLayout) rootView;

      // From here, id is set before each lookup so that a break names the view that was not found.
      id = R.id.lv_relation_detail;
      ListView lvRelationDetail = rootView.findViewById(id);
      if (lvRelationDetail == null) {
        break missingId;
      }

      id = R.id.tv_null_data_title;
      TextView tvNullDataTitle = rootView.findViewById(id);
      if (tvNullDataTitle == null) {
        break missingId;
      }

      return new ActivityMyRelationBinding((LinearLayout) rootView, activityMyRelation,
          lvRelationDetail, tvNullDataTitle);
    }
    // Only reached after a break, with id holding the failing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
