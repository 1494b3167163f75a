/*
 * Server stand-in: the login paths beyond the start's (StartHandlers), for the login, password,
 * registration, device authorization and WeChat screens:
 * - forgotten password: Login/checkcode checks the SMS code and allows one Login/ResetPassword;
 * - agent registration (RegistagentActivity): Login/checkaddrlistmobile sends a code to a number
 *   that has no account, Appregist/addverify files the application ("account_apply") with the
 *   company of the city whose url it was posted to;
 * - device authorization: the login base check lets an account in only from its device (the first
 *   it logged in from, or one it granted) and files any other as a waiting "device_auth" (status
 *   "4"), telling the account's sockets ("auth"); Login/login_authv4_debug shows the account the
 *   newest waiting device, Login/login_auth grants it (status "14") and tells the account
 *   ("login_auth"), so the waiting device goes on. (MainActivity's grant, Login/login_auth_change,
 *   and the list of devices are the messages part's.)
 * - a login scanned from a QR code (Login/openstart): the "scan_login" named by the code is
 *   confirmed for the user;
 * - WeChat: the company's paths Login/weixin_touserinfo (a sign-in code for an access token),
 *   Login/checkloginweixinv4 (the account bound to a WeChat union id logs in) and
 *   Login/update_employee_weixin (binds WeChat to the account). WeChat's own service is not
 *   rebuilt: /sns/userinfo is a plain stand-in that names the WeChat user of a code "wx-CODE"
 *   (open id), "wxu-CODE" (union id), so that the app's code runs.
 *
 * Frames for the live connection go to the user's open sockets (Sockets.send).
 */
package standin;

