/*
 * Declares the app's backend HTTP calls for Retrofit, each returning an RxJava Observable that
 * runs the request when subscribed and emits the parsed response. Apart from the download call,
 * every method is a form-url-encoded POST. Each @Field parameter becomes one body parameter, and a
 * null boxed value such as PZ or PN is left out of the body. Paths are relative, so they resolve
 * against the base URL set on the Retrofit builder that creates this interface. Most methods send
 * the session token first and expect the reply wrapped in BaseData; appUpdate is the one call
 * parsed straight into AppVersionData.
 */
package com.yt.gcgl.httpdriver.util;

import com.yt.gcgl.httpdriver.bean.ApplyCostVO;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.bean.DriverFreeDay;
import com.yt.gcgl.httpdriver.bean.Nodata;
import com.yt.gcgl.httpdriver.bean.YanzhengMa;
import com.yt.gcgl.httpdriver.bean.carnameinfo;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.BuyIntentRecord;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarList;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewsDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewsList;
import com.yt.gcgl.httpdriver.udate.AppVersionData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Several methods share one endpoint, and the server tells them apart only by the fields sent.
 * cmdsaveData and cmdyanzhengm both post to User/ResetPass.php, and getNewsDetail and getNewsList
 * both post to User/GetNews.php. Changing which fields a method sends, or its LX value, can
 * therefore change which operation the server runs. Field names must match the server exactly,
 * including odd spellings and case such as LX, PZ, PN, mantel and carbrand. In
 * getBrandCompanyDetail the Java parameter carbrandid is sent under the field name id.
 */
public interface ManageService {

    //重置密码
    @FormUrlEncoded
    @POST("User/ResetPass.php")
    Observable<BaseData<Map<String, String>>> cmdsaveData(@Field("token") String token, @Field("LX") int LX, @Field("os") int os, @Field("usertype") int usertype, @Field("mantel") String mantel, @Field("password") String password, @Field("deviceId") String deviceId, @Field("verify_code") String verify_code, @Field("deadtime") String deadtime);

    //获取验证码
    @FormUrlEncoded
    @POST("User/ResetPass.php")
    Observable<BaseData<YanzhengMa>> cmdyanzhengm(@Field("token") String token, @Field("LX") int LX, @Field("os") int os, @Field("usertype") int usertype, @Field("mantel") String mantel);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    //司机休假列表
    @FormUrlEncoded
    @POST("User/DriverFreeDayList.php")
    Observable<BaseData<DriverFreeDay>> getDriverFreeDayList(@Field("token") String token
            , @Field("d1") String d1
            , @Field("d2") String d2
            , @Field("drid") String drid
            , @Field("drivername") String drivername
            , @Field("PZ") Integer PZ
            , @Field("PN") Integer PN);

    //司机添加休假
    @FormUrlEncoded
    @POST("User/DriverFreeDayAdd.php")
    Observable<BaseData<Nodata>> addDriverFreeDay(@Field("token") String token
            , @Field("freedays") String freedays
            , @Field("drid") String drid);

    //司机取消休假
    @FormUrlEncoded
    @POST("User/DriverFreeDayCancel.php")
    Observable<BaseData<Nodata>> cancelDriverFreeDay(@Field("token") String token
            , @Field("id") String id);

    //提交收车清单
    @FormUrlEncoded
    @POST("SY_ReturnReceipt.php")
    Observable<BaseData<Map<String, String>>> cmdCarUseRceiptsdyantaigs(@Field("token") String token
            , @Field("apid") int apid
            , @Field("begindate") String begindate
            , @Field("enddate") String enddate
            , @Field("custom_cost") String custom_cost
            , @Field("startmileage") String startmileage
            , @Field("returnmileage") String returnmileage
            , @Field("drivingmileage") String drivingmileage
            , @Field("usecartime") String usecartime
            , @Field("mark") String mark
            , @Field("receiptinfo") String receiptinfo);

    //填写发车清单
    @FormUrlEncoded
    @POST("cmdApplyCarCost.php")
    Observable<BaseData<ApplyCostVO>> cmdApplyCarCost(@Field("token") String token
            , @Field("apid") int apid
            , @Field("cid") int cid
            , @Field("d1") String d1
            , @Field("d2") String d2
            , @Field("tom") String tom
            , @Field("m1") String m1
            , @Field("m2") String m2
            , @Field("coid_account") int coid_account);

    //登录发送验证码
    @FormUrlEncoded
    @POST("User/SendLoginMsg.php")
    Observable<BaseData<Map<String, String>>> loginyanzheng(@Field("token") String token
            , @Field("mantel") String mantel);

    //登录验证码登录
    @FormUrlEncoded
    @POST("User/CheckLoginCode.php")
    Observable<BaseData<Map<String, String>>> loginyzqueding(@Field("token") String token
            , @Field("mantel") String mantel
            , @Field("verify_code") String verify_code
    );

    //获取最新版本
    @FormUrlEncoded
    @POST("App/AppUpdate.php")
    Observable<AppVersionData> appUpdate(@Field("versionCode") String versionCode);

    //休假车牌号
    @FormUrlEncoded
    @POST("User/DriverDayOff.php")
    Observable<BaseData<carnameinfo>> getCarNameList(@Field("token") String token,
                                                     @Field("LX") int LX,
                                                     @Field("drid") int drid);


    //平台公司列表
    @FormUrlEncoded
    @POST("User/UserGetBrandCompanyList.php")
    Observable<BaseData<NewECarList>> getBrandCompanyList(@Field("token") String token
            , @Field("carbrandN") String carbrandN
            , @Field("companyname") String companyname
            , @Field("PZ") Integer PZ
            , @Field("PN") Integer PN);

    //平台公司信息
    @FormUrlEncoded
    @POST("User/UserGetBrandCompanyObject.php")
    Observable<BaseData<NewECarDetail>> getBrandCompanyDetail(@Field("token") String token
            , @Field("id") String carbrandid
            , @Field("coid") String coid
            , @Field("carbrand") String carbrand);

    //返回我的购车意向列表
    @FormUrlEncoded
    @POST("User/UserBuyCarList.php")
    Observable<BaseData<BuyIntentRecord>> listUserBuyIntent(@Field("token") String token,
                                                            @Field("coid") String coid,
                                                            @Field("companyname") String companyname,
                                                            @Field("vehicleModel") String vehicleModel,
                                                            @Field("PZ") Integer PZ,
                                                            @Field("PN") Integer PN);

    //购车意向
    @FormUrlEncoded
    @POST("User/UserBuyCar.php")
    Observable<BaseData<Nodata>> userBuyCar(@Field("token") String token,
                                            @Field("coid") String coid,
                                            @Field("customer") String customer,
                                            @Field("phonenumber") String phonenumber,
                                            @Field("vehicleModel") String vehicleModel);

    //返回新闻详情
    @FormUrlEncoded
    @POST("User/GetNews.php")
    Observable<BaseData<NewsDetail>> getNewsDetail(@Field("LX") Integer LX,
                                                   @Field("token") String token,
                                                   @Field("id") String id);

    //返回新闻列表
    @FormUrlEncoded
    @POST("User/GetNews.php")
    Observable<BaseData<NewsList>> getNewsList(@Field("LX") Integer LX,
                                               @Field("token") String token,
                                               @Field("newstype") String newstype,
                                               @Field("title") String title,
                                               @Field("created1") String created1,
                                               @Field("created2") String created2,
                                               @Field("PZ") Integer PZ,
                                               @Field("PN") Integer PN);


}
