/*
 * Binds the item_home_inspection_exception layout: five TextViews and one plain View under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes its root to bind.
 * bind searches for the six ids in a fixed order, stops at the first that is absent, and only then
 * constructs the holder. Fields are final and set once in the private constructor, so each
 * instance always refers to the same views.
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

public final class ItemHomeInspectionExceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final TextView inspectTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed only as View, so callers get no TextView or ImageView methods from it without a cast.
   */
  @NonNull
  public final View view;

  private ItemHomeInspectionExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classTv, @NonNull TextView explainTv, @NonNull TextView inspectTv,
      @NonNull TextView stateTv, @NonNull TextView timeTv, @NonNull View view) {
    this.rootView = rootView;
    this.classTv = classTv;
    this.explainTv = explainTv;
    this.inspectTv = inspectTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_inspection_exception, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInspectionExceptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.class_tv;
      TextView classTv = rootView.findViewById(id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.explain_tv;
      TextView explainTv = rootView.findViewById(id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.inspect_tv;
      TextView inspectTv = rootView.findViewById(id);
      if (inspectTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemHomeInspectionExceptionBinding((ConstraintLayout) rootView, classTv,
          explainTv, inspectTv, stateTv, timeTv, view);
    }
    // getResourceName converts the numeric id held at the failing lookup into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
