/*
 * Binds the main layout, whose RelativeLayout root holds four buttons, an EditText and four text
 * views. Instances come from inflate, which inflates R.layout.main and hands the root to bind, or
 * from bind called on an existing tree. bind checks the nine children in a fixed order and stops
 * at the first one missing, so a binding that is returned never holds a null field.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout file R.layout.main.
 */
public final class MainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button init;

  @NonNull
  public final EditText msgRec;

  @NonNull
  public final Button resumePush;

  @NonNull
  public final Button setting;

  @NonNull
  public final Button stopPush;

  @NonNull
  public final TextView tvAppkey;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvVersion;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull Button init,
      @NonNull EditText msgRec, @NonNull Button resumePush, @NonNull Button setting,
      @NonNull Button stopPush, @NonNull TextView tvAppkey, @NonNull TextView tvImei,
      @NonNull TextView tvPackage, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.init = init;
    this.msgRec = msgRec;
    this.resumePush = resumePush;
    this.setting = setting;
    this.stopPush = stopPush;
    this.tvAppkey = tvAppkey;
    this.tvImei = tvImei;
    this.tvPackage = tvPackage;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing true to the inflater would return the parent rather than the inflated root.
    // Attaching is therefore done by hand with addView, and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first. If no lookup breaks, this value is never read.
    int id;
    missingId: {
      id = R.id.init;
      Button init = rootView.findViewById(id);
      if (init == null) {
        break missingId;
      }

      id = R.id.msg_rec;
      // findViewById infers its return type from this declaration. A view with id msg_rec of
      // another type raises ClassCastException here rather than returning null.
      EditText msgRec = rootView.findViewById(id);
      if (msgRec == null) {
        break missingId;
      }

      id = R.id.resumePush;
      Button resumePush = rootView.findViewById(id);
      if (resumePush == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.stopPush;
      Button stopPush = rootView.findViewById(id);
      if (stopPush == null) {
        break missingId;
      }

      id = R.id.tv_appkey;
      TextView tvAppkey = rootView.findViewById(id);
      if (tvAppkey == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = rootView.findViewById(id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which is alphabetical by
      // field name, not the order on screen.
      return new MainBinding((RelativeLayout) rootView, init, msgRec, resumePush, setting, stopPush,
          tvAppkey, tvImei, tvPackage, tvVersion);
    }
    // Converts the first missing id into its resource name for the message. For example, it names
    // R.id.tv_imei when the first six lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
