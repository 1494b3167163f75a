/* Stand-in for RefreshRelativeLayout (package com.mbg.library), which no registry serves: the pull-down indicator's texts. */
package com.mbg.library;

public class DefaultPositiveRefreshers {

    public static class PositiveRefresherWithText {
        final String[] texts = {"下拉刷新", "释放立即刷新", "正在刷新..."};

        /** The flag (false wherever the app builds one) is accepted and not used. */
        public PositiveRefresherWithText(boolean flag) {
        }
    }
}
