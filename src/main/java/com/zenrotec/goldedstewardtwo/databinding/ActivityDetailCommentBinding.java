/*
 * Exposes the LinearLayout root, a RatingBar, an HWEditText and a TextView of the
 * activity_detail_comment layout as fields. inflate builds the tree and hands it to bind, which
 * requires all three ids and otherwise throws a NullPointerException naming the first missing one.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.HWEditText;

public final class ActivityDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final HWEditText tvAbnormal;

  @NonNull
  public final TextView tvState;

  private ActivityDetailCommentBinding(@NonNull LinearLayout rootView, @NonNull RatingBar rbScore,
      @NonNull HWEditText tvAbnormal, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.rbScore = rbScore;
    this.tvAbnormal = tvAbnormal;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rb_score;
      RatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      // The type comes from this variable: findViewById is generic, so a view here that is not an
      // HWEditText throws ClassCastException.
      HWEditText tvAbnormal = rootView.findViewById(id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, which is checked only after rb_score,
      // tv_abnormal and tv_state were all found.
      return new ActivityDetailCommentBinding((LinearLayout) rootView, rbScore, tvAbnormal,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
