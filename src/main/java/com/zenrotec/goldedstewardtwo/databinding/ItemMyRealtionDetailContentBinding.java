/*
 * Keeps direct references to the FrameLayout root and the ten child views of the
 * item_my_realtion_detail_content layout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID in a fixed order and hands them, with the root, to the
 * private constructor, so an instance exists only when every lookup succeeded. Callers then read
 * the public final fields instead of calling findViewById themselves, and getRoot gives the
 * top-level view.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.CircleImageView;

public final class ItemMyRealtionDetailContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivItemRelationHeadIcon;

  @NonNull
  public final ImageView ivItemRelationMore;

  @NonNull
  public final ImageView ivItemRelationType;

  @NonNull
  public final LinearLayout slvBackView;

  @NonNull
  public final Button slvBtnDelete;

  @NonNull
  public final LinearLayout slvFrontView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvItemRelationDate;

  @NonNull
  public final TextView tvItemRelationDateTitle;

  @NonNull
  public final TextView tvItemRelationName;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check; the
   * constructor itself stores references without checking anything.
   */
  private ItemMyRealtionDetailContentBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivItemRelationHeadIcon, @NonNull ImageView ivItemRelationMore,
      @NonNull ImageView ivItemRelationType, @NonNull LinearLayout slvBackView,
      @NonNull Button slvBtnDelete, @NonNull LinearLayout slvFrontView, @NonNull TextView tvCustom,
      @NonNull TextView tvItemRelationDate, @NonNull TextView tvItemRelationDateTitle,
      @NonNull TextView tvItemRelationName) {
    this.rootView = rootView;
    this.ivItemRelationHeadIcon = ivItemRelationHeadIcon;
    this.ivItemRelationMore = ivItemRelationMore;
    this.ivItemRelationType = ivItemRelationType;
    this.slvBackView = slvBackView;
    this.slvBtnDelete = slvBtnDelete;
    this.slvFrontView = slvFrontView;
    this.tvCustom = tvCustom;
    this.tvItemRelationDate = tvItemRelationDate;
    this.tvItemRelationDateTitle = tvItemRelationDateTitle;
    this.tvItemRelationName = tvItemRelationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRealtionDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRealtionDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_realtion_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRealtionDetailContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit: break leaves the block with id
    // still set to the ID that was not found. For example, if slv_btn_delete is absent, the first
    // four lookups succeed, id equals R.id.slv_btn_delete at the break, and the exception below
    // names that resource.
    missingId: {
      id = R.id.iv_item_relation_head_icon;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type at this assignment. A view with this ID but of another class therefore
      // throws ClassCastException here instead of reaching the null check.
      CircleImageView ivItemRelationHeadIcon = rootView.findViewById(id);
      if (ivItemRelationHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_relation_more;
      ImageView ivItemRelationMore = rootView.findViewById(id);
      if (ivItemRelationMore == null) {
        break missingId;
      }

      id = R.id.iv_item_relation_type;
      ImageView ivItemRelationType = rootView.findViewById(id);
      if (ivItemRelationType == null) {
        break missingId;
      }

      id = R.id.slv_back_view;
      LinearLayout slvBackView = rootView.findViewById(id);
      if (slvBackView == null) {
        break missingId;
      }

      id = R.id.slv_btn_delete;
      Button slvBtnDelete = rootView.findViewById(id);
      if (slvBtnDelete == null) {
        break missingId;
      }

      id = R.id.slv_front_view;
      LinearLayout slvFrontView = rootView.findViewById(id);
      if (slvFrontView == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_date;
      TextView tvItemRelationDate = rootView.findViewById(id);
      if (tvItemRelationDate == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_date_title;
      TextView tvItemRelationDateTitle = rootView.findViewById(id);
      if (tvItemRelationDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_name;
      TextView tvItemRelationName = rootView.findViewById(id);
      if (tvItemRelationName == null) {
        break missingId;
      }

      // The cast assumes the passed view is itself a FrameLayout; binding a root of any other type
      // throws ClassCastException here even though all ten children were found.
      return new ItemMyRealtionDetailContentBinding((FrameLayout) rootView,
          ivItemRelationHeadIcon, ivItemRelationMore, ivItemRelationType, slvBackView, slvBtnDelete,
          slvFrontView, tvCustom, tvItemRelationDate, tvItemRelationDateTitle, tvItemRelationName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
