/*
 * Builds form-encoded POST requests for a driver-side vehicle-use backend and sends them. Each
 * request method puts its arguments into an insertion-ordered map, usually with the session token
 * from token(). It then hands the map to postdata, which logs the keys and posts them to API_URL
 * with the endpoint path filled in. No request method returns data; results reach the caller only
 * through the supplied Callback. Login state is read from AccountHelper at call time, so a call
 * made before login sends an empty token and a company id of 0. Several endpoints are shared, and
 * an LX value in the parameters picks the operation.
 */
package com.yt.gcgl.httpdriver.api;

import android.os.Build;
import android.util.Log;

import com.google.gson.internal.LinkedHashTreeMap;
import com.yt.gcgl.httpdriver.bean.ApplyCost;
import com.yt.gcgl.httpdriver.bean.send.AddAddrbean;
import com.yt.gcgl.httpdriver.bean.send.DriverDayOff;
import com.yt.gcgl.httpdriver.bean.send.DriverRecepit;
import com.yt.gcgl.httpdriver.bean.send.DriverRecepitsd;
import com.yt.gcgl.httpdriver.bean.send.DriverRecepitsdjn;
import com.yt.gcgl.httpdriver.bean.send.DriverStatus;
import com.yt.gcgl.httpdriver.bean.send.RepairApplybean;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.Crash.CrashInfo;
import com.yt.gcgl.httpdriver.util.DriverSharedPreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.math.BigDecimal;
import java.util.Map;

public class DriverApi {
    /**
     * Base address used by postdata and logout. It is read only once, when API_URL below is
     * initialised.
     */
    public static String API_URL_W = "http://api.example/AppPro/";
    public static String API_URL_W_SD = "http://203.0.113.10:82/AppPro/";
    /**
     * Format template where the endpoint path replaces %s, so "/login.php" is appended verbatim
     * after API_URL_W. Because this concatenation runs once during class initialisation, assigning
     * a new value to API_URL_W later does not change the request URLs. API_URL itself would have
     * to be reassigned.
     */
    public static String API_URL = API_URL_W + "%s";
    public static final boolean SD = false;

    /**
     * 获取当前用户的token
     *
     * @return 未登录时返回空字符串
     */
    public static String token() {
        // The user is looked up again on every call, with no caching here. With no logged-in user
        // the result is an empty string, and requests still go out carrying that empty token for
        // the server to reject or accept.
        if (AccountHelper.getUser() != null)
            return AccountHelper.getUser().getToken();
        return "";
    }

    /**
     * Company id of the logged-in user, or 0 when nobody is logged in. In this class it is used
     * only as coid_account by the two fee requests, so those send 0 before login.
     */
    public static int coid() {
        if (AccountHelper.getUser() != null)
            return AccountHelper.getUser().getCoid();
        return 0;
    }

    /**
     * 登录
     *
     * @param mobile   手机号码
     * @param password 密码
     */
    public static void login(String mobile, String password, Callback callback) {
        // Gson's LinkedHashTreeMap iterates in insertion order, so fields are logged and posted in
        // the order they are put. Putting an existing key again replaces its value rather than
        // adding a second field.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("loginType", "1");
        params.put("Name", mobile);
        params.put("password", password);
        // The device id joins brand, model and a UUID kept by DriverSharedPreference with "|"
        // separators. For example, brand "A" and model "B" give "A|B|" followed by the stored
        // UUID. cmdchongzhipw does not build this value and sends whatever device id the caller
        // passes.
        params.put("deviceId", Build.BRAND + "|" + Build.MODEL + "|" + DriverSharedPreference.getInstance().getDeviceUUID());
        params.put("os", "1");
        params.put("verify", "");
        postdata("/login.php", params, callback);
    }

    /**
     * 验证码校验
     *
     * @param mobile   手机号码
     * @param password 密码
     */
    public static void cmdchongzhipw(String mobile, String password, String deviceId, String verify_code, String deadtime, Callback callback) {
        // /User/ResetPass.php serves two steps, told apart by LX. huoqyzm sends LX "1" with only
        // the phone number. This method sends LX "2" together with the code, the new password, the
        // caller's device id and deadtime. Neither step sends a token.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("LX", "2");
        params.put("os", "1");
        params.put("usertype", "1");
        params.put("mantel", mobile);
        params.put("password", password);
        params.put("deviceId", deviceId);
        params.put("verify_code", verify_code);
        params.put("deadtime", deadtime);

        postdata("/User/ResetPass.php", params, callback);
    }

    /**
     * 修改密码
     *
     * @param oldpw
     * @param newpw1
     * @param callback
     */
    public static void updatepwd(String oldpw, String newpw1, Callback callback) {
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        // The old and new passwords go out as plain form fields next to the token. postdata logs
        // only their key names.
        params.put("token", token());
        params.put("OldPassword", oldpw);
        params.put("NewPassword", newpw1);
        postdata("/PasswordUpdate.php", params, callback);
    }

    /**
     * 获取登陆之后的数据
     */

