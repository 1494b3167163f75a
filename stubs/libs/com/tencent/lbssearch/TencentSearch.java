/* Stand-in for Tencent place search (com.tencent.lbssearch, bundled in tencent-map-vector-sdk, whose
 * served build does not fit the code): there is no search service here;
 * every search reports onFailure on the main thread. */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

import java.io.IOException;

public class TencentSearch {
    public TencentSearch(Context context) {
    }

    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener) {
        fail(listener);
    }

    public <T extends BaseObject> void suggestion(SuggestionParam param, HttpResponseListener<T> listener) {
        fail(listener);
    }

    private static void fail(final HttpResponseListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(-1, "地点搜索服务不可用",
                new IOException("no place search service")));
    }
}
