/* Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: the part of a request
 * that every method shares (address, headers, form parameters). */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String name, String value) {
        headers.add(name, value);
        return (T) this;
    }

    /** A null value is sent as an empty one. */
    @SuppressWarnings("unchecked")
    public T addParams(String name, String value) {
        params.put(name, value == null ? "" : value);
        return (T) this;
    }

    public abstract RequestCall build();
}
