/*
 * Inflates a new TextView for each tag on every getView call and sets its text. It then picks
 * colour and background by mode: 2 gives the label style, and any other value gives the grey
 * style. The mode is fixed at construction, so switching style needs a new adapter.
 */
package com.obnoria.ui.activities.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnoria.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Read-only tags of the detail screens. Mode 1 shows plain grey tags (facilities, gifts, the
 * "无" placeholder), mode 2 the coloured label tags.
 */
public class TextTabFlowAdapter extends TagAdapter<String> {

    private final Context context;
    private final int mode;

    public TextTabFlowAdapter(List<String> datas, Context context, int mode) {
        super(datas);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The item layout's root must be a TextView, or this cast fails.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_text_tab_flow_item, parent, false);
        tv.setText(s);
        if (mode == 2) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.c2));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.label_bg_shape));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.c_d2));
            tv.setBackground(ContextCompat.getDrawable(context, R.drawable.f5_slide));
        }
        return tv;
    }
}
