/*
 * Decides which list actions apply to a dispatch or carpool application from its status code,
 * confirm flag and date fields, and turns server JSON strings into ResultBean objects. Every parse
 * method goes through getGson. getGson builds one Gson on first use, with custom int, float,
 * double and String deserializers and a date format, and reuses it afterwards. The typed parse
 * methods differ only in the TypeToken they pass, which tells Gson which generic payload type to
 * build.
 */
package com.yt.gcgl.httpdriver.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.bean.ApplyCost;
import com.yt.gcgl.httpdriver.bean.CarPosi;
import com.yt.gcgl.httpdriver.bean.Dept;
import com.yt.gcgl.httpdriver.bean.Dic;
import com.yt.gcgl.httpdriver.bean.EvaluateDetai;
import com.yt.gcgl.httpdriver.bean.OilAddr;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.SettleWay;
import com.yt.gcgl.httpdriver.bean.SettleWay1;
import com.yt.gcgl.httpdriver.bean.Track;
import com.yt.gcgl.httpdriver.bean.YanzhengMa;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.bean.apply.ApplySHHDetail;
import com.yt.gcgl.httpdriver.bean.apply.DayoffApplyDetail;
import com.yt.gcgl.httpdriver.bean.apply.RepairApplyDetail;
import com.yt.gcgl.httpdriver.bean.apply.pincarApply;
import com.yt.gcgl.httpdriver.bean.bxxiangmubean;
import com.yt.gcgl.httpdriver.bean.bxxiangmumiaoshubean;
import com.yt.gcgl.httpdriver.bean.carnameinfo;
import com.yt.gcgl.httpdriver.bean.dayoffdetailinfo;
import com.yt.gcgl.httpdriver.bean.jiaobiaonum;
import com.yt.gcgl.httpdriver.bean.zidianbiao;
import com.yt.gcgl.httpdriver.gson.DoubleJsonDeserializer;
import com.yt.gcgl.httpdriver.gson.FloatJsonDeserializer;
import com.yt.gcgl.httpdriver.gson.IntegerJsonDeserializer;
import com.yt.gcgl.httpdriver.gson.StringJsonDeserializer;

import java.lang.reflect.Type;
import java.util.List;

public class FormatCondition {

    // ============================================================================================
// 申请单列表
// ============================================================================================
    //派车列表判断接单
    public static boolean isdriverconfirm(Apply item) {
        // True only when status is 3, 12, 13 or 14, the begin date is exactly "" and the confirm
        // flag is 1. A null begin date fails, because "".equals(null) is false.
        return (item.getApplystatus() == 3 || item.getApplystatus() == 12 || item.getApplystatus() == 13 || item.getApplystatus() == 14) && "".equals(item.getBegindate()) && item.getDriverconfirmflag() == 1;
    }

    //派车任务单列表判断接单
    public static boolean isdriverconfirmsd(Apply item) {
        // Narrower than isdriverconfirm: only status 3 qualifies, and the begin date is not
        // checked.
        return (item.getApplystatus() == 3) && item.getDriverconfirmflag() == 1;
    }

    //派车列表判断出车
    public static boolean isdriverout(Apply item) {
        // Needs a non-empty begin date and an empty end date. A null begin date passes the first
        // test, while a null end date fails the second.
        return (item.getApplystatus() == 3 || item.getApplystatus() == 4 || item.getApplystatus() == 12 || item.getApplystatus() == 13 || item.getApplystatus() == 14) && !"".equals(item.getBegindate()) && "".equals(item.getEnddate());
    }

    //派车任务单列表判断出车
    public static boolean isdriveroutSD(Apply item) {
        // For use mode "02" when the application's pid equals the current user's getSgjcoid value,
        // status 4 alone is not enough; a receive time must also be set. AccountHelper.getUser()
        // must return non-null here or this throws.
        if ("02".equals(item.getUsemode()) && item.getPid() == AccountHelper.getUser().getSgjcoid())
            return (item.getApplystatus() == 4 && !"".equals(item.getReceivetime()));
        else
            return (item.getApplystatus() == 4);
    }

