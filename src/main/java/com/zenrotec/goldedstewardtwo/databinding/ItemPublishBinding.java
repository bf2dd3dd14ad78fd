/*
 * Gives typed access to the item_publish layout: a ConstraintLayout root, two ImageViews, five
 * TextViews and one plain View. The two inflate methods build the tree from the layout resource
 * and pass the root to bind, and bind can also be used on an existing tree. bind looks up the
 * eight children in the same order as the fields and builds the binding only after all are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemInfoBarCover;

  @NonNull
  public final ImageView ivItemInfoType;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView tvItemInfoBarDate;

  @NonNull
  public final TextView tvItemInfoBarTitle;

  @NonNull
  public final View view;

  private ItemPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemInfoBarCover, @NonNull ImageView ivItemInfoType,
      @NonNull TextView textDelete, @NonNull TextView textEdit, @NonNull TextView textShare,
      @NonNull TextView tvItemInfoBarDate, @NonNull TextView tvItemInfoBarTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivItemInfoBarCover = ivItemInfoBarCover;
    this.ivItemInfoType = ivItemInfoType;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textShare = textShare;
    this.tvItemInfoBarDate = tvItemInfoBarDate;
    this.tvItemInfoBarTitle = tvItemInfoBarTitle;
    this.view = view;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast to use methods of that layout class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the inflater then gives the root no
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eight checks in a row, the reported ID depends on their order. If text_edit and view
    // are both missing, the break at text_edit fires first and view is never examined.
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

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemPublishBinding((ConstraintLayout) rootView, ivItemInfoBarCover,
          ivItemInfoType, textDelete, textEdit, textShare, tvItemInfoBarDate, tvItemInfoBarTitle,
          view);
    }
    // Callers that want to recover from a missing view must catch NullPointerException, the type
    // thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
