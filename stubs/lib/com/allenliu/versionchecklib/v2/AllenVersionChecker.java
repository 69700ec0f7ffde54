// Stand-in for the AllenVersionChecker library: starts version checks and cancels the ones still running.
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final OkHttpClient client = new OkHttpClient();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    public Call call(Request request) {
        return client.newCall(request);
    }

    public void cancelAllMission(Context context) {
        client.dispatcher().cancelAll();
    }
}
