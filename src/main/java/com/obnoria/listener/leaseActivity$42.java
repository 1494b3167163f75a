package com.obnoria.listener;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obnoria.AddItemActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class leaseActivity$42 implements View.OnClickListener {
    final leaseActivity activity;
    final Map map;
    final List code;
    final List name;
    final AddItemActivity.popwin popWin;

    leaseActivity$42(leaseActivity activity, Map map, List code, List name, AddItemActivity.popwin popWin) {
        this.activity = activity;
        this.map = map;
        this.code = code;
        this.name = name;
        this.popWin = popWin;
    }

    @Override
    public void onClick(View v) {
        Map<String,String> selectstrings = new HashMap<>();
        List namesList = new ArrayList<String>();

        // Same positional rule as the selection map: keys run 0..size-1 with matching entries in
        // code and name. A missing or null flag throws on unboxing.
        for (int i = 0; i < this.map.size(); ++i) {
            if ((Boolean)this.map.get(i)) {
                // Entries are keyed by code, so two selected items with the same code leave a
                // single map entry, while namesList still gets both names.
                selectstrings.put((String)this.code.get(i),(String)this.name.get(i));
                namesList.add((String)this.name.get(i));
            }
        }

        // With nothing selected, popWin is not called and the popup stays open.
        if (selectstrings.size() > 0) {
            this.popWin.name(JSON.toJSONString(selectstrings),namesList);
            this.activity.popUtils.hidePop();
        }

    }
}