    public static void freashLoginData(Callback callback) {
        // Only the token is sent, so the server has to identify the user from it alone. Before
        // login this request carries an empty token.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        postdata("/WD.php", params, callback);
    }

    /**
     * 获取值班数据
     *
     * @param pn 作为id提交
     * @param pz 当前页
     */
    public static void freashLigData(int pn, int pz, Callback callback) {
        // The first argument is posted as id and the second as the page number PN. The page size
        // is not taken from the caller.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("id", String.valueOf(pn));
        params.put("LX", "1");
        // Page size is fixed at 10, so the server returns at most ten records per PN value.
        params.put("PZ", String.valueOf(10));
        params.put("PN", String.valueOf(pz));
        postdata("/User/DayOff.php", params, callback);
    }

    /**
     * 获取重置密码的验证码
     *
     * @param mobile 手机号码
     */
    public static void huoqyzm(String mobile, Callback callback) {
        // First step of the ResetPass.php flow: LX "1" with the phone number and the fixed os and
        // usertype values that cmdchongzhipw also sends.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("LX", "1");
        params.put("os", "1");
        params.put("usertype", "1");
        params.put("mantel", mobile);
        postdata("/User/ResetPass.php", params, callback);
    }

    /**
     * 获取车辆列表
     *
     * @param type
     * @param pz
     * @param pn
     */
    public static void carInfoData(int type, int pz, int pn, Callback callback) {
        // Unlike getNotCompleteApplys, both the page size PZ and page number PN come from the
        // caller here.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("PZ", String.valueOf(pz));
        params.put("PN", String.valueOf(pn));
        params.put("type", String.valueOf(type));
        params.put(" version", "2");//是否显示个人用车
        postdata("/ManageCarFile_GetCarList.php", params, callback);
    }

    /**
     * 获取单位列表
     *
     * @param type
     * @param pz
     * @param pn
     */
    public static void danweiInfoData(int type, int pz, int pn, Callback callback) {
        // Same paging shape as carInfoData, sent to the company list endpoint with a fixed LX of
        // "3" added.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("PZ", String.valueOf(pz));
        params.put("PN", String.valueOf(pn));
        params.put("type", String.valueOf(type));
        params.put("LX", "3");
        postdata("/Manage_GetCompanyList.php", params, callback);
    }

    /**
     * 获取申请信息
     *
     * @param LX
     * @param callback
     */
    public static void getweibaoxingumuList(int LX, Callback callback) {
        // ApplyElement.php is also used by getweibaoxingmumiaoshuList. That method adds an id
        // field to the same token and LX pair, and this one sends none.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(LX));
        postdata("/ApplyCar/ApplyElement.php", params, callback);
    }

    /**
     * 获取部门列表
     *
     * @param coid
     * @param callback
     */
    public static void getDeptList(int coid, Callback callback) {
        // The company id is whatever the caller passes, not coid(). A caller wanting the logged-in
        // user's company must pass coid() itself.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("coid", String.valueOf(coid));
        postdata("/SY_Department.php", params, callback);
    }

    /**
     * 获取申请详情信息
     *
     * @param LXList
     * @param callback
     */
    public static void getweibaoxingmumiaoshuList(int LXList, String id, Callback callback) {
        // The id is sent as the caller's string without conversion, placed before LX. Apart from
        // that id, the request matches getweibaoxingumuList.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("id", id);
        params.put("LX", String.valueOf(LXList));
        postdata("/ApplyCar/ApplyElement.php", params, callback);
    }

    /**
     * 注销
     *
     * @param callback
     */
    public static void logout(Callback callback) {
        // Logout does not go through postdata, so nothing is logged for it.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        // Posts only the token field to the LOGOUT.php path, built from the same API_URL template
        // as every other request.
        OkHttpUtils.post().url(String.format(API_URL, "/LOGOUT.php")).addParams("token", token()).build().execute(callback);
    }

    /**
     * 获取车辆的付款方式
     *
     * @param callback
     */
    public static void requestSettleWay(String cid, Callback callback) {
        // The car id goes out under the key id with a fixed LX of "1".
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("id", cid);
        params.put("LX", "1");
        postdata("/SY_CustomPrice.php", params, callback);
    }

    /**
     * 获取加油站地址
     *
     * @param coid
     * @param callback
     */
    public static void getOilAddrssList(int coid, Callback callback) {
        // The company id comes from the caller. The token is read fresh from AccountHelper.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("token", token());
        params.put("coid", String.valueOf(coid));
        postdata("/GetGasStation.php", params, callback);
    }

    /**
     * 获取详情
     *
     * @param LX
     * @param callback
     */
    public static void getdetailList(int LX, int id, Callback callback) {
        // /User/DriverDayOff.php is shared by getdetailList, getCarNameList, getjbList, gechedan,
        // getDayoffApplys, getDayoffApplyDetail and cmdApplyDayOff. LX and the choice of id key
        // (id, drid or menuid) select the operation. This method, gechedan and
        // getDayoffApplyDetail post the identical three keys in the same order.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(LX));
        params.put("id", String.valueOf(id));
        postdata("/User/DriverDayOff.php", params, callback);
    }

