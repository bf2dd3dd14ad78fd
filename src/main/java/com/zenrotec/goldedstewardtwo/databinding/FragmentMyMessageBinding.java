/*
 * Binds the fragment_my_message layout, whose root is a SmartRefreshLayout holding a RecyclerView
 * and a TextView. inflate builds the tree, and bind checks the two child ids in order, throwing
 * with the name of the first one absent, then stores the references. The root is kept twice, as
 * rootView and as mainActScrollview.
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

public final class FragmentMyMessageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMessage;

  private FragmentMyMessageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rv,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a SmartRefreshLayout throws
      // ClassCastException even when rv and tv_message are present.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentMyMessageBinding((SmartRefreshLayout) rootView, mainActScrollview, rv,
          tvMessage);
    }
    // Reached only by a break, with id holding R.id.rv or R.id.tv_message, whichever was missing
    // first; getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
