/*
 * Binds the item_title layout, a ConstraintLayout root with four TextViews: day, text_day,
 * text_week and week. Either inflate overload ends in bind, which looks these up in that order and
 * builds the binding once all four are present. Otherwise it throws a NullPointerException naming
 * the first missing id. The fields are final and set only in the private constructor, so callers
 * get instances only through inflate or bind.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView week;

  private ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day,
      @NonNull TextView textDay, @NonNull TextView textWeek, @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.textDay = textDay;
    this.textWeek = textWeek;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so LayoutParams match it; the real attachment is the conditional
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: each break skips the constructor call and lands on the
    // error path after the block.
    missingId: {
      id = R.id.day;
      TextView day = (TextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = (TextView) rootView.findViewById(id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = (TextView) rootView.findViewById(id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new ItemTitleBinding((ConstraintLayout) rootView, day, textDay, textWeek, week);
    }
    // For example, a layout without text_week yields "Missing required view with ID:
    // com.zenrotec.goldedstewardtwo:id/text_week".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
