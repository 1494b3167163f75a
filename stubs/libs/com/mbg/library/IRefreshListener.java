/* Stand-in for RefreshRelativeLayout (package com.mbg.library), which no registry serves: told when a positive (pull-down) or negative (pull-up) refresh starts. */
package com.mbg.library;

public interface IRefreshListener {
    void onPositiveRefresh();

    void onNegativeRefresh();
}
