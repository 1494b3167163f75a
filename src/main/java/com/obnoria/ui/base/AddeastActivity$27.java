package com.obnoria.ui.base;

import android.view.View;

import java.util.List;
import java.util.Map;

class AddeastActivity$27 implements View.OnClickListener {
    final AddeastActivity activity;
    final Map map;
    final List name;
    final List code;

    AddeastActivity$27(AddeastActivity activity, Map map, List name, List code) {
        this.activity = activity;
        this.map = map;
        this.name = name;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        StringBuilder selectName = new StringBuilder();
        StringBuilder selectId = new StringBuilder();
        // map is read by index 0..size-1. Every index needs a Boolean entry, lined up with name
        // and code. A missing entry fails when it is unboxed.
        for (int x = 0; x < map.size(); x++) {
            if ((Boolean) map.get(x)) {
                // Names are joined with "、" and codes with ",", and each part is followed by its
                // separator.
                selectName.append((String) name.get(x)).append("、");
                selectId.append((String) code.get(x)).append(",");
            }
        }

        if (selectName.length() > 0) {
            selectName.substring(0, selectName.length() - 1);
        }

        if (selectId.length() > 0) {
            selectId.substring(0, selectId.length() - 1);

        }

    }
}
