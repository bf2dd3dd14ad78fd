/*
 * Gives typed access to the dialog_chooselocal layout: a ConstraintLayout root with a TextView
 * named cancel, an EditText named keyWord, a ListView and a View named viewLine. inflate builds
 * the tree and bind looks up the four children, returning an instance only when all are found.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class DialogChooselocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final ListView listLocal;

  @NonNull
  public final View viewLine;

  private DialogChooselocalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText keyWord, @NonNull ListView listLocal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.keyWord = keyWord;
    this.listLocal = listLocal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooselocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooselocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chooselocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooselocalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cancel, keyWord, list_local, view_line, each setting id first. The
    // first null breaks out with id on that view, for example R.id.list_local if the ListView is
    // absent, and later views are not searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.keyWord;
      EditText keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.list_local;
      ListView listLocal = rootView.findViewById(id);
      if (listLocal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a ConstraintLayout.
      return new DialogChooselocalBinding((ConstraintLayout) rootView, cancel, keyWord, listLocal,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
