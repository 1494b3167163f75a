/*
 * Server stand-in: adding and editing houses, on the "house" and "community" records of
 * stubs/server/KINDS.md, which the house lists and the community dictionary's pages read:
 * - business/business.do: publishing a house (PROTOCOL_ADD_HOUSE_INFO 73001), saving one (73002; a
 *   houseId saves over that house), editing one (73004: the fields sent, the pictures deleted by id,
 *   a new or moved cover, pictures added) and its detail for the edit forms (PROTOL_NEW_HOUSE_DETAIL
 *   75501, as HouseDetailBackBean); the VR scenes of the agent's company (PROTOCOL_VR 75136);
 * - user/user.do: the agent's information (PROTOCOL_USER_INFO 11003), which the login and
 *   publishing ask for (StartHandlers.employee);
 * - common.do: the areas of the agent's city (PROTOCOL_QUERY_AREA 10012);
 * - resource/resource.do: the building-name search (PROTOCOL_SEXRCH_HOUSE 70005; the map's search
 *   of AddMarkActivity finds the city's places too), a community by
 *   its name (PROTOCOL_COMMUNITY_DETAIL_SEARCH 70012) and adding or changing a community of the
 *   dictionary (PROTOCOL_MODIFY_COMMUNITY 91003).
 * Picture ids are their addresses. register() also puts the dictionaries that the add forms ask for
 * (common.do 17030, served by DealHandlers) when a type has none: code = name, except the codes that
 * the screens or other records name (decoration 1042xx, sex 1033xx, level 1019xx, disk 1020xx).
 * The areas of a city and the VR scenes of a company (made by the VR service, not by the app) are
 * put the first time they are asked for.
 */
package standin;