    /**
     * 获取用车人的详情
     *
     * @param LX
     * @param callback
     */
    public static void getCarNameList(int LX, int id, Callback callback) {
        // The same endpoint keyed by drid instead of id. The caller's LX decides what the server
        // returns.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(LX));
        params.put("drid", String.valueOf(id));
        postdata("/User/DriverDayOff.php", params, callback);
    }

    /**
     * 获取用车究竟
     *
     * @param LX
     * @param id
     * @param callback
     */
    public static void getjbList(int LX, String id, Callback callback) {
        // menuid is posted as the caller's string without conversion, unlike the int ids in the
        // neighbouring methods.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(LX));
        params.put("menuid", id);
        postdata("/User/DriverDayOff.php", params, callback);
    }

    /**
     * 获取车单信息
     *
     * @param LX
     * @param id
     * @param callback
     */
    public static void gechedan(int LX, int id, Callback callback) {
        // Builds the same token, LX and id request as getdetailList. Only the caller's LX value
        // can make the results differ.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(LX));
        params.put("id", String.valueOf(id));
        postdata("/User/DriverDayOff.php", params, callback);
    }

    /**
     * 获取加油种类
     *
     * @param callback
     */
    public static void getOilGradeList(Callback callback) {
        // The dictionary entry is chosen only by the numeric type. getfeileiyuanList uses the same
        // endpoint and differs only in that number.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("token", token());
        params.put("type", String.valueOf(246));
        postdata("/GetDictionary.php", params, callback);
    }

    /**
     * 获取费类源
     *
     * @param callback
     */
    public static void getfeileiyuanList(Callback callback) {
        // Same request shape as getOilGradeList, with a different fixed type number.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("token", token());
        params.put("type", String.valueOf(207));
        postdata("/GetDictionary.php", params, callback);
    }

    /**
     * 获取未完成申请列表
     *
     * @param type 1：已确认待出发 2：出车中 3：维修中
     * @param pn   当前页
     */
    public static void getNotCompleteApplys(int type, int pn, Callback callback) {
        // Page size is fixed at 10, so a caller moves through results only by incrementing pn.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("type", String.valueOf(type));
        params.put("PZ", String.valueOf(10));
        params.put("PN", String.valueOf(pn));
        postdata("/Driver_GetList.php", params, callback);
    }

    /**
     * 获取维修申请列表
     *
     * @param pn 当前页
     */
    public static void getRepairApplys(int pn, Callback callback) {
        // LX is fixed at "1" and type at "0". With the page size fixed at 10, only pn varies
        // between calls.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", "1");
        params.put("type", "0");//0-全部记录 1-待维修 2-维修中 3-验收报销 4-评价 5-完成
        params.put("PZ", String.valueOf(10));
        params.put("PN", String.valueOf(pn));
        postdata("/ApplyCar/WX_CarMaintainList.php", params, callback);
    }

    /**
     * 获取值班申请列表
     *
     * @param pn 当前页
     */
    public static void getDayoffApplys(int pn, Callback callback) {
        // LX "3" lists day-off records on the shared DriverDayOff.php endpoint. Page size is fixed
        // at 10.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", "3");
        params.put("status", "-1");//操作类型  -1-所有数据 1-正常 2-挂起
        params.put("PZ", String.valueOf(10));
        params.put("PN", String.valueOf(pn));
        postdata("/User/DriverDayOff.php", params, callback);
    }
    /**
     * 获取拼车列表
     *
     * @param pn 当前页
     */
    public static void getPincarApplys(int pn, Callback callback) {
        // LX, List and type are all fixed, so only the page number changes between calls to this
        // SY_Alter.php list.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", "7");//0-全部记录 3拼车申请显示，7为拼车申请单
        params.put("List","3");
        params.put("type","1");
        params.put("PZ", String.valueOf(10));
        params.put("PN", String.valueOf(pn));
        postdata("/ApplyCar/SY_Alter.php", params, callback);
    }
    /**
     * 获取申请单详情
     *
     * @param apid     申请单Id
     * @param callback
     */
    public static void getApplyDetail(int apid, Callback callback) {
        // Fetches one application by apid. The same apid is what the confirm, out-registration and
        // completion calls below send.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        postdata("/Driver_ApplyCar.php", params, callback);
    }

    /**
     * 获取维修信息申请详情
     *
     * @param callback
     */
    public static void getRepairApplyDetail(int LX, int mid, Callback callback) {
        // Same endpoint as getRepairApplys, but here the caller picks LX and a single maintenance
        // record by mid, with no paging fields.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(LX));
        params.put("mid", String.valueOf(mid));
        postdata("/ApplyCar/WX_CarMaintainList.php", params, callback);
    }

