/*
 * Shows a list of strings to pick one from, drawing the row at index isClick in a highlight color
 * and every other row in a normal color. All binding happens in the payload-aware
 * onBindViewHolder. Tapping a row reports its position, the currently selected index and its text
 * to the listener. The selection itself changes only through setIsClick.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class PopChooseStringAdapter extends RecyclerView.Adapter<PopChooseStringAdapter.ViewHolder> {
    private List<String> data = new ArrayList<>();
    /**
     * Index of the highlighted row; it is 0 until setIsClick is called.
     */
    private int isClick = 0;
    private Context context;
    /**
     * An int payload such as this one boxes to Integer and so passes the payload check in the
     * three-argument bind.
     */
    public static final int NOTIFY_CLICK = 100006;
    private OnItemClickLitener mOnItemClickLitener;

    public PopChooseStringAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the index. Rows are recolored on their next bind, so a notify call is needed
     * before the change shows.
     */
    public void setIsClick(int clickposition) {
        isClick = clickposition;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClick(int position, int oldposition, String info);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_string, viewGroup, false));
    }

    //局部刷新
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base call forwards to the two-argument bind, which does nothing here.
        super.onBindViewHolder(holder, position, payloads);
        // When the first payload is an Integer, the color is refreshed; the full text and color
        // binding below then runs in every case.
        if (payloads.size() > 0) {
            if (payloads.get(0) instanceof Integer) {
                if (position == isClick) {
                    holder.tv.setTextColor(Color.parseColor("#1FB79F"));
                } else {
                    holder.tv.setTextColor(Color.parseColor("#595959"));
                }
            }
        }
        String info = data.get(position);
        holder.tv.setText(info);
        if (position == isClick) {
            holder.tv.setTextColor(Color.parseColor("#1FB79F"));
        } else {
            holder.tv.setTextColor(Color.parseColor("#595959"));
        }

        holder.itemView.setOnClickListener(view -> {
            // oldposition is the selection at tap time, while position is the one captured when
            // this row was bound. The listener must be set before any tap.
            mOnItemClickLitener.onItemClick(position,isClick,data.get(position));
        });
    }

    /**
     * Left empty because the three-argument overload does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.telno);
        }
    }
}
