/* Stand-in for okhttputils (com.zhy:okhttputils), which no registry serves: sends a built request
 * through the client of OkHttpUtils and hands the outcome to the callback on the main thread. */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    private final Request request;
    private final boolean upload;

    public RequestCall(Request request, boolean upload) {
        this.request = request;
        this.upload = upload;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final int id = 0;
        Request r = upload ? request.newBuilder().method(request.method(),
                counting(request.body(), utils, callback, id)).build() : request;
        utils.getOkHttpClient().newCall(r).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                utils.runOnMain(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    utils.runOnMain(() -> callback.onError(call, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** The body, reporting to callback.inProgress as its bytes are written. */
    private static RequestBody counting(final RequestBody body, final OkHttpUtils utils,
                                        final Callback<?> callback, final int id) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final float share = total > 0 ? written * 1.0f / total : 1f;
                        utils.runOnMain(() -> callback.inProgress(share, total, id));
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
