/* Stand-in for recyclerview-swipe (com.yanzhenjie:recyclerview-swipe), whose served 1.1.4 builds on the
 * support library's RecyclerView and whose AndroidX successor renames these classes: the buttons of one side's menu. */
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    int width() {
        int width = 0;
        for (SwipeMenuItem item : items) {
            width += item.width;
        }
        return width;
    }
}
