/*
 * Gives typed, non-null references to the views of the activity_shop_car layout, so callers read
 * fields instead of searching the tree. Both inflate overloads end in bind. bind looks up ten ids
 * under the root in alphabetical order and wraps the include view in a TitleWhiteThemeBinding.
 * Only then does it call the private constructor, so any object that exists has every field set.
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
import com.zenrotec.view.BetterRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView enter;

  /**
   * Holds the binding that TitleWhiteThemeBinding.bind built from the view with id include, not
   * that view itself.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final BetterRecyclerView rv;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textCheck;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final View viewArea;

  /**
   * Only bind calls this, after every child argument has passed its null check.
   */
  private ActivityShopCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allImage,
      @NonNull TextView allPrice, @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull BetterRecyclerView rv,
      @NonNull TextView textAll, @NonNull TextView textCheck, @NonNull TextView tvRelease,
      @NonNull View viewArea) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.allPrice = allPrice;
    this.enter = enter;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.textAll = textAll;
    this.textCheck = textCheck;
    this.tvRelease = tvRelease;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does any attaching. With true,
    // inflate would return the parent instead of the layout's own root, and bind would then search
    // and cast the wrong view. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Success returns from inside this block, so the lines after it run only after a break.
    missingId: {
      id = R.id.all_image;
      ImageView allImage = rootView.findViewById(id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.all_price;
      TextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      // The include view is null-checked before TitleWhiteThemeBinding.bind sees it. That nested
      // bind runs before the later lookups, so anything it throws comes ahead of a missing id
      // further down.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      BetterRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_check;
      TextView textCheck = rootView.findViewById(id);
      if (textCheck == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error.
      return new ActivityShopCarBinding((ConstraintLayout) rootView, allImage, allPrice, enter,
          binding_include, mainActScrollview, rv, textAll, textCheck, tvRelease, viewArea);
    }
    // getResourceName turns the int id into a package:type/name string for the message. If
    // text_all and view_area were both missing, only text_all would be named, since it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
