// Stand-in backend (see Backend): days off (User/DriverDayOff.php, multiplexed by LX) and free days
// (User/DriverFreeDayList.php, DriverFreeDayAdd.php, DriverFreeDayCancel.php).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DayoffApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("dayoff.json");
        b.route("/User/DriverDayOff.php", (Backend.DriverEndpoint) (d, form) -> {
            int acid = d.get("acid").getAsInt();
            switch (form.getOrDefault("LX", "")) {
                case "0": return apply(b, d, form);
                case "1": {
                    JsonObject row = own(b, acid, form.get("id"));
                    return row == null ? Backend.fail("请假单不存在") : Backend.ok(row);
                }
                case "2": {
                    JsonArray cars = new JsonArray();
                    for (JsonObject c : b.where("drivercars", "drid", form.get("drid"))) cars.add(c);
                    JsonObject data = new JsonObject();
                    data.add("table", cars);
                    return Backend.ok(data);
                }
                case "3": {
                    JsonArray list = new JsonArray();
                    List<JsonObject> mine = b.where("dayoffs", "acid", acid);
                    mine.sort((x, y) -> y.get("created").getAsString().compareTo(x.get("created").getAsString()));
                    for (JsonObject r : mine) {
                        if ("-1".equals(form.get("status")) || r.get("status").getAsString().equals(form.get("status"))) list.add(r);
                    }
                    return Backend.ok(Backend.page(list, form));
                }
                case "6": {
                    JsonObject row = own(b, acid, form.get("id"));
                    int s = row == null ? 3 : row.get("status").getAsInt();
                    if (s != 0 && s != 1 && s != 4) return Backend.fail("该请假单不能撤单");
                    row.addProperty("status", 3);
                    row.addProperty("updated", Backend.stamp(new Date()));
                    return Backend.ok(null);
                }
                case "7": {
                    if (!"021601".equals(form.get("menuid"))) return Backend.fail("无此菜单");
                    int sl = 0;
                    for (JsonObject r : b.where("dayoffs", "acid", acid)) {
                        int s = r.get("status").getAsInt();
                        if (s == 0 || s == 4) sl++;
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("sl", sl);
                    return Backend.ok(data);
                }
                default: return Backend.fail("未知操作");
            }
        });
        b.route("/User/DriverFreeDayList.php", (Backend.DriverEndpoint) (d, form) -> {
            JsonArray list = new JsonArray();
            String d1 = form.getOrDefault("d1", ""), d2 = form.getOrDefault("d2", "");
            List<JsonObject> mine = b.where("freedays", "drid", d.get("acid").getAsString());
            mine.sort((x, y) -> x.get("freedate").getAsString().compareTo(y.get("freedate").getAsString()));
            for (JsonObject r : mine) {
                String day = r.get("freedate").getAsString();
                if ("1".equals(r.get("status").getAsString()) && (d1.isEmpty() || day.compareTo(d1) >= 0)
                        && (d2.isEmpty() || day.compareTo(d2) <= 0)) list.add(r);
            }
            return Backend.ok(Backend.page(list, form));
        });
        b.route("/User/DriverFreeDayAdd.php", (Backend.DriverEndpoint) (d, form) -> {
            String acid = d.get("acid").getAsString();
            String[] days = form.getOrDefault("freedays", "").split(",");
            for (String day : days) {
                if (parse(day, "yyyy-MM-dd") == null) return Backend.fail("日期格式错误：" + day);
                for (JsonObject r : b.where("freedays", "drid", acid)) {
                    if (day.equals(r.get("freedate").getAsString()) && "1".equals(r.get("status").getAsString())) {
                        return Backend.fail(day + "已是空闲日期");
                    }
                }
            }
            for (String day : days) {
                JsonObject r = new JsonObject();
                r.addProperty("id", String.valueOf(b.nextId("freedays", "id")));
                r.addProperty("status", "1");
                r.addProperty("freedate", day);
                r.addProperty("drid", acid);
                r.addProperty("drivername", d.get("manname").getAsString());
                r.addProperty("created", Backend.stamp(new Date()));
                r.addProperty("updated", Backend.stamp(new Date()));
                b.table("freedays").add(r);
            }
            return Backend.ok(null);
        });
        b.route("/User/DriverFreeDayCancel.php", (Backend.DriverEndpoint) (d, form) -> {
            JsonObject r = b.find("freedays", "id", form.get("id"));
            if (r == null || !r.get("drid").getAsString().equals(d.get("acid").getAsString())
                    || !"1".equals(r.get("status").getAsString())) return Backend.fail("该空闲日期不能取消");
            r.addProperty("status", "0");
            r.addProperty("updated", Backend.stamp(new Date()));
            return Backend.ok(null);
        });
    }

    /** Stores a new application (id 0) or the change of an approved one, as LX 0 posts them. */
    private static Object apply(Backend b, JsonObject d, Map<String, String> form) {
        Date begin = parse(form.get("begintime"), "yyyy-MM-dd HH:mm"), end = parse(form.get("endtime"), "yyyy-MM-dd HH:mm");
        if (begin == null || end == null || !begin.before(end)) return Backend.fail("请假时间不正确");
        if (form.getOrDefault("mark", "").isEmpty()) return Backend.fail("请填写请假原因");
        String type = form.get("type"), offid = form.get("offid");
        if ("1".equals(type) ? !offid.equals(d.get("acid").getAsString())
                : !"2".equals(type) || b.where("drivercars", "drid", d.get("acid").getAsString()).stream().noneMatch(c -> offid.equals(c.get("cid").getAsString()))) {
            return Backend.fail("请假范围不正确");
        }
        JsonObject row;
        if ("0".equals(form.get("id"))) {
            row = new JsonObject();
            row.addProperty("id", b.nextId("dayoffs", "id"));
            row.add("acid", d.get("acid"));
            row.add("aname", d.get("manname"));
            row.add("acompanyname", d.get("companyname"));
            row.addProperty("status", 0);
            row.addProperty("updatenum", 0);
            row.addProperty("created", Backend.stamp(new Date()));
            b.table("dayoffs").add(row);
        } else {
            row = own(b, d.get("acid").getAsInt(), form.get("id"));
            if (row == null || row.get("status").getAsInt() != 1 || row.get("updatenum").getAsInt() != 0) return Backend.fail("该请假单不能修改");
            row.addProperty("status", 4);
            row.addProperty("updatenum", 1);
            row.addProperty("reason", form.get("reason"));
        }
        row.addProperty("type", Integer.parseInt(type));
        row.addProperty("offid", Integer.parseInt(offid));
        row.addProperty("offname", form.get("offname"));
        row.addProperty("begintime", Backend.stamp(begin));
        row.addProperty("endtime", Backend.stamp(end));
        row.addProperty("mark", form.get("mark"));
        row.addProperty("updated", Backend.stamp(new Date()));
        return Backend.answer(1, "提交成功", null);
    }

    private static JsonObject own(Backend b, int acid, String id) {
        JsonObject row = b.find("dayoffs", "id", id);
        return row != null && row.get("acid").getAsInt() == acid ? row : null;
    }


    private static Date parse(String text, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(false);
        try {
            return text == null ? null : f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
