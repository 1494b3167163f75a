/*
 * Renders each string as a tab in a flow layout. The tab whose position equals pos, which comes
 * from BaseTagAdapter, is drawn highlighted and every other tab is drawn plain. The list, the
 * context and chooseType are handed to the BaseTagAdapter constructor, and the context used here
 * also comes from that base class.
 */
package com.obnoria.ui.activity_new.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.obnoria.ui.base.BaseTagAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class NewTabFlowAdapter extends BaseTagAdapter {
    public NewTabFlowAdapter(List<String> equipments, Context mContext, int chooseType) {
        super(equipments,mContext,chooseType);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_flow_tab_new_item_layout, null);
        TextView tv = view.findViewById(R.id.tv_text);
        tv.setText(s);
        // Only one position can equal pos, so at most one tab is highlighted in each layout pass.
        if (pos==position) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.org));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.fff0e5_bg_shape));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.black));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.f5f6f8_slide));
        }
        return tv;
    }
}
