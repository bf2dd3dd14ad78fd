/*
 * Gives typed access to the views of the activity_home_property_communicate layout: two
 * ConstraintLayouts, an ImageView, an EditText, an included title binding and a RecyclerView. Both
 * inflate methods end in bind, which finds each child by id and throws a NullPointerException
 * naming the first one missing. The llPropertyCommunicate field is not looked up at all; it is the
 * root itself, so it and getRoot() return the same object.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityHomePropertyCommunicateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etSendContent;

  /**
   * Built by passing the view found under R.id.include to TitleWhiteThemeBinding.bind.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final ConstraintLayout llPropertyCommunicate;

  @NonNull
  public final RecyclerView rv;

  private ActivityHomePropertyCommunicateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull ImageView btnSend,
      @NonNull EditText etSendContent, @NonNull TitleWhiteThemeBinding include,
      @NonNull ConstraintLayout llPropertyCommunicate, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSend = btnSend;
    this.etSendContent = etSendContent;
    this.include = include;
    this.llPropertyCommunicate = llPropertyCommunicate;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePropertyCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePropertyCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_home_property_communicate, parent, false);
    // Asking to attach with a null parent throws NullPointerException here, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePropertyCommunicateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_send_content;
      EditText etSendContent = rootView.findViewById(id);
      if (etSendContent == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      // No lookup or null check: the root is reused under this name, so it must be a
      // ConstraintLayout or this cast throws ClassCastException before the rv lookup runs.
      ConstraintLayout llPropertyCommunicate = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityHomePropertyCommunicateBinding((ConstraintLayout) rootView, bottom,
          btnSend, etSendContent, binding_include, llPropertyCommunicate, rv);
    }
    // The message carries the full resource name, for example one ending in "id/rv" when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
