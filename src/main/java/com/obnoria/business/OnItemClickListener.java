/*
 * Callback interface that passes a clicked item's position to its listener.
 */
package com.obnoria.business;

public interface OnItemClickListener {
    void onItemClick(int position); //点击事件
}
