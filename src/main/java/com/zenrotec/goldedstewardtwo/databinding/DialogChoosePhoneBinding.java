/*
 * Gives typed access to the dialog_choose_phone layout: a ConstraintLayout root with a
 * RecyclerView, a TextView and a plain View. inflate builds the tree and bind finds the three
 * children, building an instance only when all three exist.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class DialogChoosePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view;

  private DialogChoosePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull View view) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is rv, tv_cancel, view, and id holds the ID of the view being searched. A
    // failed search therefore leaves the right ID for the message, for example R.id.tv_cancel when
    // only that one is missing.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogChoosePhoneBinding((ConstraintLayout) rootView, rv, tvCancel, view);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
