package com.obnoria.ui.activities.common;

import android.content.Context;

import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;

import java.util.List;
import java.util.Map;

/**
 * Multi-choice tags (facilities, house types) of the rental screens: the map says, by position,
 * which tags are chosen. The same tags as MultiSelectionAdapter.
 */
public class ComplimentaryFacilitiesAdapter extends MultiSelectionAdapter {

    public ComplimentaryFacilitiesAdapter(List<String> datas, Context context, Map<Integer, Boolean> selected) {
        super(datas, context, selected);
    }
}
