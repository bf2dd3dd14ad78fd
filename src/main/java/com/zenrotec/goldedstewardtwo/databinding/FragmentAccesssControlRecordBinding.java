/*
 * Binds fragment_accesss_control_record, a ConstraintLayout holding a refresh container, a
 * slide-capable list, an add button, an empty-data label and a plain area view. Callers inflate it
 * through either inflate overload, or call bind on an existing tree. bind resolves all five
 * children by id and only then constructs the holder, so a returned binding never holds a null
 * field. The fields are final and public, letting a caller reach each view directly for as long as
 * it keeps the binding.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAccesssControlRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout accessVisitorPullRefresh;

  @NonNull
  public final TextView btnAddInviteVisitor;

  @NonNull
  public final SlideRecyclerView lvAccountDetail;

  @NonNull
  public final TextView nullData;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewArea;

  private FragmentAccesssControlRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout accessVisitorPullRefresh,
      @NonNull TextView btnAddInviteVisitor, @NonNull SlideRecyclerView lvAccountDetail,
      @NonNull TextView nullData, @NonNull View viewArea) {
    this.rootView = rootView;
    this.accessVisitorPullRefresh = accessVisitorPullRefresh;
    this.btnAddInviteVisitor = btnAddInviteVisitor;
    this.lvAccountDetail = lvAccountDetail;
    this.nullData = nullData;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccesssControlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent-derived layout params; the caller is responsible
    // for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccesssControlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params. attachToRoot is false so the returned root is the
    // layout itself, and it is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accesss_control_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccesssControlRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Five lookups run in field order, and id is overwritten before each one. When a lookup
    // returns null, the break leaves id equal to that view's id; for example, a layout missing
    // null_data reports null_data after the first three views were found.
    missingId: {
      id = R.id.access_visitor_pull_refresh;
      SmartRefreshLayout accessVisitorPullRefresh = rootView.findViewById(id);
      if (accessVisitorPullRefresh == null) {
        break missingId;
      }

      id = R.id.btn_add_invite_visitor;
      TextView btnAddInviteVisitor = rootView.findViewById(id);
      if (btnAddInviteVisitor == null) {
        break missingId;
      }

      id = R.id.lv_account_detail;
      SlideRecyclerView lvAccountDetail = rootView.findViewById(id);
      if (lvAccountDetail == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = rootView.findViewById(id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's top element; binding a tree with another
      // root type throws ClassCastException.
      return new FragmentAccesssControlRecordBinding((ConstraintLayout) rootView,
          accessVisitorPullRefresh, btnAddInviteVisitor, lvAccountDetail, nullData, viewArea);
    }
    // Resolves the failing id to its resource name, so the message identifies the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
