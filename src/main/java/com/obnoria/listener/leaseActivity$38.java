package com.obnoria.listener;

import android.view.View;

import java.util.List;
import java.util.Map;

class leaseActivity$38 implements View.OnClickListener {
    final leaseActivity activity;
    final Map map;
    final List name;
    final List code;

    leaseActivity$38(leaseActivity activity, Map map, List name, List code) {
        this.activity = activity;
        this.map = map;
        this.name = name;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        StringBuilder list = new StringBuilder();
        String code = "";
        StringBuilder codeBuilder = new StringBuilder(code);
        // The map is keyed by Integer position 0..size-1. name and code must hold entries at the
        // same positions. A missing key or a null flag throws when it is unboxed to Boolean.
        for(int i=0;i<this.map.size();i++){
            if ((Boolean)this.map.get(i)){
                list.append((String) this.name.get(i));
                // Each selected entry is followed by its separator. For example, picking "A" and
                // "B" with codes 1 and 2 builds "A、B、" and "1,2,".
                list.append("、");
                codeBuilder.append((String) this.code.get(i));
                codeBuilder.append(",");
            }
        }

        if (list.length()>0){
            list.substring(0,list.length()-1);
        }

        if (codeBuilder.length()>0){
            codeBuilder.substring(0,codeBuilder.length()-1);
        }
    }

}
