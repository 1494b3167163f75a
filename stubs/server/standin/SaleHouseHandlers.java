/*
 * Server stand-in: the houses for sale (issue 4), on the "house" records described in
 * /work/tools/KINDS.md (written by the publishing screens, read here):
 * - the company house list, PROTOCOL_NEW_COMPANY_HOUSE_LIST (73037), posted to business/business.do
 *   (SaleFragment's counts) and resource/resource.do (NewHouseDetailActivity's same-building list):
 *   NewHouseListBean's page and filterParam narrow the company's houses; paramBody is a
 *   HouseBackBean {total, pages, currentPage, houseData: [HouseItemBean]};
 * - the area tree, protocol 70015 on resource/resource.do (NewHouseTabView's pickers): the "area"
 *   records under dataParent, each with its own children, as QueryAreaBackBean {govArea};
 * - the form list /api/Apiapp/gethousedata (ItemActivity and the other list screens): the same
 *   houses by the list "type" and the building name searched, answered as a bare HouseBackBean;
 * - the view-owner log /index/Login/loadlook (ViewOwnerFragment): the "ownerlook" records of the
 *   house, newest first, as ServData whose data is an OwnerLogBackBean.
 * A user's houses are those of his company; without a known session or agent all houses count.
 */
package standin;

import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SaleHouseHandlers {
    /** status of a void (invalid) house; those leave the lists. */
    static final String VOID = "7";

    private SaleHouseHandlers() {
    }

    static void register() {
        StandIn.json("business/business.do", 73037 /* PROTOCOL_NEW_COMPANY_HOUSE_LIST */, SaleHouseHandlers::companyList);
        StandIn.json("resource/resource.do", 73037 /* PROTOCOL_NEW_COMPANY_HOUSE_LIST */, SaleHouseHandlers::companyList);
        StandIn.json("resource/resource.do", 70015 /* area tree of NewHouseTabView */, SaleHouseHandlers::areas);
        StandIn.form("/api/Apiapp/gethousedata", SaleHouseHandlers::houseData);
        StandIn.form("/index/Login/loadlook", SaleHouseHandlers::lookLog);
    }

    private static Store store() {
        return StandIn.store();
    }

    /** 73037: the company's houses narrowed by filterParam, sorted, one page of them. */
    static Object companyList(Req r) {
        Map<String, Object> user = sessionUser(r);
        JsonElement f = r.req.get("filterParam");
        JsonObject filter = f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
        List<Map<String, Object>> houses = store().find("house", h -> !VOID.equals(h.get("status"))
                && sameCompany(h, user) && matches(h, filter));
        if ("update_yz".equals(r.field("type"))) {
            houses.removeIf(h -> !"1".equals(h.get("isSpread")));
        }
        sort(houses, text(filter, "sortColumn"), text(filter, "sort"));
        return StandIn.back(r, page(houses, number(r.field("currentPage"), 1), number(r.field("pageSize"), 10)));
    }

    /** 70015: the areas under dataParent, each with its children ({id, name, data: [{id, name}]}). */
    static Object areas(Req r) {
        List<Object> gov = new ArrayList<>();
        for (Map<String, Object> a : store().where("area", "parent", r.field("dataParent", ""))) {
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> c : store().where("area", "parent", a.get("uuid"))) {
                data.add(record("id", c.get("uuid"), "name", c.get("name")));
            }
            gov.add(record("id", a.get("uuid"), "name", a.get("name"), "data", data));
        }
        return StandIn.back(r, record("govArea", gov));
    }

    /**
     * gethousedata (agent, type, seach, buildname, page, pageSize, school, build_data): type
     * "myhouse" (and the agency list's "myneiwang", "mydingzhang") the agent's own houses,
     * "zhondian" those he collected, "mp" the unfurnished ones, "js" those labelled 急售, "school" and
     * "pr_school" those of the estates of that school, any other type all of them; seach "yes"
     * keeps the buildings whose name holds buildname; build_data is the agency list's drawer
     * (AgencyHandlers.drawer) with start_year, the month listed ("2021-03").
     */
    static Object houseData(Req r) {
        String agent = r.field("agent", r.field("user_uuid", ""));
        Map<String, Object> user = store().get("user", agent);
        String type = r.field("type", "");
        String name = r.field("buildname", "");
        boolean search = "yes".equals(r.field("seach")) && !name.isEmpty();
        JsonObject drawer = AgencyHandlers.json(r.field("build_data", ""));
        String month = text(drawer, "start_year").replace("noset", "");
        String school = r.field("school", "");
        List<Map<String, Object>> houses = store().find("house", h -> !VOID.equals(h.get("status"))
                && sameCompany(h, user)
                && (!List.of("myhouse", "myneiwang", "mydingzhang").contains(type) || agent.equals(h.get("agent")))
                && (!List.of("school", "pr_school").contains(type) || school.equals(str(estate(h).get(
                        "school".equals(type) ? "schoolId" : "prSchoolId"))))
                && AgencyHandlers.drawer(h, drawer)
                && (month.isEmpty() || month.equals(date(h.get("createTime"), "yyyy-MM")))
                && (!"zhondian".equals(type) || list(h.get("collectedBy")).contains(agent))
                && (!"mp".equals(type) || "毛坯".equals(h.get("decoration")))
                && (!"js".equals(type) || str(h.get("label")).contains("急售"))
                && (!search || str(h.get("buildingName")).contains(name)));
        sort(houses, "", "");
        return page(houses, number(r.field("page"), 1), number(r.field("pageSize"), 50));
    }

    /** loadlook (houseid): who looked at the owner's information of this house, newest first. */
    static Object lookLog(Req r) {
        if (store().get("house", r.field("houseid")) == null) {
            return fail(404, "房源不存在");
        }
        List<Map<String, Object>> looks = store().where("ownerlook", "house", r.field("houseid"));
        looks.sort(Comparator.comparingLong((Map<String, Object> m) -> (long) num(m.get("time"))).reversed());
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> look : looks) {
            Map<String, Object> agent = store().get("user", look.get("agent"));
            data.add(record("lookTime", fmt.format(new Date((long) num(look.get("time")))),
                    "agentName", agent == null ? "" : agent.get("real_name"),
                    "shopName", str(look.get("shopName")), "clientType", str(look.get("clientType")),
                    "record", str(look.get("record")), "lookIp", str(look.get("ip"))));
        }
        return ok(record("data", data));
    }

    // ---- the house list's rules ----

    /** Whether the house passes every filter that is set (empty values filter nothing). */
    static boolean matches(Map<String, Object> h, JsonObject f) {
        String search = text(f, "search");
        if (!search.isEmpty() && !(str(h.get("buildingName")) + str(h.get("title")) + str(h.get("label"))
                + str(h.get("address"))).contains(search)) {
            return false;
        }
        String decoration = text(f, "decoration");
        if (!decoration.isEmpty() && !decoration.equals(h.get("decorationCode")) && !decoration.equals(h.get("decoration"))) {
            return false;
        }
        for (String key : new String[]{"publishType", "level", "communityType", "tradeCode", "payType"}) {
            if (!text(f, key).isEmpty() && !text(f, key).equals(str(h.get(key)))) {
                return false;
            }
        }
        String county = text(f, "countyCode");
        if (!county.isEmpty() && !List.of(county.split(",")).contains(str(h.get("county")))) {
            return false;
        }
        String spread = text(f, "isSpread");
        if (("1".equals(spread) || "2".equals(spread)) && !spread.equals("1".equals(h.get("isSpread")) ? "1" : "2")) {
            return false;
        }
        return within(num(h.get("totalPrice")), text(f, "minPrice"), text(f, "maxPrice"))
                && within(num(h.get("buildingArea")), text(f, "minArea"), text(f, "maxArea"))
                && within(num(h.get("floor")), text(f, "minFloor"), "")
                && within(rooms(h), text(f, "minHouseType"), text(f, "maxHouseType"));
    }

    /** Sorts by a numeric column ("asc" or else descending), or newest first without one. */
    static void sort(List<Map<String, Object>> houses, String column, String order) {
        Comparator<Map<String, Object>> c = column.isEmpty()
                ? Comparator.comparingDouble(h -> num(h.get("createTime")))
                : Comparator.comparingDouble(h -> num(h.get(column)));
        houses.sort("asc".equals(order) && !column.isEmpty() ? c : c.reversed());
    }

    /** HouseBackBean of the page (1-based) of these houses, each as a HouseItemBean. */
    static Map<String, Object> page(List<Map<String, Object>> houses, int page, int size) {
        size = Math.max(size, 1);
        page = Math.max(page, 1);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(houses.size(), page * size); i++) {
            items.add(item(houses.get(i)));
        }
        return record("total", houses.size(), "pages", (houses.size() + size - 1) / size,
                "currentPage", page, "houseData", items);
    }

    /** A house as a list row (HouseItemBean); absent texts are "" so that the rows can compare them. */
    static Map<String, Object> item(Map<String, Object> h) {
        Map<String, Object> m = record("houseId", h.get("uuid"));
        for (String key : new String[]{"title", "buildingName", "countyCode", "houseType", "buildingArea",
                "totalPrice", "unitPrice", "floor", "totalFloor", "toward", "decoration", "buildingYears",
                "publishType", "status", "level", "communityType", "label", "freezeId", "browseNum", "lookNum",
                "agent", "address", "shareHouseId", "isSpread"}) {
            m.put(key, str(h.get(key)));
        }
        if (str(h.get("title")).isEmpty()) {
            m.put("title", str(h.get("buildingName")) + " " + str(h.get("houseType")));
        }
        m.put("levelName", str(h.get("level")));
        m.put("lable", str(h.get("label")));
        m.put("image", str(h.get("pictures")).split(",")[0]);
        m.put("hasVideo", !str(h.get("video")).isEmpty());
        m.put("isFreeze", "true".equals(h.get("isFreeze")) ? "1" : "0");
        m.put("top", "9".equals(h.get("status")));
        m.put("flagShop", "4".equals(h.get("status")) || "9".equals(h.get("status")));
        m.put("createTime", date(h.get("createTime"), "yyyy-MM-dd"));
        // the agency lists' row title (subname, subname_t) and counts: its 带看 follow-ups (modes 1
        // and 13) and all its follow-ups
        m.put("subname", str(h.get("title")));
        m.put("subname_t", str(m.get("title")));
        List<Map<String, Object>> follows = store().find("follow", f -> List.of(str(f.get("house")).split(","))
                .contains(h.get("uuid")));
        m.put("lookHouseCount", String.valueOf(follows.stream().filter(f -> List.of("1", "13").contains(f.get("followMode"))).count()));
        m.put("matchCount", String.valueOf(follows.size()));
        Map<String, Object> agent = store().get("user", h.get("agent"));
        m.put("nameAndShop", agent == null ? "" : str(agent.get("real_name")));
        return m;
    }

    // ---- helpers ----

    /** The house's estate ("community"), an empty record when it has none. */
    static Map<String, Object> estate(Map<String, Object> h) {
        Map<String, Object> e = h.get("community") == null ? null : store().get("community", h.get("community"));
        return e == null ? new java.util.HashMap<>() : e;
    }

    /** A time in ms as text in the pattern, "" when there is none. */
    static String date(Object ms, String pattern) {
        return num(ms) == 0 ? "" : new SimpleDateFormat(pattern).format(new Date((long) num(ms)));
    }

    /** The user of the envelope's session, or null. */
    static Map<String, Object> sessionUser(Req r) {
        Map<String, Object> session = store().get("session", r.envelope("sessionId"));
        return session == null ? null : store().get("user", session.get("user"));
    }

    static boolean sameCompany(Map<String, Object> h, Map<String, Object> user) {
        return user == null || h.get("company") == null || h.get("company").equals(user.get("company"));
    }

    /** The number of rooms of "3室2厅1卫" (0 when unknown). */
    static double rooms(Map<String, Object> h) {
        String t = str(h.get("houseType"));
        int i = t.indexOf('室');
        return i > 0 ? num(t.substring(0, i)) : 0;
    }

    static boolean within(double v, String min, String max) {
        return (min.isEmpty() || v >= num(min)) && (max.isEmpty() || v <= num(max));
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o).replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int number(String s, int dflt) {
        return s == null || num(s) == 0 ? dflt : (int) num(s);
    }
}
