/*
 * Binds R.layout.activity_search_community under a ConstraintLayout root. bind requires an
 * ImageView with ID edit, the view with ID include (wrapped as a nested TitleWhiteThemeBinding), a
 * RecyclerView and a plain View. The first missing ID produces a NullPointerException that names
 * it.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivitySearchCommunityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, once all four lookups and the nested bind have returned.
   */
  private ActivitySearchCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView edit, @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv,
      @NonNull View view) {
    this.rootView = rootView;
    this.edit = edit;
    this.include = include;
    this.rv = rv;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the layout root itself, whatever parent is passed.
    View root = inflater.inflate(R.layout.activity_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so the element with ID edit must be an ImageView or a subclass.
      // Any other type fails with ClassCastException on this assignment, not through the null
      // check.
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The include view is checked after edit, so when both are absent only edit is reported.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySearchCommunityBinding((ConstraintLayout) rootView, edit, binding_include,
          rv, view);
    }
    // The resource name puts the missing view's entry name in the message, for example one ending
    // in id/rv when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
