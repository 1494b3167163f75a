/*
 * Server stand-in: the work tab's paths. The work report: an agent's first day of work,
 * the agents to choose from, one day's report of an agent (computed from the houses, customers and
 * follow-ups the agent made that day, the owner information the agent looked at and the content
 * the agent added: "work_report" records). The day's customers of a shop (taken to view, visited,
 * added). The company's latest states (computed from its houses, follow-ups, customers and deals;
 * their likes are "state_like" records, their replies "state_reply"). The small assistant's
 * reminders, the login security assistant (the account's "device_auth" records, granted or refused
 * here), the deals' warrant list and the money records of earnest money and deals.
 *
 * Records follow stubs/server/KINDS.md; the agent is the one of the request (DealHandlers.agent).
 */
package standin;

import static standin.StandIn.back;
import static standin.StandIn.backFail;
import static standin.Store.record;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class WorkHandlers {
    private static final String WORK = "msg/message.do";
    private static final List<String> VISITS = List.of("3", "12");
    private static final List<String> VIEWINGS = List.of("1", "13");
    private static final Map<String, String> PUBLISH_TYPES = Map.of("100801", "住宅", "100802", "别墅", "100803", "商铺",
            "100804", "写字楼", "100807", "车位");

    private WorkHandlers() {
    }

    static void register() {
        // the work report
        StandIn.json(WORK, 30100, r -> withAgent(r, a -> back(r, record("initTime", day(firstWork(a))))));
        StandIn.json(WORK, 30092, WorkHandlers::employees);
        StandIn.json(WORK, 30090, r -> withAgent(r, a -> report(r, store().get("user", r.field("sendUserId")))));
        StandIn.json(WORK, 30091, r -> withAgent(r, a -> report(r, a)));
        StandIn.json(WORK, 30096, WorkHandlers::addReport);
        // the day's customers
        StandIn.json("operator/operator.do", 14012, WorkHandlers::shops);
        StandIn.json(WORK, 30120, WorkHandlers::dayList);
        // latest states
        StandIn.json(WORK, 30046, WorkHandlers::states);
        StandIn.json(WORK, 30054, r -> withAgent(r, a -> withState(r, a, s -> back(r, record("messageDetail", s)))));
        StandIn.json(WORK, 30049, WorkHandlers::like);
        StandIn.json(WORK, 30050, WorkHandlers::reply);
        StandIn.json(WORK, 30055, WorkHandlers::unread);
        // assistants
        StandIn.json(WORK, 30081, WorkHandlers::reminders);
        StandIn.json(WORK, 30128, WorkHandlers::logins);
        StandIn.json("yfh-agency/agency.do", 11007, WorkHandlers::authorize);
        // deals
        StandIn.json("transaction/deal.do", 77107, WorkHandlers::warrants);
        StandIn.json(WORK, 30127, WorkHandlers::money);
    }

    private static Store store() {
        return StandIn.store();
    }

    private interface AgentAnswer {
        Object answer(Map<String, Object> agent) throws Exception;
    }

    private static Object withAgent(Req r, AgentAnswer then) throws Exception {
        Map<String, Object> agent = DealHandlers.agent(r);
        return agent == null ? backFail(r, "请先登录") : then.answer(agent);
    }

    // ---- the work report ----

    /** When the agent first worked: the earliest record the agent made, else now. */
    private static long firstWork(Map<String, Object> a) {
        long first = System.currentTimeMillis();
        for (Map<String, Object> x : mine(a)) {
            long t = ms(x.get("createTime"));
            first = t > 0 ? Math.min(first, t) : first;
        }
        return first;
    }

    /** The agent's houses, customers, follow-ups and added content. */
    private static List<Map<String, Object>> mine(Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String kind : new String[]{"house", "customer", "follow", "work_report"}) {
            out.addAll(store().where(kind, "agent", a.get("uuid")));
        }
        return out;
    }

    /** 30092: the agents of the company. */
    private static Object employees(Req r) throws Exception {
        return withAgent(r, a -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> u : store().where("user", "company", a.get("company"))) {
                rows.add(record("id", u.get("uuid"), "agentName", str(u.get("real_name")), "headImage", str(u.get("header_img_url"))));
            }
            return back(r, record("employeeList", rows));
        });
    }

    /**
     * 30090 (sendUserId, date) and 30091 (date, the agent's own): what the agent did that day
     * (workMessageList), claimed (claimMessageList: nothing here records claims) and looked at of
     * owners' information (lookCoreMessageList), newest first.
     */
    private static Object report(Req r, Map<String, Object> u) {
        if (u == null) {
            return backFail(r, "经纪人不存在");
        }
        String date = r.field("date", day(System.currentTimeMillis()));
        Predicate<Object> onDate = t -> day(t).equals(date);
        List<Map<String, Object>> work = new ArrayList<>();
        for (Map<String, Object> h : store().where("house", "agent", u.get("uuid"))) {
            if (onDate.test(h.get("createTime"))) {
                work.add(item(h.get("createTime"), "1", "新增房源", "", h, null));
            }
        }
        for (Map<String, Object> c : store().where("customer", "agent", u.get("uuid"))) {
            if (onDate.test(c.get("createTime"))) {
                work.add(item(c.get("createTime"), "6", "新增客户", "", null, c));
            }
        }
        for (Map<String, Object> f : store().where("follow", "agent", u.get("uuid"))) {
            if (onDate.test(f.get("followDate"))) {
                String mode = str(f.get("followMode"));
                Map<String, Object> c = store().get("customer", f.get("customer"));
                if (c != null) {
                    work.add(item(f.get("followDate"), VISITS.contains(mode) ? "7" : VIEWINGS.contains(mode) ? "10" : "8",
                            VISITS.contains(mode) ? "客户回访" : VIEWINGS.contains(mode) ? "客户带看" : "客户跟进", f.get("followContent"), null, c));
                } else if (firstHouse(f) != null) {
                    work.add(item(f.get("followDate"), "4".equals(mode) ? "2" : VISITS.contains(mode) ? "3" : "4",
                            "4".equals(mode) ? "房源实勘" : VISITS.contains(mode) ? "房源回访" : "房源跟进", f.get("followContent"), firstHouse(f), null));
                }
            }
        }
        for (Map<String, Object> w : store().where("work_report", "agent", u.get("uuid"))) {
            if (onDate.test(w.get("createTime"))) {
                Map<String, Object> m = item(w.get("createTime"), "11", "补充内容", w.get("content"), null, null);
                m.put("pictures", w.get("pictures"));
                work.add(m);
            }
        }
        List<Map<String, Object>> looks = new ArrayList<>();
        for (Map<String, Object> l : store().where("ownerlook", "agent", u.get("uuid"))) {
            Map<String, Object> h = store().get("house", l.get("house"));
            if (onDate.test(l.get("time")) && h != null) {
                looks.add(item(l.get("time"), "16", "查看核心信息", "", h, null));
            }
        }
        return back(r, record("workMessageList", newestFirst(work), "claimMessageList", new ArrayList<>(),
                "lookCoreMessageList", newestFirst(looks)));
    }

    private static Map<String, Object> item(Object time, String type, String name, Object content,
                                            Map<String, Object> house, Map<String, Object> customer) {
        Map<String, Object> m = record("messageTime", time(time), "businessType", Integer.valueOf(type), "businessName", name,
                "content", str(content), "time", ms(time));
        if (house != null) {
            m.put("houseJson", houseJson(house));
        }
        if (customer != null) {
            m.put("customJson", customJson(customer));
        }
        return m;
    }

    /** 30096 (content, pictures): content the agent adds to today's report. */
    private static Object addReport(Req r) throws Exception {
        return withAgent(r, a -> {
            String content = r.field("content", "").trim();
            if (content.isEmpty()) {
                return backFail(r, "请填写补充内容");
            }
            Map<String, Object> w = store().put("work_report", record("agent", a.get("uuid"), "company", a.get("company"),
                    "content", content, "pictures", r.field("pictures", "").replaceAll(",+$", ""),
                    "createTime", System.currentTimeMillis()));
            return back(r, record("id", w.get("uuid")));
        });
    }

    // ---- the day's customers ----

    /** 14012: the agent's shops (a manager's: all the company's). */
    private static Object shops(Req r) throws Exception {
        return withAgent(r, a -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> s : store().where("shop", "company", a.get("company"))) {
                if ("1".equals(a.get("is_admin")) || s.get("uuid").equals(a.get("shop"))) {
                    rows.add(record("id", s.get("uuid"), "shopName", s.get("shopName")));
                }
            }
            return back(r, record("data", rows));
        });
    }

    /**
     * 30120 (type, date, shopId): the customers that the shop's agents took to view (18), visited
     * (19) or added (20) that day, each with that day's follow-ups of the kind.
     */
    private static Object dayList(Req r) throws Exception {
        return withAgent(r, a -> {
            String type = r.field("type", "");
            String date = r.field("date", day(System.currentTimeMillis()));
            String shop = r.field("shopId", "");
            Predicate<Object> ofShop = agent -> {
                Map<String, Object> u = store().get("user", agent);
                return u != null && shop.equals(str(u.get("shop")));
            };
            Map<Object, List<Map<String, Object>>> byCustomer = new LinkedHashMap<>();
            if ("20".equals(type)) {
                for (Map<String, Object> c : store().where("customer", "company", a.get("company"))) {
                    if (!"1".equals(c.get("isDelete")) && day(c.get("createTime")).equals(date) && ofShop.test(c.get("agent"))) {
                        byCustomer.put(c.get("uuid"), new ArrayList<>());
                    }
                }
            } else {
                List<String> modes = "18".equals(type) ? VIEWINGS : VISITS;
                for (Map<String, Object> f : store().find("follow", f -> modes.contains(str(f.get("followMode")))
                        && day(f.get("followDate")).equals(date))) {
                    Map<String, Object> c = store().get("customer", f.get("customer"));
                    if (c != null && ofShop.test(str(f.get("agent")).isEmpty() ? c.get("agent") : f.get("agent"))) {
                        byCustomer.computeIfAbsent(c.get("uuid"), k -> new ArrayList<>()).add(f);
                    }
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Object, List<Map<String, Object>>> e : byCustomer.entrySet()) {
                Map<String, Object> c = store().get("customer", e.getKey());
                List<Map<String, Object>> follows = e.getValue();
                Map<String, Object> last = follows.isEmpty() ? null : follows.get(follows.size() - 1);
                Map<String, Object> agent = store().get("user", last == null || str(last.get("agent")).isEmpty() ? c.get("agent") : last.get("agent"));
                Map<String, Object> custom = customJson(c);
                custom.put("customType", "0".equals(str(c.get("customType"))) ? "求购" : "求租");
                rows.add(record("dataJson", record("custom", custom, "followCount", String.valueOf(follows.size()),
                        "followDate", last == null ? time(c.get("createTime")) : time(last.get("followDate")),
                        "content", last == null ? "" : str(last.get("followContent")),
                        "agentName", agent == null ? "" : str(agent.get("real_name")),
                        "roleName", agent != null && "1".equals(agent.get("is_admin")) ? "店长" : "经纪人")));
            }
            return back(r, record("data", rows));
        });
    }

    // ---- latest states ----

    /** The company's latest states, newest first, each as the agent sees it (its likes and replies). */
    private static List<Map<String, Object>> statesOf(Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object company = a.get("company");
        for (Map<String, Object> h : store().where("house", "company", company)) {
            if (!"7".equals(str(h.get("status")))) {
                out.add(state(a, "house-" + h.get("uuid"), h.get("agent"), h.get("createTime"), "1", "新增房源", "", h, null));
            }
        }
        for (Map<String, Object> c : store().where("customer", "company", company)) {
            out.add(state(a, "customer-" + c.get("uuid"), c.get("agent"), c.get("createTime"), "7", "新增客户", "", null, c));
        }
        for (Map<String, Object> f : store().all("follow")) {
            Map<String, Object> c = store().get("customer", f.get("customer"));
            Map<String, Object> h = firstHouse(f);
            Map<String, Object> of = c != null ? c : h;
            if (of != null && company.equals(of.get("company"))) {
                Object agent = str(f.get("agent")).isEmpty() ? of.get("agent") : f.get("agent");
                boolean survey = "4".equals(str(f.get("followMode")));
                out.add(c != null ? state(a, "follow-" + f.get("uuid"), agent, f.get("followDate"), "8", "客户跟进", f.get("followContent"), null, c)
                        : state(a, "follow-" + f.get("uuid"), agent, f.get("followDate"), survey ? "2" : "3",
                        survey ? "房源实勘" : "房源跟进", f.get("followContent"), h, null));
            }
        }
        for (Map<String, Object> d : store().where("deal", "company", company)) {
            Map<String, Object> c = store().get("customer", d.get("customId"));
            Map<String, Object> h = store().get("house", d.get("houseId"));
            Map<String, Object> s = state(a, "deal-" + d.get("uuid"), d.get("creator"), d.get("createTime"), "10", "成交",
                    "", h == null ? record("uuid", d.get("houseId"), "buildingName", d.get("buildingName")) : h,
                    c == null ? record("uuid", d.get("customId"), "customName", d.get("customName"), "customType", "0") : c);
            out.add(s);
        }
        return newestFirst(out);
    }

    private static Map<String, Object> state(Map<String, Object> a, String id, Object agentId, Object time, String type,
                                             String name, Object content, Map<String, Object> house, Map<String, Object> customer) {
        Map<String, Object> u = store().get("user", agentId);
        Map<String, Object> shop = u == null ? null : store().get("shop", u.get("shop"));
        Map<String, Object> m = item(time, type, name, content, house, customer);
        m.put("businessType", type);
        m.put("messageId", id);
        m.put("agentId", str(agentId));
        m.put("headImage", u == null ? "" : str(u.get("header_img_url")));
        m.put("nameAndShop", (u == null ? "" : str(u.get("real_name"))) + (shop == null ? "" : " " + shop.get("shopName")));
        List<Object> likers = new ArrayList<>();
        String isLike = "0";
        for (Map<String, Object> l : store().where("state_like", "message", id)) {
            likers.add(name(l.get("agent")));
            isLike = l.get("agent").equals(a.get("uuid")) ? "1" : isLike;
        }
        m.put("isLike", isLike);
        m.put("userList", likers);
        List<Object> replies = new ArrayList<>();
        for (Map<String, Object> re : store().where("state_reply", "message", id)) {
            Map<String, Object> from = store().get("user", re.get("agent"));
            Map<String, Object> to = store().get("user", re.get("target"));
            replies.add(record("replyId", re.get("uuid"), "replyContent", re.get("content"), "pictures", re.get("pictures"),
                    "fromAgentId", re.get("agent"), "fromNameAndShop", name(re.get("agent")),
                    "fromHeadImage", from == null ? "" : str(from.get("header_img_url")),
                    "toAgentId", str(re.get("target")), "toNameAndShop", to == null ? "" : name(re.get("target")),
                    "toHeadImage", to == null ? "" : str(to.get("header_img_url")), "recoveryTime", time(re.get("time"))));
        }
        m.put("replyList", replies);
        return m;
    }

    /** 30046 (currentPage, pageSize): one page of the company's latest states. */
    private static Object states(Req r) throws Exception {
        return withAgent(r, a -> {
            List<Map<String, Object>> all = statesOf(a);
            return back(r, record("total", all.size(), "messageList", page(r, all)));
        });
    }

    private interface StateAnswer {
        Object answer(Map<String, Object> state) throws Exception;
    }

    private static Object withState(Req r, Map<String, Object> a, StateAnswer then) throws Exception {
        String id = r.field("messageId", "");
        for (Map<String, Object> s : statesOf(a)) {
            if (s.get("messageId").equals(id)) {
                return then.answer(s);
            }
        }
        return backFail(r, "动态不存在");
    }

    /** 30049 (messageId, isLike "1" likes, "0" takes the like back). */
    private static Object like(Req r) throws Exception {
        return withAgent(r, a -> withState(r, a, s -> {
            boolean like = "1".equals(r.field("isLike"));
            for (Map<String, Object> l : store().find("state_like", l -> l.get("message").equals(s.get("messageId"))
                    && l.get("agent").equals(a.get("uuid")))) {
                store().remove("state_like", l.get("uuid"));
            }
            if (like) {
                store().put("state_like", record("message", s.get("messageId"), "agent", a.get("uuid"),
                        "owner", s.get("agentId"), "time", System.currentTimeMillis()));
            }
            Map<String, Object> m = back(r, null);
            m.put("resultDesc", like ? "点赞成功" : "已取消点赞");
            return m;
        }));
    }

    /** 30050 (LikeAndReplyBean: messageId, content, pictures, targetId of a reply answered). */
    private static Object reply(Req r) throws Exception {
        return withAgent(r, a -> withState(r, a, s -> {
            String content = r.field("content", "").trim();
            if (content.isEmpty()) {
                return backFail(r, "请输入回复内容");
            }
            String target = r.field("targetId", "");
            store().put("state_reply", record("message", s.get("messageId"), "agent", a.get("uuid"),
                    "target", target.isEmpty() ? s.get("agentId") : target, "owner", s.get("agentId"), "content", content,
                    "pictures", r.field("pictures", ""), "time", System.currentTimeMillis()));
            Map<String, Object> m = back(r, null);
            m.put("resultDesc", "回复成功");
            return m;
        }));
    }

    /**
     * 30055: how many likes and replies others gave the agent's states since the agent last asked
     * (total), and the head of the latest one's author (headImage).
     */
    private static Object unread(Req r) throws Exception {
        return withAgent(r, a -> {
            long seen = ms(a.get("states_seen"));
            List<Map<String, Object>> news = new ArrayList<>();
            for (String kind : new String[]{"state_like", "state_reply"}) {
                news.addAll(store().find(kind, x -> a.get("uuid").equals(x.get("owner"))
                        && !a.get("uuid").equals(x.get("agent")) && ms(x.get("time")) > seen));
            }
            news.sort(Comparator.comparingLong(x -> ms(x.get("time"))));
            a.put("states_seen", System.currentTimeMillis());
            Map<String, Object> last = news.isEmpty() ? null : store().get("user", news.get(news.size() - 1).get("agent"));
            return back(r, record("total", String.valueOf(news.size()), "headImage", last == null ? "" : str(last.get("header_img_url"))));
        });
    }

    // ---- assistants ----

    /**
     * 30081 (currentPage, pageSize): the agent's reminders: follow-ups with a reminder (houses:
     * 1 visit, 2 survey, 3 viewing; customers: 7 visit, 8 viewing) and reviewed houses (9 passed,
     * 10 refused with the reason).
     */
    private static Object reminders(Req r) throws Exception {
        return withAgent(r, a -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> f : store().where("follow", "agent", a.get("uuid"))) {
                if ("1".equals(str(f.get("isRemind")))) {
                    String mode = str(f.get("followMode"));
                    Map<String, Object> c = store().get("customer", f.get("customer"));
                    Map<String, Object> h = firstHouse(f);
                    String type = c != null ? (VIEWINGS.contains(mode) ? "8" : "7") : "4".equals(mode) ? "2" : VIEWINGS.contains(mode) ? "3" : "1";
                    if (c != null || h != null) {
                        all.add(reminder(type, f.get("createTime"), f, h, c));
                    }
                }
            }
            for (Map<String, Object> h : store().where("house", "agent", a.get("uuid"))) {
                if ("2".equals(str(h.get("status"))) || "0".equals(str(h.get("status"))) && !str(h.get("reviewNote")).isEmpty()) {
                    Map<String, Object> m = reminder("2".equals(str(h.get("status"))) ? "10" : "9", h.get("createTime"), h, h, null);
                    m.put("cause", str(h.get("reviewNote")));
                    all.add(m);
                }
            }
            List<Map<String, Object>> sorted = newestFirst(all);
            return back(r, record("total", sorted.size(), "data", page(r, sorted)));
        });
    }

    private static Map<String, Object> reminder(String type, Object time, Map<String, Object> f, Map<String, Object> h, Map<String, Object> c) {
        Map<String, Object> m = record("subType", type, "sendTime", time(time), "time", ms(time), "sendUserName", "",
                "remindDate", str(f.get("remindDate")), "remindContent", str(f.get("remindContent")));
        if (h != null) {
            m.put("house", houseJson(h));
        }
        if (c != null) {
            m.put("custom", customJson(c));
        }
        return m;
    }

    /**
     * 30128 (currentPage, pageSize): the devices that asked to log in to the agent's account:
     * 1 waiting (cause "0": it can be granted or refused), 2 granted, 3 refused; newest first.
     */
    private static Object logins(Req r) throws Exception {
        return withAgent(r, a -> {
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> auths = store().where("device_auth", "phone", a.get("phone_no"));
            for (int i = auths.size() - 1; i >= 0; i--) {
                Map<String, Object> d = auths.get(i);
                String status = str(d.get("status"));
                String device = str(d.get("device_type")).isEmpty() ? "新" : str(d.get("device_type"));
                all.add(record("businessId", d.get("uuid"), "msgId", d.get("uuid"),
                        "subType", "14".equals(status) ? "2" : "3".equals(status) ? "3" : "1", "cause", "4".equals(status) ? "0" : "1",
                        "sendUserName", str(d.get("real_name")), "sendUserHeadPic", str(d.get("head")), "sendTime", str(d.get("create_time")),
                        "remindContent", device + "设备" + ("14".equals(status) ? "已获授权登录您的账号" : "3".equals(status)
                                ? "登录您的账号已被拒绝" : "申请登录您的账号")));
            }
            return back(r, record("total", all.size(), "currentPage", Integer.valueOf(r.field("currentPage", "1")), "data", page(r, all)));
        });
    }

    /** 11007 (businessId, isAgree "1" grants the waiting device and tells it on its socket, "0" refuses it). */
    private static Object authorize(Req r) throws Exception {
        return withAgent(r, a -> {
            Map<String, Object> d = store().get("device_auth", r.field("businessId"));
            if (d == null || !str(a.get("phone_no")).equals(d.get("phone"))) {
                return backFail(r, "授权记录不存在");
            } else if (!"4".equals(d.get("status"))) {
                return backFail(r, "该授权已处理");
            }
            boolean agree = "1".equals(r.field("isAgree"));
            d.put("status", agree ? "14" : "3");
            if (agree) {
                Sockets.send(a.get("uuid"), record("type", "login_auth", "senderId", d.get("phone"), "message", d.get("phone")));
            }
            return back(r, null);
        });
    }

    // ---- deals ----

    /**
     * 77107 (WarrantListBean: type = the deals' handleStatus, startTime and endTime = bounds of the
     * days left, currentPage, pageSize): the company's deals by their warrants, newest first.
     */
    @SuppressWarnings("unchecked")
    private static Object warrants(Req r) throws Exception {
        return withAgent(r, a -> {
            String type = r.field("type", "0");
            String from = r.field("startTime", "");
            String to = r.field("endTime", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : store().where("deal", "company", a.get("company"))) {
                List<Map<String, Object>> steps = d.get("steps") instanceof List ? (List<Map<String, Object>>) d.get("steps") : List.of();
                String end = steps.isEmpty() ? "" : str(steps.get(steps.size() - 1).get("stepPlanFinishTime"));
                long left = end.isEmpty() ? 0 : (ms(end) - ms(day(System.currentTimeMillis()))) / 86400000L;
                long done = steps.stream().filter(s -> "1".equals(s.get("stepStatus"))).count();
                if (!type.equals(str(d.get("handleStatus"))) || !from.isEmpty() && !to.isEmpty()
                        && (left < Long.parseLong(from) || left > Long.parseLong(to))) {
                    continue;
                }
                Map<String, Object> c = store().get("customer", d.get("customId"));
                rows.add(record("clinchId", d.get("uuid"), "clinchNo", str(d.get("contractNo")), "customId", str(d.get("customId")),
                        "customName", str(d.get("customName")), "customImage", c == null ? "" : str(c.get("headPicture")),
                        "createTime", time(d.get("createTime")), "nameAndShop", nameAndShop(d.get("creator")),
                        "percent", (steps.isEmpty() ? 0 : done * 100 / steps.size()) + "%", "buildingName", str(d.get("buildingName")),
                        "houseId", str(d.get("houseId")), "handleStatus", str(d.get("handleStatus")),
                        "plannedFinishTime", end, "remainDay", String.valueOf(left), "time", ms(d.get("createTime"))));
            }
            List<Map<String, Object>> sorted = newestFirst(rows);
            return back(r, record("warrantList", page(r, sorted), "total", sorted.size(),
                    "currentPage", Integer.valueOf(r.field("currentPage", "1"))));
        });
    }

    /**
     * 30127 (currentPage, pageSize): the company's money records, newest first: earnest money
     * received (1) and refunded (2), and what deals lent (7) and refunded (5).
     */
    @SuppressWarnings("unchecked")
    private static Object money(Req r) throws Exception {
        return withAgent(r, a -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> e : store().where("earnest", "company", a.get("company"))) {
                Object time = e.getOrDefault("updateTime", e.get("createTime"));
                if ("1".equals(str(e.get("payment")))) {
                    all.add(moneyRecord("1", e.get("amount"), "诚意金", time, e.get("customName"), e.get("remarkContent")));
                }
                if ("5".equals(str(e.get("status")))) {
                    all.add(moneyRecord("2", e.getOrDefault("refundAmount", e.get("amount")), "退诚意金", time,
                            name(e.get("creator")), e.get("reason")));
                }
            }
            for (Map<String, Object> d : store().where("deal", "company", a.get("company"))) {
                for (String[] kind : new String[][]{{"loans", "7", "借款"}, {"refunds", "5", "退款"}}) {
                    if (d.get(kind[0]) instanceof List) {
                        for (Map<String, Object> x : (List<Map<String, Object>>) d.get(kind[0])) {
                            Object amount = x.getOrDefault("amount", x.getOrDefault("loanAmount", x.get("refundAmount")));
                            all.add(moneyRecord(kind[1], amount, kind[2], x.getOrDefault("time", d.get("createTime")),
                                    d.get("customName"), x.get("remark")));
                        }
                    }
                }
            }
            List<Map<String, Object>> sorted = newestFirst(all);
            return back(r, record("total", sorted.size(), "data", page(r, sorted)));
        });
    }

    private static Map<String, Object> moneyRecord(String type, Object amount, String method, Object time, Object payer, Object remark) {
        return record("subType", type, "amount", str(amount), "payMethod", method, "payTime", time(time), "time", ms(time),
                "payer", str(payer), "remark", str(remark));
    }

    // ---- records as the screens show them ----

    /** The house's row; countyCode is its area's name, an agency listing's (none of its own) its estate's. */
    private static Map<String, Object> houseJson(Map<String, Object> h) {
        String pictures = str(h.get("pictures"));
        Map<String, Object> estate = store().get("community", h.get("community"));
        return record("houseId", h.get("uuid"), "image", pictures.split(",")[0], "buildingName", str(h.get("buildingName")),
                "countyCode", str(h.getOrDefault("countyCode", estate == null ? "" : estate.get("region"))),
                "houseType", str(h.get("houseType")), "buildingArea", str(h.get("buildingArea")),
                "totalPrice", str(h.get("totalPrice")), "publishType", PUBLISH_TYPES.getOrDefault(str(h.get("publishType")), ""));
    }

    private static Map<String, Object> customJson(Map<String, Object> c) {
        return record("id", c.get("uuid"), "customName", str(c.get("customName")), "customType", str(c.get("customType")),
                "headPicture", str(c.get("headPicture")), "level", str(c.get("level")), "minArea", str(c.get("minArea")),
                "maxArea", str(c.get("maxArea")), "minPrice", str(c.get("minPrice")), "maxPrice", str(c.get("maxPrice")));
    }

    private static Map<String, Object> firstHouse(Map<String, Object> f) {
        return store().get("house", str(f.get("house")).split(",")[0]);
    }

    private static String name(Object userId) {
        Map<String, Object> u = store().get("user", userId);
        return u == null ? "" : str(u.get("real_name"));
    }

    private static String nameAndShop(Object userId) {
        Map<String, Object> u = store().get("user", userId);
        Map<String, Object> shop = u == null ? null : store().get("shop", u.get("shop"));
        return name(userId) + (shop == null ? "" : " " + shop.get("shopName"));
    }

    /** The rows newest first by their whole time ("time", in ms; the times they show are to the minute). */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> ms(m.get("time"))).reversed());
        return out;
    }

    private static List<Map<String, Object>> page(Req r, List<Map<String, Object>> all) {
        int size = Math.max(1, Integer.parseInt(r.field("pageSize", "15")));
        int current = Math.max(1, Integer.parseInt(r.field("currentPage", "1")));
        int from = Math.min(all.size(), (current - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String str(Object v) {
        return v == null || "null".equals(String.valueOf(v)) ? "" : String.valueOf(v);
    }

    /** Epoch ms of a time: a number, or text "yyyy-MM-dd[ HH:mm[:ss]]"; 0 when none. */
    private static long ms(Object v) {
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        String s = str(v).trim();
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    private static String time(Object v) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ms(v));
    }

    private static String day(Object v) {
        return new SimpleDateFormat("yyyy-MM-dd").format(ms(v));
    }
}
