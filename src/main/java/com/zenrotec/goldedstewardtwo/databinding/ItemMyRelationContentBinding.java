/*
 * Binds the item_my_relation_content layout, a LinearLayout root holding a SwipeListViewWrap and a
 * TextView. inflate creates the tree, and bind resolves the two children by ID and fails on the
 * first one absent. On success the private constructor stores them as public final fields.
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

import com.zenrotec.goldedstewardtwo.R;
import com.brivirix.SwipeListView2.SwipeListViewWrap;

public final class ItemMyRelationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeListViewWrap slvRealtionContent;

  @NonNull
  public final TextView tvRealtionCommunityName;

  private ItemMyRelationContentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeListViewWrap slvRealtionContent,
      @NonNull TextView tvRealtionCommunityName) {
    this.rootView = rootView;
    this.slvRealtionContent = slvRealtionContent;
    this.tvRealtionCommunityName = tvRealtionCommunityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRelationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and the root's layout_ attributes from XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRelationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the new root
    // rather than parent; parent, if given, still supplies the root's layout params. Attaching is
    // done by hand afterwards, which requires a non-null parent whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_relation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRelationContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.slv_realtion_content;
      SwipeListViewWrap slvRealtionContent = rootView.findViewById(id);
      if (slvRealtionContent == null) {
        break missingId;
      }

      id = R.id.tv_realtion_community_name;
      TextView tvRealtionCommunityName = rootView.findViewById(id);
      if (tvRealtionCommunityName == null) {
        break missingId;
      }

      return new ItemMyRelationContentBinding((LinearLayout) rootView, slvRealtionContent,
          tvRealtionCommunityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
