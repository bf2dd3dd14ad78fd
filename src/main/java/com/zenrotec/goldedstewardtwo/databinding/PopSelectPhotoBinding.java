/*
 * Binds the pop_select_photo layout, whose root is a RelativeLayout, to four typed child views.
 * The inflate overloads build the tree and pass its root to bind, which looks up albums, cancel,
 * line and photograph in that order. A binding is returned only if all four exist; otherwise bind
 * throws a NullPointerException naming the first id it did not find.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class PopSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albums;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView photograph;

  private PopSelectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView albums,
      @NonNull LinearLayout cancel, @NonNull TextView line, @NonNull TextView photograph) {
    this.rootView = rootView;
    this.albums = albums;
    this.cancel = cancel;
    this.line = line;
    this.photograph = photograph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than by the inflater so bind always receives the layout's
    // own root instead of parent; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id set to the id just tried; for example, if albums is found but
    // cancel is not, the error names R.id.cancel and line and photograph are never searched.
    missingId: {
      id = R.id.albums;
      TextView albums = rootView.findViewById(id);
      if (albums == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photograph;
      TextView photograph = rootView.findViewById(id);
      if (photograph == null) {
        break missingId;
      }

      // The cast means bind accepts only a RelativeLayout root; any other root type throws
      // ClassCastException after all four lookups pass.
      return new PopSelectPhotoBinding((RelativeLayout) rootView, albums, cancel, line, photograph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
