/* Stand-in for OnRefreshListener of Aspsine's SwipeToLoadLayout (com.github.Aspsine:SwipeToLoadLayout),
 * which no registry serves: told when a refresh starts. */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
