/*
 * Holds typed references to the views of the address-list layout: two text views, a
 * SlideRecyclerView, a spacer view and a nested title binding. inflate builds
 * R.layout.activity_addresslist and passes the root to bind. bind finds the five children by id,
 * in a fixed order, and builds the instance.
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
import com.zenrotec.view.SlideRecyclerView;

public final class ActivityAddresslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addressEmpty;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final View viewArea;

  private ActivityAddresslistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull TextView addressEmpty, @NonNull TitleWhiteThemeBinding include,
      @NonNull SlideRecyclerView rv, @NonNull View viewArea) {
    this.rootView = rootView;
    this.add = add;
    this.addressEmpty = addressEmpty;
    // Stores the nested binding for the include view, not the view itself.
    this.include = include;
    this.rv = rv;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root. Passing the
    // parent still gives that root layout params from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_addresslist, parent, false);
    // A true attachToParent requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddresslistBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address_empty;
      TextView addressEmpty = rootView.findViewById(id);
      if (addressEmpty == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Wrapped only after the null check. A failure inside TitleWhiteThemeBinding.bind stops the
      // remaining rv and view_area lookups.
      TitleWhiteThemeBinding bindingInclude = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      SlideRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all five views have been
      // found.
      return new ActivityAddresslistBinding((ConstraintLayout) rootView, add, addressEmpty,
          bindingInclude, rv, viewArea);
    }
    // Resolves the stored id to its resource name, so the message names the first id in lookup
    // order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
