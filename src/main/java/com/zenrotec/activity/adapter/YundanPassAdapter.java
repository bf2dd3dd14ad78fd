/*
 * Lists name and password pairs, one per row, with the password shown spaced out between a leading
 * * and a trailing #. The adapter copies the given list at construction, so later changes to the
 * caller's list do not show.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.UtilsEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称与密码列表适配器
 */
public class YundanPassAdapter extends RecyclerView.Adapter<YundanPassAdapter.ViewHolder> {

    private Context context;
    private List<UtilsEntity> data = new ArrayList<>();
    /**
     * Shared buffer reset at the start of every bind.
     */
    private StringBuilder sb = new StringBuilder();

    public YundanPassAdapter(Context context, List<UtilsEntity> data) {
        this.context = context;
        this.data.addAll(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yundan_pass,
                parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UtilsEntity utilsEntity = data.get(position);
        holder.tv_name.setText(utilsEntity.getValueOne());
        sb.delete(0, sb.length());
        sb.append("* ");
        // Each character is followed by a space, e.g. value two "123" becomes "* 1 2 3 #". Value
        // two must not be null.
        char[] passChars = utilsEntity.getValueTwo().toCharArray();
        for (char passChar : passChars) {
            sb.append(passChar).append(" ");
        }
        sb.append("#");
        holder.tv_pass.setText(sb);
        // Renders the divider view in software rather than through a hardware layer.
        holder.view.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        //设置第0条的上边距
        if (position == 0) {
            // The params are built from the row's width and height. The 19dp top margin goes on
            // the name text of the first row only.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            layout.setMargins(0, Utility.dip2px(context, 19), 0, 0);
            holder.tv_name.setLayoutParams(layout);
        }
        // The last row hides its divider and the others show it again, since a reused holder may
        // have had it hidden.
        if (position == data.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_pass;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.text_name);
            tv_pass = itemView.findViewById(R.id.text_pass);
            view = itemView.findViewById(R.id.view);
        }
    }
}
