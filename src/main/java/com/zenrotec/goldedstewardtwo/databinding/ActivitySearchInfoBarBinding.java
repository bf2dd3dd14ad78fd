/*
 * Binds the activity_search_info_bar layout, whose root is a LinearLayout, to typed fields for a
 * ListView, a SearchView and two TextViews. Each inflate overload passes its freshly inflated tree
 * to bind, which checks the four ids in order and either returns a complete instance or throws
 * naming the first id it cannot find.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class ActivitySearchInfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewSearchList;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchNull;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private ActivitySearchInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewSearchList, @NonNull SearchView searchview,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchNull) {
    this.rootView = rootView;
    this.listviewSearchList = listviewSearchList;
    this.searchview = searchview;
    this.tvSearch = tvSearch;
    this.tvSearchNull = tvSearchNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by addView only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInfoBarBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: if searchview and tv_search are both absent, the break at
    // searchview fires first and only that id appears in the message.
    missingId: {
      id = R.id.listview_search_list;
      ListView listviewSearchList = rootView.findViewById(id);
      if (listviewSearchList == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = rootView.findViewById(id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_null;
      TextView tvSearchNull = rootView.findViewById(id);
      if (tvSearchNull == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivitySearchInfoBarBinding((LinearLayout) rootView, listviewSearchList,
          searchview, tvSearch, tvSearchNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
