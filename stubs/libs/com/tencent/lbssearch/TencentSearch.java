/* Stand-in for Tencent place search (com.tencent.lbssearch, bundled in tencent-map-vector-sdk, whose
 * served build does not fit the code): as the SDK does, a search asks Tencent's place service
 * (ws/place/v1) over HTTP through OkHttp, at the address of the app's server setting
 * (com.obnoria.Contents), and hands its places to the listener on the main thread. */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obnoria.Contents;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TencentSearch {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(Contents.SERVER).build();

    /**
     * The context is ignored here, while the SDK reads the app's map key from the manifest through
     * it; requests here carry only the built parameters and whatever the client's interceptor
     * adds.
     */
    public TencentSearch(Context context) {
    }

    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener) {
        ask("search", param.buildParameters(), listener);
    }

    public <T extends BaseObject> void suggestion(SuggestionParam param, HttpResponseListener<T> listener) {
        ask("suggestion", param.buildParameters(), listener);
    }

    /** Asks the place service's path with the parameters; its places become the path's result object. */
    private static <T extends BaseObject> void ask(final String path, Map<String, String> params,
                                                   final HttpResponseListener<T> listener) {
        HttpUrl.Builder url = HttpUrl.get("https://apis.map.qq.com/ws/place/v1/" + path).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            url.addQueryParameter(p.getKey(), p.getValue());
        }
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> listener.onFailure(-1, "地点搜索服务不可用", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                try {
                    JSONObject answer = new JSONObject(response.body().string());
                    if (answer.optInt("status", -1) != 0) {
                        throw new IOException(answer.optString("message"));
                    }
                    final T result = places(path, answer.optJSONArray("data"));
                    main.post(() -> listener.onSuccess(code, result));
                } catch (final Exception e) {
                    main.post(() -> listener.onFailure(code, e.getMessage(), e));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** The places ({id, title, address, location {lat, lng}}) as the path's result object. */
    @SuppressWarnings("unchecked")
    private static <T extends BaseObject> T places(String path, JSONArray data) {
        // Only title, address and location, plus the id of suggestions, are filled in here, while
        // the SDK's place entries carry more, such as category and distance.
        SearchResultObject search = new SearchResultObject();
        SuggestionResultObject suggestion = new SuggestionResultObject();
        search.data = new ArrayList<>();
        suggestion.data = new ArrayList<>();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject p = data.optJSONObject(i);
            JSONObject at = p.optJSONObject("location");
            SearchResultObject.SearchResultData s = new SearchResultObject.SearchResultData();
            SuggestionResultObject.SuggestionData g = new SuggestionResultObject.SuggestionData();
            g.id = p.optString("id");
            s.title = g.title = p.optString("title");
            s.address = g.address = p.optString("address");
            s.latLng = g.latLng = new LatLng(at.optDouble("lat"), at.optDouble("lng"));
            search.data.add(s);
            suggestion.data.add(g);
        }
        return (T) (path.equals("search") ? search : suggestion);
    }
}
