/*
 * Shows WeekendSignUp entries as rows with a name, a phone number and a picture loaded through
 * Glide. setData appends to the held list and clear empties it; both redraw all rows. A tap on a
 * row passes its position to the listener set with setOnItemClickLinstener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.WeekendSignUp;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

public class ContactRecyclerAdapter extends RecyclerView.Adapter<ContactRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * setData copies the caller's elements into this list with addAll, so the adapter does not
     * keep the caller's list object.
     */
    private List<WeekendSignUp> data = new ArrayList<>();
    private OnItemClickLinstener onItemClickLinstener;
    private RequestOptions options;

    public ContactRecyclerAdapter(Context context) {
        this.context = context;
        // The same placeholder and error image serve every row, so a missing or failed picture
        // still fills the image slot.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)//正在加载中的图片
                .error(R.mipmap.default_info);//加载失败的图片
    }

    public void setData(List<WeekendSignUp> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
        this.onItemClickLinstener = onItemClickLinstener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new  ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contactlist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final WeekendSignUp weekendSignUp = data.get(position);
        viewHolder.title.setText(weekendSignUp.getName());
        viewHolder.phone.setText(weekendSignUp.getTel());
        // Services.getImageUrl turns the stored image name into what Glide loads.
        Glide.with(context).load(Services.getImageUrl(weekendSignUp.getImage())).apply(options).into(viewHolder.image);
        // The captured position is from bind time, and every data change calls
        // notifyDataSetChanged, so it is refreshed on rebind.
        viewHolder.itemView.setOnClickListener( v -> {
            dispatchItemClick(position,v);
        });
    }

    private void dispatchItemClick(int position, View v) {
        onItemClickLinstener.onItemClickLinstener(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickLinstener{
        public void onItemClickLinstener(int position);
    }

    /**
     * Holds the three row views, looked up once per inflated row so that binds don't repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView image;
        TextView phone;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_title);
            phone = itemView.findViewById(R.id.text_phone);
            image = itemView.findViewById(R.id.image);
        }
    }
}
