/*
 * Server stand-in: the messages part. The conversations of the messages tab and their
 * history, voice uploads, the chat frames of the live connection (Sockets), the device login
 * authorisations (AuthActivity; MainActivity's grant), the applications to join the company
 * (Account_AuthActivity) and the gathered follow-up items (GatherActivity).
 *
 * A conversation ("conversation": name, avatar, houseid, company, members = phone numbers, or none
 * for the company's group chat, which each company has) holds "message" records, the Messagechat
 * frames its members sent, each with its date and the phones that have read it. A member's unread
 * count is what others sent that it has not read; loading the history reads it all.
 */
package standin;

import static standin.StandIn.answer;
import static standin.StandIn.fail;
import static standin.StandIn.ok;
import static standin.Store.record;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageHandlers {
    private static final Gson GSON = new Gson();

    private MessageHandlers() {
    }

    static void register() {
        StandIn.form("/api/Socket/get_agent_converstionv2", MessageHandlers::conversations);
        StandIn.form("/api/Socket/get_messagev6", MessageHandlers::history);
        StandIn.form("/api/Socket/uploadfiles", MessageHandlers::upload);
        StandIn.form("/api/Login/get_auth_items", MessageHandlers::deviceAuths);
        StandIn.form("/api/Login/login_auth_change", MessageHandlers::deviceAuthChange);
        StandIn.form("/api/Login/get_account_auth", MessageHandlers::applications);
        StandIn.form("/api/Login/update_account_change", MessageHandlers::applicationChange);
        StandIn.form("/index/Main/show_gather_item", MessageHandlers::gathered);
        StandIn.form("/index/Main/do_foll_log_update", MessageHandlers::gatheredDone);
    }

    private static Store store() {
        return StandIn.store();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- conversations ----

    /** Socket/get_agent_converstionv2 (uuid = phone, page, pageSize): the agent's conversations. */
    static Object conversations(Req r) {
        String phone = r.field("uuid", "");
        Map<String, Object> user = store().first("user", "phone_no", phone);
        if (user == null) {
            return fail(404, "用户不存在");
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        int unread = 0;
        for (Map<String, Object> c : conversationsOf(user)) {
            List<Map<String, Object>> messages = store().where("message", "conversation", c.get("uuid"));
            int n = (int) messages.stream().filter(m -> !phone.equals(m.get("senderId")) && !readers(m).contains(phone)).count();
            unread += n;
            Map<String, Object> last = messages.isEmpty() ? record("date", "") : messages.get(messages.size() - 1);
            Object payload = last.get("payload") != null ? last.get("payload") : record("text", last.getOrDefault("message", ""));
            mine.add(record("uuid", c.get("uuid"), "name", c.get("name"), "avatar", c.get("avatar"),
                    "houseid", c.get("houseid"), "user_list", String.join(",", members(c)), "unread", String.valueOf(n),
                    "lastMessage", record("payload", payload, "date", last.get("date"))));
        }
        mine.sort(Comparator.comparing((Map<String, Object> c) -> String.valueOf(((Map<?, ?>) c.get("lastMessage")).get("date"))).reversed());
        Map<String, Object> answer = ok(page(mine, r));
        answer.put("info", String.valueOf(mine.size()));
        answer.put("page", mine.size());
        answer.put("unread", String.valueOf(unread));
        return answer;
    }

    /** Socket/get_messagev6 (uuid = phone, messageId = conversation): its messages, now read. */
    static Object history(Req r) {
        String phone = r.field("uuid", "");
        Map<String, Object> c = store().get("conversation", r.field("messageId"));
        if (c == null) {
            return fail(404, "会话不存在");
        } else if (!members(c).contains(phone)) {
            return fail(403, "不在此会话中");
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : store().where("message", "conversation", c.get("uuid"))) {
            if (!readers(m).contains(phone)) {
                readers(m).add(phone);
            }
            Map<String, Object> chat = chat(m);
            chat.put("imtype", phone.equals(m.get("senderId")) ? 2 : 1);
            out.add(chat);
        }
        return ok(out);
    }

    /** Socket/uploadfiles (agent, duration, fileSize, type, file): keeps the file, answers its address. */
    static Object upload(Req r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) {
            return fail(400, "没有文件");
        }
        Map<String, Object> f = store().put("file", record("agent", r.field("agent"), "type", r.field("type", ""),
                "duration", r.field("duration", "0"), "size", file.length, "bytes", file));
        return ok(StandIn.address() + "/api/Socket/files/" + f.get("uuid") + f.get("type"));
    }

    /**
     * A text frame of a user's socket. A chat message (Messagechat: text, audio or house, its
     * messageId the conversation) from a member is kept and handed to every member's sockets; a
     * channel read receipt (SendGroupMsgBean with channel type 4) is kept as "channel_read".
     */
    static void frame(Map<String, Object> user, JsonObject json) {
        if (json.has("channel") && json.get("channel").isJsonObject()) {
            JsonObject channel = json.getAsJsonObject("channel");
            if (channel.has("type") && channel.get("type").getAsInt() == 4) {
                store().put("channel_read", record("channel", channel.has("id") ? channel.get("id").getAsString() : "",
                        "user", user.get("uuid"), "time", now()));
            }
            return;
        }
        String type = json.has("type") ? json.get("type").getAsString() : "";
        Map<String, Object> c = json.has("messageId") ? store().get("conversation", json.get("messageId").getAsString()) : null;
        String phone = String.valueOf(user.get("phone_no"));
        if (c == null || !members(c).contains(phone) || !List.of("text", "audio", "house").contains(type)) {
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> m = GSON.fromJson(json, Map.class);
        m.remove("imtype");
        m.put("senderId", phone);
        m.put("conversation", c.get("uuid"));
        m.put("date", now());
        m.put("readers", new ArrayList<>(List.of(phone)));
        store().put("message", m);
        for (String member : members(c)) {
            Map<String, Object> to = store().first("user", "phone_no", member);
            if (to != null) {
                Sockets.send(to.get("uuid"), chat(m));
            }
        }
    }

    /** The conversations the user is a member of; the company's group chat is made when missing. */
    private static List<Map<String, Object>> conversationsOf(Map<String, Object> user) {
        Object company = user.get("company");
        if (store().find("conversation", c -> company.equals(c.get("company")) && c.get("members") == null).isEmpty()) {
            Map<String, Object> co = store().get("company", company);
            store().put("conversation", record("name", co == null ? "群聊" : co.get("name"), "avatar", "",
                    "houseid", "", "company", company));
        }
        return store().find("conversation", c -> members(c).contains(String.valueOf(user.get("phone_no"))));
    }

    /** The members' phone numbers: the given ones, or every agent of the company. */
    @SuppressWarnings("unchecked")
    private static List<String> members(Map<String, Object> c) {
        if (c.get("members") != null) {
            return (List<String>) c.get("members");
        }
        List<String> phones = new ArrayList<>();
        for (Map<String, Object> u : store().where("user", "company", c.get("company"))) {
            phones.add(String.valueOf(u.get("phone_no")));
        }
        return phones;
    }

    @SuppressWarnings("unchecked")
    private static List<String> readers(Map<String, Object> message) {
        return (List<String>) message.get("readers");
    }

    /** A message as the app's Messagechat reads it. */
    private static Map<String, Object> chat(Map<String, Object> m) {
        Map<String, Object> chat = new LinkedHashMap<>(m);
        chat.remove("uuid");
        chat.remove("conversation");
        chat.remove("readers");
        return chat;
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, Integer.parseInt(r.field("pageSize", "20")));
        int from = Math.max(0, (Integer.parseInt(r.field("page", "1")) - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    // ---- device login authorisations ----

    /** Login/get_auth_items (uuid = phone, page, pageSize): the devices that asked to log in to the account, newest first. */
    static Object deviceAuths(Req r) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> auths = store().where("device_auth", "phone", r.field("uuid", ""));
        for (int i = auths.size() - 1; i >= 0; i--) {
            Map<String, Object> a = new LinkedHashMap<>(auths.get(i));
            a.put("id", a.remove("uuid"));
            out.add(a);
        }
        return ok(page(out, r));
    }

    /**
     * Login/login_auth_change (id, phone, status): "14" grants the waiting device (and tells it,
     * login_auth on its socket), as does a call without a status (MainActivity, answered 206);
     * "offline" (id = phone) withdraws the account's granted devices.
     */
    static Object deviceAuthChange(Req r) {
        String phone = r.field("phone", "");
        String status = r.field("status");
        if ("offline".equals(status)) {
            List<Map<String, Object>> granted = store().find("device_auth",
                    a -> phone.equals(a.get("phone")) && "14".equals(a.get("status")));
            if (granted.isEmpty()) {
                return fail(404, "没有已授权的设备");
            }
            granted.forEach(a -> store().remove("device_auth", a.get("uuid")));
            return ok("");
        } else if (status != null && !"14".equals(status)) {
            return fail(400, "状态错误");
        }
        Map<String, Object> auth = store().get("device_auth", r.field("id"));
        if (auth == null || !phone.equals(auth.get("phone"))) {
            return fail(404, "授权不存在");
        }
        auth.put("status", "14");
        Map<String, Object> user = store().first("user", "phone_no", phone);
        if (user != null) {
            Sockets.send(user.get("uuid"), record("type", "login_auth", "senderId", phone, "message", phone));
        }
        return status == null ? answer(206, "授权成功", null) : ok("");
    }

    // ---- applications to join the company ----

    /** Login/get_account_auth (main_id, page, pageSize): the company's applications not refused, newest first. */
    static Object applications(Req r) {
        List<Map<String, Object>> all = store().find("account_apply",
                a -> String.valueOf(a.get("company")).equals(r.field("main_id")) && "0".equals(a.get("is_delete")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> a = new LinkedHashMap<>(all.get(i));
            a.put("id", a.remove("uuid"));
            out.add(a);
        }
        return ok(page(out, r));
    }

    /**
     * Login/update_account_change (id, phone, status, citycode): "success" approves the application
     * and gives the applicant an agent account of the company (in its first shop, with its 经纪人
     * role); "offline" refuses it.
     */
    static Object applicationChange(Req r) {
        Map<String, Object> a = store().get("account_apply", r.field("id"));
        if (a == null || !String.valueOf(a.get("phone_no")).equals(r.field("phone"))) {
            return fail(404, "申请不存在");
        }
        if ("offline".equals(r.field("status"))) {
            a.put("status", "2");
            a.put("is_delete", "1");
            return ok("");
        } else if (!"success".equals(r.field("status"))) {
            return fail(400, "状态错误");
        }
        a.put("status", "0");
        a.put("state", "0");
        if (store().first("user", "phone_no", a.get("phone_no")) == null) {
            List<Map<String, Object>> roles = store().find("role",
                    x -> a.get("company").equals(x.get("company")) && "经纪人".equals(x.get("roleName")));
            DealHandlers.seed(store().put("user", record("phone_no", a.get("phone_no"), "real_name", a.get("real_name"),
                    "is_admin", "0", "is_max", "0", "common_id", store().newId(), "header_img_url",
                    a.get("header_img_url"), "company", a.get("company"), "role", roles.isEmpty() ? "" : roles.get(0).get("uuid"),
                    "citycode", r.field("citycode", String.valueOf(a.get("citycode"))), "status", "normal")));
        }
        return ok("");
    }

    // ---- gathered follow-up items ----

    /** Main/show_gather_item (uuid = phone, page, pageSize): the agent's items still to follow up. */
    static Object gathered(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : store().find("gather",
                g -> r.field("uuid", "").equals(g.get("agent")) && !"1".equals(g.get("done")))) {
            out.add(record("id", g.get("uuid"), "follow_content", g.get("follow_content"), "follow_date",
                    g.get("follow_date"), "customer_id", g.get("customer_id"), "agent_name", g.get("agent_name")));
        }
        Map<String, Object> answer = ok(page(out, r));
        answer.put("page", out.size());
        return answer;
    }

    /**
     * Files a gathered item: a follow-up saved with a reminder (the follow-up forms' handlers call
     * this) is for the agent (a user record) to follow up at date, the reminder's time.
     */
    static void gather(Map<String, Object> agent, Object customer, String content, String date) {
        if (agent != null && date != null && !date.isEmpty()) {
            store().put("gather", record("agent", agent.get("phone_no"), "agent_name", agent.get("real_name"),
                    "customer_id", customer == null ? "" : customer, "follow_content", content, "follow_date", date,
                    "company", agent.get("company"), "done", "0"));
        }
    }

    /** Main/do_foll_log_update (uuid = the item): marks it followed up. */
    static Object gatheredDone(Req r) {
        Map<String, Object> g = store().get("gather", r.field("uuid"));
        if (g == null) {
            return fail(404, "记录不存在");
        }
        g.put("done", "1");
        g.put("done_time", now());
        return ok("");
    }
}
