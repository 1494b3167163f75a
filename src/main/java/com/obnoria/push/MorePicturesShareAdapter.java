/*
 * Binds picture strings to grid cells. Glide loads each into iv_pic and falls back to default_icon
 * on error, and iv_choose_icon is shown or hidden from the selection map. A tap only reports the
 * position to the listener; the owner flips the flag and calls setChooseIcon to redraw.
 */
package com.obnoria.push;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;
import java.util.Map;

public class MorePicturesShareAdapter extends BaseRecycleAdapter<String> {

    private Map<Integer, Boolean> map;
    private ClickChooseIconListener clickChooseIconListener;

    public MorePicturesShareAdapter(Context context, List<String> list, Map<Integer,Boolean> map) {
        super(context, list);
        this.map = map;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_share_pictures_more_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String picture) {
        ImageView imageView = holder.getImageView(R.id.iv_pic);
        Glide.with(mContext)
                .load(picture)
                .error(ContextCompat.getDrawable(mContext, R.drawable.default_icon))
                .into(imageView);
        ImageView ivChooseIcon = holder.getImageView(R.id.iv_choose_icon);
        // The map must hold an entry for every position, since a missing key would unbox null and
        // throw.
        if(map.get(position)){
            ivChooseIcon.setVisibility(View.VISIBLE);
        }else{
            ivChooseIcon.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if(clickChooseIconListener != null){
                    clickChooseIconListener.clickChooseIcon(position);
                }
            }
        });

    }

    /**
     * Replaces the map and redraws every cell, since any flag may have changed.
     */
    public void setChooseIcon(Map<Integer,Boolean> map){
        this.map = map;
        notifyDataSetChanged();
    }

    public void setClickChooseIconListener(ClickChooseIconListener clickChooseIconListener) {
        this.clickChooseIconListener = clickChooseIconListener;
    }

    public interface ClickChooseIconListener{
        void clickChooseIcon(int position);
    }
}