import static standin.StandIn.answer;
import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LoginHandlers {
    static final String WAITING = "4";
    static final String GRANTED = "14";

    private LoginHandlers() {
    }

    static void register() {
        StandIn.form("/index/Login/checkcode", LoginHandlers::checkCode);
        StandIn.form("/index/Login/ResetPassword", LoginHandlers::resetPassword);
        StandIn.form("/index/Login/checkaddrlistmobile", LoginHandlers::registerCode);
        StandIn.form("/api/Appregist/addverify", LoginHandlers::apply);
        StandIn.form("/api/Login/login_authv4_debug", LoginHandlers::waitingDevice);
        StandIn.form("/api/Login/login_auth", LoginHandlers::grant);
        StandIn.form("/api/Login/openstart", LoginHandlers::confirmScan);
        StandIn.form("/api/Login/weixin_touserinfo", LoginHandlers::weixinToken);
        StandIn.form("/sns/userinfo", LoginHandlers::weixinUser);
        StandIn.form("/api/Login/checkloginweixinv4", LoginHandlers::weixinLogin);
        StandIn.form("/index/Login/update_employee_weixin", LoginHandlers::bindWeixin);
    }

    private static Store store() {
        return StandIn.store();
    }

    // ---- forgotten password ----

    /** Login/checkcode (mobile, code): the code last sent to an account's mobile allows one reset. */
    static Object checkCode(Req r) {
        String mobile = r.field("mobile", "");
        if (store().first("user", "phone_no", mobile) == null) {
            return fail(404, "用户不存在");
        }
        if (!StartHandlers.useCode(mobile, r.field("code"))) {
            return fail(406, "验证码错误");
        }
        store().put("pwd_reset", record("uuid", mobile, "time", System.currentTimeMillis()));
        return ok("");
    }

    /** Login/ResetPassword (mobile, password): the new password, after a checked code. */
    static Object resetPassword(Req r) {
        String mobile = r.field("mobile", "");
        Map<String, Object> user = store().first("user", "phone_no", mobile);
        String password = r.field("password", "");
        if (user == null || store().remove("pwd_reset", mobile) == null) {
            return fail(403, "请先验证手机号");
        } else if (password.length() < 6 || password.length() > 20) {
            return fail(400, "密码长度6-20位");
        }
        user.put("pwd", password);
        return ok("");
    }

    // ---- agent registration ----

    /** Login/checkaddrlistmobile (mobile): a code for a number that has no account yet. */
    static Object registerCode(Req r) {
        String mobile = r.field("mobile", "");
        if (store().first("user", "phone_no", mobile) != null) {
            return fail(406, "手机号已注册");
        }
        StartHandlers.newCode(mobile);
        return ok("");
    }

    /**
     * Appregist/addverify (phone, code, base_url, name, card, head): files the application with the
     * company of the city in the address (/city/ID/...); 406 a registered number, 414 a missing name
     * or an identity card number that is not 17 digits and a digit or X, 407 a wrong code (checked
     * last, so that the code stays good while the form is corrected).
     */
    static Object apply(Req r) {
        String phone = r.field("phone", "");
        Matcher m = Pattern.compile("/city/([^/]+)/").matcher(r.path + "/" + r.field("base_url", "") + "/");
        Map<String, Object> city = m.find() ? store().get("city", m.group(1)) : null;
        if (store().first("user", "phone_no", phone) != null) {
            return fail(406, "手机号已注册");
        } else if (r.field("name", "").isEmpty() || !r.field("card", "").matches("\\d{17}[\\dXx]")) {
            return fail(414, "身份信息错误");
        } else if (city == null) {
            return fail(404, "城市不存在");
        } else if (!StartHandlers.useCode(phone, r.field("code"))) {
            return fail(407, "验证码错误");
        }
        for (Map<String, Object> old : store().where("account_apply", "phone_no", phone)) {
            store().remove("account_apply", old.get("uuid"));
        }
        store().put("account_apply", record("phone_no", phone, "real_name", r.field("name"),
                "card", r.field("card"), "header_img_url", r.field("head", ""), "company", city.get("company"),
                "citycode", city.get("uuid"), "status", "1", "is_delete", "0", "create_time", now()));
        return ok("");
    }

    // ---- device authorization ----

    /**
     * The login base check's rule: null when the device sent (devices) may log in to the account
     * (none sent, the account's own device, which its first login sets, or one it granted);
     * otherwise the device is filed as waiting, the account's sockets are told, and the answer is
     * 1067 with the account.
     */
    static Object deviceCheck(Map<String, Object> user, Req r) {
        String device = r.field("devices", "");
        Object own = user.get("login_device");
        if (device.isEmpty() || device.equals(own)) {
            return null;
        } else if (own == null) {
            user.put("login_device", device);
            return null;
        }
        Object phone = user.get("phone_no");
        for (Map<String, Object> a : store().where("device_auth", "phone", phone)) {
            if (device.equals(a.get("devices"))) {
                if (GRANTED.equals(a.get("status"))) {
                    return null;
                }
                store().remove("device_auth", a.get("uuid"));
            }
        }
        store().put("device_auth", record("phone", phone, "real_name", user.get("real_name"),
                "head", user.get("header_img_url"), "client_id", r.field("devices_c", ""),
                "device_type", r.field("devices_type", ""), "devices", device, "flag", "",
                "status", WAITING, "create_time", now()));
        tell(user.get("uuid"), record("type", "auth", "senderId", phone, "message", phone));
        return answer(1067, "等待授权", StartHandlers.account(user));
    }

    /** Login/login_authv4_debug (phone): 206 with the newest device waiting for the account, if any. */
    static Object waitingDevice(Req r) {
        Map<String, Object> a = newestWaiting(r.field("phone", ""));
        if (a == null) {
            return ok(null);
        }
        return answer(206, "设备请求授权登录", record("id", a.get("uuid"), "client_id", a.get("client_id"),
                "device_type", a.get("device_type")));
    }

    /** Login/login_auth (phone, uuid): grants the newest waiting device and tells the account. */
    static Object grant(Req r) {
        String phone = r.field("phone", "");
        Map<String, Object> user = store().first("user", "phone_no", phone);
        Map<String, Object> a = newestWaiting(phone);
        if (user == null || a == null || !String.valueOf(user.get("uuid")).equals(r.field("uuid"))) {
            return fail(404, "没有待授权的设备");
        }
        a.put("status", GRANTED);
        tell(user.get("uuid"), record("type", "login_auth", "senderId", phone, "message", phone));
        return ok("");
    }

    private static Map<String, Object> newestWaiting(String phone) {
        List<Map<String, Object>> waiting = store().find("device_auth",
                a -> phone.equals(a.get("phone")) && WAITING.equals(a.get("status")));
        return waiting.isEmpty() ? null : waiting.get(waiting.size() - 1);
    }

    /** Sends a frame to the user's open sockets. */
    static void tell(Object userUuid, Map<String, Object> frame) {
        Sockets.send(userUuid, frame);
    }

    // ---- a login scanned from a QR code ----

    /** Login/openstart (user_uuid, devices = the code of the QR): confirms that waiting login. */
    static Object confirmScan(Req r) {
        Map<String, Object> user = store().get("user", r.field("user_uuid"));
        Map<String, Object> scan = store().get("scan_login", r.field("devices"));
        if (user == null || scan == null || !"waiting".equals(scan.get("status"))) {
            return fail(404, "二维码已失效");
        }
        scan.put("status", "confirmed");
        scan.put("user", user.get("uuid"));
        return ok("");
    }

    // ---- WeChat ----

    /** Login/weixin_touserinfo (code): WeChat's access token of the sign-in code, as WeChat gives it. */
    static Object weixinToken(Req r) {
        String code = r.field("code", "");
        if (code.isEmpty()) {
            return record("errcode", 40029, "errmsg", "invalid code");
        }
        Map<String, Object> token = store().put("wx_token", record("uuid", StartHandlers.newToken(),
                "openid", "wx-" + code, "unionid", "wxu-" + code, "nickname", "微信用户" + code));
        return record("access_token", token.get("uuid"), "expires_in", 7200, "openid", token.get("openid"),
                "scope", "snsapi_userinfo", "unionid", token.get("unionid"));
    }

    /** sns/userinfo (access_token, openid): the WeChat user of the token (WeChat's own service). */
    static Object weixinUser(Req r) {
        Map<String, Object> token = store().get("wx_token", r.field("access_token"));
        if (token == null || !token.get("openid").equals(r.field("openid"))) {
            return record("errcode", 40001, "errmsg", "invalid credential");
        }
        return record("openid", token.get("openid"), "nickname", token.get("nickname"), "sex", 0,
                "headimgurl", "", "unionid", token.get("unionid"));
    }

    /**
     * Login/checkloginweixinv4 (openid, unionid, devices...): the account bound to the WeChat user
     * logs in (as the SMS-code login does, device rule included); 403 when none is bound.
     */
    static Object weixinLogin(Req r) {
        Map<String, Object> user = store().first("user", "unionid", r.field("unionid", ""));
        if (user == null) {
            return fail(403, "微信未绑定账号");
        }
        Object refused = StartHandlers.refused(user);
        if (refused != null) {
            return refused;
        }
        StartHandlers.open(user, r, user.get("company"), user.get("citycode"));
        Object waiting = deviceCheck(user, r);
        return waiting != null ? waiting : ok(StartHandlers.account(user));
    }

    /** Login/update_employee_weixin (uuid, openid, unionid, weixin_name): binds WeChat to the account. */
    static Object bindWeixin(Req r) {
        Map<String, Object> user = store().get("user", r.field("uuid"));
        String unionid = r.field("unionid", "");
        Map<String, Object> other = store().first("user", "unionid", unionid);
        if (user == null || unionid.isEmpty()) {
            return fail(404, "用户不存在");
        } else if (other != null && other != user) {
            return fail(406, "该微信已绑定其他账号");
        }
        user.put("unionid", unionid);
        user.put("openid", r.field("openid"));
        user.put("weixin_name", r.field("weixin_name"));
        return ok("");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
