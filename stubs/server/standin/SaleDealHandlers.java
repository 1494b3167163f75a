/*
 * Server stand-in: the deal paths of the older deal screens (ui/activities/sale/deal):
 * earnest money (add, change, lists, detail, its log and follow-ups, the subordinates' lists and
 * the change of agent), signed deals (add, detail, basic information, property information,
 * brokerage agreement and their changes, closing, refund, discount, borrowing, charge record,
 * contract attachments, certificates, log and follow-ups, the change of leader), warrants (the
 * steps, completing and delaying one) and the warrant service fee. The screens look up the warrant
 * list (WorkHandlers), employees, warrant processes and the data dictionary at DealHandlers; the dictionaries
 * that only these screens pick from are seeded here.
 *
 * The newer deal screens (DealHandlers) send several of the same protocol codes with other
 * fields and read other answers. For those codes the handlers here are registered with a test that
 * recognises the older screens' requests (StandIn.json with a Predicate): a field that only the
 * older request beans send, or a plain request bean where the newer screens send a CommonBody
 * ("body"). Both read and write the same "earnest" and "deal" records (stubs/server/KINDS.md); the
 * older screens' pay way codes ("1" 全款, "0" 按揭) are translated to the records' ("0" 全款,
 * "1" 组合贷). JSON requests carry no usable session, so the agent is the one of the envelope's
 * session when there is one, else the one who logged in last.
 */
package standin;

import static standin.DealHandlers.addTo;
import static standin.DealHandlers.done;
import static standin.DealHandlers.matches;
import static standin.StandIn.back;
import static standin.StandIn.backFail;
import static standin.Store.record;

