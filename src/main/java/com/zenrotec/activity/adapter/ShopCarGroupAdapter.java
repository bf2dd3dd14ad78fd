/*
 * Lists shopping cart groups, one row per ShoppingCart. Each row has a check image, the text from
 * getBN, an optional notice built from getMPE and a nested RecyclerView of that group's getSD
 * entries. Tapping the text or the image calls the listener with the group position and the tapped
 * view, so the listener can tell the two apart. Tapping the image also flips the check state of
 * the group and of matching entries in place before notifying. The isDelect flag changes which
 * entries a group check selects and is handed to each nested ShopCarItemAdapter on rebind.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.SD;
import com.zenrotec.entities.ShoppingCart;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class ShopCarGroupAdapter extends RecyclerView.Adapter<ShopCarGroupAdapter.ViewHolder> {

    public static final int ITEM_TYPE = 200;

    private Context context;
    /**
     * Holds the caller's list by reference once setData is called, so clear also empties the
     * caller's list.
     */
    private List<ShoppingCart> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean isDelect = false;

    public ShopCarGroupAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShoppingCart> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Switching mode redraws every group so that the nested adapters are rebuilt with the new
     * flag.
     */
    public void isDelect(boolean isDelect) {
        this.isDelect = isDelect;
        notifyDataSetChanged();
    }

    /**
     * Full refresh for callers that changed ShoppingCart or SD state directly, such as the changes
     * made in toggleShopChecked.
     */
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopcar_group, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final ShoppingCart orders = data.get(i);
        viewHolder.shop.setText(orders.getBN());
        viewHolder.shop.setOnClickListener(v -> {
            dispatchShopClick(i, viewHolder, v);
        });
        // The image reflects the stored check state and is redrawn only on bind.
        if (orders.getIsChecked()) {
            viewHolder.image.setImageResource(R.drawable.ic_check);
        } else {
            viewHolder.image.setImageResource(R.drawable.ic_uncheck);
        }
        /**
         * 店铺的全选
         */
        viewHolder.image.setOnClickListener(v -> {
            toggleShopChecked(orders, i, viewHolder, v);
        });

        // The notice shows only when getISP and getISPH are both true. With getMPE returning 99 it
        // reads "购满99元，可免运费".
        if (orders.getISP() && orders.getISPH()) {
            viewHolder.reduction.setVisibility(View.VISIBLE);
            viewHolder.reduction.setText("购满" + orders.getMPE() + "元，可免运费");
        } else {
            viewHolder.reduction.setVisibility(View.GONE);
        }

        // The layout manager is set once per holder; the nested item adapter is rebuilt on rebind
        // so it carries the current group position, data and delete flag.
        if (viewHolder.adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            viewHolder.rv.setLayoutManager(manager);
        }
        // The nested adapter gets the group index i along with that group's getSD list.
        viewHolder.adapter = new ShopCarItemAdapter(context, orders.getSD(), i, isDelect);
        viewHolder.rv.setAdapter(viewHolder.adapter);
    }

    private void dispatchShopClick(int position, ViewHolder viewHolder, View view) {
        onItemClickListener.onItemClickListener(position, viewHolder.shop);
    }

    /**
     * Unchecking clears the group and all of its entries. Checking sets the group and, in delete
     * mode, every entry. Otherwise it sets only entries whose getISNU, getISUD, getISXJ and
     * getISKC are all false. The adapter does not redraw here, so the new state shows once the
     * listener or a caller triggers a refresh.
     */
    private void toggleShopChecked(ShoppingCart orders, int position, ViewHolder viewHolder, View view) {
        if (orders.getIsChecked()) {
            orders.setIsChecked(false);
            for (SD sd : orders.getSD()) {
                sd.setIsChecked(false);
            }
        } else {
            orders.setIsChecked(true);
            for (SD sd : orders.getSD()) {
                if (isDelect) {
                    sd.setIsChecked(true);
                } else if (!sd.getISNU() && !sd.getISUD() && !sd.getISXJ() && !sd.getISKC()) {
                    sd.setIsChecked(true);
                }
            }
        }
        // Passing the image view tells the listener that this was a check toggle and not a tap on
        // the text.
        onItemClickListener.onItemClickListener(position, viewHolder.image);
    }

    @Override
    public int getItemCount() {
        // data is null only if setData was given null.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView shop;
        TextView reduction;
        private ShopCarItemAdapter adapter;
        RecyclerView rv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.check_shop);
            shop = itemView.findViewById(R.id.text_shop);
            rv = itemView.findViewById(R.id.recycler);
            reduction = itemView.findViewById(R.id.text_reduction);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }
}
