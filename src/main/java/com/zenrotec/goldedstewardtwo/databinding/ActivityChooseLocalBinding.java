/*
 * Binds the location-choosing screen's views to typed fields: a MapView, a ListView, two
 * ImageViews, a divider and an included title bar. inflate builds the tree and passes it to bind.
 * bind casts the root to ConstraintLayout, then finds six child ids in order and throws on the
 * first one absent, naming it. activityMain and getRoot return the same root object.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zenrotec.goldedstewardtwo.R;

public final class ActivityChooseLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final ImageView keyWord;

  @NonNull
  public final ListView listview;

  @NonNull
  public final MapView map;

  @NonNull
  public final View viewLine;

  private ActivityChooseLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView image,
      @NonNull TitleWhiteThemeBinding include, @NonNull ImageView keyWord,
      @NonNull ListView listview, @NonNull MapView map, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.image = image;
    this.include = include;
    this.keyWord = keyWord;
    this.listview = listview;
    this.map = map;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's top view instead of the parent; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.activity_choose_local, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Cast before id is first assigned; a wrong root type throws ClassCastException here. id is
      // read after the block only via a break, and each break follows an assignment, so it needs
      // no initial value.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root is handed to its own binding, which exposes the title bar's children.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.keyWord;
      ImageView keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.map;
      // The generic lookup casts to MapView, so a different view class at this id throws
      // ClassCastException rather than breaking out.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityChooseLocalBinding((ConstraintLayout) rootView, activityMain, image,
          binding_include, keyWord, listview, map, viewLine);
    }
    // Example: with keyWord and map both absent, keyWord is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
