// Stand-in backend (see Backend): the home page — the driver's data and counts, the single-trip list,
// accepting and starting a trip, the car-pool list with its accept and start, the duty status.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class HomeApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("home.json");
        b.route("/WD.php", (d, form) -> counts(b, d, Backend.ok(AccountApi.user(d))));
        b.route("/Driver_GetList.php", (d, form) -> {
            boolean done = "5".equals(form.get("type"));
            JsonArray rows = new JsonArray();
            for (JsonObject t : mine(b, "trips", d)) {
                if (t.get("iscarpool").getAsInt() == 0 && (t.get("applystatus").getAsInt() == 5) == done) rows.add(t);
            }
            return counts(b, d, Backend.ok(Backend.page(rows, form)));
        });
    }

    /** The rows of a table that belong to the driver (drid = his acid). */
    static Iterable<JsonObject> mine(Backend b, String table, JsonObject d) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : b.table(table)) {
            if (e.getAsJsonObject().get("drid").getAsInt() == d.get("acid").getAsInt()) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The envelope's counts: good rate, exception records, and groupflag 1 while a car-pool awaits acceptance. */
    static JsonObject counts(Backend b, JsonObject d, JsonObject answer) {
        answer.add("good_rate", d.get("good_rate"));
        answer.add("YCJL_count", d.get("YCJL_count"));
        int group = 0;
        for (JsonObject p : mine(b, "pincars", d)) if (p.get("applystatus").getAsInt() == 3) group = 1;
        answer.addProperty("groupflag", group);
        return answer;
    }
}
