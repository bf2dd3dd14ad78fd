/*
 * Drives a picture grid of at most maxImage cells, where each held string is either a local file
 * path (it contains a '.') loaded from disk, or a server key loaded through Services.getImageUrl.
 * While there are fewer than maxImage pictures, one extra trailing cell acts as the add button.
 * setData switches on upload mode: pictures past index LastDataSize are treated as new and handed
 * to the OnLoadListener once each, while older entries that are still local paths show the
 * upload-failed text. setChange only redisplays. Clicks and deletes go to listeners together with
 * the cell's views, so the caller updates the progress overlay and text itself.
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
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder>{
    private LinkedList<String> data=new LinkedList<>();
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnLoadListener onLoadListener;
    private Context context;
    /**
     * Caps the number of cells returned by getItemCount.
     */
    private int maxImage;
    /**
     * True after setData and false after setChange; it selects which branch onBindViewHolder
     * takes.
     */
    private boolean isAdd;
    /**
     * Indices strictly greater than this count as new pictures in setData mode; with a value of 2,
     * indices 3 and up are new, and indices 0 to 2 are old.
     */
    private int LastDataSize;
    /**
     * Paths whose upload has been started since the last setData; because it is keyed by path,
     * scrolling a cell out and back does not start it again, and the same path at two indices is
     * uploaded once.
     */
    private Set<String> startedUploads=new HashSet<>();

    public ImageAdapter(Context context, int maxImage) {
        this.context = context;
        this.maxImage = maxImage;
    }

    public void setData(List<String> data,int size) {
        isAdd=true;
        this.LastDataSize=size;
        // Clearing this before the refresh lets each new local path start a fresh upload on its
        // next bind.
        startedUploads.clear();
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public void setChange( LinkedList<String> data) {
        // Leaves LastDataSize and startedUploads untouched, and in this mode no binding starts an
        // upload.
        isAdd=false;
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_imageprogress,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // A position equal to data.size() is the trailing add cell, which only exists while fewer
        // than maxImage pictures are held.
        if(data.size()>i){
            String s = data.get(i);
            // The cover badge marks only the first picture.
            if(i==0){
                holder.image_cover.setVisibility(View.VISIBLE);
            }
            else {
                holder.image_cover.setVisibility(View.INVISIBLE);
            }
            holder.image_close.setVisibility(View.VISIBLE);
            holder.image_close.setOnClickListener(v -> onDeleteClicked(i,holder,v));

            if(isAdd){

                // With LastDataSize 2, index 3 takes this branch and index 2 falls to the else
                // below.
                if(LastDataSize+1<=i){

                  // A '.' marks a local file path; strings without one are treated as server keys.
                  if(s.contains(".")){

                      Glide.with(context)
                              .load(new File(s))
                              .into(holder.image_main);
                      holder.progress.setVisibility(View.VISIBLE);
                      // Resets any vertical scale left on the recycled shadow view, so the overlay
                      // starts at full height for this picture.
                      holder.progress.setScaleY(1f);
                      holder.itemView.setOnClickListener(v -> onLocalImageClicked( i,holder,v));
                      // Starts the upload only on the first bind of this path since setData; a null listener
                      // throws here.
                      if(startedUploads.add(s)){
                          onLoadListener.onLoadListener(i,holder.textView,holder.progress,holder.image_main,s);
                      }
                  }
                  else {
                      Glide.with(context)
                              .load(Services.getImageUrl(s))
                              .into(holder.image_main);
                      holder.progress.setVisibility(View.GONE);
                      holder.textView.setVisibility(View.GONE);
                      holder.itemView.setOnClickListener(v -> onRemoteImageClicked( i,holder,v));
                  }
                }
                else {
                    if(s.contains(".")){
                        Glide.with(context)
                                .load(new File(s))
                                .into(holder.image_main);
                        holder.progress.setVisibility(View.VISIBLE);
                        holder.progress.setScaleY(1f);
                        holder.textView.setVisibility(View.VISIBLE);
                        // A local path at an old index did not become a server key, so the cell
                        // shows the upload-failed, tap-to-retry text over the shadow.
                        holder.textView.setText(" 上传失败     点击重新上传");
                        holder.itemView.setOnClickListener(v -> onFailedImageClicked( i,holder,v));
                    }
                    else {
                        Glide.with(context)
                                .load(Services.getImageUrl(s))
                                .into(holder.image_main);
                        holder.progress.setVisibility(View.GONE);
                        holder.textView.setVisibility(View.GONE);
                        holder.itemView.setOnClickListener(v -> onUploadedImageClicked( i,holder,v));
                    }
                }
            }
            else {
                // Display-only mode: local paths still get the failed text, server keys show
                // plainly, and every filled cell shares one click handler.
                if(s.contains(".")){
                    Glide.with(context)
                            .load(new File(s))
                            .into(holder.image_main);
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.progress.setScaleY(1f);
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.textView.setText(" 上传失败     点击重新上传");
                }
                else {
                    Glide.with(context)
                            .load(Services.getImageUrl(s))
                            .into(holder.image_main);
                    holder.progress.setVisibility(View.GONE);
                    holder.textView.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(v -> onViewImageClicked( i,holder,v));
            }
        }
        else {
            // Add cell: hides the badges, overlay and text and shows the add-image drawable, since
            // a recycled holder may carry a picture's state.
            holder.image_cover.setVisibility(View.INVISIBLE);
            holder.image_close.setVisibility(View.INVISIBLE);
            holder.image_main.setImageResource(R.mipmap.bg_addimage);
            holder.progress.setVisibility(View.INVISIBLE);
            holder.textView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> onAddImageClicked( i,holder,v));
        }
    }

    private void onDeleteClicked(int i, ViewHolder holder, View v) {
        onDeleteClickListener.onDeleteClick(i,holder.textView);
    }

    /**
     * These five handlers pass the same arguments with isAdd false; only onAddImageClicked passes
     * true, which is how the listener tells the add cell from a picture.
     */
    private void onLocalImageClicked(int i, ViewHolder holder, View v) {
        onItemClickListener.onItemClickListener(i,holder.textView,holder.progress,holder.image_main,false);
    }
    private void onRemoteImageClicked(int i, ViewHolder holder, View v) {
        onItemClickListener.onItemClickListener(i,holder.textView,holder.progress,holder.image_main,false);
    }
    private void onFailedImageClicked(int i, ViewHolder holder, View v) {
        onItemClickListener.onItemClickListener(i,holder.textView,holder.progress,holder.image_main,false);
    }
    private void onUploadedImageClicked(int i, ViewHolder holder, View v) {
        onItemClickListener.onItemClickListener(i,holder.textView,holder.progress,holder.image_main,false);
    }
    private void onViewImageClicked(int i, ViewHolder holder, View v) {
        onItemClickListener.onItemClickListener(i,holder.textView,holder.progress,holder.image_main,false);
    }
    private void onAddImageClicked(int i, ViewHolder holder, View v) {
        onItemClickListener.onItemClickListener(i,holder.textView,holder.progress,holder.image_main,true);
    }

    @Override
    public int getItemCount() {
        // With maxImage 5: no pictures gives 1 cell, 3 pictures give 4 (3 plus add), and 5
        // pictures give 5 with no add cell.
        if(data.size()<maxImage){
           return data.size()==0 ? 1:(data.size()+1);
        }
        else return maxImage;
    }

    /**
     * progress holds the view_shadow overlay and textView the progress or status text that
     * listeners update.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image_main;
        ImageView image_close;
        ImageView image_cover;
        View progress ;
        TextView textView ;
        ViewHolder( View itemView) {
            super(itemView);
            image_main=itemView.findViewById(R.id.image_main);
            image_close=itemView.findViewById(R.id.image_close);
            image_cover=itemView.findViewById(R.id.image_cover);
            progress = itemView.findViewById(R.id.view_shadow);
            textView = itemView.findViewById(R.id.text_loadingprogress);
        }
    }
    public interface OnItemClickListener{
       void onItemClickListener(int postion,TextView tv,View view,ImageView imageView,boolean isAdd);
    }
    public interface OnDeleteClickListener{
        void onDeleteClick(int Position,TextView tv);
    }
    public interface OnLoadListener{
        void onLoadListener(int Position,TextView tv,View view,ImageView imageView,String imagePath);
    }
}
