/*
 * Renders each string as a chip whose text colour and background depend on that position's Boolean
 * in a shared selection map. setMap replaces the map and redraws all chips. Unlike
 * MultiSelectionAdapter it sets no layout params, so sizing comes from its own item layout.
 */
package com.obnoria.ui.activity_new.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Map;

// 多选筛选器
public class MultiSelectionNewAdapter extends TagAdapter<String> {
    private Context context;
    private Map<Integer, Boolean> selected;

    public MultiSelectionNewAdapter(List<String> equipments, Context mContext, Map<Integer, Boolean> selected) {
        super(equipments);
        context = mContext;
        this.selected = selected;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_new_selection_multi_item_layout, null);
        TextView tv = view.findViewById(R.id.tv_type);
        // Each position needs an entry in the map, because a missing key unboxes null and throws a
        // NullPointerException.
        if (!selected.get(position)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.c_d2));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.two_grag_shape));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.c2));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.two_org_shape));
        }
        tv.setText(s);
        return tv;

    }

    public void setMap(Map<Integer, Boolean> selectMap) {
        selected = selectMap;
        notifyDataChanged();
    }
}
