/*
 * A RecyclerView with only the layout-inflation constructor and no behaviour of its own, so it
 * scrolls like a plain list.
 */
package com.obnoria.agency;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的列表（收入页保留的字段类型）。
 */
public class AutoPollRecyclerView extends RecyclerView {

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
