/*
 * Binds fragment_homelease, whose root is a SmartRefreshLayout wrapping a RecyclerView and a text
 * view. inflate hands the root to bind, which treats the root as the refresh container and looks
 * up the other two children by id. The holder is constructed only after both lookups succeed, so
 * each returned field is non-null.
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

public final class FragmentHomeleaseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, exposed publicly so callers can configure the refresh container.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rvHomelease;

  @NonNull
  public final TextView tvRelease;

  private FragmentHomeleaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rvHomelease,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rvHomelease = rvHomelease;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToRoot false keeps the inflated root as the return
    // value, and the view is added to parent below only when requested.
    View root = inflater.inflate(R.layout.fragment_homelease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeleaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The refresh container is the root itself, so it is cast rather than searched and no id is
      // set for it. A wrong root type therefore throws ClassCastException, not the missing-view
      // error.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      // From here on, each lookup sets id first, so a null result exits with the id of the missing
      // view; for example, tv_release is reported if only the list was found.
      id = R.id.rv_homelease;
      RecyclerView rvHomelease = rootView.findViewById(id);
      if (rvHomelease == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      return new FragmentHomeleaseBinding((SmartRefreshLayout) rootView, mainActScrollview,
          rvHomelease, tvRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
