/*
 * Each OssUtils object starts the whole upload from its constructor on a new thread, then posts
 * the outcome back to the main looper. The static upload method does the network call and the
 * parsing, and it returns null on any failure; the constructor turns that null into listener.fail.
 * One OkHttpClient is shared by every upload.
 */
package com.obnoria.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.obnoria.Contents;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.upload.UploadBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local pictures (type 2) or a video (type 1) as soon as it is made, and hands the
 * addresses they got, in the order of the paths, to the listener on the main thread. The files go
 * in one multipart post to the upload service (InterfaceConstant.UPLOAD) with the request fields
 * that Presenter.upload sends, as "uploadImages" or "vedio" parts; the answer's
 * paramBody.files.uploadImages or .vedio holds the addresses.
 */
public class OssUtils {
    private static final String TAG = "OssUtils";
    /**
     * A single client for all uploads, with the Contents.SERVER interceptor applied to each
     * request.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(Contents.SERVER).build();

    public OssUtils(Context context, ArrayList<String> paths, int type, OnResultListener listener) {
        // This Handler is bound to the main looper, so the listener runs on the UI thread
        // whichever thread builds the object.
        Handler main = new Handler(Looper.getMainLooper());
        // execute blocks until the server answers, so the work runs off the calling thread.
        new Thread(() -> {
            ArrayList<String> urls = upload(context, paths, type);
            main.post(() -> {
                if (urls == null) {
                    listener.fail();
                } else {
                    listener.success(type, urls);
                }
            });
        }).start();
    }

    /**
     * Returns the addresses in path order. It returns null when the request or the parsing throws,
     * or when the number of addresses differs from the number of paths.
     */
    private static ArrayList<String> upload(Context context, List<String> paths, int type) {
        RequestBean bean = RequestParam.createRequestHandle(context, ProtocolConstant.PROTOCOL_UPLOAD);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("clientId", bean.getClientId())
                .addFormDataPart("deviceId", bean.getDeviceId())
                .addFormDataPart("requestUUID", bean.getRequestUUID())
                .addFormDataPart("sessionId", bean.getSessionId())
                .addFormDataPart("deviceName", bean.getDeviceName())
                .addFormDataPart("deviceType", bean.getDeviceType())
                .addFormDataPart("protocol", Integer.toString(ProtocolConstant.PROTOCOL_UPLOAD));
        // Type 1 sends every file as a "vedio" part of video/mp4; any other type sends
        // "uploadImages" parts of image/jpeg.
        String part = type == 1 ? "vedio" : "uploadImages";
        MediaType mediaType = MediaType.parse(type == 1 ? "video/mp4" : "image/jpeg");
        for (String path : paths) {
            File file = new File(path);
            // Every path adds one more part under the same name, so three paths give three
            // "uploadImages" parts.
            body.addFormDataPart(part, file.getName(), RequestBody.create(mediaType, file));
        }
        Request request = new Request.Builder().url(Contents.admin + "/" + InterfaceConstant.UPLOAD)
                .post(body.build()).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = client.newCall(request).execute()) {
            // The answer is parsed twice: first the outer BackResult, then its paramBody string as
            // an UploadBackBean. A null body, files or list throws here and is caught below as a
            // failure.
            BackResult result = new Gson().fromJson(response.body().string(), BackResult.class);
            UploadBackBean back = new Gson().fromJson(result.getParamBody(), UploadBackBean.class);
            List<String> urls = type == 1 ? back.getFiles().getVedio() : back.getFiles().getUploadImages();
            // A partial answer, such as 3 paths but 2 addresses, counts as failure, so the
            // listener never gets a list that is out of step with the paths.
            if (urls == null || urls.size() != paths.size()) {
                return null;
            }
            return new ArrayList<>(urls);
        } catch (Exception e) {
            Log.e(TAG, "upload: " + e);
            return null;
        }
    }

    public interface OnResultListener {
        void success(int type, ArrayList<String> urls);

        void fail();
    }
}
