/*
 * Gives typed access to the dialog_chooseduration layout: a ConstraintLayout root with a
 * RecyclerView, three TextViews and a plain View. inflate builds the tree and bind checks the five
 * children in turn. It builds an instance only when every one is present, so callers can use the
 * fields without null checks.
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

public final class DialogChoosedurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogChoosedurationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView textClear, @NonNull TextView textEnter, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.rv = rv;
    this.textClear = textClear;
    this.textEnter = textEnter;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosedurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosedurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent gives only layout parameters; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chooseduration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosedurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each search in the order rv, text_clear, text_enter, title, view, so
    // the break carries the first missing ID; with title and view both absent, only R.id.title is
    // reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = rootView.findViewById(id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new DialogChoosedurationBinding((ConstraintLayout) rootView, rv, textClear, textEnter,
          title, view);
    }
    // getResourceName maps the int ID to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
