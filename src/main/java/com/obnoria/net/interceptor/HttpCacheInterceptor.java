package com.obnoria.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the JSON API: each answer is stored in the client's cache with the cache
 * rule of its request, or, when the request names none, as stale at once (the cache then only
 * serves it when asked to).
 */
public class HttpCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String cacheControl = request.cacheControl().toString();
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl.isEmpty() ? "public, max-age=0" : cacheControl)
                .build();
    }
}
