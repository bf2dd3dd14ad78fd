/*
 * Binds fragment_inspect_exception_handleing: a SmartRefreshLayout root around a RecyclerView and
 * a text view. inflate creates the tree and passes the root to bind. bind finds lv_inspect_handing
 * and tv_find_informations by id, treats the root as the refresh container, and only then builds
 * the holder, so callers never receive a partly filled binding.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInspectExceptionHandleingBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView lvInspectHanding;

  /**
   * Same object as rootView, offered as a separate field for refresh setup.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvFindInformations;

  private FragmentInspectExceptionHandleingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView lvInspectHanding, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvFindInformations) {
    this.rootView = rootView;
    this.lvInspectHanding = lvInspectHanding;
    this.mainActScrollview = mainActScrollview;
    this.tvFindInformations = tvFindInformations;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectExceptionHandleingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectExceptionHandleingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The actual add is left to the attachToParent check,
    // so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_inspect_exception_handleing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectExceptionHandleingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The list is looked up first, then the label. findViewById searches only this tree, so the
    // label's id does not clash with the same id used in another layout.
    missingId: {
      id = R.id.lv_inspect_handing;
      RecyclerView lvInspectHanding = rootView.findViewById(id);
      if (lvInspectHanding == null) {
        break missingId;
      }

      // The root is cast to the refresh container; a root of another type raises
      // ClassCastException instead of the missing-view exception below.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.tv_find_informations;
      TextView tvFindInformations = rootView.findViewById(id);
      if (tvFindInformations == null) {
        break missingId;
      }

      return new FragmentInspectExceptionHandleingBinding((SmartRefreshLayout) rootView,
          lvInspectHanding, mainActScrollview, tvFindInformations);
    }
    // On any null lookup, control lands here with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
