/*
 * Binds the fragment_order_list layout, whose root is a SmartRefreshLayout holding a
 * BetterRecyclerView and a TextView. inflate builds the tree, and bind checks the two child ids in
 * order, throwing with the name of the first one absent. The root is stored twice, as rootView and
 * as mainActScrollview.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.BetterRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as the root; bind casts rootView into this field rather than looking it up.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  /**
   * The view under R.id.rv in this layout must be the project's BetterRecyclerView or a subclass;
   * a plain RecyclerView there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final BetterRecyclerView rv;

  @NonNull
  public final TextView tvRelease;

  private FragmentOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull BetterRecyclerView rv,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another class fails with ClassCastException
      // before rv or tv_release is checked.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      BetterRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((SmartRefreshLayout) rootView, mainActScrollview, rv,
          tvRelease);
    }
    // Reached only by a break; id holds R.id.rv or R.id.tv_release, whichever was missing first,
    // and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
