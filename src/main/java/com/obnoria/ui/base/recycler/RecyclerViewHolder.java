package com.obnoria.ui.base.recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder shared by the list adapters. Each view is looked up once by id and kept, so a rebind
 * of a recycled row costs no further findViewById.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public RelativeLayout getRelativeLayout(int viewId) {
        return getView(viewId);
    }

    public LinearLayout getLinearLayout(int viewId) {
        return getView(viewId);
    }

    public RecyclerView getRecyclerView(int viewId) {
        return getView(viewId);
    }

    public RatingBar getRatingBar(int viewId) {
        return getView(viewId);
    }

    /**
     * The swipe-menu list nested in a row; typed by the caller's variable.
     */
    public <T extends RecyclerView> T getSwRecyclerView(int viewId) {
        return getView(viewId);
    }
}
