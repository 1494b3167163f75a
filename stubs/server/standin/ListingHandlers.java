/*
 * Server stand-in: the paths of the root package's screens, on the records described in
 * stubs/server/KINDS.md:
 * - listings ("house"): the agency add/edit form (/api/Apiapp/addagency with its three pages as
 *   jsonA/jsonB/jsonC, /api/Apiapp/editagency to load them back), a listing's detail
 *   (/api/Apiapp/getdetail), its collection (colleaction_change), turning it void or valid
 *   (changeagentv4), dropping its void reminder (editagent), the review of a listing
 *   (/api/Minprogram/addagentchangelog_shegnhe), the owner look-up log (/index/Login/lookdata) and
 *   the house picker's list (/index/Main/selectagent);
 * - follow-ups ("follow"): writing one of a rental (/api/Lease/addagentflow_rentlog; the sale ones
 *   go to /index/Login/addagentflowlog, which CustomerHandlers serves), the real exploration of a
 *   house (business.do 75514) with its colleague search (operator.do 13001 with a search text) and
 *   a listing's follow list (/api/Apiapp/getfollowlogv6);
 * - estates ("community"): the building search (/api/Apiapp/keyworddatav4 and keyworddata), the estate list, an
 *   estate's detail, the estates around it and its monthly average price (/api/Estatedictonary/...),
 *   the place search (/api/SeachPoi/seachword: the estates and the city's places) and Tencent's place
 *   service that the map SDK's place search asks (ws/place/v1/suggestion and search: the places);
 * - customers ("customer"): an agent's customer lists (/index/Main/custom_info,
 *   custom_infov6_admin_touoch) and the take-look customer search (protocol 81078);
 * - customers' posts ("post"): the posts waiting for review and their review (/api/Postlist/...).
 * A user's records are those of his company (all when the user is unknown).
 */
package standin;

