/*
 * Server stand-in: the deal paths of the newer deal screens: earnest money ("earnest"
 * records: add, change, list, detail, submit, delete, turn invalid, refund, attachments), signed
 * deals ("deal" records: add from scratch or from earnest money, lists, detail, property and
 * trade elements, brokerage agreement, warrant steps, contract attachments, submit, delete, end,
 * cancel, borrowing, discount, refund), the approvals of both, and what these screens look up: the
 * data dictionary, the company's warrant processes, employees and shops, and the file upload.
 *
 * JSON requests carry no usable session (the app's token stays empty), so the agent is the one of
 * the envelope's session when there is one, else the one who logged in last. Records follow
 * stubs/server/KINDS.md; the earnest and deal codes are listed there.
 */
package standin;

import static standin.StandIn.back;
import static standin.StandIn.backFail;
import static standin.Store.record;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

final class DealHandlers {
    private static final String DEAL = "transaction/deal.do";
    private static final String OPERATOR = "operator/operator.do";
    /** Fields of the request beans that are the envelope's business, not the record's. */
    private static final List<String> NOT_DATA = List.of("url", "protocol", "protocolDes", "isShowLoading", "appType",
            "reqBody", "body", "submit", "id", "clinchId");
    private static final String[] PAY_TYPES = {"全款", "组合贷", "纯贷款"};
    private static final String[] ROLES = {"", "本人", "共有人", "委托人"};
    /** A deal's auditStatus as the older lists show it. */
    private static final String[] AUDITS = {"已通过", "审批中", "已驳回", "未提交"};

    private DealHandlers() {
    }

    static void register() {
        // earnest money
        StandIn.json(DEAL, 77001, DealHandlers::saveEarnest);
        StandIn.json(DEAL, 77004, DealHandlers::earnestList);
        StandIn.json(DEAL, 77041, DealHandlers::earnestDetail);
        StandIn.json(DEAL, 77002, DealHandlers::submitEarnest);
        StandIn.json(DEAL, 77050, DealHandlers::deleteEarnest);
        StandIn.json(DEAL, 77039, r -> closeEarnest(r, "4"));
        StandIn.json(DEAL, 77020, r -> closeEarnest(r, "5"));
        StandIn.json(DEAL, 77040, r -> attachments(r, earnest(r.field("id"))));
        StandIn.json(DEAL, 77019, r -> changeAttachments(r, earnest(r.field("id"))));
        // approvals of earnest money and deals
        StandIn.json(DEAL, 77068, DealHandlers::pendingApprovals);
        StandIn.json(DEAL, 77070, DealHandlers::approve);
        // deals
        StandIn.json(DEAL, 77021, r -> addDeal(r, null));
        StandIn.json(DEAL, 77003, r -> addDeal(r, earnest(r.field("depositId"))));
        StandIn.json(DEAL, 77022, DealHandlers::commission);
        StandIn.json(DEAL, 73048, DealHandlers::house);
        StandIn.json(DEAL, 77030, DealHandlers::dealList);
        StandIn.json(DEAL, 77154, DealHandlers::endedDeals);
        StandIn.json(DEAL, 77026, r -> withDeal(r, d -> back(r, record("clinchDetail", detail(d)))));
        StandIn.json(DEAL, 77075, r -> withDeal(r, d -> back(r, record("tradeHouseDetail", property(d)))));
        StandIn.json(DEAL, 77073, r -> withDeal(r, d -> back(r, record("clinchDetail", d))));
        StandIn.json(DEAL, 77074, r -> withDeal(r, d -> back(r, record("protocolDetail", agreement(d)))));
        StandIn.json(DEAL, 77078, r -> changeDeal(r));
        StandIn.json(DEAL, 77076, r -> changeDeal(r));
        StandIn.json(DEAL, 77077, r -> changeDeal(r));
        StandIn.json(DEAL, 77179, DealHandlers::submitDeal);
        StandIn.json(DEAL, 77169, DealHandlers::deleteDeal);
        StandIn.json(DEAL, 77093, DealHandlers::endDeal);
        StandIn.json(DEAL, 77090, DealHandlers::cancelDeal);
        StandIn.json(DEAL, 77031, r -> withDeal(r, d -> attachments(r, d)));
        StandIn.json(DEAL, 77033, r -> changeAttachments(r, deal(r.field("clinchId"))));
        // warrant steps
        StandIn.json(DEAL, 79003, DealHandlers::processes);
        StandIn.json(DEAL, 77110, r -> withDeal(r, d -> back(r, steps(d))));
        StandIn.json(DEAL, 77170, DealHandlers::startSteps);
        StandIn.json(DEAL, 77108, DealHandlers::completeStep);
        // money asked for on a deal
        StandIn.json(DEAL, 77118, r -> apply(r, "loans", "loanItemArray", "借款申请已提交"));
        StandIn.json(DEAL, 77176, r -> withDeal(r, d -> back(r, record("discountItemArray", charges(d, "discountItem")))));
        StandIn.json(DEAL, 77117, r -> apply(r, "discounts", "discountItemArray", "优惠申请已提交"));
        StandIn.json(DEAL, 77177, r -> withDeal(r, d -> back(r, record("chargebackItemArray", charges(d, "itemCode")))));
        StandIn.json(DEAL, 77092, DealHandlers::refundDeal);
        // what the deal screens look up
        StandIn.json("common.do", 17030, DealHandlers::dictionary);
        StandIn.json(OPERATOR, 13001, r -> back(r, record("empvolist", employees(r, u -> true))));
        StandIn.json(OPERATOR, 14005, DealHandlers::shops);
        StandIn.json(OPERATOR, 13005, r -> back(r, record("empvolist", employees(r, u -> String.valueOf(u.get("shop")).equals(r.field("shopId"))))));
        StandIn.json("yfh-oss/upload.do", 20001, DealHandlers::upload);
    }

