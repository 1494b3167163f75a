package com.obnoria.business;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obnoria.AddItemActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AddActivitynew$25 implements View.OnClickListener {
    final AddActivitynew this$0;
    final Map val$map;
    final List val$code;
    final List val$name;
    final AddItemActivity.popwin val$popwin;

    AddActivitynew$25(AddActivitynew activitynew, Map map, List list, List list1, AddItemActivity.popwin popwin) {
        this.this$0 = activitynew;
        this.val$map = map;
        this.val$code = list;
        this.val$name = list1;
        this.val$popwin = popwin;
    }

    public void onClick(View view) {
        Map data = new HashMap();
        List<String> arr = new ArrayList<>();
        // val$map is read by Integer keys 0 to size-1 and must hold a Boolean for each.
        for (int i = 0; i < this.val$map.size(); i++) {
            if ((Boolean) this.val$map.get(i)) {
                // If a code repeats, the map keeps the last name while arr keeps every name.
                data.put((String) this.val$code.get(i), (String) this.val$name.get(i));
                arr.add((String) this.val$name.get(i));
            }
        }
        // With nothing selected, popwin is not called and the popup stays open.
        if (data.size() > 0) {
            this.val$popwin.name(JSON.toJSONString(data), arr);
            this.this$0.popUtils.hidePop();
        }
    }
}
