/*
 * Server stand-in: the customer paths (issue 7). Customers are "customer" records, follow-ups
 * "follow" records and a customer's revisions "customer_log" records (see /work/tools/KINDS.md):
 * adding and revising a customer (PROTOCOL_ADD_CUSTOMER), its information
 * (PROTOCOL_NEW_GET_CUS_INFO), its follow records (PROTOCOL_CUS_FOLLOW_RECORD), its revision log
 * (PROTOCOL_CUS_LOG), the agent's and the company's customer lists with search
 * (PROTOCOL_MY_CUSTOMER_LIST, PROTOCOL_NEW_CUS_LIST), all on yfh-agency/agency.do, and the
 * follow-up form post (Login/addagentflowlog), which also takes the follow-ups of houses.
 *
 * A JSON request's agent is the user of its session (the envelope's sessionId); a form post names
 * it in agent or user_uuid.
 */
package standin;

import static standin.StandIn.back;
import static standin.StandIn.backFail;
import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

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

final class CustomerHandlers {
    private static final String AGENCY = "yfh-agency/agency.do";
    /** Level codes of the add screens and the lists' level extras, by the names the lists show. */
    private static final Map<String, String> LEVELS = Map.of("104101", "精准", "104102", "意向", "104103", "咨询");
    /** The names a revision log gives the fields. */
    private static final Map<String, String> NAMES = Map.of("customName", "姓名", "customPhone", "电话",
            "sparePhone", "备用电话", "quarters", "意向小区", "remark", "需求描述", "communityType", "来源",
            "level", "等级", "user_purchase", "购房意向", "user_category", "购房城区", "sex", "性别");
    /** Members of the request that are not customer fields (CommonReq's and the ids). */
    private static final List<String> NOT_FIELDS = List.of("url", "appType", "protocol", "protocolDes",
            "reqBody", "isShowLoading", "id", "currentUser", "companyId", "customerId", "customId", "uuid",
            "agent", "company", "createId", "createTime", "updateTime", "status", "isDelete");

    private CustomerHandlers() {
    }

    static void register() {
        StandIn.json(AGENCY, 81001 /* PROTOCOL_ADD_CUSTOMER */, CustomerHandlers::save);
        StandIn.json(AGENCY, 81068 /* PROTOCOL_NEW_GET_CUS_INFO */, CustomerHandlers::info);
        StandIn.json(AGENCY, 81065 /* PROTOCOL_CUS_FOLLOW_RECORD */, CustomerHandlers::follows);
        StandIn.json(AGENCY, 81018 /* PROTOCOL_CUS_LOG */, CustomerHandlers::log);
        StandIn.json(AGENCY, 81002 /* PROTOCOL_MY_CUSTOMER_LIST */, r -> list(r, false));
        StandIn.json(AGENCY, 81067 /* PROTOCOL_NEW_CUS_LIST */, r -> list(r, true));
        StandIn.form("/index/Login/addagentflowlog", CustomerHandlers::addFollow);
    }

    private static Store store() {
        return StandIn.store();
    }

