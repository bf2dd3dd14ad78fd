/*
 * Binds the item_yundan_pass layout, a LinearLayout root with three TextViews and a divider-like
 * view_line. inflate passes the root to bind. bind checks text, text_name, text_pass and view_line
 * in that order and returns a binding holding all four. If any is absent, it throws a
 * NullPointerException naming the first absent id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemYundanPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPass;

  @NonNull
  public final View viewLine;

  private ItemYundanPassBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView textName, @NonNull TextView textPass, @NonNull View viewLine) {
    this.rootView = rootView;
    this.text = text;
    this.textName = textName;
    this.textPass = textPass;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYundanPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYundanPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only derives LayoutParams from parent; the conditional
    // addView does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.item_yundan_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYundanPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_pass;
      TextView textPass = (TextView) rootView.findViewById(id);
      if (textPass == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here: view_line is kept as a plain View, so a view of any type with this id
      // satisfies the binding.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemYundanPassBinding((LinearLayout) rootView, text, textName, textPass,
          viewLine);
    }
    // Reached only through a break, when id still holds the last id searched, the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
