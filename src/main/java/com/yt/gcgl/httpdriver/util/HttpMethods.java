/*
 * Process-wide Retrofit gateway to the driver API. A lazily created singleton builds one
 * ManageService with Gson conversion and RxJava2 call adapting. Each public method forwards its
 * arguments unchanged to the matching service call and hands the result to toSubscribe.
 * toSubscribe runs the request on an io thread and delivers events to the observer on the Android
 * main thread. Each method therefore returns before the response arrives, and observers may update
 * views directly.
 */
package com.yt.gcgl.httpdriver.util;

import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.bean.BaseData;
import com.yt.gcgl.httpdriver.bean.DriverFreeDay;
import com.yt.gcgl.httpdriver.bean.Nodata;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.BuyIntentRecord;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarList;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewsDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewsList;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethods {
    private ManageService service;

    private HttpMethods() {
        // The base URL is fixed once for the whole process, and requests use a plain OkHttpClient
        // with no interceptors.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApi.API_URL_W)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(ManageService.class);
    }

    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE on the first getInstance call, exactly once and
     * thread-safely, without explicit locking.
     */
    private static class SingletonHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    /**
     * subscribeOn moves the network work to an io thread and observeOn switches the observer
     * callbacks to the main thread. unsubscribeOn keeps disposal work off the caller's thread.
     */
    private <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Every method below passes token and its other arguments to ManageService in the same order,
     * without checking or changing them.
     */
    public void loginyanzheng(Observer<BaseData<Map<String, String>>> observer, String token, String mantel) {
        toSubscribe(service.loginyanzheng(token, mantel), observer);
    }

    public void loginyzqueding(Observer<BaseData<Map<String, String>>> observer, String token, String mantel, String verifyCode) {
        toSubscribe(service.loginyzqueding(token, mantel, verifyCode), observer);
    }

    /**
     * PZ and PN are Integer rather than int, so they may be null and are passed on as null.
     */
    public void getDriverFreeDayList(Observer<BaseData<DriverFreeDay>> observer, String token, String d1, String d2, String drid, String drivername, Integer PZ, Integer PN) {
        toSubscribe(service.getDriverFreeDayList(token, d1, d2, drid, drivername, PZ, PN), observer);
    }

    public void addDriverFreeDay(Observer<BaseData<Nodata>> observer, String token, String freedays, String drid) {
        toSubscribe(service.addDriverFreeDay(token, freedays, drid), observer);
    }

    public void cancelDriverFreeDay(Observer<BaseData<Nodata>> observer, String token, String id) {
        toSubscribe(service.cancelDriverFreeDay(token, id), observer);
    }

    /**
     * Here and in getNewsDetail, LX comes before token, matching the service method's parameter
     * order.
     */
    public void getNewsList(Observer<BaseData<NewsList>> observer, Integer LX, String token, String newstype, String title, String created1, String created2, Integer PZ, Integer PN) {
        toSubscribe(service.getNewsList(LX, token, newstype, title, created1, created2, PZ, PN), observer);
    }

    public void getNewsDetail(Observer<BaseData<NewsDetail>> observer, Integer LX, String token, String id) {
        toSubscribe(service.getNewsDetail(LX, token, id), observer);
    }

    public void getBrandCompanyList(Observer<BaseData<NewECarList>> observer, String token, String carbrandN, String companyname, Integer PZ, Integer PN) {
        toSubscribe(service.getBrandCompanyList(token, carbrandN, companyname, PZ, PN), observer);
    }

    public void getBrandCompanyDetail(Observer<BaseData<NewECarDetail>> observer, String token, String id, String coid, String carbrand) {
        toSubscribe(service.getBrandCompanyDetail(token, id, coid, carbrand), observer);
    }

    public void listUserBuyIntent(Observer<BaseData<BuyIntentRecord>> observer, String token, String coid, String companyname, String vehicleModel, Integer PZ, Integer PN) {
        toSubscribe(service.listUserBuyIntent(token, coid, companyname, vehicleModel, PZ, PN), observer);
    }

    public void userBuyCar(Observer<BaseData<Nodata>> observer, String token, String coid, String customer, String phonenumber, String vehicleModel) {
        toSubscribe(service.userBuyCar(token, coid, customer, phonenumber, vehicleModel), observer);
    }
}
