package com.obnoria.ui.activities.common;

import android.content.Context;

import com.obnoria.ui.activity_new.common.NewTabFlowAdapter;

import java.util.List;

/**
 * Single-choice tag row of the older screens: the tag at the chosen position is highlighted,
 * and setPos moves the highlight. It is the same row as NewTabFlowAdapter.
 */
public class TabFlowAdapter extends NewTabFlowAdapter {

    public TabFlowAdapter(List<String> datas, Context context, int pos) {
        super(datas, context, pos);
    }
}
