/* Stand-in for RefreshRelativeLayout (package com.mbg.library), which no registry serves: the pull-up indicator's texts. */
package com.mbg.library;

public class DefaultNegativeRefreshers {

    public static class NegativeRefresherWithNodata {
        final String[] texts = {"上拉加载更多", "释放立即加载", "正在加载..."};

        /** The flag (false wherever the app builds one) is accepted and not used. */
        public NegativeRefresherWithNodata(boolean flag) {
        }
    }
}
