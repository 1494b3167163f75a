/* Stand-in for DUtil (com.othershe:dutil), which no registry serves: downloads a URL into
 * path/name through the OkHttp client of OkHttpUtils, reporting on the main thread. */
package com.othershe.dutil;

import android.content.Context;

import com.othershe.dutil.callback.SimpleDownloadCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DUtil {
    /**
     * The context is taken and not used, and no record of a download is kept, unlike DUtil, which
     * can resume an interrupted download from where it stopped.
     */
    public static Builder init(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String path;
        private String name;
        private String url;

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** The file is fetched in one stream, which gives the same file as parallel parts. */
        public Builder childTaskCount(int count) {
            return this;
        }

        public Builder build() {
            return this;
        }

        public void start(final SimpleDownloadCallback callback) {
            final OkHttpUtils utils = OkHttpUtils.getInstance();
            final File file = new File(path, name);
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (RuntimeException e) {
                callback.onError(String.valueOf(e.getMessage()));
                return;
            }
            utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    utils.runOnMain(() -> callback.onError(String.valueOf(e.getMessage())));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("download failed, response's code is: " + r.code());
                        }
                        final long total = r.body().contentLength();
                        utils.runOnMain(() -> callback.onStart(total, 0, 0));
                        file.getParentFile().mkdirs();
                        long done = 0;
                        int shown = 0;
                        try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                                done += n;
                                final long got = done;
                                final float percent = total > 0 ? got * 100f / total : 0;
                                if ((int) percent > shown) {
                                    shown = (int) percent;
                                    utils.runOnMain(() -> callback.onProgress(total, got, percent));
                                }
                            }
                        }
                        utils.runOnMain(() -> callback.onFinish(file));
                    } catch (IOException | RuntimeException e) {
                        utils.runOnMain(() -> callback.onError(String.valueOf(e.getMessage())));
                    }
                }
            });
        }
    }
}