    //派车列表判断待回单
    public static boolean isdriverdaijiedao(Apply item) {
        // Status 4 with an empty receive time, the case that the "02" branch of isdriveroutSD
        // excludes.
        return (item.getApplystatus() == 4 && "".equals(item.getReceivetime()));
    }

    //抢单列表判断接单
    public static boolean isdriverjiedan(Apply item) {
        // Same status set as isdriverconfirm but for a confirm flag of 0 and with no date check,
        // so one item never matches both.
        return (item.getApplystatus() == 3 || item.getApplystatus() == 12 || item.getApplystatus() == 13 || item.getApplystatus() == 14) && item.getDriverconfirmflag() == 0;
    }

    //拼车列表判断接单
    public static boolean isdriverconfirm2(pincarApply item) {
        // Carpool items use their own single status: 4 here, 3 in isdriverjiedan2.
        return (item.getApplystatus() == 4);
    }

    //拼车列表判断接单
    public static boolean isdriverjiedan2(pincarApply item) {
        return (item.getApplystatus() == 3);
    }

    //派车列表判断完成
    public static boolean isdrivercomplete(Apply item) {
        return item.getApplystatus() == 5;
    }

    //格式化时间到秒
    public static String formatimetosec(String imestr) {
        // Parses the text with the minute-level pattern, then formats the result with the seconds
        // pattern; both steps are done by DateUtil.
        return DateUtil.format(DateUtil.format(imestr, DateUtil.formatStr_yyyyMMddHHmm), DateUtil.formatStr_yyyyMMddHHmmss);
    }

    // ============================================================================================
// 基础数据
// ============================================================================================
    //判断返回结果
    public static boolean isSuccessResult(String result) {

        // A code of 1 counts as success, and the whole response is parsed again on each call.
        // fromJson returns null for null input, and getCode would then throw.
        return getResultBean(result).getCode() == 1;
    }

    // ============================================================================================
//  判断是否是token 失效
// ============================================================================================
    //判断是否是tokenexpried

    public static boolean isTokenExPriedResult(String result) {

        // Parses the response again rather than reusing an earlier ResultBean.
        return getResultBean(result).isTkoenExpried();

    }

    //getResultBean
    public static ResultBean getResultBean(String result) {
        // Raw ResultBean with no payload type; the methods below pass a TypeToken when the payload
        // must be built as a specific class.
        return getGson().fromJson(result, ResultBean.class);
    }