import com.google.gson.JsonElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class SaleDealHandlers {
    private static final String DEAL = "transaction/deal.do";
    /** The older deal forms send "0" 全款 and "2" 按揭 (deal_arrays deal_pay_type_code); the newer ones' "1" is 组合贷. */
    private static final String[] PAY_TYPES = {"全款", "组合贷", "按揭"};
    private static final String[] TAX_PAYERS = {"各付各税", "买方付税", "卖方付税"};
    /** The older screens' requests are plain request beans; the newer ones send a CommonBody. */
    private static final Predicate<Req> PLAIN = r -> !r.req.has("body");
    /** What the older deal forms send as they are. */
    private static final String[] DEAL_FIELDS = {"tradePrice", "payType", "firstPay", "relationCustomId", "customId",
            "houseId", "shareHouse", "shareBusinessId", "buildingName", "location", "address", "area", "ownership",
            "certificatesDateStr", "ownerName", "sex", "contactNumber", "spareNumber", "cardNo", "isBorrow", "protocolNo",
            "processId", "warrants", "appointedTimeStr", "ownerCommission", "customCommission", "serviceFee", "taxPayType",
            "businessTax", "personalTax", "remark", "depositId"};

    private SaleDealHandlers() {
    }

    static void register() {
        // earnest money
        StandIn.json(DEAL, 77001, has("isAudit"), SaleDealHandlers::saveEarnest);
        StandIn.json(DEAL, 77004, has("isDelete"), SaleDealHandlers::earnestList);
        StandIn.json(DEAL, 77041, PLAIN, r -> withEarnest(r, e -> back(r, record("custom", custom(e)))));
        StandIn.json(DEAL, 77049, r -> follows(r));
        StandIn.json(DEAL, 77047, r -> withEarnest(r, e -> back(r, record("logList", logs(e.get("uuid"))))));
        StandIn.json(DEAL, 77068, has("businessType"), SaleDealHandlers::subordinates);
        StandIn.json(DEAL, 77071, SaleDealHandlers::changeEarnestAgent);
        // deals
        StandIn.json(DEAL, 77021, has("submitAudit"), SaleDealHandlers::addDeal);
        StandIn.json(DEAL, 77026, PLAIN, r -> withDeal(r, d -> back(r, record("clinchDetail", detail(d)))));
        StandIn.json(DEAL, 77073, PLAIN, r -> withDeal(r, d -> back(r, record("clinchDetail", basic(d)))));
        StandIn.json(DEAL, 77075, PLAIN, r -> withDeal(r, d -> back(r, record("tradeHouseDetail", property(d)))));
        StandIn.json(DEAL, 77074, PLAIN, r -> withDeal(r, d -> back(r, record("tradeHouseDetail", agreement(d)))));
        StandIn.json(DEAL, 77076, has("submitAudit"), r -> changeDeal(r, "tradePrice", "payType", "firstPay"));
        StandIn.json(DEAL, 77078, has("submitAudit"), r -> changeDeal(r, "customId", "relationCustomId", "houseId",
                "shareHouse", "shareBusinessId", "buildingName", "location", "address", "area", "ownership",
                "certificatesDateStr", "ownerName", "sex", "contactNumber", "spareNumber", "cardNo", "isBorrow"));
        StandIn.json(DEAL, 77077, has("submitAudit"), r -> changeDeal(r, "protocolNo", "processId", "warrants",
                "appointedTimeStr", "ownerCommission", "customCommission", "serviceFee", "taxPayType", "businessTax",
                "personalTax", "remark"));
        StandIn.json(DEAL, 77093, PLAIN, SaleDealHandlers::endDeal);
        StandIn.json(DEAL, 77091, r -> withDeal(r, d -> back(r, record("ownerCustomData", List.of(
                record("id", d.get("houseId"), "name", d.get("ownerName"), "backType", "1"),
                record("id", d.get("customId"), "name", d.get("customName"), "backType", "2"))))));
        StandIn.json(DEAL, 77092, r -> r.field("backArray") == null, SaleDealHandlers::refundDeal);
        StandIn.json(DEAL, 77117, has("discountItem"), r -> apply(r, "discounts", "discountItem", "discountPrice", "优惠申请已提交"));
        StandIn.json(DEAL, 77118, has("loanItem"), r -> apply(r, "loans", "loanItem", "loanAmount", "借款申请已提交"));
        StandIn.json(DEAL, 77138, r -> withDeal(r, d -> back(r, charges(d))));
        StandIn.json(DEAL, 77031, PLAIN, r -> withDeal(r, d -> back(r, record("images", list(d, "attachments")))));
        // the newer deal screens' attachment screen sends this plain bean too: the same change for both
        StandIn.json(DEAL, 77033, PLAIN, r -> withDeal(r, d -> pictures(r, d, new String[][]{{"attachments", "contractResource", "deleteIds"}})));
        StandIn.json(DEAL, 77032, r -> withDeal(r, d -> back(r, record("customResource", list(d, "customResource"),
                "ownerResource", list(d, "ownerResource"), "otherResource", list(d, "otherResource")))));
        StandIn.json(DEAL, 77034, r -> withDeal(r, d -> pictures(r, d, new String[][]{{"customResource", "customResource", "customDeleteIds"},
                {"ownerResource", "ownerResource", "ownerDeleteIds"}, {"otherResource", "otherResource", "otherDeleteIds"}})));
        StandIn.json(DEAL, 77069, r -> withDeal(r, d -> back(r, record("modifyList", logs(d.get("uuid"))))));
        StandIn.json(DEAL, 77067, r -> follows(r));
        StandIn.json(DEAL, 77055, SaleDealHandlers::writeFollow);
        StandIn.json(DEAL, 77102, SaleDealHandlers::changeDealLeader);
        // warrants
        StandIn.json(DEAL, 77110, PLAIN, r -> withDeal(r, d -> back(r, steps(d))));
        StandIn.json(DEAL, 77108, PLAIN, SaleDealHandlers::completeStep);
        StandIn.json(DEAL, 77109, SaleDealHandlers::delayStep);
        StandIn.json(DEAL, 77160, SaleDealHandlers::serviceFee);
        seedDictionaries();
    }

    /** Requests that carry this field with a value (the beans send the fields they leave empty as null). */
    private static Predicate<Req> has(String field) {
        return r -> r.field(field) != null;
    }

    private static Store store() {
        return StandIn.store();
    }

    // ---- the agent, the company and their seed ----

    /**
     * The agent of the envelope's session, else the one who logged in last; null when nobody did.
     * The agent's company gets its warrant service fee (data) the first time.
     */
    private static Map<String, Object> agent(Req r) {
        Map<String, Object> session = store().get("session", r.envelope("sessionId"));
        if (session == null) {
            session = store().all("session").stream()
                    .max(Comparator.comparingLong(s -> ((Number) s.get("time")).longValue())).orElse(null);
        }
        Map<String, Object> user = session == null ? null : store().get("user", session.get("user"));
        Map<String, Object> company = user == null ? null : store().get("company", user.get("company"));
        if (company != null && company.get("warrantServiceFee") == null) {
            company.put("warrantServiceFee", "3000");
        }
        return user;
    }

    /**
     * Data: the dictionaries that only the older deal forms pick from (loan items, charge items,
     * the reasons of refunds and of turning invalid), when there are none.
     */
    private static synchronized void seedDictionaries() {
        String[][] dictionaries = {{"LOAN_ITEM", "税费", "评估费", "代办费"}, {"FINANCE_CHARGE_ITEM", "佣金", "权证服务费", "评估费"},
                {"TRADE_CHARGEBACK", "客户违约", "业主违约", "贷款未获批", "其他"},
                {"TRADE_INVALID", "客户放弃购买", "业主不卖了", "价格未谈妥", "其他"}};
        for (String[] d : dictionaries) {
            if (store().first("dictionary", "type", d[0]) == null) {
                for (int i = 1; i < d.length; i++) {
                    store().put("dictionary", record("type", d[0], "code", d[i], "name", d[i]));
                }
            }
        }
    }

    private static String name(Object userId) {
        Map<String, Object> u = store().get("user", userId);
        return u == null ? "" : String.valueOf(u.get("real_name"));
    }

    private static Map<String, Object> customer(Object id) {
        Map<String, Object> c = store().get("customer", id);
        return c == null ? new LinkedHashMap<>() : c;
    }

    private static Map<String, Object> house(Object id) {
        Map<String, Object> h = store().get("house", id);
        return h == null ? new LinkedHashMap<>() : h;
    }

    /** 先生 or 女士 from a customer's sex code (103302 女) or a deal's ("2" 女士). */
    private static String sexName(Object code) {
        return "103302".equals(String.valueOf(code)) || "2".equals(String.valueOf(code)) ? "女士" : "先生";
    }

    /** A customer as the deal screens show one (customJson). */
    private static Map<String, Object> person(Object id) {
        Map<String, Object> c = customer(id);
        return record("id", id == null ? "" : id, "customName", c.getOrDefault("customName", ""),
                "customPhone", c.getOrDefault("customPhone", ""), "wechatNo", c.getOrDefault("wechatCode", ""),
                "headPicture", c.getOrDefault("headPicture", ""), "sex", sexName(c.get("sex")));
    }

    /** A house as the deal screens show one (houseJson). */
    private static Map<String, Object> houseJson(Object id) {
        Map<String, Object> h = house(id);
        Map<String, Object> m = record("houseId", id == null ? "" : id);
        for (String key : new String[]{"buildingName", "houseType", "buildingArea", "floor", "totalFloor", "buildingYears",
                "totalPrice", "unitPrice", "toward", "decoration", "countyCode", "title"}) {
            m.put(key, h.getOrDefault(key, ""));
        }
        String pictures = String.valueOf(h.getOrDefault("pictures", ""));
        m.put("image", pictures.split(",")[0]);
        return m;
    }

    private static void log(Object businessId, Map<String, Object> agent, String what) {
        store().put("deal_log", record("businessId", businessId, "record", what, "operator", agent == null ? "" : agent.get("uuid"),
                "operateTime", now()));
    }

    /** The log of an earnest money or a deal, newest first, as both log lists read it. */
    private static List<Object> logs(Object businessId) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> l : newestFirst(store().where("deal_log", "businessId", businessId), "operateTime")) {
            rows.add(record("id", l.get("uuid"), "businessId", businessId, "record", l.get("record"),
                    "operator", name(l.get("operator")), "nameAndShop", name(l.get("operator")), "operateTime", l.get("operateTime")));
        }
        return rows;
    }

    // ---- earnest money ----

    private interface Answer {
        Object answer(Map<String, Object> x) throws Exception;
    }

    private static Object withEarnest(Req r, Answer a) throws Exception {
        Map<String, Object> e = store().get("earnest", r.field("id", r.field("depositId")));
        return e == null ? backFail(r, "诚意金不存在") : a.answer(e);
    }

    /** The older screens' pay way: "1" 全款, "0" 按揭; the records': "0" 全款, "1" 组合贷, "2" 纯贷款. */
    private static String payWayIn(String old) {
        return "1".equals(old) ? "0" : "0".equals(old) ? "1" : old;
    }

    private static String payWayOut(Object code) {
        return "0".equals(code) ? "1" : "0";
    }

    /**
     * 77001 (AddSincerityGoldBean with isAudit, "1" to submit): a new earnest money for a customer
     * and a house, or a change of the one whose id is sent while it is not over.
     */
    static Object saveEarnest(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        for (String[] need : new String[][]{{"amount", "请填写诚意金"}, {"itentionPrice", "请填写意向成交价"},
                {"customId", "请选择客户信息"}, {"houseId", "请选择关联房源"}}) {
            if (empty(r.field(need[0]))) {
                return backFail(r, need[1]);
            }
        }
        if (number(r.field("amount")) >= number(r.field("itentionPrice")) * 10000) {
            return backFail(r, "诚意金不能等于或大于成交金额");
        }
        Map<String, Object> e = empty(r.field("id")) ? null : store().get("earnest", r.field("id"));
        if (!empty(r.field("id")) && e == null) {
            return backFail(r, "诚意金不存在");
        } else if (e != null && List.of("3", "4", "5").contains(e.get("status"))) {
            return backFail(r, "诚意金已结束，不能修改");
        }
        boolean added = e == null;
        if (added) {
            e = record("creator", agent.get("uuid"), "company", agent.get("company"), "createTime", now(),
                    "payment", "0", "attachments", new ArrayList<>());
        }
        for (String key : new String[]{"customId", "linkCustomId", "agentId", "houseId", "houseNo", "shareHouseId",
                "amount", "itentionPrice", "payAdvance"}) {
            e.put(key, r.field(key, ""));
        }
        e.put("payWay", payWayIn(r.field("payWay")));
        Map<String, Object> c = customer(e.get("customId"));
        e.put("customName", c.getOrDefault("customName", ""));
        e.put("customPhone", c.getOrDefault("customPhone", ""));
        Map<String, Object> link = customer(e.get("linkCustomId"));
        e.put("linkCustomName", link.getOrDefault("customName", ""));
        e.put("linkCustomPhone", link.getOrDefault("customPhone", ""));
        Map<String, Object> h = house(e.get("houseId"));
        e.put("buildingName", h.getOrDefault("buildingName", ""));
        e.put("ownerName", h.getOrDefault("contact", ""));
        e.put("ownerPhone", h.getOrDefault("contactNumber", ""));
        boolean submit = "1".equals(r.field("isAudit"));
        e.put("status", submit ? "1" : "0");
        e.put("audit", submit ? "1" : "0");
        e.put("updateTime", now());
        store().put("earnest", e);
        log(e.get("uuid"), agent, (added ? "新增诚意金" : "修改诚意金") + e.get("amount") + "元" + (submit ? "，提交审批" : ""));
        return done(r, record("id", e.get("uuid")), submit ? "提交成功" : "保存成功");
    }

    /**
     * 77004 (EarnestMoneyListBean): isDelete "0" the earnest money that is not over, "2" the one
     * turned invalid (作废), "1" the refunded; audit "0" the unsubmitted, "1,2" those in approval or
     * sent back; houseSource "0" the company's houses, "1" shared ones; updateNum the days since
     * the last change; search in the customer and the building. A page of them.
     */
    static Object earnestList(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        String deleted = r.field("isDelete", "0");
        List<String> states = "2".equals(deleted) ? List.of("4") : "1".equals(deleted) ? List.of("5") : List.of("0", "1", "2", "3");
        String audit = r.field("audit", "");
        String source = r.field("houseSource", "");
        long days = (long) number(r.field("updateNum", "0"));
        List<Map<String, Object>> found = store().find("earnest", e -> e.get("company").equals(agent.get("company"))
                && states.contains(e.get("status"))
                && (audit.isEmpty() || List.of(audit.split(",")).contains(String.valueOf(e.get("audit"))))
                && (source.isEmpty() || source.equals(empty(e.get("shareHouseId")) ? "0" : "1"))
                && (days <= 0 || within(e.getOrDefault("updateTime", e.get("createTime")), days))
                && matches(r.field("search", ""), e, "customName", "customPhone", "buildingName"));
        Page page = new Page(r, newestFirst(found, "createTime"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> e : page.rows) {
            List<Object> log = logs(e.get("uuid"));
            rows.add(record("id", e.get("uuid"), "customName", e.get("customName"), "cooperationCommission", "",
                    "wechatCode", customer(e.get("customId")).getOrDefault("wechatCode", ""),
                    "logTime", e.getOrDefault("updateTime", e.get("createTime")),
                    "logContent", log.isEmpty() ? "" : ((Map<?, ?>) log.get(0)).get("record"), "houseNo", e.get("houseNo")));
        }
        return back(r, record("data", rows, "total", found.size(), "currentPage", page.current));
    }

    /** The earnest money as the older detail and change screens read it (custom). */
    private static Map<String, Object> custom(Map<String, Object> e) {
        Map<String, Object> m = new LinkedHashMap<>(e);
        m.remove("attachments");
        m.put("id", e.get("uuid"));
        m.put("payWay", payWayOut(e.get("payWay")));
        // 审批中 reads as "0" (no changes, no voiding); the rest may be changed ("3")
        m.put("isAudit", "1".equals(e.get("audit")) ? "0" : "3");
        m.put("isDelete", "4".equals(e.get("status")) ? "1" : "0");
        m.put("isRefund", "5".equals(e.get("status")) ? "1" : "0");
        Object agentId = empty(e.get("agentId")) ? e.get("creator") : e.get("agentId");
        m.put("agentId", agentId);
        // the form sends the customer's ownAgent, which the customer lists answer as the agent's name
        m.put("agentName", store().get("user", agentId) == null ? String.valueOf(agentId) : name(agentId));
        m.put("createName", name(e.get("creator")));
        m.put("updateTime", e.getOrDefault("updateTime", e.get("createTime")));
        Map<String, Object> c = person(e.get("customId"));
        m.put("wechatCode", c.get("wechatNo"));
        m.put("headPicture", c.get("headPicture"));
        m.put("sex", c.get("sex"));
        Map<String, Object> h = houseJson(e.get("houseId"));
        for (String key : new String[]{"houseType", "buildingArea", "floor", "totalFloor", "buildingYears", "totalPrice"}) {
            m.put(key, h.get(key));
        }
        m.put("pictures", h.get("image"));
        m.put("cooperationCommission", "");
        return m;
    }

    /** 77049 and 77067 (businessId): the follow-ups of an earnest money or a deal, newest first. */
    static Object follows(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> f : newestFirst(store().where("deal_follow", "businessId", r.field("businessId")), "createTime")) {
            Map<String, Object> u = store().get("user", f.get("agent"));
            rows.add(record("followId", f.get("uuid"), "agentId", f.get("agent"),
                    "headImage", u == null ? "" : u.get("header_img_url"), "nameAndShop", name(f.get("agent")),
                    "businessName", "1".equals(f.get("followTarget")) ? "业主" : "客户", "content", f.get("followContent"),
                    "followContent", f.get("followContent"), "followTime", f.get("followDate"), "isLike", "0",
                    "userList", new ArrayList<>(), "replyList", new ArrayList<>()));
        }
        return back(r, record("followList", rows));
    }

    /** 77055 (DealFollowBean): a follow-up on an earnest money or a deal, with its reminder (a gathered item). */
    static Object writeFollow(Req r) {
        Map<String, Object> agent = agent(r);
        String id = r.field("businessId", "");
        if (store().get("earnest", id) == null && store().get("deal", id) == null) {
            return backFail(r, "跟进的记录不存在");
        } else if (empty(r.field("followDateStr"))) {
            return backFail(r, "请选择回访时间");
        } else if (empty(r.field("followContent"))) {
            return backFail(r, "请输入回访内容");
        }
        boolean remind = "true".equals(r.field("remind"));
        if (remind && (empty(r.field("remindDateStr")) || empty(r.field("remindContentStr")))) {
            return backFail(r, "请输入提醒时间和内容");
        }
        store().put("deal_follow", record("businessId", id, "followTarget", r.field("followTarget", "2"),
                "followContent", r.field("followContent"), "followDate", r.field("followDateStr"),
                "remind", remind, "remindDate", remind ? r.field("remindDateStr") : "",
                "remindContent", remind ? r.field("remindContentStr") : "",
                "agent", agent == null ? "" : agent.get("uuid"), "createTime", now()));
        Map<String, Object> business = store().get("earnest", id) != null ? store().get("earnest", id) : store().get("deal", id);
        MessageHandlers.gather(remind ? agent : null, business.get("customId"), r.field("remindContentStr"), r.field("remindDateStr"));
        log(id, agent, "写跟进：" + r.field("followContent"));
        return done(r, null, "跟进成功");
    }

    /**
     * 77068 (SubEarnestListBean): the company's earnest money (businessType "1": type "0" in
     * approval, "1" approved, "2" sent back, "3" all) or deals ("2": type "0" in approval, "1"
     * approved), filtered by agent, house source, creation time and search; a page of them.
     */
    static Object subordinates(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        boolean deals = "2".equals(r.field("businessType"));
        String type = r.field("type", "0");
        Predicate<Map<String, Object>> state = deals
                ? x -> ("1".equals(type) ? "0" : "1").equals(x.get("auditStatus"))
                : "1".equals(type) ? x -> "3".equals(x.get("audit")) : "2".equals(type) ? x -> "2".equals(x.get("audit"))
                : "3".equals(type) ? x -> true : x -> "1".equals(x.get("audit"));
        String employee = r.field("employId", "");
        String source = r.field("houseSource", "");
        String from = r.field("startTime", "");
        String to = r.field("endTime", "");
        List<Map<String, Object>> found = store().find(deals ? "deal" : "earnest", x -> x.get("company").equals(agent.get("company"))
                && state.test(x) && (employee.isEmpty() || employee.equals(x.get("creator")))
                && (source.isEmpty() || source.equals(empty(x.get(deals ? "shareBusinessId" : "shareHouseId")) ? "0" : "1"))
                && (from.isEmpty() || String.valueOf(x.get("createTime")).compareTo(from) >= 0)
                && (to.isEmpty() || String.valueOf(x.get("createTime")).compareTo(to) <= 0)
                && matches(r.field("search", ""), x, "customName", "buildingName"));
        Page page = new Page(r, newestFirst(found, "createTime"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> x : page.rows) {
            rows.add(record("auditId", (deals ? "deal-" : "earnest-") + x.get("uuid"), "businessId", x.get("uuid"),
                    "depositId", deals ? x.getOrDefault("depositId", "") : x.get("uuid"), "clinchId", deals ? x.get("uuid") : "",
                    "customId", x.get("customId"), "customName", x.get("customName"), "commission", "",
                    "weixinNo", customer(x.get("customId")).getOrDefault("wechatCode", ""), "createTime", x.get("createTime"),
                    "remark", name(x.get("creator")) + (deals ? " 成交" + x.get("tradePrice") + "万" : " 诚意金" + x.get("amount") + "元"),
                    "houseNo", x.getOrDefault("houseNo", ""), "agentId", x.get("creator")));
        }
        return back(r, record("subordinateDealList", rows, "total", found.size(), "currentPage", page.current));
    }

    /** 77071 (ChangeLeaderBean): an earnest money goes to another agent of the company. */
    static Object changeEarnestAgent(Req r) {
        Map<String, Object> agent = agent(r);
        Map<String, Object> e = store().get("earnest", r.field("depositId"));
        Map<String, Object> to = store().get("user", r.field("changeAgentId"));
        if (e == null) {
            return backFail(r, "诚意金不存在");
        } else if (to == null || !to.get("company").equals(e.get("company"))) {
            return backFail(r, "经纪人不存在");
        }
        e.put("creator", to.get("uuid"));
        e.put("agentId", to.get("uuid"));
        log(e.get("uuid"), agent, "变更经纪人：" + name(to.get("uuid")));
        return done(r, null, "变更成功");
    }

    // ---- deals ----

    private static Object withDeal(Req r, Answer a) throws Exception {
        Map<String, Object> d = store().get("deal", r.field("clinchId", r.field("id")));
        return d == null ? backFail(r, "成交不存在") : a.answer(d);
    }

    /**
     * 77021 (DealBean with submitAudit): a deal of a customer and a house, with its property,
     * owner, brokerage and pictures; its warrant steps follow the process chosen. "true" submits
     * it for approval, else it is kept as a draft. The earnest money it comes from is converted.
     */
    static Object addDeal(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        for (String[] need : new String[][]{{"customId", "请选择客户信息"}, {"tradePrice", "请输入成交金额"},
                {"processId", "请输入权证流程"}, {"warrants", "请输入权证负责人"}}) {
            if (empty(r.field(need[0]))) {
                return backFail(r, need[1]);
            }
        }
        Map<String, Object> process = store().get("process", r.field("processId"));
        if (process == null) {
            return backFail(r, "权证流程不存在");
        }
        boolean submit = "true".equals(r.field("submitAudit"));
        Map<String, Object> d = record("creator", agent.get("uuid"), "company", agent.get("company"), "createTime", now(),
                "status", "0", "auditStatus", submit ? "1" : "3", "handleStatus", submit ? "1" : "0", "hasCharge", false,
                "attachments", new ArrayList<>());
        for (String key : DEAL_FIELDS) {
            d.put(key, r.field(key, ""));
        }
        named(d);
        for (String key : new String[]{"customResource", "ownerResource", "otherResource"}) {
            d.put(key, new ArrayList<>());
            addPictures(d, key, r.field(key));
        }
        d.put("steps", newSteps(process));
        store().put("deal", d);
        d.put("contractNo", "HT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + d.get("uuid"));
        Map<String, Object> deposit = store().get("earnest", d.get("depositId"));
        if (deposit != null) {
            deposit.put("status", "3");
        }
        log(d.get("uuid"), agent, "新增成交：成交价" + d.get("tradePrice") + "万" + (submit ? "，提交审批" : ""));
        return done(r, record("clinchId", d.get("uuid")), submit ? "提交成功" : "保存成功");
    }

    /** The customer's name and phone and the commissions under the names the newer screens read. */
    private static void named(Map<String, Object> d) {
        Map<String, Object> c = customer(d.get("customId"));
        d.put("customName", c.getOrDefault("customName", d.getOrDefault("customName", "")));
        d.put("customPhone", c.getOrDefault("customPhone", d.getOrDefault("customPhone", "")));
        d.put("sellerCommission", d.getOrDefault("ownerCommission", ""));
        d.put("buyerCommission", d.getOrDefault("customCommission", ""));
    }

    /** The signed deal as the older detail screen reads it (clinchDetail). */
    private static Map<String, Object> detail(Map<String, Object> d) {
        Map<String, Object> m = basic(d);
        m.put("contractNo", d.getOrDefault("contractNo", d.get("uuid")));
        m.put("newProcess", currentStep(d));
        m.put("payType", label(PAY_TYPES, d.get("payType")));
        m.put("createId", d.get("creator"));
        m.put("createName", name(d.get("creator")));
        m.put("appointedTime", d.getOrDefault("appointedTimeStr", ""));
        m.put("customId", d.get("customId"));
        m.put("customJson", person(d.get("customId")));
        m.put("houseJson", houseJson(d.get("houseId")));
        m.put("depositId", d.getOrDefault("depositId", ""));
        m.put("shareCommission", "");
        m.put("ownerName", d.get("ownerName"));
        m.put("warrants", d.get("warrants"));
        m.put("warrantsName", name(d.get("warrants")));
        m.put("status", d.get("status"));
        return m;
    }

    /** 77073: the basic information (price, pay way with its name, down payment, audit status). */
    private static Map<String, Object> basic(Map<String, Object> d) {
        return record("clinchId", d.get("uuid"), "shareHouse", "true".equals(String.valueOf(d.get("shareHouse"))),
                "tradePrice", d.get("tradePrice"), "payType", d.get("payType"), "payTypeName", label(PAY_TYPES, d.get("payType")),
                "firstPay", d.get("firstPay"), "auditStatus", d.get("auditStatus"));
    }

    /** The property, its owner and the customers as the property screens read them. */
    private static Map<String, Object> property(Map<String, Object> d) {
        Map<String, Object> m = record("id", d.get("uuid"), "clinchId", d.get("uuid"), "houseId", d.get("houseId"),
                "customId", d.get("customId"), "relationCustomId", d.get("relationCustomId"),
                "shareHouse", "true".equals(String.valueOf(d.get("shareHouse"))), "auditStatus", d.get("auditStatus"),
                "createId", d.get("creator"), "createName", name(d.get("creator")), "sexName", sexName(d.get("sex")),
                "isBorrowName", "1".equals(d.get("isBorrow")) ? "是" : "否",
                "certificatesDate", d.getOrDefault("certificatesDateStr", ""),
                "customJson", person(d.get("customId")), "relationCustomJson", person(d.get("relationCustomId")),
                "houseJson", houseJson(d.get("houseId")));
        for (String key : new String[]{"buildingName", "location", "address", "area", "ownership", "ownerName", "sex",
                "contactNumber", "spareNumber", "cardNo", "isBorrow", "borrowAmount"}) {
            m.put(key, d.getOrDefault(key, ""));
        }
        return m;
    }

    /** The brokerage agreement as the older agreement screens read it. */
    private static Map<String, Object> agreement(Map<String, Object> d) {
        Map<String, Object> process = store().get("process", d.get("processId"));
        Map<String, Object> m = record("id", d.get("uuid"), "clinchId", d.get("uuid"), "auditStatus", d.get("auditStatus"),
                "shareHouse", "true".equals(String.valueOf(d.get("shareHouse"))),
                "processName", process == null ? "" : process.get("processName"), "warrantsName", name(d.get("warrants")),
                "appointedTime", d.getOrDefault("appointedTimeStr", ""), "taxPayTypeName", label(TAX_PAYERS, d.get("taxPayType")),
                "businessTaxName", "1".equals(d.get("businessTax")) ? "有" : "无",
                "personalTaxName", "1".equals(d.get("personalTax")) ? "有" : "无");
        for (String key : new String[]{"protocolNo", "processId", "warrants", "ownerCommission", "customCommission",
                "serviceFee", "taxPayType", "businessTax", "personalTax", "remark"}) {
            m.put(key, d.getOrDefault(key, ""));
        }
        return m;
    }

    /**
     * 77076, 77078, 77077 (DealBean with submitAudit): the fields sent replace the deal's while it
     * runs and is a draft or was sent back ("true" submits it again); a new warrant process
     * restarts the steps, while none was done.
     */
    @SuppressWarnings("unchecked")
    static Object changeDeal(Req r, String... fields) {
        Map<String, Object> agent = agent(r);
        Map<String, Object> d = store().get("deal", r.field("clinchId"));
        if (d == null) {
            return backFail(r, "成交不存在");
        } else if (!"0".equals(d.get("status")) || !List.of("2", "3").contains(d.get("auditStatus"))) {
            return backFail(r, "当前状态不能修改");
        }
        Map<String, Object> process = null;
        if (List.of(fields).contains("processId") && !r.field("processId", "").equals(d.get("processId"))) {
            process = store().get("process", r.field("processId"));
            if (process == null) {
                return backFail(r, "权证流程不存在");
            } else if (((List<Map<String, Object>>) d.get("steps")).stream().anyMatch(s -> "1".equals(s.get("stepStatus")))) {
                return backFail(r, "权证已开始办理，不能更换流程");
            }
        }
        for (String key : fields) {
            if (r.field(key) != null) {
                d.put(key, r.field(key));
            }
        }
        named(d);
        if (process != null) {
            d.put("steps", newSteps(process));
        }
        if ("true".equals(r.field("submitAudit"))) {
            d.put("auditStatus", "1");
            d.put("handleStatus", "1");
        }
        log(d.get("uuid"), agent, r.protocol == 77076 ? "修改基本信息：成交价" + d.get("tradePrice") + "万"
                : r.protocol == 77078 ? "修改产权信息" : "修改居间协议");
        return done(r, null, "修改成功");
    }

    /** 77093 (clinchId): an approved running deal ends (结盘). */
    static Object endDeal(Req r) {
        Map<String, Object> d = store().get("deal", r.field("clinchId"));
        if (d == null || !"0".equals(d.get("status")) || !"0".equals(d.get("auditStatus"))) {
            return backFail(r, d == null ? "成交不存在" : "只有审批通过、进行中的成交可以结盘");
        }
        d.put("status", "1");
        d.put("endTime", now());
        log(d.get("uuid"), agent(r), "结盘");
        return done(r, null, "结盘成功");
    }

    /** 77092 (SignRefundBean, the amounts of each side): the deal is refunded and stops. */
    static Object refundDeal(Req r) {
        Map<String, Object> d = store().get("deal", r.field("clinchId"));
        if (d == null || !"0".equals(d.get("status"))) {
            return backFail(r, d == null ? "成交不存在" : "成交已结束");
        } else if (empty(r.field("backReason"))) {
            return backFail(r, "请填写或选择退单原因");
        }
        double buyer = number(r.field("buyServicePrice")) + number(r.field("buyProxyPrice"));
        double seller = number(r.field("saleServicePrice")) + number(r.field("saleProxyPrice"));
        addTo(d, "refunds", record("buyer", String.format("%.2f", buyer), "seller", String.format("%.2f", seller),
                "buyBackPerson", r.field("buyBackPerson", ""), "saleBackPerson", r.field("saleBackPerson", ""),
                "amount", String.format("%.2f", buyer + seller), "remark", r.field("remark", ""), "time", now()));
        d.put("status", "2");
        d.put("reason", r.field("backReason"));
        d.put("endTime", now());
        log(d.get("uuid"), agent(r), String.format("退单：退款%.2f元", buyer + seller));
        return done(r, null, "退单成功");
    }

    /** 77117 (discountItem, discountPrice) and 77118 (loanItem, loanAmount): kept on the deal. */
    static Object apply(Req r, String list, String itemField, String amountField, String msg) {
        Map<String, Object> d = store().get("deal", r.field("clinchId"));
        if (d == null) {
            return backFail(r, "成交不存在");
        } else if (number(r.field(amountField)) <= 0) {
            return backFail(r, "请输入金额");
        }
        Map<String, Object> item = record(itemField, r.field(itemField), amountField, r.field(amountField),
                "total", r.field(amountField), "remark", r.field("remark", ""), "time", now());
        for (String key : new String[]{"discountCustom", "saleUserId", "buyUserId"}) {
            if (r.field(key) != null) {
                item.put(key, r.field(key));
            }
        }
        addTo(d, list, item);
        log(d.get("uuid"), agent(r), msg.substring(0, 2) + "：" + r.field(itemField) + " " + r.field(amountField) + "元");
        return done(r, null, msg);
    }

    /**
     * 77138 (id): the deal's charge record: the service fees due (commissions and the warrant
     * service fee; a newer deal's sellerCommission, buyerCommission and agencyMortgageFee) less the
     * discounts asked for, the money borrowed for it and the refunds.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> charges(Map<String, Object> d) {
        List<Map<String, Object>> discounts = (List<Map<String, Object>>) d.getOrDefault("discounts", List.of());
        List<Object> service = new ArrayList<>();
        double due = 0;
        double off = 0;
        for (String[] fee : new String[][]{{"ownerCommission", "佣金", "业主佣金", "sellerCommission"},
                {"customCommission", "佣金", "客户佣金", "buyerCommission"}, {"serviceFee", "权证服务费", "权证服务费", "agencyMortgageFee"}}) {
            double amount = number(d.getOrDefault(fee[0], d.get(fee[3])));
            double discount = discounts.stream().filter(x -> fee[1].equals(x.get("discountItem"))
                    && (!"佣金".equals(fee[1]) || ("ownerCommission".equals(fee[0]) ? "1" : "2").equals(x.get("discountCustom"))
                    || "3".equals(x.get("discountCustom")))).mapToDouble(x -> number(x.get("discountPrice"))).sum();
            due += amount;
            off += discount;
            service.add(record("itemName", fee[2], "advanceMoney", money(amount), "discountMoney", money(discount), "recivedMoney", "0.00"));
        }
        service.add(record("itemName", "服务费合计", "advanceTotal", money(due), "discountTotal", money(off), "recivedTotal", "0.00"));
        List<Object> charged = new ArrayList<>();
        double borrowed = 0;
        for (Map<String, Object> loan : (List<Map<String, Object>>) d.getOrDefault("loans", List.of())) {
            double amount = number(loan.get("loanAmount"));
            borrowed += amount;
            charged.add(record("itemName", loan.get("loanItem"), "chargeMoney", money(amount), "expenditure", "0.00", "balance", money(amount)));
        }
        charged.add(record("itemName", "代收费用合计", "chargeMoney", money(borrowed), "expenditure", "0.00", "balance", money(borrowed)));
        List<Object> records = new ArrayList<>();
        for (Map<String, Object> refund : (List<Map<String, Object>>) d.getOrDefault("refunds", List.of())) {
            records.add(record("itemName", "退款", "money", refund.get("amount"), "payUserName", d.get("customName"),
                    "createTime", refund.get("time")));
        }
        return record("serviceList", service, "chargeList", charged, "recordList", records);
    }

    /** 77033 / 77034: the addresses sent are added to each list, the ids sent removed from it. */
    @SuppressWarnings("unchecked")
    private static Object pictures(Req r, Map<String, Object> x, String[][] lists) {
        for (String[] l : lists) {
            List<String> ids = new ArrayList<>();
            JsonElement delete = r.req.get(l[2]);
            if (delete != null && delete.isJsonArray()) {
                delete.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            }
            List<Map<String, Object>> pictures = (List<Map<String, Object>>) x.computeIfAbsent(l[0], k -> new ArrayList<>());
            pictures.removeIf(p -> ids.contains(String.valueOf(p.get("id"))));
            addPictures(x, l[0], r.field(l[1]));
        }
        return done(r, null, "保存成功");
    }

    @SuppressWarnings("unchecked")
    private static void addPictures(Map<String, Object> x, String list, String paths) {
        if (empty(paths)) {
            return;
        }
        for (String path : paths.split(",")) {
            ((List<Object>) x.computeIfAbsent(list, k -> new ArrayList<>())).add(record("id", store().newId(), "resourcePath", path));
        }
    }

    private static Object list(Map<String, Object> x, String key) {
        return x.getOrDefault(key, new ArrayList<>());
    }

    /** 77102 (ChangeLeaderDealBean): the deal's agent and its warrant officer change. */
    static Object changeDealLeader(Req r) {
        Map<String, Object> d = store().get("deal", r.field("clinchId"));
        Map<String, Object> to = store().get("user", r.field("changeAgentId"));
        Map<String, Object> officer = store().get("user", r.field("changeFinancePeopleId"));
        if (d == null) {
            return backFail(r, "成交不存在");
        } else if (to == null || officer == null) {
            return backFail(r, "经纪人不存在");
        }
        d.put("creator", to.get("uuid"));
        d.put("warrants", officer.get("uuid"));
        log(d.get("uuid"), agent(r), "变更负责人：" + name(to.get("uuid")) + "，权证负责人：" + name(officer.get("uuid")));
        return done(r, null, "变更成功");
    }

    // ---- warrants ----

    /** The process's steps, each planned to end its working days after the one before, from today. */
    @SuppressWarnings("unchecked")
    private static List<Object> newSteps(Map<String, Object> process) {
        List<Object> steps = new ArrayList<>();
        Calendar at = Calendar.getInstance();
        int n = 0;
        for (Map<String, Object> s : (List<Map<String, Object>>) process.get("steps")) {
            DealHandlers.addWorkingDays(at, ((Number) s.get("stepPlanDay")).intValue());
            steps.add(record("stepId", String.valueOf(++n), "stepName", s.get("stepName"), "stepPlanDay", String.valueOf(s.get("stepPlanDay")),
                    "stepPlanFinishTime", day(at.getTime()), "stepStatus", "0", "delayInfoList", new ArrayList<>()));
        }
        return steps;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stepsOf(Map<String, Object> d) {
        return (List<Map<String, Object>>) d.getOrDefault("steps", new ArrayList<>());
    }

    private static String currentStep(Map<String, Object> d) {
        return stepsOf(d).stream().filter(s -> !"1".equals(s.get("stepStatus"))).map(s -> String.valueOf(s.get("stepName")))
                .findFirst().orElse(stepsOf(d).isEmpty() ? "" : "权证已办完");
    }

    /**
     * 77110 (clinchId): warrantStatus "2" when every step is done, "1" while some is, else "0";
     * each step with its overdueLevel: "2" past its planned day, "1" due today, "0" otherwise.
     */
    private static Map<String, Object> steps(Map<String, Object> d) {
        List<Object> rows = new ArrayList<>();
        String today = day(new Date());
        long done = 0;
        for (Map<String, Object> s : stepsOf(d)) {
            Map<String, Object> row = new LinkedHashMap<>(s);
            row.put("clinchId", d.get("uuid"));
            int cmp = String.valueOf(s.get("stepPlanFinishTime")).compareTo(today);
            row.put("overdueLevel", "1".equals(s.get("stepStatus")) || cmp > 0 ? "0" : cmp == 0 ? "1" : "2");
            row.put("customHeadImage", "");
            done += "1".equals(s.get("stepStatus")) ? 1 : 0;
            rows.add(row);
        }
        String status = done > 0 && done == rows.size() ? "2" : done > 0 ? "1" : "0";
        return record("warrantStatus", status, "stepList", rows);
    }

    private static Map<String, Object> step(Map<String, Object> d, String stepId) {
        return d == null ? null : stepsOf(d).stream().filter(s -> String.valueOf(s.get("stepId")).equals(stepId)).findFirst().orElse(null);
    }

    /** 77108 (clinchId, stepId): the step is done; the next open one is in progress, the last ends the warrants. */
    static Object completeStep(Req r) {
        Map<String, Object> d = store().get("deal", r.field("clinchId"));
        Map<String, Object> s = step(d, r.field("stepId"));
        if (s == null) {
            return backFail(r, "进度不存在");
        } else if ("1".equals(s.get("stepStatus"))) {
            return backFail(r, "该进度已完成");
        }
        s.put("stepStatus", "1");
        s.put("finishTime", now());
        Map<String, Object> next = stepsOf(d).stream().filter(x -> !"1".equals(x.get("stepStatus"))).findFirst().orElse(null);
        if (next != null) {
            next.put("stepStatus", "2");
        }
        d.put("handleStatus", next == null ? "4" : "3");
        log(d.get("uuid"), agent(r), "完成进度：" + s.get("stepName"));
        return done(r, null, "进度已完成");
    }

    /** 77109 (AuthorityCardProcessBean): an open step is planned to end later, for the reason given. */
    @SuppressWarnings("unchecked")
    static Object delayStep(Req r) {
        Map<String, Object> d = store().get("deal", r.field("clinchId"));
        Map<String, Object> s = step(d, r.field("stepId"));
        if (s == null) {
            return backFail(r, "进度不存在");
        } else if ("1".equals(s.get("stepStatus"))) {
            return backFail(r, "该进度已完成");
        } else if (empty(r.field("delayReason"))) {
            return backFail(r, "请填写延期原因");
        }
        long days;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            days = (f.parse(r.field("delayTime", "")).getTime() - f.parse(String.valueOf(s.get("stepPlanFinishTime"))).getTime()) / 86400000L;
        } catch (ParseException e) {
            return backFail(r, "请选择延期完成时间");
        }
        if (days <= 0) {
            return backFail(r, "延期完成时间应晚于预计完成时间");
        }
        ((List<Object>) s.get("delayInfoList")).add(record("delayId", store().newId(), "delayDay", String.valueOf(days),
                "delayReason", r.field("delayReason"), "createTime", now()));
        s.put("stepPlanFinishTime", r.field("delayTime"));
        log(d.get("uuid"), agent(r), "进度延期" + days + "天：" + s.get("stepName"));
        return done(r, null, "延期成功");
    }

    // ---- the warrant service fee ----

    /** 77160: the company's warrant service fee (元), whatever the price. */
    static Object serviceFee(Req r) {
        Map<String, Object> agent = agent(r);
        Map<String, Object> company = agent == null ? null : store().get("company", agent.get("company"));
        return company == null ? backFail(r, "请先登录") : back(r, record("warrantServiceFee", company.get("warrantServiceFee")));
    }

    // ---- helpers ----

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l, String time) {
        l.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get(time)))
                .thenComparing(x -> Long.parseLong(String.valueOf(x.get("uuid")).replaceAll("\\D", "0"))).reversed());
        return l;
    }

    /** One page of rows from pageSize and currentPage (10 and 1 when not sent). */
    private static final class Page {
        final int current;
        final List<Map<String, Object>> rows;

        Page(Req r, List<Map<String, Object>> all) {
            int size = (int) Math.max(1, number(r.field("pageSize", "10")));
            current = (int) Math.max(1, number(r.field("currentPage", "1")));
            int from = Math.min(all.size(), (current - 1) * size);
            rows = all.subList(from, Math.min(all.size(), from + size));
        }
    }

    /** Whether a time "yyyy-MM-dd HH:mm:ss" lies within the last days. */
    private static boolean within(Object time, long days) {
        try {
            return System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(time)).getTime()
                    <= days * 86400000L;
        } catch (ParseException e) {
            return false;
        }
    }

    private static String label(String[] labels, Object code) {
        try {
            return labels[Integer.parseInt(String.valueOf(code))];
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean empty(Object s) {
        return s == null || String.valueOf(s).trim().isEmpty() || "null".equals(String.valueOf(s));
    }

    private static double number(Object s) {
        try {
            return Double.parseDouble(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