    private static Store store() {
        return StandIn.store();
    }

    // ---- the agent, the company and their seed ----

    /** The agent of the envelope's session, else the one who logged in last; null when nobody did. */
    static Map<String, Object> agent(Req r) {
        Map<String, Object> session = store().get("session", r.envelope("sessionId"));
        if (session == null) {
            session = store().all("session").stream()
                    .max(Comparator.comparingLong(s -> ((Number) s.get("time")).longValue())).orElse(null);
        }
        Map<String, Object> user = session == null ? null : store().get("user", session.get("user"));
        if (user != null) {
            seed(user);
        }
        return user;
    }

    /** The company's first shop, warrant processes and ownership dictionary, when it has none. */
    static synchronized void seed(Map<String, Object> user) {
        Object company = user.get("company");
        if (store().first("shop", "company", company) == null) {
            store().put("shop", record("shopName", "总店", "company", company));
        }
        if (user.get("shop") == null) {
            user.put("shop", store().first("shop", "company", company).get("uuid"));
        }
        if (store().first("process", "company", company) == null) {
            store().put("process", record("processName", "一次性付款流程", "company", company, "steps", List.of(
                    record("stepName", "网签备案", "stepPlanDay", 3), record("stepName", "缴税过户", "stepPlanDay", 5),
                    record("stepName", "领取新证", "stepPlanDay", 7))));
            store().put("process", record("processName", "按揭贷款流程", "company", company, "steps", List.of(
                    record("stepName", "网签备案", "stepPlanDay", 3), record("stepName", "银行面签", "stepPlanDay", 5),
                    record("stepName", "贷款审批", "stepPlanDay", 15), record("stepName", "缴税过户", "stepPlanDay", 5),
                    record("stepName", "抵押放款", "stepPlanDay", 10))));
        }
        if (store().first("dictionary", "type", "HOUSE_OWNERSHIP") == null) {
            for (String name : new String[]{"商品房", "经济适用房", "房改房", "自建房", "小产权房"}) {
                store().put("dictionary", record("type", "HOUSE_OWNERSHIP", "code", name, "name", name));
            }
        }
    }

    private static String name(Object userId) {
        Map<String, Object> u = store().get("user", userId);
        return u == null ? "" : String.valueOf(u.get("real_name"));
    }

    /** "李明 总店": the agent and the agent's shop. */
    private static String nameAndShop(Object userId) {
        Map<String, Object> u = store().get("user", userId);
        Map<String, Object> shop = u == null ? null : store().get("shop", u.get("shop"));
        return name(userId) + (shop == null ? "" : " " + shop.get("shopName"));
    }

    // ---- earnest money ----

    private static Map<String, Object> earnest(Object id) {
        return store().get("earnest", id);
    }

    /** 77001 (AddSincerityGoldBean): a new earnest money, or a change of the one whose id is sent. */
    static Object saveEarnest(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        for (String[] need : new String[][]{{"customName", "请填写客户姓名"}, {"customPhone", "请填写客户电话"},
                {"houseId", "请选择关联房源"}, {"amount", "请填写诚意金"}, {"itentionPrice", "请填写意向成交价"}}) {
            if (empty(r.field(need[0]))) {
                return backFail(r, need[1]);
            }
        }
        if (number(r.field("amount")) >= number(r.field("itentionPrice")) * 10000) {
            return backFail(r, "诚意金不能等于或大于成交金额");
        }
        Map<String, Object> e = empty(r.field("id")) ? null : earnest(r.field("id"));
        if (!empty(r.field("id")) && e == null) {
            return backFail(r, "诚意金不存在");
        } else if (e != null && List.of("3", "4", "5").contains(e.get("status"))) {
            return backFail(r, "诚意金已结束，不能修改");
        }
        if (e == null) {
            e = record("creator", agent.get("uuid"), "company", agent.get("company"), "createTime", now(),
                    "payment", "0", "attachments", new ArrayList<>());
        }
        copy(r, e);
        Map<String, Object> house = store().get("house", r.field("houseId"));
        e.put("buildingName", house == null ? e.getOrDefault("buildingName", "") : house.getOrDefault("buildingName", ""));
        e.put("houseLocation", house == null ? e.getOrDefault("houseLocation", "") : location(house.get("houseLocation")));
        addAttachments(e, r.field("attachment"));
        boolean submit = "true".equals(r.field("submit"));
        e.put("status", submit ? "1" : "0");
        e.put("audit", submit ? "1" : "0");
        store().put("earnest", e);
        return done(r, record("id", e.get("uuid")), submit ? "提交成功" : "保存成功");
    }

    /** 77004 (EarnestMoneyListBean): filterType "0" the open ones, "1" the closed ones; a page of them. */
    static Object earnestList(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        List<String> states = "1".equals(r.field("filterType")) ? List.of("3", "4", "5") : List.of("0", "1", "2");
        String search = r.field("search", "");
        List<Map<String, Object>> found = store().find("earnest", e -> e.get("company").equals(agent.get("company"))
                && states.contains(e.get("status")) && matches(search, e, "customName", "customPhone", "buildingName"));
        List<Object> rows = new ArrayList<>();
        Page page = new Page(r, newestFirst(found));
        for (Map<String, Object> e : page.rows) {
            rows.add(record("id", e.get("uuid"), "customName", e.get("customName"), "customHeadImage", "",
                    "createTime", e.get("createTime"), "nameAndShop", nameAndShop(e.get("creator")), "amount", e.get("amount"),
                    "buildingName", e.get("buildingName"), "houseLocation", e.get("houseLocation")));
        }
        return back(r, record("depositList", rows, "total", found.size(), "currentPage", page.current));
    }

