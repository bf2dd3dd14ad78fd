/*
 * Resolves the views of activity_inspect_home_man: a RelativeLayout root with text views, a list
 * container, a RecyclerView, a ConstraintLayout item, a plain View and an included title section.
 * bind checks eight IDs in a fixed order. The included section is found like any other view and
 * then handed to TitleWhiteThemeBinding.bind, whose result is stored in place of the raw view.
 * inflate and a direct call to bind both end in the same lookup, so a layout lacking any of these
 * IDs fails when the binding is created rather than on first use.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivityInspectHomeManBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot; bind assigns it the cast root without a lookup.
   */
  @NonNull
  public final RelativeLayout activityInspectHomeMan;

  @NonNull
  public final TextView homeInspectorEnter;

  @NonNull
  public final LinearLayout homeInspectorLl;

  @NonNull
  public final RecyclerView homeInspectorRv;

  @NonNull
  public final TextView homeInspectorTv;

  /**
   * Holds the included title section's own binding, not its view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final ConstraintLayout itemCon;

  @NonNull
  public final TextView itemTv;

  /**
   * A plain View with no subtype, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private ActivityInspectHomeManBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInspectHomeMan, @NonNull TextView homeInspectorEnter,
      @NonNull LinearLayout homeInspectorLl, @NonNull RecyclerView homeInspectorRv,
      @NonNull TextView homeInspectorTv, @NonNull TitleWhiteThemeBinding include,
      @NonNull ConstraintLayout itemCon, @NonNull TextView itemTv, @NonNull View view) {
    this.rootView = rootView;
    this.activityInspectHomeMan = activityInspectHomeMan;
    this.homeInspectorEnter = homeInspectorEnter;
    this.homeInspectorLl = homeInspectorLl;
    this.homeInspectorRv = homeInspectorRv;
    this.homeInspectorTv = homeInspectorTv;
    this.include = include;
    this.itemCon = itemCon;
    this.itemTv = itemTv;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectHomeManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectHomeManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the result the layout root, not the parent; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inspect_home_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectHomeManBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout, before any lookup,
      // so a wrong root type is never reported as a missing ID.
      RelativeLayout activityInspectHomeMan = (RelativeLayout) rootView;

      id = R.id.home_inspector_enter;
      TextView homeInspectorEnter = rootView.findViewById(id);
      if (homeInspectorEnter == null) {
        break missingId;
      }

      id = R.id.home_inspector_ll;
      LinearLayout homeInspectorLl = rootView.findViewById(id);
      if (homeInspectorLl == null) {
        break missingId;
      }

      id = R.id.home_inspector_rv;
      RecyclerView homeInspectorRv = rootView.findViewById(id);
      if (homeInspectorRv == null) {
        break missingId;
      }

      id = R.id.home_inspector_tv;
      TextView homeInspectorTv = rootView.findViewById(id);
      if (homeInspectorTv == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is only used to build the nested binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only once the include view is found, and before item_con and the later IDs are
      // checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.item_con;
      ConstraintLayout itemCon = rootView.findViewById(id);
      if (itemCon == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityInspectHomeManBinding((RelativeLayout) rootView, activityInspectHomeMan,
          homeInspectorEnter, homeInspectorLl, homeInspectorRv, homeInspectorTv, binding_include,
          itemCon, itemTv, view);
    }
    // If home_inspector_rv is absent, the two earlier lookups pass, id is left as
    // R.id.home_inspector_rv, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
