/*
 * Binds the dialog_goods layout to final fields: under a RelativeLayout root, five buttons, one
 * EditText, five text views, an ImageView and a FlowRadioGroup. inflate builds the tree and calls
 * bind, which checks all twelve ids in a fixed order and stops at the first one absent, throwing
 * with that id's resource name. Only when every view is found does the private constructor run, so
 * no field can be null. The binding holds references only; listeners, text and values are set by
 * whoever uses it.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.brivirix.FlowRadioGroup.FlowRadioGroup;

public final class DialogGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonComfirm;

  @NonNull
  public final Button dialogButtonNone;

  @NonNull
  public final Button dialogGoodsMinus;

  /**
   * The only editable view in this binding; it is stored as found, with no input check here.
   */
  @NonNull
  public final EditText dialogGoodsNumbers;

  @NonNull
  public final Button dialogGoodsPlus;

  @NonNull
  public final TextView dialogGoodsPrice;

  /**
   * The FlowRadioGroup comes from an outside library; bind requires only that a view of this type
   * exists under the id.
   */
  @NonNull
  public final FlowRadioGroup dialogGoodsSpec;

  @NonNull
  public final TextView dialogGoodsStock;

  @NonNull
  public final ImageView dialogGoodsThumbnail;

  @NonNull
  public final TextView dialogGoodsTitle;

  @NonNull
  public final TextView dialogGoodsTotalPrice;

  private DialogGoodsBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogButtonCancel,
      @NonNull Button dialogButtonComfirm, @NonNull Button dialogButtonNone,
      @NonNull Button dialogGoodsMinus, @NonNull EditText dialogGoodsNumbers,
      @NonNull Button dialogGoodsPlus, @NonNull TextView dialogGoodsPrice,
      @NonNull FlowRadioGroup dialogGoodsSpec, @NonNull TextView dialogGoodsStock,
      @NonNull ImageView dialogGoodsThumbnail, @NonNull TextView dialogGoodsTitle,
      @NonNull TextView dialogGoodsTotalPrice) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonComfirm = dialogButtonComfirm;
    this.dialogButtonNone = dialogButtonNone;
    this.dialogGoodsMinus = dialogGoodsMinus;
    this.dialogGoodsNumbers = dialogGoodsNumbers;
    this.dialogGoodsPlus = dialogGoodsPlus;
    this.dialogGoodsPrice = dialogGoodsPrice;
    this.dialogGoodsSpec = dialogGoodsSpec;
    this.dialogGoodsStock = dialogGoodsStock;
    this.dialogGoodsThumbnail = dialogGoodsThumbnail;
    this.dialogGoodsTitle = dialogGoodsTitle;
    this.dialogGoodsTotalPrice = dialogGoodsTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, which bind expects; a
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_goods, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error: if dialog_button_cancel, dialog_button_comfirm and
    // dialog_button_none are found but dialog_goods_minus is not, id stays at
    // R.id.dialog_goods_minus and the later eight lookups are skipped.
    missingId: {
      id = R.id.dialog_button_cancel;
      Button dialogButtonCancel = rootView.findViewById(id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_button_comfirm;
      Button dialogButtonComfirm = rootView.findViewById(id);
      if (dialogButtonComfirm == null) {
        break missingId;
      }

      id = R.id.dialog_button_none;
      Button dialogButtonNone = rootView.findViewById(id);
      if (dialogButtonNone == null) {
        break missingId;
      }

      id = R.id.dialog_goods_minus;
      Button dialogGoodsMinus = rootView.findViewById(id);
      if (dialogGoodsMinus == null) {
        break missingId;
      }

      id = R.id.dialog_goods_numbers;
      EditText dialogGoodsNumbers = rootView.findViewById(id);
      if (dialogGoodsNumbers == null) {
        break missingId;
      }

      id = R.id.dialog_goods_plus;
      Button dialogGoodsPlus = rootView.findViewById(id);
      if (dialogGoodsPlus == null) {
        break missingId;
      }

      id = R.id.dialog_goods_price;
      TextView dialogGoodsPrice = rootView.findViewById(id);
      if (dialogGoodsPrice == null) {
        break missingId;
      }

      id = R.id.dialog_goods_spec;
      FlowRadioGroup dialogGoodsSpec = rootView.findViewById(id);
      if (dialogGoodsSpec == null) {
        break missingId;
      }

      id = R.id.dialog_goods_stock;
      TextView dialogGoodsStock = rootView.findViewById(id);
      if (dialogGoodsStock == null) {
        break missingId;
      }

      id = R.id.dialog_goods_thumbnail;
      ImageView dialogGoodsThumbnail = rootView.findViewById(id);
      if (dialogGoodsThumbnail == null) {
        break missingId;
      }

      id = R.id.dialog_goods_title;
      TextView dialogGoodsTitle = rootView.findViewById(id);
      if (dialogGoodsTitle == null) {
        break missingId;
      }

      id = R.id.dialog_goods_total_price;
      TextView dialogGoodsTotalPrice = rootView.findViewById(id);
      if (dialogGoodsTotalPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast requires the root to be a
      // RelativeLayout.
      return new DialogGoodsBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonComfirm, dialogButtonNone, dialogGoodsMinus, dialogGoodsNumbers,
          dialogGoodsPlus, dialogGoodsPrice, dialogGoodsSpec, dialogGoodsStock, dialogGoodsThumbnail,
          dialogGoodsTitle, dialogGoodsTotalPrice);
    }
    // Turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
