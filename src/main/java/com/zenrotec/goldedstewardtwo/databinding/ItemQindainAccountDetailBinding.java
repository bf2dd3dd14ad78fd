/*
 * Wraps the inflated account-detail item layout, a LinearLayout holding three text views, so
 * callers reach those views through final fields instead of repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing view to bind. Both
 * paths end in bind, which looks up every child by id and fails fast with the missing id's
 * resource name when any is absent.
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

/**
 * Instances are built only by bind, so every public field is non-null once an instance exists.
 */
public final class ItemQindainAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountDetailContent;

  @NonNull
  public final TextView tvAccountDetailTime;

  @NonNull
  public final TextView tvAccountDetailTitle;

  private ItemQindainAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountDetailContent, @NonNull TextView tvAccountDetailTime,
      @NonNull TextView tvAccountDetailTitle) {
    this.rootView = rootView;
    this.tvAccountDetailContent = tvAccountDetailContent;
    this.tvAccountDetailTime = tvAccountDetailTime;
    this.tvAccountDetailTitle = tvAccountDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemQindainAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQindainAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the returned view stays
    // the inflated root rather than the parent. Attaching happens separately below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_qindain_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQindainAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the id last tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.tv_account_detail_content;
      TextView tvAccountDetailContent = rootView.findViewById(id);
      if (tvAccountDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_time;
      TextView tvAccountDetailTime = rootView.findViewById(id);
      if (tvAccountDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_title;
      TextView tvAccountDetailTitle = rootView.findViewById(id);
      if (tvAccountDetailTitle == null) {
        break missingId;
      }

      return new ItemQindainAccountDetailBinding((LinearLayout) rootView, tvAccountDetailContent,
          tvAccountDetailTime, tvAccountDetailTitle);
    }
    // For example, if tv_account_detail_time is absent, id still equals
    // R.id.tv_account_detail_time and the message ends with its full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
