/*
 * Binds fragment_infor, a SmartRefreshLayout root containing a RecyclerView and a text view.
 * Either inflate overload produces the tree and passes its root to bind. bind finds the list and
 * the label by id, reuses the root as the refresh field, and constructs the holder only after both
 * lookups succeed.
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

public final class FragmentInforBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView lvFindInformations;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvFindInformations;

  private FragmentInforBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView lvFindInformations, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvFindInformations) {
    this.rootView = rootView;
    this.lvFindInformations = lvFindInformations;
    this.mainActScrollview = mainActScrollview;
    this.tvFindInformations = tvFindInformations;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInforBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The list is looked up first; if it is missing, id already holds its id when the block is
      // left.
      id = R.id.lv_find_informations;
      RecyclerView lvFindInformations = rootView.findViewById(id);
      if (lvFindInformations == null) {
        break missingId;
      }

      // The refresh container is cast, not looked up, because it is the root. id still holds
      // lv_find_informations at this point, but nothing can break out between here and the next
      // assignment of id.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      // id is reassigned before the lookup, so a missing label is reported under its own id rather
      // than the list's.
      id = R.id.tv_find_informations;
      TextView tvFindInformations = rootView.findViewById(id);
      if (tvFindInformations == null) {
        break missingId;
      }

      return new FragmentInforBinding((SmartRefreshLayout) rootView, lvFindInformations,
          mainActScrollview, tvFindInformations);
    }
    // Converts the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
