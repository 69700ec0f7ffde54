// Stand-in for the okhttputils library (com.zhy.http.okhttp): form posts on okhttp3 with the
// callbacks delivered on the main thread. Only the members the app calls.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpClient client = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Each call here replaces the client; the library keeps the first client given and ignores
     * later ones.
     */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static class PostFormBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostFormBuilder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestCall build() {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Null values become empty here; the library passes them to FormBody.Builder.add,
                // which throws on null.
                body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void execute(final Callback callback) {
            final Callback cb = callback == null ? Callback.CALLBACK_DEFAULT : callback;
            final int id = 0;
            cb.onBefore(request, id);
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    deliver(cb, call, e, null, id);
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response's code is : " + response.code());
                        }
                        deliver(cb, call, null, cb.parseNetworkResponse(response, id), id);
                    } catch (Exception e) {
                        deliver(cb, call, e, null, id);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static void deliver(final Callback cb, final Call call, final Exception e, final Object result, final int id) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (e != null) {
                        cb.onError(call, e, id);
                    } else {
                        cb.onResponse(result, id);
                    }
                    cb.onAfter(id);
                }
            });
        }
    }
}
