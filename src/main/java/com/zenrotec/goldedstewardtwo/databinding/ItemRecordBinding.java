/*
 * Binds the record item layout, a ConstraintLayout root with twelve child views. These are seven
 * text views (day, time, explanation, operator, operator name, phone and remark), an image view,
 * two LinearLayout containers, a RelativeLayout and a plain divider View. Both inflate overloads
 * finish in bind, which resolves the twelve children one by one in a fixed order and builds the
 * binding only after all of them are found. A single absent child aborts the whole bind with a
 * NullPointerException naming that child's resource, so the layout and this lookup list must use
 * the same ids.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout itemLlImage;

  @NonNull
  public final LinearLayout itemLlTime;

  @NonNull
  public final TextView itemRecordDay;

  @NonNull
  public final TextView itemRecordExplain;

  /**
   * An ImageView, found under the item_record_group id.
   */
  @NonNull
  public final ImageView itemRecordGroup;

  @NonNull
  public final TextView itemRecordOperatename;

  @NonNull
  public final TextView itemRecordOperator;

  @NonNull
  public final TextView itemRecordPhone;

  @NonNull
  public final TextView itemRecordRemark;

  @NonNull
  public final TextView itemRecordTime;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Parameter order matches the order in which bind resolves the views, which is alphabetical by
   * id. A new view has to be added to the fields, this constructor and bind together.
   */
  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLine,
      @NonNull LinearLayout itemLlImage, @NonNull LinearLayout itemLlTime,
      @NonNull TextView itemRecordDay, @NonNull TextView itemRecordExplain,
      @NonNull ImageView itemRecordGroup, @NonNull TextView itemRecordOperatename,
      @NonNull TextView itemRecordOperator, @NonNull TextView itemRecordPhone,
      @NonNull TextView itemRecordRemark, @NonNull TextView itemRecordTime,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemLlImage = itemLlImage;
    this.itemLlTime = itemLlTime;
    this.itemRecordDay = itemRecordDay;
    this.itemRecordExplain = itemRecordExplain;
    this.itemRecordGroup = itemRecordGroup;
    this.itemRecordOperatename = itemRecordOperatename;
    this.itemRecordOperator = itemRecordOperator;
    this.itemRecordPhone = itemRecordPhone;
    this.itemRecordRemark = itemRecordRemark;
    this.itemRecordTime = itemRecordTime;
    this.rl = rl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params
    // while the returned view stays the item root. addView then attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found.
      id = R.id.item_line;
      // findViewById searches the root and its descendants, so the divider may sit at any depth in
      // the layout.
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_ll_image;
      LinearLayout itemLlImage = rootView.findViewById(id);
      if (itemLlImage == null) {
        break missingId;
      }

      id = R.id.item_ll_time;
      LinearLayout itemLlTime = rootView.findViewById(id);
      if (itemLlTime == null) {
        break missingId;
      }

      id = R.id.item_record_day;
      TextView itemRecordDay = rootView.findViewById(id);
      if (itemRecordDay == null) {
        break missingId;
      }

      id = R.id.item_record_explain;
      TextView itemRecordExplain = rootView.findViewById(id);
      if (itemRecordExplain == null) {
        break missingId;
      }

      id = R.id.item_record_group;
      ImageView itemRecordGroup = rootView.findViewById(id);
      if (itemRecordGroup == null) {
        break missingId;
      }

      id = R.id.item_record_operatename;
      TextView itemRecordOperatename = rootView.findViewById(id);
      if (itemRecordOperatename == null) {
        break missingId;
      }

      id = R.id.item_record_operator;
      TextView itemRecordOperator = rootView.findViewById(id);
      if (itemRecordOperator == null) {
        break missingId;
      }

      id = R.id.item_record_phone;
      TextView itemRecordPhone = rootView.findViewById(id);
      if (itemRecordPhone == null) {
        break missingId;
      }

      id = R.id.item_record_remark;
      TextView itemRecordRemark = rootView.findViewById(id);
      if (itemRecordRemark == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = rootView.findViewById(id);
      if (itemRecordTime == null) {
        break missingId;
      }

      // Last lookup; if only rl is missing, all eleven earlier lookups have run and the error
      // names id/rl.
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemRecordBinding((ConstraintLayout) rootView, itemLine, itemLlImage, itemLlTime,
          itemRecordDay, itemRecordExplain, itemRecordGroup, itemRecordOperatename,
          itemRecordOperator, itemRecordPhone, itemRecordRemark, itemRecordTime, rl);
    }
    // Example: a layout lacking item_record_phone breaks out after the phone lookup with id equal
    // to R.id.item_record_phone, so the message ends in id/item_record_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
