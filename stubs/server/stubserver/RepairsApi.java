// Stand-in backend (see Backend): repair applications — the company's cars, repair companies and
// departments, repair items and their descriptions, dictionary entries by type, and the driver's
// repair records (list, detail, add and edit).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RepairsApi {
    static void register(Backend b) throws java.io.IOException {
        b.seed("repairs.json");
        b.route("/ManageCarFile_GetCarList.php", (d, form) -> Backend.ok(all(b.where("cars", "coid", d.get("coid").getAsString()))));
        b.route("/Manage_GetCompanyList.php", (d, form) -> Backend.ok(all(b.table("repaircompanies"))));
        b.route("/SY_Department.php", (d, form) -> Backend.ok(b.where("departments", "coid", form.get("coid"))));
        b.route("/GetDictionary.php", (d, form) -> Backend.ok(b.where("dictionary", "type", form.get("type"))));
        b.route("/ApplyCar/ApplyElement.php", (d, form) -> {
            if ("4".equals(form.get("LX"))) return Backend.ok(b.table("repairitems"));
            JsonArray out = new JsonArray();
            List<String> ids = Arrays.asList(String.valueOf(form.get("id")).split(","));
            for (JsonElement e : b.table("repairreasons")) {
                if (ids.contains(e.getAsJsonObject().get("itemid").getAsString())) out.add(e);
            }
            return Backend.ok(out);
        });
        b.route("/ApplyCar/WX_CarMaintainList.php", (d, form) -> {
            List<JsonObject> mine = b.where("repairs", "acid", d.get("acid").getAsString());
            if ("1".equals(form.get("LX"))) {
                JsonArray rows = new JsonArray();
                for (int i = mine.size() - 1; i >= 0; i--) rows.add(mine.get(i));
                return Backend.ok(Backend.page(rows, form));
            }
            JsonObject r = own(mine, form.get("mid"));
            return r == null ? Backend.fail("未找到该维保申请") : Backend.ok(r);
        });
        b.route("/ApplyCar/WX_CarMaintainAdd.php", (d, form) -> {
            String coid = d.get("coid").getAsString();
            JsonObject car = own(b.where("cars", "coid", coid), form.get("cid"), "cid");
            JsonObject shop = b.find("repaircompanies", "coid", form.get("mtcoid"));
            JsonObject dep = own(b.where("departments", "coid", coid), form.get("applydepid"), "depid");
            if (car == null || shop == null || dep == null) return Backend.fail("请选择本单位的车辆、部门和修理厂家");
            for (String k : new String[]{"mtproject", "mtreason", "mtbudget", "fundfrom"}) {
                if (form.getOrDefault(k, "").trim().isEmpty()) return Backend.fail("请填写维保项目、描述、预算和经费来源");
            }
            JsonArray repairs = b.table("repairs");
            boolean add = "0".equals(form.get("mid"));
            JsonObject r = add ? new JsonObject() : own(b.where("repairs", "acid", d.get("acid").getAsString()), form.get("mid"));
            if (r == null) return Backend.fail("未找到该维保申请");
            if (r.has("auditflag") && r.get("auditflag").getAsInt() != 0) return Backend.fail("该申请已审核，不能修改");
            if (add) {
                r.addProperty("mid", b.nextId("repairs", "mid"));
                r.addProperty("acid", d.get("acid").getAsInt());
                r.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                r.addProperty("companyname", d.get("companyname").getAsString());
                r.addProperty("manname", d.get("manname").getAsString());
                r.addProperty("special", 0);
                r.addProperty("status", 0);
                r.addProperty("auditflag", 0);
                r.addProperty("approveflag", 0);
                repairs.add(r);
            }
            for (String k : new String[]{"carbrandsys", "vin", "enginenumber", "dbnum", "caroutput", "seats", "buydate", "buyprice", "mileage", "techStatus", "cid", "carname"}) {
                r.add(k, car.get(k));
            }
            r.addProperty("applydepid", dep.get("depid").getAsInt());
            r.addProperty("departname", dep.get("departname").getAsString());
            r.addProperty("mtcoid", shop.get("coid").getAsInt());
            r.addProperty("wxcompanyname", shop.get("companyname").getAsString());
            for (String k : new String[]{"mtproject", "mtreason", "mtbudget", "fundfrom", "agent", "agenttel", "remark"}) {
                AccountApi.put(r, form, k);
            }
            return Backend.answer(1, add ? "提交成功" : "更新成功", null);
        });
    }

    static JsonObject own(List<JsonObject> rows, String mid) {
        return own(rows, mid, "mid");
    }

    static JsonObject own(List<JsonObject> rows, String id, String field) {
        for (JsonObject r : rows) {
            if (r.get(field).getAsString().equals(id)) return r;
        }
        return null;
    }

    /** A whole list as one page (the app asks for PZ -1). */
    static JsonObject all(Object rows) {
        JsonObject p = new JsonObject();
        p.addProperty("page_all", 1);
        p.addProperty("page_now", 1);
        p.add("table", Backend.json(rows));
        return p;
    }
}
