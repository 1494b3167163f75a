/*
 * Binds a list of image URLs to icon rows in one of two modes, chosen by the pos field. With -1,
 * each image is a larger rectangular tile loaded by Glide, with default_icon shown on error. With
 * any other value, each image is a circular icon, and the row whose index equals pos is drawn
 * larger than the others. setPos changes that index after construction and makes every row rebind
 * so the sizes update.
 */
package com.obnoria.ui.activity_new.work.report;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.common.CommonResources;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class HeadAdapter extends BaseRecycleAdapter<String> {

    /**
     * Index of the enlarged row, or -1 for tile mode; a value that matches no row leaves every row
     * at the small size.
     */
    private int pos;

    public HeadAdapter(Context mContext, List<String> list, int pos) {
        super(mContext, list);
        this.pos = pos;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int pos, String imageUrl) {
        ImageView ivIcon = holder.getImageView(R.id.iv_head_icon);

        // Tests the field, not the bind parameter of the same name, which is compared only in the
        // else branch.
        if (this.pos == -1) {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) mContext.getResources().getDimension(R.dimen.y310), (int) mContext.getResources().getDimension(R.dimen.y230));
            lp.setMargins((int) mContext.getResources().getDimension(R.dimen.x20), (int) mContext.getResources().getDimension(R.dimen.y20), (int) mContext.getResources().getDimension(R.dimen.x20), 0);
            ivIcon.setLayoutParams(lp);
            Glide.with(mContext).load(imageUrl).error(ContextCompat.getDrawable(mContext, R.drawable.default_icon)).into(ivIcon);
        } else {
            RecyclerView.LayoutParams lp;
            if (pos == this.pos) {
                lp = new RecyclerView.LayoutParams((int) mContext.getResources().getDimension(R.dimen.y165), (int) mContext.getResources().getDimension(R.dimen.y165));
            } else {
                lp = new RecyclerView.LayoutParams((int) mContext.getResources().getDimension(R.dimen.y130), (int) mContext.getResources().getDimension(R.dimen.y130));
            }
            lp.setMargins((int) mContext.getResources().getDimension(R.dimen.x25), (int) mContext.getResources().getDimension(R.dimen.y40), (int) mContext.getResources().getDimension(R.dimen.x25), 0);
            ivIcon.setLayoutParams(lp);
            CommonResources.setCircleIcon(mContext, ivIcon, imageUrl, R.drawable.circle_default_icon);
        }
    }

    /**
     * A full rebind is needed because both the previously enlarged row and the newly chosen one
     * must change size.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.adapter_head_item;
    }
}
