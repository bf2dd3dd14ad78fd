/*
 * Exposes the item_payment_history_title layout as one ImageView and three TextViews, plus its
 * ConstraintLayout root. The static inflate methods create the view tree from the layout and pass
 * it to bind, and bind can also be called directly on a matching tree. All lookups happen once in
 * bind, and after that the final fields do not change.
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

public final class ItemPaymentHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOther;

  /**
   * Stores the references exactly as bind passes them and makes no checks of its own, so creating
   * an instance goes through bind.
   */
  private ItemPaymentHistoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView tvAll, @NonNull TextView tvMonth,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.img = img;
    this.tvAll = tvAll;
    this.tvMonth = tvMonth;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because it is used directly after
    // inflation.
    View root = inflater.inflate(R.layout.item_payment_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img is absent, the block exits at once with id equal to R.id.img, so tv_all, tv_month and
    // tv_other are not looked up at all.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      return new ItemPaymentHistoryTitleBinding((ConstraintLayout) rootView, img, tvAll, tvMonth,
          tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