import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ListingHandlers {
    private static final Gson GSON = new Gson();
    /** A void listing (KINDS.md house status); it leaves the lists. */
    private static final String VOID = "7";

    private ListingHandlers() {
    }

    static void register() {
        StandIn.form("/api/Apiapp/addagency", ListingHandlers::addAgency);
        StandIn.form("/api/Apiapp/editagency", ListingHandlers::editAgency);
        StandIn.form("/api/Apiapp/getdetail", ListingHandlers::detail);
        StandIn.form("/api/Apiapp/colleaction_change", ListingHandlers::collect);
        StandIn.form("/api/Apiapp/changeagentv4", ListingHandlers::changeValid);
        StandIn.form("/api/Apiapp/editagent", ListingHandlers::cancelVoidRemind);
        StandIn.form("/api/Minprogram/addagentchangelog_shegnhe", ListingHandlers::review);
        StandIn.form("/index/Login/lookdata", ListingHandlers::lookOwner);
        StandIn.form("/index/Main/selectagent", ListingHandlers::pickHouses);
        StandIn.form("/api/Lease/addagentflow_rentlog", ListingHandlers::addFollow);
        StandIn.form("/api/Apiapp/getfollowlogv6", ListingHandlers::follows);
        StandIn.json("business/business.do", 75514 /* PROTOCOL_NEW_HOUSE_WRITE_FOLLOW */, ListingHandlers::writeFollow);
        StandIn.json("operator/operator.do", 13001 /* PROTOCOL_QUERY_EMPLOYEE_LIST */, r -> r.field("search") != null,
                ListingHandlers::searchColleagues);
        StandIn.form("/api/Apiapp/keyworddatav4", ListingHandlers::buildings);
        StandIn.form("/api/Apiapp/keyworddata", ListingHandlers::buildings);
        StandIn.form("/api/Estatedictonary/loadEastated", ListingHandlers::estates);
        StandIn.form("/api/Estatedictonary/loadEastateddetail", ListingHandlers::estate);
        StandIn.form("/api/Estatedictonary/Seach_eastatedlist", ListingHandlers::nearEstates);
        StandIn.form("/api/Estatedictonary/tomonth", ListingHandlers::monthlyPrices);
        StandIn.form("/api/SeachPoi/seachword", ListingHandlers::places);
        StandIn.form("/ws/place/v1/suggestion", ListingHandlers::mapPlaces);
        StandIn.form("/ws/place/v1/search", ListingHandlers::mapPlaces);
        StandIn.form("/index/Main/custom_info", ListingHandlers::customers);
        StandIn.form("/index/Main/custom_infov6_admin_touoch", ListingHandlers::agentCustomers);
        StandIn.json("business/business.do", 81078 /* PROTOCOL_HOUSE_TAKE_LOOK_SEARCH_CUS */, ListingHandlers::searchCustomers);
        StandIn.form("/api/Postlist/verify_data", ListingHandlers::posts);
        StandIn.form("/api/Postlist/change_status", ListingHandlers::reviewPost);
    }

    private static Store store() {
        return StandIn.store();
    }

    // ---- listings ----

    /**
     * addagency (agent, type add/edit, house_id, jsonA, jsonB, jsonC): a listing from the three
     * pages, or the listing house_id changed by them; each page is checked as the app checks it.
     * A new listing waits for review (status "1"). The first page sends its house type as
     * publish_type.
     */
    static Object addAgency(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        JsonObject a = json(r.field("jsonA")), b = json(r.field("jsonB")), c = json(r.field("jsonC"));
        if (user == null) {
            return fail(403, "账号不存在");
        } else if (a == null || b == null || c == null) {
            return fail(400, "房源信息不完整");
        }
        for (String key : new String[]{"agentevent", "subname", "allinfo", "priceall", "mianji"}) {
            if (text(a, key).isEmpty()) {
                return fail(400, "房源信息不完整");
            }
        }
        if (text(b, "username").isEmpty() || text(b, "mobile").isEmpty() || text(c, "list_image").isEmpty()) {
            return fail(400, "房源信息不完整");
        }
        Map<String, Object> h;
        if ("edit".equals(r.field("type"))) {
            h = store().get("house", r.field("house_id"));
            if (h == null) {
                return fail(404, "房源不存在");
            }
        } else {
            h = record("company", user.get("company"), "citycode", user.get("citycode"), "agent", user.get("uuid"),
                    "createTime", System.currentTimeMillis(), "status", "1", "ownerId", store().newId(), "isFreeze", "false");
        }
        h.put("formA", GSON.fromJson(a, Map.class));
        h.put("formB", GSON.fromJson(b, Map.class));
        h.put("formC", GSON.fromJson(c, Map.class));
        Map<String, Object> estate = first(store().find("community", e -> text(a, "agentevent").equals(e.get("name"))
                && same(e, user)));
        if (estate != null) {
            h.put("community", estate.get("uuid"));
            h.put("buildingId", estate.get("uuid"));
            h.put("address", str(estate.get("address")));
            h.put("latitude", str(estate.get("latitude")));
            h.put("longitude", str(estate.get("longitude")));
        }
        h.put("buildingName", text(a, "agentevent"));
        h.put("title", text(a, "subname"));
        h.put("houseLocation", text(a, "allinfo"));
        h.put("totalPrice", text(a, "priceall"));
        h.put("floorPrice", text(a, "price_un"));
        h.put("buildingArea", text(a, "mianji"));
        double area = num(text(a, "mianji"));
        h.put("unitPrice", area > 0 ? String.valueOf(Math.round(num(text(a, "priceall")) * 10000 / area)) : "");
        h.put("floor", text(a, "louceng").replace("楼", ""));
        h.put("totalFloor", text(a, "zonglouceng").replaceAll("[楼层]", ""));
        h.put("buildingType", text(a, "jianzhu"));
        h.put("buildingYears", text(a, "niandai").replace("年", ""));
        String zx = text(a, "zx");
        h.put("decoration", zx.startsWith("毛坯") ? "毛坯" : zx.startsWith("精装") ? "精装" : zx.isEmpty() ? "" : "简装");
        h.put("decorationCode", zx.startsWith("毛坯") ? "104202" : "");
        h.put("isLift", text(a, "dianti"));
        h.put("houseType", text(a, "huxing"));
        h.put("toward", text(a, "cx"));
        h.put("ownership", text(a, "cq"));
        h.put("payType", text(a, "pay_type"));
        h.put("bonusFacilities", names(text(a, "fz")));
        h.put("label", names(text(a, "tag")));
        h.put("publishType", publishType(text(a, "publish_type")));
        h.put("landlordRelationship", text(b, "name"));
        h.put("contact", text(b, "username"));
        h.put("contactNumber", text(b, "mobile"));
        h.put("sparePhone", text(b, "remakemobile"));
        h.put("landlordDesc", text(b, "remake_base"));
        String images = text(c, "image");
        h.put("pictures", text(c, "list_image") + (images.isEmpty() ? "" : "," + images));
        h.put("video", text(c, "video_path"));
        store().put("house", h);
        return ok(record("houseId", h.get("uuid")));
    }

    /** The app's pages send the multi-select fields as {code: name} objects; the house keeps the names. */
    private static String names(String value) {
        JsonObject o = json(value);
        if (o == null) {
            return value;
        }
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            names.add(e.getValue().getAsString());
        }
        return String.join(",", names);
    }

    private static String publishType(String name) {
        switch (name) {
            case "商铺":
                return "100803";
            case "公寓":
                return "100804";
            case "车库":
            case "车位":
                return "100807";
            default:
                return "100801";
        }
    }

    /** The first page's name of a publish type (住宅 for the others). */
    private static String typeName(String code) {
        switch (code) {
            case "100803":
                return "商铺";
            case "100804":
                return "公寓";
            case "100807":
                return "车位";
            default:
                return "住宅";
        }
    }

    @SuppressWarnings("unchecked")
    /** editagency (houseid): the three pages of a listing (AddagentBean), as sent or rebuilt from the house. */
    static Object editAgency(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseid"));
        if (h == null) {
            return fail(404, "房源不存在");
        }
        Object a = h.get("formA"), b = h.get("formB"), c = h.get("formC");
        if (a instanceof Map) {
            // the page sends its house type as publish_type and reads it back as agenttype
            a = new LinkedHashMap<>((Map<?, ?>) a);
            ((Map<String, Object>) a).put("agenttype", ((Map<?, ?>) a).get("publish_type"));
        }
        if (b instanceof Map) {
            // the page sends its 400 number as mobile_400 ("4000000000,extension") and reads it back
            // as mobile_400T, which has none when no extension was typed
            b = new LinkedHashMap<>((Map<?, ?>) b);
            String tel = str(((Map<?, ?>) b).get("mobile_400"));
            ((Map<String, Object>) b).put("mobile_400T", tel.matches("[^,]*,.+") ? tel : "");
        }
        if (a == null) {
            a = record("agenttype", typeName(str(h.get("publishType"))), "agentevent", str(h.get("buildingName")), "subname", str(h.get("title")),
                    "allinfo", str(h.get("houseLocation")), "priceall", str(h.get("totalPrice")),
                    "price_un", str(h.get("floorPrice")), "mianji", str(h.get("buildingArea")),
                    "louceng", str(h.get("floor")), "zonglouceng", str(h.get("totalFloor")),
                    "jianzhu", str(h.get("buildingType")), "niandai", str(h.get("buildingYears")),
                    "zx", str(h.get("decoration")), "dianti", str(h.get("isLift")), "huxing", str(h.get("houseType")),
                    "cx", str(h.get("toward")), "cq", str(h.get("ownership")), "pay_type", str(h.get("payType")));
            b = record("name", str(h.get("landlordRelationship")), "username", str(h.get("contact")),
                    "mobile", str(h.get("contactNumber")), "remakemobile", str(h.get("sparePhone")),
                    "remake_base", str(h.get("landlordDesc")));
            String[] pictures = str(h.get("pictures")).split(",", 2);
            c = record("list_image", pictures[0], "image", pictures.length > 1 ? pictures[1] : "", "video_path", str(h.get("video")));
        }
        return ok(record("cid", h.get("uuid"), "rid", h.get("uuid"), "eid", h.get("uuid"), "picturesid", h.get("uuid"),
                "ownerid", str(h.get("ownerId")), "agent", h.get("agent"), "jsonA", a, "jsonB", b, "jsonC", c));
    }

    /** getdetail (houseId, agent, phone): the listing as HouseDetailBackBean {data}. */
    static Object detail(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        if (h == null) {
            return fail(404, "房源不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : h.entrySet()) {
            if (!(e.getValue() instanceof Map || e.getValue() instanceof List)) {
                d.put(e.getKey(), str(e.getValue()));
            }
        }
        d.put("id", h.get("uuid"));
        d.put("houseId", h.get("uuid"));
        d.put("subname", str(h.get("title")));
        // as the form's second page names them: name the owner's identity (房主/其他), username the owner
        d.put("name", str(h.get("landlordRelationship")));
        d.put("username", str(h.get("contact")));
        // the deal form (成交) reads the owner as ownName and shows countyCode (the area's name) before the
        // estate; an agency listing has no area of its own: its estate's
        d.put("ownName", str(h.get("contact")));
        Map<String, Object> estate = store().get("community", h.get("community"));
        d.putIfAbsent("county", estate == null ? "" : str(estate.get("regionCode")));
        d.putIfAbsent("countyCode", estate == null ? "" : str(estate.get("region")));
        // the detail reads isLift "0" 有电梯 / "1" 无电梯 (null 未设置); the form keeps its text (有/无)
        String lift = str(h.get("isLift"));
        d.put("isLift", lift.isEmpty() ? null : "0".equals(lift) || lift.startsWith("有") ? "0" : "1");
        d.put("certificatesDate", str(h.get("certificatesDate")));
        d.put("mobile", str(h.get("contactNumber")));
        d.put("cq", str(h.get("ownership")));
        d.put("isDelete", VOID.equals(h.get("status")) ? "1" : "0");
        // AgentDetailActivity (which sends the phone) reads "checked"/"unchecked", VerifydetailActivity
        // "0" collected / "1" not
        boolean collected = list(h.get("collectedBy")).contains(r.field("agent", ""));
        d.put("isCollect", r.field("phone") != null ? (collected ? "checked" : "unchecked") : (collected ? "0" : "1"));
        d.put("publishTimeStr", date(h.get("createTime"), "yyyy-MM-dd"));
        d.put("createTime", date(h.get("createTime"), "yyyy-MM-dd HH:mm"));
        followCounts(h, d);
        d.put("employeeJson", employee(store().get("user", h.get("agent"))));
        // AgentDetailActivity and VerifydetailActivity show 盘别 and 等级 as they come
        AddHouseHandlers.shown(h, d, true);
        return ok(record("data", d));
    }

    /** The house's follow-ups counted into the detail (also 75501's): modes 3 and 12 回访, 1 and 13 带看, 4 实勘. */
    static void followCounts(Map<String, Object> h, Map<String, Object> d) {
        for (String count : new String[]{"huifangCount", "daikanCount", "shikanCount"}) {
            d.put(count, "0");
        }
        for (Map<String, Object> f : store().find("follow", f -> List.of(str(f.get("house")).split(",")).contains(h.get("uuid")))) {
            String mode = str(f.get("followMode"));
            String key = List.of("3", "12").contains(mode) ? "huifangCount" : List.of("1", "13").contains(mode) ? "daikanCount"
                    : "4".equals(mode) ? "shikanCount" : null;
            if (key != null) {
                d.put(key, String.valueOf((int) num(d.get(key)) + 1));
            }
        }
    }

    private static Map<String, Object> employee(Map<String, Object> u) {
        if (u == null) {
            return record("id", "", "realName", "", "phoneNo", "", "shopName", "");
        }
        Map<String, Object> company = store().get("company", u.get("company"));
        Map<String, Object> shop = store().get("shop", u.get("shop"));
        return record("id", u.get("uuid"), "realName", str(u.get("real_name")), "phoneNo", str(u.get("phone_no")),
                "headerImgUrl", str(u.get("header_img_url")), "commonId", str(u.get("common_id")),
                "companyId", str(u.get("company")), "companyName", company == null ? "" : str(company.get("name")),
                "shopName", shop == null ? "" : str(shop.get("shopName")), "address", "");
    }

    /** colleaction_change (business_id, agent): collects the listing for the agent, or drops it. */
    static Object collect(Req r) {
        Map<String, Object> h = store().get("house", r.field("business_id"));
        String agent = r.field("agent", "");
        if (h == null || store().get("user", agent) == null) {
            return fail(404, "房源不存在");
        }
        List<Object> by = new ArrayList<>(list(h.get("collectedBy")));
        if (!by.remove(agent)) {
            by.add(agent);
        }
        h.put("collectedBy", by);
        return ok(record("isCollect", by.contains(agent) ? "checked" : "unchecked"));
    }

    /**
     * changeagentv4 (houseId, ec, execname): ec "void_success" makes a void listing valid again; a
     * reason id 20-27 makes a listing void with that reason. A flagship-store listing (status 4/9)
     * can't be made void (406).
     */
    static Object changeValid(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        String ec = r.field("ec", "");
        if (h == null) {
            return fail(404, "房源不存在");
        } else if ("void_success".equals(ec)) {
            if (!VOID.equals(h.get("status"))) {
                return fail(400, "房源不是无效房源");
            }
            h.put("status", "0");
            h.remove("deleteReason");
            h.remove("deleteTime");
            return ok("");
        } else if ("4".equals(h.get("status")) || "9".equals(h.get("status"))) {
            return fail(406, "该房源已发布不支持转无效");
        } else if (num(ec) < 20 || num(ec) > 27) {
            return fail(400, "无效原因不正确");
        }
        h.put("status", VOID);
        h.put("deleteReason", r.field("execname", ec));
        h.put("deleteTime", System.currentTimeMillis());
        return ok("");
    }

    /** editagent (houseId): drops the listing's void reminder. */
    static Object cancelVoidRemind(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        if (h == null || h.remove("voidRemind") == null) {
            return fail(404, "没有无效提醒");
        }
        return ok("");
    }

    /** addagentchangelog_shegnhe (houseId, status 6 passed / 4 refused / 120 passed as 全托, content): a review. */
    static Object review(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        String status = r.field("status", "");
        if (h == null) {
            return fail(404, "房源不存在");
        } else if (!List.of("4", "6", "120").contains(status)) {
            return fail(400, "审核状态不正确");
        }
        h.put("status", "4".equals(status) ? "2" : "0");
        h.put("reviewNote", r.field("content", ""));
        return ok("");
    }

    /** lookdata (houseid, agent): logs a look at the listing's owner data ("ownerlook"). */
    static Object lookOwner(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseid"));
        Map<String, Object> u = store().get("user", r.field("agent", ""));
        if (h == null || u == null) {
            return fail(404, "房源不存在");
        }
        Map<String, Object> shop = store().get("shop", u.get("shop"));
        store().put("ownerlook", record("house", h.get("uuid"), "agent", u.get("uuid"), "time", System.currentTimeMillis(),
                "shopName", shop == null ? "" : str(shop.get("shopName")), "clientType", "Android", "record", "查看业主信息", "ip", ""));
        return ok("");
    }

    /**
     * selectagent (type, buildname, page, pageSize): the house picker's rows; "cust_seach" searches
     * building names and titles for the text, any other type lists the houses whose ids the
     * buildname quotes ('a','b'), or all of them when it quotes none.
     */
    static Object pickHouses(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        String name = r.field("buildname", "");
        List<String> ids = new ArrayList<>();
        for (String id : name.split(",")) {
            if (!id.replace("'", "").isEmpty()) {
                ids.add(id.replace("'", ""));
            }
        }
        boolean search = "cust_seach".equals(r.field("type"));
        List<Map<String, Object>> houses = store().find("house", h -> !VOID.equals(h.get("status")) && same(h, user)
                && (search ? (str(h.get("buildingName")) + str(h.get("title"))).contains(name)
                : ids.isEmpty() || ids.contains(String.valueOf(h.get("uuid")))));
        houses.sort(Comparator.comparingDouble((Map<String, Object> h) -> num(h.get("createTime"))).reversed());
        int size = Math.max((int) num(r.field("pageSize", "50")), 1), page = Math.max((int) num(r.field("page", "1")), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(houses.size(), page * size); i++) {
            rows.add(row(houses.get(i)));
        }
        return record("total", houses.size(), "pages", (houses.size() + size - 1) / size, "currentPage", page, "houseData", rows);
    }

    /** A house as a list row (HouseItemBean). */
    private static Map<String, Object> row(Map<String, Object> h) {
        Map<String, Object> m = record("houseId", h.get("uuid"), "id", h.get("uuid"), "subname", str(h.get("title")),
                "image", str(h.get("pictures")).split(",")[0], "isDelete", VOID.equals(h.get("status")) ? "1" : "0",
                "createTime", date(h.get("createTime"), "yyyy-MM-dd"));
        for (String key : new String[]{"title", "buildingName", "houseType", "buildingArea", "totalPrice", "unitPrice",
                "floor", "totalFloor", "decoration", "buildingYears", "publishType", "status", "label", "agent"}) {
            m.put(key, str(h.get(key)));
        }
        return m;
    }

    // ---- follow-ups ----

    /**
     * addagentflow_rentlog (agent, json {houseid, customerId, followMode, followContent,
     * followDateStr}, image): a follow-up of a rental ("rental", from RentHouseDetail) or of a
     * house. The return visit of a house detail sends the house's id as customerId too.
     */
    static Object addFollow(Req r) {
        Map<String, Object> u = store().get("user", r.field("agent", ""));
        JsonObject j = json(r.field("json"));
        if (u == null) {
            return fail(403, "账号不存在");
        } else if (j == null || text(j, "followContent").isEmpty() || text(j, "followMode").isEmpty()) {
            return fail(400, "跟进内容不能为空");
        }
        String house = text(j, "houseid");
        if (store().get("house", house) == null && store().get("rental", house) == null
                && store().get("customer", text(j, "customerId")) == null) {
            return fail(404, "房源不存在");
        }
        String date = text(j, "followDateStr");
        Map<String, Object> f = store().put("follow", record("house", house, "customer", text(j, "customerId"),
                "agent", u.get("uuid"), "followMode", text(j, "followMode"), "followContent", text(j, "followContent"),
                "followDate", date.isEmpty() ? date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") : date,
                "images", r.field("image", r.field("images", "")), "remindType", text(j, "remindType"),
                "remindDate", text(j, "date"), "remindContent", text(j, "remake"), "remindCustomId", text(j, "remindCustomId"),
                "rent", "1", "createTime", System.currentTimeMillis()));
        return ok(record("followId", f.get("uuid")));
    }

    /**
     * 75514 (FollowBean: houseId, followMode, followContent, followDateStr, remindPeople, pictures):
     * a follow-up of a house written on its own page (the real exploration); the colleague named
     * (remindPeople) gets it as a gathered item, due at its time.
     */
    static Object writeFollow(Req r) {
        Map<String, Object> u = sessionUser(r);
        String house = r.field("houseId", "");
        if (u == null) {
            return StandIn.backFail(r, "请先登录");
        } else if (store().get("house", house) == null) {
            return StandIn.backFail(r, "房源不存在");
        } else if (r.field("followContent", "").isEmpty()) {
            return StandIn.backFail(r, "跟进内容不能为空");
        }
        String date = r.field("followDateStr", "");
        Map<String, Object> f = store().put("follow", record("house", house, "customer", "", "agent", u.get("uuid"),
                "followMode", r.field("followMode", ""), "followContent", r.field("followContent"),
                "followDate", date.isEmpty() ? date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") : date,
                "images", r.field("pictures", ""), "remindPeople", r.field("remindPeople", ""), "rent", "",
                "createTime", System.currentTimeMillis()));
        MessageHandlers.gather(store().get("user", r.field("remindPeople", "")), "", r.field("followContent"), date);
        Map<String, Object> answer = StandIn.back(r, record("followId", f.get("uuid")));
        answer.put("resultDesc", "跟进成功");
        return answer;
    }

    /** 13001 with a search text: the user's colleagues whose name or phone holds it (EmployeeBackBean). */
    static Object searchColleagues(Req r) {
        Map<String, Object> u = sessionUser(r);
        String key = r.field("search", "");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> c : store().find("user", c -> u != null && same(c, u)
                && (str(c.get("real_name")) + " " + str(c.get("phone_no"))).contains(key))) {
            rows.add(record("id", c.get("uuid"), "realName", str(c.get("real_name")), "phoneNo", str(c.get("phone_no"))));
        }
        return StandIn.back(r, record("empvolist", rows));
    }

    /** getfollowlogv6 (houseId): the listing's follow-ups, newest first (NewFollowRecordBackBean). */
    static Object follows(Req r) {
        String house = r.field("houseId", "");
        List<Map<String, Object>> fs = store().find("follow", f -> List.of(str(f.get("house")).split(",")).contains(house));
        fs.sort(Comparator.comparingDouble((Map<String, Object> f) -> num(f.get("createTime"))).reversed());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> f : fs) {
            Map<String, Object> u = store().get("user", f.get("agent"));
            Map<String, Object> c = store().get("customer", f.get("customer"));
            list.add(record("followId", f.get("uuid"), "otherId", f.get("uuid"), "agentId", f.get("agent"),
                    "headImage", u == null ? "" : str(u.get("header_img_url")), "nameAndShop", u == null ? "" : str(u.get("real_name")),
                    "followMode", f.get("followMode"), "followContent", f.get("followContent"), "agentContent", "",
                    "followDate", f.get("followDate"), "pictures", str(f.get("images")), "isAssess", "0", "isInvite", "0",
                    "isLike", "0", "isDelete", "0", "customJson", c == null ? record("id", "")
                            : record("id", c.get("uuid"), "customName", str(c.get("customName")),
                            "customPhone", str(c.get("customPhone")), "headPicture", str(c.get("headPicture"))),
                    "userList", new ArrayList<>(), "replyList", new ArrayList<>()));
        }
        return record("followList", list);
    }

    // ---- estates ----

    /**
     * keyworddatav4 and keyworddata (buildname, page, pageSize): estates whose name holds the text, then the
     * buildings of the company's houses for sale whose name holds it and that no estate names
     * (seachbean).
     */
    static Object buildings(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        String name = r.field("buildname", "");
        List<Map<String, Object>> es = store().find("community", e -> same(e, user) && str(e.get("name")).contains(name));
        for (Map<String, Object> h : store().find("house", h -> !VOID.equals(h.get("status")) && same(h, user)
                && !str(h.get("buildingName")).isEmpty() && str(h.get("buildingName")).contains(name))) {
            if (es.stream().noneMatch(e -> h.get("buildingName").equals(e.get("name")))) {
                es.add(record("uuid", "", "name", h.get("buildingName"), "address", str(h.get("address"))));
            }
        }
        int size = Math.max((int) num(r.field("pageSize", "10")), 1), page = Math.max((int) num(r.field("page", "1")), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(es.size(), page * size); i++) {
            rows.add(record("id", es.get(i).get("uuid"), "building_name", es.get(i).get("name"), "address", str(es.get(i).get("address"))));
        }
        return record("code", 200, "msg", "成功", "total", es.size(), "currentPage", String.valueOf(page), "houseData", rows);
    }

    /** loadEastated (mobile, page, pageSize): the company's estates, newest first, with their counts and average price. */
    static Object estates(Req r) {
        Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
        List<Map<String, Object>> es = store().find("community", e -> same(e, user));
        es.sort(Comparator.comparingDouble((Map<String, Object> e) -> num(e.get("uuid"))).reversed());
        int size = Math.max((int) num(r.field("pageSize", "20")), 1), page = Math.max((int) num(r.field("page", "1")), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(es.size(), page * size); i++) {
            rows.add(estateRow(es.get(i)));
        }
        return total(es.size(), rows);
    }

    /** An estate as the lists show it (EastatedBean.DataDTO, eastateBean). */
    static Map<String, Object> estateRow(Map<String, Object> e) {
        List<Map<String, Object>> houses = store().find("house", h -> e.get("uuid").equals(h.get("community"))
                && !VOID.equals(h.get("status")));
        double sum = 0;
        int priced = 0;
        for (Map<String, Object> h : houses) {
            if (num(h.get("unitPrice")) > 0) {
                sum += num(h.get("unitPrice"));
                priced++;
            }
        }
        return record("id", e.get("uuid"), "name", e.get("name"), "address", str(e.get("address")),
                "latitude", str(e.get("latitude")), "longitude", str(e.get("longitude")),
                "picture", String.join(",", strings(e.get("pictures"))), "list_image", String.join(",", strings(e.get("pictures"))),
                "buildingYears", str(e.get("buildingYears")),
                "business_district", str(e.get("architectureType")), "school", str(e.get("school")),
                "pr_school", str(e.get("prSchool")), "community_video", str(e.get("communityScale")),
                "entry_identifier", str(e.get("label")), "update_people", str(e.get("greeningRate")),
                "east_bit", priced == 0 ? "0" : String.valueOf(Math.round(sum / priced)),
                "house_count", String.valueOf(houses.size()), "rent_count", String.valueOf(store().find("rental", h -> same(h, e)
                        && e.get("name").equals(h.get("buildingName")) && !"1".equals(h.get("is_delete"))).size()));
    }

    /** loadEastateddetail (uuid): one estate (eastateBean). */
    static Object estate(Req r) {
        Map<String, Object> e = store().get("community", r.field("uuid"));
        return e == null ? fail(404, "小区不存在") : ok(estateRow(e));
    }

    /**
     * Seach_eastatedlist (buildname, mobile): the other estates of the same region or business
     * district; with no name (the detail asks before its estate has come) the user's company's.
     */
    static Object nearEstates(Req r) {
        String name = r.field("buildname", "");
        Map<String, Object> e = first(store().where("community", "name", name));
        if (name.isEmpty()) {
            Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : store().find("community", o -> same(o, user))) {
                rows.add(estateRow(o));
            }
            return total(rows.size(), rows);
        } else if (e == null) {
            return fail(404, "小区不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> o : store().find("community", o -> !o.get("uuid").equals(e.get("uuid")) && same(o, e)
                && (!str(e.get("regionCode")).isEmpty() && e.get("regionCode").equals(o.get("regionCode"))
                || !str(e.get("businessDistrict")).isEmpty() && e.get("businessDistrict").equals(o.get("businessDistrict"))))) {
            rows.add(estateRow(o));
        }
        return total(rows.size(), rows);
    }

    /** tomonth (buildname): the estate's average unit price of each month its houses were listed in (Eastbean). */
    static Object monthlyPrices(Req r) {
        Map<String, Object> e = first(store().where("community", "name", r.field("buildname", "")));
        if (e == null) {
            return fail(404, "小区不存在");
        }
        Map<String, double[]> months = new TreeMap<>();
        for (Map<String, Object> h : store().where("house", "community", e.get("uuid"))) {
            if (num(h.get("unitPrice")) > 0 && h.get("createTime") != null) {
                double[] m = months.computeIfAbsent(date(h.get("createTime"), "yyyy-MM"), k -> new double[2]);
                m[0] += num(h.get("unitPrice"));
                m[1]++;
            }
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, double[]> m : months.entrySet()) {
            data.add(record("price", Math.round(m.getValue()[0] / m.getValue()[1]), "create_time", m.getKey()));
        }
        return record("code", 200, "msg", "成功", "data", data);
    }

    /**
     * seachword (keyword, region, citycode): the estates and then the places of the city ("place"
     * records, made by the map's service outside the app) whose name or address holds the keyword,
     * with their positions.
     */
    static Object places(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        String key = r.field("keyword", "");
        String city = r.field("citycode", user == null ? "" : str(user.get("citycode")));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> e : store().find("community", e -> same(e, user)
                && (str(e.get("name")) + str(e.get("address"))).contains(key))) {
            data.add(record("title", e.get("name"), "address", str(e.get("address")),
                    "location", record("lat", num(e.get("latitude")), "lng", num(e.get("longitude")))));
        }
        for (Map<String, Object> p : store().find("place", p -> city.equals(p.get("citycode"))
                && (str(p.get("name")) + str(p.get("address"))).contains(key))) {
            data.add(record("title", p.get("name"), "address", p.get("address"),
                    "location", record("lat", num(p.get("latitude")), "lng", num(p.get("longitude")))));
        }
        return ok(data);
    }

    /**
     * Tencent's place service, which the map SDK's place search asks (ws/place/v1/suggestion:
     * keyword, region, location "LAT,LNG"; ws/place/v1/search: keyword, boundary
     * "region(CITY,AUTO_EXTEND)"): the "place" records whose name or address holds the keyword, of
     * the region's city, or of any city when none is there and the search extends (a suggestion
     * always does), the nearest to the location first, as {status, message, count, data: [{id,
     * title, address, location {lat, lng}}]}.
     */
    static Object mapPlaces(Req r) {
        String key = r.field("keyword", ""), boundary = r.field("boundary", "");
        String region = boundary.isEmpty() ? r.field("region", "") : boundary.replaceAll("^region\\((.*),\\d\\)$", "$1");
        List<Map<String, Object>> found = store().find("place", p -> (str(p.get("name")) + str(p.get("address"))).contains(key));
        List<Map<String, Object>> there = new ArrayList<>(found);
        there.removeIf(p -> !region.contains(str(p.get("city"))));
        found = there.isEmpty() && (boundary.isEmpty() || boundary.endsWith(",1)")) ? found : there;
        String[] at = r.field("location", "").split(",");
        if (at.length == 2) {
            found.sort(Comparator.comparingDouble(p -> Math.hypot(num(p.get("latitude")) - num(at[0]), num(p.get("longitude")) - num(at[1]))));
        }
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> p : found) {
            data.add(record("id", p.get("uuid"), "title", p.get("name"), "address", p.get("address"),
                    "location", record("lat", num(p.get("latitude")), "lng", num(p.get("longitude")))));
        }
        return record("status", 0, "message", "query ok", "count", data.size(), "data", data);
    }

    // ---- customers ----

    /**
     * custom_info (agent, type, page, pageSize): the agent's customers ("usera"...), his team's
     * (userc, userd, userg, userh, useri: the company's), the void ones ("not") or those with a
     * deal (usere to userh), as CustomerBackBean {total, data}.
     */
    static Object customers(Req r) {
        Map<String, Object> u = store().get("user", r.field("agent", ""));
        String type = r.field("type", "");
        boolean team = List.of("userc", "userd", "userg", "userh", "useri").contains(type);
        boolean dealt = List.of("usere", "userf", "userg", "userh").contains(type);
        List<Map<String, Object>> cs = store().find("customer", c -> u != null && (team ? same(c, u) : u.get("uuid").equals(c.get("agent")))
                && "not".equals(type) == invalid(c)
                && (!dealt || !store().where("deal", "customId", c.get("uuid")).isEmpty()));
        return customerPage(cs, r);
    }

    /** custom_infov6_admin_touoch (agent, page, pageSize): the customers of this agent, newest first. */
    static Object agentCustomers(Req r) {
        String agent = r.field("agent", "");
        return customerPage(store().find("customer", c -> agent.equals(c.get("agent")) && !invalid(c)), r);
    }

    /** A voided or invalid customer (KINDS.md customer). */
    private static boolean invalid(Map<String, Object> c) {
        return "1".equals(c.get("isDelete")) || "2".equals(c.get("status"));
    }

    private static Object customerPage(List<Map<String, Object>> cs, Req r) {
        cs.sort(Comparator.comparingDouble((Map<String, Object> c) -> num(c.get("createTime"))).reversed());
        int size = Math.max((int) num(r.field("pageSize", "20")), 1), page = Math.max((int) num(r.field("page", "1")), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(cs.size(), page * size); i++) {
            Map<String, Object> c = cs.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : c.entrySet()) {
                if (!(e.getValue() instanceof Map || e.getValue() instanceof List)) {
                    m.put(e.getKey(), str(e.getValue()));
                }
            }
            List<Map<String, Object>> fs = store().where("follow", "customer", c.get("uuid"));
            fs.sort(Comparator.comparingDouble((Map<String, Object> f) -> num(f.get("createTime"))));
            m.put("id", c.get("uuid"));
            m.put("nickname", str(c.get("customName")));
            m.put("count", String.valueOf(fs.size()));
            m.put("lastmessage", fs.isEmpty() ? str(c.get("remark")) : str(fs.get(fs.size() - 1).get("followContent")));
            m.put("updateTime", date(c.get("updateTime") == null ? c.get("createTime") : c.get("updateTime"), "yyyy-MM-dd HH:mm:ss"));
            Map<String, Object> listed = CustomerHandlers.out(c, true);
            m.put("ownAgent", listed.get("ownAgent"));
            m.put("shopName", listed.get("shopName"));
            rows.add(m);
        }
        return record("total", cs.size(), "pages", String.valueOf((cs.size() + size - 1) / size),
                "currentPage", String.valueOf(page), "data", rows);
    }

    /** 81078 (search): the company's customers whose name or phone holds the text (HouseFollowSearchCusBackBean). */
    static Object searchCustomers(Req r) {
        Map<String, Object> u = sessionUser(r);
        String key = r.field("search", "");
        if (key.isEmpty()) {
            return StandIn.backFail(r, "请输入客户姓名或电话");
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : store().find("customer", c -> same(c, u) && !invalid(c)
                && (str(c.get("customName")) + " " + str(c.get("customPhone"))).contains(key))) {
            Map<String, Object> listed = CustomerHandlers.out(c, true);
            list.add(record("id", c.get("uuid"), "customName", str(c.get("customName")), "customPhone", str(c.get("customPhone")),
                    "headPicture", str(c.get("headPicture")), "ownAgent", listed.get("ownAgent"), "shopName", listed.get("shopName")));
        }
        return StandIn.back(r, record("customData", list));
    }

    // ---- customers' posts ----

    /** verify_data: the posts waiting for review, newest first; page is their number. */
    static Object posts(Req r) {
        List<Map<String, Object>> ps = store().find("post", p -> !"6".equals(p.get("status")) && !"4".equals(p.get("status")));
        ps.sort(Comparator.comparing((Map<String, Object> p) -> str(p.get("create_time"))).reversed());
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> p : ps) {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.put("id", p.get("uuid"));
            rows.add(m);
        }
        Map<String, Object> answer = ok(rows);
        answer.put("page", ps.size());
        return answer;
    }

    /** change_status (uuid, status 6 approved / 4 refused, know_text): the review of a post. */
    static Object reviewPost(Req r) {
        Map<String, Object> p = store().get("post", r.field("uuid"));
        String status = r.field("status", "");
        if (p == null) {
            return fail(404, "发布不存在");
        } else if (!"6".equals(status) && !"4".equals(status)) {
            return fail(400, "审核状态不正确");
        }
        p.put("status", status);
        p.put("know_text", r.field("know_text", ""));
        p.put("update_time", date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        return ok("");
    }

    // ---- helpers ----

    /** ServeTotal: code, total and the rows as data. */
    private static Map<String, Object> total(int total, List<Object> rows) {
        Map<String, Object> m = ok(rows);
        m.put("total", total);
        return m;
    }

    /**
     * The user of the JSON request's session, or, as the app sends the token it asked for rather
     * than its login session, of the latest login (null when nobody logged in).
     */
    private static Map<String, Object> sessionUser(Req r) {
        Map<String, Object> session = store().get("session", r.envelope("sessionId"));
        if (session == null) {
            session = store().all("session").stream().max(Comparator.comparingDouble(s -> num(s.get("time")))).orElse(null);
        }
        return session == null ? null : store().get("user", session.get("user"));
    }

    /** Whether the record is the user's company's (or the user, or the record's company, is unknown). */
    private static boolean same(Map<String, Object> rec, Map<String, Object> user) {
        return user == null || rec.get("company") == null || rec.get("company").equals(user.get("company"));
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

    private static Map<String, Object> first(List<Map<String, Object>> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        for (Object x : list(o)) {
            out.add(str(x));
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

    /** A time in ms (a number or numeric text) in this pattern, "" when there is none. */
    private static String date(Object ms, String pattern) {
        return ms == null || num(ms) == 0 ? "" : new SimpleDateFormat(pattern).format(new Date((long) num(ms)));
    }
}
