/*
 * Keeps typed references to the views of the activity_entry_exit_main layout, so callers avoid
 * repeated lookups. Each inflate overload builds the view tree and hands its root to bind, which
 * finds every required child by ID and passes them all to the private constructor. Callers that
 * already have an inflated root can call bind directly. The root must be a LinearLayout and every
 * listed ID must be present; otherwise bind throws instead of returning a partial object, and once
 * built the fields stay tied to the tree that was bound.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityEntryExitMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so both
   * fields refer to one view.
   */
  @NonNull
  public final LinearLayout activityEntryExitMain;

  @NonNull
  public final LinearLayout llEntryExitTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tabBarGoods;

  @NonNull
  public final TextView tabBarVisitor;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final TextView tvTitleVisitor;

  @NonNull
  public final ViewPager viewpagerEntryExit;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private ActivityEntryExitMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityEntryExitMain, @NonNull LinearLayout llEntryExitTitle,
      @NonNull LinearLayout llTab, @NonNull TextView tabBarGoods, @NonNull TextView tabBarVisitor,
      @NonNull TextView tvTitleGoods, @NonNull TextView tvTitleVisitor,
      @NonNull ViewPager viewpagerEntryExit) {
    this.rootView = rootView;
    this.activityEntryExitMain = activityEntryExitMain;
    this.llEntryExitTitle = llEntryExitTitle;
    this.llTab = llTab;
    this.tabBarGoods = tabBarGoods;
    this.tabBarVisitor = tabBarVisitor;
    this.tvTitleGoods = tvTitleGoods;
    this.tvTitleVisitor = tvTitleVisitor;
    this.viewpagerEntryExit = viewpagerEntryExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryExitMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryExitMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment is requested. parent only supplies layout params here,
    // and the explicit addView below does the attaching. This way bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_entry_exit_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryExitMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup runs if the view handed in is not a
      // LinearLayout.
      LinearLayout activityEntryExitMain = (LinearLayout) rootView;

      id = R.id.ll_entry_exit_title;
      LinearLayout llEntryExitTitle = rootView.findViewById(id);
      if (llEntryExitTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_bar_goods;
      TextView tabBarGoods = rootView.findViewById(id);
      if (tabBarGoods == null) {
        break missingId;
      }

      id = R.id.tab_bar_visitor;
      TextView tabBarVisitor = rootView.findViewById(id);
      if (tabBarVisitor == null) {
        break missingId;
      }

      id = R.id.tv_title_goods;
      TextView tvTitleGoods = rootView.findViewById(id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      id = R.id.tv_title_visitor;
      TextView tvTitleVisitor = rootView.findViewById(id);
      if (tvTitleVisitor == null) {
        break missingId;
      }

      id = R.id.viewpager_entry_exit;
      ViewPager viewpagerEntryExit = rootView.findViewById(id);
      if (viewpagerEntryExit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root is cast again to fill
      // rootView.
      return new ActivityEntryExitMainBinding((LinearLayout) rootView, activityEntryExitMain,
          llEntryExitTitle, llTab, tabBarGoods, tabBarVisitor, tvTitleGoods, tvTitleVisitor,
          viewpagerEntryExit);
    }
    // Reached only through a break, so id holds the ID whose lookup just failed. getResourceName
    // turns it into a readable name of the form package:id/ll_tab when ll_tab was the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
