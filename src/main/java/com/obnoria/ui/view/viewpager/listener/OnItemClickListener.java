package com.obnoria.ui.view.viewpager.listener;

/**
 * Told which banner page was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
