/*
 * Binds the activity_home_notification layout to typed fields: an ImageView, a RecyclerView, a
 * SmartRefreshLayout and four TextViews under a LinearLayout root. Callers inflate through either
 * inflate overload or pass an existing tree to bind. bind finds each child by id in a fixed order
 * and builds the holder only when all seven are present; otherwise it throws with the first
 * missing view's resource name.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView lvPropertyNotification;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView notificationEmpty;

  @NonNull
  public final TextView textAnnounce;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textResearch;

  /**
   * Private, so every instance comes from bind with all seven children already checked; four
   * arguments are TextViews, so their order must match the call in bind exactly.
   */
  private ActivityHomeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView lvPropertyNotification,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull TextView notificationEmpty,
      @NonNull TextView textAnnounce, @NonNull TextView textNotify,
      @NonNull TextView textResearch) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.lvPropertyNotification = lvPropertyNotification;
    this.mainActScrollview = mainActScrollview;
    this.notificationEmpty = notificationEmpty;
    this.textAnnounce = textAnnounce;
    this.textNotify = textNotify;
    this.textResearch = textResearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_back, lv_property_notification, main_act_scrollview, notification_empty,
    // text_announce, text_notify, text_research; id always holds the id being tried, so a break
    // leaves it pointing at the missing view.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.lv_property_notification;
      RecyclerView lvPropertyNotification = (RecyclerView) rootView.findViewById(id);
      if (lvPropertyNotification == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      // The cast fails with ClassCastException, not the missing-view exception, if
      // main_act_scrollview names a view that is not a SmartRefreshLayout.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.notification_empty;
      TextView notificationEmpty = (TextView) rootView.findViewById(id);
      if (notificationEmpty == null) {
        break missingId;
      }

      id = R.id.text_announce;
      TextView textAnnounce = (TextView) rootView.findViewById(id);
      if (textAnnounce == null) {
        break missingId;
      }

      id = R.id.text_notify;
      TextView textNotify = (TextView) rootView.findViewById(id);
      if (textNotify == null) {
        break missingId;
      }

      id = R.id.text_research;
      TextView textResearch = (TextView) rootView.findViewById(id);
      if (textResearch == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityHomeNotificationBinding((LinearLayout) rootView, imageBack,
          lvPropertyNotification, mainActScrollview, notificationEmpty, textAnnounce, textNotify,
          textResearch);
    }
    // For example, if text_notify is absent, the first five lookups succeed, id keeps text_notify,
    // and getResourceName turns it into a name such as package:id/text_notify for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
