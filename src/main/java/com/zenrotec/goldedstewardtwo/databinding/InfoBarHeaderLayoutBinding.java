/*
 * Wraps the view tree of layout info_bar_header_layout in typed references, so callers reach its
 * three image views, its radio group and its two radio buttons without searching the tree again.
 * Both inflate overloads lead to bind. bind looks each child up once by id and hands them all to
 * the private constructor, so a built object holds only final fields and never queries the tree
 * again. Callers use getRoot to place the header view in a container.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class InfoBarHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewInfoBack;

  @NonNull
  public final ImageView imageviewEdit;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final RadioButton radioButtonNeed1;

  @NonNull
  public final RadioButton radioButtonProvide1;

  @NonNull
  public final RadioGroup radioGroupInfoBar;

  /**
   * Private, so bind is the only way to create an instance; every field has already been found in
   * the tree before the object exists.
   */
  private InfoBarHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewInfoBack, @NonNull ImageView imageviewEdit,
      @NonNull ImageView imageviewSearch, @NonNull RadioButton radioButtonNeed1,
      @NonNull RadioButton radioButtonProvide1, @NonNull RadioGroup radioGroupInfoBar) {
    this.rootView = rootView;
    this.imageViewInfoBack = imageViewInfoBack;
    this.imageviewEdit = imageviewEdit;
    this.imageviewSearch = imageviewSearch;
    this.radioButtonNeed1 = radioButtonNeed1;
    this.radioButtonProvide1 = radioButtonProvide1;
    this.radioGroupInfoBar = radioGroupInfoBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // set to false. Attaching, when asked for, is done by the addView below, so the method returns
    // the layout's own root rather than parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.info_bar_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBarHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that was
    // not found, and the code after the block can report it. If all six are found, the return
    // leaves before that code.
    missingId: {
      id = R.id.imageView_info_back;
      ImageView imageViewInfoBack = rootView.findViewById(id);
      if (imageViewInfoBack == null) {
        break missingId;
      }

      id = R.id.imageview_edit;
      ImageView imageviewEdit = rootView.findViewById(id);
      if (imageviewEdit == null) {
        break missingId;
      }

      id = R.id.imageview_search;
      ImageView imageviewSearch = rootView.findViewById(id);
      if (imageviewSearch == null) {
        break missingId;
      }

      id = R.id.radio_button_need1;
      RadioButton radioButtonNeed1 = rootView.findViewById(id);
      if (radioButtonNeed1 == null) {
        break missingId;
      }

      id = R.id.radio_button_provide1;
      RadioButton radioButtonProvide1 = rootView.findViewById(id);
      if (radioButtonProvide1 == null) {
        break missingId;
      }

      id = R.id.radio_group_info_bar;
      RadioGroup radioGroupInfoBar = rootView.findViewById(id);
      if (radioGroupInfoBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new InfoBarHeaderLayoutBinding((RelativeLayout) rootView, imageViewInfoBack,
          imageviewEdit, imageviewSearch, radioButtonNeed1, radioButtonProvide1,
          radioGroupInfoBar);
    }
    // getResourceName gives the full name in the form package:type/entry, so if imageview_edit
    // were absent the message would end in id/imageview_edit. The method throws instead of
    // returning null, so a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
