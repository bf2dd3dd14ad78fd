/*
 * Binds the dialog_prompt_dialog layout, four text views and two plain views under a
 * ConstraintLayout, to final fields. inflate creates the tree and hands its root to bind, which
 * looks up each id in order and throws naming the first missing one; otherwise the private
 * constructor stores all six. Because that constructor is reached only from bind, every field
 * holds a found view.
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

public final class DialogPromptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private DialogPromptDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params and must be placed by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.dialog_prompt_dialog, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if content, title and tv_cancel are found but tv_enter is not, id is R.id.tv_enter
    // at the break, and view_one and view_two are never looked up.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs a ConstraintLayout root.
      return new DialogPromptDialogBinding((ConstraintLayout) rootView, content, title, tvCancel,
          tvEnter, viewOne, viewTwo);
    }
    // The message carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
