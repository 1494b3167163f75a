/*
 * Builds one tag view per string for a flow layout, styling the tag whose index equals pos as
 * selected (white text on the c2 shape) and every other tag with c_d2 text on the f5 background.
 * Calling setData stores a new index and asks the adapter to redraw, so each later getView call
 * sees the new selection.
 */
package com.obnoria.ui.activities.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.BaseTagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class NewTagFlowLayoutAdapter extends BaseTagAdapter {

    /**
     * Index of the highlighted tag; as an int field it starts at 0, so the first tag is
     * highlighted until setData is called.
     */
    private int pos;

    public NewTagFlowLayoutAdapter(List<String> datas, Context context, int tag) {
        super(datas, context, tag);
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_selection_multi_item_layout, null);

        TextView textView = inflate.findViewById(R.id.tv_type);
        textView.setText(o);
        if (pos == position) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.c2_bg_shape));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.c_d2));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.f5_slide));
        }
        // Size comes from dimension resources (width x215, height y100), with margins of y25 on
        // top, y20 on the right and bottom, and none on the left; it is set in code because the
        // layout is inflated without a parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.x215), (int) context.getResources().getDimension(R.dimen.y100));
        layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.y25), (int) context.getResources().getDimension(R.dimen.y20), (int) context.getResources().getDimension(R.dimen.y20));
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    public void setData(int pos) {
        this.pos = pos;
        this.notifyDataChanged();
    }

}
