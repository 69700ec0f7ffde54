// Stand-in backend (see Backend): the trip details — a trip's detail, its social-car detail and its
// evaluation, each built from the trip row the lists show and its detail-only data in details.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class DetailsApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("details.json");
        b.route("/Driver_ApplyCar.php", (d, form) -> {
            JsonObject t = detail(b, d, "apid", form.get("apid"));
            return t == null ? Backend.fail("没有该申请单") : Backend.ok(t);
        });
        b.route("/ApplyCar/SY_SocialInfo.php", (d, form) -> {
            JsonObject t = detail(b, d, "apid", form.get("apid"));
            return t == null || !"04".equals(t.get("usemode").getAsString()) ? Backend.fail("没有该社会化用车单") : Backend.ok(t);
        });
        b.route("/ApplyCar/SY_GradeInfo.php", (d, form) -> {
            JsonObject t = detail(b, d, "seid", form.get("seid"));
            if (t == null || !t.has("total")) return Backend.fail("暂无评价");
            JsonObject g = new JsonObject();
            for (String k : new String[]{"grade1", "grade2", "grade3", "grade4", "grade5", "grademark", "total"}) g.add(k, t.get(k));
            return Backend.ok(g);
        });
    }

    /** The driver's trip with the given field value: its detail-only data, then the row, then the driver's name and phone. */
    static JsonObject detail(Backend b, JsonObject d, String field, String value) {
        for (JsonObject row : HomeApi.mine(b, "trips", d)) {
            if (!row.get(field).getAsString().equals(value)) continue;
            JsonObject extra = b.find("details", "apid", row.get("apid").getAsString());
            JsonObject t = extra == null ? new JsonObject() : extra.deepCopy();
            for (Map.Entry<String, JsonElement> e : row.entrySet()) t.add(e.getKey(), e.getValue());
            t.add("driverconfirmflag", row.get("Driverconfirmflag"));
            t.add("usercompanyname", row.get("companyname"));
            t.add("drivername", d.get("manname"));
            t.add("drivertel", d.get("mantel"));
            return t;
        }
        return null;
    }
}