    /**
     * 值班详情
     *
     * @param callback
     */
    public static void getDayoffApplyDetail(int LX, int id, Callback callback) {
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(LX));
        params.put("id", String.valueOf(id));
        postdata("/User/DriverDayOff.php", params, callback);
    }
    /**
     * 商会详情
     *
     * @param callback
     */
    public static void getSHHApplyDetail(int apid, Callback callback) {
        // Looks the record up by apid on SY_SocialInfo.php. Only the token and apid are sent.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        postdata("/ApplyCar/SY_SocialInfo.php", params, callback);
    }
    /**
     * 评价详情
     *
     * @param callback
     */
    public static void getSHHPingjiaDetail(int seid, Callback callback) {
        // The record is keyed by seid rather than apid, unlike getSHHApplyDetail.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("seid", String.valueOf(seid));
        postdata("/ApplyCar/SY_GradeInfo.php", params, callback);
    }
    /**
     * 确认申请单
     *
     * @param apid
     * @param callback
     */
    public static void cmdApplyDriverConfirm(int apid, Callback callback) {
        // Confirmation of an ordinary application goes to Driver_Confirm.php keyed by apid.
        // Car-pool confirmation uses a different endpoint and key.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        postdata("/Driver_Confirm.php", params, callback);
    }
    /**
     * 确认拼车申请单
     *
     * @param apid
     * @param callback
     */
    public static void cmdApplyDriverpincarConfirm(int apid, Callback callback) {
        // Car-pool confirmation reuses SY_Alter.php with LX "4", and the application id goes out
        // under id, not apid.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", "4");
        params.put("id", String.valueOf(apid));
        postdata("/ApplyCar/SY_Alter.php", params, callback);
    }
    /**
     * 出场登记
     *
     * @param apid     申请单Id
     * @param used
     * @param callback
     */
    public static void cmdApplyDriverOut(int apid, int used, Callback callback) {
        // The used argument is posted under the key LX, so the caller's value selects the
        // server-side variant of the out-registration.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        params.put("LX", String.valueOf(used));
        postdata("/Driver_OutRegistration.php", params, callback);
    }
    /**
     * 拼车出场登记
     *
     * @param id     申请单Id
     * @param callback
     */
    public static void cmdApplyDriverOutpincar(int id, Callback callback) {
        // Car-pool out-registration is SY_Alter.php with LX "5", keyed by id like
        // cmdApplyDriverpincarConfirm.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", "5");
        params.put("id", String.valueOf(id));
        postdata("/ApplyCar/SY_Alter.php", params, callback);
    }

    /**
     * 完成登记（提交信息和计价明细到服务器）
     *
     * @param apid
     * @param c
     * @param cost     计费信息
     * @param callback
     */
    public static void cmdApplyDriverComplete1(int apid, DriverRecepit c, ApplyCost cost, Callback callback) {
        // A raw Map is used here, so getter results that are put without String.valueOf go into
        // the form unconverted. This variant sends everything cmdApplyDriverComplete sends, plus
        // the pricing fields added at the end.
        Map params = new LinkedHashTreeMap<>();
        float driverCost;
        // cost only decides whether the four charge fields are taken from c or zeroed. Their
        // values always come from c. Only driverPay and the first mileage value come from cost.
        if (cost != null) {
            params.put("custom_cost", c.getCustom_cost());
            params.put("excesscharge", c.getExcesscharge());
            params.put("custom_oilprice", c.getCustom_oilprice());
            params.put("driversubsidy", c.getDriversubsidy());
            params.put("driverPay", String.valueOf(cost.getDriverPay()));
            params.put("mileage", String.valueOf(cost.getMileage()));
            // The four charges are summed with BigDecimal from their text form. Any value whose
            // text is not a decimal number makes the constructor throw NumberFormatException, so
            // nothing is posted.
            BigDecimal d2 = new BigDecimal(String.valueOf(c.getCustom_cost()));
            BigDecimal d3 = new BigDecimal(String.valueOf(c.getExcesscharge()));
            BigDecimal d4 = new BigDecimal(String.valueOf(c.getCustom_oilprice()));
            BigDecimal d5 = new BigDecimal(String.valueOf(c.getDriversubsidy()));
            // Worked example: custom_cost 100.5, excesscharge 20, custom_oilprice 30.25 and
            // driversubsidy 0 sum to 150.75. floatValue then narrows the exact sum to a float.
            driverCost = d2.add(d3).add(d4).add(d5).floatValue();
        } else {
            // With no cost object, every charge field is sent as "0" and the driver cost counts as
            // 0 in the total.
            params.put("custom_cost", String.valueOf(0));
            params.put("excesscharge", String.valueOf(0));
            params.put("custom_oilprice", String.valueOf(0));
            params.put("driversubsidy", String.valueOf(0));
            params.put("driverPay", String.valueOf(0));
            params.put("mileage", String.valueOf(0));
            driverCost = 0;
        }
        // roadcost is added in both branches, so it must parse as a float: null throws
        // NullPointerException and non-numeric text throws NumberFormatException. Continuing the
        // example, 150.75 plus roadcost "12" gives 162.75, posted as cost "162.75". With cost
        // null, the total is just the road cost.
        float total = driverCost + Float.parseFloat(c.getRoadcost());
        params.put("cost",String.valueOf(total));
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        params.put("usemanname", c.getUsemanname());
        params.put("usemantel", c.getUsemantel());
        params.put("begindate", c.getBegindate());
        params.put("enddate", c.getEnddate());
        params.put("mark", c.getMark());
        // The receipt's status is sent under the key carcondition.
        params.put("carcondition", c.getStatus());
        // Here the annual check cost is always sent as 0. cmdApplyDriverCompletesd sends the value
        // from its bean instead.
        params.put("yearcheckcost", String.valueOf(0));
        params.put("address", c.getAddress());
        params.put("oilDate", c.getOilDate());
        params.put("oillitre", c.getOillitre());
        params.put("oilGrade", c.getOilGrade());
        params.put("oilcost", c.getOilcost());
        params.put("roadcost", String.valueOf(c.getRoadcost()));
        params.put("modifycost", c.getModifycost());
        params.put("othercost", c.getOthercost());
        params.put("settlement", String.valueOf(c.getSettlement()));
        params.put("startmileage", c.getStartmileage());
        params.put("returnmileage", c.getReturnmileage());
        // mileage was already put in one of the branches above. This put replaces that value with
        // c's mileage, so the value from cost is never posted.
        params.put("mileage", c.getMileage());
        params.put("electricfree", c.getElectricfree());
        params.put("remarks", c.getRemarks());
        params.put("electricbegindate", c.getElectricbegindate());
        params.put("electrichour", c.getElectrichour());
        params.put("elecaddress", c.getElecaddress());
        params.put("electricdegree", c.getElectricdegree());

        // From here on are the pricing fields that distinguish this method from
        // cmdApplyDriverComplete. Each is converted with String.valueOf before it is put.
        params.put("isOil", String.valueOf(c.getIsOil()));
        params.put("isDriver", String.valueOf(c.getIsDriver()));
        params.put("oiltype", String.valueOf(c.getOiltype()));
        params.put("oilprice", String.valueOf(c.getOilprice()));
        params.put("driverprice", String.valueOf(c.getDriverprice()));
        params.put("drivertype", String.valueOf(c.getDrivertype()));
        params.put("custom_name", c.getCustom_name());
        params.put("custom_unit", c.getCustom_unit());
        params.put("custom_price", String.valueOf(c.getCustom_price()));
        params.put("days", String.valueOf(c.getDays()));
        params.put("ds", String.valueOf(c.getDs()));
        params.put("d_tom", String.valueOf(c.getD_tom()));
        params.put("checkmil", String.valueOf(c.getCheckmil()));
        params.put("checkmilmore", String.valueOf(c.getCheckmilmore()));
        params.put("d_tom_price", String.valueOf(c.getD_tom_price()));
        params.put("d_t", String.valueOf(c.getD_t()));
        params.put("checkhour", String.valueOf(c.getCheckhour()));
        params.put("checkhourmore", String.valueOf(c.getCheckhourmore()));
        params.put("d_t_price", String.valueOf(c.getD_t_price()));
        params.put("d_t_day", String.valueOf(c.getD_t_day()));
        params.put("checkdaymore", String.valueOf(c.getCheckdaymore()));
        params.put("d_t_day_price", String.valueOf(c.getD_t_day_price()));
        // All variants of the completion call post to the same SY_ReturnReceipt.php. The server
        // has to tell them apart by the fields present.
        DriverApi.postdata("/SY_ReturnReceipt.php", params, callback);
    }

    /**
     * 完成登记（提交信息到服务器）
     *
     * @param apid
     * @param c
     * @param cost     计费信息
     * @param callback
     */
    public static void cmdApplyDriverComplete(int apid, DriverRecepit c, ApplyCost cost, Callback callback) {
        // Same computation and fields as cmdApplyDriverComplete1 up to electricdegree, without the
        // pricing fields that method adds afterwards.
        Map params = new LinkedHashTreeMap<>();
        float driverCost;
        if (cost != null) {
            params.put("custom_cost", c.getCustom_cost());
            params.put("excesscharge", c.getExcesscharge());
            params.put("custom_oilprice", c.getCustom_oilprice());
            params.put("driversubsidy", c.getDriversubsidy());
            params.put("driverPay", String.valueOf(cost.getDriverPay()));
            params.put("mileage", String.valueOf(cost.getMileage()));
            BigDecimal d2 = new BigDecimal(String.valueOf(c.getCustom_cost()));
            BigDecimal d3 = new BigDecimal(String.valueOf(c.getExcesscharge()));
            BigDecimal d4 = new BigDecimal(String.valueOf(c.getCustom_oilprice()));
            BigDecimal d5 = new BigDecimal(String.valueOf(c.getDriversubsidy()));
            // The same BigDecimal sum as in cmdApplyDriverComplete1, with the same exceptions when
            // a charge is not a decimal number.
            driverCost = d2.add(d3).add(d4).add(d5).floatValue();
        } else {
            params.put("custom_cost", String.valueOf(0));
            params.put("excesscharge", String.valueOf(0));
            params.put("custom_oilprice", String.valueOf(0));
            params.put("driversubsidy", String.valueOf(0));
            params.put("driverPay", String.valueOf(0));
            params.put("mileage", String.valueOf(0));
            driverCost = 0;
        }
        // Total cost is the driver charges plus the road cost, computed as in
        // cmdApplyDriverComplete1. roadcost must parse as a float or the call throws before
        // posting.
        float total = driverCost + Float.parseFloat(c.getRoadcost());
        params.put("cost",String.valueOf(total));
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        params.put("usemanname", c.getUsemanname());
        params.put("usemantel", c.getUsemantel());
        params.put("begindate", c.getBegindate());
        params.put("enddate", c.getEnddate());
        params.put("mark", c.getMark());
        params.put("carcondition", c.getStatus());
        params.put("yearcheckcost", String.valueOf(0));
        params.put("address", c.getAddress());
        params.put("oilDate", c.getOilDate());
        params.put("oillitre", c.getOillitre());
        params.put("oilGrade", c.getOilGrade());
        params.put("oilcost", c.getOilcost());
        params.put("roadcost", String.valueOf(c.getRoadcost()));
        params.put("modifycost", c.getModifycost());
        params.put("othercost", c.getOthercost());
        params.put("settlement", String.valueOf(c.getSettlement()));
        params.put("startmileage", c.getStartmileage());
        params.put("returnmileage", c.getReturnmileage());
        // This overwrites the mileage put in the cost branch, so c's mileage is what is sent.
        params.put("mileage", c.getMileage());
        params.put("electricfree", c.getElectricfree());
        params.put("remarks", c.getRemarks());
        params.put("electricbegindate", c.getElectricbegindate());
        params.put("electrichour", c.getElectrichour());
        params.put("elecaddress", c.getElecaddress());
        params.put("electricdegree", c.getElectricdegree());
        DriverApi.postdata("/SY_ReturnReceipt.php", params, callback);
    }

    /**
     * 完成登记（提交信息到服务器）
     *
     * @param c
     * @param cost     计费信息
     * @param callback
     */
    public static void cmdApplyDriverCompletesdjn(DriverRecepitsdjn c, ApplyCost cost, Callback callback) {
        // Unlike the other completion variants, apid comes from the bean, no total is computed
        // here, and total_cost is posted exactly as the bean holds it.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("apid", String.valueOf(c.getApid()));
        params.put("begindate", c.getBegindate());
        params.put("enddate", c.getEnddate());
        params.put("usecartime", c.getUsecartime());
        params.put("settletype", String.valueOf(c.getSettletype()));
        params.put("custom_cost", c.getCustom_cost());
        params.put("room_cost", c.getRoom_cost());
        params.put("meal_cost", c.getMeal_cost());
        params.put("roadcost", c.getRoadcost());
        params.put("yearcheckcost", c.getYearcheckcost());
        params.put("total_cost", c.getTotal_cost());
        params.put("buness_cost", c.getBuness_cost());
        params.put("startmileage", c.getStartmileage());
        params.put("returnmileage", c.getReturnmileage());
        params.put("drivingmileage", c.getDrivingmileage());
        params.put("mark", c.getMark());
        DriverApi.postdata("/SY_ReturnReceipt.php", params, callback);
    }

    /**
     * 租赁回车
     *
     * @param id
     * @param begin
     * @param end
     * @param callback
     */
    public static void cmdzulinHuiche(int id, String begin, String end, Callback callback) {
        // LX "3" on SY_Order.php carries the caller's begin and end strings without reformatting.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", "3");
        params.put("id", String.valueOf(id));
        params.put("begindate", begin);
        params.put("enddate", end);
        postdata("/ApplyCar/SY_Order.php", params, callback);
    }

    /**
     * 提交维修申请
     *
     * @param callback
     */
    public static void cmdRepairComplete(RepairApplybean c, Callback callback) {
        // The token comes from the bean rather than token(), so the caller must fill it in. LX is
        // also taken from the bean.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("LX", String.valueOf(c.getLX()));
        params.put("token", c.getToken());
        params.put("mid", String.valueOf(c.getMid()));
        params.put("cid", String.valueOf(c.getCid()));
        params.put("applydepid", String.valueOf(c.getApplydepid()));
        params.put("carname", c.getCarname());
        params.put("agentcoid", String.valueOf(c.getAgentcoid()));
        params.put("mtproject", c.getMtproject());
        params.put("mtbudget", c.getMtbudget());
        params.put("fundfrom", c.getFundfrom());
        params.put("mtcoid", String.valueOf(c.getMtcoid()));
        params.put("mtreason", c.getMtreason());
        params.put("agent", c.getAgent());
        params.put("agenttel", c.getAgenttel());
        params.put("remark", c.getRemark());
        DriverApi.postdata("/ApplyCar/WX_CarMaintainAdd.php", params, callback);
    }

    /**
     * 完成登记（提交信息到服务器）
     *
     * @param apid
     * @param c
     * @param cost     计费信息
     * @param callback
     */
    public static void cmdApplyDriverCompletesd(int apid, DriverRecepitsd c, ApplyCost cost, Callback callback) {
        // No total cost is computed in this variant. cost only chooses between c's charge values
        // and zeros, and numbers are converted with String.valueOf.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        if (cost != null) {
            params.put("custom_cost", String.valueOf(c.getCustom_cost()));
            params.put("excesscharge", String.valueOf(c.getExcesscharge()));
            params.put("custom_oilprice", String.valueOf(c.getCustom_oilprice()));
            params.put("driversubsidy", String.valueOf(c.getDriversubsidy()));
            params.put("driverPay", String.valueOf(cost.getDriverPay()));
            params.put("mileage", String.valueOf(cost.getMileage()));
        } else {
            params.put("custom_cost", String.valueOf(0));
            params.put("excesscharge", String.valueOf(0));
            params.put("custom_oilprice", String.valueOf(0));
            params.put("driversubsidy", String.valueOf(0));
            params.put("driverPay", String.valueOf(0));
            params.put("mileage", String.valueOf(0));
        }
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        params.put("begindate", c.getBegindate());
        params.put("enddate", c.getEnddate());
        params.put("mark", c.getMark());
        // Status again goes out as carcondition, matching the other completion variants.
        params.put("carcondition", c.getStatus());
        params.put("yearcheckcost", String.valueOf(c.getYearcheckcost()));
        params.put("address", c.getAddress());
        params.put("oilDate", c.getOilDate());
        params.put("oillitre", c.getOillitre());
        params.put("oilGrade", c.getOilGrade());
        params.put("oilcost", c.getOilcost());
        params.put("roadcost", String.valueOf(c.getRoadcost()));
        params.put("othercost", c.getOthercost());
        params.put("startmileage", c.getStartmileage());
        params.put("returnmileage", c.getReturnmileage());
        // This variant sends drivingmileage and usecartime instead of the single mileage field
        // used by cmdApplyDriverComplete.
        params.put("drivingmileage", c.getDrivingmileage());
        params.put("usecartime",c.getUsecartime());
        DriverApi.postdata("/SY_ReturnReceipt.php", params, callback);
    }

    /**
     * 完成登记（提交信息到服务器）
     *
     * @param apid
     * @param c
     * @param cost     计费信息
     * @param callback
     */
    public static void cmdApplyDriverCompletesd2(int apid, DriverRecepitsd c, ApplyCost cost, Callback callback) {
        // A reduced completion request: the value from getWt is posted as custom_cost, and no
        // other charge fields are sent.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        params.put("begindate", c.getBegindate());
        params.put("enddate", c.getEnddate());
        params.put("custom_cost", String.valueOf(c.getWt()));
        params.put("startmileage", c.getStartmileage());
        params.put("returnmileage", c.getReturnmileage());
        params.put("drivingmileage", c.getDrivingmileage());
        params.put("usecartime",c.getUsecartime());
        params.put("mark", c.getMark());
        DriverApi.postdata("/SY_ReturnReceipt.php", params, callback);
    }

    /**
     * 提交请假申请
     *
     * @param off
     * @param callback
     */
    public static void cmdApplyDayOff(DriverDayOff off, Callback callback) {
        // LX and id come from the bean, so one method serves every DriverDayOff.php operation the
        // caller sets up in the bean.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(off.getLX()));
        params.put("id", String.valueOf(off.getId()));
        params.put("type", String.valueOf(off.getType()));
        params.put("offid", String.valueOf(off.getOffid()));
        params.put("offname", off.getOffname());
        params.put("begintime", off.getBegintime());
        params.put("endtime", off.getEndtime());
        params.put("mark", off.getMark());
        params.put("reason", off.getReason());
        postdata("/User/DriverDayOff.php", params, callback);
    }

    /**
     * 提交司机状态
     *
     * @param callback
     */
    public static void cmdApplyDriverStatus(DriverStatus bean, Callback callback) {
        // Status changes go to /User/DayOff.php, the endpoint freashLigData reads from, with LX
        // and id supplied by the bean.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("LX", String.valueOf(bean.getLX()));
        params.put("id", String.valueOf(bean.getId()));
        params.put("type", String.valueOf(bean.getType()));
        params.put("begintime", bean.getBegintime());
        params.put("endtime", bean.getEndtime());
        params.put("mark", bean.getMark());
        postdata("/User/DayOff.php", params, callback);
    }

    /**
     * 新增拼车地址
     */
    public static void cmdaddAdrr(AddAddrbean bean, Callback callback) {
        // Both LX and the token come from the bean, not from token(), so an unset bean token sends
        // whatever the bean holds.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("LX", String.valueOf(bean.getLX()));
        params.put("token", bean.getToken());
        params.put("apid", String.valueOf(bean.getApid()));
        params.put("usebeginaddress", bean.getUsebeginaddress());
        params.put("begingdPoint", bean.getBegingdPoint());
        params.put("useendaddress", bean.getUseendaddress());
        // The end point value is read through getEendgdPoint and posted as endgdPoint.
        params.put("endgdPoint", bean.getEendgdPoint());
        postdata("/ApplyCar/SY_Alter.php", params, callback);
    }

    /**
     * 获取位置
     *
     * @param apid     申请单ID
     * @param callback
     */
    public static void getApplyloc(int apid, Callback callback) {
        // Location lookup by application: apid is sent with a usemode field. getCarPositionByCid
        // queries the same endpoint by cid without usemode.
        Map<String, String> params = new LinkedHashTreeMap<String, String>();
        params.put("token", token());
        params.put("apid", String.valueOf(apid));
        params.put("usemode", "");
        postdata("/GetCarLocation.php", params, callback);
    }

    /**
     * 获取车辆所在的位置
     *
     * @param cid
     * @param callback
     */
    public static void getCarPositionByCid(int cid, Callback callback) {
        // The same endpoint as getApplyloc, keyed by the car id instead of an application.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("token", token());
        params.put("cid", String.valueOf(cid));
        DriverApi.postdata("/GetCarLocation.php", params, callback);
    }

    /**
     * 获取车辆的轨迹
     *
     * @param cid
     * @param dateBegin
     * @param dateEnd
     * @param callback
     */
    public static void getCarTraceByCid(int cid, String dateBegin, String dateEnd, Callback callback) {
        // The date strings are passed through unchanged. PZ is -1 here while the list calls send a
        // positive page size, and no PN is sent.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("token", token());
        params.put("cid", String.valueOf(cid));
        params.put("dateBegin", dateBegin);
        params.put("dateEnd", dateEnd);
        params.put("PZ", String.valueOf(-1));
        postdata("/GetCarTrajectory.php", params, callback);
    }

    /**
     * 开始结束时间获取车辆费用
     *
     * @param apid
     * @param cid
     * @param startTime
     * @param endTime
     * @param callback
     */
    public static void getCarFeeByStartAndEnd(int apid, int cid, String startTime, String endTime, Callback callback) {
        // No token is sent. The account is identified only by coid_account from coid(), which is 0
        // when nobody is logged in.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("apid", String.valueOf(apid));
        params.put("cid", String.valueOf(cid));
        params.put("d1", startTime);
        params.put("d2", endTime);
        params.put("coid_account", String.valueOf(coid()));
        DriverApi.postdata("/cmdApplyCarCost.php", params, callback);
    }

    /**
     * 开始结束时间获取车辆费用
     *
     * @param apid
     * @param cid
     * @param startTime
     * @param endTime
     * @param callback
     */
    public static void getCarFeeByStartAndEnd2(int apid, int cid, String startTime, String endTime, String days, String start, String end, Callback callback) {
        // Same request as getCarFeeByStartAndEnd with three more fields: days goes out as tom,
        // start as m1 and end as m2.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("apid", String.valueOf(apid));
        params.put("cid", String.valueOf(cid));
        params.put("d1", startTime);
        params.put("d2", endTime);
        params.put("coid_account", String.valueOf(coid()));
        params.put("tom", days);
        params.put("m1", start);
        params.put("m2", end);
        DriverApi.postdata("/cmdApplyCarCost.php", params, callback);
    }
    /**
     * 保存异常日志
     *
     * @param info
     * @param callback
     */
    public static void saveCreashLog(CrashInfo info, Callback callback) {
        // Each CrashInfo property is copied to its own key after the token. Before login the token
        // is empty, but the report is still posted.
        Map<String, String> params = new LinkedHashTreeMap<>();
        params.put("token", token());

        params.put("CreateDate", info.getCreateDate());
        params.put("Hardware", info.getHardware());
        params.put("Brand", info.getBrand());
        params.put("Model", info.getModel());
        params.put("DeviceVersionNumber", info.getDeviceVersionNumber());
        params.put("CPUType", info.getCPUType());
        params.put("SystemVersion", info.getSystemVersion());
        params.put("SystemVersionValue", info.getSystemVersionValue());
        params.put("AppVersion", info.getAppVersion());
        params.put("Exception", info.getException());

        DriverApi.postdata("/cmdApplyCarCost.php", params, callback);
    }

    /**
     * Single sending path for every request except logout. It logs each key, then posts the map as
     * form fields.
     */
    private static void postdata(String url, Map<String, String> params, Callback callback) {
        // only parameter names are logged, values may hold passwords or tokens
        for(String key:params.keySet()){
            // The endpoint path is the log tag, so one request's keys can be filtered by path.
            // Each key is written as its own debug line.
            Log.d(url,key);
        }
        // String.format fills the path into API_URL. OkHttpUtils runs the request asynchronously,
        // so this returns at once and the outcome arrives only through callback.
        OkHttpUtils.post().url(String.format(API_URL, url)).params(params).build().execute(callback);
    }
}
