// Stand-in backend (see Backend): the update check (newest version held and the files it names)
// and the crash log the app posts.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class MineApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("mine.json");
        b.route("/App/AppUpdate.php", form -> {
            JsonObject newest = null;
            for (JsonElement e : b.table("appversions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("AppType").getAsString().equals(form.get("AppType"))
                        && (newest == null || v.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) newest = v;
            }
            return newest == null ? Backend.answer(3, "已经是最新版本了", null) : Backend.ok(newest);
        });
        for (JsonElement e : b.table("files")) {
            String path = e.getAsJsonObject().get("path").getAsString();
            b.route(path, form -> b.find("files", "path", path).get("body").getAsString());
        }
    }

    /** Keeps a crash report as the app posted it (DriverApi.saveCreashLog). */
    static JsonObject crashLog(Backend b, Map<String, String> form) {
        JsonObject log = new JsonObject();
        for (Map.Entry<String, String> f : form.entrySet()) log.addProperty(f.getKey(), f.getValue());
        b.table("crashlogs").add(log);
        return Backend.ok(null);
    }
}
