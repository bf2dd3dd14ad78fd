/*
 * Wraps the views of the dialog_update_notification_layout resource so callers reach its two
 * images and three text views through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each child by id and
 * constructs the holder. bind can also be called directly on a tree inflated elsewhere. All fields
 * are final and set once in the private constructor, so a binding always refers to one complete
 * tree.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;

public final class DialogUpdateNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final TextView tvToUpdate;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private DialogUpdateNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFind, @NonNull TextView tvToUpdate,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFind = ivFind;
    this.tvToUpdate = tvToUpdate;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root without adding it. The add happens below only when requested, so the returned root
    // is always the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_update_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNotificationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, and the first null result leaves the block with id still set to
    // that view's id. For example, a layout lacking iv_find reports iv_find, even if later views
    // are missing too.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = rootView.findViewById(id);
      if (tvToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = rootView.findViewById(id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogUpdateNotificationLayoutBinding((LinearLayout) rootView, ivClose, ivFind,
          tvToUpdate, tvUpdateMessage, tvUpdateTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
