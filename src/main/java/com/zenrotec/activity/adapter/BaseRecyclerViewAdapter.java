/*
 * Adapter over a caller-owned list that inflates the same layout for every row and leaves binding
 * to subclasses through onBindData. The list is kept by reference, so setData, clear and clearOne
 * also change the caller's list, and each one triggers a full refresh.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局列表的基类：子类只需绑定一行数据
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        onBindData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void onBindData(RecyclerViewHolder holder, T bean, int position);

    /** 追加数据 */
    public void setData(List<T> datas) {
        // Appends rather than replaces. Both the stored list and the argument must be non-null,
        // and the stored list must be mutable.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /** 删除一行 */
    public void clearOne(int position) {
        // Removes by index, and an out-of-range position throws.
        mDatas.remove(position);
        notifyDataSetChanged();
    }
}
