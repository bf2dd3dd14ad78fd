/*
 * Builds and holds typed references to the views of the activity_info_bar_detail layout: a title
 * and content text, a content container and a call button. Either inflate overload creates the
 * root view and hands it to bind, which looks up each required child by ID and fails at once if
 * any is absent. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * the activityInfoBarDetail field, so those two refer to the same object.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityInfoBarDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final LinearLayout activityInfoBarDetail;

  @NonNull
  public final Button btnInfoBarDetailCall;

  @NonNull
  public final LinearLayout llDetailContent;

  @NonNull
  public final TextView tvInfoBarDetailContent;

  @NonNull
  public final TextView tvInfoBarDetailTitle;

  /**
   * Private, so an instance only comes from bind after every view has been found.
   */
  private ActivityInfoBarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInfoBarDetail, @NonNull Button btnInfoBarDetailCall,
      @NonNull LinearLayout llDetailContent, @NonNull TextView tvInfoBarDetailContent,
      @NonNull TextView tvInfoBarDetailTitle) {
    this.rootView = rootView;
    this.activityInfoBarDetail = activityInfoBarDetail;
    this.btnInfoBarDetailCall = btnInfoBarDetailCall;
    this.llDetailContent = llDetailContent;
    this.tvInfoBarDetailContent = tvInfoBarDetailContent;
    this.tvInfoBarDetailTitle = tvInfoBarDetailTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_info_bar_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBarDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a LinearLayout, before any lookup
      // runs.
      LinearLayout activityInfoBarDetail = (LinearLayout) rootView;

      id = R.id.btn_info_bar_detail_call;
      Button btnInfoBarDetailCall = rootView.findViewById(id);
      if (btnInfoBarDetailCall == null) {
        break missingId;
      }

      id = R.id.ll_detail_content;
      LinearLayout llDetailContent = rootView.findViewById(id);
      if (llDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_info_bar_detail_content;
      TextView tvInfoBarDetailContent = rootView.findViewById(id);
      if (tvInfoBarDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_info_bar_detail_title;
      TextView tvInfoBarDetailTitle = rootView.findViewById(id);
      if (tvInfoBarDetailTitle == null) {
        break missingId;
      }

      return new ActivityInfoBarDetailBinding((LinearLayout) rootView, activityInfoBarDetail,
          btnInfoBarDetailCall, llDetailContent, tvInfoBarDetailContent, tvInfoBarDetailTitle);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // view in lookup order; a missing ll_detail_content ends the message with its
    // package:id/ll_detail_content resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
