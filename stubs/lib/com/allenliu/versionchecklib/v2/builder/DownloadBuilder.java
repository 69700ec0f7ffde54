// Stand-in for the AllenVersionChecker library: executeMission fetches the version URL, hands the answer to the
// listener on the main thread and, if it offers a version, downloads that file into the app's cache.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final String requestUrl;
    private final RequestVersionListener listener;
    /**
     * This stub stores forceUpdateListener but never calls it.
     */
    private ForceUpdateListener forceUpdateListener;
    private boolean forceRedownload;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public void executeMission(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        AllenVersionChecker.getInstance().call(new Request.Builder().url(requestUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRequestVersionFailure(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        UIData uiData = listener.onRequestVersionSuccess(body);
                        // In this stub the download starts right away, with no prompt to the user.
                        if (uiData != null) download(context, uiData.getDownloadUrl());
                    }
                });
            }
        });
    }

    private void download(Context context, String url) {
        final File file = new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        if (file.exists() && !forceRedownload) return;
        AllenVersionChecker.getInstance().call(new Request.Builder().url(url).build()).enqueue(new Callback() {
            // Download failures are dropped in this stub.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                }
            }
        });
    }
}
