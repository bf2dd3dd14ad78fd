/*
 * Shows address entries in item_address_list rows through BaseRecyclerViewAdapter, splitting each
 * combined name-and-phone string into two labels and showing a default marker where getISD() is
 * true. Taps on the edit icon and on the delete label both go to OnEditClickListener, which tells
 * them apart by the view it receives; a tap on the row itself goes to OnItemListener with the row
 * position. Both listeners must be set before rows can be tapped, because the click handlers call
 * them directly.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.entities.AddressSimple;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;

public class AddressRecyclerAdapter  extends BaseRecyclerViewAdapter<AddressSimple> {


    /**
     * Receives both edit and delete taps; the view argument is image_edit or tv_delete.
     */
    private OnEditClickListener onEditClickListener;
    private OnItemListener onItemListener;

    public interface OnEditClickListener {
        void onEditClickListener(int pos, View v);
    }
    public interface OnItemListener{
        void onItemListener(int pos);
    }

    public AddressRecyclerAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_address_list);
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    protected void onBindData(final RecyclerViewHolder holder, final AddressSimple bean, final int position) {
        // getNP() holds a name and a phone separated by a space; the phone is taken after the last
        // space, and a value with no space is shown as a name with an empty phone.
        String np = bean.getNP();
        // Example: "A B 123" gives cut 3, so the name label shows "A B" and the phone label shows
        // "123".
        int cut = np.lastIndexOf(' ');
        ((TextView) holder.getView(R.id.name)).setText(cut < 0 ? np : np.substring(0, cut));
        ((TextView) holder.getView(R.id.phone)).setText(cut < 0 ? "" : np.substring(cut + 1));
        ((TextView) holder.getView(R.id.address)).setText(bean.getAD());
        // Both branches set visibility because a reused row may still show the marker from an
        // earlier address.
        if (bean.getISD()) {
            holder.getView(R.id.image_default).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.image_default).setVisibility(View.GONE);
        }
        // Each lambda captures the position at bind time, so the listeners get that index, not a
        // later adapter position.
        holder.getView(R.id.image_edit).setOnClickListener(v -> {
            onEditImageClick(position,holder,v);
        });
        holder.getView(R.id.tv_delete).setOnClickListener(v -> {
            onDeleteClick(position,holder,v);
        });
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position,v);
        });
    }

    private void onEditImageClick(int position, RecyclerViewHolder holder, View v) {
        // Passes the holder's image_edit view rather than v.
        onEditClickListener.onEditClickListener(position, holder.getView(R.id.image_edit));
    }

    private void onDeleteClick(int position, RecyclerViewHolder holder, View v) {
        // Delete is reported through the edit listener; only the tv_delete view argument marks it
        // as a delete.
        onEditClickListener.onEditClickListener(position, holder.getView(R.id.tv_delete));
    }

    private void onItemClick(int position, View v) {
        onItemListener.onItemListener(position);
    }
}
