/*
 * Holds typed references to the views of the activity_me_information layout: a ConstraintLayout
 * root, a name EditText, a TextView and an included title bar wrapped in TitleWhiteThemeBinding.
 * Both inflate overloads end in bind, which can also be called directly on a root that is already
 * inflated. bind looks up each required view by ID and builds the immutable holder, or throws if a
 * view is absent.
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

public final class ActivityMeInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMeInformationName;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  private ActivityMeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMeInformationName, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.etMeInformationName = etMeInformationName;
    this.include = include;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found. Lookups run in a fixed order, and only the first absent view is reported.
    missingId: {
      id = R.id.et_me_information_name;
      EditText etMeInformationName = rootView.findViewById(id);
      if (etMeInformationName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityMeInformationBinding((ConstraintLayout) rootView, etMeInformationName,
          binding_include, text);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
