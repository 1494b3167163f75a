/* Stand-in for recyclerview-swipe (com.yanzhenjie:recyclerview-swipe), whose served 1.1.4 builds on the
 * support library's RecyclerView and whose AndroidX successor renames these classes: what a menu tap hands to the listener: the side, the row's adapter
 * position and the button's index, and a way to close the menu. */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int direction, adapterPosition, position;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int direction, int adapterPosition, int position) {
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    public int getDirection() {
        return direction;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        recyclerView.closeMenu();
    }
}
