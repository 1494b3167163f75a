/* Stand-in for RefreshRelativeLayout (package com.mbg.library), which no registry serves: told when a refresh of one direction starts. */
package com.mbg.library;

public interface ISingleRefreshListener {
    void onRefresh();
}
