/*
 * Gives typed access to the custom_tab layout: a LinearLayout root and a TextView inside it.
 * inflate builds the tree and bind checks the single child, building the instance only when it is
 * present.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customTab;

  @NonNull
  public final TextView tabText;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customTab,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.customTab = customTab;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // customTab is the root itself, so it and getRoot() return the same LinearLayout; a root of
      // another type fails this cast with ClassCastException before tabText is searched.
      LinearLayout customTab = (LinearLayout) rootView;

      id = R.id.tabText;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new CustomTabBinding((LinearLayout) rootView, customTab, tabText);
    }
    // Only tabText can be missing here, so id is always R.id.tabText when this runs and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
