/*
 * Provides typed references to four text views of the item_message_detail layout, under a
 * LinearLayout root: text plus the content, time and title views. inflate builds the tree and
 * hands it to bind, which finds each view by ID in the order listed and throws on the first
 * missing one. The object stores only those references, and getRoot returns the LinearLayout for
 * placement in a container.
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

public final class ItemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvMessageDetailContent;

  @NonNull
  public final TextView tvMessageDetailTime;

  @NonNull
  public final TextView tvMessageDetailTitle;

  private ItemMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView tvMessageDetailContent, @NonNull TextView tvMessageDetailTime,
      @NonNull TextView tvMessageDetailTitle) {
    this.rootView = rootView;
    this.text = text;
    this.tvMessageDetailContent = tvMessageDetailContent;
    this.tvMessageDetailTime = tvMessageDetailTime;
    this.tvMessageDetailTitle = tvMessageDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the item's own root. parent only provides
    // layout params, and addView below attaches the item on request.
    View root = inflater.inflate(R.layout.item_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips construction and leaves id holding the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_content;
      TextView tvMessageDetailContent = rootView.findViewById(id);
      if (tvMessageDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_time;
      TextView tvMessageDetailTime = rootView.findViewById(id);
      if (tvMessageDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_title;
      TextView tvMessageDetailTitle = rootView.findViewById(id);
      if (tvMessageDetailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new ItemMessageDetailBinding((LinearLayout) rootView, text, tvMessageDetailContent,
          tvMessageDetailTime, tvMessageDetailTitle);
    }
    // For example, a missing time view gives a message ending in
    // com.zenrotec.goldedstewardtwo:id/tv_message_detail_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
