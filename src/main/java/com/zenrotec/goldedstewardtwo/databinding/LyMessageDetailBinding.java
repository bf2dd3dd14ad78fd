/*
 * Wraps an inflated ly_message_detail layout and keeps direct references to its three text views.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on a tree
 * that already exists. bind looks each child up by id and either returns a binding with every
 * field set or throws.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout file R.layout.ly_message_detail.
 */
public final class LyMessageDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageDetailCommName;

  @NonNull
  public final TextView tvMessageDetailContent;

  @NonNull
  public final TextView tvMessageDetailTitle;

  /**
   * Private so instances come only from bind, which has already checked each view for null.
   */
  private LyMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageDetailCommName, @NonNull TextView tvMessageDetailContent,
      @NonNull TextView tvMessageDetailTitle) {
    this.rootView = rootView;
    this.messageDetailCommName = messageDetailCommName;
    this.tvMessageDetailContent = tvMessageDetailContent;
    this.tvMessageDetailTitle = tvMessageDetailTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that parent. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ly_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. For
    // example, it holds tv_message_detail_content if only the comm name view exists.
    missingId: {
      id = R.id.message_detail_comm_name;
      TextView messageDetailCommName = rootView.findViewById(id);
      if (messageDetailCommName == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_content;
      TextView tvMessageDetailContent = rootView.findViewById(id);
      if (tvMessageDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_title;
      TextView tvMessageDetailTitle = rootView.findViewById(id);
      if (tvMessageDetailTitle == null) {
        break missingId;
      }

      return new LyMessageDetailBinding((LinearLayout) rootView, messageDetailCommName,
          tvMessageDetailContent, tvMessageDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
