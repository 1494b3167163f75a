/* Stand-in for recyclerview-swipe (com.yanzhenjie:recyclerview-swipe), whose served 1.1.4 builds on the
 * support library's RecyclerView and whose AndroidX successor renames these classes: told when a row (not its menu) is tapped. */
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
