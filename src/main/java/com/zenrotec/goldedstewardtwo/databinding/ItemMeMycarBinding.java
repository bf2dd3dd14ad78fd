/*
 * Wraps the item_me_mycar layout, a ConstraintLayout holding a car image, seven text views and two
 * plain views, in an object with one final field per child. inflate produces the tree and passes
 * its root to bind, which can also be used on a tree that already exists. bind searches for the
 * ten children one at a time, in field order, and stops at the first missing one. A layout that
 * drops or renames any of these IDs therefore fails with an exception at bind time rather than
 * leaving a null for later.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemMeMycarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final TextView tvCarcolor;

  @NonNull
  public final TextView tvCardate;

  @NonNull
  public final TextView tvCarlocation;

  @NonNull
  public final TextView tvCarname;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvInout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineColumn;

  private ItemMeMycarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCar,
      @NonNull TextView tvCarcolor, @NonNull TextView tvCardate, @NonNull TextView tvCarlocation,
      @NonNull TextView tvCarname, @NonNull TextView tvFee, @NonNull TextView tvInout,
      @NonNull TextView tvStatus, @NonNull View viewLine, @NonNull View viewLineColumn) {
    this.rootView = rootView;
    this.imageCar = imageCar;
    this.tvCarcolor = tvCarcolor;
    this.tvCardate = tvCardate;
    this.tvCarlocation = tvCarlocation;
    this.tvCarname = tvCarname;
    this.tvFee = tvFee;
    this.tvInout = tvInout;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
    this.viewLineColumn = viewLineColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMycarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone and must be added by the caller
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the item root. The attachToParent flag is
    // honoured by addView below, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_me_mycar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMycarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id, so when a later check breaks out, id names that view. For
    // example, a layout lacking tv_fee fails after five successful lookups and reports tv_fee.
    missingId: {
      id = R.id.image_car;
      ImageView imageCar = rootView.findViewById(id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.tv_carcolor;
      TextView tvCarcolor = rootView.findViewById(id);
      if (tvCarcolor == null) {
        break missingId;
      }

      id = R.id.tv_cardate;
      TextView tvCardate = rootView.findViewById(id);
      if (tvCardate == null) {
        break missingId;
      }

      id = R.id.tv_carlocation;
      TextView tvCarlocation = rootView.findViewById(id);
      if (tvCarlocation == null) {
        break missingId;
      }

      id = R.id.tv_carname;
      TextView tvCarname = rootView.findViewById(id);
      if (tvCarname == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_inout;
      TextView tvInout = rootView.findViewById(id);
      if (tvInout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine and viewLineColumn are plain Views, so their lookups accept any widget type.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_column;
      View viewLineColumn = rootView.findViewById(id);
      if (viewLineColumn == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMeMycarBinding((ConstraintLayout) rootView, imageCar, tvCarcolor, tvCardate,
          tvCarlocation, tvCarname, tvFee, tvInout, tvStatus, viewLine, viewLineColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
