/*
 * Gives typed access to the dialog_choose_share layout: a ConstraintLayout root with four
 * TextViews named cancel, textCopy, textMessage and textWx. inflate builds the tree and bind looks
 * up each one. It returns an instance only when all four are found, so none of its fields is null.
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

public final class DialogChooseShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textWx;

  private DialogChooseShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView textCopy, @NonNull TextView textMessage, @NonNull TextView textWx) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.textCopy = textCopy;
    this.textMessage = textMessage;
    this.textWx = textWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching follows below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left by the first failed lookup in the order cancel, text_copy, text_message,
    // text_wx, and id still holds that view's ID; for example, it holds R.id.text_message when
    // text_copy was found but text_message was not.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_wx;
      TextView textWx = rootView.findViewById(id);
      if (textWx == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogChooseShareBinding((ConstraintLayout) rootView, cancel, textCopy,
          textMessage, textWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
