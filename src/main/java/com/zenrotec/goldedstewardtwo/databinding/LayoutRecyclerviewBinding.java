/*
 * Binds the layout_recyclerview layout, a ConstraintLayout root with a single RecyclerView with id
 * recyclerview. Both inflate overloads pass the root to bind. bind returns the binding when that
 * view exists and otherwise throws a NullPointerException naming the id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus the optional addView keeps LayoutParams based on parent without forcing
    // attachment; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutRecyclerviewBinding((ConstraintLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
