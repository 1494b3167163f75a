/*
 * Server stand-in: the houses for sale, on the "house" records described in
 * stubs/server/KINDS.md (written by the publishing screens, read here):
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
 * - business/business.do, for a house's detail and what is done on it: the owner (75502) and the
 *   look at the owner's information, which files an "ownerlook" (75503), the owner's core information
 *   (75504), follow-ups with likes and replies (75505, 75506, 75512), collecting (75041), refreshing
 *   (75044), the flagship request (75134), matching a customer (73025, "match" records), turntable
 *   (75072), level and disk conversion (73007), undoing a freeze (75521), the entrustment agreement
 *   (75518, 75519), the void list (73013) and the sale tab's house counts (75138); the customer and
 *   deal counts (yfh-agency/agency.do 81062, transaction/deal.do 77100); the shops (operator.do
 *   14001; CustomerHandlers serves the agents by name, 13011); the company's basic configuration (common.do 17030 sent
 *   without a dictionary type); AddHouseHandlers' detail (75501) adds this file's detail extras;
 * - /index/Main/edituser: EditViewMainActivity's changes to a customer.
 * A user's houses are those of his company; without a known session or agent all houses count.
 * register() seeds the DELETE_REASON (20..27) and REVOKEFREEZE_REASON dictionaries as data.
 */
package standin;

