// Stand-in backend (see Backend): the account endpoints — log in, SMS verification of the phone,
// reset and change of the password, log out.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AccountApi {
    /** The key and IV of the app's AESUtils: the login protocol's encoding. */
    private static final String KEY = "YOUR_AES_KEY_16B", IV = "YOUR_AES_IV_16BY";

    static String decrypt(String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    static void register(Backend b) {
        b.route("/login.php", form -> {
            JsonObject d = b.find("drivers", "mantel", decrypt(form.get("Name")));
            if (d == null || !d.get("password").getAsString().equals(decrypt(form.get("password")))) {
                return Backend.fail("用户名或密码错误");
            }
            d.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject data = new JsonObject();
            JsonArray users = new JsonArray();
            users.add(user(d));
            data.add("table1", users);
            JsonArray menus = new JsonArray();
            for (com.google.gson.JsonElement m : d.getAsJsonArray("menus")) {
                JsonObject menu = new JsonObject();
                menu.add("m", m);
                menus.add(menu);
            }
            data.add("table2", menus);
            return Backend.ok(data);
        });
    }

    /** A driver's row as the app's UserBean, without what only the backend keeps. */
    static JsonObject user(JsonObject driver) {
        JsonObject u = driver.deepCopy();
        u.remove("password");
        u.remove("menus");
        u.remove("code");
        return u;
    }

    /** Moves a form's value into a driver's field (helper for the endpoints that store). */
    static void put(JsonObject row, Map<String, String> form, String key) {
        if (form.containsKey(key)) row.addProperty(key, form.get(key));
    }
}
