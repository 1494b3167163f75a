/*
 * Drives the messages screens end to end with Robolectric and checks both what the screens show
 * and what the server's store holds afterwards. Each test seeds records with store().put, logs in
 * with logIn or logInAsNewAgent, builds an activity, then calls settle() or until() so queued work
 * and socket frames can land. A colleague's phone is a plain WebSocketClient (Device) that queues
 * every frame it receives, so a test can send as that colleague and poll for what the app sent
 * out. newConnection runs before each test and resets the shared socket callbacks and the default
 * EventBus, because both outlive a single test.
 */
package com.obnoria.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Store.record;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.common.App;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.socket.ui.activity.IMActivity;
import com.obnoria.socket.ui.activity.MessageActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.wxapi.WeixinActivity;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The messages part through the app's screens against the stand-in: the messages tab, the chat
 * and its live connection, the authorisations and the gathered items.
 */
public class MessagesTest extends StandInBase {

    /**
     * The live connection as a new process has it: WebSocketUtil and EventBus's default bus are
     * one per JVM, and the Apps and screens of earlier tests left their listeners on them, which
     * would take each frame again.
     */
    @Before
    public void newConnection() throws Exception {
        // Reflection reaches the private callBackList of the WebSocketUtil instance; clearing it
        // drops callbacks registered by earlier tests, so each incoming frame is handled only by
        // this test's screens.
        Field listeners = WebSocketUtil.class.getDeclaredField("callBackList");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(WebSocketUtil.newInstance())).clear();
        // Setting the static defaultInstance to null makes the next EventBus.getDefault() build a
        // fresh bus, so no subscriber left by an earlier test receives events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * A new agent of a new company, logged in on this device as logIn leaves the seeded agent: its
     * conversations and unread counts are this test's own.
     */
    private static Map<String, Object> logInAsNewAgent(String phone, String name) {
        // logIn leaves the seeded agent in the local database; the bean loaded below is that row,
        // rewritten so it becomes the new agent.
        logIn();
        // The company's generated uuid becomes the user's company field, and colleague() later
        // reads that field to place its user in the same company.
        Map<String, Object> company = store().put("company", record("name", name + "的公司"));
        Map<String, Object> user = store().put("user", record("phone_no", phone, "real_name", name,
                "is_admin", "1", "is_max", "1", "common_id", store().newId(), "header_img_url", "",
                "company", company.get("uuid"), "citycode", CITYCODE, "status", "normal"));
        // Only the first stored user is reused: its uuid, phone and name are swapped, and the
        // table is emptied and refilled so the app sees exactly one account.
        UserBean bean = DBMangeUser.get().getUserBeanDao().loadAll().get(0);
        bean.setUuid((String) user.get("uuid"));
        bean.setPhone_no(phone);
        bean.setReal_name(name);
        DBMangeUser.get().getUserBeanDao().deleteAll();
        DBMangeUser.get().getUserBeanDao().insert(bean);
        return user;
    }

    /**
     * Adds a non-admin user to the same company as the given user record; the phone number is what
     * conversations list under members.
     */
    private static Map<String, Object> colleague(Map<String, Object> of, String phone, String name) {
        return store().put("user", record("phone_no", phone, "real_name", name, "is_admin", "0", "is_max", "0",
                "common_id", store().newId(), "header_img_url", "", "company", of.get("company"),
                "citycode", CITYCODE, "status", "normal"));
    }

    /** A message the sender sent earlier in the conversation (read by the sender only). */
    private static void sent(Map<String, Object> conversation, String sender, String text, String date) {
        // readers holds only the sender, so the message counts as unread for every other member.
        // The mutable ArrayList is later seen grown by the reader in the chat test. Both messageId
        // and conversation carry the conversation uuid.
        store().put("message", record("type", "text", "message", text, "senderId", sender,
                "messageId", conversation.get("uuid"), "payload", record("text", text),
                "conversation", conversation.get("uuid"), "date", date, "readers", new ArrayList<>(List.of(sender))));
    }

