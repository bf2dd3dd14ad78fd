/*
 * Wraps the activity_payfinal layout, whose root is a ConstraintLayout, in a holder with final
 * fields for its text, image and plain views, plus a nested TitleWhiteThemeBinding for the view
 * with the include id. The inflate overloads turn the layout resource into a tree and hand its
 * root to bind. bind walks a fixed list of ids in order and breaks out at the first null. It then
 * either passes all results to the private constructor or throws a NullPointerException carrying
 * the missing view's resource name.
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

public final class ActivityPayfinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imageAlipay;

  @NonNull
  public final ImageView imageWxpay;

  /**
   * Holds a binding object, not a view; its fields reach the title views nested under the include
   * id.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textAlipay;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textWay;

  @NonNull
  public final TextView textWxpay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewAlipay;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewWxpay;

  /**
   * Private, so every instance comes from bind with all sixteen values already non-null; the
   * fields are final and set only here.
   */
  private ActivityPayfinalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull ImageView imageAlipay, @NonNull ImageView imageWxpay,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textAlipay,
      @NonNull TextView textPrice, @NonNull TextView textWay, @NonNull TextView textWxpay,
      @NonNull TextView tvPrice, @NonNull View viewAlipay, @NonNull View viewArea,
      @NonNull View viewLine, @NonNull View viewLineThree, @NonNull View viewLineTwo,
      @NonNull View viewWxpay) {
    this.rootView = rootView;
    this.enter = enter;
    this.imageAlipay = imageAlipay;
    this.imageWxpay = imageWxpay;
    this.include = include;
    this.textAlipay = textAlipay;
    this.textPrice = textPrice;
    this.textWay = textWay;
    this.textWxpay = textWxpay;
    this.tvPrice = tvPrice;
    this.viewAlipay = viewAlipay;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewWxpay = viewWxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayfinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; adding to it is
    // a separate step below, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payfinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a bind failure leaves the view added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayfinalBinding bind(@NonNull View rootView) {
    // Carries the id being looked up at each step, so the throw below can report which view was
    // absent.
    int id;
    missingId: {
      // Views are looked up in this order and the first null ends the search; ids after it are
      // never checked.
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_alipay;
      ImageView imageAlipay = rootView.findViewById(id);
      if (imageAlipay == null) {
        break missingId;
      }

      id = R.id.image_wxpay;
      ImageView imageWxpay = rootView.findViewById(id);
      if (imageWxpay == null) {
        break missingId;
      }

      id = R.id.include;
      // Checked for null like the others, then handed to TitleWhiteThemeBinding.bind, whose
      // exceptions propagate out of this method.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding bindingInclude = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_alipay;
      TextView textAlipay = rootView.findViewById(id);
      if (textAlipay == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_way;
      TextView textWay = rootView.findViewById(id);
      if (textWay == null) {
        break missingId;
      }

      id = R.id.text_wxpay;
      TextView textWxpay = rootView.findViewById(id);
      if (textWxpay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_alipay;
      View viewAlipay = rootView.findViewById(id);
      if (viewAlipay == null) {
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

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_wxpay;
      View viewWxpay = rootView.findViewById(id);
      if (viewWxpay == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout, and the arguments must follow the constructor's parameter order, since
      // several share a type.
      return new ActivityPayfinalBinding((ConstraintLayout) rootView, enter, imageAlipay,
          imageWxpay, bindingInclude, textAlipay, textPrice, textWay, textWxpay, tvPrice,
          viewAlipay, viewArea, viewLine, viewLineThree, viewLineTwo, viewWxpay);
    }
    // For example, with enter and image_alipay found but image_wxpay missing, the resource name
    // fetched here ends in ":id/image_wxpay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