    /** 77041 (depositId): the earnest money as both detail screens and the deal form read it. */
    static Object earnestDetail(Req r) {
        Map<String, Object> e = earnest(r.field("depositId"));
        if (e == null) {
            return backFail(r, "诚意金不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>(e);
        d.remove("attachments");
        d.put("id", e.get("uuid"));
        d.put("createId", e.get("creator"));
        d.put("createName", name(e.get("creator")));
        d.put("payWayName", label(PAY_TYPES, e.get("payWay")));
        d.put("customAgent", e.get("creator"));
        d.put("customAgentName", name(e.get("creator")));
        d.put("linkCustomAgent", empty(e.get("linkCustomId")) ? "" : e.get("creator"));
        d.put("linkCustomAgentName", empty(e.get("linkCustomId")) ? "" : name(e.get("creator")));
        return back(r, record("depositDetail", d));
    }

    /** 77002 (id): a saved earnest money goes to approval. */
    static Object submitEarnest(Req r) {
        Map<String, Object> e = earnest(r.field("id"));
        if (e == null || !"0".equals(e.get("status"))) {
            return backFail(r, e == null ? "诚意金不存在" : "只有暂存的诚意金可以提交");
        }
        e.put("status", "1");
        e.put("audit", "1");
        return done(r, null, "提交成功");
    }

    /** 77050 (id): a saved earnest money is deleted. */
    static Object deleteEarnest(Req r) {
        Map<String, Object> e = earnest(r.field("id"));
        if (e == null || !"0".equals(e.get("status"))) {
            return backFail(r, e == null ? "诚意金不存在" : "只有暂存的诚意金可以删除");
        }
        store().remove("earnest", e.get("uuid"));
        return done(r, null, "删除成功");
    }

    /**
     * 77039 (id, reason) turns an approved earnest money invalid, while it is unpaid; 77020 (id,
     * reason, refundAmount) refunds a paid one, at most its amount.
     */
    static Object closeEarnest(Req r, String status) {
        Map<String, Object> e = earnest(r.field("id"));
        boolean refund = "5".equals(status);
        if (e == null) {
            return backFail(r, "诚意金不存在");
        } else if (!"2".equals(e.get("status")) || !(refund ? "1" : "0").equals(e.get("payment"))) {
            return backFail(r, refund ? "只有已收款的诚意金可以退单" : "只有未收款的诚意金可以转无效");
        } else if (empty(r.field("reason"))) {
            return backFail(r, refund ? "请填写退单原因" : "请填写转无效原因");
        } else if (refund && (number(r.field("refundAmount")) <= 0 || number(r.field("refundAmount")) > number(e.get("amount")))) {
            return backFail(r, "退款金额应大于0且不超过诚意金");
        }
        e.put("status", status);
        e.put("reason", r.field("reason"));
        if (refund) {
            e.put("refundAmount", r.field("refundAmount"));
        }
        return done(r, null, refund ? "退单成功" : "已转无效");
    }

    // ---- approvals ----

    /** 77068 (NewSubEarnestListBean): the company's earnest money and deals waiting for approval. */
    static Object pendingApprovals(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        String search = r.field("search", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (String kind : new String[]{"earnest", "deal"}) {
            String field = "earnest".equals(kind) ? "status" : "auditStatus";
            for (Map<String, Object> x : store().find(kind, x -> x.get("company").equals(agent.get("company"))
                    && "1".equals(x.get(field)) && matches(search, x, "customName", "buildingName"))) {
                Map<String, Object> row = new LinkedHashMap<>(x);
                row.put("kind", kind);
                found.add(row);
            }
        }
        Page page = new Page(r, newestFirst(found));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> x : page.rows) {
            boolean isDeal = "deal".equals(x.get("kind"));
            rows.add(record("auditId", x.get("kind") + "-" + x.get("uuid"), "businessId", x.get("uuid"),
                    "clinchId", isDeal ? x.get("uuid") : "", "customId", x.get("customId"), "customName", x.get("customName"),
                    "customHeadImage", "", "houseId", x.get("houseId"), "buildingName", x.get("buildingName"),
                    "createTime", x.get("createTime"), "dynatown", nameAndShop(x.get("creator")), "agentId", x.get("creator"),
                    "itemName", isDeal ? "成交审核" : "诚意金审核",
                    "persent", isDeal ? x.get("tradePrice") + "万元" : x.get("amount") + "元",
                    "hasDay", days(x.get("createTime"), 3), "remark", x.getOrDefault("remarkContent", "")));
        }
        return back(r, record("subordinateDealList", rows, "total", found.size(), "currentPage", page.current));
    }

    /** 77070 (id "earnest-…"/"deal-…", status "1" agree, "2" refuse, remark): a manager's decision. */
    static Object approve(Req r) {
        Map<String, Object> agent = agent(r);
        String[] id = r.field("id", "").split("-", 2);
        Map<String, Object> x = id.length < 2 ? null : store().get(id[0], id[1]);
        boolean isDeal = "deal".equals(id[0]);
        if (agent == null || !"1".equals(agent.get("is_admin"))) {
            return backFail(r, "没有审批权限");
        } else if (x == null || !"1".equals(x.get(isDeal ? "auditStatus" : "status"))) {
            return backFail(r, "没有待审批的记录");
        }
        boolean agree = "1".equals(r.field("status"));
        if (!agree && !"2".equals(r.field("status"))) {
            return backFail(r, "请选择审批结果");
        }
        if (isDeal) {
            x.put("auditStatus", agree ? "0" : "2");
            x.put("handleStatus", agree ? "2" : "0");
        } else {
            x.put("status", agree ? "2" : "0");
            x.put("audit", agree ? "3" : "2");
        }
        x.put("approvalRemark", r.field("remark", ""));
        return done(r, null, agree ? "审批通过" : "已驳回");
    }

    // ---- deals ----

    private static Map<String, Object> deal(Object id) {
        return store().get("deal", id);
    }

    private interface DealAnswer {
        Object answer(Map<String, Object> deal) throws Exception;
    }

    private static Object withDeal(Req r, DealAnswer a) throws Exception {
        Map<String, Object> d = deal(r.field("clinchId"));
        return d == null ? backFail(r, "成交不存在") : a.answer(d);
    }

    /** 77021 (NewDealBean), or 77003 with the earnest money (depositId) that turns into this deal. */
    static Object addDeal(Req r, Map<String, Object> deposit) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        } else if (r.protocol == 77003 && (deposit == null || !"2".equals(deposit.get("status")))) {
            return backFail(r, "只有审批通过的诚意金可以转成交");
        }
        for (String[] need : new String[][]{{"customName", "请添加客户"}, {"ownerName", "请输入卖方姓名"},
                {"tradePrice", "请输入成交金额"}, {"processId", "请选择权证流程"}, {"warrants", "请选择权证负责人"}}) {
            if (empty(r.field(need[0]))) {
                return backFail(r, need[1]);
            }
        }
        Map<String, Object> process = store().get("process", r.field("processId"));
        if (process == null) {
            return backFail(r, "权证流程不存在");
        }
        boolean submit = "true".equals(r.field("submit"));
        Map<String, Object> d = record("creator", agent.get("uuid"), "company", agent.get("company"), "createTime", now(),
                "status", "0", "auditStatus", submit ? "1" : "3", "handleStatus", submit ? "1" : "0", "hasCharge", false,
                "attachments", new ArrayList<>());
        copy(r, d);
        if (deposit != null) {
            d.put("depositId", deposit.get("uuid"));
            if (empty(d.get("houseId"))) {
                d.put("houseId", deposit.get("houseId"));
            }
            deposit.put("status", "3");
        }
        d.put("steps", newSteps(process, String.valueOf(d.get("contractDateStr"))));
        addAttachments(d, r.field("contractResource"));
        store().put("deal", d);
        return done(r, record("clinchId", d.get("uuid")), submit ? "提交成功" : "保存成功");
    }

