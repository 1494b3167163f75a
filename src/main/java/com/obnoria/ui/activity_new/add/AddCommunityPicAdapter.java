/*
 * Shows picked picture paths as cells followed by one trailing cell that acts as an add button, so
 * the item count is the list size plus one. getItemCount stores that count in mMaxPosition, and
 * onBindViewHolder uses it to tell the trailing cell from picture cells. Taps on the add cell and
 * on a picture's delete icon go to the registered AddBtnClickListener. setData swaps the list and
 * hideLast hides the add cell, and each redraws every cell.
 */
package com.obnoria.ui.activity_new.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.tools.DensityUtils;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddCommunityPicAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context context;
    private List<String> list;

    /**
     * The constructor always replaces this default.
     */
    private int maxCount = 8;
    private AddBtnClickListener addBtnClickListener;
    /**
     * When true, the trailing cell's image is hidden whatever the picture count.
     */
    private boolean end;
    /**
     * Set only in getItemCount, so binding uses the count from the latest getItemCount call.
     */
    private int mMaxPosition;
    /**
     * When false, delete icons are hidden on every cell.
     */
    private boolean isVisible;

    public AddCommunityPicAdapter(Context context, List<String> list, int maxCount, boolean isVisible) {
        this.context = context;
        this.list = list;
        this.maxCount = maxCount;
        this.isVisible = isVisible;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder havingHolder = new RecyclerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_pic_community_add_item, parent, false));
        return havingHolder;
    }

    @Override
    public int getItemCount() {
        // For example, three pictures give 4 items: positions 0 to 2 are pictures and position 3
        // is the add cell.
        this.mMaxPosition = list.size() + 1;
        return this.mMaxPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

        ImageView imageView = holder.getImageView(R.id.iv_pic);
        ImageView deleteImageView = holder.getImageView(R.id.iv_delete_btn);
        TextView mainTipTextView = holder.getTextView(R.id.tv_first_tag);
        if (position == mMaxPosition - 1) {    //最后一项
            mainTipTextView.setVisibility(View.GONE);
            deleteImageView.setVisibility(View.GONE);
            // With maxCount 8 and 8 pictures, mMaxPosition is 9 and this position is 8, so the add
            // cell hides once the limit is reached.
            if ((position == maxCount && mMaxPosition == maxCount + 1) || end) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setClickable(true);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.add_pic_icon_long));
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addBtnClickListener != null) {
                            addBtnClickListener.addBtnClick();
                        }
                    }
                });
            }
        } else {    //不是最后一项
            deleteImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // Holders are recycled, so this clears an add-button click that a holder may still
            // carry from binding the trailing cell.
            imageView.setOnClickListener(null);

            /** The first picture carries the main tag **/
            if (0 == position ) {
                mainTipTextView.setVisibility(View.VISIBLE);
            } else {
                mainTipTextView.setVisibility(View.GONE);
            }

            // The target size comes from dimension resources converted by DensityUtils.px2dip, and
            // a failed load shows add_pic_icon instead.
            Glide.with(context)
                    .load(list.get(position))
                    .override(DensityUtils.px2dip(context, (int) context.getResources().getDimension(R.dimen.x340)),
                            DensityUtils.px2dip(context, (int) context.getResources().getDimension(R.dimen.y250)))
                    .error(ContextCompat.getDrawable(context, R.drawable.add_pic_icon))
                    .into(imageView);
        }

        // Each cell captures its bound position, and that is the value reported to deleteBtnClick.
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addBtnClickListener != null) {
                    addBtnClickListener.deleteBtnClick(position);
                }
            }
        });

        // Runs after both branches, so it overrides the VISIBLE set for picture cells.
        if (!isVisible) {
            deleteImageView.setVisibility(View.GONE);
        }

    }

    public void setAddBtnClickListener(AddBtnClickListener addBtnClickListener) {
        this.addBtnClickListener = addBtnClickListener;
    }

    public interface AddBtnClickListener {
        void addBtnClick();

        void deleteBtnClick(int position);
    }

    public void setData(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void hideLast(boolean end) {
        this.end = end;
        notifyDataSetChanged();
    }

}
