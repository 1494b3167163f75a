/*
 * Server stand-in: the start and login paths (StartActivity, MsgLoginActivity, LoginActivity,
 * SettingActivity's logout, MainActivity's update check and device registration, TokenInterceptor's
 * token): the company/city list, the login code, the SMS-code login, the fast login of a stored
 * account, the login base check, password login, user info, logout, the update check (and the
 * refusal of JSON requests from a version that a forced release ends) and the home tab's customer
 * list (BaseindexActivity).
 *
 * A login (the code login, the fast login of a stored account) opens a "session" record (its uuid
 * is the token) for the user; the login base check needs one, logout ends it. A sent login code is kept as an "sms" record, used once,
 * and printed to standard output so that a person at the start (or a test) can read it.
 *
 * An account that must bind WeChat first (user.weixin "required", no unionid yet) gets 908 at the
 * code and fast logins; the login base check lets only the account's device in (its first one, or
 * one it granted) and makes any other wait for authorization (1067, LoginHandlers.deviceCheck).
 */
package standin;

import static standin.StandIn.answer;
import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StartHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StartHandlers() {
    }

    static void register() {
        StandIn.form("/api/Cityapp/loadcityv6app", StartHandlers::cities);
        StandIn.form("/api/Cityapp/loadcityv6", StartHandlers::cities);
        StandIn.form("/index/Login/sendcode", StartHandlers::sendCode);
        StandIn.form("/api/Adminapp/login_dosyzmv6", StartHandlers::codeLogin);
        StandIn.form("/api/Adminapp/login_dosyzmv6_fast", StartHandlers::fastLogin);
        StandIn.form("/api/Adminapp/shop_login_base_debug", StartHandlers::loginBase);
        StandIn.form("/api/Adminapp/shop_login_base", StartHandlers::loginBase);
        StandIn.form("/index/Login/login_dos", StartHandlers::passwordLogin);
        StandIn.form("/index/Login/regisedevices", StartHandlers::userInfo);
        StandIn.form("/index/Login/loginout", StartHandlers::logout);
        StandIn.form("/api/Login/checkupdate_appupdate", StartHandlers::checkUpdate);
        StandIn.form("/index/Main/custom_infov6", r -> homeCustomers(r, false));
        StandIn.form("/index/Main/admin_rotouchv4", r -> homeCustomers(r, true));
        StandIn.json("user/user.do", 10017 /* ProtocolConstant.PROTOCOL_TOKEN */, StartHandlers::token);
    }

    private static Store store() {
        return StandIn.store();
    }

    /**
     * Every company as an area holding its cities: ServerData.data parses as CityPickerBean. A
     * city's url is this server's with /city/ID before the path, so posts there name their city.
     */
    static Object cities(Req r) {
        List<Object> areas = new ArrayList<>();
        for (Map<String, Object> company : store().all("company")) {
            List<Object> children = new ArrayList<>();
            for (Map<String, Object> city : store().where("city", "company", company.get("uuid"))) {
                children.add(record("serial", city.get("uuid"), "parent_id", company.get("uuid"),
                        "name", city.get("name"), "url", StandIn.address() + "/city/" + city.get("uuid")));
            }
            areas.add(record("id", company.get("uuid"), "name", company.get("name"),
                    "url", StandIn.address(), "children", children));
        }
        return ok(record("data", record("areas", areas)));
    }

    /** Login/sendcode (mobile): a new six-digit code for a known, usable account. */
    static Object sendCode(Req r) {
        String mobile = r.field("mobile", "");
        Map<String, Object> user = store().first("user", "phone_no", mobile);
        if (user == null) {
            return fail(404, "用户不存在");
        } else if ("locked".equals(user.get("status"))) {
            return fail(406, "账号锁定");
        } else if ("forbidden".equals(user.get("status"))) {
            return fail(407, "账号禁止登录");
        }
        newCode(mobile);
        return ok("");
    }

    /** A new six-digit code for the mobile (replacing any earlier one), printed as sent. */
    static String newCode(String mobile) {
        for (Map<String, Object> old : store().where("sms", "mobile", mobile)) {
            store().remove("sms", old.get("uuid"));
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store().put("sms", record("mobile", mobile, "code", code, "time", System.currentTimeMillis()));
        System.out.println("[stand-in] 验证码 " + mobile + ": " + code);
        return code;
    }

    /** Whether the code is the one last sent to the mobile; a matching code is used up. */
    static boolean useCode(String mobile, String code) {
        Map<String, Object> sms = store().first("sms", "mobile", mobile);
        if (sms == null || !sms.get("code").equals(code)) {
            return false;
        }
        store().remove("sms", sms.get("uuid"));
        return true;
    }

    /** Adminapp/login_dosyzmv6 (mobile, code, devices...): the company record (Doname) of the account. */
    static Object codeLogin(Req r) {
        Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
        Object refused = refused(user);
        if (refused != null) {
            return refused;
        }
        if (!useCode(String.valueOf(user.get("phone_no")), r.field("code"))) {
            return fail(406, "验证码错误");
        }
        if (needsWeixin(user)) {
            return answer(908, "请先绑定微信", account(user));
        }
        return ok(doname(open(user, r, user.get("company"), user.get("citycode"))));
    }

    /**
     * Adminapp/login_dosyzmv6_fast (mobile, main_id, citycode...): a stored account logs in again
     * without a code (the login base check then applies the device rule).
     */
    static Object fastLogin(Req r) {
        Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
        Object refused = refused(user, r.field("main_id"));
        if (refused != null) {
            return refused;
        }
        if (needsWeixin(user)) {
            return answer(908, "请先绑定微信", account(user));
        }
        Map<String, Object> city = store().get("city", r.field("citycode"));
        Object citycode = city != null && user.get("company").equals(city.get("company"))
                ? city.get("uuid") : user.get("citycode");
        return ok(doname(open(user, r, user.get("company"), citycode)));
    }

    /**
     * Adminapp/shop_login_base(_debug) (mobile, main_id, citycode, devices...): the account (UserBean)
     * of a session, once its device may log in.
     */
    static Object loginBase(Req r) {
        Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
        Object refused = refused(user, r.field("main_id"));
        if (refused != null) {
            return refused;
        }
        if (store().first("session", "user", user.get("uuid")) == null) {
            return fail(1044, "登录过期,请重新登录");
        }
        Object waiting = LoginHandlers.deviceCheck(user, r);
        return waiting != null ? waiting : ok(account(user));
    }

    /** Login/login_dos (mobile, pwd, main_id, citycode): the account when its password matches. */
    static Object passwordLogin(Req r) {
        Map<String, Object> user = store().first("user", "phone_no", r.field("mobile", ""));
        Object refused = refused(user, r.field("main_id"));
        if (refused != null) {
            return refused;
        }
        if (user.get("pwd") == null || !user.get("pwd").equals(r.field("pwd"))) {
            return fail(400, "账号或密码错误");
        }
        open(user, r, user.get("company"), r.field("citycode", String.valueOf(user.get("citycode"))));
        return ok(account(user));
    }

    /** Login/regisedevices (agent, devices, main_id): records the device, answers the employee info. */
    static Object userInfo(Req r) {
        Map<String, Object> user = store().get("user", r.field("agent"));
        Object refused = refused(user, r.field("main_id"));
        if (refused != null) {
            return refused;
        }
        user.put("devices", r.field("devices", ""));
        return ok(record("employee", employee(user)));
    }

    /**
     * The user as GetUserInfoBackBean's employee (also the answer of 11003): his company and city,
     * his role ("role" record: roleName, flag) with its rights as rolePermission ("0" grants), and
     * the keys the app keeps with them (userType, groupId = his shop, weixin_name, the company's
     * cooperativeSharing).
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> employee(Map<String, Object> user) {
        Map<String, Object> company = store().get("company", user.get("company"));
        Map<String, Object> city = store().get("city", user.get("citycode"));
        Map<String, Object> role = store().get("role", user.get("role"));
        Map<String, Object> rights = new LinkedHashMap<>(role == null ? Map.of() : (Map<String, Object>) role.get("rights"));
        rights.put("roleId", role == null ? "" : role.get("uuid"));
        rights.put("companyId", user.get("company"));
        return record("id", user.get("uuid"), "commonId", user.get("common_id"),
                "realName", user.get("real_name"), "headerImgUrl", user.get("header_img_url"),
                "companyId", user.get("company"), "companyName", company == null ? "" : company.get("name"),
                "cityCode", user.get("citycode"), "cityName", city == null ? "" : city.get("name"),
                "roleId", rights.get("roleId"), "roleName", role == null ? "" : role.get("roleName"),
                "flag", role == null ? "" : role.get("flag"), "rolePermission", rights,
                "userType", user.getOrDefault("user_type", ""), "groupId", user.getOrDefault("shop", ""),
                "weixin_name", user.getOrDefault("weixin_name", ""),
                "cooperativeSharing", company == null ? "" : company.getOrDefault("cooperativeSharing", "1"));
    }

    /** Login/loginout (agent, commid, main_id, citycode): ends the agent's sessions. */
    static Object logout(Req r) {
        List<Map<String, Object>> sessions = store().where("session", "user", r.field("agent"));
        if (sessions.isEmpty()) {
            return fail(1044, "未登录");
        }
        for (Map<String, Object> s : sessions) {
            store().remove("session", s.get("uuid"));
        }
        return ok("");
    }

    /**
     * Login/checkupdate_appupdate (version, ...): the newest "release" record (version, info, url,
     * force) when it is newer than the version sent: code 200 with info and the download url as data.
     */
    static Object checkUpdate(Req r) {
        Map<String, Object> newest = null;
        for (Map<String, Object> release : store().all("release")) {
            if (newest == null || newer(release.get("version"), newest.get("version"))) {
                newest = release;
            }
        }
        if (newest == null || !newer(newest.get("version"), r.field("version", "0"))) {
            return fail(201, "已是最新版本");
        }
        return answer(200, String.valueOf(newest.get("info")), newest.get("url"));
    }

    /**
     * Main/custom_infov6 (agent, seach, custom_mobile, page, pageSize) and, for a manager,
     * Main/admin_rotouchv4: the home tab's customers (CustomerBackBean), the agent's own or, for a
     * manager, his company's, newest first, only those of the phone searched for when seach is
     * "yes"; each row with its follow-ups (count, the last one's text). The first page of the
     * plain list starts with a row of the agent's gathered items to follow up, when he has any.
     */
    static Object homeCustomers(Req r, boolean company) {
        Map<String, Object> agent = store().get("user", r.field("agent"));
        if (agent == null) {
            return fail(403, "账号不存在");
        }
        boolean all = company && "1".equals(agent.get("is_admin"));
        String mobile = "yes".equals(r.field("seach")) ? r.field("custom_mobile", "") : null;
        List<Map<String, Object>> cs = store().find("customer", c -> !"2".equals(c.get("status"))
                && !"1".equals(c.get("isDelete")) && agent.get("company").equals(c.get("company"))
                && (all || agent.get("uuid").equals(c.get("agent")))
                && (mobile == null || mobile.equals(c.get("customPhone")) || mobile.equals(c.get("sparePhone"))));
        cs.sort(Comparator.comparingLong((Map<String, Object> c) -> ms(c.get("createTime"))).reversed());
        int size = Math.max(number(r.field("pageSize"), 20), 1);
        int page = Math.max(number(r.field("page"), 1), 1);
        List<Object> rows = new ArrayList<>();
        List<Map<String, Object>> gathered = store().find("gather",
                g -> agent.get("phone_no").equals(g.get("agent")) && !"1".equals(g.get("done")));
        if (mobile == null && page == 1 && !gathered.isEmpty()) {
            Map<String, Object> last = gathered.get(gathered.size() - 1);
            rows.add(record("id", "gather", "communityType", "gather", "nickname", "待跟进汇总",
                    "count", String.valueOf(gathered.size()), "lastmessage", last.get("follow_content"),
                    "updateTime", last.get("follow_date"), "shopName", "", "headPicture", ""));
        }
        for (int i = (page - 1) * size; i < cs.size() && i < page * size; i++) {
            Map<String, Object> c = cs.get(i);
            Map<String, Object> row = CustomerHandlers.out(c, true);
            List<Map<String, Object>> fs = store().where("follow", "customer", c.get("uuid"));
            fs.sort(Comparator.comparingLong((Map<String, Object> f) -> ms(f.get("createTime"))));
            row.put("nickname", c.get("customName"));
            row.put("count", String.valueOf(fs.size()));
            row.put("lastmessage", fs.isEmpty() ? c.get("remark") : fs.get(fs.size() - 1).get("followContent"));
            // the lists name a customer by phone (the customer page looks it up by that)
            Object spare = c.get("sparePhone");
            row.put("sparePhone", spare == null || "".equals(spare) ? c.get("customPhone") : spare);
            rows.add(row);
        }
        return record("total", cs.size(), "pages", String.valueOf((cs.size() + size - 1) / size),
                "currentPage", String.valueOf(page), "data", rows);
    }

    private static long ms(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    private static int number(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /**
     * A JSON request from an app older than a release marked "force" (the system was upgraded and
     * that version may no longer log in): refused with paramBody {url, error {errorCode 111,
     * errorMsg}}, which the app's TokenInterceptor turns into its update screen; null otherwise.
     * The app's version is its envelope's deviceType, "android_" and its version name.
     */
    static Object forcedUpdate(Req r) {
        String version = String.valueOf(r.envelope("deviceType")).replaceFirst("^android_", "");
        for (Map<String, Object> release : store().all("release")) {
            if (Boolean.TRUE.equals(release.get("force")) && newer(release.get("version"), version)) {
                Map<String, Object> answer = StandIn.back(r, record("url", release.get("url"),
                        "error", record("errorCode", 111, "errorMsg", release.get("info"))));
                answer.put("result", 2);
                answer.put("resultDesc", "系统已升级,请更新后登录");
                return answer;
            }
        }
        return null;
    }

    /** user/user.do, PROTOCOL_TOKEN: the envelope's session token while it is valid, else a new one. */
    static Object token(Req r) {
        String sid = r.envelope("sessionId");
        Map<String, Object> t = store().get("session", sid);
        if (t == null) {
            t = store().get("token", sid);
        }
        if (t == null) {
            t = store().put("token", record("uuid", newToken(), "clientId", r.envelope("clientId"),
                    "deviceId", r.envelope("deviceId")));
        }
        return StandIn.back(r, record("token", t.get("uuid")));
    }

    static Object refused(Map<String, Object> user) {
        if (user == null) {
            return fail(403, "账号不存在");
        } else if ("locked".equals(user.get("status"))) {
            return fail(401, "账号锁定");
        } else if ("forbidden".equals(user.get("status"))) {
            return fail(402, "禁止登录");
        }
        return null;
    }

    /** As above, and the account must belong to the company sent as main_id (when one is sent). */
    private static Object refused(Map<String, Object> user, String mainId) {
        if (user != null && mainId != null && !mainId.equals(user.get("company"))) {
            return fail(403, "账号不存在");
        }
        return refused(user);
    }

    /** Opens the user's one session (a new token) from the device fields sent. */
    static Map<String, Object> open(Map<String, Object> user, Req r, Object company, Object citycode) {
        for (Map<String, Object> s : store().where("session", "user", user.get("uuid"))) {
            store().remove("session", s.get("uuid"));
        }
        return store().put("session", record("uuid", newToken(), "user", user.get("uuid"),
                "mobile", user.get("phone_no"), "company", company, "citycode", citycode,
                "devices", r.field("devices", ""), "devices_type", r.field("devices_type", ""),
                "time", System.currentTimeMillis()));
    }

    /**
     * The Doname record of a session: the company's server (its domain, which Contents' setting
     * sends to this stand-in; this stand-in's address for a company without one), main_id and
     * citycode.
     */
    private static Map<String, Object> doname(Map<String, Object> session) {
        Map<String, Object> company = store().get("company", session.get("company"));
        Map<String, Object> city = store().get("city", session.get("citycode"));
        return record("uuid", company.get("uuid"), "name", city == null ? company.get("name") : city.get("name"),
                "url", company.getOrDefault("url", StandIn.address()), "info", company.get("name"), "token", session.get("uuid"),
                "state", "1", "a_id", "", "b_id", company.get("uuid"), "c_id", session.get("citycode"));
    }

    /** The user record as the app's UserBean reads it (no password). */
    static Map<String, Object> account(Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>(user);
        m.remove("pwd");
        return m;
    }

    /** An account that must bind WeChat before it logs in and has not yet. */
    private static boolean needsWeixin(Map<String, Object> user) {
        return "required".equals(user.get("weixin")) && user.get("unionid") == null;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Whether version a is newer than b, comparing dotted numbers ("2.1.10" > "2.1.9"). */
    private static boolean newer(Object a, Object b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int part(String[] v, int i) {
        try {
            return i < v.length ? Integer.parseInt(v[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
