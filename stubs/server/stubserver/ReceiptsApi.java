// Stand-in backend (see Backend): the trip receipt — the trip's detail, the settle ways with their
// price rules, gas stations, oil grades, the fee of a time range, and the receipt that completes the trip.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ReceiptsApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("receipts.json");
        b.route("/SY_CustomPrice.php", (d, form) -> Backend.ok(rows(b, "settleways", "settletype", form.get("id"))));
        b.route("/GetGasStation.php", (d, form) -> Backend.ok(rows(b, "gasstations", "coid", form.get("coid"))));
        // the app posts both the fee and its crash reports (DriverApi.saveCreashLog) to this path
        b.route("/cmdApplyCarCost.php", form -> form.containsKey("Exception") ? MineApi.crashLog(b, form)
                : form.containsKey("apid") ? carCost(b, form) : Backend.fail("没有费用"));
        b.route("/SY_ReturnReceipt.php", (d, form) -> receipt(b, d, form));
    }

    /** The driver's trip (apid) as ApplyDetail. */
    static JsonObject trip(Backend b, JsonObject d, Map<String, String> form) {
        JsonObject t = b.find("trips", "apid", form.get("apid"));
        return t == null || t.get("drid").getAsInt() != d.get("acid").getAsInt() ? Backend.fail("申请单不存在") : Backend.ok(t);
    }

    static JsonArray rows(Backend b, String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.table(table)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) rows.add(e);
        }
        return rows;
    }

    /**
     * The fee of trip apid from d1 to d2 (ApplyCost) by the first price rule of its settle type:
     * base = custom_price x units of custom_unit (01 per trip, 02 hour, 03 half day, 04 day, 05 week,
     * 06 month, 07 km); excess = hours over checkhour x checkhourmore + km over checkmil x checkmilmore
     * + days over checkday x checkdaymore (a limit of 0 charges nothing); fuel when not included
     * (isOil 0): oilprice per km (oiltype 1) or once; driver subsidy when not included (isDriver 0):
     * driverprice per km (drivertype 1) or per day. Kilometres come from the car's odometer readings.
     */
    static JsonObject carCost(Backend b, Map<String, String> form) {
        JsonObject t = b.find("trips", "apid", form.get("apid"));
        if (t == null) return Backend.fail("申请单不存在");
        JsonArray ways = rows(b, "settleways", "settletype", t.get("settletype").getAsString());
        Date d1 = time(form.get("d1")), d2 = time(form.get("d2"));
        if (ways.size() == 0) return Backend.fail("无结算方式");
        if (d1 == null || d2 == null || !d1.before(d2)) return Backend.fail("起止时间有误");
        JsonObject c = ways.get(0).getAsJsonObject().deepCopy();
        int start = odometer(b, form.get("cid"), d1), end = odometer(b, form.get("cid"), d2), km = end - start;
        double hours = (d2.getTime() - d1.getTime()) / 3600000.0;
        int h = (int) Math.ceil(hours), days = (int) Math.ceil(hours / 24);
        int[] units = {1, h, (int) Math.ceil(hours / 12), days, (int) Math.ceil(days / 7.0), (int) Math.ceil(days / 30.0), km};
        String unit = c.get("custom_unit").getAsString();
        int u = unit.matches("0[1-7]") ? units[Integer.parseInt(unit) - 1] : 1;
        int dt = over(h, c, "checkhour"), dtom = over(km, c, "checkmil"), dday = over(days, c, "checkday");
        double dtPrice = dt * num(c, "checkhourmore"), dtomPrice = dtom * num(c, "checkmilmore"), dayPrice = dday * num(c, "checkdaymore");
        double oil = num(c, "isOil") == 0 ? num(c, "oilprice") * (num(c, "oiltype") == 1 ? km : 1) : 0;
        double driver = num(c, "isDriver") == 0 ? num(c, "driverprice") * (num(c, "drivertype") == 1 ? km : days) : 0;
        c.addProperty("settletype", t.get("settletype").getAsString());
        c.addProperty("totalprice", money(u * num(c, "custom_price")));
        c.addProperty("excesscharge", money(dtPrice + dtomPrice + dayPrice));
        c.addProperty("oilcost", money(oil));
        c.addProperty("drivercost", money(driver));
        c.addProperty("startmileage", start);
        c.addProperty("returnmileage", end);
        c.addProperty("mileage", km);
        c.addProperty("hours", h);
        c.addProperty("days", days);
        c.addProperty("d_t", dt);
        c.addProperty("d_t_price", money(dtPrice));
        c.addProperty("d_tom", dtom);
        c.addProperty("d_tom_price", money(dtomPrice));
        c.addProperty("d_t_day", dday);
        c.addProperty("d_t_day_price", money(dayPrice));
        return Backend.ok(c);
    }

    /** Stores the receipt and completes the trip, which takes the receipt's values under the detail's names. */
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
        for (String k : new String[]{"usemanname", "usemantel", "begindate", "enddate", "mark", "carcondition", "startmileage", "returnmileage", "mileage"}) {
            t.addProperty(k, form.get(k));
        }
        t.addProperty("drivingmileage", form.get("mileage"));
        BigDecimal use = BigDecimal.ZERO;
        for (String k : new String[]{"custom_cost", "excesscharge", "custom_oilprice", "driversubsidy", "roadcost", "modifycost", "othercost", "oilcost", "electricfree", "cost"}) {
            BigDecimal v = new BigDecimal(form.get(k));
            t.addProperty(k.equals("cost") ? "needcost" : k, v);
            if (k.equals("custom_cost") || k.equals("excesscharge") || k.equals("custom_oilprice") || k.equals("driversubsidy")) use = use.add(v);
        }
        t.addProperty("carusecost", use);
        t.addProperty("drivercompleteflag", 1);
        t.addProperty("drivercompletedate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        t.addProperty("applystatus", 5);
        return Backend.answer(1, "回执已提交", null);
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

    static int over(int value, JsonObject rule, String limit) {
        int l = rule.get(limit).getAsInt();
        return l > 0 ? Math.max(0, value - l) : 0;
    }

    static double num(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static Date time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (Exception e) {
            return null;
        }
    }
}
