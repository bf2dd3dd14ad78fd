/*
 * Binds the shop store sort item: a LinearLayout root containing a MyGridView, a LinearLayout and
 * a Button. Both inflate overloads hand the new tree to bind. bind looks up the three children by
 * id and throws with the resource name of the first absent one.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.view.customview.MyGridView;

public final class ItemShopStoreSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's generic return type lets the lookup in bind assign straight to this MyGridView
   * type.
   */
  @NonNull
  public final MyGridView gvGoods;

  @NonNull
  public final LinearLayout llGoodsSort;

  /**
   * Typed as Button, because that is the widget found under tv_goods_sort.
   */
  @NonNull
  public final Button tvGoodsSort;

  private ItemShopStoreSortBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvGoods,
      @NonNull LinearLayout llGoodsSort, @NonNull Button tvGoodsSort) {
    this.rootView = rootView;
    this.gvGoods = gvGoods;
    this.llGoodsSort = llGoodsSort;
    this.tvGoodsSort = tvGoodsSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStoreSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopStoreSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflated root, not the parent, is what bind
    // receives. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_store_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStoreSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found under gv_goods that is not a MyGridView fails with ClassCastException at this
      // assignment rather than yielding null.
      id = R.id.gv_goods;
      MyGridView gvGoods = rootView.findViewById(id);
      if (gvGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods_sort;
      LinearLayout llGoodsSort = rootView.findViewById(id);
      if (llGoodsSort == null) {
        break missingId;
      }

      id = R.id.tv_goods_sort;
      Button tvGoodsSort = rootView.findViewById(id);
      if (tvGoodsSort == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemShopStoreSortBinding((LinearLayout) rootView, gvGoods, llGoodsSort,
          tvGoodsSort);
    }
    // Reached only via break, so id names the failed lookup; for example, it names ll_goods_sort
    // when the grid view was found but that container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
