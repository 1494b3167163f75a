/*
 * Callback for a long press on a RecyclerView item, receiving its holder, position and view.
 */
package com.obnoria.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    /**
     * position item
     */
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);

}
