/* Stand-in for OnLoadMoreListener of Aspsine's SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout),
 * which no registry serves: told when loading the next page starts. */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
