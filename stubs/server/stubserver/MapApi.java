// Stand-in backend (see Backend): the map — a car's last position and its track between two times,
// and the addresses added to a trip (located through the seeded places).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class MapApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("map.json");
        b.route("/GetCarLocation.php", (d, form) -> {
            JsonObject p = b.find("carpositions", "cid", form.get("cid"));
            return p == null ? Backend.fail("暂无车辆位置") : Backend.ok(p);
        });
        b.route("/GetCarTrajectory.php", (d, form) -> {
            String from = form.getOrDefault("dateBegin", ""), to = form.getOrDefault("dateEnd", "");
            if (from.isEmpty() || to.isEmpty()) return Backend.fail("开始时间和结束时间不能为空");
            if (from.compareTo(to) > 0) return Backend.fail("开始时间不能晚于结束时间");
            JsonArray points = new JsonArray();
            for (JsonElement e : b.table("tracks")) {
                JsonObject t = e.getAsJsonObject();
                String time = t.get("time").getAsString();
                if (t.get("cid").getAsString().equals(form.get("cid")) && time.compareTo(from) >= 0 && time.compareTo(to) <= 0) {
                    points.add(t);
                }
            }
            return Backend.ok(points);
        });
    }

    /** /ApplyCar/SY_Alter.php with LX 2 (HomeApi routes the path by LX): the trip's new addresses. */
    static Object addAddress(Backend b, JsonObject d, Map<String, String> form) {
        JsonObject t = HomeApi.trip(b, d, form.get("apid"));
        if (t == null) return Backend.fail("申请单不存在");
        String start = locate(b, form.get("usebeginaddress"), form.get("begingdPoint"));
        if (start == null) return Backend.fail("无法定位地址：" + form.get("usebeginaddress"));
        String[] names = form.get("useendaddress").split("\\|", -1), given = form.get("endgdPoint").split("\\|", -1);
        StringBuilder points = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            String p = locate(b, names[i], i < given.length ? given[i] : "");
            if (p == null) return Backend.fail("无法定位地址：" + names[i]);
            points.append(i > 0 ? "|" : "").append(p);
        }
        t.addProperty("usebeginaddress", form.get("usebeginaddress"));
        t.addProperty("begingdPoint", start);
        t.addProperty("useendaddress", form.get("useendaddress"));
        t.addProperty("endgdPoint", points.toString());
        return Backend.answer(1, "地址已保存", null);
    }


    /** The "lng,lat" of an address: the one the app sent, else the seeded place's, else null. */
    static String locate(Backend b, String address, String point) {
        if (point != null && !point.isEmpty()) return point;
        JsonObject p = b.find("places", "address", address);
        return p == null ? null : p.get("point").getAsString();
    }
}
