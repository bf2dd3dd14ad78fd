/*
 * Keeps typed references to the views of the activity_goods_card layout, including a nested
 * TitleWhiteTheme2Binding for the included title section and a set of text views. The inflate
 * overloads build the tree and pass its root to bind. bind casts the root, looks up the other
 * children by ID in a fixed order, binds the included view through TitleWhiteTheme2Binding.bind,
 * and passes everything to the private constructor. The root must be a ConstraintLayout and is
 * stored twice, as rootView and as activityVisitorCard. A missing ID stops bind with an exception
 * naming the first ID not found.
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

public final class ActivityGoodsCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout activityVisitorCard;

  /**
   * Nested TitleWhiteTheme2Binding built from the view found under the include ID. It differs from
   * the TitleWhiteThemeBinding used by the face layouts.
   */
  @NonNull
  public final TitleWhiteTheme2Binding include;

  @NonNull
  public final ImageView ivTvAccessGoodsCardBar;

  /**
   * Found by ID rather than taken from the root, so it is a descendant ConstraintLayout. It is
   * distinct from activityVisitorCard unless the root itself carries this ID, since findViewById
   * checks the view it is called on first.
   */
  @NonNull
  public final ConstraintLayout llGoodsAccessBack;

  @NonNull
  public final TextView textView14;

  /**
   * Looked up by ID like llGoodsAccessBack, so it is a separate ConstraintLayout inside the root.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAccessGoodsCardApproveDate;

  @NonNull
  public final TextView tvAccessGoodsCardBeizhu;

  @NonNull
  public final TextView tvAccessGoodsCardDate;

  @NonNull
  public final TextView tvAccessGoodsCardStatus;

  @NonNull
  public final TextView tvAccessGoodsCardTel;

  @NonNull
  public final TextView tvAccessGoodsCardUserName;

  /**
   * Typed only as View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes fourteen views in all. Only bind calls it, after the root cast and all twelve lookups
   * have succeeded.
   */
  private ActivityGoodsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVisitorCard, @NonNull TitleWhiteTheme2Binding include,
      @NonNull ImageView ivTvAccessGoodsCardBar,
      @NonNull ConstraintLayout llGoodsAccessBack, @NonNull TextView textView14,
      @NonNull ConstraintLayout top, @NonNull TextView tvAccessGoodsCardApproveDate,
      @NonNull TextView tvAccessGoodsCardBeizhu, @NonNull TextView tvAccessGoodsCardDate,
      @NonNull TextView tvAccessGoodsCardStatus, @NonNull TextView tvAccessGoodsCardTel,
      @NonNull TextView tvAccessGoodsCardUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityVisitorCard = activityVisitorCard;
    this.include = include;
    this.ivTvAccessGoodsCardBar = ivTvAccessGoodsCardBar;
    this.llGoodsAccessBack = llGoodsAccessBack;
    this.textView14 = textView14;
    this.top = top;
    this.tvAccessGoodsCardApproveDate = tvAccessGoodsCardApproveDate;
    this.tvAccessGoodsCardBeizhu = tvAccessGoodsCardBeizhu;
    this.tvAccessGoodsCardDate = tvAccessGoodsCardDate;
    this.tvAccessGoodsCardStatus = tvAccessGoodsCardStatus;
    this.tvAccessGoodsCardTel = tvAccessGoodsCardTel;
    this.tvAccessGoodsCardUserName = tvAccessGoodsCardUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. parent only provides layout params, and the addView
    // below attaches the root, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_goods_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout activityVisitorCard = (ConstraintLayout) rootView;

      id = R.id.include;
      // Fetched as a plain View, because only the nested binding needs its concrete type.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleWhiteTheme2Binding.bind never receives null;
      // anything it throws leaves this method unchanged.
      TitleWhiteTheme2Binding includeBinding = TitleWhiteTheme2Binding.bind(include);

      id = R.id.iv_tv_access_goods_card_bar;
      ImageView ivTvAccessGoodsCardBar = rootView.findViewById(id);
      if (ivTvAccessGoodsCardBar == null) {
        break missingId;
      }

      id = R.id.ll_goods_access_back;
      // Assigned to a ConstraintLayout variable, so a view of another class under this ID throws
      // ClassCastException here rather than reaching the missing-ID path.
      ConstraintLayout llGoodsAccessBack = rootView.findViewById(id);
      if (llGoodsAccessBack == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_approve_date;
      TextView tvAccessGoodsCardApproveDate = rootView.findViewById(id);
      if (tvAccessGoodsCardApproveDate == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_beizhu;
      TextView tvAccessGoodsCardBeizhu = rootView.findViewById(id);
      if (tvAccessGoodsCardBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_date;
      TextView tvAccessGoodsCardDate = rootView.findViewById(id);
      if (tvAccessGoodsCardDate == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_status;
      TextView tvAccessGoodsCardStatus = rootView.findViewById(id);
      if (tvAccessGoodsCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_tel;
      TextView tvAccessGoodsCardTel = rootView.findViewById(id);
      if (tvAccessGoodsCardTel == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_user_name;
      TextView tvAccessGoodsCardUserName = rootView.findViewById(id);
      if (tvAccessGoodsCardUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast again to fill rootView, so
      // rootView and activityVisitorCard refer to the same view.
      return new ActivityGoodsCardBinding((ConstraintLayout) rootView, activityVisitorCard,
          includeBinding, ivTvAccessGoodsCardBar, llGoodsAccessBack, textView14, top,
          tvAccessGoodsCardApproveDate, tvAccessGoodsCardBeizhu, tvAccessGoodsCardDate,
          tvAccessGoodsCardStatus, tvAccessGoodsCardTel, tvAccessGoodsCardUserName, viewLine);
    }
    // Only a break gets here, so id is the last ID tried. For example, if tv_access_goods_card_tel
    // is absent, every earlier lookup succeeded and the message ends with
    // id/tv_access_goods_card_tel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with any of its fourteen fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
