// Stand-in backend (see Backend): the home page — the driver's data and counts, the single-trip list,
// accepting and starting a trip, the car-pool list with its accept and start, the duty status.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HomeApi {
    static void register(Backend b) throws IOException {
        b.seed("home.json");
        b.route("/WD.php", (d, form) -> counts(b, d, Backend.ok(AccountApi.user(d))));
        b.route("/Driver_GetList.php", (d, form) -> {
            boolean done = "5".equals(form.get("type"));
            JsonArray rows = new JsonArray();
            for (JsonObject t : mine(b, "trips", d)) {
                if (t.get("iscarpool").getAsInt() == 0 && (status(t) == 5) == done) rows.add(t);
            }
            return counts(b, d, Backend.ok(Backend.page(rows, form)));
        });
        b.route("/Driver_Confirm.php", (d, form) -> {
            JsonObject t = trip(b, d, form.get("apid"));
            if (t == null || !dispatched(t) || flag(t) != 0) return Backend.fail("该派车单不能接单");
            t.addProperty("Driverconfirmflag", 1);
            return Backend.answer(1, "接单成功", null);
        });
        b.route("/Driver_OutRegistration.php", (d, form) -> {
            JsonObject t = trip(b, d, form.get("apid"));
            if (t == null || !dispatched(t) || flag(t) != 1 || !t.get("begindate").getAsString().isEmpty()) {
                return Backend.fail("该派车单不能出车");
            }
            start(t);
            return Backend.answer(1, "出车成功", null);
        });
        b.route("/ApplyCar/SY_Alter.php", (d, form) -> {
            String lx = form.get("LX");
            if ("7".equals(lx)) {
                JsonArray rows = new JsonArray();
                for (JsonObject p : mine(b, "pincars", d)) rows.add(p);
                return counts(b, d, Backend.ok(Backend.page(rows, form)));
            }
            if ("2".equals(lx)) return MapApi.addAddress(b, d, form);
            JsonObject p = b.find("pincars", "id", form.get("id"));
            if (p == null || p.get("drid").getAsInt() != d.get("acid").getAsInt()) return Backend.fail("没有该拼车单");
            if ("4".equals(lx) && status(p) == 3) {
                p.addProperty("applystatus", 4);
                for (JsonObject t : subTrips(b, p)) t.addProperty("Driverconfirmflag", 1);
                return Backend.answer(1, "接单成功", null);
            }
            if ("5".equals(lx) && status(p) == 4) {
                p.addProperty("applystatus", 5);
                for (JsonObject t : subTrips(b, p)) start(t);
                return Backend.answer(1, "出车成功", null);
            }
            return Backend.fail("该拼车单不能操作");
        });
        b.route("/User/DayOff.php", (d, form) -> {
            if ("1".equals(form.get("LX"))) {
                List<JsonObject> rows = mine(b, "duties", d);
                JsonArray newest = new JsonArray();
                for (int i = rows.size() - 1; i >= 0; i--) newest.add(rows.get(i));
                return Backend.ok(Backend.page(newest, form));
            }
            int type = Integer.parseInt(form.get("type"));
            String begin = form.get("begintime"), end = form.get("endtime");
            if (type < 3 || type > 6 || begin.isEmpty() || begin.compareTo(end) >= 0) return Backend.fail("离岗状态或时间不正确");
            JsonObject r = b.find("duties", "id", form.get("id"));
            if (r == null || r.get("drid").getAsInt() != d.get("acid").getAsInt()) {
                r = new JsonObject();
                r.addProperty("id", b.table("duties").size() + 1);
                r.add("drid", d.get("acid"));
                b.table("duties").add(r);
            }
            r.addProperty("type", type);
            r.addProperty("begintime", begin);
            r.addProperty("endtime", end);
            r.addProperty("mark", form.get("mark"));
            d.addProperty("drivertype", type);
            d.addProperty("begintime", begin);
            d.addProperty("endtime", end);
            return Backend.answer(1, "设置成功", null);
        });
    }

    /** The rows of a table that belong to the driver (drid = his acid). */
    static List<JsonObject> mine(Backend b, String table, JsonObject d) {
        return b.where(table, "drid", d.get("acid").getAsString());
    }

    /** The envelope's counts: good rate, exception records, and groupflag 1 while a car-pool awaits acceptance. */
    static JsonObject counts(Backend b, JsonObject d, JsonObject answer) {
        answer.add("good_rate", d.get("good_rate"));
        answer.add("YCJL_count", d.get("YCJL_count"));
        int group = 0;
        for (JsonObject p : mine(b, "pincars", d)) if (status(p) == 3) group = 1;
        answer.addProperty("groupflag", group);
        return answer;
    }

    static JsonObject trip(Backend b, JsonObject d, String apid) {
        JsonObject t = b.find("trips", "apid", apid);
        return t != null && t.get("drid").getAsInt() == d.get("acid").getAsInt() ? t : null;
    }

    static int status(JsonObject row) {
        return row.get("applystatus").getAsInt();
    }

    static int flag(JsonObject t) {
        return t.get("Driverconfirmflag").getAsInt();
    }

    /** Dispatched to the driver and not yet started: the statuses the app offers accept and start for. */
    static boolean dispatched(JsonObject t) {
        return Arrays.asList(3, 12, 13, 14).contains(status(t));
    }

    static void start(JsonObject t) {
        t.addProperty("applystatus", 4);
        t.addProperty("begindate", Backend.stamp(new Date()));
    }

    static List<JsonObject> subTrips(Backend b, JsonObject pincar) {
        List<JsonObject> trips = new ArrayList<>();
        for (JsonElement e : pincar.getAsJsonArray("list")) {
            trips.add(b.find("trips", "apid", e.getAsJsonObject().get("apid").getAsString()));
        }
        return trips;
    }
}
