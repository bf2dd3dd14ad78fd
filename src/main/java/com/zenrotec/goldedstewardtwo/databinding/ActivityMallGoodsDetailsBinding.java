/*
 * Resolves the views of activity_mall_goods_details: three buttons in a button row, a
 * pull-to-refresh scroll container, a loading progress bar, a WebView, a plain View and an
 * included title section, under a ConstraintLayout root. bind checks nine IDs in order, wraps the
 * include view through TitleWhiteThemeBinding.bind, and builds the binding only when every lookup
 * succeeds. getRoot returns the root, which callers either attach themselves or have attached
 * through the three-argument inflate.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldedstewardtwo.R;
import com.library.PullToRefreshScrollView;

public final class ActivityMallGoodsDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoodsBuy;

  @NonNull
  public final Button btnGoodsShoppingCartAdd;

  @NonNull
  public final Button btnShopStore;

  /**
   * Holds the nested binding made from the include view, not the view itself; the included views
   * are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final LinearLayout llButtonsGoods;

  /**
   * bind only finds this scroll container by ID and stores it, with no setup of its own.
   */
  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final View view;

  /**
   * Found like the others; any WebView settings or page loading are left to the code that uses
   * this binding.
   */
  @NonNull
  public final WebView wvBrowser;

  private ActivityMallGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoodsBuy, @NonNull Button btnGoodsShoppingCartAdd,
      @NonNull Button btnShopStore, @NonNull TitleWhiteThemeBinding include,
      @NonNull LinearLayout llButtonsGoods,
      @NonNull PullToRefreshScrollView mainActScrollview,
      @NonNull ProgressBar progressBarLoading, @NonNull View view, @NonNull WebView wvBrowser) {
    this.rootView = rootView;
    this.btnGoodsBuy = btnGoodsBuy;
    this.btnGoodsShoppingCartAdd = btnGoodsShoppingCartAdd;
    this.btnShopStore = btnShopStore;
    this.include = include;
    this.llButtonsGoods = llButtonsGoods;
    this.mainActScrollview = mainActScrollview;
    this.progressBarLoading = progressBarLoading;
    this.view = view;
    this.wvBrowser = wvBrowser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, not the parent; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_mall_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_goods_buy;
      Button btnGoodsBuy = rootView.findViewById(id);
      if (btnGoodsBuy == null) {
        break missingId;
      }

      id = R.id.btn_goods_shopping_cart_add;
      Button btnGoodsShoppingCartAdd = rootView.findViewById(id);
      if (btnGoodsShoppingCartAdd == null) {
        break missingId;
      }

      id = R.id.btn_shop_store;
      Button btnShopStore = rootView.findViewById(id);
      if (btnShopStore == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Reached only once the include view exists, and before ll_buttons_goods and the later IDs
      // are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.ll_buttons_goods;
      LinearLayout llButtonsGoods = rootView.findViewById(id);
      if (llButtonsGoods == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      // The resource entry is progressBar_loading while the field is progressBarLoading; if this
      // view is missing, the message shows the entry name.
      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wv_browser;
      WebView wvBrowser = rootView.findViewById(id);
      if (wvBrowser == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of another type, only after
      // all nine lookups pass.
      return new ActivityMallGoodsDetailsBinding((ConstraintLayout) rootView, btnGoodsBuy,
          btnGoodsShoppingCartAdd, btnShopStore, binding_include, llButtonsGoods,
          mainActScrollview, progressBarLoading, view, wvBrowser);
    }
    // With wv_browser absent, all eight earlier checks pass and id is still R.id.wv_browser when
    // the block breaks, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