    /** The user of the request's session, or null. */
    static Map<String, Object> agent(Req r) {
        Map<String, Object> session = store().get("session", r.envelope("sessionId"));
        return session == null ? null : store().get("user", session.get("user"));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    static String date(Object ms) {
        return ms instanceof Number ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((Number) ms).longValue())) : "";
    }

    /**
     * AddCusBean: a new customer of the agent, or, with the id of one, its revision. Fields sent as
     * "update" keep their value; the detail screen's revision of the communities (customName
     * "update") also fills the phones and sex with placeholders, which it keeps too.
     */
    static Object save(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        String id = r.field("id");
        Map<String, Object> c = id == null || id.isEmpty() ? null : store().get("customer", id);
        if (id != null && !id.isEmpty() && c == null) {
            return backFail(r, "客户不存在");
        }
        boolean partial = "update".equals(r.field("customName"));
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : r.req.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
            if (v == null || NOT_FIELDS.contains(e.getKey()) || "update".equals(v)
                    || partial && List.of("customPhone", "sparePhone", "sex").contains(e.getKey())) {
                continue;
            }
            values.put(e.getKey(), "level".equals(e.getKey()) ? LEVELS.getOrDefault(v, v) : v);
        }
        if (c == null) {
            if (blank(values.get("customName"))) {
                return backFail(r, "请输入客户姓名");
            }
            if (blank(values.get("customPhone"))) {
                return backFail(r, "请输入电话");
            }
            c = record("agent", agent.get("uuid"), "createId", agent.get("uuid"), "company", agent.get("company"),
                    "status", "1", "isDelete", "0", "createTime", System.currentTimeMillis());
        }
        if (c.get("uuid") != null) {
            logChanges(c, values, agent);
        }
        c.putAll(values);
        c.put("updateTime", System.currentTimeMillis());
        store().put("customer", c);
        return back(r, record("id", c.get("uuid")));
    }

    /** Files one "customer_log" record naming the fields a revision changes (none: nothing). */
    private static void logChanges(Map<String, Object> c, Map<String, Object> values, Map<String, Object> agent) {
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (!String.valueOf(e.getValue()).equals(String.valueOf(c.getOrDefault(e.getKey(), "")))) {
                changed.add(NAMES.getOrDefault(e.getKey(), e.getKey()) + "：" + e.getValue());
            }
        }
        if (!changed.isEmpty()) {
            store().put("customer_log", record("customer", c.get("uuid"), "agent", agent.get("uuid"),
                    "record", agent.get("real_name") + "修改了" + String.join("，", changed), "time", System.currentTimeMillis()));
        }
    }

    /** CusLogBean (customId, findColumn): the revisions ("modify") of the customer, newest first. */
    static Object log(Req r) {
        String cus = r.field("customId", "");
        if (store().get("customer", cus) == null) {
            return backFail(r, "客户不存在");
        }
        List<Object> list = new ArrayList<>();
        if ("modify".equals(r.field("findColumn"))) {
            List<Map<String, Object>> logs = store().where("customer_log", "customer", cus);
            logs.sort(Comparator.comparingLong((Map<String, Object> l) -> ((Number) l.get("time")).longValue()).reversed());
            for (Map<String, Object> l : logs) {
                list.add(record("operateTime", date(l.get("time")), "record", l.get("record")));
            }
        }
        return back(r, record("data", list));
    }

    /** CusInfoBean (id): the customer as CusInfoBackBean's data. */
    static Object info(Req r) {
        Map<String, Object> c = store().get("customer", r.field("id", r.field("customId", "")));
        if (c == null) {
            return backFail(r, "客户不存在");
        }
        return back(r, record("data", out(c, false)));
    }

    /** CusFollowRecordTypeBean (customerId): the customer's follow-ups, newest first. */
    static Object follows(Req r) {
        String cus = r.field("customerId", "");
        if (store().get("customer", cus) == null) {
            return backFail(r, "客户不存在");
        }
        List<Map<String, Object>> fs = store().where("follow", "customer", cus);
        fs.sort(Comparator.comparing((Map<String, Object> f) -> String.valueOf(f.get("followDate"))).reversed());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> f : fs) {
            Map<String, Object> user = store().get("user", f.get("agent"));
            List<Object> houses = new ArrayList<>();
            for (String h : String.valueOf(f.getOrDefault("house", "")).split(",")) {
                Map<String, Object> house = store().get("house", h);
                if (house != null) {
                    houses.add(record("ID", h, "houseId", h, "buildingName", house.get("buildingName"),
                            "houseNo", house.get("houseLocation"), "houseType", house.get("houseType"),
                            "image", String.valueOf(house.getOrDefault("pictures", "")).split(",")[0],
                            "totalPrice", house.get("totalPrice"), "houseStatus", house.get("status")));
                }
            }
            list.add(record("followId", f.get("uuid"), "agentId", f.get("agent"),
                    "headPicture", user == null ? "" : user.get("header_img_url"),
                    "nameAndShop", user == null ? "系统人员" : nameAndShop(user),
                    "followMode", f.get("followMode"), "followContent", f.get("followContent"),
                    "followDate", f.get("followDate"), "pictures", f.get("images"), "isDelete", "0",
                    "isLike", "0", "isAssess", "1", "isInvite", "0", "house", houses));
        }
        return back(r, record("followList", list));
    }

    /**
     * CusListReqBean: the agent's customers (of the level its tpe names: 1 精准, 2 意向, 3 咨询) or,
     * for the company list, every customer of the agent's company; effective ones only, those whose
     * name or phone holds the search text, newest first, by page (pageSize, currentPage).
     */
    static Object list(Req r, boolean company) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        String level = Map.of("1", "精准", "2", "意向", "3", "咨询").get(r.field("tpe", ""));
        String search = r.field("search", "").trim();
        List<Map<String, Object>> cs = store().find("customer", c ->
                "1".equals(c.get("status")) && agent.get("company").equals(c.get("company"))
                        && (company || agent.get("uuid").equals(c.get("agent")))
                        && (company || level == null || level.equals(c.get("level")))
                        && (search.isEmpty() || String.valueOf(c.get("customName")).contains(search)
                        || String.valueOf(c.get("customPhone")).contains(search)));
        cs.sort(Comparator.comparingLong((Map<String, Object> c) -> ((Number) c.get("createTime")).longValue()).reversed());
        int size = number(r.field("pageSize"), 10);
        int page = number(r.field("currentPage"), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < cs.size() && i < page * size; i++) {
            rows.add(out(cs.get(i), true));
        }
        return back(r, record("total", cs.size(), "pages", String.valueOf((cs.size() + size - 1) / size),
                "currentPage", String.valueOf(page), "data", rows));
    }

    /**
     * Login/addagentflowlog (json, agent or user_uuid, image or images): one follow-up of a customer
     * (customerId) or of houses (houseid), with its reminder; a customer's followDay becomes its
     * date.
     */
    static Object addFollow(Req r) throws Exception {
        JsonObject json;
        try {
            json = JsonParser.parseString(r.field("json", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(400, "参数错误");
        }
        String content = text(json, "followContent");
        String cus = text(json, "customerId");
        String house = text(json, "houseid");
        if (content.isEmpty()) {
            return fail(400, "请输入跟进内容");
        }
        if (cus.isEmpty() && house.isEmpty()) {
            return fail(400, "缺少跟进对象");
        }
        Map<String, Object> customer = cus.isEmpty() ? null : store().get("customer", cus);
        if (!cus.isEmpty() && customer == null) {
            return fail(404, "客户不存在");
        }
        String date = text(json, "followDateStr").isEmpty() ? now() : text(json, "followDateStr");
        Map<String, Object> f = store().put("follow", record("house", house, "customer", cus,
                "agent", r.field("agent", r.field("user_uuid", "")), "followMode", text(json, "followMode"),
                "followContent", content, "followDate", date, "images", r.field("image", r.field("images", "")),
                "isRemind", text(json, "isRemind"), "remindType", text(json, "remindType"),
                "remindDate", text(json, "remindDateStr") + text(json, "date"),
                "remindContent", text(json, "remindContent") + text(json, "remake"),
                "remindCustomId", text(json, "remindCustomId"), "rent", "", "createTime", System.currentTimeMillis()));
        if (customer != null) {
            customer.put("followDay", date);
        }
        return ok(record("id", f.get("uuid")));
    }

    /**
     * A customer as the app reads it: its fields with id and customId, the number of its visits
     * with houses (daikanCount), the agent's name and shop, and in lists (which show ownAgent as a
     * name) the agent's name for ownAgent.
     */
    static Map<String, Object> out(Map<String, Object> c, boolean inList) {
        Map<String, Object> o = new LinkedHashMap<>(c);
        o.remove("uuid");
        o.put("id", c.get("uuid"));
        o.put("customId", c.get("uuid"));
        o.remove("agent");
        o.remove("company");
        o.put("companyId", c.get("company"));
        o.put("ownAgent", c.get("agent"));
        o.put("createTime", date(c.get("createTime")));
        o.put("updateTime", date(c.get("updateTime")));
        o.put("daikanCount", String.valueOf(store().find("follow", f ->
                c.get("uuid").equals(f.get("customer")) && "13".equals(f.get("followMode"))).size()));
        Map<String, Object> user = store().get("user", c.get("agent"));
        Map<String, Object> company = store().get("company", c.get("company"));
        if (user != null) {
            o.put("nameAndShop", nameAndShop(user));
            o.put("agentPhone", user.get("phone_no"));
            if (inList) {
                o.put("ownAgent", user.get("real_name"));
            }
        }
        o.put("shopName", company == null ? "" : company.get("name"));
        return o;
    }

    private static String nameAndShop(Map<String, Object> user) {
        Map<String, Object> company = store().get("company", user.get("company"));
        return user.get("real_name") + "-" + (company == null ? "" : company.get("name"));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static boolean blank(Object v) {
        return v == null || v.toString().trim().isEmpty();
    }

    private static int number(String s, int dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
