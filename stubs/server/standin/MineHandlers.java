/*
 * Server stand-in: the mine part's paths. PersonalInfoActivity: saving the agent's photo and
 * reading the account back (the photo itself is uploaded before, through yfh-oss/upload.do, the
 * "upload" kind; what is saved here is its address). NewPersonalInfoActivity: the agent's own data
 * (13004) and its change (17016). ModifyPasswordActivity: the password change (10010).
 * BundleWeixinActivity: whether the agent's WeChat is bound (10014), binding and unbinding (10040). The
 * community dictionary: the company's communities (91001) with the business circles of an area
 * for its filter (60032), one community's detail (70003), the
 * houses for sale in one (91005, as the company list 73037 pages them), its rentals (91004, as
 * the rental list 71004 rows them) and a rental's detail (71013), and
 * handing one over to another agent of the company (13014 lists them, 70002 hands it over).
 */
package standin;

import static standin.SaleHouseHandlers.num;
import static standin.SaleHouseHandlers.number;
import static standin.SaleHouseHandlers.str;
import static standin.StandIn.back;
import static standin.StandIn.backFail;
import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineHandlers {

    private MineHandlers() {
    }

    static void register() {
        StandIn.form("/index/Main/Uploadfiles", MineHandlers::saveHeadImage);
        StandIn.form("/index/Login/checklogin", MineHandlers::checkLogin);
        StandIn.json("operator/operator.do", 13004 /* PROTOCOL_PERSONAL_INFO */, MineHandlers::personalInfo);
        StandIn.json("common.do", 17016 /* PROTOCOL_MODEFY_PERSONAL_INFO */, MineHandlers::changePersonalInfo);
        StandIn.json("user/user.do", 10010 /* PROTOCOL_MODIFY_PASSWORD */, MineHandlers::changePassword);
        StandIn.json("resource/resource.do", 91001 /* PROTOCOL_COMMUNITY_LIST */, MineHandlers::communities);
        StandIn.json("resource/resource.do", 70003 /* PROTOCOL_COMMUNITY_DETAIL */, MineHandlers::community);
        StandIn.json("common.do", 60032 /* PROTOCOL_ADD_SALE_CUS_GET_BUSINESS */, MineHandlers::businessCircles);
        StandIn.json("user/user.do", 10014 /* PROTOCOL_QUERY_BUNDLE_WEIXIN_STATUS */, MineHandlers::weixinStatus);
        StandIn.json("user/user.do", 10040 /* PROTOCOL_BUNDLE_WEIXIN_HANDLE */, MineHandlers::weixinHandle);
        StandIn.json("resource/resource.do", 91005 /* PROTOCOL_COMMUNITY_SALE_HOUSE */, MineHandlers::communityHouses);
        StandIn.json("resource/resource.do", 91004 /* PROTOCOL_COMMUNITY_RENTAL_HOUSE */, MineHandlers::communityRentals);
        StandIn.json("yfh-lease-business/leaseBusiness.do", 71013 /* PROTOCOL_RENTAL_HOUSE_DETAIL */, MineHandlers::rentalDetail);
        StandIn.json("operator/operator.do", 13014 /* PROTOCOL_CHANGE_COMMUNITY */, MineHandlers::newConsultants);
        StandIn.json("resource/resource.do", 70002 /* PROTOCOL_CHANGE_COMMUNITY_SUBMIT */, MineHandlers::changeConsultant);
    }

    private static Store store() {
        return StandIn.store();
    }

    /** Main/Uploadfiles (agent, files, main_id, citycode): files, a photo's address, becomes the agent's photo. */
    static Object saveHeadImage(Req r) {
        Map<String, Object> user = user(r.field("agent"), r.field("main_id"));
        if (user == null) {
            return fail(403, "账号不存在");
        }
        user.put("header_img_url", r.field("files", ""));
        return ok("");
    }

    /** Login/checklogin (openid, main_id, citycode): the account (UserBean) of the user openid while logged in. */
    static Object checkLogin(Req r) {
        Map<String, Object> user = user(r.field("openid"), r.field("main_id"));
        if (user == null) {
            return fail(403, "账号不存在");
        }
        if (store().first("session", "user", user.get("uuid")) == null) {
            return fail(1044, "登录过期,请重新登录");
        }
        Map<String, Object> account = new LinkedHashMap<>(user);
        account.remove("pwd");
        return ok(account);
    }

    /** 13004: the logged-in agent as PersonalInfoBackBean {employee}. */
    static Object personalInfo(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        return agent == null ? backFail(r, "请先登录") : back(r, record("employee", employee(agent)));
    }

    /**
     * 17016 (ModefyPersonalInfoBean): the agent of commonId changes his name, card number, remark,
     * photo and WeChat code; his mobile is his account and stays. Answers {employee}.
     */
    static Object changePersonalInfo(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null || !str(agent.get("common_id")).equals(r.field("commonId"))) {
            return backFail(r, "只能修改自己的资料");
        }
        String[][] names = {{"realName", "real_name"}, {"cardNo", "card_no"}, {"remark", "remark"},
                {"headerImgUrl", "header_img_url"}, {"weiXinQrimage", "weixin_qrimage"}};
        for (String[] n : names) {
            if (r.field(n[0]) != null) {
                agent.put(n[1], r.field(n[0]));
            }
        }
        Map<String, Object> answer = back(r, record("employee", employee(agent)));
        answer.put("resultDesc", "修改成功");
        return answer;
    }

    private static Map<String, Object> employee(Map<String, Object> u) {
        return record("id", u.get("uuid"), "commonId", str(u.get("common_id")), "realName", str(u.get("real_name")),
                "phoneNo", str(u.get("phone_no")), "cardNo", str(u.get("card_no")),
                "headerImgUrl", str(u.get("header_img_url")), "weiXinQrimage", str(u.get("weixin_qrimage")),
                "remark", str(u.get("remark")));
    }

    /** 10010 (oldPassword, newPassword): the agent's password changes when the old one is his (6 to 20 characters). */
    static Object changePassword(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        if (agent.get("pwd") == null || !agent.get("pwd").equals(r.field("oldPassword"))) {
            return backFail(r, "旧密码错误");
        }
        String pwd = r.field("newPassword", "");
        if (pwd.length() < 6 || pwd.length() > 20) {
            return backFail(r, "新密码长度应为6-20位");
        }
        agent.put("pwd", pwd);
        Map<String, Object> answer = back(r, null);
        answer.put("resultDesc", "密码修改成功,请重新登录");
        return answer;
    }

    /** 10014: {userCommon: {wechatCode}}, the openid of the agent's bound WeChat ("" when none). */
    static Object weixinStatus(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        return agent == null ? backFail(r, "请先登录") : back(r, record("userCommon", record("wechatCode", str(agent.get("openid")))));
    }

    /**
     * 10040 (BundleWeixinBean): bindingType "1" binds the WeChat user (openId, unionId), one
     * not bound to another agent; "0" unbinds the agent's.
     */
    static Object weixinHandle(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        if ("1".equals(r.field("bindingType"))) {
            String openId = r.field("openId", "");
            if (openId.isEmpty()) {
                return backFail(r, "微信授权失败");
            }
            if (!store().find("user", u -> openId.equals(u.get("openid")) && !u.get("uuid").equals(agent.get("uuid"))).isEmpty()) {
                return backFail(r, "该微信已绑定其他账号");
            }
            agent.put("openid", openId);
            agent.put("unionid", r.field("unionId", ""));
        } else {
            agent.remove("openid");
            agent.remove("unionid");
        }
        return back(r, null);
    }

    /**
     * 91001 (CommunityListBean): a page of the agent's company's communities, searched by name,
     * filtered by the consultant's shop or the consultant, or by area and business district, and
     * sorted by sortColumn (publishTime, avePrice, buildingYears, sellCount, leaseCount; sort
     * "asc" or else newest / largest first). Answers {pages, data: [CommunityListBackBean.DataBean]}.
     */
    static Object communities(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        String search = r.field("search", "");
        String shopId = r.field("shopId", "");
        String employee = r.field("employeId", "");
        String area = r.field("area", "");
        String district = r.field("businessDistrict", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : store().where("community", "company", agent.get("company"))) {
            Map<String, Object> consultant = store().get("user", c.get("consultant"));
            if (!str(c.get("name")).contains(search) || !area.isEmpty() && !area.equals(c.get("regionCode"))
                    || !district.isEmpty() && !"不限".equals(district) && !district.equals(c.get("businessDistrict"))
                    || !employee.isEmpty() && !employee.equals(c.get("consultant"))
                    || !shopId.isEmpty() && (consultant == null || !shopId.equals(consultant.get("shop")))) {
                continue;
            }
            rows.add(row(c, consultant));
        }
        String column = r.field("sortColumn", "");
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(x -> sortValue(x, column));
        rows.sort("asc".equals(r.field("sort")) ? order : order.reversed());
        int size = Math.max(1, number(r.field("pageSize"), 10));
        int page = Math.max(1, number(r.field("currentPage"), 1));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> row : rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))) {
            row.remove("publishTime");
            row.remove("buildingYears");
            data.add(row);
        }
        return back(r, record("pages", (rows.size() + size - 1) / size, "data", data));
    }

    /**
     * 60032 (area, or the customer forms' countyCodes: codes joined by commas): {tradeCodes}, the
     * business circles of the company's communities in the areas.
     */
    static Object businessCircles(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        if (agent == null) {
            return backFail(r, "请先登录");
        }
        String area = r.field("area", r.field("countyCodes", ""));
        List<String> circles = new ArrayList<>();
        for (Map<String, Object> c : store().where("community", "company", agent.get("company"))) {
            String circle = str(c.get("businessDistrict"));
            if (!area.isEmpty() && List.of(area.split(",")).contains(str(c.get("regionCode"))) && !circle.isEmpty() && !circles.contains(circle)) {
                circles.add(circle);
            }
        }
        return back(r, record("tradeCodes", circles));
    }

    private static double sortValue(Map<String, Object> row, String column) {
        switch (column) {
            case "avePrice":
            case "buildingYears":
                return num(str(row.get(column)).replace("年", ""));
            case "sellCount":
                return num(row.get("sellHouseCount"));
            case "leaseCount":
                return num(row.get("leaseHouseCount"));
            default:
                return num(row.get("publishTime"));
        }
    }

    private static Map<String, Object> row(Map<String, Object> c, Map<String, Object> consultant) {
        Map<String, Object> shop = consultant == null ? null : store().get("shop", consultant.get("shop"));
        List<Map<String, Object>> sale = store().find("house", h -> c.get("company").equals(h.get("company"))
                && "0".equals(h.get("status")) && (c.get("uuid").equals(h.get("community")) || c.get("name").equals(h.get("buildingName"))));
        int lease = store().find("rental", h -> c.get("company").equals(h.get("company")) && !"1".equals(h.get("is_delete"))
                && c.get("name").equals(h.get("buildingName"))).size();
        double total = 0;
        for (Map<String, Object> h : sale) {
            total += num(h.get("unitPrice"));
        }
        List<String> pictures = pictures(c);
        Object time = c.get("publishTime");
        return record("id", c.get("uuid"), "estateName", str(c.get("name")), "image", pictures.isEmpty() ? "" : pictures.get(0),
                "region", str(c.get("region")), "address", str(c.get("address")),
                "communityConsultant", consultant == null ? "" : str(consultant.get("real_name")),
                "shopName", shop == null ? "" : str(shop.get("shopName")),
                "roleName", consultant == null ? "" : "1".equals(consultant.get("is_admin")) ? "店长" : "经纪人",
                "avePrice", sale.isEmpty() ? "暂无价格" : String.valueOf(Math.round(total / sale.size())),
                "publishTimeStr", time instanceof Number ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(((Number) time).longValue())) : "",
                "sellHouseCount", sale.size(), "leaseHouseCount", lease, "publishTime", time instanceof Number ? time : 0,
                "buildingYears", str(c.get("buildingYears")));
    }

    /** 70003 (id): {estateDictionary} of the company's community of that id, its pictures as pictureArray. */
    static Object community(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        Map<String, Object> c = store().get("community", r.field("id"));
        if (agent == null || c == null || !agent.get("company").equals(c.get("company"))) {
            return backFail(r, "小区不存在");
        }
        Map<String, Object> e = record("id", c.get("uuid"), "resourceId", c.get("uuid"));
        for (String key : new String[]{"name", "region", "regionCode", "address", "businessDistrict", "metroLine", "longitude",
                "latitude", "buildingYears", "architectureType", "propertyMoney", "communityScale", "developers",
                "propertyCompany", "communityDesc", "heating", "communityVideo"}) {
            e.put(key, str(c.get(key)));
        }
        // the estate form keeps its picker's "12栋"; CommunityDetailActivity adds 栋 itself
        e.put("communityScale", str(c.get("communityScale")).replace("栋", ""));
        List<Object> pictureArray = new ArrayList<>();
        for (String p : pictures(c)) {
            pictureArray.add(record("id", p, "resourcePath", p));
        }
        e.put("pictureArray", pictureArray);
        return back(r, record("estateDictionary", e));
    }

    /** 91005 (HouseBean with buildingId, sort and sortColumn): the community's houses for sale, narrowed, sorted and paged as 73037 does, as HouseBackBean's data. */
    static Object communityHouses(Req r) {
        Map<String, Object> user = DealHandlers.agent(r);
        Map<String, Object> c = store().get("community", r.field("buildingId"));
        if (user == null || c == null) {
            return backFail(r, "小区不存在");
        }
        JsonElement f = r.req.get("filterParam");
        JsonObject filter = f != null && f.isJsonObject() ? f.getAsJsonObject() : new JsonObject();
        List<Map<String, Object>> houses = store().find("house", h -> !SaleHouseHandlers.VOID.equals(h.get("status"))
                && SaleHouseHandlers.sameCompany(h, user) && SaleHouseHandlers.matches(h, filter)
                && (c.get("uuid").equals(h.get("community")) || c.get("name").equals(h.get("buildingName"))));
        SaleHouseHandlers.sort(houses, r.field("sortColumn", ""), r.field("sort", ""));
        Map<String, Object> page = SaleHouseHandlers.page(houses, number(r.field("currentPage"), 1), number(r.field("pageSize"), 10));
        page.put("data", page.remove("houseData"));
        return back(r, page);
    }

    /** 91004 (HouseBean with buildingId): the company's valid rentals in the community, as the rental list 71004 pages them. */
    static Object communityRentals(Req r) {
        Map<String, Object> c = store().get("community", r.field("buildingId"));
        if (c == null) {
            return backFail(r, "小区不存在");
        }
        r.fields.put("search", str(c.get("name")));
        r.fields.put("sortColumn", r.field("sortColumn", ""));
        return RentalHandlers.pagedList(r, false);
    }

    /** 71013 (houseId): a rental as RentalHouseDetailBackBean {data}, its rent per ㎡ as rentalUnit. */
    static Object rentalDetail(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        Map<String, Object> h = store().get("rental", r.field("houseId"));
        if (agent == null || h == null || !agent.get("company").equals(h.get("company"))) {
            return backFail(r, "房源不存在");
        }
        Object time = h.get("createTime");
        String facilities = String.join(",", List.of(str(h.get("fz")), str(h.get("jiaju")))).replaceAll("^,|,$", "");
        return back(r, record("data", record("houseId", h.get("uuid"), "title", str(h.get("subname")).isEmpty()
                        ? str(h.get("buildingName")) : str(h.get("subname")), "buildingName", str(h.get("buildingName")),
                "pictures", str(h.get("pictures")), "rentMoney", str(h.get("totalPrice")), "rentalUnit", num(h.get("buildingArea")) > 0
                        ? String.format("%.2f", num(h.get("totalPrice")) / num(h.get("buildingArea"))) : "",
                "decoration", str(h.get("zhuangxiu")), "payMode", str(h.get("payType")), "houseType", str(h.get("huxing")),
                "buildingArea", str(h.get("buildingArea")), "floor", str(h.get("louceng")), "totalFloor", str(h.get("zonglouceng")),
                "toward", str(h.get("toward")), "door", str(h.get("door")), "isLift", str(h.get("isLift")),
                "bonusFacilities", facilities, "isCollect", "1", "address", str(h.get("address")),
                "publishTimeStr", time instanceof Number ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((Number) time).longValue())) : "")));
    }

    /** 13014 (id): {empvolist: [{id, realName}]}, the agents of the company who can take the community over. */
    static Object newConsultants(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        Map<String, Object> c = store().get("community", r.field("id"));
        if (agent == null || c == null || !agent.get("company").equals(c.get("company"))) {
            return backFail(r, "小区不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> u : store().where("user", "company", c.get("company"))) {
            if (!u.get("uuid").equals(c.get("consultant"))) {
                rows.add(record("id", u.get("uuid"), "realName", str(u.get("real_name"))));
            }
        }
        return back(r, record("empvolist", rows));
    }

    /** 70002 (id, founder): the community's consultant becomes founder, an agent of its company. */
    static Object changeConsultant(Req r) {
        Map<String, Object> agent = DealHandlers.agent(r);
        Map<String, Object> c = store().get("community", r.field("id"));
        if (agent == null || c == null || !agent.get("company").equals(c.get("company"))) {
            return backFail(r, "小区不存在");
        }
        Map<String, Object> founder = store().get("user", r.field("founder"));
        if (founder == null || !c.get("company").equals(founder.get("company"))) {
            return backFail(r, "请选择新维护人");
        }
        c.put("consultant", founder.get("uuid"));
        Map<String, Object> answer = back(r, null);
        answer.put("resultDesc", "变更成功");
        return answer;
    }

    /** A community's pictures, the cover first (a list, or a comma list). */
    private static List<String> pictures(Map<String, Object> c) {
        List<String> out = new ArrayList<>();
        Object p = c.get("pictures");
        for (Object x : p instanceof List ? (List<?>) p : Arrays.asList(str(p).split(","))) {
            if (!str(x).trim().isEmpty()) {
                out.add(str(x).trim());
            }
        }
        return out;
    }

    /** The user with this uuid, when it belongs to the company sent as main_id (when one is sent). */
    private static Map<String, Object> user(String uuid, String mainId) {
        Map<String, Object> user = store().get("user", uuid);
        if (user == null || mainId != null && !mainId.equals(user.get("company"))) {
            return null;
        }
        return user;
    }
}
