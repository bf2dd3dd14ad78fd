/*
 * Binds the car payment history screen's views to typed fields, including two included layouts
 * wrapped in their own binding classes. inflate creates the tree and delegates to bind. bind looks
 * up ten child ids in order and throws a NullPointerException naming the first one absent.
 * Included layouts are found as plain views and passed to IncludeLoadErrorBinding.bind or
 * TitleWhiteThemeBinding.bind, so their children are reached through nested bindings. The root
 * must be a ConstraintLayout.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCarPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included load-error layout; reach its children through this object, not
   * through fields here.
   */
  @NonNull
  public final IncludeLoadErrorBinding conLoadError;

  @NonNull
  public final ConstraintLayout conNone;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TitleWhiteThemeBinding rlCustomBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewLine;

  private ActivityCarPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoadErrorBinding conLoadError, @NonNull ConstraintLayout conNone,
      @NonNull ImageView img, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TitleWhiteThemeBinding rlCustomBar, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView tv, @NonNull TextView tvYear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conLoadError = conLoadError;
    this.conNone = conNone;
    this.img = img;
    this.mainActScrollview = mainActScrollview;
    this.rlCustomBar = rlCustomBar;
    this.rv = rv;
    this.text = text;
    this.tv = tv;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the inflated layout itself; attaching is done separately below,
    // only when asked.
    View root = inflater.inflate(R.layout.activity_car_payment_history, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPaymentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.con_load_error;
      // Looked up as a plain View because the include's own structure belongs to the nested
      // binding; only its presence is checked here.
      View conLoadError = rootView.findViewById(id);
      if (conLoadError == null) {
        break missingId;
      }
      // Bound at once, before any later id is checked.
      IncludeLoadErrorBinding binding_conLoadError = IncludeLoadErrorBinding.bind(conLoadError);

      id = R.id.con_none;
      ConstraintLayout conNone = rootView.findViewById(id);
      if (conNone == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      // The generic findViewById casts to the declared type. A view of another class at this id
      // throws ClassCastException instead of breaking out.
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast is the one step left that can
      // fail.
      return new ActivityCarPaymentHistoryBinding((ConstraintLayout) rootView, binding_conLoadError,
          conNone, img, mainActScrollview, binding_rlCustomBar, rv, text, tv, tvYear, viewLine);
    }
    // Example: if both rv and tv are absent, rv is checked first, so the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
