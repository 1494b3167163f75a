/*
 * Lists strings in text rows, colouring the row at choosePos with aa19 and all others with c1. The
 * position can be given at construction or changed later through setChoosePos, which redraws every
 * row so the old highlight is cleared.
 */
package com.obnoria.ui.activities.common.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.ui.base.recycler.RecyclerViewHolder;

import java.util.List;

public class TextRecyclerAdapter extends BaseRecycleAdapter<String> {

    /**
     * Stays 0 when the two-argument constructor is used, so the first row is highlighted.
     */
    private int choosePos;

    public TextRecyclerAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public TextRecyclerAdapter(Context context, List<String> data, int choosePos) {
        super(context, data);
        this.choosePos = choosePos;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        TextView textView = holder.getTextView(R.id.text_view);
        textView.setText(item);
        if (position == choosePos) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.aa19));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
        }
    }

    public void setChoosePos(int choosePos) {
        this.choosePos = choosePos;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.adapter_recycler_text_item;
    }
}
