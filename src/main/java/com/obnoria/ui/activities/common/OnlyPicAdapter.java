package com.obnoria.ui.activities.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.common.impl.OnOneBtnClickListener;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

/**
 * Grid of stored pictures (no add tile). A tap opens the pictures full screen; in delete mode
 * (setShowDeteleIcon(true)) each picture shows a delete button that reports its position and path
 * to the OnOneBtnClickListener.
 */
public class OnlyPicAdapter extends BaseRecycleAdapter<String> {

    private boolean showDeleteIcon;
    private OnOneBtnClickListener onOneBtnClickListener;

    public OnlyPicAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    /**
     * The third argument is the caller's number for the picture group and does not change the
     * grid.
     */
    public OnlyPicAdapter(Context context, List<String> datas, int group) {
        super(context, datas);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        ImageView ivPic = holder.getImageView(R.id.iv_pic);
        ImageView ivDelete = holder.getImageView(R.id.iv_delete_btn);
        holder.getTextView(R.id.tv_cover).setVisibility(View.GONE);
        Glide.with(mContext).load(item)
                .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon))
                .centerCrop().into(ivPic);
        ivPic.setOnClickListener(v -> ImagePagerActivity.startImagePagerActivity(mContext, mDatas, position,
                new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight())));
        ivDelete.setVisibility(showDeleteIcon ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(v -> {
            if (onOneBtnClickListener != null) {
                onOneBtnClickListener.onOneBtnClick(v, position, item);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_add_pic_item;
    }

    public void setShowDeteleIcon(boolean show) {
        this.showDeleteIcon = show;
        notifyDataSetChanged();
    }

    public void setOnOneBtnClickListener(OnOneBtnClickListener listener) {
        this.onOneBtnClickListener = listener;
    }
}
