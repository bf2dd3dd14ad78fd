/*
 * Maps the activity_me_feedback layout to five typed view fields under a ConstraintLayout root.
 * inflate builds the layout and hands its root to bind. bind checks each ID in order and throws a
 * NullPointerException naming the first one absent. The title bar found under the ID include is
 * wrapped in a TitleWhiteThemeBinding before it is stored.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityMeFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so bind casts the view under et_me_feedback to that class and fails if it
   * is some other widget.
   */
  @NonNull
  public final EditText etMeFeedback;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivityMeFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMeFeedback, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textConfigNumber, @NonNull TextView textOne, @NonNull View view) {
    this.rootView = rootView;
    this.etMeFeedback = etMeFeedback;
    this.include = include;
    this.textConfigNumber = textConfigNumber;
    this.textOne = textOne;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns this layout's root for bind; when
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_me_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the exception code after this block, with id identifying the
    // missing view.
    missingId: {
      id = R.id.et_me_feedback;
      EditText etMeFeedback = (EditText) rootView.findViewById(id);
      if (etMeFeedback == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_config_number;
      TextView textConfigNumber = (TextView) rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached when all five views exist; the root passed to bind must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityMeFeedbackBinding((ConstraintLayout) rootView, etMeFeedback,
          binding_include, textConfigNumber, textOne, view);
    }
    // Reports the missing view by its full resource name rather than its number; only the first
    // missing ID in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