    //getSettleBeans
    public static ResultBean<List<SettleWay>> getSettleBeans(String result) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so list
        // elements are built as SettleWay objects. Each method below repeats this with its own
        // payload type.
        Type type = new TypeToken<ResultBean<List<SettleWay>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getSettleBeans1
    public static ResultBean<List<SettleWay1>> getSettleBeans1(String result) {
        Type type = new TypeToken<ResultBean<List<SettleWay1>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getApplyDetailBeans
    public static ResultBean<ApplyDetail> getApplyDetailBeans(String result) {
        Type type = new TypeToken<ResultBean<ApplyDetail>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //获取维修单详情
    public static ResultBean<RepairApplyDetail> getRepairApplyDetailBeans(String result) {
        Type type = new TypeToken<ResultBean<RepairApplyDetail>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //获取请假单详情
    public static ResultBean<DayoffApplyDetail> getDayoffApplyDetailBeans(String result) {
        Type type = new TypeToken<ResultBean<DayoffApplyDetail>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    public static ResultBean<ApplySHHDetail> getSHHApplyDetailBeans(String result) {
        Type type = new TypeToken<ResultBean<ApplySHHDetail>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }
    public static ResultBean<EvaluateDetai> getSHHPingjiaDetailBeans(String result) {
        Type type = new TypeToken<ResultBean<EvaluateDetai>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getCarTrackBean
    public static ResultBean<List<Track>> getCarTrackBeans(String result) {
        Type type = new TypeToken<ResultBean<List<Track>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getCarPosiBean
    public static ResultBean<CarPosi> getCarPosiBeans(String result) {
        Type type = new TypeToken<ResultBean<CarPosi>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    public static ResultBean<YanzhengMa> getyzmBeans(String result) {
        Type type = new TypeToken<ResultBean<YanzhengMa>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getCarCostBean
    public static ResultBean<ApplyCost> getCarCostBeans(String result) {
        Type type = new TypeToken<ResultBean<ApplyCost>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getxiangmuBean
    public static ResultBean<List<bxxiangmubean>> getxiangmuBeans(String result) {
        Type type = new TypeToken<ResultBean<List<bxxiangmubean>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }
    //getDeptBean
    public static  ResultBean<List<Dept>> getdeptBeans(String result){
        Type type = new TypeToken<ResultBean<List<Dept>>>() {
        }.getType();

        return  getGson().fromJson(result, type);
    }

    //getxiangmumiaoshuBean
    public static ResultBean<List<bxxiangmumiaoshubean>> getxiangmumiaoshuBeans(String result) {
        Type type = new TypeToken<ResultBean<List<bxxiangmumiaoshubean>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getOilAddBean
    public static ResultBean<List<OilAddr>> getOiAddrBeans(String result) {
        Type type = new TypeToken<ResultBean<List<OilAddr>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getCarBean
    public static ResultBean<carnameinfo> getCarBeans(String result) {
        Type type = new TypeToken<ResultBean<carnameinfo>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getdetailBean
    public static ResultBean<dayoffdetailinfo> getdetailBeans(String result) {
        Type type = new TypeToken<ResultBean<dayoffdetailinfo>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getjiaobiaoBean
    public static ResultBean<jiaobiaonum> getjiaobiaoBeans(String result) {
        Type type = new TypeToken<ResultBean<jiaobiaonum>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getDicBean
    public static ResultBean<List<Dic>> getDicBeans(String result) {
        Type type = new TypeToken<ResultBean<List<Dic>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }

    //getfeilaiyuanBean
    public static ResultBean<List<zidianbiao>> getfeilaiyuanBeans(String result) {
        Type type = new TypeToken<ResultBean<List<zidianbiao>>>() {
        }.getType();
        return getGson().fromJson(result, type);
    }


    // ============================================================================================
// Gson
// ============================================================================================
    private static Gson GSON_INSTANCE;

    private static Gson createGson() {
        // Built only once by getGson, so a change here affects every parse method in this class.
        GsonBuilder gsonBuilder = new GsonBuilder();
        // 时间格式化
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        // int
        IntegerJsonDeserializer integerDeserializer = new IntegerJsonDeserializer();
        // Registered for both int.class and Integer.class because Gson matches adapters by exact
        // type, so primitive and boxed fields each need an entry; float and double follow the same
        // pattern.
        gsonBuilder.registerTypeAdapter(int.class, integerDeserializer);
        gsonBuilder.registerTypeAdapter(Integer.class, integerDeserializer);
        // float
        FloatJsonDeserializer floatDeserializer = new FloatJsonDeserializer();
        gsonBuilder.registerTypeAdapter(float.class, floatDeserializer);
        gsonBuilder.registerTypeAdapter(Float.class, floatDeserializer);
        // double
        DoubleJsonDeserializer doubleDeserializer = new DoubleJsonDeserializer();
        gsonBuilder.registerTypeAdapter(double.class, doubleDeserializer);
        gsonBuilder.registerTypeAdapter(Double.class, doubleDeserializer);
        // string
        gsonBuilder.registerTypeAdapter(String.class, new StringJsonDeserializer());

        return gsonBuilder.create();
    }

    /**
     * synchronized so two threads calling at once cannot build two instances; a built Gson object
     * can be shared between threads.
     */
    public synchronized static Gson getGson() {
        if (GSON_INSTANCE == null) {
            GSON_INSTANCE = createGson();
        }
        return GSON_INSTANCE;
    }
}
