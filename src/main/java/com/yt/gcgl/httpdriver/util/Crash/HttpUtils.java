/*
 * Sends form-encoded POSTs through one Retrofit client whose paths resolve against
 * DriverApi.API_URL_W, and turns each reply into ApiCallback calls. Callers build parameters with
 * getParamMap, which adds the stored token when there is one, then call post. The reply is read
 * into ApiResponse, and only code 1 has its data parsed again into the callback's type. A non-null
 * callback gets onUnify before its success or failure call.
 */
package com.yt.gcgl.httpdriver.util.Crash;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.ApiCallback;
import com.yt.gcgl.httpdriver.util.ApiResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {

    private ApiService service;


    /**
     * The client is built only once, because the constructor is private and runs only from the
     * holder class.
     */
    private HttpUtils() {

        OkHttpClient.Builder client = new OkHttpClient.Builder();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApi.API_URL_W)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(ApiService.class);
    }

    public static HttpUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so INSTANCE is
     * created lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static HttpUtils INSTANCE = new HttpUtils();
    }

    /**
     * Returns a new map on each call so callers can add their own entries. The token is added only
     * when it is non-empty.
     */
    public static HashMap<String, Object> getParamMap() {
        HashMap<String, Object> paramMap = new HashMap<>();

        String token = AccountHelper.getToken();
        if (!TextUtils.isEmpty(token)) {
            paramMap.put("token", token);
        }

        return paramMap;
    }

    public <T> void post(String url, Map<String, Object> params, final ApiCallback<T> callback) {
        Call<ResponseBody> call = service.post(url, params);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (null == callback)
                        return;
                    callback.onUnify();
                    // A non-2xx reply has a null body, which throws here and is reported as code
                    // -1.
                    String responseStr = response.body().string();
                    Gson gson = new Gson();
                    ApiResponse apiResponse = gson.fromJson(responseStr, ApiResponse.class);
                    int status = apiResponse.getCode();
                    String message = apiResponse.getMessage();

                    if (status == 1){

                        // The first parse into ApiResponse cannot know T, so the data is turned
                        // back into JSON and parsed again with the callback's mType.
                        Type type = (Type) callback.mType;

                        T responseData = gson.fromJson(gson.toJson(apiResponse.getData()), type);
                        callback.onSuccess(status,responseData);
                    }else{
                        callback.onFailure(status, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-1, "数据解析异常");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (null != callback){
                    callback.onUnify();
                    callback.onFailure(-2, "请求错误");
                }

            }


        });
    }
}
