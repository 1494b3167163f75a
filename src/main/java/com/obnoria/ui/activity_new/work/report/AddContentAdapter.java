/*
 * Shows the chosen photos in a grid followed by one extra add tile, and reports add and delete
 * taps to an AddBtnClickListener. getItemCount returns the list size plus one and stores it in
 * mMaxPosition. onBindViewHolder uses that value to tell the last tile from the photo tiles. With
 * three photos present, the add tile's image is hidden. setData swaps the list reference and
 * redraws every tile.
 */
package com.obnoria.ui.activity_new.work.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnoria.R;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class AddContentAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private List<String> list;
    private Context context;
    private AddBtnClickListener addBtnClickListener;
    /**
     * Item count including the add tile. It is set in getItemCount, so it reflects the list as of
     * RecyclerView's last count query.
     */
    private int mMaxPosition;
    private int maxCount = 3;



    public AddContentAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_content_add_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // With 2 photos this returns 3: positions 0–1 are photos and 2 is the add tile.
        mMaxPosition = list.size() + 1;
        return mMaxPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final ImageView imageView = holder.getImageView(R.id.iv_pic);
        final ImageView deleteBtn = holder.getImageView(R.id.iv_delete_btn);
        // The last position is the add tile, which never shows a delete button.
        if (position == mMaxPosition - 1) {
            deleteBtn.setVisibility(View.GONE);
            // With 3 photos the count is 4 and position 3 is the add tile, so its image is hidden
            // and the grid offers no way to add more.
            if (position == maxCount && mMaxPosition == maxCount + 1) {//最多3个图片
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setClickable(true);
                Glide.with(context).load(R.drawable.add_content_icon).override((int) context.getResources().getDimension(R.dimen.x350), (int) context.getResources().getDimension(R.dimen.y280)).centerCrop().into(imageView);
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
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // A photo tile loads its path with Glide at a fixed size, falls back to default_icon
            // if loading fails, and is made non-clickable so only its delete button reacts.
            Glide.with(context).load(list.get(position)).error(R.drawable.default_icon).override((int) context.getResources().getDimension(R.dimen.x350), (int) context.getResources().getDimension(R.dimen.y280)).centerCrop().into(imageView);
            imageView.setClickable(false);
        }
        // The delete listener is set on every tile, including the add tile, where the button is
        // hidden.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addBtnClickListener != null) {
                    // Passes the position from this bind; the owner removes that index from its
                    // list.
                    addBtnClickListener.deleteBtnClick(position);
                }
            }
        });
    }


    public void setAddBtnClickListener(AddBtnClickListener addBtnClickListener) {
        this.addBtnClickListener = addBtnClickListener;
    }

    public interface AddBtnClickListener {
        void addBtnClick();

        void deleteBtnClick(int position);
    }


    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