import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class SaleHouseHandlers {
    private static final String BUSINESS = "business/business.do";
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
        StandIn.form("/index/Main/edituser", SaleHouseHandlers::editCustomer);
        StandIn.json("common.do", 17030, r -> r.field("type") == null, SaleHouseHandlers::basicConfig);
        StandIn.json(BUSINESS, 75502 /* PROTOL_NEW_QUERY_OWNER_INFO */, SaleHouseHandlers::owner);
        StandIn.json(BUSINESS, 75503 /* PROTOL_NEW_QUERY_MORE_OWNER_INFO */, SaleHouseHandlers::moreOwner);
        StandIn.json(BUSINESS, 75504 /* PROTOL_CHANGE_OWNER_INFO */, SaleHouseHandlers::changeOwner);
        StandIn.json(BUSINESS, 75505 /* PROTOCOL_NEW_HOUSE_FOLLOW_ROCORD */, SaleHouseHandlers::follows);
        StandIn.json(BUSINESS, 75506 /* PROCOTOL_NEW_HOUSE_FOLLOW_REPLY */, SaleHouseHandlers::reply);
        StandIn.json(BUSINESS, 75512 /* PROTOCOL_NEW_HOUSE_FOLLOW_LIKE */, SaleHouseHandlers::like);
        StandIn.json(BUSINESS, 75041 /* PROTOCOL_HOUSE_COLLECT */, SaleHouseHandlers::collect);
        StandIn.json(BUSINESS, 75134 /* PROTOCOL_STORE */, r -> change(r, "发布成功，待审核", h -> h.put("status", "1")));
        StandIn.json(BUSINESS, 75044 /* PROTOCOL_REFRESH */, r -> change(r, "刷新成功", h -> h.put("updateTime", System.currentTimeMillis())));
        StandIn.json(BUSINESS, 73025 /* PROTOCOL_MATCH_CUSTOMER */, SaleHouseHandlers::match);
        StandIn.json(BUSINESS, 75072 /* PROTOCOL_TURNTABLE */, SaleHouseHandlers::turntable);
        StandIn.json(BUSINESS, 73007 /* PROTOCOL_CONVERT_HOUSE_STATUS */, SaleHouseHandlers::convert);
        StandIn.json(BUSINESS, 75521 /* PROTOCOL_UNDO_FENG_PAN */, SaleHouseHandlers::undoFreeze);
        StandIn.json(BUSINESS, 75518 /* PROTOCOL_AGREEMENT_PROTOCOL */, SaleHouseHandlers::agreement);
        StandIn.json(BUSINESS, 75519 /* PROTOCOL_ADD_AGREEMENT_PROTOCOL */, SaleHouseHandlers::addAgreement);
        StandIn.json(BUSINESS, 73013 /* PROTOCOL_VOID_HOUSE */, SaleHouseHandlers::voidList);
        StandIn.json(BUSINESS, 75138 /* PROTOCOL_STATISTICS_HOUSE */, SaleHouseHandlers::houseCounts);
        StandIn.json("yfh-agency/agency.do", 81062 /* PROTOCOL_STATISTICE_CUS */, SaleHouseHandlers::customerCounts);
        StandIn.json("transaction/deal.do", 77100 /* PROTOCOL_DEAL_HOME_COUNT */, SaleHouseHandlers::dealCounts);
        StandIn.json("operator/operator.do", 14001 /* PROTOCOL_STORE_LIST */, SaleHouseHandlers::shops);
        dictionary("DELETE_REASON", "20", "公司成交", "21", "其他公司成交", "22", "房主自售", "23", "房主已出租", "24", "暂不出售",
                "25", "重复房源", "26", "错误房源", "27", "其他");
        dictionary("REVOKEFREEZE_REASON", "业主同意开放", "业主同意开放", "封盘到期", "封盘到期", "其他", "其他");
    }

    /** Puts type's entries (code, name, code, name...) when the type has none. */
    private static void dictionary(String type, String... codesAndNames) {
        if (store().first("dictionary", "type", type) == null) {
            for (int i = 0; i + 1 < codesAndNames.length; i += 2) {
                store().put("dictionary", record("type", type, "code", codesAndNames[i], "name", codesAndNames[i + 1]));
            }
        }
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

    // ---- a house's detail and what is done on it ----

    /** 17030 without a type: the company's basic configuration (GetBasePermissionBackBean). */
    static Object basicConfig(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        Map<String, Object> c = agent == null ? null : store().get("company", agent.get("company"));
        if (c == null) {
            return StandIn.backFail(r, "请先登录");
        }
        Map<String, Object> config = record("id", c.get("uuid"), "companyId", c.get("uuid"));
        for (String key : new String[]{"cooperativeSharing", "lockingSystem", "houseCommunityType", "customCommunityType", "vrAccount"}) {
            config.put(key, c.containsKey(key) ? str(c.get(key)) : "1");
        }
        return StandIn.back(r, record("basicConfig", config));
    }

    /**
     * What the detail screen reads beyond the house's own fields (called by AddHouseHandlers'
     * 75501): the keeping agent (employeeJson), whether the asking agent collected it (isCollect
     * "0") and the owner's name and sex.
     */
    static void detail(Req r, Map<String, Object> h, Map<String, Object> d) {
        Map<String, Object> u = store().get("user", h.get("agent"));
        Map<String, Object> shop = u == null ? null : store().get("shop", u.get("shop"));
        d.put("employeeJson", u == null ? record() : record("id", u.get("uuid"), "realName", str(u.get("real_name")),
                "phoneNo", str(u.get("phone_no")), "headerImgUrl", str(u.get("header_img_url")),
                "shopName", shop == null ? "" : str(shop.get("shopName")), "roleName", "1".equals(u.get("is_admin")) ? "店长" : "经纪人"));
        Map<String, Object> me = DealHandlers.agent(r);
        d.put("isCollect", me != null && list(h.get("collectedBy")).contains(me.get("uuid")) ? "0" : "1");
        d.put("ownName", str(h.get("contact")));
        d.put("ownSex", str(h.get("sex")));
    }

    /** 75502 (houseId): the owner as OwnerBackBean {data}. */
    static Object owner(Req r) {
        return withHouse(r, null, h -> {
            Map<String, Object> data = record();
            for (String key : new String[]{"ownerId", "contact", "contactNumber", "sparePhone", "weixinNo", "age", "sex",
                    "sexCode", "profession", "landlordRelationship", "ownerRemark"}) {
                data.put(key, str(h.get(key)));
            }
            return record("data", data);
        });
    }

    /** 75503 (houseId): files a look at the owner's information; {data, lookOwnerId}. */
    static Object moreOwner(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        return withHouse(r, null, h -> {
            Map<String, Object> shop = agent == null ? null : store().get("shop", agent.get("shop"));
            Map<String, Object> look = store().put("ownerlook", record("house", h.get("uuid"), "agent", agent == null ? "" : agent.get("uuid"),
                    "time", System.currentTimeMillis(), "shopName", shop == null ? "" : str(shop.get("shopName")),
                    "clientType", "Android", "record", "查看业主信息", "ip", ""));
            Map<String, Object> data = record();
            for (String key : new String[]{"floorPrice", "ownerRemark", "sparePhone", "contactNumber", "weixinNo",
                    "landlordRelationship", "totalPrice"}) {
                data.put(key, str(h.get(key)));
            }
            return record("data", data, "lookOwnerId", look.get("uuid"));
        });
    }

    /** 75504 (ChangeOwnerInfoBean): the owner's core information of the house. */
    static Object changeOwner(Req r) {
        if (r.field("contact", "").isEmpty() || r.field("contactNumber", "").isEmpty()) {
            return StandIn.backFail(r, "请输入业主姓名和电话");
        }
        return change(r, "修改成功", h -> {
            for (String key : new String[]{"contact", "contactNumber", "sparePhone", "age", "profession",
                    "landlordRelationship", "houseLocation", "floorPrice", "ownerRemark"}) {
                h.put(key, r.field(key, ""));
            }
            h.put("sexCode", r.field("sex", ""));
            h.put("sex", "103302".equals(r.field("sex")) ? "女" : "男");
        });
    }

    /** 75505 (houseId): the house's follow-ups (as ListingHandlers lists them) with their likes and replies. */
    @SuppressWarnings("unchecked")
    static Object follows(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        Map<String, Object> answer = (Map<String, Object>) ListingHandlers.follows(r);
        for (Object o : list(answer.get("followList"))) {
            Map<String, Object> row = (Map<String, Object>) o;
            Map<String, Object> f = store().get("follow", row.get("followId"));
            List<Object> names = new ArrayList<>();
            for (Object liker : list(f.get("likedBy"))) {
                Map<String, Object> u = store().get("user", liker);
                names.add(u == null ? "" : str(u.get("real_name")));
            }
            row.put("userList", names);
            row.put("isLike", me != null && list(f.get("likedBy")).contains(me.get("uuid")) ? "1" : "0");
            row.put("replyList", list(f.get("replies")));
        }
        return StandIn.back(r, answer);
    }

    /** 75506 (FollowReplyBean: followId, content, pictures, targetId and replyId of a reply answered). */
    static Object reply(Req r) {
        Map<String, Object> f = store().get("follow", r.field("followId"));
        Map<String, Object> me = DealHandlers.agent(r);
        if (f == null || me == null) {
            return StandIn.backFail(r, "跟进记录不存在");
        }
        if (r.field("content", "").trim().isEmpty()) {
            return StandIn.backFail(r, "请输入回复内容");
        }
        Map<String, Object> to = store().get("user", r.field("targetId", ""));
        List<Object> replies = list(f.get("replies"));
        replies.add(record("replyId", store().newId(), "fromAgentId", me.get("uuid"), "fromNameAndShop", str(me.get("real_name")),
                "fromHeadImage", str(me.get("header_img_url")), "toAgentId", to == null ? "" : to.get("uuid"),
                "toNameAndShop", to == null ? "" : str(to.get("real_name")), "replyContent", r.field("content").trim(),
                "pictures", r.field("pictures", ""), "recoveryTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        f.put("replies", replies);
        return done(r, "回复成功");
    }

    /** 75512 (followId, isLike "1" likes, "0" takes the like back). */
    static Object like(Req r) {
        Map<String, Object> f = store().get("follow", r.field("followId"));
        Map<String, Object> me = DealHandlers.agent(r);
        if (f == null || me == null) {
            return StandIn.backFail(r, "跟进记录不存在");
        }
        List<Object> likers = list(f.get("likedBy"));
        likers.remove(me.get("uuid"));
        if ("1".equals(r.field("isLike"))) {
            likers.add(me.get("uuid"));
        }
        f.put("likedBy", likers);
        return done(r, "1".equals(r.field("isLike")) ? "点赞成功" : "已取消点赞");
    }

    /** 75041 (houseId, isDelete "1" drops the collection, else collects). */
    static Object collect(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        boolean drop = "1".equals(r.field("isDelete"));
        return change(r, drop ? "已取消收藏" : "收藏成功", h -> {
            List<Object> by = list(h.get("collectedBy"));
            by.remove(me.get("uuid"));
            if (!drop) {
                by.add(me.get("uuid"));
            }
            h.put("collectedBy", by);
        });
    }

    /** 73025 (MatchReqBean: customId, houseId, status 1 = matched, so the match is taken back). */
    static Object match(Req r) {
        Map<String, Object> c = store().get("customer", r.field("customId"));
        if (c == null) {
            return StandIn.backFail(r, "客户不存在");
        }
        boolean cancel = "1".equals(r.field("status"));
        return change(r, cancel ? "已取消匹配" : "匹配成功", h -> {
            for (Map<String, Object> m : store().find("match", m -> c.get("uuid").equals(m.get("customer")) && h.get("uuid").equals(m.get("house")))) {
                store().remove("match", m.get("uuid"));
            }
            if (!cancel) {
                store().put("match", record("customer", c.get("uuid"), "house", h.get("uuid"), "time", System.currentTimeMillis()));
            }
        });
    }

    /** 75072 (houseIds, employeeId): the houses go to that agent of the company. */
    static Object turntable(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        Map<String, Object> to = store().get("user", r.field("employeeId", ""));
        if (me == null || to == null || !to.get("company").equals(me.get("company"))) {
            return StandIn.backFail(r, "请选择接收人");
        }
        JsonElement ids = r.req.has("body") ? r.req.getAsJsonObject("body").get("houseIds") : null;
        List<Map<String, Object>> houses = new ArrayList<>();
        for (int i = 0; ids != null && ids.isJsonArray() && i < ids.getAsJsonArray().size(); i++) {
            Map<String, Object> h = store().get("house", ids.getAsJsonArray().get(i).getAsString());
            if (h != null && sameCompany(h, me)) {
                houses.add(h);
            }
        }
        if (houses.isEmpty()) {
            return StandIn.backFail(r, "请选择房源");
        }
        for (Map<String, Object> h : houses) {
            h.put("agent", to.get("uuid"));
        }
        return done(r, "转盘成功");
    }

    /** 73007 (ConvertHouseBean: houseId, level and/or communityType codes, turnChange). */
    static Object convert(Req r) {
        if (r.field("level", "").isEmpty() && r.field("communityType", "").isEmpty()) {
            return StandIn.backFail(r, "请选择转换的类型");
        }
        return change(r, "转换成功", h -> {
            for (String key : new String[]{"level", "communityType"}) {
                if (!r.field(key, "").isEmpty()) {
                    h.put(key, r.field(key));
                }
            }
        });
    }

    /** 75521 (UndoFengPanBean: freezeId, houseId, reason): the house's freeze ends. */
    static Object undoFreeze(Req r) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        if (h != null && (!"true".equals(h.get("isFreeze")) || !str(h.get("freezeId")).equals(r.field("freezeId", "")))) {
            return StandIn.backFail(r, "该房源未封盘");
        }
        return change(r, "撤销封盘成功", x -> {
            x.put("isFreeze", "false");
            x.put("freezeId", "");
            x.put("undoFreezeReason", r.field("reason", ""));
        });
    }

    /** 75518 (houseId): the house's entrustment agreement (AgreementBackBean): the one signed, or what to sign. */
    static Object agreement(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        return withHouse(r, null, h -> {
            Map<String, Object> c = me == null ? null : store().get("company", me.get("company"));
            Map<String, Object> city = store().get("city", h.get("citycode"));
            return record("hasProtocol", !str(h.get("protocolUrl")).isEmpty(), "data", record("ownerName", str(h.get("contact")),
                    "ownerContactNumber", str(h.get("contactNumber")), "houseAddress", str(h.get("address")),
                    "companyContracts", c == null ? "" : str(c.get("name")), "companyContactNumber", me == null ? "" : str(me.get("phone_no")),
                    "companyAddress", c == null ? "" : str(c.get("address")), "city", city == null ? "" : str(city.get("name")),
                    "area", str(h.get("countyCode")), "tradeCode", str(h.get("tradeCode")), "buildingName", str(h.get("buildingName")),
                    "houseLocation", str(h.get("houseLocation")), "buildingArea", str(h.get("buildingArea")),
                    "totalPrice", num(h.get("totalPrice")), "protocolUrl", str(h.get("protocolUrl"))));
        });
    }

    /** 75519 (AddAgreementBean): the signed agreement's picture and its annexes are kept with the house. */
    static Object addAgreement(Req r) {
        if (r.field("protocolUrl", "").isEmpty()) {
            return StandIn.backFail(r, "请先签署协议");
        }
        return change(r, "提交成功", h -> {
            for (String key : new String[]{"protocolUrl", "otherAnnexUrl", "principalName", "principalTel", "principalAddress", "signDate"}) {
                h.put(key, r.field(key, ""));
            }
        });
    }

    /**
     * 73013 (VoidHouseBean): the company's void houses, 10 a page, narrowed by the agents
     * (employeeIds), the reason (code of DELETE_REASON, or its name) or the void time.
     */
    static Object voidList(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        List<String> agents = new ArrayList<>();
        JsonElement ids = r.req.get("employeeIds");
        for (int i = 0; ids != null && ids.isJsonArray() && i < ids.getAsJsonArray().size(); i++) {
            agents.add(ids.getAsJsonArray().get(i).getAsString());
        }
        String reason = r.field("deleteReason", "");
        Map<String, Object> named = reason.isEmpty() ? null : first(store().find("dictionary", d -> "DELETE_REASON".equals(d.get("type")) && reason.equals(d.get("code"))));
        long from = millis(r.field("startTimeStr", "")), to = millis(r.field("endTimeStr", ""));
        List<Map<String, Object>> houses = store().find("house", h -> VOID.equals(h.get("status")) && sameCompany(h, me)
                && (agents.isEmpty() || agents.contains(str(h.get("agent"))))
                && (reason.isEmpty() || reason.equals(h.get("deleteReason")) || named != null && named.get("name").equals(h.get("deleteReason")))
                && (from == 0 || num(h.get("deleteTime")) >= from) && (to == 0 || num(h.get("deleteTime")) <= to));
        houses.sort(Comparator.comparingDouble((Map<String, Object> h) -> num(h.get("deleteTime"))).reversed());
        return StandIn.back(r, page(houses, number(r.field("currentPage"), 1), 10));
    }

    /** 14001: the company's shops as StoreListBackBean {shopList}. */
    static Object shops(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> shop : me == null ? List.<Map<String, Object>>of() : store().where("shop", "company", me.get("company"))) {
            rows.add(record("id", shop.get("uuid"), "shopName", shop.get("shopName")));
        }
        return StandIn.back(r, record("shopList", rows));
    }

    /** 75138: the sale tab's house counts of the agent and the company (StatisticsHouseBackBean). */
    static Object houseCounts(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        if (me == null) {
            return StandIn.backFail(r, "请先登录");
        }
        List<Map<String, Object>> all = store().find("house", h -> sameCompany(h, me));
        List<Map<String, Object>> valid = new ArrayList<>(all);
        valid.removeIf(h -> VOID.equals(h.get("status")));
        Map<String, Object> counts = record();
        count(counts, "my", valid, h -> me.get("uuid").equals(h.get("agent")));
        count(counts, "pending", valid, h -> "1".equals(h.get("status")));
        count(counts, "collection", valid, h -> list(h.get("collectedBy")).contains(me.get("uuid")));
        counts.put("shareCount", String.valueOf(valid.stream().filter(h -> !str(h.get("shareHouseId")).isEmpty()).count()));
        counts.put("subordinateCount", String.valueOf(valid.stream().filter(h -> !me.get("uuid").equals(h.get("agent"))).count()));
        counts.put("companyCount", String.valueOf(valid.size()));
        counts.put("deleteCount", String.valueOf(all.size() - valid.size()));
        return StandIn.back(r, record("counts", counts, "todayNewCounts", record(
                "todayNewCount", String.valueOf(all.stream().filter(h -> today(h.get("createTime"))).count()),
                "todayDeleteCount", String.valueOf(all.stream().filter(h -> VOID.equals(h.get("status")) && today(h.get("deleteTime"))).count()))));
    }

    /** xCount and xHasKey (houses one may look at with the key: 看房 有钥匙) of the houses passing test. */
    private static void count(Map<String, Object> counts, String prefix, List<Map<String, Object>> houses, Predicate<Map<String, Object>> test) {
        long n = houses.stream().filter(test).count();
        long keys = houses.stream().filter(test).filter(h -> str(h.get("lookRoom")).contains("钥匙")).count();
        counts.put(prefix + "Count", String.valueOf(n));
        counts.put(prefix + "HasKey", String.valueOf(keys));
    }

    /** 81062: the sale tab's customer counts (StatisticsCusBackBean). */
    static Object customerCounts(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        if (me == null) {
            return StandIn.backFail(r, "请先登录");
        }
        List<Map<String, Object>> cs = store().find("customer", c -> me.get("company").equals(c.get("company")) && !"1".equals(c.get("customType")));
        List<Map<String, Object>> valid = new ArrayList<>(cs);
        valid.removeIf(c -> "2".equals(c.get("status")) || "1".equals(c.get("isDelete")));
        Map<String, Object> counts = record("companyCount", String.valueOf(valid.size()),
                "subordinateCount", String.valueOf(valid.stream().filter(c -> !me.get("uuid").equals(c.get("agent"))).count()),
                "invalidCount", String.valueOf(cs.size() - valid.size()),
                "dealCount", String.valueOf(valid.stream().filter(c -> store().first("deal", "customId", c.get("uuid")) != null).count()));
        String[] levels = {"A", "精准", "B", "意向", "C", "咨询"};
        for (int i = 0; i < levels.length; i += 2) {
            String level = levels[i + 1];
            counts.put("level" + levels[i], String.valueOf(valid.stream().filter(c -> level.equals(c.get("level"))).count()));
        }
        long looks = store().find("follow", f -> "13".equals(str(f.get("followMode"))) && today(f.get("createTime"))
                && cs.stream().anyMatch(c -> c.get("uuid").equals(f.get("customer")))).size();
        return StandIn.back(r, record("counts", counts, "todayNewCounts", record(
                "todayAddCount", String.valueOf(cs.stream().filter(c -> today(c.get("createTime"))).count()),
                "todayLookCount", String.valueOf(looks))));
    }

    /** 77100: the sale tab's deal counts (StatisticsDealBackBean {data}). */
    static Object dealCounts(Req r) {
        Map<String, Object> me = DealHandlers.agent(r);
        if (me == null) {
            return StandIn.backFail(r, "请先登录");
        }
        List<Map<String, Object>> deals = store().where("deal", "company", me.get("company"));
        List<Map<String, Object>> earnest = store().where("earnest", "company", me.get("company"));
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        return StandIn.back(r, record("data", record("dealCount", String.valueOf(deals.size()),
                "underTradeCount", String.valueOf(deals.stream().filter(d -> "0".equals(d.get("status"))).count()),
                "endDealCount", String.valueOf(deals.stream().filter(d -> "1".equals(d.get("status"))).count()),
                "monthDeal", String.valueOf(deals.stream().filter(d -> day(d.get("createTime")).startsWith(month)).count()),
                "customDeposit", String.valueOf(earnest.size()),
                "monthDeposit", String.valueOf(earnest.stream().filter(e -> day(e.get("createTime")).startsWith(month)).count()))));
    }

    /** "yyyy-MM-dd" of a time kept as ms or as "yyyy-MM-dd HH:mm:ss" ("" when there is none). */
    static String day(Object time) {
        if (time instanceof Number) {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(((Number) time).longValue()));
        }
        return str(time).length() >= 10 ? str(time).substring(0, 10) : "";
    }

    static boolean today(Object time) {
        return day(time).equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /** ms of "yyyy-MM-dd[ HH:mm:ss]" (0 when empty or unreadable). */
    static long millis(String s) {
        try {
            return s.isEmpty() ? 0 : new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static <T> T first(List<T> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    /** Answers with the house of houseId changed by change (result desc msg), or what answer makes of it. */
    static Object change(Req r, String msg, Consumer<Map<String, Object>> change) {
        return withHouse(r, msg, h -> {
            change.accept(h);
            return null;
        });
    }

    static Object withHouse(Req r, String msg, Function<Map<String, Object>, Object> answer) {
        Map<String, Object> h = store().get("house", r.field("houseId"));
        if (h == null) {
            return StandIn.backFail(r, "房源不存在");
        }
        Map<String, Object> m = StandIn.back(r, answer.apply(h));
        if (msg != null) {
            m.put("resultDesc", msg);
        }
        return m;
    }

    static Map<String, Object> done(Req r, String msg) {
        Map<String, Object> m = StandIn.back(r, null);
        m.put("resultDesc", msg);
        return m;
    }

    /**
     * edituser (agent, id, data: {custom_name, sex, laiyuan, spare_phone, remark, head_picture,
     * user_purchase, user_category}): EditViewMainActivity's changes to a customer of the company,
     * filed in its revision log as CustomerHandlers' revisions are.
     */
    static Object editCustomer(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent", ""));
        Map<String, Object> c = store().get("customer", r.field("id", ""));
        JsonObject data;
        try {
            data = JsonParser.parseString(r.field("data", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(400, "资料不完整");
        }
        if (user == null || c == null || !String.valueOf(c.get("company")).equals(user.get("company"))) {
            return fail(404, "客户不存在");
        }
        if (text(data, "custom_name").isEmpty() || text(data, "spare_phone").isEmpty()) {
            return fail(400, "请输入客户姓名和电话");
        }
        String[] keys = {"custom_name", "customName", "sex", "sex", "laiyuan", "communityType", "spare_phone", "sparePhone",
                "remark", "remark", "head_picture", "headPicture", "user_purchase", "user_purchase", "user_category", "user_category"};
        Map<String, Object> values = record();
        for (int i = 0; i < keys.length; i += 2) {
            values.put(keys[i + 1], text(data, keys[i]));
        }
        CustomerHandlers.logChanges(c, values, user);
        c.putAll(values);
        c.put("updateTime", System.currentTimeMillis());
        return ok("");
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
        m.put("levelName", CustomerHandlers.entryName("LEVEL", str(h.get("level"))));
        // the earnest-money form takes the owner from the house picked (NewAddSincerityGoldActivity)
        m.put("ownerName", str(h.get("contact")));
        m.put("contactNumber", str(h.get("contactNumber")));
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
