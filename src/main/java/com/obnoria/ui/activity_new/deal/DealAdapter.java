/*
 * Feeds a grid with one cell per image path plus a trailing add cell. getItemCount stores
 * list.size() + 1 in mMaxPosition, and onBindViewHolder uses it to recognise the last position as
 * the add cell, hiding that cell once maxCount images are listed or after hideLast(true). Image
 * cells load through Glide and show a delete button unless isVisible is false. Add and delete taps
 * go to the AddBtnClickListener.
 */
package com.obnoria.ui.activity_new.deal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.tools.DensityUtils;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DealAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context context;
    private List<String> list;
    private int maxCount = 8;  //图片最大数量
    private int drawableId;
    private boolean isVisible;
    private AddBtnClickListener addBtnClickListener;
    private int mMaxPosition;
    private boolean end;

    public DealAdapter(Context context, List<String> list, int maxCount, boolean isVisible) {
        this.context = context;
        this.list = list;
        this.maxCount = maxCount;
        this.isVisible = isVisible;
        // A maxCount of 9 picks add_icon; any other value picks add_pic_icon_long, which also
        // serves as the load-error image.
        if(maxCount==9){
            drawableId = R.drawable.add_icon;
        }else {
            drawableId = R.drawable.add_pic_icon_long;
        }

    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_deal_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ImageView ivPic = holder.getImageView(R.id.iv_pic);
        ImageView ivDelete = holder.getImageView(R.id.iv_delete_btn);
            // mMaxPosition was set by getItemCount, which RecyclerView calls before binding.
            if (position == mMaxPosition - 1) {
                ivDelete.setVisibility(View.GONE);
                // Because && binds before ||, this reads (position == maxCount && mMaxPosition ==
                // maxCount + 1) || end. With maxCount 9 and nine images, the add cell at position
                // 9 is hidden, and end hides it at any size.
                if (position == maxCount && mMaxPosition == maxCount + 1||end) {
                    ivPic.setVisibility(View.GONE);
                } else {
                    ivPic.setClickable(true);
                    ivPic.setImageDrawable(ContextCompat.getDrawable(context,drawableId));
                    ivPic.setVisibility(View.VISIBLE);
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
                // Clearing the listener stops a recycled add cell's click from firing on an image.
                ivPic.setOnClickListener(null);
                Glide.with(context).load(list.get(position)).override(DensityUtils.px2dip(context, (int) (context.getResources().getDimension(R.dimen.x340))),
                        DensityUtils.px2dip(context, (int) (context.getResources().getDimension(R.dimen.y250))))
                        .error(ContextCompat.getDrawable(context,drawableId)).into(ivPic);

            }

            // The listener captures the bound position, and it is also set on the add cell, where
            // the button is hidden.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addBtnClickListener != null) {
                        addBtnClickListener.deleteBtnClick(position);
                    }
                }
            });

            // isVisible false hides every delete button, overriding the choices made above.
            if(!isVisible){
                ivDelete.setVisibility(View.GONE);
            }
        }

    @Override
    public int getItemCount() {
        mMaxPosition = list.size() + 1;
        return mMaxPosition;
    }

    public void setAddBtnClickListener(AddBtnClickListener addBtnClickListener) {
        this.addBtnClickListener = addBtnClickListener;
    }

    /**
     * Holds the given list itself, not a copy.
     */
    public void setData(ArrayList<String> listdata) {
        list = listdata;
        notifyDataSetChanged();
    }

    /*
     * 隐藏末尾的添加按钮
     * */
    public void hideLast(boolean b) {
        // Hides the add cell at any list size until hideLast is called again with false.
        end = b;
        notifyDataSetChanged();
    }


    public interface AddBtnClickListener {
        void addBtnClick();
        void deleteBtnClick(int position);
    }

}
