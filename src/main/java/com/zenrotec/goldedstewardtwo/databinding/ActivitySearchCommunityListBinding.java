/*
 * Inflates or wraps the activity_search_community_list layout and keeps typed references to its
 * nine child views so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * resolves the child ids in a fixed order. It builds an instance only when all of them are
 * present; otherwise it throws an exception naming the first id it could not find. The root
 * ConstraintLayout stays private and is handed out through getRoot.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivitySearchCommunityListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySearchCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull TextView enter, @NonNull EditText etSearch,
      @NonNull ImageView img, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView textTwo, @NonNull TextView tvCancel, @NonNull View view) {
    this.rootView = rootView;
    this.con = con;
    this.enter = enter;
    this.etSearch = etSearch;
    this.img = img;
    this.rv = rv;
    this.text = text;
    this.textTwo = textTwo;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params; attaching
    // happens explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommunityListBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that was being checked, which is the first absent view
    // because the checks stop there.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivitySearchCommunityListBinding((ConstraintLayout) rootView, con, enter,
          etSearch, img, rv, text, textTwo, tvCancel, view);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_cancel produces a message
    // ending in id/tv_cancel instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