import static standin.StandIn.back;
import static standin.StandIn.backFail;
import static standin.Store.record;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class AddHouseHandlers {
    private static final String BUSINESS = "business/business.do";
    private static final String RESOURCE = "resource/resource.do";
    /** Members of the request beans that are the envelope's business, or handled on their own. */
    private static final List<String> NOT_DATA = List.of("url", "protocol", "protocolDes", "isShowLoading", "appType",
            "showLoading", "houseId", "id", "pictures", "pictureCover", "picture", "newCoverId", "oldCoverId", "deleteIds",
            "currentUser", "companyId", "countyCode", "contacts", "sex", "decoration", "area");

    private AddHouseHandlers() {
    }

    static void register() {
        StandIn.json(BUSINESS, 73001 /* PROTOCOL_ADD_HOUSE_INFO */, r -> saveHouse(r, false));
        StandIn.json(BUSINESS, 73002 /* PROTOCOL_SAVE_HOUSE_INFO */, r -> saveHouse(r, true));
        StandIn.json(BUSINESS, 73004 /* PROTOCOL_CHANGE_HOUSE_DETAIL */, AddHouseHandlers::changeHouse);
        StandIn.json(BUSINESS, 75501 /* PROTOL_NEW_HOUSE_DETAIL */, AddHouseHandlers::houseDetail);
        StandIn.json(BUSINESS, 75136 /* PROTOCOL_VR */, AddHouseHandlers::vrScenes);
        StandIn.json("user/user.do", 11003 /* PROTOCOL_USER_INFO */, AddHouseHandlers::userInfo);
        StandIn.json("common.do", 10012 /* PROTOCOL_QUERY_AREA */, AddHouseHandlers::areas);
        StandIn.json(RESOURCE, 70005 /* PROTOCOL_SEXRCH_HOUSE */, AddHouseHandlers::searchCommunities);
        StandIn.json(RESOURCE, 70012 /* PROTOCOL_COMMUNITY_DETAIL_SEARCH */, AddHouseHandlers::communityByName);
        StandIn.json(RESOURCE, 91003 /* PROTOCOL_MODIFY_COMMUNITY */, AddHouseHandlers::saveCommunity);
        dictionary("DECORATION_REQUIREMENTS", "104201", "精装", "104202", "毛坯", "104203", "简装", "104204", "豪装");
        dictionary("SEX", "103301", "男", "103302", "女");
        dictionary("LEVEL", "101901", "A", "101902", "B", "101903", "C");
        dictionary("HOUSE_PRIVACY", "102001", "私盘", "102002", "公盘");
        names("HOUSING_TYPE", "普通住宅", "公寓", "商住两用", "别墅");
        names("COMPLIMENTARY_FACILITIE", "车位", "储藏室", "阁楼", "花园", "露台");
        names("BUY_PAYMENT_METHOD", "全款", "按揭", "组合贷");
        names("TRANSACTION_LIFE", "满二", "满五", "不满二");
        names("ENTRUST", "已签委托", "未签委托");
        names("LOOKING_HOUSE", "提前预约", "随时可看", "有钥匙");
        names("PRESENT_SITUATION", "自住", "空置", "出租中");
        names("SELL_HOUSE_LABEL", "急售", "满五唯一", "学区房", "地铁房", "南北通透");
        names("SELL_VILLA_LABEL", "独栋", "带花园", "湖景");
        names("SELL_SHOP_LABEL", "临街旺铺", "人流量大", "可餐饮");
        names("SELL_OFFICE_LABEL", "甲级写字楼", "地铁口", "可注册");
        names("SELL_CARPORT_LABEL", "产权车位", "带充电桩", "地下车位");
        names("SELL_PLANT_LABEL", "独门独院", "可环评", "层高8米");
        names("BUILDINGSTRUCTURE", "钢混", "砖混", "框架");
        names("ORIENTATION_REQUIREMENT", "南北", "东西", "南", "北", "东", "西");
        names("PROPERTY_RIGHT", "商品房", "经济适用房", "自建房");
        names("IDENTITY", "业主本人", "业主亲属", "委托代理人");
        names("CAREER", "企业职员", "公务员", "个体经营", "自由职业");
        names("CUSTOMER_AGE", "30岁以下", "30-45岁", "45-60岁", "60岁以上");
        names("LIGHTING_CONDITION", "全明", "半明", "暗");
        names("HALL_STRUCTURE", "挑高", "平层");
        names("VILLA_TYPE", "独栋", "联排", "双拼", "叠拼");
        names("SHOP_TYPE", "街铺", "商场铺", "社区底商");
        names("OFFICE_TYPE", "纯写字楼", "商住楼", "综合体");
        names("BUSINESS_SUITE", "餐饮", "零售", "服务");
        names("PROPERTY_RATING", "甲级", "乙级", "丙级");
        names("UNIT", "个", "间");
        names("ARCHITECTURE_TYPE", "多层", "高层", "小高层", "别墅");
        names("HEATINGMODE", "集中供暖", "自供暖", "无供暖");
    }

    private static Store store() {
        return StandIn.store();
    }

    // ---- houses ----

    /**
     * 73001 / 73002: a new house of the agent's company from the PublishHouseBean sent (73002 with a
     * known houseId saves over that house); status as sent, else "0". Answers {houseId}.
     */
    static Object saveHouse(Req r, boolean save) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        Map<String, Object> h = save ? store().get("house", r.field("houseId")) : null;
        if (h == null) {
            h = record("company", agent.get("company"), "citycode", agent.get("citycode"), "agent", agent.get("uuid"),
                    "createTime", System.currentTimeMillis(), "status", "0", "isFreeze", "false",
                    "collectedBy", new ArrayList<>(), "ownerId", store().newId());
            for (String count : new String[]{"huifangCount", "shikanCount", "daikanCount", "updatePrice", "freezeCount", "browseNum", "lookNum"}) {
                h.put(count, "0");
            }
        }
        fill(r, h);
        h.put("pictures", join(pictures(r.field("pictureCover"), r.field("pictures"), new ArrayList<>())));
        store().put("house", h);
        Map<String, Object> answer = back(r, record("houseId", h.get("uuid")));
        answer.put("resultDesc", save ? "保存成功" : "发布成功");
        return answer;
    }

    /** 73004: the house's fields as sent, its pictures changed as the edit form says. */
    static Object changeHouse(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        if (h == null) {
            return backFail(r, "房源不存在");
        }
        fill(r, h);
        List<String> pictures = new ArrayList<>(split(h.get("pictures")));
        List<String> deleted = strings(r.req.get("deleteIds"));
        pictures.removeAll(deleted);
        if (deleted.contains(str(h.get("houseTypeImages"))) && empty(r.field("houseTypeImages"))) {
            h.put("houseTypeImages", "");
        }
        String moved = r.field("newCoverId");
        if (!empty(moved) && pictures.remove(moved)) {
            pictures.add(0, moved);
        }
        h.put("pictures", join(pictures(r.field("pictureCover"), r.field("pictures"), pictures)));
        h.put("updateTime", System.currentTimeMillis());
        Map<String, Object> answer = back(r, record("houseId", h.get("uuid")));
        answer.put("resultDesc", "修改成功");
        return answer;
    }

    /** 75501 (houseId): {data: the house under HouseDetailBackBean's names}, codes where the forms map them. */
    static Object houseDetail(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        if (h == null) {
            return backFail(r, "房源不存在");
        }
        Map<String, Object> d = record();
        for (Map.Entry<String, Object> e : h.entrySet()) {
            if (!(e.getValue() instanceof List) && !(e.getValue() instanceof Map)) {
                d.put(e.getKey(), str(e.getValue()));
            }
        }
        d.put("houseId", h.get("uuid"));
        d.put("id", h.get("uuid"));
        d.put("countyCode", str(h.get("county")));
        d.put("countyName", str(h.get("countyCode")));
        d.put("contacts", str(h.get("contact")));
        d.put("sex", str(h.get("sexCode")));
        d.put("decoration", str(h.get("decorationCode")));
        List<Object> pictures = new ArrayList<>();
        for (String url : split(h.get("pictures"))) {
            pictures.add(record("id", url, "resourcePath", url));
        }
        d.put("pictureArray", pictures);
        List<Object> plans = new ArrayList<>();
        if (!empty(str(h.get("houseTypeImages")))) {
            plans.add(record("id", h.get("houseTypeImages"), "resourcePath", h.get("houseTypeImages")));
        }
        d.put("houseTypeArray", plans);
        // NewHouseDetailActivity (HouseDetailBean, which names freezeId) shows 盘别, 等级 and 装修 as they come,
        // so by their dictionaries' names; the edit forms (houseId alone) look the codes up themselves
        shown(h, d, r.req.has("freezeId"));
        // the publishing time is the day it was filed
        d.putIfAbsent("entrustTimeStr", SaleHouseHandlers.date(h.get("createTime"), "yyyy-MM-dd"));
        d.putIfAbsent("publishTimeStr", SaleHouseHandlers.date(h.get("createTime"), "yyyy-MM-dd"));
        // CommunityHouseDetailActivity shows propertyNature as 建筑类型: the listing form's is buildingType
        d.putIfAbsent("propertyNature", str(h.get("buildingType")));
        SaleHouseHandlers.detail(r, h, d);
        ListingHandlers.followCounts(h, d);
        return back(r, record("data", d));
    }

    /** 盘别, 等级 and 装修 by their names when named; what the house lacks empty, not "null" (getdetail's too). */
    static void shown(Map<String, Object> h, Map<String, Object> d, boolean named) {
        if (named) {
            d.put("communityType", CustomerHandlers.entryName("HOUSE_PRIVACY", str(h.get("communityType"))));
            d.put("level", CustomerHandlers.entryName("LEVEL", str(h.get("level"))));
            d.put("decoration", str(h.get("decoration")));
        }
        for (String key : new String[]{"communityType", "level", "presentSituation", "lookRoom", "moveHouseDate", "stair",
                "door", "transactionLife", "buildingStructure", "isFrontage", "isOnly"}) {
            d.putIfAbsent(key, "");
        }
    }

    /** The fields of the bean sent, named as the house records name them. */
    private static void fill(Req r, Map<String, Object> h) {
        for (Map.Entry<String, JsonElement> e : r.req.entrySet()) {
            if (!NOT_DATA.contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                h.put(e.getKey(), e.getValue().getAsString());
            }
        }
        if (r.field("countyCode") != null) {
            h.put("county", r.field("countyCode"));
            h.put("countyCode", areaName(r.field("countyCode")));
        }
        if (r.field("contacts") != null) {
            h.put("contact", r.field("contacts"));
        }
        if (!empty(r.field("sex"))) {
            h.put("sexCode", r.field("sex"));
            h.put("sex", "103301".equals(r.field("sex")) ? "男" : "女");
        }
        if (r.field("decoration") != null) {
            Map<String, Object> entry = first(store().find("dictionary", x -> "DECORATION_REQUIREMENTS".equals(x.get("type"))
                    && r.field("decoration").equals(x.get("code"))));
            h.put("decorationCode", r.field("decoration"));
            h.put("decoration", entry == null ? r.field("decoration") : entry.get("name"));
        }
        if (r.field("buildingId") != null) {
            h.put("community", r.field("buildingId"));
        }
        double area = SaleHouseHandlers.num(h.get("buildingArea"));
        double price = SaleHouseHandlers.num(h.get("totalPrice"));
        h.put("unitPrice", area > 0 ? String.valueOf(Math.round(price * 10000 / area)) : "");
    }

    /** The pictures: a new cover first, those kept, then the ones added. */
    private static List<String> pictures(String cover, String added, List<String> kept) {
        List<String> out = new ArrayList<>();
        if (!empty(cover)) {
            out.add(cover);
        }
        out.addAll(kept);
        out.addAll(split(added));
        return out;
    }

    // ---- the agent, areas, VR scenes ----

    /** 11003: {employee} of the agent (StartHandlers.employee: with his role's rights). */
    static Object userInfo(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        return back(r, record("employee", StartHandlers.employee(agent)));
    }

    /** 10012: {govArea: [{id, name}]}, the areas of the agent's city. */
    static Object areas(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        Object city = agent.get("citycode");
        putAreas(city);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> a : store().where("area", "parent", city)) {
            rows.add(record("id", a.get("uuid"), "uuid", a.get("uuid"), "name", a.get("name")));
        }
        return back(r, record("govArea", rows));
    }

    /** 75136 (currentPage, pageSize, search): the company's VR scenes whose community, building or room hold search. */
    static Object vrScenes(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        Object company = agent.get("company");
        synchronized (AddHouseHandlers.class) {
            if (store().first("vr", "company", company) == null) {
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                store().put("vr", record("company", company, "community", "星河花园", "building", "3", "room", "502",
                        "city", "深圳", "region", "福田区", "business_circle", "香蜜湖", "createdAt", now));
                store().put("vr", record("company", company, "community", "滨海名苑", "building", "8", "room", "1201",
                        "city", "深圳", "region", "南山区", "business_circle", "后海", "createdAt", now));
            }
        }
        String search = r.field("search", "");
        List<Map<String, Object>> scenes = store().find("vr", v -> company.equals(v.get("company"))
                && (str(v.get("community")) + str(v.get("building")) + str(v.get("room"))).contains(search));
        int size = Math.max(1, SaleHouseHandlers.number(r.field("pageSize"), 10));
        int pages = Math.max(1, (scenes.size() + size - 1) / size);
        int page = Math.min(SaleHouseHandlers.number(r.field("currentPage"), 1), pages);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> v : scenes.subList(Math.min(scenes.size(), (page - 1) * size), Math.min(scenes.size(), page * size))) {
            rows.add(record("key", v.get("uuid"), "community", v.get("community"), "building", v.get("building"),
                    "room", v.get("room"), "city", v.get("city"), "region", v.get("region"),
                    "business_circle", v.get("business_circle"), "createdAt", v.get("createdAt")));
        }
        return back(r, record("pages", pages, "currentPage", page, "data", rows));
    }

    // ---- communities ----

    /**
     * 70005 (name, status, currentPage, pageSize, regionCodes): {total, data: [SearchHouseBackBean]} of the
     * company's communities; without status (AddMarkActivity's map search) then the places of the agent's city
     * ("place" records) whose name or address holds the name.
     */
    static Object searchCommunities(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        String name = r.field("name", "");
        List<String> regions = strings(r.req.get("regionCodes"));
        List<Map<String, Object>> found = store().find("community", c -> sameCompany(c, agent)
                && str(c.get("name")).contains(name) && (regions.isEmpty() || regions.contains(str(c.get("regionCode")))));
        if (r.field("status", "").isEmpty() && agent != null) {
            found.addAll(store().find("place", p -> str(p.get("citycode")).equals(agent.get("citycode"))
                    && (str(p.get("name")) + str(p.get("address"))).contains(name)));
        }
        int size = Math.max(1, SaleHouseHandlers.number(r.field("pageSize"), 10));
        int page = SaleHouseHandlers.number(r.field("currentPage"), 1);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> c : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            rows.add(record("id", c.get("uuid"), "name", c.get("name"), "address", str(c.get("address")),
                    "longitude", str(c.get("longitude")), "latitude", str(c.get("latitude")), "area", str(c.get("regionCode")),
                    "region", str(c.get("region")), "businessDistrict", str(c.get("businessDistrict"))));
        }
        return back(r, record("total", found.size(), "data", rows));
    }

    /** 70012 (name): {estateDictionary} of the company's community of that name, empty when there is none. */
    static Object communityByName(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        Map<String, Object> c = first(store().find("community", x -> sameCompany(x, agent) && str(x.get("name")).equals(r.field("name"))));
        Map<String, Object> e = record();
        if (c != null) {
            e = record("id", c.get("uuid"), "name", c.get("name"), "region", str(c.get("region")),
                    "regionCode", str(c.get("regionCode")), "address", str(c.get("address")),
                    "businessDistrict", str(c.get("businessDistrict")), "longitude", str(c.get("longitude")),
                    "latitude", str(c.get("latitude")));
        }
        return back(r, record("estateDictionary", e));
    }

    /**
     * 91003 (CommunityDictionaryBean): without an id a new community of the agent's company (a
     * name the company has already is refused), with one that community changed. Answers {id}.
     */
    static Object saveCommunity(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        String id = r.field("id");
        Map<String, Object> c;
        if (empty(id)) {
            if (empty(r.field("name"))) {
                return backFail(r, "请输入小区名称");
            }
            if (first(store().find("community", x -> sameCompany(x, agent) && r.field("name").equals(x.get("name")))) != null) {
                return backFail(r, "该小区名称已经存在");
            }
            c = record("company", agent.get("company"), "consultant", agent.get("uuid"),
                    "publishTime", System.currentTimeMillis(), "pictures", new ArrayList<>());
        } else {
            c = store().get("community", id);
            if (c == null) {
                return backFail(r, "小区不存在");
            }
        }
        for (String key : new String[]{"name", "businessDistrict", "metroLine", "address", "longitude", "latitude",
                "buildingYears", "architectureType", "heating", "communityScale", "propertyMoney", "developers",
                "propertyCompany", "communityDesc"}) {
            if (r.field(key) != null) {
                c.put(key, r.field(key));
            }
        }
        if (r.field("area") != null) {
            c.put("regionCode", r.field("area"));
            c.put("region", areaName(r.field("area")));
        }
        if (r.field("video") != null) {
            c.put("communityVideo", r.field("video"));
        }
        List<String> pictures = new ArrayList<>(strings(c.get("pictures")));
        pictures.removeAll(strings(r.req.get("deleteIds")));
        String moved = r.field("newCoverId");
        if (!empty(moved) && pictures.remove(moved)) {
            pictures.add(0, moved);
        }
        c.put("pictures", pictures(r.field("pictureCover"), r.field("picture"), pictures));
        store().put("community", c);
        return back(r, record("id", c.get("uuid")));
    }

    // ---- helpers ----

    /** Puts type's entries, each code its own name, when the type has none. */
    private static void names(String type, String... names) {
        String[] pairs = new String[names.length * 2];
        for (int i = 0; i < names.length; i++) {
            pairs[2 * i] = names[i];
            pairs[2 * i + 1] = names[i];
        }
        dictionary(type, pairs);
    }

    /** Puts type's entries (code, name, code, name...) when the type has none. */
    private static void dictionary(String type, String... codesAndNames) {
        if (store().first("dictionary", "type", type) == null) {
            for (int i = 0; i + 1 < codesAndNames.length; i += 2) {
                store().put("dictionary", record("type", type, "code", codesAndNames[i], "name", codesAndNames[i + 1]));
            }
        }
    }

    /** The seeded city's districts, the first time its areas are asked for. */
    static synchronized void putAreas(Object city) {
        if (store().first("area", "parent", city) == null && Seed.CITYCODE.equals(city)) {
            String[] districts = {"440303", "罗湖区", "440304", "福田区", "440305", "南山区", "440306", "宝安区", "440307", "龙岗区"};
            for (int i = 0; i < districts.length; i += 2) {
                store().put("area", record("uuid", districts[i], "name", districts[i + 1], "parent", city));
            }
        }
    }

    static String areaName(String code) {
        putAreas(Seed.CITYCODE);
        Map<String, Object> a = store().get("area", code);
        return a == null ? str(code) : str(a.get("name"));
    }

    private static boolean sameCompany(Map<String, Object> x, Map<String, Object> agent) {
        return agent == null || agent.get("company").equals(x.get("company"));
    }

    private static Map<String, Object> first(List<Map<String, Object>> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    /** A JSON array, a list or a comma list as strings. */
    private static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof JsonElement && ((JsonElement) o).isJsonArray()) {
            for (JsonElement e : ((JsonElement) o).getAsJsonArray()) {
                if (!e.isJsonNull()) {
                    out.add(e.getAsString());
                }
            }
        } else if (o instanceof List) {
            for (Object x : (List<?>) o) {
                out.add(str(x));
            }
        } else {
            out.addAll(split(o));
        }
        return out;
    }

    private static List<String> split(Object commaList) {
        List<String> out = new ArrayList<>();
        for (String s : Arrays.asList(str(commaList).split(","))) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static String join(List<String> l) {
        return String.join(",", l);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(Object o) {
        return o == null || (o instanceof JsonElement && ((JsonElement) o).isJsonNull()) ? "" : String.valueOf(o);
    }
}
