/*
 * Binds the unit-choosing screen's RecyclerView, a TextView, a plain View and an included title
 * bar to typed fields. inflate builds the tree and calls bind. bind checks four ids in order,
 * wraps the title bar in TitleWhiteThemeBinding, and throws naming the first id absent. The root
 * must be a ConstraintLayout.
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

public final class ActivityChooseUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * A plain View, so only an element with this id must exist; its class is not checked.
   */
  @NonNull
  public final View view;

  private ActivityChooseUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv,
      @NonNull TextView tvEmpty, @NonNull View view) {
    this.rootView = rootView;
    this.include = include;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view, not the parent.
    View root = inflater.inflate(R.layout.activity_choose_unit, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before rv is checked, so its children are resolved first.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityChooseUnitBinding((ConstraintLayout) rootView, binding_include, rv, tvEmpty,
          view);
    }
    // Example: if both rv and view are absent, rv is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
