/*
 * Feeds the attachment grid with one cell per image path plus a trailing add cell, found as in
 * DealAdapter through the mMaxPosition that getItemCount stores. Here isVisible true means view
 * mode, which hides the delete buttons, and setVisible switches mode while swapping the list and
 * the limit. Image taps report clickPic, the add cell reports addBtnClick, and delete buttons
 * report deleteBtnClick with the bound position. Cell size is derived from the screen width, so
 * context must be an Activity.
 */
package com.obnoria.ui.activity_new.deal;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context context;
    private List<String> list;
    private int maxCount = 8;  //图片最大数量

    private boolean isVisible;
    private int mMaxPosition;
    private AddBtnClickListener addBtnClickListener;

    public PicAdapter(Context context, List<String> list, int maxCount, boolean isVisible) {
        this.context = context;
        this.list = list;
        this.maxCount = maxCount;
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Holds the given list itself and redraws; AttachmentActivity passes false with a limit of 8
     * to enter edit mode.
     */
    public void setVisible(boolean visible, List<String> imageUrl, int maxCount) {
        isVisible = visible;
        list = imageUrl;
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_pic_item,parent,false));
    }

    @Override
    public int getItemCount() {
        // Side effect: stores the count that onBindViewHolder compares against.
        mMaxPosition = list.size() + 1;
        return mMaxPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ImageView ivPic = holder.getImageView(R.id.iv_pic);
        // This listener is set first for every cell, and the add cell replaces it below with the
        // add-button listener.
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addBtnClickListener != null) {
                    addBtnClickListener.clickPic(ivPic,position);
                }
            }
        });
        ImageView ivDelete = holder.getImageView(R.id.iv_delete_btn);
        if (position == mMaxPosition - 1) {
            ivDelete.setVisibility(View.GONE);
            // With maxCount 8 and eight paths there are nine items and position 8 is hidden, so
            // the add cell stops offering more; with 3 paths and maxCount 3 the add cell is hidden
            // too.
            if (position == maxCount && mMaxPosition == maxCount + 1) {
                ivPic.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.VISIBLE);
                // Width is half of the screen width minus the x125 dimension, which fits two
                // columns, and height is the y430 dimension.
                Glide.with(context).load(R.drawable.add_attachment_default_icon).override((int)((ScreenUtil.getWidth((Activity) context)-context.getResources().getDimension(R.dimen.x125))/2),
                        (int)(context.getResources().getDimension(R.dimen.y430))).centerCrop().into(ivPic);
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addBtnClickListener != null) {
                            addBtnClickListener.addBtnClick();
                        }
                    }
                });
            }
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.VISIBLE);
            // Failed loads fall back to default_icon.
            Glide.with(context).load(list.get(position)).override((int)((ScreenUtil.getWidth((Activity) context)-context.getResources().getDimension(R.dimen.x125))/2),
                    (int)(context.getResources().getDimension(R.dimen.y430)))
                    .error(R.drawable.default_icon).centerCrop().into(ivPic);

        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addBtnClickListener != null) {
                    addBtnClickListener.deleteBtnClick(position);
                }
            }
        });

        // In view mode the delete buttons are hidden on every cell, while taps on images stay
        // active.
        if(isVisible){
            ivPic.setClickable(true);
            ivDelete.setVisibility(View.GONE);
        }
    }
    public void setAddBtnClickListener(AddBtnClickListener addBtnClickListener) {
        this.addBtnClickListener = addBtnClickListener;
    }

    public void setData(ArrayList<String> listdata) {
        list = listdata;
        notifyDataSetChanged();
    }

    public interface AddBtnClickListener {
        void addBtnClick();
        void deleteBtnClick(int position);
        void clickPic(ImageView imageView,int position);
    }

}
