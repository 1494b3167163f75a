package com.obnoria.ui.base;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obnoria.AddItemActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AddeastActivity$31 implements View.OnClickListener {
    final AddeastActivity activity;
    final Map map;
    final List code;
    final List name;
    final AddItemActivity.popwin popwin;

    AddeastActivity$31(AddeastActivity activity, Map map, List code, List name, AddItemActivity.popwin popwin) {
        this.activity = activity;
        this.map = map;
        this.code = code;
        this.name = name;
        this.popwin = popwin;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> selectDirectionMap = new HashMap<>();
        List<String> selectDirection = new ArrayList<>();
        // map is read by index 0..size-1. Every index needs a Boolean entry, lined up with code
        // and name.
        for (int x = 0; x < map.size(); x++) {
            if ((Boolean) map.get(x)) {
                String key = (String) code.get(x);
                String value = (String) name.get(x);
                // Entries are keyed by code, so a repeated code keeps only its last name in the
                // JSON, while selectDirection keeps every name.
                selectDirectionMap.put(key, value);
                selectDirection.add(value);
            }
        }
        // With nothing selected there is no callback and the popup stays open.
        if (selectDirectionMap.size() > 0) {
            String data = JSON.toJSONString(selectDirectionMap);
            popwin.name(data, selectDirection);
            activity.popUtils.hidePop();
        }
    }
}
