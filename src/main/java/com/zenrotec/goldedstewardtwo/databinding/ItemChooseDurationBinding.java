/*
 * Binds the two text views of layout item_choose_duration together with its LinearLayout root. The
 * root is exposed twice: once through getRoot and once as the ll field. inflate creates the layout
 * and hands it to bind, which looks up area and hour by id and throws if either is absent.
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

public final class ItemChooseDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView hour;

  /**
   * Refers to the same object as rootView, so changes made through ll affect the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  private ItemChooseDurationBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView hour, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.area = area;
    this.hour = hour;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      // ll is the root itself, so it needs no lookup or null check. This cast and the one below
      // throw ClassCastException if the root is not a LinearLayout, but only after area and hour
      // were found.
      LinearLayout ll = (LinearLayout) rootView;

      return new ItemChooseDurationBinding((LinearLayout) rootView, area, hour, ll);
    }
    // id can only name area or hour here, since ll is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
