/*
 * Binds the item_info_bar layout, whose root is a LinearLayout holding two image views and two
 * text views, to typed fields. inflate builds the tree and delegates to bind, which finds each
 * child by ID and throws, naming the first one not found. slvFrontView is not searched for: it is
 * the root itself, so it and getRoot return the same object.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemInfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemInfoBarCover;

  @NonNull
  public final ImageView ivItemInfoType;

  @NonNull
  public final LinearLayout slvFrontView;

  @NonNull
  public final TextView tvItemInfoBarDate;

  @NonNull
  public final TextView tvItemInfoBarTitle;

  private ItemInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemInfoBarCover, @NonNull ImageView ivItemInfoType,
      @NonNull LinearLayout slvFrontView, @NonNull TextView tvItemInfoBarDate,
      @NonNull TextView tvItemInfoBarTitle) {
    this.rootView = rootView;
    this.ivItemInfoBarCover = ivItemInfoBarCover;
    this.ivItemInfoType = ivItemInfoType;
    this.slvFrontView = slvFrontView;
    this.tvItemInfoBarDate = tvItemInfoBarDate;
    this.tvItemInfoBarTitle = tvItemInfoBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done by addView, so bind receives
    // the item root, not the container.
    View root = inflater.inflate(R.layout.item_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception, with id still
    // holding the ID that was searched for.
    missingId: {
      id = R.id.iv_item_info_bar_cover;
      ImageView ivItemInfoBarCover = rootView.findViewById(id);
      if (ivItemInfoBarCover == null) {
        break missingId;
      }

      id = R.id.iv_item_info_type;
      ImageView ivItemInfoType = rootView.findViewById(id);
      if (ivItemInfoType == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so id keeps its previous value. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout slvFrontView = (LinearLayout) rootView;

      id = R.id.tv_item_info_bar_date;
      TextView tvItemInfoBarDate = rootView.findViewById(id);
      if (tvItemInfoBarDate == null) {
        break missingId;
      }

      id = R.id.tv_item_info_bar_title;
      TextView tvItemInfoBarTitle = rootView.findViewById(id);
      if (tvItemInfoBarTitle == null) {
        break missingId;
      }

      return new ItemInfoBarBinding((LinearLayout) rootView, ivItemInfoBarCover, ivItemInfoType,
          slvFrontView, tvItemInfoBarDate, tvItemInfoBarTitle);
    }
    // For a missing date view, the message ends with a resource name like
    // com.zenrotec.goldedstewardtwo:id/tv_item_info_bar_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
