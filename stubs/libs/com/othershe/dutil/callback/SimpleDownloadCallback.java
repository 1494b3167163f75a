/* Stand-in for DUtil (com.othershe:dutil), which no registry serves: what a download reports, on
 * the main thread; progress is in percent. */
package com.othershe.dutil.callback;

import java.io.File;

public class SimpleDownloadCallback {
    public void onStart(long totalSize, long downloaded, float progress) {
    }

    public void onProgress(long totalSize, long downloaded, float progress) {
    }

    public void onFinish(File file) {
    }

    public void onError(String errorInfo) {
    }

    /** Called while a download waits for a free place; this one starts each at once. */
    public void onWait() {
    }
}
