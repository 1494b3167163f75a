/*
 * Server stand-in: the paths of the agency part, on the records described in
 * stubs/server/KINDS.md:
 * - the review of sale listings ("house"): the 未审核/未通过 lists and the void list of
 *   /api/Apiapp/gethousedata (types "house_base" and "not"; every other type stays with
 *   SaleHouseHandlers.houseData, which this registration hands on to), the review's sync
 *   /api/Housestate/Async_house_update (the review itself is ListingHandlers' addagentchangelog_shegnhe)
 *   and the review screen's collection (/api/Apiapp/collection);
 * - rentals ("rental"): the lists /api/Housestate/getrentallist and /api/Lease/getrentallist, a
 *   rental's detail (/api/Lease/getleasedetail), its review (/api/Lease/update_housestatus and
 *   /api/Housestate/Async_rent_update), turning it void or valid (/api/Lease/changeagent) and its
 *   follow-ups (/api/Lease/getcustom_logv2);
 * - money ("money"): the agent's balance and records (/api/Subscribe/getagent_moneyv4) and a
 *   withdrawal (/api/Subscribe/do_addcustomdatav2);
 * - the agency menu's figures: the customer counts (/index/Main/Statistics), the house counts
 *   (/api/Apiapp/Statistics), the area picker's cities and areas (/api/Apiapp/dictionary) and the school check
 *   (/api/Apiapp/getxuexiao).
 * A user's records are those of his company (all when the user is unknown).
 */
package standin;

