/*
 * Binds the pop_property_telphone layout: a LinearLayout root with a cancel container, a ListView
 * and a title text view. Unlike the other fields, lyPopPropertyTelphone is not searched for but
 * taken from the root itself, so the binding's root and that field are the same object. inflate
 * hands off to bind, which throws naming the first id it cannot find.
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
 * A view binding class for the layout file R.layout.pop_property_telphone.
 */
public final class PopPropertyTelphoneBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelCall;

  @NonNull
  public final ListView listPropertTelphone;

  @NonNull
  public final LinearLayout lyPopPropertyTelphone;

  @NonNull
  public final TextView poptitle;

  private PopPropertyTelphoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelCall, @NonNull ListView listPropertTelphone,
      @NonNull LinearLayout lyPopPropertyTelphone, @NonNull TextView poptitle) {
    this.rootView = rootView;
    this.cancelCall = cancelCall;
    this.listPropertTelphone = listPropertTelphone;
    // Holds the same reference as rootView, so changes made through either field affect the same
    // view.
    this.lyPopPropertyTelphone = lyPopPropertyTelphone;
    this.poptitle = poptitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPropertyTelphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPropertyTelphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root whether or not it was attached. This matters here because
    // that root doubles as lyPopPropertyTelphone.
    View root = inflater.inflate(R.layout.pop_property_telphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPropertyTelphoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_call;
      LinearLayout cancelCall = rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.list_propert_telphone;
      ListView listPropertTelphone = rootView.findViewById(id);
      if (listPropertTelphone == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      LinearLayout lyPopPropertyTelphone = (LinearLayout) rootView;

      // id is not updated for the root-as-field step, so it still holds R.id.list_propert_telphone
      // until this assignment. No lookup can fail in that step.
      id = R.id.poptitle;
      TextView poptitle = rootView.findViewById(id);
      if (poptitle == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as lyPopPropertyTelphone.
      return new PopPropertyTelphoneBinding((LinearLayout) rootView, cancelCall, listPropertTelphone,
          lyPopPropertyTelphone, poptitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
