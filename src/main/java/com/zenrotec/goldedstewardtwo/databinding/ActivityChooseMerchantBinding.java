/*
 * Binds the merchant-choosing screen's TextView, RecyclerView and included title bar to typed
 * fields. inflate builds the tree and calls bind. bind finds the three child ids in order, wraps
 * the title bar in TitleWhiteThemeBinding, and throws naming the first id absent. The root must be
 * a ConstraintLayout.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityChooseMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  private ActivityChooseMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.enter = enter;
    this.include = include;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view, not the parent.
    View root = inflater.inflate(R.layout.activity_choose_merchant, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMerchantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      // Only presence is checked for the include; its own views are resolved by the nested bind
      // below.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityChooseMerchantBinding((ConstraintLayout) rootView, enter, binding_include,
          rv);
    }
    // Example: if include is absent, the message ends with a name of the form package:id/include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