import static standin.SaleHouseHandlers.list;
import static standin.SaleHouseHandlers.num;
import static standin.SaleHouseHandlers.number;
import static standin.SaleHouseHandlers.sameCompany;
import static standin.SaleHouseHandlers.str;
import static standin.StandIn.answer;
import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AgencyHandlers {
    /** The void reasons by their codes 20-27, as the detail's picker and the void list's filter name them. */
    static final List<String> VOID_REASONS = List.of("公司成交", "其他公司成交", "房主自售", "房主已出租", "暂不出售",
            "重复房源", "错误房源", "其他");
    /** The most one withdrawal may take (元), as WithdrawalActivity tells the agent. */
    static final BigDecimal WITHDRAWAL_CAP = new BigDecimal("200");

    private AgencyHandlers() {
    }

    static void register() {
        StandIn.form("/api/Apiapp/gethousedata", AgencyHandlers::houseData);
        StandIn.form("/api/Housestate/Async_house_update", AgencyHandlers::syncHouse);
        StandIn.form("/api/Apiapp/collection", AgencyHandlers::collect);
        StandIn.form("/api/Housestate/getrentallist", AgencyHandlers::rentals);
        StandIn.form("/api/Lease/getrentallist", AgencyHandlers::rentals);
        StandIn.form("/api/Lease/getleasedetail", AgencyHandlers::rental);
        StandIn.form("/api/Lease/update_housestatus", r -> reviewRental(r, "houseId"));
        StandIn.form("/api/Housestate/Async_rent_update", r -> reviewRental(r, "uuid"));
        StandIn.form("/api/Lease/changeagent", AgencyHandlers::changeRental);
        StandIn.form("/api/Lease/getcustom_logv2", ListingHandlers::follows);
        StandIn.form("/api/Subscribe/getagent_moneyv4", AgencyHandlers::money);
        StandIn.form("/api/Subscribe/do_addcustomdatav2", AgencyHandlers::withdraw);
        StandIn.form("/index/Main/Statistics", AgencyHandlers::customerCounts);
        StandIn.form("/api/Apiapp/Statistics", AgencyHandlers::houseCounts);
        StandIn.form("/api/Apiapp/dictionary", AgencyHandlers::areas);
        StandIn.form("/api/Apiapp/getxuexiao", AgencyHandlers::schools);
    }

    private static Store store() {
        return StandIn.store();
    }

    // ---- sale listings under review ----

    /** The house status (KINDS.md) that an agency review code stands for: 0 waiting, 4 refused, 6/120 passed. */
    static String reviewStatus(String code) {
        switch (code) {
            case "0":
                return "1";
            case "4":
                return "2";
            case "6":
            case "120":
                return "0";
            default:
                return null;
        }
    }

    /**
     * gethousedata: type "house_base" lists the company's listings waiting for review (status "0")
     * or refused ("4"; both for "noset"), narrowed by the filter drawer's build_data; type "not"
     * its void listings, narrowed by the void reason code in build_data ({"status": "20".."27"});
     * seach "yes" keeps the buildings whose name holds buildname. Any other type is
     * SaleHouseHandlers' list; ItemActivity's (type "es" without status, titles, phone and mobile)
     * keeps the houses' own status, as its HouseListAdapter labels them.
     */
    static Object houseData(Req r) throws Exception {
        String type = r.field("type", "");
        if (!"house_base".equals(type) && !"not".equals(type)) {
            boolean item = "es".equals(type) && List.of("status", "titles", "phone", "mobile").stream().allMatch(k -> r.field(k) == null);
            return item ? SaleHouseHandlers.houseData(r) : listCodes(SaleHouseHandlers.houseData(r));
        }
        Map<String, Object> user = store().get("user", r.field("agent", r.field("user_uuid", "")));
        String code = r.field("status", "noset");
        JsonObject filter = json(r.field("build_data", ""));
        String name = r.field("buildname", "");
        boolean search = "yes".equals(r.field("seach")) && !name.isEmpty();
        List<Map<String, Object>> houses = store().find("house", h -> sameCompany(h, user)
                && ("not".equals(type) ? isVoidFor(h, filter) : isUnderReview(h, code) && drawer(h, filter))
                && (!search || str(h.get("buildingName")).contains(name)));
        SaleHouseHandlers.sort(houses, "", "");
        return listCodes(SaleHouseHandlers.page(houses, number(r.field("page"), 1), number(r.field("pageSize"), 50)));
    }

    /** The rows' status as NewHouseListAdapter labels it: the review code of the house's status, a void one its reason's (20-27). */
    @SuppressWarnings("unchecked")
    private static Object listCodes(Object page) {
        for (Object row : (List<Object>) ((Map<String, Object>) page).get("houseData")) {
            Map<String, Object> m = (Map<String, Object>) row;
            int reason = VOID_REASONS.indexOf(str(store().get("house", m.get("houseId")).get("deleteReason")));
            m.put("status", List.of("0", "4", "6").stream().filter(code -> reviewStatus(code).equals(m.get("status"))).findFirst()
                    .orElse(reason < 0 ? "" : String.valueOf(20 + reason)));
        }
        return page;
    }

    /** Waiting for review (code "0") or refused ("4"), or either of them for "noset". */
    private static boolean isUnderReview(Map<String, Object> h, String code) {
        String status = reviewStatus(code);
        return "noset".equals(code) ? "1".equals(h.get("status")) || "2".equals(h.get("status"))
                : status != null && status.equals(h.get("status"));
    }

    /** Void, and for the reason whose code (20-27) the filter's status names, when it names one. */
    private static boolean isVoidFor(Map<String, Object> h, JsonObject filter) {
        int code = (int) num(SaleHouseHandlers.text(filter, "status"));
        return SaleHouseHandlers.VOID.equals(h.get("status")) && (code < 20 || code >= 20 + VOID_REASONS.size()
                || VOID_REASONS.get(code - 20).equals(h.get("deleteReason")));
    }

    /** The filter drawer: 装修房/毛坯房, 有电梯/无电梯, the building structure and the floor, area and price ranges. */
    static boolean drawer(Map<String, Object> h, JsonObject f) {
        String decoration = set(f, "decoration"), lift = set(f, "de_islist"), structure = set(f, "buildType");
        boolean rough = "毛坯".equals(h.get("decoration"));
        return ("毛坯房".equals(decoration) ? rough : !"装修房".equals(decoration) || !rough && !str(h.get("decoration")).isEmpty())
                && (lift.isEmpty() || hasLift(h) == lift.startsWith("有"))
                && (structure.isEmpty() || structure.equals(h.get("buildingType")))
                && SaleHouseHandlers.within(num(h.get("floor")), set(f, "lc_start"), set(f, "lc_end"))
                && SaleHouseHandlers.within(num(h.get("buildingArea")), set(f, "area_start"), set(f, "area_end"))
                && SaleHouseHandlers.within(num(h.get("totalPrice")), set(f, "price_start"), set(f, "price_end"));
    }

    /** Whether the house has a lift: isLift "0" (the detail's code for 有电梯) or a text saying 有. */
    private static boolean hasLift(Map<String, Object> h) {
        String lift = str(h.get("isLift"));
        return "0".equals(lift) || lift.startsWith("有");
    }

    /** A filter value, "" when it is absent or "noset". */
    private static String set(JsonObject f, String key) {
        String v = SaleHouseHandlers.text(f, key);
        return "noset".equals(v) ? "" : v;
    }

    static JsonObject json(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Async_house_update (uuid, status 6 passed / 0 back to waiting / 4 refused): the listing's review state. */
    static Object syncHouse(Req r) {
        Map<String, Object> h = store().get("house", r.field("uuid"));
        String status = reviewStatus(r.field("status", ""));
        if (h == null) {
            return fail(404, "房源不存在");
        } else if (status == null) {
            return fail(400, "审核状态不正确");
        }
        h.put("status", status);
        return ok("");
    }

    /** collection (business_id, agent, state "0" collects / "1" drops): the agent's collection of the listing. */
    static Object collect(Req r) {
        Map<String, Object> h = store().get("house", r.field("business_id"));
        String agent = r.field("agent", "");
        if (h == null || store().get("user", agent) == null) {
            return fail(404, "房源不存在");
        }
        List<Object> by = new ArrayList<>(list(h.get("collectedBy")));
        by.remove(agent);
        if ("0".equals(r.field("state"))) {
            by.add(agent);
        }
        h.put("collectedBy", by);
        return ok("");
    }

    // ---- rentals ----

    /**
     * getrentallist (agent, type, status, seach, buildname, page, pageSize): the company's rentals
     * that the list shows (RentalHandlers.row: not void, those of this review status when one is
     * given ("0" waiting, "4" refused, "6" passed...), and the rental tab's rows by type), newest
     * first, as HouseBackBean rows with their looks and follow-ups.
     */
    static Object rentals(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", r.field("user_uuid", "")));
        List<Map<String, Object>> rs = store().find("rental", h -> sameCompany(h, user) && RentalHandlers.row(r, user).test(h));
        rs.sort(Comparator.comparingDouble((Map<String, Object> h) -> num(h.get("createTime"))).reversed());
        int size = Math.max(number(r.field("pageSize"), 50), 1), page = Math.max(number(r.field("page"), 1), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(rs.size(), page * size); i++) {
            Map<String, Object> h = rs.get(i);
            Map<String, Object> row = plain(h);
            row.put("houseId", h.get("uuid"));
            row.put("image", str(h.get("pictures")).split(",")[0]);
            row.put("createTime", date(h.get("createTime")));
            row.put("async_url", StandIn.address());
            row.put("main_id", str(h.get("company")));
            row.putAll(RentalHandlers.counts(h));
            rows.add(row);
        }
        return record("total", rs.size(), "pages", (rs.size() + size - 1) / size, "currentPage", page, "houseData", rows);
    }

    /** getleasedetail (houseId): the rental as RentBean {code, info, data}. */
    static Object rental(Req r) {
        Map<String, Object> h = store().get("rental", r.field("houseId"));
        if (h == null) {
            return fail(404, "房源不存在");
        }
        RentalHandlers.look(r, h);
        Map<String, Object> d = plain(h);
        d.put("id", h.get("uuid"));
        d.put("houseId", h.get("uuid"));
        d.put("createTimeStr", date(h.get("createTime")));
        d.putIfAbsent("pictures", "");
        d.putIfAbsent("is_delete", "0");
        Map<String, Object> u = store().get("user", h.get("agent"));
        d.put("employeeJson", u == null ? record("realName", "", "phoneNo", "")
                : record("realName", str(u.get("real_name")), "phoneNo", str(u.get("phone_no")),
                "header_img_url", str(u.get("header_img_url")), "companyId", str(u.get("company")), "address", ""));
        return ok(d);
    }

    /** update_housestatus (houseId) and Async_rent_update (uuid), with status 0/4/6/8/10/106/120: the rental's review state. */
    static Object reviewRental(Req r, String idField) {
        Map<String, Object> h = store().get("rental", r.field(idField));
        String status = r.field("status", "");
        if (h == null) {
            return fail(404, "房源不存在");
        } else if (!List.of("0", "4", "6", "8", "10", "106", "120").contains(status)) {
            return fail(400, "审核状态不正确");
        }
        h.put("status", status);
        h.put("reviewer", r.field("nickname", ""));
        return ok("");
    }

    /** changeagent (houseId, ec void_delete / void_success): makes the rental void or valid again. */
    static Object changeRental(Req r) {
        Map<String, Object> h = store().get("rental", r.field("houseId"));
        String ec = r.field("ec", "");
        if (h == null) {
            return fail(404, "房源不存在");
        } else if (!"void_delete".equals(ec) && !"void_success".equals(ec)) {
            return fail(400, "操作不正确");
        } else if ("void_delete".equals(ec) == "1".equals(h.get("is_delete"))) {
            return fail(400, "void_delete".equals(ec) ? "房源已是无效房源" : "房源不是无效房源");
        }
        h.put("is_delete", "void_delete".equals(ec) ? "1" : "0");
        return ok("");
    }

    // ---- money ----

    /** The agent's balance: his income (add, rent_add) less refunds and withdrawals. */
    static BigDecimal balance(Object agent) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> m : store().where("money", "agent", agent)) {
            BigDecimal v = new BigDecimal(String.valueOf(num(m.get("money"))));
            sum = List.of("add", "rent_add").contains(m.get("type")) ? sum.add(v) : sum.subtract(v);
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    /** getagent_moneyv4 (agent, page, pageSize): MoneyBean {code, info (balance), is_openid, total, data}. */
    static Object money(Req r) {
        Map<String, Object> u = store().get("user", r.field("agent", r.field("user_uuid", "")));
        if (u == null) {
            return fail(403, "账号不存在");
        }
        List<Map<String, Object>> ms = store().where("money", "agent", u.get("uuid"));
        ms.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("create_time"))).reversed());
        int size = Math.max(number(r.field("pageSize"), 30), 1), page = Math.max(number(r.field("page"), 1), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(ms.size(), page * size); i++) {
            rows.add(plain(ms.get(i)));
        }
        return record("code", 200, "info", balance(u.get("uuid")).toPlainString(),
                "is_openid", str(u.get("openid")).isEmpty() ? "ERROR" : "SUCCESS", "total", ms.size(), "data", rows);
    }

    /**
     * do_addcustomdatav2 (build_data: Base64 of the JSON {phone, username, money, agent, type
     * "withdr"}): a withdrawal to the agent's bound WeChat, at most 200 元 and at most his balance;
     * a refusal is code 206 with its reason in info.
     */
    static Object withdraw(Req r) {
        JsonObject j;
        try {
            j = JsonParser.parseString(new String(Base64.getDecoder().decode(r.field("build_data", "")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(400, "提现信息不正确");
        }
        Map<String, Object> u = store().first("user", "phone_no", SaleHouseHandlers.text(j, "phone"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(SaleHouseHandlers.text(j, "money"));
        } catch (NumberFormatException e) {
            return answer(206, "请输入提现金额", null);
        }
        if (u == null || !"withdr".equals(SaleHouseHandlers.text(j, "type"))) {
            return fail(400, "提现信息不正确");
        } else if (str(u.get("openid")).isEmpty()) {
            return answer(206, "您的佣金账号还未绑定,暂无法提现", null);
        } else if (amount.signum() <= 0) {
            return answer(206, "请输入提现金额", null);
        } else if (amount.compareTo(WITHDRAWAL_CAP) > 0) {
            return answer(206, "一次最多提现200元", null);
        } else if (amount.compareTo(balance(u.get("uuid"))) > 0) {
            return answer(206, "输入金额超过零钱余额", null);
        }
        store().put("money", record("agent", u.get("uuid"), "type", "withdrawal",
                "money", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "act_price", "",
                "exec_name", "提现到微信零钱(" + str(u.get("real_name")) + ")", "common_type", "提现", "pic_head", "",
                "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return ok("");
    }

    // ---- the agency menu's figures ----

    /**
     * Statistics (agent): the customer counts as Seaialdata, each the total of the customer list
     * (ListingHandlers' custom_info) of that type; add counts the customers the agent took in today.
     */
    static Object customerCounts(Req r) {
        Map<String, Object> u = store().get("user", r.field("agent", ""));
        if (u == null) {
            return fail(403, "账号不存在");
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        for (String type : new String[]{"usera", "userb", "userc", "userd", "usere", "userf", "userg", "userh", "useri", "not"}) {
            r.fields.put("type", type);
            counts.put(type, String.valueOf(((Map<?, ?>) ListingHandlers.customers(r)).get("total")));
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        counts.put("add", String.valueOf(store().find("customer", c -> u.get("uuid").equals(c.get("agent"))
                && num(c.get("createTime")) >= today.getTimeInMillis()).size()));
        counts.put("delete", counts.get("not"));
        return ok(counts);
    }

    /**
     * Statistics (agent): databean's house counts, each the total of the list that its tile opens
     * (a 速销 sx, b 优质 youzhi, c 集攻 jigong, d 二手 es, e void, f waiting for review, g refused,
     * coll 重点 zhondian), v the customers' posts waiting for review, and day_priview (今日新增) and
     * day_call (今日无效) the company's houses listed and voided today.
     */
    static Object houseCounts(Req r) throws Exception {
        Map<String, Object> d = new LinkedHashMap<>();
        r.fields.remove("seach");
        r.fields.put("build_data", "");
        String[][] tiles = {{"a", "sx", ""}, {"b", "youzhi", ""}, {"c", "jigong", ""}, {"d", "es", ""},
                {"e", "not", "noset"}, {"f", "house_base", "0"}, {"g", "house_base", "4"}, {"coll", "zhondian", ""}};
        for (String[] tile : tiles) {
            r.fields.put("type", tile[1]);
            r.fields.put("status", tile[2]);
            d.put(tile[0], ((Map<?, ?>) houseData(r)).get("total"));
        }
        d.put("v", store().find("post", p -> !"6".equals(p.get("status")) && !"4".equals(p.get("status"))).size());
        List<Map<String, Object>> all = store().find("house", h -> sameCompany(h, store().get("user", r.field("agent", ""))));
        d.put("day_priview", all.stream().filter(h -> SaleHouseHandlers.today(h.get("createTime"))).count());
        d.put("day_call", all.stream().filter(h -> SaleHouseHandlers.VOID.equals(h.get("status"))
                && SaleHouseHandlers.today(h.get("deleteTime"))).count());
        return ok(d);
    }

    /**
     * dictionary: the area picker's two levels ({govArea: [{id, name, data: [{id, name}]}]}, "请选择城市":
     * the cities with their areas) and, in info, the company's valid listings.
     */
    static Object areas(Req r) {
        List<Object> gov = new ArrayList<>();
        Map<String, Object> company = store().get("company", r.field("main_id", ""));
        for (Map<String, Object> city : store().find("city", c -> company == null || company.get("uuid").equals(c.get("company")))) {
            AddHouseHandlers.putAreas(city.get("uuid"));
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> a : store().where("area", "parent", city.get("uuid"))) {
                data.add(record("id", a.get("uuid"), "name", a.get("name")));
            }
            gov.add(record("id", city.get("uuid"), "name", city.get("name"), "data", data));
        }
        long valid = store().find("house", h -> !SaleHouseHandlers.VOID.equals(h.get("status"))
                && (company == null || company.get("uuid").equals(h.get("company")))).size();
        return answer(200, String.valueOf(valid), record("govArea", gov));
    }

    /**
     * getxuexiao (main_id): the schools (中学) and primary schools (小学) that the estates name
     * ({school, prSchool}) and, for the schools pickers, the company's schools by kind (govArea).
     */
    static Object schools(Req r) {
        List<Object> school = new ArrayList<>(), primary = new ArrayList<>();
        for (Map<String, Object> e : store().all("community")) {
            if (!str(e.get("school")).isEmpty() && !school.contains(e.get("school"))) {
                school.add(e.get("school"));
            }
            if (!str(e.get("prSchool")).isEmpty() && !primary.contains(e.get("prSchool"))) {
                primary.add(e.get("prSchool"));
            }
        }
        return ok(record("school", school, "prSchool", primary, "govArea", RentalHandlers.schoolKinds(r.field("main_id", ""))));
    }

    // ---- helpers ----

    /** The record's plain values as strings (lists and maps left out). */
    private static Map<String, Object> plain(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            if (!(e.getValue() instanceof Map || e.getValue() instanceof List)) {
                out.put(e.getKey(), str(e.getValue()));
            }
        }
        return out;
    }

    private static String date(Object ms) {
        return ms == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) num(ms)));
    }
}
