package com.obnoria.ui.activities.common;

import android.content.Context;

import com.obnoria.ui.activity_new.common.NewTypeAdapter;

import java.util.List;

/**
 * Single-choice list of the older filter screens; the same list as NewTypeAdapter.
 */
public class TypeAdapter extends NewTypeAdapter {

    public TypeAdapter(Context context, List<String> datas, int choosePosition) {
        super(context, datas, choosePosition);
    }
}
