/*
 * Binds fragment_main_find, a LinearLayout root holding five text entries, a title, an ad banner,
 * and a SmartRefreshLayout with a RecyclerView. Here the refresh layout is a descendant found by
 * id like every other child, not the root. Either inflate overload produces the tree and hands its
 * root to bind. bind performs nine lookups in field order and constructs the holder only when all
 * succeed, after which the fields are final and non-null.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMainFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, like the four entries after it. bind assigns findViewById's result to this
   * type, so a view of another class at that id would throw ClassCastException.
   */
  @NonNull
  public final TextView llFindCza;

  @NonNull
  public final TextView llFindFreamarket;

  @NonNull
  public final TextView llFindInformation;

  @NonNull
  public final TextView llFindRecycl;

  @NonNull
  public final TextView llFindWeekend;

  @NonNull
  public final RecyclerView lvFindInformations;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Banner comes from the com.youth.banner library and is looked up by vp_find_ads like the text
   * views.
   */
  @NonNull
  public final Banner vpFindAds;

  private FragmentMainFindBinding(@NonNull LinearLayout rootView, @NonNull TextView llFindCza,
      @NonNull TextView llFindFreamarket, @NonNull TextView llFindInformation,
      @NonNull TextView llFindRecycl, @NonNull TextView llFindWeekend,
      @NonNull RecyclerView lvFindInformations, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvMainTitle, @NonNull Banner vpFindAds) {
    this.rootView = rootView;
    this.llFindCza = llFindCza;
    this.llFindFreamarket = llFindFreamarket;
    this.llFindInformation = llFindInformation;
    this.llFindRecycl = llFindRecycl;
    this.llFindWeekend = llFindWeekend;
    this.lvFindInformations = lvFindInformations;
    this.mainActScrollview = mainActScrollview;
    this.tvMainTitle = tvMainTitle;
    this.vpFindAds = vpFindAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, while attachToRoot false keeps the inflated
    // LinearLayout as the returned view. It is added to parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFindBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Nine lookups run, each preceded by setting id, and the first null result breaks out with id
    // still naming that view. For example, if the banner vp_find_ads is absent, the eight earlier
    // lookups succeed and the exception reports vp_find_ads.
    missingId: {
      id = R.id.ll_find_cza;
      TextView llFindCza = rootView.findViewById(id);
      if (llFindCza == null) {
        break missingId;
      }

      id = R.id.ll_find_freamarket;
      TextView llFindFreamarket = rootView.findViewById(id);
      if (llFindFreamarket == null) {
        break missingId;
      }

      id = R.id.ll_find_information;
      TextView llFindInformation = rootView.findViewById(id);
      if (llFindInformation == null) {
        break missingId;
      }

      id = R.id.ll_find_recycl;
      TextView llFindRecycl = rootView.findViewById(id);
      if (llFindRecycl == null) {
        break missingId;
      }

      id = R.id.ll_find_weekend;
      TextView llFindWeekend = rootView.findViewById(id);
      if (llFindWeekend == null) {
        break missingId;
      }

      id = R.id.lv_find_informations;
      RecyclerView lvFindInformations = rootView.findViewById(id);
      if (lvFindInformations == null) {
        break missingId;
      }

      // The refresh container is searched for by id here because it is a child of the LinearLayout
      // root, not the root itself.
      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.vp_find_ads;
      Banner vpFindAds = rootView.findViewById(id);
      if (vpFindAds == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's top element; another root type throws
      // ClassCastException, but only after all lookups have succeeded.
      return new FragmentMainFindBinding((LinearLayout) rootView, llFindCza, llFindFreamarket,
          llFindInformation, llFindRecycl, llFindWeekend, lvFindInformations, mainActScrollview,
          tvMainTitle, vpFindAds);
    }
    // Turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
