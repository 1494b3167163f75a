/*
 * Tag adapter over strings that also keeps an index pos and a context; setPos changes the index
 * and calls notifyDataChanged so the tags are redrawn.
 */
package com.obnoria.ui.base;

import android.content.Context;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public abstract class BaseTagAdapter extends TagAdapter<String> {
    public int pos;
    public Context context;
    public BaseTagAdapter(List<String> datas,Context context,int pos) {
        super(datas);
        this.context = context;
        this.pos = pos;
    }

    /**
     * 改变item position
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataChanged();
    }
}
