/*
 * Holds typed references to the views of the fragment_main_home layout so callers reach them
 * without doing their own lookups. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind can also take a tree inflated elsewhere. It finds each required
 * child by id and stops at the first one absent, and otherwise hands every reference to the
 * private constructor. The root must be a RelativeLayout, and the same object also fills llHome.
 * An instance is immutable once built and keeps strong references to all bound views for as long
 * as it lives.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.library.PullToRefreshScrollView;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind stores this same object in llHome as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when several views are absent this is the one reported if it is
   * among them.
   */
  @NonNull
  public final TextView aaaaaa;

  @NonNull
  public final ImageButton btOpenDoor;

  @NonNull
  public final ImageView ivHomePropertyNotice;

  @NonNull
  public final ImageView ivHomePropertyNotification;

  @NonNull
  public final ImageView ivHomePropertyThumbnail;

  /**
   * Not looked up by id: bind assigns the root view itself here, and the constructor has no other
   * caller, so llHome and getRoot() are always the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final LinearLayout llPropertyNotice;

  @NonNull
  public final LinearLayout llPropertyNotification;

  @NonNull
  public final LinearLayout llPropertyServices;

  /**
   * Typed as the library's PullToRefreshScrollView, so the view under R.id.refresh_root must be
   * that class or a subclass; any other class fails in bind with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final PullToRefreshScrollView refreshRoot;

  @NonNull
  public final RelativeLayout rlHomePropertyNotice;

  @NonNull
  public final RelativeLayout rlHomePropertyNotification;

  @NonNull
  public final RelativeLayout rlHomePropertyThumbnail;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final ImageView unreadFee;

  @NonNull
  public final ImageView unreadFuwu;

  @NonNull
  public final ImageView unreadNotification;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so each public
   * field is assigned once and is never null.
   */
  private FragmentMainHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView aaaaaa,
      @NonNull ImageButton btOpenDoor, @NonNull ImageView ivHomePropertyNotice,
      @NonNull ImageView ivHomePropertyNotification, @NonNull ImageView ivHomePropertyThumbnail,
      @NonNull RelativeLayout llHome, @NonNull LinearLayout llPropertyNotice,
      @NonNull LinearLayout llPropertyNotification, @NonNull LinearLayout llPropertyServices,
      @NonNull PullToRefreshScrollView refreshRoot,
      @NonNull RelativeLayout rlHomePropertyNotice,
      @NonNull RelativeLayout rlHomePropertyNotification,
      @NonNull RelativeLayout rlHomePropertyThumbnail, @NonNull ImageView splashIv,
      @NonNull TextView tvMainTitle, @NonNull ImageView unreadFee, @NonNull ImageView unreadFuwu,
      @NonNull ImageView unreadNotification) {
    this.rootView = rootView;
    this.aaaaaa = aaaaaa;
    this.btOpenDoor = btOpenDoor;
    this.ivHomePropertyNotice = ivHomePropertyNotice;
    this.ivHomePropertyNotification = ivHomePropertyNotification;
    this.ivHomePropertyThumbnail = ivHomePropertyThumbnail;
    this.llHome = llHome;
    this.llPropertyNotice = llPropertyNotice;
    this.llPropertyNotification = llPropertyNotification;
    this.llPropertyServices = llPropertyServices;
    this.refreshRoot = refreshRoot;
    this.rlHomePropertyNotice = rlHomePropertyNotice;
    this.rlHomePropertyNotification = rlHomePropertyNotification;
    this.rlHomePropertyThumbnail = rlHomePropertyThumbnail;
    this.splashIv = splashIv;
    this.tvMainTitle = tvMainTitle;
    this.unreadFee = unreadFee;
    this.unreadFuwu = unreadFuwu;
    this.unreadNotification = unreadNotification;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers get the root without a cast;
   * it is the very view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * turn them into layout params; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it. Attaching is done
   * here with addView instead, so the binding's root is the inflated view and not the parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the tree for each required id in a fixed order and stops at the first one not found.
   * For example, if aaaaaa is present but bt_open_door is absent, id holds R.id.bt_open_door when
   * the block is left, and the exception names that resource. Lookups use findViewById, which
   * searches rootView and all its descendants.
   */
  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.aaaaaa;
      TextView aaaaaa = rootView.findViewById(id);
      if (aaaaaa == null) {
        break missingId;
      }

      id = R.id.bt_open_door;
      ImageButton btOpenDoor = rootView.findViewById(id);
      if (btOpenDoor == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notice;
      ImageView ivHomePropertyNotice = rootView.findViewById(id);
      if (ivHomePropertyNotice == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notification;
      ImageView ivHomePropertyNotification = rootView.findViewById(id);
      if (ivHomePropertyNotification == null) {
        break missingId;
      }

      id = R.id.iv_home_property_thumbnail;
      ImageView ivHomePropertyThumbnail = rootView.findViewById(id);
      if (ivHomePropertyThumbnail == null) {
        break missingId;
      }

      // The root becomes llHome without a lookup. This cast runs after the first five checks, so a
      // root of another class throws ClassCastException only if those five views exist.
      RelativeLayout llHome = (RelativeLayout) rootView;

      id = R.id.ll_property_notice;
      LinearLayout llPropertyNotice = rootView.findViewById(id);
      if (llPropertyNotice == null) {
        break missingId;
      }

      id = R.id.ll_property_notification;
      LinearLayout llPropertyNotification = rootView.findViewById(id);
      if (llPropertyNotification == null) {
        break missingId;
      }

      id = R.id.ll_property_services;
      LinearLayout llPropertyServices = rootView.findViewById(id);
      if (llPropertyServices == null) {
        break missingId;
      }

      id = R.id.refresh_root;
      PullToRefreshScrollView refreshRoot = rootView.findViewById(id);
      if (refreshRoot == null) {
        break missingId;
      }

      id = R.id.rl_home_property_notice;
      RelativeLayout rlHomePropertyNotice = rootView.findViewById(id);
      if (rlHomePropertyNotice == null) {
        break missingId;
      }

      id = R.id.rl_home_property_notification;
      RelativeLayout rlHomePropertyNotification = rootView.findViewById(id);
      if (rlHomePropertyNotification == null) {
        break missingId;
      }

      id = R.id.rl_home_property_thumbnail;
      RelativeLayout rlHomePropertyThumbnail = rootView.findViewById(id);
      if (rlHomePropertyThumbnail == null) {
        break missingId;
      }

      id = R.id.splash_iv;
      ImageView splashIv = rootView.findViewById(id);
      if (splashIv == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.unread_fee;
      ImageView unreadFee = rootView.findViewById(id);
      if (unreadFee == null) {
        break missingId;
      }

      id = R.id.unread_fuwu;
      ImageView unreadFuwu = rootView.findViewById(id);
      if (unreadFuwu == null) {
        break missingId;
      }

      id = R.id.unread_notification;
      ImageView unreadNotification = rootView.findViewById(id);
      if (unreadNotification == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups succeeded; the root is cast again for the
      // rootView field.
      return new FragmentMainHomeBinding((RelativeLayout) rootView, aaaaaa, btOpenDoor,
          ivHomePropertyNotice, ivHomePropertyNotification, ivHomePropertyThumbnail, llHome,
          llPropertyNotice, llPropertyNotification, llPropertyServices, refreshRoot,
          rlHomePropertyNotice, rlHomePropertyNotification, rlHomePropertyThumbnail, splashIv,
          tvMainTitle, unreadFee, unreadFuwu, unreadNotification);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    // A local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
