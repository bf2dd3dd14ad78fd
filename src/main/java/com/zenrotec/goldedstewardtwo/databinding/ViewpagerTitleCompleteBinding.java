/*
 * Binds a two-part header layout with a LinearLayout root. It holds two LinearLayout groups,
 * llComplete and llHandleing, their texts tvComplete and tvHandleing, and two more texts, tvTag1
 * and tvTag2. Inflation always goes through bind, which resolves all six children by ID before
 * building the binding. The order of lookups decides which missing ID is reported. If both tag
 * texts are absent, tv_tag1 is named, because it is checked first.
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

public final class ViewpagerTitleCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llHandleing;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHandleing;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ViewpagerTitleCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llHandleing,
      @NonNull TextView tvComplete, @NonNull TextView tvHandleing, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.llComplete = llComplete;
    this.llHandleing = llHandleing;
    this.tvComplete = tvComplete;
    this.tvHandleing = tvHandleing;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTitleCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTitleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-derived layout params; addView then
    // attaches only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.viewpager_title_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTitleCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_complete;
      LinearLayout llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_handleing;
      LinearLayout llHandleing = rootView.findViewById(id);
      if (llHandleing == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_handleing;
      TextView tvHandleing = rootView.findViewById(id);
      if (tvHandleing == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast to LinearLayout throws ClassCastException if the
      // layout's root is another type.
      return new ViewpagerTitleCompleteBinding((LinearLayout) rootView, llComplete, llHandleing,
          tvComplete, tvHandleing, tvTag1, tvTag2);
    }
    // id was set just before the failed lookup, so the message names that child, for example the
    // tv_handleing resource when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
