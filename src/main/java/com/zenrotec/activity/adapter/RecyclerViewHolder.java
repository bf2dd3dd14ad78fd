/*
 * Row holder that caches views by id in a SparseArray, so each id is usually looked up in the row
 * only once.
 */
package com.zenrotec.activity.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项的 ViewHolder，按 id 缓存查找过的控件
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id that is not found caches null, and it is searched again on the next call.
            views.put(viewId, view);
        }
        return view;
    }
}
