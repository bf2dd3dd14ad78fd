/*
 * Holds typed references to the views of the activity_community_list layout: a ConstraintLayout
 * root, a title bar bound as a nested TitleWhiteThemeBinding, a SmartRefreshLayout, a RecyclerView
 * and a divider view. Both inflate methods inflate the layout and hand its root to bind. bind is
 * also the entry point for a view inflated elsewhere. It finds each child by ID and throws if one
 * is absent, so every instance has all its fields set.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding rather than the raw view, so the title bar's own children are
   * reached through include.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewLine;

  private ActivityCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull RecyclerView rv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs, while a non-null parent still supplies layout parameters; a true attachToParent
    // therefore also needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      // A null include skips this whole block and falls through to the throw with id still
      // R.id.include.
      if (include != null) {
        TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);
        id = R.id.main_act_scrollview;
        SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
        if (mainActScrollview == null) {
          break missingId;
        }

        id = R.id.rv;
        RecyclerView rv = rootView.findViewById(id);
        if (rv == null) {
          break missingId;
        }

        id = R.id.view_line;
        View viewLine = rootView.findViewById(id);
        if (viewLine == null) {
          break missingId;
        }

        return new ActivityCommunityListBinding((ConstraintLayout) rootView, binding_include,
            mainActScrollview, rv, viewLine);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
