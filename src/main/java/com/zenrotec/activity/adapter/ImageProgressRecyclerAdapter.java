/*
 * Runs another picture grid capped at maxImages (5 by default) with a trailing add cell, but all
 * binding happens in the payload overload of onBindViewHolder. A full bind sets the picture, close
 * button and cover badge, or the add cell; the NOTIFY_COVER payload updates only the badge, and
 * NOTIFY_SHADOW rebinds picture and handlers. After an Integer payload reaches the cell holding
 * the last picture, the OnLoadListener gets that layout position. The mutators notify differently:
 * the setData overloads append and send NOTIFY_SHADOW for a range, setOne, setAllData, clearOne
 * and clearAll refresh everything, and removeOne uses remove and insert notifications.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldedstewardtwo.R;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class ImageProgressRecyclerAdapter extends RecyclerView.Adapter {
    private LinkedList<String> data=new LinkedList<>();
    private OnItemClickLitener mOnItemClickLitener;
    private OnDeleteClickLitener mOnDeleteClickLitener;
    private OnLoadListener onLoadListener;
    private Context context;
    /**
     * The setter below does not notify, so a new cap appears only on the next refresh.
     */
    private int maxImages=5;
    /**
     * Payload flags sent with notifyItemChanged or notifyItemRangeChanged and matched in the
     * payload overload of onBindViewHolder.
     */
    public static final int NOTIFY_COVER=100000;
    public static final int NOTIFY_SHADOW=100001;

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public ImageProgressRecyclerAdapter(Context context) {
        this.context = context;
    }
    public void setData(String imagePath,int position){
        // The path is always appended at the end; position only names the cell to refresh, so it
        // refreshes the new picture only when it equals the old data size.
        this.data.add(imagePath);
        notifyItemChanged(position,NOTIFY_SHADOW);
    }
    public void setData(List<String> imagePaths,int position){
        this.data.addAll(imagePaths);
        // Refreshes imagePaths.size() cells starting at position; two paths with position 3
        // refresh cells 3 and 4.
        notifyItemRangeChanged(position,imagePaths.size(),NOTIFY_SHADOW);
    }
    public void setOne(String imagePath){
        this.data.add(imagePath);
        notifyDataSetChanged();
    }
    public void setAllData(LinkedList<String> imagePaths){
        this.data.addAll(imagePaths);
        notifyDataSetChanged();
    }
    public void clearOne(int position){
        // LinkedList.remove(int) throws for a position at or past data.size(), so the add cell
        // cannot be removed this way.
        this.data.remove(position);
        notifyDataSetChanged();
    }
    public void removeOne(int position){
        // The cell count is taken before removal so the two counts can be compared.
        int count = getItemCount();
        this.data.remove(position);
        notifyItemRemoved(position);
        // With maxImages 5 and 5 pictures, count is 5, and after removal 4 pictures plus the add
        // cell still make 5, so one insert follows the remove; with 3 pictures the count drops
        // from 4 to 3 and only the remove is sent.
        if(getItemCount()==count){
            // A full grid keeps its cell count: the add cell (or the next picture) comes in at the end.
            notifyItemInserted(count-1);
        }
    }

    public void clearAll(){
        this.data.clear();
        notifyDataSetChanged();
    }
    public void selectOne(int position){
        // Ignores the add cell and out-of-range positions; the extra change without a payload
        // fully rebinds whichever cell now sits at position.
        if(data.size()>position){
            removeOne(position);
            notifyItemChanged(position);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener listener){
        this.mOnItemClickLitener = listener;
    }
    public void setOnDeleteClickLitener(OnDeleteClickLitener listener){
        this.mOnDeleteClickLitener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolde(LayoutInflater.from(context).inflate(R.layout.item_imageprogress,viewGroup,false));
    }

    /**
     * RecyclerView calls the three-argument overload, and because that one is overridden below and
     * does not call this one, binding happens there.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolde viewHolde= (ViewHolde) holder;
        // An empty payload list means a full bind, as after notifyDataSetChanged, an insert, or a
        // change sent without a payload.
        if(payloads.isEmpty()){
            if(position<data.size()){
                String s = data.get(position);
                // Paths with a file extension load as local files; anything else goes through
                // Services.getImageUrl as a server key.
                if(s.contains(".")){
                    Glide.with(context)
                            .load(new File(s))
                            .into(viewHolde.image_main);
                }
                else{
                    Glide.with(context)
                            .load(Services.getImageUrl(s))
                            .into(viewHolde.image_main);
                }
                viewHolde.image_close.setVisibility(View.VISIBLE);
                // The lambdas capture the bind-time position; the handlers also pass
                // getLayoutPosition, read at click time, which tracks cells shifted by removeOne
                // without a rebind.
                viewHolde.itemView.setOnClickListener(v -> onFilledItemClicked(position, viewHolde,v));
                viewHolde.image_close.setOnClickListener(v -> onCloseImageClicked(position, viewHolde,v));
                if(viewHolde.getLayoutPosition()==0){
                    viewHolde.image_cover.setVisibility(View.VISIBLE);
                }
                else viewHolde.image_cover.setVisibility(View.INVISIBLE);

            }
            else {
                viewHolde.image_cover.setVisibility(View.INVISIBLE);
                viewHolde.image_close.setVisibility(View.INVISIBLE);
                viewHolde.image_main.setImageResource(R.mipmap.bg_addimage);
                viewHolde.progress.setVisibility(View.INVISIBLE);
                viewHolde.textView.setVisibility(View.INVISIBLE);
                // Clears status text so a recycled cell does not keep a picture's progress text on
                // the add cell.
                viewHolde.textView.setText("");
                viewHolde.itemView.setOnClickListener(v -> onEmptyItemClicked(position, viewHolde,v));
            }
        }
        else if(payloads.size() > 0 && payloads.get(0) instanceof Integer){
            int flag = (int) payloads.get(0);
            // Touches only the cover badge, leaving the picture, close button and handlers as they
            // were.
            if(flag == NOTIFY_COVER){
                if(viewHolde.getLayoutPosition()==0){
                    viewHolde.image_cover.setVisibility(View.VISIBLE);
                }
                else viewHolde.image_cover.setVisibility(View.INVISIBLE);

            }
            // Repeats the full bind for this cell, using the Refresh handlers, which call the same
            // listeners.
            if(flag==NOTIFY_SHADOW){
                if(position<data.size()){
                    String s = data.get(position);
                    if(s.contains(".")){
                        Glide.with(context)
                                .load(new File(s))
                                .into(viewHolde.image_main);
                    }
                    else{
                        Glide.with(context)
                                .load(Services.getImageUrl(s))
                                .into(viewHolde.image_main);
                    }
                    viewHolde.image_close.setVisibility(View.VISIBLE);
                    viewHolde.itemView.setOnClickListener(v -> onFilledItemRefreshClicked(position, viewHolde,v));
                    viewHolde.image_close.setOnClickListener(v -> onCloseImageRefreshClicked(position, viewHolde,v));

                    if(viewHolde.getLayoutPosition()==0){
                      viewHolde.image_cover.setVisibility(View.VISIBLE);
                    }
                    else viewHolde.image_cover.setVisibility(View.INVISIBLE);

                }
                else {
                    viewHolde.image_cover.setVisibility(View.INVISIBLE);
                    viewHolde.image_close.setVisibility(View.INVISIBLE);
                    viewHolde.image_main.setImageResource(R.mipmap.bg_addimage);
                    viewHolde.progress.setVisibility(View.INVISIBLE);
                    viewHolde.textView.setVisibility(View.INVISIBLE);
                    viewHolde.textView.setText("");
                    viewHolde.itemView.setOnClickListener(v -> onEmptyItemRefreshClicked(position, viewHolde,v));
                }

            }
            //这里加载完成图片后，显示背景和关闭按钮，所以判断data的长度和position
            if(data.size()==viewHolde.getLayoutPosition()+1)
            {
                // With 3 pictures, this fires when a payload reaches the cell at layout position
                // 2.
                onLoadListener.onLoadListener(viewHolde.getLayoutPosition());
            }

        }
    }

    private void onFilledItemClicked(int position, ViewHolde viewHolde,View v) {
        // The path is read at the current layout position, so it matches the cell's present place
        // even if the captured position has gone stale.
        mOnItemClickLitener.onItemClick(position,false,viewHolde.image_main,viewHolde.progress,viewHolde.textView, data.get(viewHolde.getLayoutPosition()),viewHolde.getLayoutPosition(),viewHolde.image_cover);
    }

    private void onCloseImageClicked(int position, ViewHolde viewHolde,View v) {
        mOnDeleteClickLitener.onDeleteClick(position,viewHolde.getLayoutPosition(),viewHolde.textView);
    }

    /**
     * isAdd true tells the listener this is the add cell rather than a picture.
     */
    private void onEmptyItemClicked(int position, ViewHolde viewHolde, View v) {

        mOnItemClickLitener.onItemClick(position,true,viewHolde.image_main,viewHolde.progress,viewHolde.textView,"", viewHolde.getLayoutPosition(),viewHolde.image_cover);

    }

    /**
     * The three Refresh handlers behave the same as their full-bind counterparts above.
     */
    private void onFilledItemRefreshClicked(int position, ViewHolde viewHolde, View v) {
        mOnItemClickLitener.onItemClick(position,false,viewHolde.image_main,viewHolde.progress,viewHolde.textView, data.get(viewHolde.getLayoutPosition()),viewHolde.getLayoutPosition(),viewHolde.image_cover);
    }

    private void onCloseImageRefreshClicked(int position, ViewHolde viewHolde, View v) {
        mOnDeleteClickLitener.onDeleteClick(position,viewHolde.getLayoutPosition(),viewHolde.textView);
    }

    private void onEmptyItemRefreshClicked(int position, ViewHolde viewHolde, View v) {
        mOnItemClickLitener.onItemClick(position,true,viewHolde.image_main,viewHolde.progress,viewHolde.textView,"", viewHolde.getLayoutPosition(),viewHolde.image_cover);
    }

    @Override
    public int getItemCount() {
        // With the default cap of 5: no pictures give 1 cell, 4 give 5 (4 plus add), and 5 give 5
        // with no add cell.
        if(data.size()<maxImages){
            return data.size()==0 ? 1:(data.size()+1);
        }
        else return maxImages;
    }
    class ViewHolde extends RecyclerView.ViewHolder{
        ImageView image_main;
        ImageView image_close;
        ImageView image_cover;
        View progress ;
        TextView textView ;
        ViewHolde( View itemView) {
            super(itemView);
            image_main=itemView.findViewById(R.id.image_main);
            image_close=itemView.findViewById(R.id.image_close);
            image_cover=itemView.findViewById(R.id.image_cover);
            progress = itemView.findViewById(R.id.view_shadow);
            textView = itemView.findViewById(R.id.text_loadingprogress);
        }
    }
    /**
     * postion is the index captured at bind time and layoutpostion the cell's position when
     * clicked.
     */
    public interface OnItemClickLitener{
       void onItemClick(int postion,boolean isAdd,ImageView image_main,View view,TextView tv,String filePath,int layoutpostion,ImageView image_cover);
    }
    public interface OnDeleteClickLitener{
       void onDeleteClick(int postion,int layoutPostion,TextView tv);
    }
    public interface OnLoadListener{
       void onLoadListener(int postion);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

}
