/*
 * Server stand-in: the mine part's paths (PersonalInfoActivity): saving the agent's photo and
 * reading the account back. The photo itself is uploaded before, through yfh-oss/upload.do
 * (the "upload" kind); what is saved here is its address.
 */
package standin;

import static standin.StandIn.fail;
import static standin.StandIn.ok;

import java.util.LinkedHashMap;
import java.util.Map;

final class MineHandlers {

    private MineHandlers() {
    }

    static void register() {
        StandIn.form("/index/Main/Uploadfiles", MineHandlers::saveHeadImage);
        StandIn.form("/index/Login/checklogin", MineHandlers::checkLogin);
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

    /** The user with this uuid, when it belongs to the company sent as main_id (when one is sent). */
    private static Map<String, Object> user(String uuid, String mainId) {
        Map<String, Object> user = store().get("user", uuid);
        if (user == null || mainId != null && !mainId.equals(user.get("company"))) {
            return null;
        }
        return user;
    }
}
