/*
 * Binds the pop_info_bar_chose_type layout, holding a ListView and two text views under a
 * LinearLayout root. inflate creates the tree and hands off to bind, and bind resolves the three
 * children in order or throws naming the first missing id.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldedstewardtwo.R;

/**
 * A view binding class for the layout file R.layout.pop_info_bar_chose_type.
 */
public final class PopInfoBarChoseTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; this class sets no adapter or items on the list.
   */
  @NonNull
  public final ListView listviewAddInfoBarType;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvAddInfoBarChoseComplete;

  private PopInfoBarChoseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewAddInfoBarType, @NonNull TextView textView16,
      @NonNull TextView tvAddInfoBarChoseComplete) {
    this.rootView = rootView;
    this.listviewAddInfoBarType = listviewAddInfoBarType;
    this.textView16 = textView16;
    this.tvAddInfoBarChoseComplete = tvAddInfoBarChoseComplete;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInfoBarChoseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoBarChoseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but an attach flag of false still resolves the root's layout_*
    // attributes against that parent, which a null parent would skip.
    View root = inflater.inflate(R.layout.pop_info_bar_chose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInfoBarChoseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview_add_info_bar_type;
      ListView listviewAddInfoBarType = rootView.findViewById(id);
      if (listviewAddInfoBarType == null) {
        break missingId;
      }

      // If the list was found but this id is absent, the break leaves id at R.id.textView16, so
      // the exception names it.
      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_add_info_bar_chose_complete;
      TextView tvAddInfoBarChoseComplete = rootView.findViewById(id);
      if (tvAddInfoBarChoseComplete == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root view to be a
      // LinearLayout.
      return new PopInfoBarChoseTypeBinding((LinearLayout) rootView, listviewAddInfoBarType,
          textView16, tvAddInfoBarChoseComplete);
    }
    // Resolves the failing id to its full resource name, of the form package:id/entry, and puts it
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
