package com.obnoria.business;

import android.view.View;

import java.util.List;
import java.util.Map;

class AddActivitynew$18 implements View.OnClickListener {
    final AddActivitynew this$0;
    final Map val$map;
    final List val$name;
    final List val$code;

    AddActivitynew$18(AddActivitynew activitynew, Map map, List list, List list1) {
        this.this$0 = activitynew;
        this.val$map = map;
        this.val$name = list;
        this.val$code = list1;
    }

    public void onClick(View view) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        // val$map is read by Integer keys 0 to size-1, and val$name and val$code must be at least
        // that long.
        for (int i = 0; i < val$map.size(); i++) {
            // Every index needs a Boolean value; a missing key fails on unboxing.
            if ((Boolean) val$map.get(i)) {
                // Each selected entry is followed by its separator, e.g. names "A、B、" and codes
                // "1,2,".
                stringBuilder.append((String) val$name.get(i));
                stringBuilder.append("、");
                stringBuilder2.append((String) val$code.get(i));
                stringBuilder2.append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        if (stringBuilder2.length() > 0) {
            stringBuilder2.substring(0, stringBuilder2.length() - 1);
        }
    }
}
