/*
 * Binds R.layout.activity_repair_free under a ConstraintLayout root. Besides a RecyclerView, three
 * TextViews and a plain View, it finds the view with ID include and wraps it with
 * TitleWhiteThemeBinding.bind, so the include field holds a nested binding rather than a raw view.
 * The lookups run in a fixed order, and the first missing ID produces a NullPointerException that
 * names it.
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

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityRepairFreeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included view. Reach that view's contents through
   * TitleWhiteThemeBinding, not through this class.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewLine;

  private ActivityRepairFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.include = include;
    this.rv = rv;
    this.text = text;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the root handed to bind is the layout's own ConstraintLayout, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_repair_free, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairFreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include ID is first found as a plain View, so its absence is reported with this
      // class's own message before any nested binding is attempted.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so an exception thrown by it propagates
      // before rv and the other views are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a ConstraintLayout.
      return new ActivityRepairFreeBinding((ConstraintLayout) rootView, binding_include, rv, text,
          textOne, textTwo, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
