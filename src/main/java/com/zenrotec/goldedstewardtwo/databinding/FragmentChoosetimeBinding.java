/*
 * Binds fragment_choosetime, whose whole layout is a single RecyclerView, so no child lookups are
 * needed and the root doubles as the rv field.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class FragmentChoosetimeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentChoosetimeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choosetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is searched by id here, so failure can only come from a null argument or from a root
   * that is not a RecyclerView.
   */
  @NonNull
  public static FragmentChoosetimeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rv = (RecyclerView) rootView;

    // rootView and rv are the same object, stored twice so that getRoot and the public field both
    // return it.
    return new FragmentChoosetimeBinding((RecyclerView) rootView, rv);
  }
}
