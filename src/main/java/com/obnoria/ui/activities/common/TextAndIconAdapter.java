package com.obnoria.ui.activities.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;

import java.util.List;

/**
 * Grid of facilities (gifts, appliances) on the detail screens: an icon over each name. The
 * caller passes the item layout, which holds iv_icon and tv_text.
 */
public class TextAndIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextAndIconAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
