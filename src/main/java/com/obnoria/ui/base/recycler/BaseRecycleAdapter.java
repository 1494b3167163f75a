package com.obnoria.ui.base.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: inflates the row layout that getItemLayoutId names, hands each item
 * to bindData and reports row taps to the OnItemClickListener with the row's position.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Subclasses whose rows keep per-item state switch this off, so rows are not reused.
     */
    protected boolean isRecyclable = true;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecycleAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    public abstract int getItemLayoutId(int viewType);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        holder.setIsRecyclable(isRecyclable);
        // The listener is read at tap time, so one set after the rows were bound still applies.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(holder.itemView, pos);
            }
        });
        bindData(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    /**
     * Same as setData, under the name the two-column filter adapters use.
     */
    public void setItems(List<T> items) {
        setData(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
