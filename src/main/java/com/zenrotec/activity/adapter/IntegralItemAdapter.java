/*
 * Lists score records with a signed score, a creation time shortened by Services.subStr, and a
 * title. setData keeps the caller's list object itself rather than copying it. Because of that,
 * clear empties that same list for its owner too.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Integrals;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class IntegralItemAdapter extends RecyclerView.Adapter<IntegralItemAdapter.ViewHolder> {

    private Context context;
    private List<Integrals> data;

    public IntegralItemAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
    }

    /**
     * Replaces the stored list reference instead of appending, unlike the other adapters here; a
     * null argument is tolerated by getItemCount.
     */
    public void setData(List<Integrals> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_integrals, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int presult) {
        Integrals integral = data.get(presult);
        // Only negative scores get a color set here, taken from the green color resource.
        if (integral.Score < 0) {
            holder.score.setTextColor(context.getResources().getColor(R.color.green));
        }
        // A plus sign is added for zero and above: 5 shows "+5", 0 shows "+0", and -3 shows "-3"
        // through String.valueOf.
        holder.score.setText(integral.Score < 0 ? String.valueOf(integral.Score) : "+" + integral.Score);
        holder.time.setText(Services.subStr(integral.Created));
        holder.title.setText(integral.Title);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 :  data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView score, time, title;

        public ViewHolder(View v) {
            super(v);
            score = v.findViewById(R.id.tv_integral_score);
            time = v.findViewById(R.id.tv_integral_date);
            title = v.findViewById(R.id.tv_integral_title);
        }
    }
}
