/*
 * Downloads a URL to a file through Retrofit while reporting progress. A network interceptor wraps
 * each response body in ProgressBody. On the first access to its source, ProgressBody calls
 * listener.onStartDownload with the length, then onProgress with a 0-100 percentage as bytes
 * arrive. download streams the body to the file on an io thread, reports errors to
 * listener.onFail, and delivers events to the observer on the main thread.
 */
package com.yt.gcgl.httpdriver.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadUtils {
    private ManageService service;
    private JsDownloadListener listener;

    public DownloadUtils(String baseUrl, JsDownloadListener listener) {
        this.listener = listener;
        // Every response from this client passes through ProgressBody, so the listener gets start
        // and progress calls for any request made with it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder().body(new ProgressBody(response.body())).build();
                    }
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ManageService.class);
    }

    /**
     * The observer is raw-typed. Because doOnNext runs first, it receives the ResponseBody only
     * after the file has been fully written.
     */
    public void download(String url, final File file, Observer observer) {
        service.download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // Reading byteStream pulls through ProgressBody.source, which is what
                        // fires the start and progress callbacks. An existing file is overwritten,
                        // and both streams are closed even if writing fails.
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[4096];
                            for (int n; (n = in.read(buf)) != -1; ) {
                                out.write(buf, 0, n);
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // This sits before observeOn, so onFail is called on the io thread, not
                        // the main thread. String.valueOf turns a null message into the text
                        // "null".
                        listener.onFail(String.valueOf(e.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private class ProgressBody extends ResponseBody {
        private ResponseBody body;
        private BufferedSource source;

        ProgressBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is built once and cached, so onStartDownload fires only on the first
            // call.
            if (source != null) {
                return source;
            }
            listener.onStartDownload(contentLength());
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    if (n != -1) {
                        read += n;
                        // An unknown length (-1) or zero length skips progress, which avoids
                        // dividing by zero. Example: 512 of 2048 bytes read gives 512*100/2048 =
                        // 25.
                        if (contentLength() > 0) {
                            listener.onProgress((int) (read * 100 / contentLength()));
                        }
                    }
                    return n;
                }
            });
            return source;
        }
    }
}