    /** Settles until done holds (frames of the live connection come on its own thread). */
    private static void until(BooleanSupplier done) {
        // At most 40 settles; the final assert turns a condition that never came true into a
        // failure instead of letting the test pass silently.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The texts of the rows that a list shows. */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently laid out as children are read, and rows whose text view is missing
        // or not visible are skipped, so the result is the on-screen text in row order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null && text.getVisibility() == View.VISIBLE) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** A colleague's device on the live connection (a plain web-socket client). */
    private static class Device extends WebSocketClient {
        /**
         * Frames arrive on the client's own socket thread; the blocking queue hands them safely to
         * the test thread.
         */
        final BlockingQueue<String> frames = new LinkedBlockingQueue<>();

        Device(Object userUuid) throws Exception {
            // The server host comes from the obnoria.server system property, and the user's uuid
            // is passed as the userId query parameter to say whose connection this is.
            super(new URI("ws://" + System.getProperty("obnoria.server") + "/websocket?userId=" + userUuid));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Every text frame is queued; frame() later takes them in arrival order.
            frames.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** The next frame the device gets that holds the text, or null. */
    private static String frame(Device device, String text) throws InterruptedException {
        // Up to 40 polls of 250 ms each, so it waits about ten seconds at most; frames without the
        // text are taken off the queue and dropped.
        for (int i = 0; i < 40; i++) {
            String frame = device.frames.poll(250, TimeUnit.MILLISECONDS);
            if (frame != null && frame.contains(text)) {
                return frame;
            }
        }
        return null;
    }

    /** A click with the finger, as the rows' buttons that check isPressed() need. */
    private static void press(View button) {
        // setPressed(true) must come before performClick so handlers that test isPressed() see the
        // press.
        button.setPressed(true);
        button.performClick();
        settle();
    }

    /** The confirm button of the screen's CommomDialog. */
    private static void confirm() {
        // Uses the most recently shown dialog, so it must be called right after the action that
        // opened the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle();
    }

    private static View row(RecyclerView list, String text) {
        // Defaults to matching the text in the row's type_tvname view.
        return row(list, R.id.type_tvname, text);
    }

    private static View row(RecyclerView list, int id, String text) {
        // Searches only laid-out children and compares exact text; a missing row fails the test
        // and names the text it looked for.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(id);
            if (name != null && name.getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theMessagesTabListsTheConversationsAndTheMainScreenShowsTheUnreadCount() throws Exception {
        // A fresh agent keeps these conversations and unread counts from mixing with those seeded
        // by other tests.
        Map<String, Object> me = logInAsNewAgent("13911000001", "王芳");
        colleague(me, "13911000002", "赵强");
        Map<String, Object> c = store().put("conversation", record("name", "滨海花园3栋", "avatar", "",
                "houseid", "h-q11-1", "company", me.get("company"),
                "members", new ArrayList<>(List.of("13911000001", "13911000002"))));
        // Two of the three messages come from the colleague, which gives the unread count of 2
        // checked below; the last message, dated latest, becomes the row's preview.
        sent(c, "13911000002", "业主同意降价", "2026-01-02 10:00:00");
        sent(c, "13911000001", "好的", "2026-01-02 10:01:00");
        sent(c, "13911000002", "明天带看", "2026-01-02 10:02:00");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        MessageActivity tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageActivity) {
                tab = (MessageActivity) f;
            }
        }
        // tab is null if MainActivity hosts no MessageActivity fragment, and this lookup would
        // then throw.
        RecyclerView list = tab.getView().findViewById(R.id.swipe_target);
        View row = row(list, "滨海花园3栋");
        assertEquals("明天带看", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.msgcount)).getText().toString());
        CommonTabLayout tabs = main.findViewById(R.id.homeBootomLayout);
        // The badge at tab index 1 shows the same unread total as the row.
        assertEquals(View.VISIBLE, tabs.getMsgView(1).getVisibility());
        assertEquals("2", tabs.getMsgView(1).getText().toString());

        // The main screen opens the app's socket asynchronously, so the test waits for it before
        // the colleague sends.
        until(() -> App.getApp().getClient().isOpen());
        Device his = new Device(store().first("user", "phone_no", "13911000002").get("uuid"));
        assertTrue(his.connectBlocking());
        // The frame's messageId is the conversation uuid; the app moves the row's preview to the
        // new text and raises the badge from 2 to 3.
        his.send("{\"type\":\"text\",\"messageId\":\"" + c.get("uuid") + "\",\"payload\":{\"text\":\"钥匙在门店\"}}");
        until(() -> "钥匙在门店".equals(((TextView) row(list, "滨海花园3栋").findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("3", tabs.getMsgView(1).getText().toString());
        his.closeBlocking();

        row = row(list, "滨海花园3栋");
        row.performClick();
        // Clicking the row starts the chat with the conversation uuid and the members' phones
        // joined by commas.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(c.get("uuid"), chat.getStringExtra("uuid"));
        assertEquals("13911000001,13911000002", chat.getStringExtra("user_list"));
    }

    /**
     * Chat over the live connection: the history loads, a colleague's message comes in on the
     * app's web socket and shows, and a text typed and sent goes out on it, is kept by the server
     * and reaches the colleague.
     */
    @Test
    public void aChatLoadsItsHistoryAndSendsAndReceivesOverTheLiveConnection() throws Exception {
        Map<String, Object> me = logInAsNewAgent("13911000011", "孙丽");
        Map<String, Object> him = colleague(me, "13911000012", "周杰");
        Map<String, Object> c = store().put("conversation", record("name", "翠湖苑5栋", "avatar", "",
                "houseid", "h-q11-2", "company", me.get("company"),
                "members", new ArrayList<>(List.of("13911000011", "13911000012"))));
        sent(c, "13911000012", "房子还在吗", "2026-01-03 09:00:00");
        // No main screen is built in this test, so the socket is opened directly before the chat
        // starts.
        App.getApp().initSocket();
        until(() -> App.getApp().getClient().isOpen());

        Intent intent = new Intent(App.getApp(), IMActivity.class).putExtra("uuid", (String) c.get("uuid"))
                .putExtra("house_name", "翠湖苑5栋").putExtra("houseid", "h-q11-2")
                .putExtra("user_list", "13911000011,13911000012");
        IMActivity chat = Robolectric.buildActivity(IMActivity.class, intent).setup().get();
        settle();
        RecyclerView list = chat.findViewById(R.id.chat_listbase);
        assertEquals(List.of("房子还在吗"), shown(list, R.id.chat_item_content_text));
        // Opening the chat marks the history read: the colleague's message now lists the signed-in
        // agent after its sender.
        assertEquals(List.of("13911000012", "13911000011"),
                ((Map<?, ?>) store().where("message", "conversation", c.get("uuid")).get(0)).get("readers"));

        Device his = new Device(him.get("uuid"));
        assertTrue(his.connectBlocking());
        // Unlike the frame in the first test, this one also carries the text and sender name at
        // top level, alongside the payload.
        his.send("{\"type\":\"text\",\"message\":\"明天十点看房\",\"messageId\":\"" + c.get("uuid")
                + "\",\"send_name\":\"周杰\",\"payload\":{\"text\":\"明天十点看房\"}}");
        until(() -> shown(list, R.id.chat_item_content_text).contains("明天十点看房"));
        assertEquals("收到文字消息", ShadowToast.getTextOfLatestToast());

        ((TextView) chat.findViewById(R.id.edit_text)).setText("好的，我约业主");
        chat.findViewById(R.id.emotion_send).performClick();
        // The colleague's device must receive the typed text, and the frame must name the agent's
        // phone as senderId.
        String back = frame(his, "好的，我约业主");
        assertTrue(back, back.contains("\"senderId\":\"13911000011\""));
        settle();
        // After settling, the sent text shows last, after the history and the received message.
        assertEquals(List.of("房子还在吗", "明天十点看房", "好的，我约业主"), shown(list, R.id.chat_item_content_text));
        List<Map<String, Object>> kept = store().where("message", "conversation", c.get("uuid"));
        // The last stored message of the conversation holds the sent text, which shows the server
        // kept it.
        assertEquals("好的，我约业主", ((Map<?, ?>) kept.get(kept.size() - 1).get("payload")).get("text"));
        his.closeBlocking();
    }

    /**
     * The account's devices (AuthActivity): a waiting device is granted, which the server tells
     * the device waiting on the live connection; granted devices are forced offline after the
     * dialog; a grant the server no longer holds is refused.
     */
    @Test
    public void devicesWaitingForTheAccountAreGrantedOrForcedOffline() throws Exception {
        Map<String, Object> me = logInAsNewAgent("13911000021", "钱进");
        // The record starts at status 4; granting it changes it to 14, which is checked below.
        Map<String, Object> waiting = store().put("device_auth", record("phone", "13911000021", "real_name", "钱进",
                "head", "", "client_id", "华为", "device_type", "P40", "devices", "q11-d1", "flag", "",
                "status", "4", "create_time", "2026-01-04 08:00:00"));
        // The device waiting for the grant connects as the account's own user uuid, so it receives
        // what the server pushes to that account.
        Device device = new Device(me.get("uuid"));
        assertTrue(device.connectBlocking());

        AuthActivity screen = Robolectric.buildActivity(AuthActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // The row is found by its tv_content text, which joins the device's maker and model.
        View row = row(list, R.id.tv_content, "手机厂商华为手机型号P40");
        assertEquals("钱进-13911000021", ((TextView) row.findViewById(R.id.type_tvname)).getText().toString());
        // The force-offline button stays hidden until the device has been granted.
        assertEquals(View.GONE, row.findViewById(R.id.tv_offline).getVisibility());
        press(row.findViewById(R.id.tv_next_step_btn));
        assertEquals("已通过授权", ShadowToast.getTextOfLatestToast());
        // waiting is the map held by the store itself, so the server's update shows on it without
        // another lookup.
        assertEquals("14", waiting.get("status"));
        // The grant reaches the waiting device as a login_auth frame whose message is the
        // account's phone.
        String told = frame(device, "login_auth");
        assertTrue(told, told.contains("\"message\":\"13911000021\""));

        row = row(list, R.id.tv_content, "手机厂商华为手机型号P40");
        assertEquals(View.GONE, row.findViewById(R.id.tv_next_step_btn).getVisibility());
        // Once granted, the grant button is hidden; forcing offline and confirming the dialog
        // removes both the record and the row.
        press(row.findViewById(R.id.tv_offline));
        confirm();
        assertEquals("强制下线成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store().where("device_auth", "phone", "13911000021").isEmpty());
        assertEquals(0, list.getChildCount());

        // A second waiting device is seeded and the list reloaded, then its record is removed from
        // the store before the grant, so the grant targets a record the server no longer has.
        Map<String, Object> gone = store().put("device_auth", record("phone", "13911000021", "real_name", "钱进",
                "head", "", "client_id", "小米", "device_type", "12", "devices", "q11-d2", "flag", "",
                "status", "4", "create_time", "2026-01-04 09:00:00"));
        screen.initData(true);
        settle();
        store().remove("device_auth", gone.get("uuid"));
        press(row(list, R.id.tv_content, "手机厂商小米手机型号12").findViewById(R.id.tv_next_step_btn));
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        device.closeBlocking();
    }

    /** Loading more of the account's devices adds the second page under the first. */
    @Test
    public void aSecondPageOfDevicesIsAddedUnderTheFirst() {
        logInAsNewAgent("13911000022", "孙立");
        // 21 devices, one more than the 20 rows the first page holds.
        for (int i = 1; i <= 21; i++) {
            store().put("device_auth", record("phone", "13911000022", "real_name", "孙立", "head", "", "client_id", "华为",
                    "device_type", "P" + i, "devices", "q11-p" + i, "flag", "", "status", "4", "create_time", "2026-01-04 08:00:00"));
        }

        AuthActivity screen = Robolectric.buildActivity(AuthActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // The first load shows 20 rows; setLoadingMore fetches the next page, which adds the 21st
        // under them.
        assertEquals(20, list.getAdapter().getItemCount());
        ((SwipeLayout) screen.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /**
     * A device asking to log in to the account while the app runs: the server tells the account's
     * live connection ("auth"), the main screen asks which device and shows it, and agreeing grants
     * it, which the server tells the waiting device ("login_auth"); this device logs out.
     */
    @Test
    public void theMainScreenGrantsADeviceThatAsksToLogInToTheAccount() throws Exception {
        // The shared seeded agent is used because the login request below targets AGENT_PHONE.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        until(() -> App.getApp().getClient().isOpen());
        // Connecting as the agent's uuid lets the test catch the login_auth frame that follows the
        // grant.
        Device other = new Device(AGENT_UUID);
        assertTrue(other.connectBlocking());
        try {
            // A login from an unknown device to the agent's phone. post is expected to fail with
            // an AssertionError whose message holds 1067. If post returns normally, the throw
            // below runs, and the catch does not handle it, so the test fails.
            post("https://admin.portal.example/api/Adminapp/shop_login_base_debug", "mobile", AGENT_PHONE,
                    "main_id", COMPANY_ID, "citycode", CITYCODE, "devices_type", "Mate60", "devices_c", "q11品牌",
                    "devices", "q11-other");
            throw new IllegalStateException("let in");
        } catch (AssertionError waiting) {
            assertTrue(waiting.getMessage(), waiting.getMessage().contains("1067"));
        }
        // The main screen learns of the request over its socket and shows a dialog naming the
        // brand and model joined, as in q11品牌手机Mate60.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString()
                        .contains("q11品牌手机Mate60"));
        confirm();
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertEquals("14", store().first("device_auth", "devices", "q11-other").get("status"));
        assertTrue(frame(other, "login_auth") != null);
        // Granting another device logs this one out: the local user table is emptied and
        // WeixinActivity is started.
        assertTrue(DBMangeUser.get().getUserBeanDao().loadAll().isEmpty());
        assertEquals(WeixinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        other.closeBlocking();
    }

    /** Applications to join the company (Account_AuthActivity): one is approved, one refused. */
    @Test
    public void applicationsToJoinTheCompanyAreApprovedOrRefused() {
        logIn();
        // Both applications start with status 1 and is_delete 0; yes is approved and no is
        // refused.
        Map<String, Object> yes = store().put("account_apply", record("phone_no", "13911000031", "real_name", "吴敏",
                "card", "", "header_img_url", "", "company", COMPANY_ID, "citycode", CITYCODE, "status", "1",
                "is_delete", "0", "create_time", "2026-01-05 08:00:00"));
        Map<String, Object> no = store().put("account_apply", record("phone_no", "13911000032", "real_name", "郑浩",
                "card", "", "header_img_url", "", "company", COMPANY_ID, "citycode", CITYCODE, "status", "1",
                "is_delete", "0", "create_time", "2026-01-05 09:00:00"));

        Account_AuthActivity screen = Robolectric.buildActivity(Account_AuthActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        press(row(list, "吴敏(未审核)").findViewById(R.id.tv_next_step_btn));
        assertEquals("已通过审核", ShadowToast.getTextOfLatestToast());
        // Approval creates a user record for the applicant's phone in the company.
        assertEquals(COMPANY_ID, store().first("user", "phone_no", "13911000031").get("company"));
        // The row's label changes from (未审核) to (已通过), and its refuse button is hidden.
        assertEquals(View.GONE, row(list, "吴敏(已通过)").findViewById(R.id.tv_offline).getVisibility());

        press(row(list, "郑浩(未审核)").findViewById(R.id.tv_offline));
        confirm();
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        // Refusal only marks the application deleted: no user is created for the phone, and the
        // row leaves the list.
        assertEquals("1", no.get("is_delete"));
        assertEquals(null, store().first("user", "phone_no", "13911000032"));
        assertTrue(shown(list, R.id.type_tvname).stream().noneMatch(name -> name.startsWith("郑浩")));
        assertEquals("0", yes.get("status"));
    }

    /** Loading more applications adds the second page under the first. */
    @Test
    public void aSecondPageOfApplicationsIsAddedUnderTheFirst() {
        logIn();
        for (int i = 1; i <= 21; i++) {
            // Each applicant gets its own phone: i = 1 gives 13911000111 and i = 21 gives
            // 13911000131.
            store().put("account_apply", record("phone_no", "139110001" + (10 + i), "real_name", "申请人" + i, "card", "",
                    "header_img_url", "", "company", COMPANY_ID, "citycode", CITYCODE, "status", "1", "is_delete", "0",
                    "create_time", "2026-01-05 08:00:00"));
        }
        // Other tests use the same company, so the expected total is counted from the store rather
        // than fixed at 21: it is every application of the company whose is_delete is 0.
        int open = store().find("account_apply", a -> COMPANY_ID.equals(a.get("company")) && "0".equals(a.get("is_delete"))).size();

        Account_AuthActivity screen = Robolectric.buildActivity(Account_AuthActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(20, list.getAdapter().getItemCount());
        ((SwipeLayout) screen.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle();
        assertEquals(open, list.getAdapter().getItemCount());
    }

    /** The gathered items (GatherActivity): listed, and one marked done from its swipe menu. */
    @Test
    public void gatheredItemsAreListedAndOneIsMarkedDone() {
        logInAsNewAgent("13911000041", "冯雪");
        Map<String, Object> call = store().put("gather", record("agent", "13911000041", "agent_name", "冯雪",
                "customer_id", "", "follow_content", "回访客户陈先生", "follow_date", "2026-01-06 10:00:00"));
        store().put("gather", record("agent", "13911000041", "agent_name", "冯雪", "customer_id", "",
                "follow_content", "约业主签委托", "follow_date", "2026-01-06 11:00:00"));

        GatherActivity screen = Robolectric.buildActivity(GatherActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(List.of("回访客户陈先生", "约业主签委托"), shown(list, R.id.type_tvname));

        View row = row(list, "回访客户陈先生");
        // The swipe runs along the row's vertical middle, starting 10 px from the list's right
        // edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float right = list.getWidth() - 10;
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        // Two leftward moves of 200 px drag the row open to its swipe menu; the second down and up
        // at the start point taps the revealed button, which opens the confirm dialog.
        touch(list, MotionEvent.ACTION_MOVE, right - 200, y);
        touch(list, MotionEvent.ACTION_MOVE, right - 400, y);
        touch(list, MotionEvent.ACTION_UP, right - 400, y);
        settle();
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_UP, right, y);
        confirm();
        assertEquals("标记成功", ShadowToast.getTextOfLatestToast());
        // Marking done sets done to 1 on the stored record and removes the row, leaving only the
        // other item.
        assertEquals("1", call.get("done"));
        assertEquals(List.of("约业主签委托"), shown(list, R.id.type_tvname));
    }

    /** Loading more gathered items adds the second page under the first. */
    @Test
    public void aSecondPageOfGatheredItemsIsAddedUnderTheFirst() {
        logInAsNewAgent("13911000042", "褚云");
        // 25 items, so 20 appear on the first page and 5 more after loading.
        for (int i = 1; i <= 25; i++) {
            store().put("gather", record("agent", "13911000042", "agent_name", "褚云", "customer_id", "",
                    "follow_content", "回访客户" + i, "follow_date", "2026-01-06 10:00:00"));
        }

        GatherActivity screen = Robolectric.buildActivity(GatherActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(20, list.getAdapter().getItemCount());
        ((SwipeLayout) screen.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time share one timestamp; the obtained event goes back to the pool
        // with recycle() once it has been dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * NetworkReceiver, registered in the manifest: when a network connects, it closes the live
     * connection (isinit back to false), which the main screen opens again.
     */
    @Test
    public void aNetworkThatConnectsClosesTheLiveConnection() {
        logIn();
        App.getApp().initSocket();
        until(() -> App.getApp().getClient().isOpen());
        // A CONNECTIVITY_ACTION broadcast carrying a connected Wi-Fi NetworkInfo; it reaches
        // NetworkReceiver through its manifest registration.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        App.getApp().sendBroadcast(change);
        // The receiver closes the client and clears App.isinit; building MainActivity afterwards
        // opens the client again and sets isinit.
        until(() -> App.getApp().getClient().isClosed() && !App.isinit);

        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        until(() -> App.isinit && App.getApp().getClient().isOpen());
    }
}
