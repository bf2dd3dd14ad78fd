/*
 * Holds typed references to the four text views and two plain views of layout
 * item_access_goods_record, found once by id, so callers can set their contents without searching
 * the tree again. inflate builds the layout and passes its root to bind, and bind can also wrap a
 * view inflated elsewhere. A missing child ends binding with an exception instead of a partial
 * object.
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

public final class ItemAccessGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemAccessGoodsDate;

  @NonNull
  public final TextView tvItemAccessGoodsReason;

  @NonNull
  public final TextView tvItemAccessGoodsRoom;

  @NonNull
  public final TextView tvItemAccessGoodsStatus;

  /**
   * view and view1 are typed only as View, so callers can change visibility or layout but get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemAccessGoodsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemAccessGoodsDate, @NonNull TextView tvItemAccessGoodsReason,
      @NonNull TextView tvItemAccessGoodsRoom, @NonNull TextView tvItemAccessGoodsStatus,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.tvItemAccessGoodsDate = tvItemAccessGoodsDate;
    this.tvItemAccessGoodsReason = tvItemAccessGoodsReason;
    this.tvItemAccessGoodsRoom = tvItemAccessGoodsRoom;
    this.tvItemAccessGoodsStatus = tvItemAccessGoodsStatus;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. parent only supplies layout
    // params, and the explicit addView below attaches the view, so the result is still this
    // layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_access_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessGoodsRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null. If tv_item_access_goods_room is
    // missing, date and reason succeed, id is left as the room id, and the code after the block
    // reports that name without checking status, view or view1.
    missingId: {
      id = R.id.tv_item_access_goods_date;
      TextView tvItemAccessGoodsDate = rootView.findViewById(id);
      if (tvItemAccessGoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_item_access_goods_reason;
      TextView tvItemAccessGoodsReason = rootView.findViewById(id);
      if (tvItemAccessGoodsReason == null) {
        break missingId;
      }

      id = R.id.tv_item_access_goods_room;
      TextView tvItemAccessGoodsRoom = rootView.findViewById(id);
      if (tvItemAccessGoodsRoom == null) {
        break missingId;
      }

      id = R.id.tv_item_access_goods_status;
      TextView tvItemAccessGoodsStatus = rootView.findViewById(id);
      if (tvItemAccessGoodsStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a view of another type passed to bind throws
      // ClassCastException, but only after all six lookups succeed.
      return new ItemAccessGoodsRecordBinding((ConstraintLayout) rootView, tvItemAccessGoodsDate,
          tvItemAccessGoodsReason, tvItemAccessGoodsRoom, tvItemAccessGoodsStatus, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
