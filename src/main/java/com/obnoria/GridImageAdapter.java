/*
 * Lays out the chosen media at positions 0 to list.size()-1. While there are fewer than selectMax,
 * it adds one add tile at position list.size(). The list is the one handed to setList, so deleting
 * here also changes the caller's list. Each delete button reads its position at click time and
 * removes through delete, whose notifications bring the add tile back when a full grid loses a
 * picture.
 */
package com.obnoria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnoria.ui.view.viewpager.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格（房源主图、列表图、视频）：已选的图片按顺序排列，每张带删除按钮，少于 selectMax 张时最后是添加格。
 * The add tile has view type 1, which the forms' drag helpers leave in place. A delete removes the
 * picture here and then tells Callevents its position, so that the form drops the same entry from
 * its own list of addresses.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final Callevents mCallevents;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 删除了第 position 张图片
     */
    public interface Callevents {
        void Change(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener, Callevents callevents) {
        mContext = context;
        mOnAddPicClickListener = addPicClickListener;
        mCallevents = callevents;
    }

    /**
     * Neither this nor setList notifies the adapter, so the new count shows only after a refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Does nothing for a position outside the list.
     */
    public void delete(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            // Example with selectMax 9: nine pictures fill the grid with no add tile. After one is
            // removed eight remain, and 8 == 9 - 1, so the add tile appears at position 8.
            if (list.size() == selectMax - 1) {//满格时删一张，添加格回来
                notifyItemInserted(list.size());
            }
            // Rebinds the rows from position on, whose positions each moved down by one.
            notifyItemRangeChanged(position, list.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: three pictures give four items, and nine give nine with no add
        // tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full no position equals list.size(), so every item is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_add_pic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are recycled between the two kinds, so the cover, the delete button and the
        // click listener are reset on each bind.
        holder.tvCover.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPic.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.add_pic_icon));
            holder.ivPic.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        Glide.with(mContext).load(list.get(position).getAvailablePath()).centerCrop()
                .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon)).into(holder.ivPic);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivDelete.setOnClickListener(v -> {
            // The bound position goes stale after deletes before it, so the current one is read
            // here.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                // Removing first and then reporting the same index keeps the form's address list
                // aligned with this one.
                delete(index);
                if (mCallevents != null) {
                    mCallevents.Change(index);
                }
            }
        });
        holder.ivPic.setOnClickListener(v -> {
            if (mItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final ImageView ivDelete;
        final View tvCover;

        ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            ivDelete = view.findViewById(R.id.iv_delete_btn);
            tvCover = view.findViewById(R.id.tv_cover);
        }
    }
}
