/*
 * Binds the item_payment_main_content layout to its ConstraintLayout root, two TextViews and a
 * plain View, all found by ID in bind. inflate turns the layout resource into a view tree and then
 * calls bind, so both paths run the same checks and both end in an instance whose fields do not
 * change.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemPaymentMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassMoney;

  /**
   * This field is declared as View, so bind accepts whatever widget class carries R.id.view in the
   * layout.
   */
  @NonNull
  public final View view;

  private ItemPaymentMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClass, @NonNull TextView tvClassMoney, @NonNull View view) {
    this.rootView = rootView;
    this.tvClass = tvClass;
    this.tvClassMoney = tvClassMoney;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent, because attachToRoot is false here even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMainContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_class_money;
      TextView tvClassMoney = rootView.findViewById(id);
      if (tvClassMoney == null) {
        break missingId;
      }

      // This is the last check; reaching it means tv_class and tv_class_money were found, and if
      // it fails the message names view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemPaymentMainContentBinding((ConstraintLayout) rootView, tvClass, tvClassMoney,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
