/*
 * Binds the views of the activity_add_goods_access layout to typed final fields. Inflation and
 * binding are split: either inflate overload creates the tree, then bind resolves each required id
 * in turn and wraps the include view in a TitleWhiteThemeBinding. The checked views then go to a
 * private constructor that only stores them. A lookup that finds nothing ends binding at once with
 * a NullPointerException naming the missing resource, so callers either get a complete object or
 * none.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldedstewardtwo.R;

/**
 * Instances come only from bind, so every public field here is non-null and fixed for the life of
 * the object.
 */
public final class ActivityAddGoodsAccessBinding {
  /**
   * Root of the tree that bind searched; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view at id enter may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView enter;

  /**
   * Both etGoodsList and etReason must be EditText instances in the layout; the typed lookup in
   * bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final EditText etGoodsList;

  @NonNull
  public final EditText etReason;

  /**
   * Binding for the included title layout, created in bind from the view found under id include.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textCommunity;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textGoodsList;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineSix;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Only assigns the fields; all null checks have been done by bind before this runs.
   */
  private ActivityAddGoodsAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull EditText etGoodsList, @NonNull EditText etReason,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textCommunity,
      @NonNull TextView textConfigNumber, @NonNull TextView textGoodsList,
      @NonNull TextView textOne, @NonNull TextView textPrompt, @NonNull TextView textPurpose,
      @NonNull TextView textReason, @NonNull TextView textTime, @NonNull TextView tvCommunity,
      @NonNull TextView tvPurpose, @NonNull TextView tvTime, @NonNull View viewAreaOne,
      @NonNull View viewAreaThree, @NonNull View viewAreaTwo, @NonNull View viewLineFive,
      @NonNull View viewLineFour, @NonNull View viewLineSix, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etGoodsList = etGoodsList;
    this.etReason = etReason;
    this.include = include;
    this.textCommunity = textCommunity;
    this.textConfigNumber = textConfigNumber;
    this.textGoodsList = textGoodsList;
    this.textOne = textOne;
    this.textPrompt = textPrompt;
    this.textPurpose = textPurpose;
    this.textReason = textReason;
    this.textTime = textTime;
    this.tvCommunity = tvCommunity;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodsAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodsAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which here always returns the inflated root
    // itself, the view bind must search, rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_goods_access, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodsAccessBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at any break it carries the id that came back null.
    int id;
    // Success returns from inside this labeled block; falling out of it happens only through a
    // break, so the throw after it runs only when a view is missing.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_goods_list;
      EditText etGoodsList = rootView.findViewById(id);
      if (etGoodsList == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_goods_list;
      TextView textGoodsList = rootView.findViewById(id);
      if (textGoodsList == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = rootView.findViewById(id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = rootView.findViewById(id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_three;
      View viewAreaThree = rootView.findViewById(id);
      if (viewAreaThree == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_six;
      View viewLineSix = rootView.findViewById(id);
      if (viewLineSix == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a root of any other type fails this cast even
      // though every child was found.
      return new ActivityAddGoodsAccessBinding((ConstraintLayout) rootView, enter, etGoodsList,
          etReason, binding_include, textCommunity, textConfigNumber, textGoodsList, textOne,
          textPrompt, textPurpose, textReason, textTime, tvCommunity, tvPurpose, tvTime, viewAreaOne,
          viewAreaThree, viewAreaTwo, viewLineFive, viewLineFour, viewLineSix, viewLineThree,
          viewLineTwo);
    }
    // Resolves the failing id to its resource name for the error text. For example, if enter and
    // et_goods_list are found but et_reason is not, id is R.id.et_reason and that name is
    // reported. Lookups run in a fixed order, so only the first missing id appears even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
