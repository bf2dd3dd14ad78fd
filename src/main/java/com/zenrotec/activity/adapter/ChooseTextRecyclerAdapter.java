/*
 * Lists buildings by name and shows a tick image only on the row whose index equals isClick, which
 * starts at -1 so no row is ticked. The caller adds rows with setData and empties them with clear.
 * A tap reports the position and the previous selection to the listener, and the tick only moves
 * after setIsClick and a rebind.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.Building;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseTextRecyclerAdapter extends RecyclerView.Adapter<ChooseTextRecyclerAdapter.ViewHolder> {

    public static final int NOTIFY_CLICK = 10005;
    private List<Building> data = new ArrayList<>();
    private Context context;
    private OnChooseTextListener onChooseTextListener;
    private int isClick = -1;

    public ChooseTextRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current rows; call clear first to replace them.
     */
    public void setData(List<Building> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnChooseTextListener(OnChooseTextListener onChooseTextListener) {
        this.onChooseTextListener = onChooseTextListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_text, viewGroup, false));
    }

    /**
     * Empty because the payload overload below binds every row; its superclass call lands here and
     * does nothing.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List<Object> payloads) {
        super.onBindViewHolder(viewHolder, i, payloads);
        // With an Integer payload the tick is set here, and the steps below also run, so both
        // paths end with the same result: with isClick 3, only row 3 shows the tick.
        if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
            if (isClick == i) {
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img.setVisibility(View.GONE);
            }
        }
        Building bean = data.get(i);
        viewHolder.tv.setText(bean.getName());
        if (isClick == i) {
            viewHolder.img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img.setVisibility(View.GONE);
        }

        // The lambda keeps the position captured at bind time, which is passed along with the
        // selection held at tap time.
        viewHolder.itemView.setOnClickListener(view -> dispatchChooseTextClick(i, view));
    }


    private void dispatchChooseTextClick(int position, View view) {
        onChooseTextListener.onChooseTextListener(position, isClick);
    }

    @Override
    public int getItemCount() {
        // data starts as an empty list and is only appended to or cleared, so it is never null
        // here.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.text);
            img = itemView.findViewById(R.id.image);
        }
    }

    public interface OnChooseTextListener {
        void onChooseTextListener(int position, int isClick);
    }
}
