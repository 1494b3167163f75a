/*
 * Server stand-in: the rental paths and the counts of the agent and rental tabs, on the
 * records described in stubs/server/KINDS.md:
 * - rental houses ("rental"): the publish/edit form (/api/Lease/leaseData_add keeps the form's jsonA
 *   under the kind's names, /api/Lease/getrental answers them back as jsonA) and its video upload,
 *   the leaseBusiness lists (71003 the agent's, 71004 the company's) and the rental tab's counts
 *   (/api/Lease/Statisticsv2). The rental tab's list, a rental's detail, review, void switch and
 *   follow-ups are AgencyHandlers' paths; they take the tab's rows (row), the list's counts (counts)
 *   and the filing of a look at a detail (look) from here, and the schools picker its kinds
 *   (schoolKinds);
 * - the agent tab's counts over the houses (/api/Apiapp/Statisticsv2);
 * - the agent's rental customers (81043; "customer" records of customType "1", added through
 *   CustomerHandlers' 81001).
 * A form post names its agent in agent or user_uuid, a JSON request by its session.
 */
package standin;

import static standin.StandIn.answer;
import static standin.StandIn.back;
import static standin.StandIn.backFail;
import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class RentalHandlers {
    private static final String LEASE = "yfh-lease-business/leaseBusiness.do";
    /** The publish form's jsonA keys and the names a rental keeps each under (the first is read back). */
    private static final Map<String, List<String>> FORM = new LinkedHashMap<>();

    static {
        String[][] names = {{"agentevent", "buildingName"}, {"allinfo", "address"}, {"subname", "subname"},
                {"priceall", "totalPrice", "floorPrice"}, {"pay_type", "payType"}, {"mianji", "buildingArea"},
                {"huxing", "huxing", "integrity"}, {"louceng", "louceng"}, {"zonglouceng", "zonglouceng"},
                {"zx", "zhuangxiu", "presentSituation"}, {"dianti", "isLift"}, {"cx", "toward"}, {"fz", "fz"},
                {"jiaju", "jiaju"}, {"makestring", "remake"}, {"custom_name", "custom_name"},
                {"custom_mobile", "custom_mobile"}, {"sex", "sex"}, {"image", "pictures", "pictureResourceId"},
                {"list_image", "list_image"}, {"video", "video"}, {"edit_eventsa", "lastChange"}};
        for (String[] n : names) {
            FORM.put(n[0], List.of(n).subList(1, n.length));
        }
    }

    private RentalHandlers() {
    }

    static void register() {
        dictionary("SEX", "男", "103301", "女", "103302");
        dictionary("CUSTOMER_LEVEL", "精准", "104101", "意向", "104102", "咨询", "104103");
        dictionary("PUBLICATION_TYPE", "住宅", "100801", "别墅", "100802", "商铺", "100803", "写字楼", "100804", "车位", "100807");
        dictionary("RENTAL_PAYMENT", "月付", "月付", "三个月付", "三个月付", "半年付", "半年付", "一年付", "一年付");
        dictionary("CUSTOMER_SOURCE", "门店接待", "门店接待", "电话来访", "电话来访", "网络端口", "网络端口", "老客户介绍", "老客户介绍");
        StandIn.form("/api/Lease/leaseData_add", RentalHandlers::save);
        StandIn.form("/api/Lease/getrental", RentalHandlers::form);
        StandIn.form("/api/Lease/Statisticsv2", RentalHandlers::rentalCounts);
        StandIn.form("/api/Fsmpeg/Uploadfiles_video", RentalHandlers::video);
        StandIn.form("/api/Apiapp/Statisticsv2", RentalHandlers::houseCounts);
        StandIn.json(LEASE, 71003 /* PROTOCOL_RENTAL_HOUSE_LIST */, r -> pagedList(r, true));
        StandIn.json(LEASE, 71004 /* PROTOCOL_RENTAL_COMPANY_HOUSE_LIST */, r -> pagedList(r, false));
        StandIn.json("yfh-agency/agency.do", 81043 /* PROTOCOL_RENTAL_MY_CUS_LIST */, RentalHandlers::customers);
    }

    private static Store store() {
        return StandIn.store();
    }

    /** Files a dictionary type's entries (name, code pairs) unless the type has some already. */
    private static void dictionary(String type, String... nameCodes) {
        if (store().first("dictionary", "type", type) == null) {
            for (int i = 0; i + 1 < nameCodes.length; i += 2) {
                store().put("dictionary", record("type", type, "name", nameCodes[i], "code", nameCodes[i + 1]));
            }
        }
    }

    private static Map<String, Object> user(Req r) {
        return store().get("user", r.field("agent", r.field("user_uuid", "")));
    }

    // ---- the publish form ----

    /**
     * leaseData_add (agent, type "add"/"edit", house_id, jsonA, citycode): a new rental of the agent
     * (waiting for review, status "0") or the form's fields of an existing one.
     */
    static Object save(Req r) {
        Map<String, Object> u = user(r);
        JsonObject json = json(r.field("jsonA"));
        if (u == null) {
            return fail(403, "账号不存在");
        } else if (json == null || text(json, "agentevent").isEmpty() || text(json, "subname").isEmpty()
                || text(json, "priceall").isEmpty()) {
            return fail(400, "房源信息不完整");
        }
        Map<String, Object> h;
        if ("edit".equals(r.field("type"))) {
            h = store().get("rental", r.field("house_id", ""));
            if (h == null) {
                return fail(404, "房源不存在");
            }
        } else {
            String city = r.field("citycode", "");
            h = record("company", u.get("company"), "citycode", city.isEmpty() ? u.get("citycode") : city,
                    "agent", u.get("uuid"), "status", "0", "is_delete", "0", "collectedBy", new ArrayList<>(),
                    "createTime", System.currentTimeMillis());
        }
        for (Map.Entry<String, List<String>> e : FORM.entrySet()) {
            if (json.has(e.getKey())) {
                for (String name : e.getValue()) {
                    h.put(name, text(json, e.getKey()));
                }
            }
        }
        Map<String, Object> c = community(h);
        boolean marked = !str(c.get("latitude")).isEmpty() && !str(c.get("longitude")).isEmpty();
        h.put("location", marked ? c.get("latitude") + "," + c.get("longitude") : "");
        h.put("communityDesc", str(c.get("communityDesc")));
        h.put("updateTime", System.currentTimeMillis());
        store().put("rental", h);
        return ok(record("id", h.get("uuid")));
    }

    /** getrental (uuid): the form's fields as jsonA, the video also as video_path. */
    static Object form(Req r) {
        Map<String, Object> h = store().get("rental", r.field("uuid", ""));
        if (h == null) {
            return fail(404, "房源不存在");
        }
        Map<String, Object> a = record("agenttype", "出租");
        FORM.forEach((key, names) -> a.put(key, str(h.get(names.get(0)))));
        a.put("video_path", str(h.get("video")));
        return ok(record("jsonA", a, "agent", h.get("agent")));
    }

    /** Uploadfiles_video (agent, file): the video is kept; its address serves as its poster too. */
    static Object video(Req r) {
        if (r.fileParts.isEmpty()) {
            return fail(400, "没有文件");
        }
        String[] part = r.fileParts.get(0);
        Map<String, Object> up = store().put("upload", record("name", part[1], "field", part[0],
                "size", r.files.get(part[0]).length, "data", r.files.get(part[0])));
        String address = StandIn.address() + "/files/" + up.get("uuid") + ".mp4";
        return record("code", 200, "msg", "成功", "postimg", address, "video", address);
    }

    // ---- lists ----

    /**
     * Which rentals a list of /api/Lease/getrentallist shows (AgencyHandlers.rentals), by the rental
     * tab's rows (type and status as RentalFragment sends them): void ones only for "not", the
     * agent's own for "myhouse" and "myhousen" (those not on the platform when no status is named),
     * those he collected for "zhondian", a school's for "school" (中学: the estate's prSchoolId)
     * and "pr_school" (小学: its schoolId), else the review status named ("noset" or none: any);
     * seach "yes" keeps the estates whose name holds buildname, or the rentals of the city so named.
     */
    static Predicate<Map<String, Object>> row(Req r, Map<String, Object> u) {
        String type = r.field("type", ""), status = r.field("status", "").replace("noset", "");
        String agent = u == null ? "" : str(u.get("uuid"));
        String name = r.field("buildname", "");
        boolean search = "yes".equals(r.field("seach")) && !name.isEmpty();
        boolean byStatus = !status.isEmpty() && !"100".equals(status)
                && !List.of("not", "school", "pr_school").contains(type);
        return h -> "not".equals(type) == "1".equals(h.get("is_delete"))
                && (!List.of("myhouse", "myhousen").contains(type) || agent.equals(h.get("agent")))
                && (!"myhousen".equals(type) || !status.isEmpty() || !"8".equals(h.get("status")))
                && (!"zhondian".equals(type) || strings(h.get("collectedBy")).contains(agent))
                && (!byStatus || status.equals(h.get("status")))
                && (!"school".equals(type) || status.equals(str(community(h).get("prSchoolId"))))
                && (!"pr_school".equals(type) || status.equals(str(community(h).get("schoolId"))))
                && (!search || str(h.get("buildingName")).contains(name) || name.equals(cityName(h)));
    }

    /** What the rental lists show beside the rental's own fields: its looks, follow-ups and video. */
    static Map<String, Object> counts(Map<String, Object> h) {
        return record("lookHouseCount", String.valueOf(looks(h, 0)), "matchCount", String.valueOf(follows(h, 0)),
                "showvideo", str(h.get("video")).isEmpty() ? "NO" : "YES");
    }

    /** Files one look (user_uuid) at the rental's detail. */
    static void look(Req r, Map<String, Object> h) {
        store().put("rental_look", record("rental", h.get("uuid"), "agent", r.field("user_uuid", ""),
                "time", System.currentTimeMillis()));
    }

    /**
     * The schools picker's two levels (govArea): the company's schools ("school" records) by their
     * type, 中学 ("4") and 小学 ("16"), each school's id its uuid.
     */
    static List<Object> schoolKinds(String company) {
        Map<String, List<Object>> kinds = new LinkedHashMap<>();
        for (Map<String, Object> s : store().where("school", "company", company)) {
            String kind = Map.of("4", "中学", "16", "小学").getOrDefault(str(s.get("type")), str(s.get("type")));
            kinds.computeIfAbsent(kind, k -> new ArrayList<>()).add(record("id", s.get("uuid"), "name", s.get("name")));
        }
        List<Object> gov = new ArrayList<>();
        kinds.forEach((kind, list) -> gov.add(record("id", kind, "name", kind, "data", list)));
        return gov;
    }

    /** The user's company's rentals that pass the test, newest first. */
    private static List<Map<String, Object>> rentals(Map<String, Object> u, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> hs = store().find("rental", h -> (u == null || str(u.get("company")).equals(h.get("company")))
                && test.test(h));
        hs.sort(Comparator.comparingDouble((Map<String, Object> h) -> num(h.get("createTime"))).reversed());
        return hs;
    }

    /**
     * 71003 (the agent's) and 71004 (the company's valid ones) with HouseBean's search, filterParam
     * (price, area, floor, room count), sort and sortColumn: a page of RentalHouseItemBean rows.
     */
    static Object pagedList(Req r, boolean mine) {
        Map<String, Object> u = CustomerHandlers.agent(r);
        if (u == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        JsonElement f = r.req.get("filterParam");
        JsonObject filter = f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
        String search = r.field("search", "");
        List<Map<String, Object>> hs = rentals(u, h -> !"1".equals(h.get("is_delete"))
                && (!mine || u.get("uuid").equals(h.get("agent")))
                && (search.isEmpty() || str(h.get("buildingName")).contains(search) || str(h.get("subname")).contains(search))
                && within(h.get("totalPrice"), filter, "minPrice", "maxPrice")
                && within(h.get("buildingArea"), filter, "minArea", "maxArea")
                && within(h.get("louceng"), filter, "minFloor", "maxFloor")
                && rooms(h, text(filter, "houseType")));
        String column = List.of("totalPrice", "buildingArea").contains(r.field("sortColumn", "")) ? r.field("sortColumn") : "";
        if (!column.isEmpty()) {
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(h -> num(h.get(column)));
            hs.sort("desc".equals(r.field("sort")) ? by.reversed() : by);
        }
        int size = number(r.field("pageSize"), 10), page = number(r.field("currentPage"), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(hs.size(), page * size); i++) {
            Map<String, Object> h = hs.get(i);
            rows.add(record("houseId", h.get("uuid"), "publishType", "", "title", str(h.get("subname")), "image", cover(h),
                    "houseType", str(h.get("huxing")), "buildingArea", str(h.get("buildingArea")),
                    "buildingName", str(h.get("buildingName")), "countyCode", cityName(h), "rentMoney", str(h.get("totalPrice")),
                    "rentalUnit", "元/月", "status", h.get("status"), "presentSituation", str(h.get("zhuangxiu")),
                    "bonusFacilities", String.join(",", List.of(str(h.get("fz")), str(h.get("jiaju")))).replaceAll("^,|,$", ""),
                    "browseNum", String.valueOf(looks(h, 0))));
        }
        return back(r, record("total", hs.size(), "pages", (hs.size() + size - 1) / size, "currentPage", page, "data", rows));
    }

    /** Whether the number lies within the filter's bounds (each one only when given). */
    private static boolean within(Object value, JsonObject filter, String min, String max) {
        double v = num(value);
        return (text(filter, min).isEmpty() || v >= num(text(filter, min)))
                && (text(filter, max).isEmpty() || v <= num(text(filter, max)));
    }

    /** Whether the rental's rooms (before 室) are among the chosen house types (一室 ... 五室及以上). */
    private static boolean rooms(Map<String, Object> h, String types) {
        List<String> names = List.of("一室", "二室", "三室", "四室", "五室及以上");
        if (types.isEmpty() || List.of(types.split(",")).contains("不限")) {
            return true;
        }
        int n = (int) num(str(h.get("huxing")).split("室")[0]);
        for (String t : types.split(",")) {
            int k = names.indexOf(t) + 1;
            if (k > 0 && (k == 5 ? n >= 5 : n == k)) {
                return true;
            }
        }
        return false;
    }

    // ---- the tabs' counts and pickers ----

    /**
     * Lease/Statisticsv2 (agent): the rental tab's rows, as the lists count them: a the platform's
     * (status 8), b all valid ones, c and d the agent's published (8) and reviewed (6), e the void,
     * f those waiting for review (0), g the refused (4); today's looks at and follow-ups of his.
     */
    static Object rentalCounts(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail(403, "账号不存在");
        }
        Object me = u.get("uuid");
        List<Map<String, Object>> hs = rentals(u, h -> true);
        long today = today();
        int dayLooks = 0, dayFollows = 0;
        for (Map<String, Object> h : hs) {
            if (me.equals(h.get("agent"))) {
                dayLooks += looks(h, today);
                dayFollows += follows(h, today);
            }
        }
        return ok(record("a", count(hs, h -> valid(h) && "8".equals(h.get("status"))),
                "b", count(hs, RentalHandlers::valid),
                "c", count(hs, h -> valid(h) && me.equals(h.get("agent")) && "8".equals(h.get("status"))),
                "d", count(hs, h -> valid(h) && me.equals(h.get("agent")) && "6".equals(h.get("status"))),
                "e", count(hs, h -> !valid(h)),
                "f", count(hs, h -> valid(h) && "0".equals(h.get("status"))),
                "g", count(hs, h -> valid(h) && "4".equals(h.get("status"))),
                "day_priview", dayLooks, "day_call", dayFollows));
    }

    /**
     * Apiapp/Statisticsv2 (agent): the agent tab's rows over the company's houses (KINDS.md house
     * statuses): a the flagship ones (4, 9), b the valid, c and d the agent's flagship and other
     * valid ones, e the void (7), f those in review (1), g the refused (2), i the agent's taken down
     * (3), v the posts waiting for review, coll those he collected, autodata all taken down; today's
     * owner look-ups of his houses and his follow-ups of houses.
     */
    static Object houseCounts(Req r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail(403, "账号不存在");
        }
        Object me = u.get("uuid");
        List<Map<String, Object>> hs = store().find("house", h -> h.get("company") == null || h.get("company").equals(u.get("company")));
        Predicate<Map<String, Object>> flagship = h -> List.of("4", "9").contains(str(h.get("status")));
        Predicate<Map<String, Object>> valid = h -> !"7".equals(str(h.get("status")));
        Predicate<Map<String, Object>> mine = h -> me.equals(h.get("agent"));
        long today = today();
        return ok(record("a", count(hs, flagship), "b", count(hs, valid),
                "c", count(hs, mine.and(flagship)), "d", count(hs, mine.and(valid).and(flagship.negate())),
                "e", count(hs, valid.negate()), "f", count(hs, h -> "1".equals(str(h.get("status")))),
                "g", count(hs, h -> "2".equals(str(h.get("status")))),
                "i", count(hs, mine.and(h -> "3".equals(str(h.get("status"))))),
                "v", store().where("post", "status", "0").size(),
                "coll", count(hs, h -> strings(h.get("collectedBy")).contains(str(me))),
                "autodata", count(hs, h -> "3".equals(str(h.get("status")))),
                "day_priview", store().find("ownerlook", l -> num(l.get("time")) >= today
                        && hs.stream().anyMatch(h -> me.equals(h.get("agent")) && h.get("uuid").equals(l.get("house")))).size(),
                "day_call", store().find("follow", f -> me.equals(f.get("agent")) && !str(f.get("house")).isEmpty()
                        && !"1".equals(f.get("rent")) && num(f.get("createTime")) >= today).size()));
    }

    /**
     * 81043 (CustomerBean: search, sortColumn, sort, currentPage): the agent's effective rental
     * customers, newest first unless a column is named, by pages of ten.
     */
    static Object customers(Req r) {
        Map<String, Object> u = CustomerHandlers.agent(r);
        if (u == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        String search = r.field("search", "").trim();
        List<Map<String, Object>> cs = store().find("customer", c -> "1".equals(c.get("customType"))
                && "1".equals(c.get("status")) && u.get("uuid").equals(c.get("agent"))
                && (search.isEmpty() || str(c.get("customName")).contains(search) || str(c.get("customPhone")).contains(search)));
        String column = r.field("sortColumn", "");
        Comparator<Map<String, Object>> by = column.isEmpty()
                ? Comparator.comparingDouble((Map<String, Object> c) -> num(c.get("createTime"))).reversed()
                : Comparator.comparing((Map<String, Object> c) -> str(c.get(column)));
        cs.sort("desc".equals(r.field("sort")) ? by.reversed() : by);
        int size = number(r.field("pageSize"), 10), page = number(r.field("currentPage"), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(cs.size(), page * size); i++) {
            rows.add(CustomerHandlers.out(cs.get(i), true));
        }
        return back(r, record("total", cs.size(), "pages", String.valueOf(Math.max(1, (cs.size() + size - 1) / size)),
                "currentPage", String.valueOf(page), "data", rows));
    }

    // ---- helpers ----

    private static boolean valid(Map<String, Object> h) {
        return !"1".equals(h.get("is_delete"));
    }

    private static int count(List<Map<String, Object>> l, Predicate<Map<String, Object>> test) {
        return (int) l.stream().filter(test).count();
    }

    /** Looks at the rental's detail since the time (ms). */
    private static int looks(Map<String, Object> h, long since) {
        return store().find("rental_look", l -> h.get("uuid").equals(l.get("rental")) && num(l.get("time")) >= since).size();
    }

    /** The rental's follow-ups (addagentflow_rentlog) since the time (ms). */
    private static int follows(Map<String, Object> h, long since) {
        return store().find("follow", f -> List.of(str(f.get("house")).split(",")).contains(str(h.get("uuid")))
                && num(f.get("createTime")) >= since).size();
    }

    /** The list picture: the list image, else the first picture. */
    private static String cover(Map<String, Object> h) {
        String list = str(h.get("list_image"));
        return (list.isEmpty() ? str(h.get("image")) : list).split(",")[0];
    }

    /** The company's community of the rental's estate name (an empty record when none). */
    private static Map<String, Object> community(Map<String, Object> h) {
        for (Map<String, Object> c : store().where("community", "name", str(h.get("buildingName")))) {
            if (c.get("company") == null || c.get("company").equals(h.get("company"))) {
                return c;
            }
        }
        return record();
    }

    private static String cityName(Map<String, Object> h) {
        Map<String, Object> c = store().get("city", h.get("citycode"));
        return c == null ? "" : str(c.get("name"));
    }

    private static long today() {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            return day.parse(day.format(new Date())).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject json(String s) {
        try {
            return s == null ? null : new Gson().fromJson(s, JsonObject.class);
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

    private static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object x : (List<?>) o) {
                out.add(str(x));
            }
        }
        return out;
    }

    private static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o).replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String s, int dflt) {
        int n = (int) num(s);
        return n > 0 ? n : dflt;
    }

    private static String date(Object ms, String pattern) {
        return num(ms) == 0 ? "" : new SimpleDateFormat(pattern).format(new Date((long) num(ms)));
    }
}
