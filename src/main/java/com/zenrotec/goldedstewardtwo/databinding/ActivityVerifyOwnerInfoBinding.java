/*
 * Binds layout activity_verify_owner_info to typed fields, including an IdentifyingCodeView icv,
 * four TextViews besides enter, a plain View and the nested title binding. inflate builds the tree
 * and passes its root to bind. bind resolves each id in order and constructs the binding only if
 * none is missing. Otherwise it throws with the name of the first id that failed. getRoot returns
 * the ConstraintLayout given to bind.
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

public final class ActivityVerifyOwnerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final IdentifyingCodeView icv;

  /**
   * A nested binding object, not a View; views of the included title are reached as its fields.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final View view;

  /**
   * Called only from bind once all lookups returned non-null; no further checks are made here.
   */
  private ActivityVerifyOwnerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull IdentifyingCodeView icv,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textInfo,
      @NonNull TextView textLeft, @NonNull TextView textOne, @NonNull TextView textRight,
      @NonNull View view) {
    this.rootView = rootView;
    this.enter = enter;
    this.icv = icv;
    this.include = include;
    this.textInfo = textInfo;
    this.textLeft = textLeft;
    this.textOne = textOne;
    this.textRight = textRight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_verify_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOwnerInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order decides which missing id is reported: with both enter and text_info absent,
      // only enter is named.
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.icv;
      IdentifyingCodeView icv = rootView.findViewById(id);
      if (icv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Created as soon as include is found; a failure inside this nested bind escapes as its own
      // exception, before text_info is checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every view was found; the root must still be a ConstraintLayout for this cast to pass.
      return new ActivityVerifyOwnerInfoBinding((ConstraintLayout) rootView, enter, icv,
          binding_include, textInfo, textLeft, textOne, textRight, view);
    }
    // id holds the id whose lookup returned null; for a missing text_right the message ends with
    // "id/text_right", and the unchecked exception fails the caller at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
