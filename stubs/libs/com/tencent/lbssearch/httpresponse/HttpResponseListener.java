/* Stand-in for Tencent place search (com.tencent.lbssearch, bundled in tencent-map-vector-sdk, whose
 * served build does not fit the code): TencentSearch asks the place service;
 * the answer handler. */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
