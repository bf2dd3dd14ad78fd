/*
 * Binds the six text views and one plain view of layout item_access_visitor_record to final
 * fields, giving callers direct access to each element. Both inflate overloads build the layout
 * and then call bind. bind resolves every child by id in a fixed order before constructing the
 * object, so a binding exists only when all seven were found. getRoot returns the ConstraintLayout
 * that was bound, for adding to a container.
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

public final class ItemAccessVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are public and final: callers may change the views' content but cannot change which
   * view a field points to after binding.
   */
  @NonNull
  public final TextView tvItemAccessAgain;

  @NonNull
  public final TextView tvItemAccessVisitorDate;

  @NonNull
  public final TextView tvItemAccessVisitorName;

  @NonNull
  public final TextView tvItemAccessVisitorReason;

  @NonNull
  public final TextView tvItemAccessVisitorRoom;

  @NonNull
  public final TextView tvItemAccessVisitorStatus;

  @NonNull
  public final View view;

  private ItemAccessVisitorRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemAccessAgain, @NonNull TextView tvItemAccessVisitorDate,
      @NonNull TextView tvItemAccessVisitorName, @NonNull TextView tvItemAccessVisitorReason,
      @NonNull TextView tvItemAccessVisitorRoom, @NonNull TextView tvItemAccessVisitorStatus,
      @NonNull View view) {
    // Only bind calls this constructor, so each argument has already passed a null check; the
    // constructor itself stores the arguments without checking them.
    this.rootView = rootView;
    this.tvItemAccessAgain = tvItemAccessAgain;
    this.tvItemAccessVisitorDate = tvItemAccessVisitorDate;
    this.tvItemAccessVisitorName = tvItemAccessVisitorName;
    this.tvItemAccessVisitorReason = tvItemAccessVisitorReason;
    this.tvItemAccessVisitorRoom = tvItemAccessVisitorRoom;
    this.tvItemAccessVisitorStatus = tvItemAccessVisitorStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root
    // equal to this layout's root rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_access_visitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessVisitorRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seven lookups sets id first; a break skips the return and leaves id on the
    // failed lookup. When all seven views are present, control returns at the constructor call and
    // never reaches the exception code.
    missingId: {
      id = R.id.tv_item_access_again;
      TextView tvItemAccessAgain = rootView.findViewById(id);
      if (tvItemAccessAgain == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_date;
      TextView tvItemAccessVisitorDate = rootView.findViewById(id);
      if (tvItemAccessVisitorDate == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_name;
      TextView tvItemAccessVisitorName = rootView.findViewById(id);
      if (tvItemAccessVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_reason;
      TextView tvItemAccessVisitorReason = rootView.findViewById(id);
      if (tvItemAccessVisitorReason == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_room;
      TextView tvItemAccessVisitorRoom = rootView.findViewById(id);
      if (tvItemAccessVisitorRoom == null) {
        break missingId;
      }

      id = R.id.tv_item_access_visitor_status;
      TextView tvItemAccessVisitorStatus = rootView.findViewById(id);
      if (tvItemAccessVisitorStatus == null) {
        break missingId;
      }

      // If the tree under rootView holds more than one view with this id, findViewById returns
      // just one of them, and only that one is bound.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemAccessVisitorRecordBinding((ConstraintLayout) rootView, tvItemAccessAgain,
          tvItemAccessVisitorDate, tvItemAccessVisitorName, tvItemAccessVisitorReason,
          tvItemAccessVisitorRoom, tvItemAccessVisitorStatus, view);
    }
    // Reports the missing view by its full resource name; for example, a tree without
    // tv_item_access_visitor_name gives a message ending in id/tv_item_access_visitor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
