/*
 * Server stand-in: the shop, estate and customer form paths, on the records described in stubs/server/KINDS.md:
 * - shops for rent, transfer or sale ("shop_house"): publishing and editing one
 *   (/api/Shop/shopData_add with the form as jsonA, /api/Shop/getrental to load it back), the shop
 *   lists (getallist), a shop's detail (getleasedetail, which counts a view), its follow-ups
 *   (getcustom_logv2, read as ListingHandlers reads a listing's), the similar shops
 *   (getrentallist), turning one void or valid (changeagent), its review (update_housestatus) and
 *   the shop tab's counts (Statisticsv2);
 * - the estate dictionary ("community"): the estate list with its name search
 *   (/api/Estatedictonary/loadEastated_set), adding or changing an estate (add) and loading it
 *   back into the form (edit), and the schools the form offers (parse_school, "school" records,
 *   a few seeded per company when it has none);
 * - the customer form (/index/Main/custom_info_add), which files a "customer", and the estates of
 *   a customer's districts that the community picker offers (/index/Login/findlocation).
 * A user's records are those of his company.
 */
package standin;

import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ShopHandlers {
    /** The form's deal types by sendtypeid: 0 出租, 7 转让, anything else 出售 (sendtype 14). */
    private static final String RENT = "0", TRANSFER = "7", SALE = "14";

    private ShopHandlers() {
    }

    static void register() {
        StandIn.form("/api/Shop/shopData_add", ShopHandlers::saveShop);
        StandIn.form("/api/Shop/getrental", ShopHandlers::shopForm);
        StandIn.form("/api/Shop/getallist", ShopHandlers::shops);
        StandIn.form("/api/Shop/getleasedetail", ShopHandlers::shop);
        StandIn.form("/api/Shop/getcustom_logv2", ListingHandlers::follows);
        StandIn.form("/api/Shop/getrentallist", ShopHandlers::similarShops);
        StandIn.form("/api/Shop/changeagent", ShopHandlers::changeValid);
        StandIn.form("/api/Shop/update_housestatus", ShopHandlers::review);
        StandIn.form("/api/Shop/Statisticsv2", ShopHandlers::counts);
        StandIn.form("/api/Estatedictonary/loadEastated_set", ShopHandlers::estates);
        StandIn.form("/api/Estatedictonary/add", ShopHandlers::saveEstate);
        StandIn.form("/api/Estatedictonary/edit", ShopHandlers::estateForm);
        StandIn.form("/api/Estatedictonary/parse_school", ShopHandlers::schools);
        StandIn.form("/index/Main/custom_info_add", ShopHandlers::addCustomer);
        StandIn.form("/index/Login/findlocation", ShopHandlers::districtEstates);
    }

    private static Store store() {
        return StandIn.store();
    }

    // ---- shops ----

    /**
     * shopData_add (agent, type add/edit, house_id, sendtypeid, jsonA): a new shop of the agent,
     * waiting for review (status "0"), or the shop house_id changed by the form.
     */
    static Object saveShop(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        JsonObject a = json(r.field("jsonA"));
        if (user == null) {
            return fail(403, "账号不存在");
        } else if (a == null) {
            return fail(400, "房源信息不完整");
        }
        for (String key : new String[]{"subname", "allinfo", "mianji", "priceall", "custom_name", "custom_mobile", "list_image"}) {
            if (text(a, key).isEmpty()) {
                return fail(400, "房源信息不完整");
            }
        }
        Map<String, Object> s;
        if ("edit".equals(r.field("type"))) {
            s = store().get("shop_house", r.field("house_id"));
            if (s == null || !same(s, user)) {
                return fail(404, "房源不存在");
            }
        } else {
            s = record("company", user.get("company"), "citycode", user.get("citycode"), "agent", user.get("uuid"),
                    "status", "0", "is_delete", "0", "createTime", System.currentTimeMillis());
        }
        String type = r.field("sendtypeid", text(a, "sendtypeid"));
        s.put("sendtype", RENT.equals(type) || TRANSFER.equals(type) ? type : SALE);
        for (String[] k : new String[][]{{"subname", "subname"}, {"address", "allinfo"}, {"buildingArea", "mianji"},
                {"price", "priceall"}, {"floor", "louceng"}, {"totalFloor", "zonglouceng"}, {"lift", "dianti"},
                {"heating", "nuanqi"}, {"water", "sxsbtn"}, {"industries", "shihehangye"}, {"remark", "remake"},
                {"ownerName", "custom_name"}, {"ownerPhone", "custom_mobile"}, {"sex", "sex"},
                {"cover", "list_image"}, {"pictures", "image"}}) {
            s.put(k[0], text(a, k[1]));
        }
        if (!text(a, "edit_eventsa").isEmpty() && s.get("uuid") != null) {
            s.put("lastChange", text(a, "edit_eventsa"));
        }
        s.put("updateTime", System.currentTimeMillis());
        store().put("shop_house", s);
        return ok(record("id", s.get("uuid")));
    }

    /** getrental (uuid): the shop as the form reads it back (AddagentBean's jsonA). */
    static Object shopForm(Req r) {
        Map<String, Object> s = store().get("shop_house", r.field("uuid"));
        if (s == null) {
            return fail(404, "房源不存在");
        }
        return ok(record("jsonA", record("subname", s.get("subname"), "allinfo", s.get("address"),
                "mianji", s.get("buildingArea"), "priceall", s.get("price"), "louceng", s.get("floor"),
                "zonglouceng", s.get("totalFloor"), "dianti", s.get("lift"), "heatstr", s.get("heating"),
                "plumstr", s.get("water"), "industry_str", s.get("industries"), "makestring", s.get("remark"),
                "custom_name", s.get("ownerName"), "custom_mobile", s.get("ownerPhone"), "sex", s.get("sex"),
                "sendtypeid", s.get("sendtype"), "image", s.get("pictures"), "list_image", s.get("cover"),
                "agenttype", RENT.equals(s.get("sendtype")) ? "商业出租" : TRANSFER.equals(s.get("sendtype")) ? "商业转让" : "商业出售")));
    }

    /**
     * getallist (agent, type, status, seach, buildname, page, pageSize): the company's shops of the
     * list asked for, newest first (ShopBean). type myhouse: the agent's; myhousen: his that are not
     * published (status other than 8); zhondian: those he collected; not: the void ones (all others
     * leave them out); status narrows to that review state (0 未审核, 4 未通过, 6 已通过, 8 已发布;
     * 100 is the district search, which narrows by buildname instead, like seach "yes").
     */
    static Object shops(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", r.field("user_uuid", "")));
        if (user == null) {
            return fail(403, "账号不存在");
        }
        String type = r.field("type", ""), status = r.field("status", ""), name = r.field("buildname", "");
        boolean search = "yes".equals(r.field("seach")) && !name.isEmpty();
        Object me = user.get("uuid");
        List<Map<String, Object>> list = find(s -> same(s, user)
                && "not".equals(type) == "1".equals(s.get("is_delete"))
                && (!type.startsWith("myhouse") || me.equals(s.get("agent")))
                && (!"myhousen".equals(type) || !"8".equals(s.get("status")))
                && (!"zhondian".equals(type) || list(s.get("collectedBy")).contains(me))
                && ("not".equals(type) || status.isEmpty() || "100".equals(status) || status.equals(s.get("status")))
                && (!search || (str(s.get("subname")) + str(s.get("address"))).contains(name)));
        int size = Math.max(number(r.field("pageSize"), 30), 1), page = Math.max(number(r.field("page"), 1), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            rows.add(row(list.get(i)));
        }
        return record("code", 200, "msg", "成功", "total", list.size(), "currentPage", String.valueOf(page), "houseData", rows);
    }

    /** A shop as the lists show it (ShopBean.HouseDataDTO, HouseItemBean). */
    private static Map<String, Object> row(Map<String, Object> s) {
        Map<String, Object> agent = store().get("user", s.get("agent"));
        return record("houseId", s.get("uuid"), "subname", s.get("subname"), "buildingName", s.get("subname"),
                "address", s.get("address"), "buildingArea", s.get("buildingArea"), "louceng", s.get("floor"),
                "zonglouceng", s.get("totalFloor"), "floor", s.get("floor"), "totalFloor", s.get("totalFloor"),
                "sendtype", s.get("sendtype"), "totalPrice", s.get("price"), "image", first(s.get("cover")),
                "integrity", str(s.get("industries")), "presentSituation", "", "status", s.get("status"),
                "agent", s.get("agent"), "nameAndShop", agent == null ? "" : str(agent.get("real_name")),
                "createTime", date(s.get("createTime")), "lookHouseCount", String.valueOf(views(s, 0)),
                "matchCount", "0");
    }

    /** getleasedetail (user_uuid, houseId): one shop (RentBean's data); each load counts as a view. */
    static Object shop(Req r) {
        Map<String, Object> s = store().get("shop_house", r.field("houseId"));
        if (s == null) {
            return fail(404, "房源不存在");
        }
        store().put("shop_view", record("shop", s.get("uuid"), "user", r.field("user_uuid", ""), "time", System.currentTimeMillis()));
        String pictures = String.join(",", pictures(s));
        return ok(record("id", s.get("uuid"), "subname", s.get("subname"), "buildingName", s.get("subname"),
                "address", s.get("address"), "buildingArea", s.get("buildingArea"), "floorPrice", s.get("price"),
                "totalPrice", s.get("price"), "isLift", s.get("lift"), "louceng", s.get("floor"),
                "zonglouceng", s.get("totalFloor"), "heatstr", s.get("heating"), "plumstr", s.get("water"),
                "industry_str", str(s.get("industries")), "remake", s.get("remark"), "custom_name", s.get("ownerName"),
                "custom_mobile", s.get("ownerPhone"), "sex", s.get("sex"), "sendtype", s.get("sendtype"),
                "pictures", pictures, "pictureResourceId", pictures, "location", "", "agent", s.get("agent"),
                "status", s.get("status"), "is_delete", s.get("is_delete"), "createTimeStr", date(s.get("createTime"))));
    }

    /** getrentallist (agent, page, pageSize): the company's other published or approved shops (HouseBackBean). */
    static Object similarShops(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        List<Map<String, Object>> list = find(s -> same(s, user) && !"1".equals(s.get("is_delete"))
                && List.of("6", "8").contains(str(s.get("status"))));
        int size = Math.max(number(r.field("pageSize"), 20), 1), page = Math.max(number(r.field("page"), 1), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            rows.add(row(list.get(i)));
        }
        return record("total", list.size(), "currentPage", page, "houseData", rows);
    }

    /** changeagent (houseId, ec void_delete / void_success): the shop becomes void, or valid again. */
    static Object changeValid(Req r) {
        Map<String, Object> s = store().get("shop_house", r.field("houseId"));
        String ec = r.field("ec", "");
        if (s == null) {
            return fail(404, "房源不存在");
        } else if (!ec.equals("void_delete") && !ec.equals("void_success")) {
            return fail(400, "参数错误");
        }
        s.put("is_delete", ec.equals("void_delete") ? "1" : "0");
        return ok("");
    }

    /** update_housestatus (houseId, nickname, status): the review's outcome becomes the shop's status. */
    static Object review(Req r) {
        Map<String, Object> s = store().get("shop_house", r.field("houseId"));
        if (s == null) {
            return fail(404, "房源不存在");
        } else if (r.field("status", "").isEmpty()) {
            return fail(400, "参数错误");
        }
        s.put("status", r.field("status"));
        s.put("reviewer", r.field("nickname", ""));
        return ok("");
    }

    /**
     * Statisticsv2 (agent): the counts of the shop tab (databean): a the company's published shops,
     * b all its valid ones, c and d the agent's published and approved ones, e the void ones, f those
     * waiting for review, g those refused, day_priview the views of the agent's shops today.
     */
    static Object counts(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        if (user == null) {
            return fail(403, "账号不存在");
        }
        Object me = user.get("uuid");
        Predicate<Map<String, Object>> valid = s -> same(s, user) && !"1".equals(s.get("is_delete"));
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int views = 0;
        for (Map<String, Object> s : find(s -> same(s, user) && me.equals(s.get("agent")))) {
            views += views(s, today);
        }
        return ok(record("a", find(valid.and(s -> "8".equals(s.get("status")))).size(),
                "b", find(valid).size(),
                "c", find(valid.and(s -> me.equals(s.get("agent")) && "8".equals(s.get("status")))).size(),
                "d", find(valid.and(s -> me.equals(s.get("agent")) && "6".equals(s.get("status")))).size(),
                "e", find(s -> same(s, user) && "1".equals(s.get("is_delete"))).size(),
                "f", find(valid.and(s -> "0".equals(s.get("status")))).size(),
                "g", find(valid.and(s -> "4".equals(s.get("status")))).size(),
                "day_priview", views));
    }

    private static int views(Map<String, Object> s, long since) {
        return store().find("shop_view", v -> s.get("uuid").equals(v.get("shop")) && num(v.get("time")) >= since).size();
    }

    private static List<Map<String, Object>> find(Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> list = store().find("shop_house", test);
        list.sort(Comparator.comparingDouble((Map<String, Object> s) -> num(s.get("createTime"))).reversed());
        return list;
    }

    private static List<String> pictures(Map<String, Object> s) {
        List<String> all = new ArrayList<>();
        for (String p : (str(s.get("cover")) + "," + str(s.get("pictures"))).split(",")) {
            if (!p.isEmpty()) {
                all.add(p);
            }
        }
        return all;
    }

    // ---- the estate dictionary ----

    /** loadEastated_set (mobile, type, buildname, page, pageSize): the company's estates; type "yes" keeps those whose name holds buildname. */
    static Object estates(Req r) {
        Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
        String name = "yes".equals(r.field("type")) ? r.field("buildname", "") : "";
        List<Map<String, Object>> es = store().find("community", e -> same(e, user) && str(e.get("name")).contains(name));
        es.sort(Comparator.comparingDouble((Map<String, Object> e) -> num(e.get("publishTime"))).reversed());
        int size = Math.max(number(r.field("pageSize"), 20), 1), page = Math.max(number(r.field("page"), 1), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(es.size(), page * size); i++) {
            rows.add(ListingHandlers.estateRow(es.get(i)));
        }
        Map<String, Object> m = ok(rows);
        m.put("total", es.size());
        return m;
    }

    /**
     * add (agent, type add/edit, house_id, citycode, jsonA): a new estate of the company in the
     * district citycode (409 when the company has one of that name), or the estate house_id
     * changed by the form.
     */
    static Object saveEstate(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        JsonObject a = json(r.field("jsonA"));
        if (user == null) {
            return fail(403, "账号不存在");
        } else if (a == null || text(a, "buildnamew").isEmpty() || text(a, "allinfo").isEmpty()) {
            return fail(400, "小区信息不完整");
        }
        String name = text(a, "buildnamew");
        Map<String, Object> e;
        if ("edit".equals(r.field("type"))) {
            e = store().get("community", r.field("house_id"));
            if (e == null || !same(e, user)) {
                return fail(404, "小区不存在");
            }
        } else {
            if (!store().find("community", o -> same(o, user) && name.equals(o.get("name"))).isEmpty()) {
                return fail(409, "小区已存在");
            }
            Map<String, Object> district = store().get("city", r.field("citycode", ""));
            e = record("company", user.get("company"), "regionCode", r.field("citycode", ""),
                    "region", district == null ? "" : district.get("name"), "consultant", user.get("uuid"),
                    "publishTime", System.currentTimeMillis());
        }
        List<String> pictures = new ArrayList<>();
        for (String p : (text(a, "list_image") + "," + text(a, "image")).split(",")) {
            if (!p.isEmpty()) {
                pictures.add(p);
            }
        }
        e.put("name", name);
        e.put("address", text(a, "allinfo"));
        e.put("latitude", text(a, "latitude"));
        e.put("longitude", text(a, "longitude"));
        e.put("buildingYears", text(a, "jianzhuselect"));
        e.put("architectureType", text(a, "jainzhu"));
        e.put("communityScale", text(a, "loudongnum"));
        e.put("label", text(a, "delvtag"));
        e.put("greeningRate", text(a, "lvhua"));
        e.put("school", text(a, "school"));
        e.put("schoolId", text(a, "str_school"));
        e.put("prSchool", text(a, "prschool"));
        e.put("prSchoolId", text(a, "str_prschool"));
        e.put("cover", text(a, "list_image"));
        e.put("pictures", pictures);
        store().put("community", e);
        return ok(record("id", e.get("uuid")));
    }

    /** edit (house_id): the estate as the form reads it back (Oldeastbean: list_image the details, picture the cover). */
    static Object estateForm(Req r) {
        Map<String, Object> e = store().get("community", r.field("house_id"));
        if (e == null) {
            return fail(404, "小区不存在");
        }
        List<String> details = new ArrayList<>();
        for (Object p : list(e.get("pictures"))) {
            if (!str(p).equals(str(e.get("cover")))) {
                details.add(str(p));
            }
        }
        return ok(record("id", e.get("uuid"), "name", e.get("name"), "address", e.get("address"),
                "latitude", str(e.get("latitude")), "longitude", str(e.get("longitude")),
                "building_years", str(e.get("buildingYears")), "business_district", str(e.get("architectureType")),
                "entry_identifier", str(e.get("label")), "community_video", str(e.get("communityScale")),
                "update_people", str(e.get("greeningRate")), "school", str(e.get("school")),
                "str_school", str(e.get("schoolId")), "pr_school", str(e.get("prSchool")),
                "str_pr_school", str(e.get("prSchoolId")), "picture", str(e.get("cover")),
                "list_image", String.join(",", details), "main_id", e.get("company"), "citycode", str(e.get("regionCode"))));
    }

    /** parse_school (mobile, type "16" 小学 / "4" 中学): the schools of the user's company (schoolbean). */
    static Object schools(Req r) {
        Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
        String type = r.field("type", "");
        if (user == null) {
            return fail(403, "账号不存在");
        } else if (!type.equals("16") && !type.equals("4")) {
            return fail(400, "参数错误");
        }
        seedSchools(user.get("company"));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> s : store().find("school", s -> user.get("company").equals(s.get("company")) && type.equals(s.get("type")))) {
            data.add(record("uuid", s.get("uuid"), "name", s.get("name")));
        }
        return record("code", 200, "msg", "成功", "data", data);
    }

    /** A company's schools are data: a few of each kind that it has none of. */
    private static synchronized void seedSchools(Object company) {
        String[][] kinds = {{"16", "第一小学", "第二小学", "实验小学"}, {"4", "第一中学", "第二中学"}};
        for (String[] kind : kinds) {
            if (store().find("school", s -> company.equals(s.get("company")) && kind[0].equals(s.get("type"))).isEmpty()) {
                for (int i = 1; i < kind.length; i++) {
                    store().put("school", record("company", company, "type", kind[0], "name", kind[i]));
                }
            }
        }
    }

    // ---- customers ----

    /**
     * custom_info_add (agent, data): a customer of the agent from the form's fields (custom_name,
     * spare_phone, sex, laiyuan, remark, head_picture, user_purchase, user_category).
     */
    static Object addCustomer(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", r.field("user_uuid", "")));
        JsonObject d = json(r.field("data"));
        if (user == null) {
            return fail(403, "账号不存在");
        } else if (d == null || text(d, "custom_name").isEmpty() || text(d, "spare_phone").isEmpty()) {
            return fail(400, "客户信息不完整");
        }
        long now = System.currentTimeMillis();
        Map<String, Object> c = store().put("customer", record("company", user.get("company"), "agent", user.get("uuid"),
                "createId", user.get("uuid"), "createTime", now, "updateTime", now, "status", "1", "isDelete", "0",
                "customType", "0", "customName", text(d, "custom_name"), "customPhone", text(d, "spare_phone"),
                "sparePhone", text(d, "spare_phone"), "sex", text(d, "sex"), "communityType", text(d, "laiyuan"),
                "remark", text(d, "remark"), "headPicture", text(d, "head_picture"),
                "user_purchase", text(d, "user_purchase"), "user_category", text(d, "user_category")));
        return ok(record("id", c.get("uuid")));
    }

    /** findlocation (agent, purchase): the company's estates in the districts purchase names (comma list). */
    static Object districtEstates(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", r.field("user_uuid", "")));
        if (user == null) {
            return fail(403, "账号不存在");
        }
        List<String> districts = Arrays.asList(r.field("purchase", "").split(","));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> e : store().find("community", e -> same(e, user) && districts.contains(str(e.get("regionCode"))))) {
            data.add(record("id", e.get("uuid"), "name", e.get("name"), "address", str(e.get("address")),
                    "longitude", str(e.get("longitude")), "latitude", str(e.get("latitude"))));
        }
        return ok(data);
    }

    // ---- helpers ----

    private static boolean same(Map<String, Object> rec, Map<String, Object> user) {
        return user != null && user.get("company") != null && user.get("company").equals(rec.get("company"));
    }

    private static JsonObject json(String s) {
        try {
            JsonElement e = s == null ? null : JsonParser.parseString(s);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String first(Object commaList) {
        return str(commaList).split(",")[0];
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String date(Object ms) {
        return ms instanceof Number ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((Number) ms).longValue())) : "";
    }
}
