/* Stand-in for recyclerview-swipe (com.yanzhenjie:recyclerview-swipe), whose served 1.1.4 builds on the
 * support library's RecyclerView and whose AndroidX successor renames these classes: fills the menus of a row before it is swiped open. */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
