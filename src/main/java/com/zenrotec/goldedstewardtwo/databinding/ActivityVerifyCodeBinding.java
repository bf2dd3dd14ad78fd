/*
 * Binds layout activity_verify_code to typed fields, including the IdentifyingCodeView icv and the
 * nested title binding include. inflate creates the view tree and hands its root to bind. bind
 * searches for each id in a fixed order and builds the binding only when all eight are present.
 * Otherwise it throws with the resource name of the first missing id. getRoot returns the
 * ConstraintLayout that bind was given.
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
import com.zenrotec.view.IdentifyingCodeView;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final IdentifyingCodeView icv;

  /**
   * A binding object for the included title layout rather than a View, so its child views are
   * reached as include's own fields.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view;

  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull IdentifyingCodeView icv, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView text, @NonNull TextView textTwo, @NonNull TextView tvCode,
      @NonNull TextView tvPhone, @NonNull View view) {
    this.rootView = rootView;
    this.enter = enter;
    this.icv = icv;
    this.include = include;
    this.text = text;
    this.textTwo = textTwo;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the layout root is returned; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the block, so a layout missing
      // both enter and view reports only enter.
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.icv;
      // The declared type is trusted: a view with id icv of another class would fail with
      // ClassCastException here rather than return null.
      IdentifyingCodeView icv = rootView.findViewById(id);
      if (icv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built only after include is confirmed non-null; errors from the nested bind propagate
      // unchanged and skip the message below.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for
      // this cast to pass.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, enter, icv,
          binding_include, text, textTwo, tvCode, tvPhone, view);
    }
    // Because id is reassigned before each lookup, it names the missing view here; for example, a
    // missing tv_phone yields a name ending in "id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
