/*
 * Declares Retrofit calls that take the request URL per call, either a form-encoded POST or a
 * plain GET, both returning the raw body, plus two relative endpoint paths.
 */
package com.yt.gcgl.httpdriver.util.Crash;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;


public interface ApiService {

    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> map);

    @GET
    Call<ResponseBody> get(@Url String url);

    String API_FEEDBACK_LIST = "User/FeedBackList.php";
    String API_FEEDBACK_ADD = "User/FeedBackAdd.php";

}
