// Stand-in backend (see Backend): the account endpoints — log in, SMS verification of the phone,
// reset and change of the password, log out.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AccountApi {
    /** The key and IV of the app's AESUtils: the login protocol's encoding. */
    private static final String KEY = "YOUR_AES_KEY_16B", IV = "YOUR_AES_IV_16BY";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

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
        b.route("/User/SendLoginMsg.php", (d, form) -> {
            sendCode(d, form.get("mantel"));
            return Backend.answer(1, "验证码已发送", null);
        });
        b.route("/User/CheckLoginCode.php", (d, form) -> {
            if (!checkCode(d, form.get("mantel"), form.get("verify_code"))) return Backend.fail("验证码错误或已过期");
            d.addProperty("mantelverify", 1);
            return Backend.answer(1, "验证成功", null);
        });
        b.route("/User/ResetPass.php", form -> {
            String tel = decrypt(form.get("mantel"));
            JsonObject d = b.find("drivers", "mantel", tel);
            if (d == null) return Backend.fail("该手机号未绑定账号");
            if ("1".equals(form.get("LX"))) {
                JsonObject code = new JsonObject();
                code.addProperty("deadtime", sendCode(d, tel));
                return Backend.answer(1, "验证码已发送", code);
            }
            if (!checkCode(d, tel, form.get("verify_code"))) return Backend.fail("验证码错误或已过期");
            d.addProperty("password", decrypt(form.get("password")));
            d.addProperty("IsInitial", 0);
            return Backend.answer(1, "密码重置成功", null);
        });
        b.route("/PasswordUpdate.php", (d, form) -> {
            if (!d.get("password").getAsString().equals(form.get("OldPassword"))) return Backend.answer(2, "原密码错误", null);
            d.addProperty("password", form.get("NewPassword"));
            d.addProperty("IsInitial", 0);
            return Backend.answer(1, "密码修改成功", null);
        });
        b.route("/LOGOUT.php", (d, form) -> {
            d.addProperty("token", "");
            return Backend.answer(1, "已退出登录", null);
        });
    }

    /** Makes a 6-digit code for the phone, kept with the driver for 5 minutes (as the SMS sends it); returns the deadline. */
    static String sendCode(JsonObject driver, String tel) {
        JsonObject c = new JsonObject();
        c.addProperty("mantel", tel);
        c.addProperty("verify_code", String.format("%06d", RANDOM.nextInt(1000000)));
        c.addProperty("deadtime", LocalDateTime.now().plusMinutes(5).format(TIME));
        driver.add("code", c);
        return c.get("deadtime").getAsString();
    }

    /** Whether the code is the one sent to the phone and still in time; a used code is gone. */
    static boolean checkCode(JsonObject driver, String tel, String code) {
        JsonObject c = driver.getAsJsonObject("code");
        boolean ok = c != null && c.get("mantel").getAsString().equals(tel) && c.get("verify_code").getAsString().equals(code)
                && c.get("deadtime").getAsString().compareTo(LocalDateTime.now().format(TIME)) >= 0;
        if (ok) driver.remove("code");
        return ok;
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
