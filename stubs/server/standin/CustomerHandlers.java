/*
 * Server stand-in: the customer paths, all on yfh-agency/agency.do unless named.
 * Customers are "customer" records, follow-ups "follow" records, a customer's revisions and
 * operations "customer_log" records and a subordinate's request waiting for the manager a
 * "customer_audit" record (see stubs/server/KINDS.md):
 * - adding and revising a customer (PROTOCOL_ADD_CUSTOMER), its information
 *   (PROTOCOL_NEW_GET_CUS_INFO), its follow records (PROTOCOL_CUS_FOLLOW_RECORD), its log
 *   (PROTOCOL_CUS_LOG) and revisions (PROTOCOL_NEW_GET_CUS_REVISE);
 * - the lists: the agent's own, the company's, the invalid, deal and subordinates' customers with
 *   search, filters and pages (81002, 81067, 81017, 81063, 81082), the subordinates' counts (81083);
 * - operations: turning invalid (81013, 81054; a subordinate's request waits as an audit), the
 *   invalid reminder (81072), effective again (81016), transfer (81015, 81040) with the present
 *   agent (81014), level (81035, 81036), an audit's reason and the manager's answer (81084, 81037);
 * - houses: those matched from the detail filed as its follow-up (81008) and the match screen's
 *   houses (81069); the agents a transfer searches (operator/operator.do 13011);
 * - the follow-up form post (Login/addagentflowlog) of customers and houses;
 * - the data dictionaries only the customer forms ask for (seeded when absent).
 *
 * A JSON request's agent is the user of its session (the envelope's sessionId, else the last
 * login); a form post names it in agent or user_uuid.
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
import java.util.Objects;
import java.util.function.BiFunction;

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
        dictionary("CUSTOMER_LEVEL", "精准", "104101", "意向", "104102", "咨询", "104103");
        dictionary("CUSTOMER_PRIVACY", "公客", "106601", "私客", "106602");
        names("INEFFECTIVE_REASONS", "已购房", "联系不上", "无购房意向", "其他");
        names("BUILDING_AGE_REQUIREMENT", "5年以内", "5-10年", "10-20年", "20年以上");
        names("PURCHASE_PURPOSE", "自住", "投资", "改善", "学区");
        names("PURCHASE_ABILITY", "100万以下", "100-300万", "300万以上");
        names("TERM", "1个月内", "3个月内", "半年内", "一年内");
        names("CUSTOM_FLOOR", "低楼层", "中楼层", "高楼层");
        names("SOURCE_CHANNEL", "门店接待", "电话来访", "网络端口", "老客户介绍");
        StandIn.json(AGENCY, 81001 /* PROTOCOL_ADD_CUSTOMER */, CustomerHandlers::save);
        StandIn.json(AGENCY, 81068 /* PROTOCOL_NEW_GET_CUS_INFO */, CustomerHandlers::info);
        StandIn.json(AGENCY, 81065 /* PROTOCOL_CUS_FOLLOW_RECORD */, CustomerHandlers::follows);
        StandIn.json(AGENCY, 81018 /* PROTOCOL_CUS_LOG */, CustomerHandlers::log);
        // the lists: my customers, the company's, the invalid ones and the deal customers (81063, 81082)
        for (int protocol : new int[]{81002, 81067, 81017, 81063, 81082}) {
            StandIn.json(AGENCY, protocol, CustomerHandlers::list);
        }
        StandIn.json(AGENCY, 81083 /* PROTOCOL_SUB_CUS_STATISTICAL */, CustomerHandlers::counts);
        StandIn.json(AGENCY, 81084 /* PROTOCOL_SUB_CUS_AUDIT_REASON */, CustomerHandlers::auditReason);
        StandIn.json(AGENCY, 81037 /* PROTOCOL_SUB_CUS_APPROVAL_HANDLE */, CustomerHandlers::approve);
        StandIn.json(AGENCY, 81013 /* PROTOCOL_CUS_VOID */, CustomerHandlers::toInvalid);
        StandIn.json(AGENCY, 81054 /* PROTOCOL_RENTAL_CUS_VOID */, CustomerHandlers::toInvalid);
        StandIn.json(AGENCY, 81072 /* PROTOCOL_CUS_VOID_NOTICE */, CustomerHandlers::invalidNotice);
        StandIn.json(AGENCY, 81016 /* PROTOCOL_INVALID_CUSTOMER_CHANGE_VALID */, CustomerHandlers::toValid);
        StandIn.json(AGENCY, 81015 /* PROTOCOL_CUS_TRANSFER */, CustomerHandlers::transfer);
        StandIn.json(AGENCY, 81040 /* PROTOCOL_BULK_TRANSFER_CUS */, CustomerHandlers::transfer);
        StandIn.json(AGENCY, 81014 /* PROTOCOL_QUERY_CUS_INFO */, r -> withCustomer(r, (a, c) -> back(r,
                record("data", record("agentName", name(c.get("agent")))))));
        StandIn.json(AGENCY, 81035 /* PROTOCOL_CUS_LEVEL */, r -> withCustomer(r, (a, c) -> back(r,
                record("data", code(c.get("level"))))));
        StandIn.json(AGENCY, 81036 /* PROTOCOL_COVER_CUS_LEVEL */, CustomerHandlers::coverLevel);
        StandIn.json(AGENCY, 81007 /* PROTOCOL_NEW_GET_CUS_REVISE */, CustomerHandlers::revisions);
        StandIn.json(AGENCY, 81008 /* PROTOCOL_CUS_FOLLOW_HANDLE */, CustomerHandlers::followHouses);
        StandIn.json(AGENCY, 81069 /* PROTOCOL_MATCH_HOUSE_NEW */, CustomerHandlers::matchHouses);
        StandIn.json("operator/operator.do", 13011 /* PROTOCOL_QUERY_TRANTABLE_EMPLOYEE_LIST */, CustomerHandlers::employees);
        StandIn.form("/index/Login/addagentflowlog", CustomerHandlers::addFollow);
    }

    /** Files a dictionary type's entries (name, code pairs) unless the type has some already. */
    private static void dictionary(String type, String... nameCodes) {
        if (store().first("dictionary", "type", type) == null) {
            for (int i = 0; i + 1 < nameCodes.length; i += 2) {
                store().put("dictionary", record("type", type, "name", nameCodes[i], "code", nameCodes[i + 1]));
            }
        }
    }

    /** As dictionary(), each entry's code its name. */
    private static void names(String type, String... names) {
        String[] pairs = new String[names.length * 2];
        for (int i = 0; i < names.length; i++) {
            pairs[2 * i] = names[i];
            pairs[2 * i + 1] = names[i];
        }
        dictionary(type, pairs);
    }

    private static Store store() {
        return StandIn.store();
    }

    /**
     * The user of the request's session, else (the app's envelope carries the empty token it was
     * never given) the one who logged in last; null when nobody did.
     */
    static Map<String, Object> agent(Req r) {
        Map<String, Object> session = store().get("session", r.envelope("sessionId"));
        if (session == null) {
            session = store().all("session").stream()
                    .max(Comparator.comparingLong(s -> ((Number) s.get("time")).longValue())).orElse(null);
        }
        return session == null ? null : store().get("user", session.get("user"));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    static String date(Object ms) {
        return ms instanceof Number ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((Number) ms).longValue())) : "";
    }

    /**
     * AddCusBean: a new customer of the agent (a sale one, customType "0", unless the form sends its
     * type: NewAddSaleCusActivity sends none), or, with the id of one, its revision (level codes and
     * the 客别 codes of communityType kept as their names). Fields sent as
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
            values.put(e.getKey(), "level".equals(e.getKey()) ? LEVELS.getOrDefault(v, v)
                    : "communityType".equals(e.getKey()) ? entryName("CUSTOMER_PRIVACY", v) : v);
        }
        if (c == null) {
            if (blank(values.get("customName"))) {
                return backFail(r, "请输入客户姓名");
            }
            if (blank(values.get("customPhone"))) {
                return backFail(r, "请输入电话");
            }
            c = record("agent", agent.get("uuid"), "createId", agent.get("uuid"), "company", agent.get("company"),
                    "status", "1", "isDelete", "0", "createTime", System.currentTimeMillis(), "customType", "0");
        }
        if (c.get("uuid") != null) {
            logChanges(c, values, agent);
        }
        c.putAll(values);
        c.put("updateTime", System.currentTimeMillis());
        store().put("customer", c);
        return back(r, record("id", c.get("uuid")));
    }

    /**
     * Files one "customer_log" record naming the fields a revision changes (none: nothing), 购房意向
     * and 购房城区 (JSON arrays of {id, name}) by their names.
     */
    static void logChanges(Map<String, Object> c, Map<String, Object> values, Map<String, Object> agent) {
        List<String> changed = new ArrayList<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String v = String.valueOf(e.getValue());
            if (!v.equals(String.valueOf(c.getOrDefault(e.getKey(), "")))) {
                if (List.of("user_purchase", "user_category").contains(e.getKey()) && v.startsWith("[")) {
                    List<String> names = new ArrayList<>();
                    JsonParser.parseString(v).getAsJsonArray().forEach(x -> names.add(x.getAsJsonObject().get("name").getAsString()));
                    v = String.join("、", names);
                }
                changed.add(NAMES.getOrDefault(e.getKey(), e.getKey()) + "：" + v);
            }
        }
        if (!changed.isEmpty()) {
            note(c, agent, "修改了" + String.join("，", changed));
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
            for (Map<String, Object> l : logs(store().get("customer", cus))) {
                list.add(record("operateTime", date(l.get("time")), "record", l.get("record")));
            }
        }
        return back(r, record("data", list));
    }

    /**
     * CusInfoBean (id): the customer as CusInfoBackBean's data, its sex as the forms show it (先生 /
     * 女士), its areas by name as the forms and the demand show them (regionCode), with the number
     * of the company's houses within its demand (matchingHouseCount).
     */
    static Object info(Req r) {
        Map<String, Object> c = store().get("customer", r.field("id", r.field("customId", "")));
        if (c == null) {
            return backFail(r, "客户不存在");
        }
        Map<String, Object> data = out(c, false);
        List<String> regions = new ArrayList<>();
        for (String code : Objects.toString(c.get("regionCode"), "").split(",")) {
            if (!code.isEmpty()) {
                regions.add(AddHouseHandlers.areaName(code));
            }
        }
        data.put("regionCode", String.join(",", regions));
        data.put("matchingHouseCount", String.valueOf(store().find("house", h -> !SaleHouseHandlers.VOID.equals(h.get("status"))
                && c.get("company").equals(h.get("company")) && withinDemand(h, c)).size()));
        data.put("sex", Map.of("103301", "先生", "103302", "女士").getOrDefault(String.valueOf(c.get("sex")), ""));
        return back(r, record("data", data));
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
     * The customer lists (sale customers only; rental ones, customType "1", are RentalHandlers'), newest
     * first or by sortColumn (sort "asc" or descending), by page (pageSize, 15 when not sent,
     * currentPage), with name or phone holding search. The list is the one CusListReqBean's tpe names
     * (1 精准, 2 意向, 3 咨询 of the agent's own; 4 the company's; 5 the subordinates', with
     * auditStatus "0" their waiting audits; 6 deal customers; 7 invalid ones), else the protocol's:
     * 81002 the agent's own effective customers (of the level sent as code or name), 81067 the
     * company's, 81017 the company's invalid ones, 81063 and 81082 the customers of the company's
     * deals (auditStatus "0": of its earnest money; the older list's sortColumn "1" 成交中, "2" 已成交).
     * employeeIds (or employIds) narrow to those agents; invalidReason to that reason;
     * startTimeString and endTimeString to the time the customer came in (turned invalid).
     */
    static Object list(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        String mode = Map.of("1", "my", "2", "my", "3", "my", "4", "company", "5", "sub", "6", "deal", "7", "invalid")
                .getOrDefault(r.field("tpe", ""), Map.of(81067, "company", 81017, "invalid", 81063, "deal", 81082, "deal")
                        .getOrDefault(r.protocol, "my"));
        String level = Map.of("1", "精准", "2", "意向", "3", "咨询").getOrDefault(r.field("tpe", ""),
                LEVELS.getOrDefault(r.field("level", ""), r.field("level", "")));
        String search = r.field("search", r.field("realName", "")).trim();
        String reason = r.field("invalidReason", "");
        List<String> agents = ids(r.req.has("employeeIds") ? r.req.get("employeeIds") : null);
        agents.addAll(ids(r.req.has("employIds") ? r.req.get("employIds") : null));
        agents.remove("");
        long from = time(r.field("startTimeString", ""), 0);
        long to = time(r.field("endTimeString", ""), Long.MAX_VALUE);
        boolean audits = "sub".equals(mode) && "0".equals(r.field("auditStatus"));
        List<String> dealt = "deal".equals(mode) ? dealCustomers(agent, r) : List.of();
        List<Map<String, Object>> cs = store().find("customer", c -> !"1".equals(c.get("customType"))
                && agent.get("company").equals(c.get("company"))
                && "invalid".equals(mode) == "2".equals(c.get("status"))
                && ("my".equals(mode) ? agent.get("uuid").equals(c.get("agent")) && (level.isEmpty() || level.equals(c.get("level")))
                : "sub".equals(mode) ? subordinate(agent, c) && (!audits || pendingAudit(c) != null)
                : !"deal".equals(mode) || dealt.contains(c.get("uuid")))
                && (search.isEmpty() || String.valueOf(c.get("customName")).contains(search)
                || String.valueOf(c.get("customPhone")).contains(search))
                && (agents.isEmpty() || agents.contains(String.valueOf(c.get("agent"))))
                && (reason.isEmpty() || reason.equals(c.get("invalidReason")))
                && within(c.get("invalid".equals(mode) ? "invalidTime" : "createTime"), from, to));
        String column = r.field("sortColumn", "");
        Comparator<Map<String, Object>> order = List.of("createTime", "followDay", "lookCount").contains(column)
                ? Comparator.comparing((Map<String, Object> c) -> "lookCount".equals(column)
                ? String.format("%09d", looks(c)) : String.valueOf(c.getOrDefault(column, "")))
                : Comparator.comparingLong((Map<String, Object> c) -> ((Number) c.get("createTime")).longValue());
        cs.sort("asc".equals(r.field("sort")) ? order : order.reversed());
        int size = number(r.field("pageSize"), 15);
        int page = number(r.field("currentPage"), 1);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < cs.size() && i < page * size; i++) {
            Map<String, Object> row = out(cs.get(i), true);
            Map<String, Object> audit = audits ? pendingAudit(cs.get(i)) : null;
            if (audit != null) {
                row.put("id", audit.get("uuid"));
                row.put("businessType", audit.get("businessType"));
                row.put("customAuditId", audit.get("uuid"));
            }
            rows.add(row);
        }
        return back(r, record("total", cs.size(), "pages", String.valueOf((cs.size() + size - 1) / size),
                "currentPage", String.valueOf(page), "data", rows));
    }

    /** The customers of the company's deals, or with auditStatus "0" of its earnest money. */
    private static List<String> dealCustomers(Map<String, Object> agent, Req r) {
        String status = Map.of("1", "0", "2", "1").getOrDefault(r.field("sortColumn", ""), "");
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> d : store().all("0".equals(r.field("auditStatus")) ? "earnest" : "deal")) {
            if (agent.get("company").equals(d.get("company")) && (status.isEmpty() || status.equals(d.get("status")))) {
                ids.add(String.valueOf(d.get("customId")));
            }
        }
        return ids;
    }

    /** Whether the customer is held by a subordinate of the agent (another agent of a manager's company). */
    private static boolean subordinate(Map<String, Object> agent, Map<String, Object> c) {
        return "1".equals(agent.get("is_admin")) && agent.get("company").equals(c.get("company"))
                && !agent.get("uuid").equals(c.get("agent"));
    }

    /** The customer's audit still waiting for the manager, or null. */
    private static Map<String, Object> pendingAudit(Map<String, Object> c) {
        List<Map<String, Object>> a = store().find("customer_audit", x -> c.get("uuid").equals(x.get("customer"))
                && "0".equals(x.get("status")));
        return a.isEmpty() ? null : a.get(0);
    }

    /** 81083: the subordinates' effective customers and their customers waiting for an audit. */
    static Object counts(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        List<Map<String, Object>> subs = store().find("customer", c -> !"1".equals(c.get("customType")) && subordinate(agent, c));
        return back(r, record("effectiveCount", String.valueOf(subs.stream().filter(c -> "1".equals(c.get("status"))).count()),
                "auditCount", String.valueOf(subs.stream().filter(c -> pendingAudit(c) != null).count())));
    }

    /** 81084 (auditId): what the audit asks, its applicant and when. */
    static Object auditReason(Req r) {
        Map<String, Object> a = store().get("customer_audit", r.field("auditId", r.field("id", "")));
        if (a == null) {
            return backFail(r, "审批不存在");
        }
        return back(r, record("reason", a.get("reason"), "applicant", name(a.get("applicant")), "applyTime", date(a.get("applyTime"))));
    }

    /**
     * 81037 (SubCusApprovalHandleBean id, status "1" passes, "2" refuses, auditResult): the
     * manager's answer to a waiting audit; a passed one turns the customer invalid.
     */
    static Object approve(Req r) {
        Map<String, Object> agent = agent(r);
        Map<String, Object> a = store().get("customer_audit", r.field("id", ""));
        if (agent == null || a == null || !"0".equals(a.get("status"))) {
            return backFail(r, agent == null ? "登录过期,请重新登录" : "该审批已处理");
        }
        String status = r.field("status", "");
        if (!List.of("1", "2").contains(status)) {
            return backFail(r, "请选择审批结果");
        }
        a.put("status", status);
        a.put("auditResult", r.field("auditResult", ""));
        a.put("auditor", agent.get("uuid"));
        Map<String, Object> c = store().get("customer", a.get("customer"));
        if ("1".equals(status) && c != null) {
            invalid(c, a.get("reason"), a.get("remark"), agent);
        }
        return done(r, "1".equals(status) ? "已同意" : "已拒绝");
    }

    /**
     * 81013 / 81054 (CusVoidBean customId, invalidReason, remark or remindContent): a manager turns
     * the customer invalid; another agent's request waits for the manager as an audit.
     */
    static Object toInvalid(Req r) {
        return withCustomer(r, (agent, c) -> {
            if ("2".equals(c.get("status")) || pendingAudit(c) != null) {
                return backFail(r, "2".equals(c.get("status")) ? "该客户已是无效客户" : "该客户已在审核中");
            }
            String reason = r.field("invalidReason", "");
            if (reason.isEmpty()) {
                return backFail(r, "请先选择原因");
            }
            String remark = r.field("remark", r.field("remindContent", ""));
            if (!"1".equals(agent.get("is_admin"))) {
                store().put("customer_audit", record("customer", c.get("uuid"), "company", c.get("company"),
                        "applicant", agent.get("uuid"), "businessType", "3", "reason", reason, "remark", remark,
                        "status", "0", "applyTime", System.currentTimeMillis()));
                return done(r, "已提交审核");
            }
            invalid(c, reason, remark, agent);
            return done(r, "已转为无效客户");
        });
    }

    private static void invalid(Map<String, Object> c, Object reason, Object remark, Map<String, Object> agent) {
        c.put("status", "2");
        c.put("invalidReason", reason);
        c.put("invalidRemark", remark);
        c.put("invalidTime", System.currentTimeMillis());
        note(c, agent, "将客户转为无效：" + reason);
    }

    /** 81072 (customId, reason, remark): an invalid reminder, kept on the customer and in its log. */
    static Object invalidNotice(Req r) {
        return withCustomer(r, (agent, c) -> {
            String reason = r.field("reason", "");
            if (reason.isEmpty()) {
                return backFail(r, "请先选择原因");
            }
            c.put("invalidNotice", reason);
            note(c, agent, "提交了无效提醒：" + reason + (r.field("remark", "").isEmpty() ? "" : "，" + r.field("remark")));
            return done(r, "已提交无效提醒");
        });
    }

    /** 81016 (customId, level code): an invalid customer effective again, of that level. */
    static Object toValid(Req r) {
        return withCustomer(r, (agent, c) -> {
            if (!"2".equals(c.get("status"))) {
                return backFail(r, "该客户不是无效客户");
            }
            c.put("status", "1");
            c.put("level", LEVELS.getOrDefault(r.field("level", ""), String.valueOf(c.get("level"))));
            c.remove("invalidReason");
            note(c, agent, "将客户转为有效，等级：" + c.get("level"));
            return done(r, "已转为有效客户");
        });
    }

    /** 81036 (customId, oldLevel, newLevel codes): the customer's level changed. */
    static Object coverLevel(Req r) {
        return withCustomer(r, (agent, c) -> {
            String level = LEVELS.get(r.field("newLevel", ""));
            if (level == null) {
                return backFail(r, "请选择要转换的类型");
            }
            note(c, agent, "将客户等级由" + c.get("level") + "转为" + level);
            c.put("level", level);
            return done(r, "等级转换成功");
        });
    }

    /**
     * 81015 / 81040 (CusTransferBean customIds, currentOwner): the customers handed to another
     * agent of the company.
     */
    static Object transfer(Req r) {
        Map<String, Object> agent = agent(r);
        Map<String, Object> owner = store().get("user", r.field("currentOwner", ""));
        if (agent == null || owner == null || !agent.get("company").equals(owner.get("company"))) {
            return backFail(r, agent == null ? "登录过期,请重新登录" : "请选择接收人");
        }
        List<Map<String, Object>> cs = new ArrayList<>();
        for (String id : ids(r.req.get("customIds"))) {
            Map<String, Object> c = store().get("customer", id);
            if (c == null || !agent.get("company").equals(c.get("company"))) {
                return backFail(r, "客户不存在");
            }
            cs.add(c);
        }
        if (cs.isEmpty()) {
            return backFail(r, "请选择转盘的客源");
        }
        for (Map<String, Object> c : cs) {
            note(c, agent, "将客户由" + name(c.get("agent")) + "移交给" + owner.get("real_name"));
            c.put("agent", owner.get("uuid"));
        }
        return done(r, "移交成功");
    }

    /** 81007 (customId): the customer's revisions, newest first, as CusReviseInfoBack. */
    static Object revisions(Req r) {
        return withCustomer(r, (agent, c) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> l : logs(c)) {
                Map<String, Object> user = store().get("user", l.get("agent"));
                list.add(record("agentHeaderImage", user == null ? "" : user.get("header_img_url"),
                        "record", l.get("record"), "operateTimeStr", date(l.get("time"))));
            }
            return back(r, record("modifyLogList", list));
        });
    }

    /**
     * 81008 (CusFollowHandleBean): the houses matched to a customer (followMode 16, houseId a comma
     * list) filed as its follow-up; with agentName "delete", the house houseId taken off the
     * follow-up id (which goes when it has none left).
     */
    static Object followHouses(Req r) {
        Map<String, Object> agent = agent(r);
        Map<String, Object> c = store().get("customer", r.field("customerId", ""));
        if (agent == null || c == null) {
            return backFail(r, agent == null ? "登录过期,请重新登录" : "客户不存在");
        }
        String houses = r.field("houseId", "");
        if ("delete".equals(r.field("agentName"))) {
            Map<String, Object> f = store().get("follow", r.field("id", ""));
            if (f == null || !c.get("uuid").equals(f.get("customer"))) {
                return backFail(r, "跟进不存在");
            }
            List<String> left = new ArrayList<>(List.of(String.valueOf(f.get("house")).split(",")));
            left.remove(houses);
            f.put("house", String.join(",", left));
            if (left.isEmpty()) {
                store().remove("follow", f.get("uuid"));
            }
            return done(r, "删除成功");
        }
        if (houses.isEmpty() || r.field("followContent", "").isEmpty()) {
            return backFail(r, houses.isEmpty() ? "请选择房源" : "请输入跟进内容");
        }
        store().put("follow", record("house", houses, "customer", c.get("uuid"), "agent", agent.get("uuid"),
                "followMode", r.field("followMode", "16"), "followContent", r.field("followContent"),
                "followDate", r.field("followDateStr", now()), "images", "", "isRemind", "0", "rent", "",
                "createTime", System.currentTimeMillis()));
        c.put("followDay", r.field("followDateStr", now()));
        return done(r, "匹配成功");
    }

    /**
     * 81069 (MatchHouseListBean): houses for the customer, ten a page as a HouseBackBean: menuType
     * "system" the company's houses within its demand as sent (regionCode areas by code or name,
     * floor, area and price ranges), "my" the agent's, "company" the company's, "match" those
     * matched to it (follow-ups of followMode 16).
     */
    static Object matchHouses(Req r) {
        Map<String, Object> agent = agent(r);
        Map<String, Object> c = store().get("customer", r.field("customId", ""));
        if (agent == null || c == null) {
            return backFail(r, agent == null ? "登录过期,请重新登录" : "客户不存在");
        }
        String menu = r.field("menuType", "system");
        List<String> matched = new ArrayList<>();
        for (Map<String, Object> f : store().find("follow", f -> c.get("uuid").equals(f.get("customer")) && "16".equals(f.get("followMode")))) {
            matched.addAll(List.of(String.valueOf(f.get("house")).split(",")));
        }
        Map<String, Object> demand = new LinkedHashMap<>();
        for (String key : new String[]{"regionCode", "minFloor", "maxFloor", "minArea", "maxArea", "minPrice", "maxPrice"}) {
            demand.put(key, r.field(key, ""));
        }
        List<Map<String, Object>> houses = store().find("house", h -> !SaleHouseHandlers.VOID.equals(h.get("status"))
                && agent.get("company").equals(h.get("company"))
                && ("my".equals(menu) ? agent.get("uuid").equals(h.get("agent"))
                : "match".equals(menu) ? matched.contains(String.valueOf(h.get("uuid")))
                : !"system".equals(menu) || withinDemand(h, demand)));
        SaleHouseHandlers.sort(houses, "", "");
        return back(r, SaleHouseHandlers.page(houses, number(r.field("currentPage"), 1), 10));
    }

    /**
     * Whether the house meets a demand: in one of its areas (regionCode, by code or name) and
     * within its floor, area and price ranges.
     */
    private static boolean withinDemand(Map<String, Object> h, Map<String, Object> demand) {
        List<String> regions = new ArrayList<>(List.of(String.valueOf(demand.getOrDefault("regionCode", "")).split(",")));
        regions.remove("");
        regions.remove("null");
        return (regions.isEmpty() || regions.contains(String.valueOf(h.get("county"))) || regions.contains(String.valueOf(h.get("countyCode"))))
                && range(h.get("floor"), demand.get("minFloor"), demand.get("maxFloor"))
                && range(h.get("buildingArea"), demand.get("minArea"), demand.get("maxArea"))
                && range(h.get("totalPrice"), demand.get("minPrice"), demand.get("maxPrice"));
    }

    /** Within min and max; an empty or 0 bound (the demand's "not set") bounds nothing. */
    private static boolean range(Object value, Object min, Object max) {
        double v = SaleHouseHandlers.num(value);
        double lo = SaleHouseHandlers.num(min);
        double hi = SaleHouseHandlers.num(max);
        return (lo == 0 || v >= lo) && (hi == 0 || v <= hi);
    }

    /**
     * 13011 (search, or realName from the bulk turntable): the agents of the company whose name or
     * phone holds the text, as empvolist with each one's shop and role.
     */
    static Object employees(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        String search = r.field("search", r.field("realName", "")).trim();
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> u : store().find("user", u -> agent.get("company").equals(u.get("company"))
                && (String.valueOf(u.get("real_name")).contains(search) || String.valueOf(u.get("phone_no")).contains(search)))) {
            Map<String, Object> shop = store().get("shop", u.get("shop"));
            Map<String, Object> role = store().get("role", u.get("role"));
            rows.add(record("id", u.get("uuid"), "realName", u.get("real_name"), "phoneNo", u.get("phone_no"),
                    "headerImgUrl", u.get("header_img_url"), "shopName", shop == null ? "" : shop.get("shopName"),
                    "roleName", role == null ? "" : role.get("roleName")));
        }
        return back(r, record("empvolist", rows));
    }

    /**
     * Login/addagentflowlog (json, agent or user_uuid, image or images; the customer's take-look
     * form sends none: the session's agent): one follow-up of a customer (customerId) or of houses
     * (houseid; a house's return visit sends its id as customerId too), with its reminder (filed as
     * the agent's gathered item, due at its time); a customer's followDay becomes its date.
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
        if (cus.equals(house) && store().get("customer", cus) == null) {
            cus = "";
        }
        Map<String, Object> customer = cus.isEmpty() ? null : store().get("customer", cus);
        if (!cus.isEmpty() && customer == null) {
            return fail(404, "客户不存在");
        }
        String date = text(json, "followDateStr").isEmpty() ? now() : text(json, "followDateStr");
        Map<String, Object> writer = agent(r);
        Map<String, Object> f = store().put("follow", record("house", house, "customer", cus,
                "agent", r.field("agent", r.field("user_uuid", writer == null ? "" : (String) writer.get("uuid"))),
                "followMode", text(json, "followMode"), "followContent", content,
                "followDate", date, "images", r.field("image", r.field("images", "")),
                "isRemind", text(json, "isRemind"), "remindType", text(json, "remindType"),
                "remindDate", text(json, "remindDateStr") + text(json, "date"),
                "remindContent", text(json, "remindContent") + text(json, "remake"),
                "remindCustomId", text(json, "remindCustomId"), "rent", "", "createTime", System.currentTimeMillis()));
        if (customer != null) {
            customer.put("followDay", date);
        }
        String remind = (String) f.get("remindContent");
        MessageHandlers.gather(store().get("user", f.get("agent")), text(json, "remindCustomId").isEmpty() ? cus
                : text(json, "remindCustomId"), remind.isEmpty() ? content : remind, (String) f.get("remindDate"));
        return ok(record("id", f.get("uuid")));
    }

    /**
     * A customer as the app reads it: its fields with id and customId, the number of its visits
     * with houses (daikanCount, lookCount, talkCount), the agent's name (agentName) and shop, in lists (which
     * show ownAgent as a name) the agent's name for ownAgent.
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
        o.put("daikanCount", String.valueOf(looks(c)));
        o.put("lookCount", String.valueOf(looks(c)));
        o.put("talkCount", String.valueOf(looks(c)));
        Map<String, Object> user = store().get("user", c.get("agent"));
        Map<String, Object> company = store().get("company", c.get("company"));
        if (user != null) {
            o.put("nameAndShop", nameAndShop(user));
            o.put("agentPhone", user.get("phone_no"));
            o.put("agentName", user.get("real_name"));
            if (inList) {
                o.put("ownAgent", user.get("real_name"));
            }
        }
        o.put("shopName", company == null ? "" : company.get("name"));
        return o;
    }

    /** Files one "customer_log" record: the agent's name and what he did. */
    private static void note(Map<String, Object> c, Map<String, Object> agent, String what) {
        store().put("customer_log", record("customer", c.get("uuid"), "agent", agent.get("uuid"),
                "record", agent.get("real_name") + what, "time", System.currentTimeMillis()));
    }

    /** The customer's "customer_log" records, newest first. */
    private static List<Map<String, Object>> logs(Map<String, Object> c) {
        List<Map<String, Object>> logs = store().where("customer_log", "customer", c.get("uuid"));
        logs.sort(Comparator.comparingLong((Map<String, Object> l) -> ((Number) l.get("time")).longValue()).reversed());
        return logs;
    }

    /**
     * Runs what with the session's agent and the customer the request names (customId, else id) of
     * his company; else refuses.
     */
    private static Object withCustomer(Req r, BiFunction<Map<String, Object>, Map<String, Object>, Object> what) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "登录过期,请重新登录");
        }
        Map<String, Object> c = store().get("customer", r.field("customId", r.field("id", "")));
        if (c == null || !agent.get("company").equals(c.get("company"))) {
            return backFail(r, "客户不存在");
        }
        return what.apply(agent, c);
    }

    /** A BackResult of success with this message. */
    private static Object done(Req r, String msg) {
        Map<String, Object> m = back(r, null);
        m.put("resultDesc", msg);
        return m;
    }

    /** The name of a dictionary entry of that type and code, else the code itself. */
    static String entryName(String type, String code) {
        for (Map<String, Object> e : store().where("dictionary", "type", type)) {
            if (code.equals(e.get("code"))) {
                return String.valueOf(e.get("name"));
            }
        }
        return code;
    }

    /** A user's name ("" when unknown). */
    private static String name(Object user) {
        Map<String, Object> u = store().get("user", user);
        return u == null ? "" : String.valueOf(u.get("real_name"));
    }

    /** The code of a level name (the name when it has none). */
    private static String code(Object level) {
        for (Map.Entry<String, String> e : LEVELS.entrySet()) {
            if (e.getValue().equals(level)) {
                return e.getKey();
            }
        }
        return String.valueOf(level);
    }

    /** The strings of a JSON array, or of a comma list. */
    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.isJsonNull() ? "" : x.getAsString()));
        } else if (e != null && e.isJsonPrimitive()) {
            out.addAll(List.of(e.getAsString().split(",")));
        }
        return out;
    }

    /** "yyyy-MM-dd HH:mm:ss" (months and days with or without a leading 0) in ms, else dflt. */
    private static long time(String s, long dflt) {
        try {
            return s.trim().isEmpty() ? dflt : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.trim()).getTime();
        } catch (java.text.ParseException e) {
            return dflt;
        }
    }

    private static boolean within(Object ms, long from, long to) {
        long t = ms instanceof Number ? ((Number) ms).longValue() : 0;
        return (from == 0 || t >= from) && t <= to;
    }

    /** The customer's take-look follow-ups (带看). */
    private static int looks(Map<String, Object> c) {
        return store().find("follow", f -> c.get("uuid").equals(f.get("customer")) && "13".equals(f.get("followMode"))).size();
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
