/*
 * Renders each string as a chip in a flow layout. The chip is styled as selected or unselected by
 * looking up its position in a shared map from position to Boolean. setMap swaps in a new map and
 * asks the layout to rebuild every chip. The map must hold an entry for each position, because a
 * missing key unboxes null and throws a NullPointerException.
 */
package com.obnoria.ui.activity_new.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Map;

// 多选筛选器
public class MultiSelectionAdapter extends TagAdapter<String> {
    private Context context;
    private Map<Integer, Boolean> selected;

    public MultiSelectionAdapter(List<String> equipments, Context mContext, Map<Integer, Boolean> selected) {
        super(equipments);
        context = mContext;
        this.selected = selected;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The view is inflated with no parent and only the inner TextView is returned, so the
        // chip's size and margins are set on that TextView directly below.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_selection_multi_item_layout, null);
        TextView tv = view.findViewById(R.id.tv_type);
        if (!selected.get(position)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.c_d2));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.f5_slide));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.c2_bg_shape));
        }
        tv.setText(s);
        // The height and the right and bottom margins come from dimension resources, which gives
        // every chip the same height and the same spacing from its neighbours.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.y100));
        layoutParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.y20), (int) context.getResources().getDimension(R.dimen.y20));
        tv.setLayoutParams(layoutParams);
        return tv;

    }

    public void setMap(Map<Integer, Boolean> selectMap) {
        selected = selectMap;
        notifyDataChanged();
    }
}
