/*
 * Holds typed references to the views of the activity_me_integral layout: a RecyclerView, a
 * SmartRefreshLayout, a TextView, a ChuckWaveView and an included title bar wrapped in
 * TitleWhiteThemeBinding, all under a ConstraintLayout root. Callers either inflate the layout or
 * pass an inflated root to bind. Both paths end in bind, which finds each view by ID in a fixed
 * order and then builds the holder. If any view is missing, bind throws with that view's resource
 * name.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.ChuckWaveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMeIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lvMeIntegral;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TitleWhiteThemeBinding top;

  @NonNull
  public final TextView tvMeIntegralSum;

  /**
   * Typed as the custom ChuckWaveView, so the view with ID wave must be that class or a subclass;
   * the typed findViewById call fails with ClassCastException otherwise.
   */
  @NonNull
  public final ChuckWaveView wave;

  private ActivityMeIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lvMeIntegral, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TitleWhiteThemeBinding top, @NonNull TextView tvMeIntegralSum,
      @NonNull ChuckWaveView wave) {
    this.rootView = rootView;
    this.lvMeIntegral = lvMeIntegral;
    this.mainActScrollview = mainActScrollview;
    this.top = top;
    this.tvMeIntegralSum = tvMeIntegralSum;
    this.wave = wave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The inflater only uses the parent for
    // layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_me_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first, so a break leaves id pointing at the missing view. For example,
    // if main_act_scrollview is absent, lv_me_integral has already passed and the exception names
    // main_act_scrollview.
    missingId: {
      id = R.id.lv_me_integral;
      RecyclerView lvMeIntegral = rootView.findViewById(id);
      if (lvMeIntegral == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The include tag's root is wrapped in its own binding, so its inner views are reached
      // through top rather than directly from this class.
      TitleWhiteThemeBinding binding_top = TitleWhiteThemeBinding.bind(top);

      id = R.id.tv_me_integral_sum;
      TextView tvMeIntegralSum = rootView.findViewById(id);
      if (tvMeIntegralSum == null) {
        break missingId;
      }

      id = R.id.wave;
      ChuckWaveView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ActivityMeIntegralBinding((ConstraintLayout) rootView, lvMeIntegral,
          mainActScrollview, binding_top, tvMeIntegralSum, wave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
