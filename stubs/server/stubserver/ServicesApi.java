// Stand-in backend (see Backend): the convenience services — news, new e-cars of the brand companies,
// the drivers' purchase intents, and the pictures the data names.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ServicesApi {
    static void register(Backend b) throws IOException {
        b.seed("services.json");
        b.route("/User/GetNews.php", (d, form) -> {
            if ("1".equals(form.get("LX"))) {
                JsonObject n = b.find("news", "id", form.get("id"));
                if (n == null) return Backend.fail("新闻不存在");
                n.addProperty("readcount", n.get("readcount").getAsInt() + 1);
                return Backend.ok(n);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("news")) {
                JsonObject n = e.getAsJsonObject();
                String created = n.get("created").getAsString();
                if (is(n, "newstype", form.get("newstype")) && like(n, "title", form.get("title"))
                        && (empty(form.get("created1")) || created.compareTo(form.get("created1")) >= 0)
                        && (empty(form.get("created2")) || created.substring(0, form.get("created2").length()).compareTo(form.get("created2")) <= 0)) {
                    rows.add(n);
                }
            }
            return Backend.ok(Backend.page(numbered(rows), form));
        });
        b.route("/User/UserGetBrandCompanyList.php", (d, form) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("ecars")) {
                JsonObject car = e.getAsJsonObject().deepCopy();
                car.remove("carsystemList");
                car.add("companyname", b.find("companies", "coid", car.get("coid").getAsString()).get("companyname"));
                if (like(car, "carbrandN", form.get("carbrandN")) && like(car, "companyname", form.get("companyname"))) rows.add(car);
            }
            return Backend.ok(Backend.page(numbered(rows), form));
        });
        b.route("/User/UserGetBrandCompanyObject.php", (d, form) -> {
            JsonObject car = b.find("ecars", "id", form.get("id"));
            if (car == null || !car.get("coid").getAsString().equals(form.get("coid"))) return Backend.fail("信息不存在");
            car.addProperty("readcount", car.get("readcount").getAsInt() + 1);
            JsonObject detail = b.find("companies", "coid", form.get("coid")).deepCopy();
            detail.add("carsystemList", car.get("carsystemList"));
            return Backend.ok(detail);
        });
        b.route("/User/UserBuyCar.php", (d, form) -> {
            JsonObject company = b.find("companies", "coid", form.get("coid"));
            if (company == null) return Backend.fail("企业不存在");
            if (empty(form.get("customer")) || empty(form.get("phonenumber")) || empty(form.get("vehicleModel"))) {
                return Backend.fail("请填写购车人、联系电话和意向车型");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(b.table("buycars").size() + 1));
            row.add("acid", d.get("acid"));
            row.add("coid", company.get("coid"));
            for (String k : new String[]{"customer", "phonenumber", "vehicleModel"}) row.addProperty(k, form.get(k).trim());
            row.addProperty("created", Backend.stamp(new Date()));
            b.table("buycars").add(row);
            return Backend.ok(null);
        });
        b.route("/User/UserBuyCarList.php", (d, form) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("buycars")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                JsonObject company = b.find("companies", "coid", r.get("coid").getAsString());
                for (String k : new String[]{"companyname", "companymanname", "companymantel"}) r.add(k, company.get(k));
                if (r.get("acid").equals(d.get("acid")) && is(r, "coid", form.get("coid"))
                        && like(r, "companyname", form.get("companyname")) && like(r, "vehicleModel", form.get("vehicleModel"))) {
                    rows.add(r);
                }
            }
            return Backend.ok(Backend.page(numbered(rows), form));
        });
        b.route("/User/GetPic.php", form -> {
            try (InputStream in = Backend.class.getResourceAsStream(form.get("name"))) {
                return in == null ? Backend.fail("图片不存在") : in.readAllBytes();
            }
        });
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** An empty filter passes; otherwise the field must be it. */
    private static boolean is(JsonObject row, String field, String value) {
        return empty(value) || row.get(field).getAsString().equals(value);
    }

    /** An empty filter passes; otherwise the field must contain it. */
    private static boolean like(JsonObject row, String field, String value) {
        return empty(value) || row.get(field).getAsString().contains(value.trim());
    }

    /** Newest first, numbered from 1 as the lists show them. */
    private static JsonArray numbered(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("created").getAsString()).reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i).deepCopy();
            r.addProperty("num", i + 1);
            out.add(r);
        }
        return out;
    }
}
