/*
 * Binds the activity_idleitem_list layout, whose LinearLayout root holds a SmartRefreshLayout, a
 * list and a text view. inflate creates the tree and passes it to bind, which fetches the three
 * ids in order and throws a NullPointerException naming the first one missing. A successful bind
 * returns an instance with all three fields set.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIdleitemListBinding implements ViewBinding {
  /**
   * Unlike the other layouts, the root here is a LinearLayout, so getRoot and the cast in bind use
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id names a scroll view, but the field is typed SmartRefreshLayout, so the layout must
   * place that class under the id or bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  private ActivityIdleitemListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdleitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdleitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind gets the layout root, then attaches it by hand
    // when asked.
    View root = inflater.inflate(R.layout.activity_idleitem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdleitemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // For example, if only tv is missing, the two earlier lookups succeed and id is R.id.tv when
    // the block exits.
    missingId: {
      id = R.id.mainActScrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, checked only after all three ids
      // were found.
      return new ActivityIdleitemListBinding((LinearLayout) rootView, mainActScrollview, rv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