    /** 73048 (houseId): the house of a deal (a "house" record, read under HouseItemBean's names). */
    static Object house(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        if (h == null) {
            return backFail(r, "房源不存在");
        }
        Map<String, Object> data = record("houseId", h.get("uuid"));
        for (String key : new String[]{"buildingName", "address", "buildingArea", "ownership", "certificatesDate",
                "contactNumber", "ownerCardNo", "agent"}) {
            data.put(key, h.getOrDefault(key, ""));
        }
        data.put("ownerName", h.getOrDefault("contact", ""));
        data.put("agentName", name(h.get("agent")));
        data.put("headPicture", String.valueOf(h.getOrDefault("pictures", "")).split(",")[0]);
        data.put("location", location(h.get("houseLocation")));
        return back(r, record("data", data));
    }

    /** 77022 (tradePrice 万元): the commissions, 1% of the price from each side, in 元. */
    static Object commission(Req r) {
        double price = number(r.field("tradePrice")) * 10000;
        String each = String.format("%.2f", price * 0.01);
        return back(r, record("ownerCommission", each, "customCommission", each));
    }

    /**
     * 77030 (SignDealListBean): the company's running deals, filtered by employee, search and
     * filterType "2" 审批中, "3" 已驳回, "4" 已通过 (the older list's states; "0" and "1", which the newer
     * list always sends, are all running deals); a page.
     */
    static Object dealList(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        String search = r.field("search", "");
        String employee = r.field("filterEmployeeId", "");
        String audit = label(new String[]{"", "", "1", "2", "0"}, r.field("filterType", "0"));
        List<Map<String, Object>> found = store().find("deal", d -> d.get("company").equals(agent.get("company"))
                && "0".equals(d.get("status")) && (employee.isEmpty() || employee.equals(d.get("creator")))
                && (audit.isEmpty() || audit.equals(d.get("auditStatus")))
                && matches(search, d, "customName", "customPhone", "buildingName"));
        Page page = new Page(r, newestFirst(found));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : page.rows) {
            rows.add(record("clinchId", d.get("uuid"), "customId", d.get("customId"), "customName", d.get("customName"),
                    "customImage", "", "houseId", d.get("houseId"), "buildingName", d.get("buildingName"),
                    "createTime", d.get("createTime"), "createId", d.get("creator"), "nameAndShop", nameAndShop(d.get("creator")),
                    "handleStatus", d.get("handleStatus"), "status", d.get("status"), "hasCharge", d.get("hasCharge"),
                    "percent", percent(d), "remainDay", remainDays(d), "id", d.get("uuid"), "wechatNo", wechat(d),
                    "newStatus", label(AUDITS, d.get("auditStatus")), "cooperationCommission", ""));
        }
        return back(r, record("clinchList", rows, "total", found.size(), "currentPage", page.current));
    }

    /**
     * 77154 (DealEndBean): filterType "2" the rejected deals, "5" the ended and the stopped ones,
     * "1" the ended, "0" the stopped; "6", "3", "4" rentals, which these deals are not. Filtered by
     * creator (createId), search and creation date (beginDate..endDate).
     */
    static Object endedDeals(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        String type = r.field("filterType", "");
        Predicate<Map<String, Object>> state = "2".equals(type) ? d -> "2".equals(d.get("auditStatus"))
                : "5".equals(type) ? d -> List.of("1", "2").contains(d.get("status"))
                : "1".equals(type) ? d -> "1".equals(d.get("status"))
                : "0".equals(type) ? d -> "2".equals(d.get("status")) : d -> false;
        String creator = r.field("createId", "");
        String begin = r.field("beginDate", "");
        String end = r.field("endDate", "");
        List<Map<String, Object>> found = store().find("deal", d -> d.get("company").equals(agent.get("company"))
                && state.test(d) && (creator.isEmpty() || creator.equals(d.get("creator")))
                && matches(r.field("search", ""), d, "customName", "buildingName")
                && (begin.isEmpty() || String.valueOf(d.get("createTime")).compareTo(begin) >= 0)
                && (end.isEmpty() || String.valueOf(d.get("createTime")).substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0));
        Page page = new Page(r, newestFirst(found));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> d : page.rows) {
            rows.add(record("customId", d.get("customId"), "customName", d.get("customName"), "customPicture", "",
                    "agent", name(d.get("creator")), "buildingName", d.get("buildingName"), "houseLocation", d.get("location"),
                    "tradePrice", number(d.get("tradePrice")) * 10000, "endTime", d.getOrDefault("endTime", d.get("createTime")),
                    "clinchId", d.get("uuid"), "wechatCode", wechat(d), "logTime", d.getOrDefault("endTime", d.get("createTime")),
                    "logContent", "2".equals(d.get("auditStatus")) ? "已驳回" : ("1".equals(d.get("status")) ? "已结盘" : "已终止：" + d.get("reason")),
                    "houseNo", "", "cooperationCommission", ""));
        }
        return back(r, record("data", rows, "total", found.size(), "currentPage", page.current));
    }

    /** The WeChat code of the deal's customer, or "". */
    private static Object wechat(Map<String, Object> d) {
        Map<String, Object> c = store().get("customer", d.get("customId"));
        return c == null ? "" : c.getOrDefault("wechatCode", "");
    }

    /** The signed deal as its detail screen reads it (NewSignDetailBackBean.clinchDetail): labels, not codes. */
    private static Map<String, Object> detail(Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.remove("steps");
        m.remove("attachments");
        m.put("clinchId", d.get("uuid"));
        m.put("createId", d.get("creator"));
        m.put("createName", name(d.get("creator")));
        m.put("customJson", person(d.get("customId"), d.get("customName"), d.get("customPhone"), d.get("customCardNo"),
                label(ROLES, d.get("buyerType"))));
        m.put("relationCustomJson", relation(d, label(ROLES, d.get("relationCustomType"))));
        m.put("sellerType", label(ROLES, d.get("sellerType")));
        m.put("buyerOwnerName", name(d.get("buyerOwner")));
        m.put("sellerOwnerName", name(d.get("sellerOwner")));
        m.put("payType", label(PAY_TYPES, d.get("payType")));
        m.put("vat", "1".equals(d.get("vat")) ? "有" : "无");
        m.put("personalTax", "1".equals(d.get("personalTax")) ? "有" : "无");
        m.put("warrantsName", name(d.get("warrants")));
        Map<String, Object> process = store().get("process", d.get("processId"));
        m.put("processName", process == null ? "" : process.get("processName"));
        m.put("contractDate", d.get("contractDateStr"));
        m.put("appointedTime", d.get("appointedTimeStr"));
        m.put("certificatesDate", d.get("certificatesDateStr"));
        m.put("remainDay", String.valueOf(remainDays(d)));
        return m;
    }

    /** The property, seller and buyer as the property and change screens read them: codes. */
    private static Map<String, Object> property(Map<String, Object> d) {
        Map<String, Object> m = record("id", d.get("uuid"), "clinchId", d.get("uuid"), "houseId", d.get("houseId"),
                "buildingName", d.get("buildingName"), "location", d.get("location"), "address", d.get("address"),
                "area", d.get("area"), "ownership", d.get("ownership"), "certificatesDate", d.get("certificatesDateStr"),
                "isBorrow", d.get("isBorrow"), "borrowAmount", d.get("borrowAmount"), "headPicture", d.get("headPicture"),
                "ownerName", d.get("ownerName"), "contactNumber", d.get("contactNumber"), "sellerCardNo", d.get("sellerCardNo"),
                "sellerType", d.get("sellerType"), "sellerOwner", d.get("sellerOwner"), "sellerOwnerName", name(d.get("sellerOwner")),
                "customId", d.get("customId"), "buyerOwner", d.get("buyerOwner"), "buyerOwnerName", name(d.get("buyerOwner")),
                "relationCustomId", d.get("relationCustomId"), "relationCustomOwner", d.get("buyerOwner"),
                "relationCustomOwnerName", name(d.get("buyerOwner")), "auditStatus", d.get("auditStatus"), "status", d.get("status"),
                "createId", d.get("creator"), "createName", name(d.get("creator")));
        m.put("customJson", person(d.get("customId"), d.get("customName"), d.get("customPhone"), d.get("customCardNo"), d.get("buyerType")));
        m.put("relationCustomJson", relation(d, d.get("relationCustomType")));
        return m;
    }

    private static Map<String, Object> person(Object id, Object name, Object phone, Object cardNo, Object type) {
        return record("id", id == null ? "" : id, "customName", name, "customPhone", phone, "cardNo", cardNo,
                "buyerType", type == null ? "" : type, "headPicture", "");
    }

    /** The related customer (a customer record of that id, when there is one), or an empty one. */
    private static Map<String, Object> relation(Map<String, Object> d, Object type) {
        if (empty(d.get("relationCustomId"))) {
            return person("", "", "", "", "");
        }
        Map<String, Object> c = store().get("customer", d.get("relationCustomId"));
        return person(d.get("relationCustomId"), c == null ? "关联客户" : c.getOrDefault("customName", ""),
                c == null ? "" : c.getOrDefault("customPhone", ""), d.get("relationCustomCardNo"), type);
    }

    private static Map<String, Object> agreement(Map<String, Object> d) {
        return record("id", d.get("uuid"), "clinchId", d.get("uuid"), "status", d.get("status"), "processId", d.get("processId"),
                "warrants", d.get("warrants"), "sellerCommission", d.get("sellerCommission"),
                "sellerCommissionPayer", d.get("sellerCommissionPayer"), "buyerCommission", d.get("buyerCommission"),
                "buyerCommissionPayer", d.get("buyerCommissionPayer"), "agencyMortgageFee", d.get("agencyMortgageFee"),
                "agencyMortgageFeePayer", d.get("agencyMortgageFeePayer"), "agencyTransferFee", d.get("agencyTransferFee"),
                "agencyTransferFeePayer", d.get("agencyTransferFeePayer"), "contractDate", d.getOrDefault("contractDateStr", ""),
                "appointedTime", d.getOrDefault("appointedTimeStr", ""));
    }

    /**
     * 77078 (property, seller and buyer), 77076 (trade elements), 77077 (warrant process and
     * brokerage): what was sent replaces the deal's fields, while the deal is a draft or was
     * rejected; a new process restarts the steps, while no step was started.
     */
    static Object changeDeal(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        if (d == null) {
            return backFail(r, "成交不存在");
        } else if (r.protocol != 77077 && (!"0".equals(d.get("status")) || !List.of("2", "3").contains(d.get("auditStatus")))) {
            return backFail(r, "当前状态不能修改");
        }
        Object process = d.get("processId");
        if (r.protocol == 77077) {
            if (store().get("process", r.field("processId")) == null) {
                return backFail(r, "权证流程不存在");
            } else if (!r.field("processId").equals(process) && List.of("3", "4").contains(d.get("handleStatus"))) {
                return backFail(r, "权证已开始办理，不能更换流程");
            }
        }
        copy(r, d);
        if (!String.valueOf(process).equals(String.valueOf(d.get("processId")))) {
            d.put("steps", newSteps(store().get("process", d.get("processId")), String.valueOf(d.get("contractDateStr"))));
        }
        if (r.protocol != 77077 && "true".equals(r.field("submit"))) {
            d.put("auditStatus", "1");
            d.put("handleStatus", "1");
        }
        return done(r, null, "修改成功");
    }

    /** 77179 (clinchId): a draft or a rejected deal goes to approval. */
    static Object submitDeal(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        if (d == null || !List.of("2", "3").contains(d.get("auditStatus"))) {
            return backFail(r, d == null ? "成交不存在" : "成交已提交审批");
        }
        d.put("auditStatus", "1");
        d.put("handleStatus", "1");
        return done(r, null, "提交成功");
    }

    /** 77169 (clinchId): a draft or rejected deal is deleted; its earnest money is approved again. */
    static Object deleteDeal(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        if (d == null || !List.of("2", "3").contains(d.get("auditStatus"))) {
            return backFail(r, d == null ? "成交不存在" : "审批中或已通过的成交不能删除");
        }
        store().remove("deal", d.get("uuid"));
        Map<String, Object> deposit = earnest(d.get("depositId"));
        if (deposit != null && "3".equals(deposit.get("status"))) {
            deposit.put("status", "2");
        }
        return done(r, null, "删除成功");
    }

    /** 77093 (clinchId): an approved running deal ends (结盘). */
    static Object endDeal(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        if (d == null || !"0".equals(d.get("status")) || !"0".equals(d.get("auditStatus"))) {
            return backFail(r, d == null ? "成交不存在" : "只有审批通过、进行中的成交可以结盘");
        }
        d.put("status", "1");
        d.put("endTime", now());
        return done(r, null, "结盘成功");
    }

    /** 77090 (clinchId, type, reason): a running deal is stopped (转无效 or 退单) for the reason given. */
    static Object cancelDeal(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        if (d == null || !"0".equals(d.get("status"))) {
            return backFail(r, d == null ? "成交不存在" : "成交已结束");
        } else if (empty(r.field("reason"))) {
            return backFail(r, "请填写原因");
        }
        d.put("status", "2");
        d.put("reason", r.field("reason"));
        d.put("endTime", now());
        return done(r, null, "操作成功");
    }

    /** 77092 (SignRefundBean): the charges chosen are refunded and the deal stops. */
    static Object refundDeal(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        JsonElement items = r.req.get("backArray");
        if (d == null || !"0".equals(d.get("status"))) {
            return backFail(r, d == null ? "成交不存在" : "成交已结束");
        } else if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            return backFail(r, "请选择退款项目");
        }
        addTo(d, "refunds", record("items", items.toString(), "amount", r.field("buyServicePrice", ""),
                "remark", r.field("remark", ""), "time", now()));
        d.put("status", "2");
        d.put("reason", r.field("remark", ""));
        d.put("endTime", now());
        return done(r, null, "退单成功");
    }

    /** 77118 (NewBorrowBean.loanItemArray) and 77117 (.discountItemArray): what is asked for is kept on the deal. */
    static Object apply(Req r, String list, String items, String msg) {
        Map<String, Object> d = deal(r.field("clinchId"));
        JsonElement chosen = r.req.get(items);
        if (d == null) {
            return backFail(r, "成交不存在");
        } else if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) {
            return backFail(r, "请选择项目");
        }
        double total = 0;
        for (JsonElement e : chosen.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            double amount = number(string(o.get(o.has("loanAmount") ? "loanAmount" : "discountPrice")));
            if (amount <= 0) {
                return backFail(r, "请输入金额");
            }
            total += amount;
        }
        addTo(d, list, record("items", chosen.toString(), "total", String.format("%.2f", total),
                "remark", r.field("remark", ""), "time", now()));
        return done(r, null, msg);
    }

    /** The deal's charges with an amount, each with its code under codeName, its payer and select false. */
    private static List<Object> charges(Map<String, Object> d, String codeName) {
        List<Object> out = new ArrayList<>();
        String[][] all = {{"sellerCommission", "卖方佣金"}, {"buyerCommission", "买方佣金"}, {"agencyMortgageFee", "代办按揭费"},
                {"agencyTransferFee", "代办过户费"}, {"evaluationFee", "评估费"}};
        for (String[] c : all) {
            if (number(d.get(c[0])) > 0) {
                Object payer = d.get(c[0] + "Payer");
                out.add(record(codeName, c[0], "itemName", c[1], "amount", d.get(c[0]), "payer",
                        payer == null ? ("buyerCommission".equals(c[0]) ? "2" : "1") : payer, "select", false));
            }
        }
        return out;
    }

    // ---- warrant steps ----

    /** 79003: the company's warrant processes. */
    static Object processes(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> p : store().where("process", "company", agent.get("company"))) {
            rows.add(record("id", p.get("uuid"), "processName", p.get("processName")));
        }
        return back(r, record("data", rows));
    }

    /** The process's steps, each planned to end its working days after the one before, from the signing date. */
    @SuppressWarnings("unchecked")
    private static List<Object> newSteps(Map<String, Object> process, String start) {
        List<Object> steps = new ArrayList<>();
        Calendar at = Calendar.getInstance();
        try {
            at.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(start));
        } catch (ParseException e) {
            // no signing date yet: planned from today
        }
        int n = 0;
        for (Map<String, Object> s : (List<Map<String, Object>>) process.get("steps")) {
            addWorkingDays(at, ((Number) s.get("stepPlanDay")).intValue());
            steps.add(record("stepId", String.valueOf(++n), "stepName", s.get("stepName"), "stepPlanDay", String.valueOf(s.get("stepPlanDay")),
                    "stepPlanFinishTime", new SimpleDateFormat("yyyy-MM-dd").format(at.getTime()), "stepStatus", "0",
                    "delayInfoList", new ArrayList<>()));
        }
        return steps;
    }

    /** Moves the day on by that many working days (Saturdays and Sundays not counted). */
    static void addWorkingDays(Calendar at, int days) {
        while (days > 0) {
            at.add(Calendar.DATE, 1);
            int w = at.get(Calendar.DAY_OF_WEEK);
            days -= w == Calendar.SATURDAY || w == Calendar.SUNDAY ? 0 : 1;
        }
    }

    /** 77110 (clinchId): warrantStatus "1" while handled, "2" when done, "0" before; and the steps. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> steps(Map<String, Object> d) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) d.get("steps")) {
            Map<String, Object> row = new LinkedHashMap<>(s);
            row.put("clinchId", d.get("uuid"));
            rows.add(row);
        }
        String status = "3".equals(d.get("handleStatus")) ? "1" : "4".equals(d.get("handleStatus")) ? "2" : "0";
        return record("warrantStatus", status, "stepList", rows);
    }

    /** 77170 (clinchId): an approved deal's warrants start; its first step is in progress. */
    @SuppressWarnings("unchecked")
    static Object startSteps(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        if (d == null || !"0".equals(d.get("auditStatus")) || !"2".equals(d.get("handleStatus"))) {
            return backFail(r, d == null ? "成交不存在" : "成交未审批通过或已开始办理");
        }
        d.put("handleStatus", "3");
        List<Map<String, Object>> steps = (List<Map<String, Object>>) d.get("steps");
        if (!steps.isEmpty()) {
            steps.get(0).put("stepStatus", "2");
        }
        return done(r, null, "开始办理");
    }

    /** 77108 (clinchId, stepId): the step in progress is done and the next one starts; the last ends the warrants. */
    @SuppressWarnings("unchecked")
    static Object completeStep(Req r) {
        Map<String, Object> d = deal(r.field("clinchId"));
        if (d == null || !"3".equals(d.get("handleStatus"))) {
            return backFail(r, d == null ? "成交不存在" : "权证未在办理中");
        }
        List<Map<String, Object>> steps = (List<Map<String, Object>>) d.get("steps");
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).get("stepId").equals(r.field("stepId"))) {
                if (!"2".equals(steps.get(i).get("stepStatus"))) {
                    return backFail(r, "只能完成正在办理的进度");
                }
                steps.get(i).put("stepStatus", "1");
                if (i + 1 < steps.size()) {
                    steps.get(i + 1).put("stepStatus", "2");
                } else {
                    d.put("handleStatus", "4");
                }
                return done(r, null, "进度已完成");
            }
        }
        return backFail(r, "进度不存在");
    }

    private static int percent(Map<String, Object> d) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> steps = (List<Map<String, Object>>) d.get("steps");
        long doneSteps = steps.stream().filter(s -> "1".equals(s.get("stepStatus"))).count();
        return steps.isEmpty() ? 0 : (int) (doneSteps * 100 / steps.size());
    }

    // ---- attachments ----

    /** 77040 / 77031: {images: [{id, resourcePath}]}. */
    static Object attachments(Req r, Map<String, Object> x) {
        return x == null ? backFail(r, "记录不存在") : back(r, record("images", x.get("attachments")));
    }

    /** 77019 / 77033 (ContractAttachmentBean): the addresses sent are added, deleteIds removed. */
    @SuppressWarnings("unchecked")
    static Object changeAttachments(Req r, Map<String, Object> x) {
        if (x == null) {
            return backFail(r, "记录不存在");
        }
        JsonElement delete = r.req.get("deleteIds");
        List<String> ids = new ArrayList<>();
        if (delete != null && delete.isJsonArray()) {
            delete.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        }
        ((List<Map<String, Object>>) x.get("attachments")).removeIf(a -> ids.contains(String.valueOf(a.get("id"))));
        addAttachments(x, r.field("attachment", r.field("contractResource")));
        return done(r, null, "保存成功");
    }

    @SuppressWarnings("unchecked")
    private static void addAttachments(Map<String, Object> x, String paths) {
        if (empty(paths)) {
            return;
        }
        for (String path : paths.split(",")) {
            ((List<Object>) x.get("attachments")).add(record("id", store().newId(), "resourcePath", path));
        }
    }

    // ---- what the screens look up ----

    /** common.do 17030 (type): {dataList: [{code, name}]} of that dictionary. */
    static Object dictionary(Req r) {
        agent(r);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> e : store().where("dictionary", "type", r.field("type"))) {
            rows.add(record("code", e.get("code"), "name", e.get("name")));
        }
        return back(r, record("dataList", rows));
    }

    /** The agent's colleagues (13001) or a shop's (13005), as EmployeeBackBean's empvolist. */
    private static List<Object> employees(Req r, Predicate<Map<String, Object>> which) {
        Map<String, Object> agent = agent(r);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> u : store().find("user", u -> agent != null && u.get("company").equals(agent.get("company")))) {
            if (which.test(u)) {
                Map<String, Object> shop = store().get("shop", u.get("shop"));
                rows.add(record("id", u.get("uuid"), "realName", u.get("real_name"), "phoneNo", u.get("phone_no"),
                        "headerImgUrl", u.get("header_img_url"), "shopName", shop == null ? "" : shop.get("shopName"),
                        "roleName", "1".equals(u.get("is_admin")) ? "店长" : "经纪人"));
            }
        }
        return rows;
    }

    /** 14005: the company's shops. */
    static Object shops(Req r) {
        Map<String, Object> agent = agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> s : store().where("shop", "company", agent.get("company"))) {
            rows.add(record("id", s.get("uuid"), "shopName", s.get("shopName")));
        }
        return back(r, record("shops", rows));
    }

    /**
     * yfh-oss/upload.do 20001: each file part is kept (served back at its address); {files:
     * {uploadImages|vedio: [addresses]}} in their order.
     */
    static Object upload(Req r) {
        Map<String, List<Object>> files = new LinkedHashMap<>();
        for (int i = 0; i < r.fileParts.size(); i++) {
            String[] part = r.fileParts.get(i);
            String name = part[1];
            Map<String, Object> u = store().put("upload", record("name", name, "field", part[0], "data", r.fileBytes.get(i)));
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            files.computeIfAbsent(part[0], k -> new ArrayList<>()).add(StandIn.address() + "/files/" + u.get("uuid") + ext);
        }
        return files.isEmpty() ? backFail(r, "没有文件") : back(r, record("files", files));
    }

    // ---- helpers ----

    /** Copies the request bean's values (those of a CommonBody's body too) into the record. */
    private static void copy(Req r, Map<String, Object> into) {
        List<JsonObject> sources = new ArrayList<>();
        sources.add(r.req);
        if (r.req.has("body") && r.req.get("body").isJsonObject()) {
            sources.add(r.req.getAsJsonObject("body"));
        }
        for (JsonObject o : sources) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!NOT_DATA.contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                    into.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    static void addTo(Map<String, Object> x, String list, Map<String, Object> item) {
        @SuppressWarnings("unchecked")
        List<Object> l = (List<Object>) x.computeIfAbsent(list, k -> new ArrayList<>());
        l.add(item);
    }

    /** A BackResult with result 1, this paramBody and this message. */
    static Object done(Req r, Object body, String msg) {
        Map<String, Object> m = back(r, body);
        m.put("resultDesc", msg);
        return m;
    }

    static boolean matches(String search, Map<String, Object> x, String... fields) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (String.valueOf(x.get(f)).contains(search)) {
                return true;
            }
        }
        return false;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l) {
        l.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("createTime")))
                .thenComparing(x -> Long.parseLong(String.valueOf(x.get("uuid")).replaceAll("\\D", "0"))).reversed());
        return l;
    }

    /** One page of rows from pageSize and currentPage (1 and 10 when not sent). */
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

    private static String label(String[] labels, Object code) {
        try {
            return labels[Integer.parseInt(String.valueOf(code))];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Days left until the appointed date (today when there is none). */
    private static long remainDays(Map<String, Object> d) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(d.get("appointedTimeStr")));
            return Math.max(0, (end.getTime() - System.currentTimeMillis()) / 86400000L + 1);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Days left of an approval's days from its creation time. */
    private static String days(Object created, int limit) {
        try {
            long passed = (System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(created)).getTime()) / 86400000L;
            return String.valueOf(Math.max(0, limit - passed));
        } catch (ParseException e) {
            return String.valueOf(limit);
        }
    }

    /** A house location "栋,单元,楼,室", or "" for one in another form. */
    private static String location(Object location) {
        return location != null && String.valueOf(location).split(",").length == 4 ? String.valueOf(location) : "";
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

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
