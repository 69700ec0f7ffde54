// Stand-in backend (see Backend): the trip receipt — the trip's detail, the settle ways with their
// price rules, gas stations, oil grades, the fee of a time range, the receipt that completes the trip,
// and the return of a rental car.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ReceiptsApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("receipts.json");
        b.route("/SY_CustomPrice.php", (d, form) -> Backend.ok(b.where("settleways", "settletype", form.get("id"))));
        b.route("/GetGasStation.php", (d, form) -> Backend.ok(b.where("gasstations", "coid", form.get("coid"))));
        // the app posts both the fee and its crash reports (DriverApi.saveCreashLog) to this path
        b.route("/cmdApplyCarCost.php", form -> form.containsKey("Exception") ? MineApi.crashLog(b, form)
                : form.containsKey("apid") ? carCost(b, form) : Backend.fail("没有费用"));
        b.route("/SY_ReturnReceipt.php", (d, form) -> receipt(b, d, form));
        b.route("/ApplyCar/SY_Order.php", (d, form) -> "3".equals(form.get("LX")) ? rentalReturn(b, d, form) : Backend.fail("不支持的操作"));
    }



    /**
     * The fee of trip apid from d1 to d2 (ApplyCost) by the first price rule of its settle type:
     * base = custom_price x units of custom_unit (01 per trip, 02 hour, 03 half day, 04 day, 05 week,
     * 06 month, 07 km); excess = hours over checkhour x checkhourmore + km over checkmil x checkmilmore
     * + days over checkday x checkdaymore (a limit of 0 charges nothing); fuel when not included
     * (isOil 0): oilprice per km (oiltype 1) or once; driver subsidy when not included (isDriver 0):
     * driverprice per km (drivertype 1) or per day. Readings m1 and m2 and driven km tom, when posted
     * above 0, stand for the car's odometer readings; install 1 tells the car has them (GPS).
     */
    static JsonObject carCost(Backend b, Map<String, String> form) {
        JsonObject t = b.find("trips", "apid", form.get("apid"));
        if (t == null) return Backend.fail("申请单不存在");
        List<JsonObject> ways = b.where("settleways", "settletype", t.get("settletype").getAsString());
        Date d1 = time(form.get("d1")), d2 = time(form.get("d2"));
        if (ways.size() == 0) return Backend.fail("无结算方式");
        if (d1 == null || d2 == null || !d1.before(d2)) return Backend.fail("起止时间有误");
        JsonObject c = ways.get(0).deepCopy();
        double m1 = arg(form, "m1"), m2 = arg(form, "m2"), tom = arg(form, "tom");
        double start = m1 > 0 ? m1 : odometer(b, form.get("cid"), d1), end = m2 > 0 ? m2 : odometer(b, form.get("cid"), d2);
        double km = tom > 0 ? tom : end - start;
        double hours = (d2.getTime() - d1.getTime()) / 3600000.0;
        int h = (int) Math.ceil(hours), days = (int) Math.ceil(hours / 24);
        double[] units = {1, h, Math.ceil(hours / 12), days, Math.ceil(days / 7.0), Math.ceil(days / 30.0), km};
        String unit = c.get("custom_unit").getAsString();
        double u = unit.matches("0[1-7]") ? units[Integer.parseInt(unit) - 1] : 1;
        double dt = over(h, c, "checkhour"), dtom = over(km, c, "checkmil"), dday = over(days, c, "checkday");
        double dtPrice = dt * num(c, "checkhourmore"), dtomPrice = dtom * num(c, "checkmilmore"), dayPrice = dday * num(c, "checkdaymore");
        double oil = num(c, "isOil") == 0 ? num(c, "oilprice") * (num(c, "oiltype") == 1 ? km : 1) : 0;
        double driver = num(c, "isDriver") == 0 ? num(c, "driverprice") * (num(c, "drivertype") == 1 ? km : days) : 0;
        c.addProperty("settletype", t.get("settletype").getAsString());
        c.addProperty("totalprice", money(u * num(c, "custom_price")));
        c.addProperty("excesscharge", money(dtPrice + dtomPrice + dayPrice));
        c.addProperty("oilcost", money(oil));
        c.addProperty("drivercost", money(driver));
        c.addProperty("buness_cost", money(u * num(c, "custom_price") + dtPrice + dtomPrice + dayPrice + oil + driver));
        c.addProperty("startmileage", Math.round(start));
        c.addProperty("returnmileage", Math.round(end));
        c.addProperty("m1", start);
        c.addProperty("m2", end);
        c.addProperty("install", b.where("odometers", "cid", form.get("cid")).size() > 0 ? 1 : 0);
        c.addProperty("mileage", km);
        c.addProperty("hours", h);
        c.addProperty("ds", h);
        c.addProperty("days", days);
        c.addProperty("d_t", dt);
        c.addProperty("d_t_price", money(dtPrice));
        c.addProperty("d_tom", dtom);
        c.addProperty("d_tom_price", money(dtomPrice));
        c.addProperty("d_t_day", (int) dday);
        c.addProperty("d_t_day_price", money(dayPrice));
        return Backend.ok(c);
    }

    /**
     * Stores the receipt and completes the trip, which takes the receipt's values under the detail's
     * names; the amount due is the posted cost or total_cost, else the sum of the posted fees.
     */
    static JsonObject receipt(Backend b, JsonObject d, Map<String, String> form) {
        JsonObject t = b.find("trips", "apid", form.get("apid"));
        if (t == null || t.get("drid").getAsInt() != d.get("acid").getAsInt()) return Backend.fail("申请单不存在");
        if (t.get("applystatus").getAsInt() == 5 || t.get("begindate").getAsString().isEmpty()) return Backend.fail("该行程未出车或已完成");
        Date begin = time(form.get("begindate")), end = time(form.get("enddate"));
        if (begin == null || end == null || !begin.before(end)) return Backend.fail("起止时间有误");
        JsonObject r = new JsonObject();
        for (Map.Entry<String, String> f : form.entrySet()) if (!f.getKey().equals("token")) r.addProperty(f.getKey(), f.getValue());
        r.add("drid", d.get("acid"));
        b.table("receipts").add(r);
        for (String k : new String[]{"usemanname", "usemantel", "mark", "carcondition", "startmileage", "returnmileage", "mileage", "usecartime"}) {
            if (!form.getOrDefault(k, "").isEmpty()) t.addProperty(k, form.get(k));
        }
        t.addProperty("drivingmileage", form.getOrDefault("drivingmileage", form.get("mileage")));
        String[] fees = {"custom_cost", "excesscharge", "custom_oilprice", "driversubsidy", "roadcost", "modifycost", "othercost", "yearcheckcost", "room_cost", "meal_cost", "oilcost", "electricfree"};
        BigDecimal use = BigDecimal.ZERO, all = BigDecimal.ZERO;
        for (int i = 0; i < fees.length; i++) {
            if (form.getOrDefault(fees[i], "").isEmpty()) continue;
            BigDecimal v = new BigDecimal(form.get(fees[i]));
            t.addProperty(fees[i], v);
            if (i < 4) use = use.add(v);
            if (i < 10) all = all.add(v);
        }
        String due = form.containsKey("cost") ? form.get("cost") : form.get("total_cost");
        t.addProperty("carusecost", use);
        t.addProperty("needcost", due == null ? all : new BigDecimal(due));
        complete(t, begin, end);
        return Backend.answer(1, "回执已提交", null);
    }

    /** Records the return of the driver's started rental (use mode 04) trip id and completes it. */
    static JsonObject rentalReturn(Backend b, JsonObject d, Map<String, String> form) {
        JsonObject t = b.find("trips", "apid", form.get("id"));
        if (t == null || t.get("drid").getAsInt() != d.get("acid").getAsInt() || !"04".equals(t.get("usemode").getAsString())) return Backend.fail("租赁单不存在");
        if (t.get("applystatus").getAsInt() == 5 || t.get("begindate").getAsString().isEmpty()) return Backend.fail("该行程未出车或已完成");
        Date begin = time(form.get("begindate")), end = time(form.get("enddate"));
        if (begin == null || end == null || !begin.before(end)) return Backend.fail("起止时间有误");
        JsonObject r = new JsonObject();
        r.add("apid", t.get("apid"));
        r.add("drid", d.get("acid"));
        r.addProperty("begindate", Backend.stamp(begin));
        r.addProperty("enddate", Backend.stamp(end));
        b.table("rentalreturns").add(r);
        complete(t, begin, end);
        return Backend.answer(1, "回车登记成功", null);
    }

    static void complete(JsonObject t, Date begin, Date end) {
        t.addProperty("begindate", Backend.stamp(begin));
        t.addProperty("enddate", Backend.stamp(end));
        t.addProperty("drivercompleteflag", 1);
        t.addProperty("drivercompletedate", Backend.stamp(new Date()));
        t.addProperty("applystatus", 5);
    }

    /** The car's odometer at a time: its last reading at or before it (else its first). */
    static int odometer(Backend b, String cid, Date at) {
        Integer km = null;
        for (JsonElement e : b.table("odometers")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("cid").getAsString().equals(cid)) continue;
            if (km != null && time(o.get("time").getAsString()).after(at)) break;
            km = o.get("km").getAsInt();
        }
        return km == null ? 0 : km;
    }

    static double over(double value, JsonObject rule, String limit) {
        int l = rule.get(limit).getAsInt();
        return l > 0 ? Math.max(0, value - l) : 0;
    }

    static double num(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    static double arg(Map<String, String> form, String k) {
        return form.getOrDefault(k, "").isEmpty() ? 0 : Double.parseDouble(form.get(k));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A time posted with or without seconds. */
    static Date time(String s) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern).parse(s);
            } catch (Exception e) {
                continue;
            }
        }
        return null;
    }
}
