/*
 * Keeps the caller's list object and shows its pictures in order, then one extra add row while
 * showsAddTile is true. Every row uses the same layout, and onBindViewHolder chooses the picture
 * form or the add form by position. All user actions go through one AddBtnClickListener: the add
 * tap, a delete tap with its position, and a cover choice, which also updates coverPos here. The
 * adapter never changes the list itself, so after a delete the caller must update the list and
 * call setData.
 */
package com.obnoria.ui.activities.common;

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
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures followed by an add tile, which goes once maxCount pictures are shown
 * or after hideLast(true). Each picture has a delete button (hidden by setNoShowDeteleIcon(true)).
 * When the adapter keeps a cover (coverPos not -2, -1 meaning none chosen yet), a tap on a
 * picture makes it the cover, which carries the "封面" tag.
 */
public class AddPicAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * The coverPos that switches the cover choice off.
     */
    private static final int NO_COVER = -2;

    private final Context context;
    private List<String> list;
    private int coverPos;
    /**
     * The most pictures allowed before the add tile hides; the constructor without this argument
     * keeps 8.
     */
    private int maxCount = 8;
    private boolean hideLast;
    private boolean noShowDeleteIcon;
    private AddBtnClickListener addBtnClickListener;

    public AddPicAdapter(Context context, List<String> list, int coverPos) {
        this.context = context;
        this.list = list;
        this.coverPos = coverPos;
    }

    public AddPicAdapter(Context context, List<String> list, int coverPos, int maxCount) {
        this(context, list, coverPos);
        this.maxCount = maxCount;
    }

    private boolean showsAddTile() {
        return !hideLast && list.size() < maxCount;
    }

    @Override
    public int getItemCount() {
        // With a cap of 8, 3 pictures give 4 rows; 8 pictures give 8 rows and no add tile.
        return list.size() + (showsAddTile() ? 1 : 0);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_pic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Rows are recycled, so each branch sets the visibility and click listener of every view
        // it uses.
        ImageView ivPic = holder.getImageView(R.id.iv_pic);
        ImageView ivDelete = holder.getImageView(R.id.iv_delete_btn);
        TextView tvCover = holder.getTextView(R.id.tv_cover);
        // Only the add tile reaches index list.size(), since it is the one extra row.
        if (position == list.size()) {
            // the add tile
            ivDelete.setVisibility(View.GONE);
            tvCover.setVisibility(View.GONE);
            ivPic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.add_pic_icon));
            ivPic.setOnClickListener(v -> {
                if (addBtnClickListener != null) {
                    addBtnClickListener.addBtnClick();
                }
            });
            return;
        }
        Glide.with(context).load(list.get(position))
                .error(ContextCompat.getDrawable(context, R.drawable.default_icon))
                .centerCrop().into(ivPic);
        // With a cover of -1, no row matches, so no tag shows until a picture is tapped.
        tvCover.setVisibility(coverPos != NO_COVER && position == coverPos ? View.VISIBLE : View.GONE);
        // The position is fixed when the row is bound; each setter calls notifyDataSetChanged,
        // which rebinds the rows so the position stays current.
        ivPic.setOnClickListener(v -> {
            if (coverPos == NO_COVER) {
                return;
            }
            // Rebinds all rows, moving the tag from the old cover to this picture, before telling
            // the listener.
            setCoverPos(position);
            if (addBtnClickListener != null) {
                addBtnClickListener.coverPos(position);
            }
        });
        ivDelete.setVisibility(noShowDeleteIcon ? View.GONE : View.VISIBLE);
        // Only reports the position; removing the picture is left to the listener.
        ivDelete.setOnClickListener(v -> {
            if (addBtnClickListener != null) {
                addBtnClickListener.deleteBtnClick(position);
            }
        });
    }

    public void setData(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the cover together with a single rebind.
     */
    public void setData(ArrayList<String> list, int coverPos) {
        this.list = list;
        this.coverPos = coverPos;
        notifyDataSetChanged();
    }

    public void setCoverPos(int coverPos) {
        this.coverPos = coverPos;
        notifyDataSetChanged();
    }

    /**
     * true removes the add tile whatever the count.
     */
    public void hideLast(boolean hideLast) {
        this.hideLast = hideLast;
        notifyDataSetChanged();
    }

    public void setNoShowDeteleIcon(boolean noShow) {
        this.noShowDeleteIcon = noShow;
        notifyDataSetChanged();
    }

    public void setAddBtnClickListener(AddBtnClickListener addBtnClickListener) {
        this.addBtnClickListener = addBtnClickListener;
    }

    public interface AddBtnClickListener {
        void addBtnClick();

        void deleteBtnClick(int position);

        void coverPos(int position);
    }
}
