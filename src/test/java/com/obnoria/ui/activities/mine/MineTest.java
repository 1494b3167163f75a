/*
 * Tests the mine tab and the screens it leads to: account, photo, my data and card, the community
 * dictionary with its detail, handover, change form and house lists, WeChat binding, the update
 * install, settings, password change and feedback. Each test opens screens through open and intent
 * and acts through tap. It then checks toasts, started intents and results, the records in
 * store(), and the accounts in DBMangeUser's user table. Tests that change the logged-in agent's
 * record keep its old values and put them back in finally, so the change does not outlive the
 * test. shown and row find views in popups and long lists, which need a layout before their rows
 * exist.
 */
package com.obnoria.ui.activities.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.SettingActivity;
import com.obnoria.StandInBase;
import com.obnoria.common.update.UpdateService;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.ui.activities.LoginActivity;
import com.obnoria.ui.activities.add.AddSaleCommunityDictionaryActivity;
import com.obnoria.ui.activities.mine.community.AddMarkActivity;
import com.obnoria.ui.activities.mine.community.ChangeCommunityActivity;
import com.obnoria.ui.activities.mine.community.CommunityDetailActivity;
import com.obnoria.ui.activities.mine.community.CommunityHouseDetailActivity;
import com.obnoria.ui.activities.mine.community.CommunityRentalHouseActivity;
import com.obnoria.ui.activities.mine.community.CommunityRentalHouseDetailActivity;
import com.obnoria.ui.activities.mine.community.CommunitySaleHouseActivity;
import com.obnoria.ui.activities.mine.setting.FeedbackAndHelpActivity;
import com.obnoria.ui.activities.mine.setting.second.BundleWeixinActivity;
import com.obnoria.ui.activities.mine.setting.second.ModifyPasswordActivity;
import com.obnoria.ui.activity_new.NewMineFragment;
import com.obnoria.ui.activity_new.mine.NewModifyCommunityActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandIn;
import standin.Store;

public class MineTest extends StandInBase {

    /**
     * Builds the activity through to resume and settles, so asserts can follow at once.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * The view is pressed around the click because some buttons here act only on a pressed click.
     * The mine tab test checks this on the settings icon, which ignores a bare performClick.
     */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        settle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view with this id in the topmost window that has one (popups included). */
    @SuppressWarnings("unchecked")
    private static View shown(int id) throws ReflectiveOperationException {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = (List<View>) views.get(global);
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private static Fragment mineTab() {
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        // The tab layout's first child holds the tab views. Index 4 is the mine tab, the same
        // index read from the pager below.
        CommonTabLayout tabs = main.findViewById(R.id.homeBootomLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        settle();
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        // mine.getView() is read right after this, so getItem(4) must return the fragment the
        // pager already shows.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(4);
    }

    /** The mine tab shows the agent and opens settings, the community dictionary and his data. */
    @Test
    public void theMineTabShowsTheAgentAndOpensItsEntries() {
        logIn();
        Fragment mine = mineTab();
        assertSame(NewMineFragment.class, mine.getClass());
        View page = mine.getView();
        assertEquals("李明", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        ShadowActivity host = shadowOf(mine.getActivity());

        // A bare performClick starts nothing; only tap, which presses the view first, opens
        // settings.
        page.findViewById(R.id.settingiv).performClick();
        assertNull("a click without a touch does nothing", host.getNextStartedActivity());
        tap(page.findViewById(R.id.settingiv));
        assertEquals(SettingActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        tap(page.findViewById(R.id.tv_cummunity_btn));
        assertEquals(CommunityDictionaryActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        tap(page.findViewById(R.id.tv_edit_btn));
        assertEquals(PersonalInfoActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
    }

    /** Logging out from the mine tab clears the stored account and starts the app again; "按错了" keeps it. */
    @Test
    public void loggingOutClearsTheAccountAndRestartsTheApp() {
        logIn();
        Fragment mine = mineTab();
        ShadowActivity host = shadowOf(mine.getActivity());
        View logout = mine.getView().findViewById(R.id.tv_setting_btn);

        tap(logout);
        // submit, the first choice, keeps the account: one user stays stored and the host keeps
        // running.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(1, DBMangeUser.get().getUserBeanDao().loadAll().size());
        assertTrue(!mine.getActivity().isFinishing());

        tap(logout);
        // cancels clears the stored account and starts the app again with "REBOOT" set to "reboot"
        // while the host finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancels).performClick();
        settle();
        assertTrue(DBMangeUser.get().getUserBeanDao().loadAll().isEmpty());
        Intent restart = host.getNextStartedActivity();
        assertEquals("reboot", restart.getStringExtra("REBOOT"));
        assertTrue(mine.getActivity().isFinishing());
    }

    /**
     * A new photo picked on the personal information screen is uploaded, saved as the agent's
     * photo, read back into the stored account, and the screen hands back 107.
     */
    @Test
    public void aNewPhotoIsUploadedSavedAndStored() throws Exception {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        // The old photo url is put back in finally, since the test overwrites it on the agent's
        // record.
        Object before = agent.get("header_img_url");
        try {
            PersonalInfoActivity info = open(PersonalInfoActivity.class, intent(PersonalInfoActivity.class));
            assertEquals("李明", text(info, R.id.nickname));
            // The picker takes no second tap within its double-tap time of the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tap(info.findViewById(R.id.avatar_head));
            ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
            // The photo picker must be started for a result with request code 188.
            assertEquals(188, pick.requestCode);

            // A four-byte file in the cache dir serves as the picked photo. It goes back under
            // PictureConfig.EXTRA_RESULT_SELECTION with both path and real path set.
            File photo = new File(info.getCacheDir(), "mine-photo.jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media);
            shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
            settle();

            // Saving uploads the file, and the upload record is found by the file's name. The
            // saved url must contain "/" + its uuid + ".", as in ".../<uuid>.jpg".
            tap(info.findViewById(R.id.receivingBut));
            Map<String, Object> upload = store().first("upload", "name", "mine-photo.jpg");
            String saved = String.valueOf(agent.get("header_img_url"));
            assertTrue(saved, saved.contains("/" + upload.get("uuid") + "."));
            assertEquals(saved, DBMangeUser.get().getUserBeanDao().loadAll().get(0).getHeader_img_url());
            assertEquals(107, shadowOf(info).getResultCode());
            assertTrue(info.isFinishing());
        } finally {
            agent.put("header_img_url", before);
        }
    }

    /**
     * My data loads the agent's own record; editing the signature saves it at the stand-in and
     * hands the name back; my card draws the QR code; an empty WeChat code is said so.
     */
    @Test
    public void myDataLoadsSavesAndShowsMyCard() {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        try {
            NewPersonalInfoActivity data = open(NewPersonalInfoActivity.class, intent(NewPersonalInfoActivity.class));
            // The name and phone come from the agent's record, loaded when the screen opens.
            assertEquals("李明", text(data, R.id.tv_name));
            assertEquals(AGENT_PHONE, text(data, R.id.tv_phone));

            // With no WeChat code on the record, tapping it only toasts.
            tap(data.findViewById(R.id.tv_weixin));
            assertEquals("暂无微信二维码", ShadowToast.getTextOfLatestToast());

            tap(data.findViewById(R.id.iv_my_code));
            Intent card = shadowOf(data).getNextStartedActivity();
            MyInfoCodeActivity code = open(MyInfoCodeActivity.class, card);
            assertEquals("李明", text(code, R.id.tv_name));
            // The card draws its QR code after a delay, so the main looper is moved on 600 ms
            // before the image is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertTrue(((ImageView) code.findViewById(R.id.iv_my_code)).getDrawable() instanceof BitmapDrawable);

            // onRightClick is called once before the signature is typed and once after. The second
            // call saves the remark on the agent's record and returns RESULT_OK with the name.
            data.onRightClick();
            ((TextView) data.findViewById(R.id.ed_sign)).setText("mine-test 签名");
            data.onRightClick();
            settle();
            assertEquals("mine-test 签名", agent.get("remark"));
            assertEquals(Activity.RESULT_OK, shadowOf(data).getResultCode());
            assertEquals("李明", shadowOf(data).getResultIntent().getStringExtra("name"));
        } finally {
            // Removes the remark the test saved.
            agent.remove("remark");
        }
    }

    /** My card draws the QR code also when the avatar arrives after the card's first 500 ms. */
    @Test
    public void myCardDrawsTheCodeWhenTheAvatarComesLate() throws Exception {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        Object before = agent.get("header_img_url");
        try {
            // A 4 by 4 RGB image is encoded as PNG in memory and stored as an upload, so the
            // avatar url points at a real file.
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            Map<String, Object> avatar = store().put("upload", standin.Store.record("name", "late.png", "data", png.toByteArray()));
            // The url is StandIn.address(), then "/files/", the upload's uuid and ".png".
            agent.put("header_img_url", standin.StandIn.address() + "/files/" + avatar.get("uuid") + ".png");
            NewPersonalInfoActivity data = open(NewPersonalInfoActivity.class, intent(NewPersonalInfoActivity.class));
            tap(data.findViewById(R.id.iv_my_code));
            Intent card = shadowOf(data).getNextStartedActivity();
            MyInfoCodeActivity code;
            // The stand-in serves the avatar only once the card has waited its 500 ms.
            synchronized (store()) {
                // The card is built and run 600 ms past its 500 ms wait inside the block, so the
                // avatar can only come back once the block ends.
                code = Robolectric.buildActivity(MyInfoCodeActivity.class, card).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            }
            // Settling after the lock is released lets the late avatar arrive and the code be
            // drawn.
            settle();
            assertTrue(((ImageView) code.findViewById(R.id.iv_my_code)).getDrawable() instanceof BitmapDrawable);
        } finally {
            agent.put("header_img_url", before);
        }
    }

    /** My card still draws the QR code, with the default logo, when the avatar can't be downloaded. */
    @Test
    public void myCardDrawsTheCodeWhenTheAvatarFails() {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        Object before = agent.get("header_img_url");
        try {
            // A file name with no upload behind it, so the avatar download fails.
            agent.put("header_img_url", standin.StandIn.address() + "/files/missing.png");
            NewPersonalInfoActivity data = open(NewPersonalInfoActivity.class, intent(NewPersonalInfoActivity.class));
            tap(data.findViewById(R.id.iv_my_code));
            MyInfoCodeActivity code = open(MyInfoCodeActivity.class, shadowOf(data).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            settle();
            // A BitmapDrawable shows that the code was still drawn.
            assertTrue(((ImageView) code.findViewById(R.id.iv_my_code)).getDrawable() instanceof BitmapDrawable);
        } finally {
            agent.put("header_img_url", before);
        }
    }

    /**
     * The community dictionary lists the company's communities with their houses and average
     * price, a search keeps the matching ones, a row opens the community's detail, and the
     * maintainer and area filters keep the communities of the agent picked in a shop and of the
     * business circle picked in an area.
     */
    @Test
    public void theCommunityDictionaryListsSearchesAndShowsADetail() throws Exception {
        logIn();
        // Two communities of the company share the prefix "词典测试". Only 词典测试花园 has a region, a
        // business circle and a house for sale.
        Map<String, Object> garden = store().put("community", Store.record("company", COMPANY_ID, "name", "词典测试花园",
                "consultant", AGENT_UUID, "address", "深南大道1号", "region", "福田区", "regionCode", "440304",
                "businessDistrict", "词典商圈", "developers", "星桥开发", "buildingYears", "2008",
                "publishTime", System.currentTimeMillis(),
                "pictures", new ArrayList<>()));
        store().put("community", Store.record("company", COMPANY_ID, "name", "词典测试苑", "consultant", AGENT_UUID,
                "address", "深南大道2号", "publishTime", System.currentTimeMillis(), "pictures", new ArrayList<>()));
        // The one house in 词典测试花园, with unit price "30000", gives the community a sale count of 1
        // and an average price of "30000".
        store().put("house", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "title", "词典测试花园 3室", "buildingName", "词典测试花园", "community", garden.get("uuid"),
                "houseType", "3室2厅1卫", "buildingArea", "100", "totalPrice", "300", "unitPrice", "30000",
                "decoration", "精装", "publishType", "100801", "status", "0", "houseLocation", "1,2,3,301",
                "contact", "王业主", "contactNumber", "13911110000", "landlordRelationship", "房主",
                "createTime", System.currentTimeMillis(), "pictures", ""));

        CommunityDictionaryActivity list = open(CommunityDictionaryActivity.class, intent(CommunityDictionaryActivity.class));
        // search answers the search screen with the keyword, and "词典测试" matches both communities.
        search(list, "词典测试");
        settle();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // A width of exactly 1080 and a height of at most 20000 let every row be bound at once, so
        // getChildAt reaches all of them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 20000);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The full name keeps one community. The list is laid out again because its rows are only
        // rebuilt on layout.
        search(list, "词典测试花园");
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.layout(0, 0, 1080, 20000);
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The row opens the detail with the id, the sale count and the average price as extras.
        assertEquals(garden.get("uuid"), detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("sellHouseCount", 0));
        assertEquals("30000", detail.getStringExtra("avePrice"));
        assertEquals("30000", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        CommunityDetailActivity shown = open(CommunityDetailActivity.class, detail);
        assertEquals("词典测试花园", text(shown, R.id.tv_building_name));
        // Region and address are joined with no separator, the build year gets "年", and the sale
        // count gets "套".
        assertEquals("福田区深南大道1号", text(shown, R.id.tv_position_btn));
        assertEquals("2008年", text(shown, R.id.tv_build_year));
        assertEquals("1套", text(shown, R.id.tv_sell_house));

        // 维护人: a shop, then one of its agents, keeps the communities that agent keeps.
        Map<String, Object> shop = store().first("shop", "company", COMPANY_ID);
        // An agent of the company's first shop, who keeps a third community.
        Map<String, Object> keeper = store().put("user", Store.record("phone_no", "13800009913", "real_name", "词典门店经纪人",
                "is_admin", "0", "is_max", "0", "common_id", "30913", "header_img_url", "", "company", COMPANY_ID,
                "citycode", CITYCODE, "status", "normal", "shop", shop.get("uuid")));
        store().put("community", Store.record("company", COMPANY_ID, "name", "词典测试居", "consultant", keeper.get("uuid"),
                "address", "深南大道7号", "publishTime", System.currentTimeMillis(), "pictures", new ArrayList<>()));
        tap(list.findViewById(R.id.tv_consultant_btn));
        // The popup is found through its first list; its root view holds both lists and the
        // confirm button.
        View pop = shown(R.id.recycler_view_one).getRootView();
        RecyclerView shops = pop.findViewById(R.id.recycler_view_one);
        View shopRow = row(shops, (String) shop.get("shopName"));
        shopRow.performClick();
        settle();
        // Picking the shop fills the second list with its agents.
        RecyclerView agents = pop.findViewById(R.id.recycler_view_two);
        row(agents, "词典门店经纪人").performClick();
        tap(pop.findViewById(R.id.tv_confirm_btn));
        rows.layout(0, 0, 1080, 20000);
        // Only 词典测试居 is left, and it does not contain the last keyword 词典测试花园, so the keyword does
        // not narrow the maintainer filter's result.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(row(rows, "词典测试居") != null);

        // 区域: an area, then one of its business circles, keeps the communities there.
        tap(list.findViewById(R.id.tv_area_btn));
        // The area popup is found the same way. Only 词典测试花园 has region 福田区 and circle 词典商圈, so it
        // alone is left.
        pop = shown(R.id.recycler_view_one).getRootView();
        row(pop.findViewById(R.id.recycler_view_one), "福田区").performClick();
        settle();
        row(pop.findViewById(R.id.recycler_view_two), "词典商圈").performClick();
        tap(pop.findViewById(R.id.tv_confirm_btn));
        rows.layout(0, 0, 1080, 20000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(row(rows, "词典测试花园") != null);

        // The add button starts the dictionary's add screen for a result.
        tap(list.findViewById(R.id.iv_add_btn));
        assertEquals(AddSaleCommunityDictionaryActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The row of the list showing this text, laid out on a tall screen, or null. */
    private static View row(RecyclerView list, String shown) {
        // Uses the same tall layout as above. The first row whose text, at any depth, contains
        // shown is returned, so part of a longer label matches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), shown)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Walks the view tree depth first. A TextView matches on contains, and a ViewGroup matches
     * when any child does.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A community's detail hands it over to another agent of the company: the new maintainer is
     * picked from the stand-in's list, and the dictionary opens again.
     */
    @Test
    public void aCommunityIsHandedOverToAnotherAgent() throws Exception {
        logIn();
        // A second agent of the same company; the community is handed to this agent.
        Map<String, Object> other = store().put("user", Store.record("phone_no", "13800009912", "real_name", "词典接手人",
                "is_admin", "0", "is_max", "0", "common_id", "30912", "header_img_url", "", "company", COMPANY_ID,
                "citycode", CITYCODE, "status", "normal"));
        Map<String, Object> estate = store().put("community", Store.record("company", COMPANY_ID, "name", "交接测试小区",
                "consultant", AGENT_UUID, "address", "深南大道3号", "publishTime", System.currentTimeMillis(),
                "pictures", new ArrayList<>()));
        // The detail is given the current maintainer's name, "李明", which the change screen shows
        // as the present maintainer.
        Intent intent = intent(CommunityDetailActivity.class).putExtra("id", (String) estate.get("uuid"))
                .putExtra("communityConsultant", "李明").putExtra("avePrice", "暂无价格");
        CommunityDetailActivity detail = open(CommunityDetailActivity.class, intent);
        View transfer = detail.findViewById(R.id.iv_transfer_btn);
        // The transfer button is visible for a community this agent keeps.
        assertTrue(transfer.getVisibility() == View.VISIBLE);
        tap(transfer);
        ChangeCommunityActivity change = open(ChangeCommunityActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("李明", text(change, R.id.tv_content1));

        tap(change.findViewById(R.id.tv_content2));
        // The maintainer list lives in a popup window found through shown, and it is laid out tall
        // so every name can be read.
        RecyclerView names = (RecyclerView) shown(R.id.recycler_view);
        names.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        names.layout(0, 0, 1080, 20000);
        View row = null;
        for (int i = 0; i < names.getChildCount(); i++) {
            if (((TextView) names.getChildAt(i).findViewById(R.id.text_view)).getText().toString().equals("词典接手人")) {
                row = names.getChildAt(i);
            }
        }
        // The current maintainer is not offered as the new one.
        for (int i = 0; i < names.getChildCount(); i++) {
            assertTrue(!((TextView) names.getChildAt(i).findViewById(R.id.text_view)).getText().toString().equals("李明"));
        }
        row.performClick();
        assertEquals("词典接手人", text(change, R.id.tv_content2));
        tap(change.findViewById(R.id.tv_confirm_btn));
        // The confirm saves the new agent's uuid as consultant, toasts, and opens the dictionary
        // again.
        assertEquals(other.get("uuid"), estate.get("consultant"));
        assertEquals("变更成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CommunityDictionaryActivity.class.getName(),
                shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    /** A community changed from its detail is saved at the stand-in, and the detail shows the change. */
    @Test
    public void aCommunityIsModifiedFromItsDetail() {
        logIn();
        // The record carries region, circle and coordinates, so the only field the test changes is
        // the developer.
        Map<String, Object> estate = store().put("community", Store.record("company", COMPANY_ID, "name", "修改测试小区",
                "consultant", AGENT_UUID, "address", "深南大道4号", "region", "福田区", "regionCode", "440304",
                "businessDistrict", "车公庙", "longitude", "114.05", "latitude", "22.54", "developers", "旧开发商",
                "publishTime", System.currentTimeMillis(), "pictures", new ArrayList<>()));
        Intent intent = intent(CommunityDetailActivity.class).putExtra("id", (String) estate.get("uuid"))
                .putExtra("avePrice", "暂无价格");
        CommunityDetailActivity detail = open(CommunityDetailActivity.class, intent);
        assertEquals("旧开发商", text(detail, R.id.tv_developer));
        tap(detail.findViewById(R.id.txt_change_btn));
        // The change form is started for a result, and the test opens the form with that same
        // intent.
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        NewModifyCommunityActivity form = open(NewModifyCommunityActivity.class, edit.intent);
        assertEquals("深南大道4号", text(form, R.id.et_address));
        ((TextView) form.findViewById(R.id.et_developer)).setText("新开发商");
        tap(form.findViewById(R.id.tv_confirm_btn));
        assertEquals("新开发商", estate.get("developers"));
        // Fields left alone are sent back unchanged, so the business circle is kept.
        assertEquals("车公庙", estate.get("businessDistrict"));
        assertTrue(form.isFinishing());
        // The detail shows the new developer without the test handing it any result.
        assertEquals("新开发商", text(detail, R.id.tv_developer));
    }

    /** A community's only picture, its cover, is deleted on the change form, which keeps its network video. */
    @Test
    public void aCommunityLosesItsOnlyPictureAndKeepsItsVideo() {
        logIn();
        // One picture, shown on the form as its cover, plus a video address.
        Map<String, Object> estate = store().put("community", Store.record("company", COMPANY_ID, "name", "删图测试小区",
                "consultant", AGENT_UUID, "address", "深南大道6号", "region", "福田区", "regionCode", "440304",
                "businessDistrict", "车公庙", "longitude", "114.05", "latitude", "22.54", "publishTime", System.currentTimeMillis(),
                "pictures", new ArrayList<>(List.of("http://p/cover.jpg")), "communityVideo", "http://p/walk.mp4"));
        CommunityDetailActivity detail = open(CommunityDetailActivity.class, intent(CommunityDetailActivity.class)
                .putExtra("id", (String) estate.get("uuid")).putExtra("avePrice", "暂无价格"));
        tap(detail.findViewById(R.id.txt_change_btn));
        // as on a device, the form's extras cross a Parcel (the pictures come back as LinkedHashMaps)
        Parcel parcel = Parcel.obtain();
        shadowOf(detail).getNextStartedActivityForResult().intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Built from the parcelled intent, the form receives its extras as a device would deliver
        // them.
        NewModifyCommunityActivity form = open(NewModifyCommunityActivity.class, Intent.CREATOR.createFromParcel(parcel));
        // The delete button of the row labelled "封面" removes the only picture.
        tap(row(form.findViewById(R.id.recycler_view_pic), "封面").findViewById(R.id.iv_delete_btn));
        tap(form.findViewById(R.id.tv_confirm_btn));
        assertTrue(((List<?>) estate.get("pictures")).isEmpty());
        assertEquals("http://p/walk.mp4", estate.get("communityVideo"));
        assertTrue(form.isFinishing());
    }

    /** WeChat is bound from the sign-in's answer and unbound from the confirmation popup. */
    @Test
    public void weChatIsBoundAndUnbound() throws Exception {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        try {
            // Before binding, the status reads unbound and the button reads bind now.
            BundleWeixinActivity screen = open(BundleWeixinActivity.class, intent(BundleWeixinActivity.class));
            assertEquals("未绑定", text(screen, R.id.tv_account_status));
            assertEquals("立即绑定", text(screen, R.id.tv_bundle_btn));
            // A sign-in answer arrives on the default EventBus as one string of three parts split
            // by "#"; the first part is saved as the agent's openid.
            EventBus.getDefault().post("wx-mine-test#http://img/wx.png#union-mine-test");
            settle();
            assertEquals("wx-mine-test", agent.get("openid"));
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

            // A new screen reads the bound record. Tapping its button opens a confirm popup, whose
            // done button unbinds and clears openid.
            screen = open(BundleWeixinActivity.class, intent(BundleWeixinActivity.class));
            assertEquals("已绑定", text(screen, R.id.tv_account_status));
            tap(screen.findViewById(R.id.tv_bundle_btn));
            tap(shown(R.id.done_button));
            assertNull(agent.get("openid"));
            assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        } finally {
            // openid and unionid are removed, so the agent ends unbound.
            agent.remove("openid");
            agent.remove("unionid");
        }
    }

    /** 立即绑定 on an agent without WeChat asks WeChat to sign him in (here: none installed). */
    @Test
    public void bindNowAsksWeChat() {
        logIn();
        // Under Robolectric no WeChat client is installed, so bind now only toasts.
        BundleWeixinActivity screen = open(BundleWeixinActivity.class, intent(BundleWeixinActivity.class));
        tap(screen.findViewById(R.id.tv_bundle_btn));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** The downloaded update goes to the installer as a content address (Android 7+ refuses file://). */
    @Test
    public void theUpdateGoesToTheInstallerAsContent() throws Exception {
        // An upload holding the three bytes of "apk" serves as the package to download.
        Map<String, Object> up = store().put("upload", Store.record("name", "new.apk", "data", "apk".getBytes()));
        Intent start = new Intent().putExtra("apkUrl", StandIn.address() + "/files/" + up.get("uuid") + ".apk");
        // create() does not deliver the intent, so onStartCommand is called by hand with start id
        // 1.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        Intent install = null;
        // The install intent appears only after onStartCommand returns, so the test polls up to
        // 100 times every 50 ms, about 5 s.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            install = shadowOf(service).getNextStartedActivity();
        }
        assertEquals("content", install.getData().getScheme());
        // Reading the content address back through the resolver gives "apk", the bytes that were
        // uploaded.
        try (InputStream in = service.getContentResolver().openInputStream(install.getData())) {
            assertEquals("apk", new String(in.readAllBytes()));
        }
    }

    /**
     * The settings screens: the mine settings open their entries and log out locally; the root
     * settings keep the switch, open the account page and show the admin's entries.
     */
    @Test
    public void theSettingsOpenTheirEntriesAndLogOut() {
        logIn();
        // Fully qualified because the imported SettingActivity is the root settings screen, tested
        // below.
        com.obnoria.ui.activities.mine.setting.SettingActivity settings =
                open(com.obnoria.ui.activities.mine.setting.SettingActivity.class,
                        intent(com.obnoria.ui.activities.mine.setting.SettingActivity.class));
        // entries[i] must open opened[i], so both arrays keep the same order.
        int[] entries = {R.id.ll_bundle_weixin_btn, R.id.tv_change_pas_btn, R.id.tv_feedback_and_help_btn};
        Class<?>[] opened = {BundleWeixinActivity.class, ModifyPasswordActivity.class, FeedbackAndHelpActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(settings.findViewById(entries[i]));
            assertEquals(opened[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        // Logging out here clears the stored account, restarts with "REBOOT" set to "reboot", and
        // finishes the screen.
        tap(settings.findViewById(R.id.tv_exit_login_btn));
        assertTrue(DBMangeUser.get().getUserBeanDao().loadAll().isEmpty());
        assertEquals("reboot", shadowOf(settings).getNextStartedActivity().getStringExtra("REBOOT"));
        assertTrue(settings.isFinishing());

        // Logs in again, since the stored account is gone.
        logIn();
        SettingActivity root = open(SettingActivity.class, intent(SettingActivity.class));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_auth).getVisibility());
        android.widget.Switch sw = root.findViewById(R.id.swtTest);
        // The switch is flipped, and a new screen must show the same state, so the state is kept
        // beyond the activity.
        sw.setChecked(!sw.isChecked());
        boolean on = sw.isChecked();
        root = open(SettingActivity.class, intent(SettingActivity.class));
        assertEquals(on, ((android.widget.Switch) root.findViewById(R.id.swtTest)).isChecked());
        // The account entry opens the account page, which shows the agent's name and phone.
        tap(root.findViewById(R.id.tv_account));
        Intent account = shadowOf(root).getNextStartedActivity();
        Activity page = open(com.obnoria.common.AccoundActivity.class, account);
        assertEquals("李明", text(page, R.id.tv_name));
        assertEquals(AGENT_PHONE, text(page, R.id.tv_phone));
    }

    /** A community's houses for sale and for rent are listed, and each opens its detail. */
    @Test
    public void aCommunitysHousesForSaleAndForRentOpenTheirDetails() {
        logIn();
        Map<String, Object> estate = store().put("community", Store.record("company", COMPANY_ID, "name", "在售测试小区",
                "consultant", AGENT_UUID, "address", "深南大道5号", "publishTime", System.currentTimeMillis(),
                "pictures", new ArrayList<>()));
        // A house for sale in the community, with status "0".
        Map<String, Object> house = store().put("house", Store.record("company", COMPANY_ID, "citycode", CITYCODE,
                "agent", AGENT_UUID, "title", "在售测试小区 南北通透三房", "buildingName", "在售测试小区",
                "community", estate.get("uuid"), "houseType", "3室2厅1卫", "buildingArea", "100", "totalPrice", "300",
                "unitPrice", "30000", "decoration", "精装", "publishType", "100801", "status", "0",
                "houseLocation", "1,2,3,301", "contact", "王业主", "contactNumber", "13911110000",
                "landlordRelationship", "房主", "createTime", System.currentTimeMillis(), "pictures", ""));
        CommunitySaleHouseActivity list = open(CommunitySaleHouseActivity.class,
                intent(CommunitySaleHouseActivity.class).putExtra("id", (String) estate.get("uuid")));
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 20000);
        // The community's one house makes one row, which opens its detail with the house uuid as
        // "houseId".
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(house.get("uuid"), next.getStringExtra("houseId"));
        CommunityHouseDetailActivity detail = open(CommunityHouseDetailActivity.class, next);
        assertEquals("在售测试小区 南北通透三房", text(detail, R.id.tv_title));
        // The type is shown after the label "房屋户型：". The rental's floor 8 of 30 below is shown as
        // "所在楼层：8层(共30层)".
        assertEquals("房屋户型：3室2厅1卫", text(detail, R.id.tv_model));

        // A rental in the same building, with status "6" and is_delete "0".
        Map<String, Object> rental = store().put("rental", Store.record("company", COMPANY_ID, "citycode", CITYCODE,
                "agent", AGENT_UUID, "createTime", System.currentTimeMillis(), "status", "6", "is_delete", "0",
                "buildingName", "在售测试小区", "subname", "在售测试小区 精装一房", "address", "深南大道5号",
                "buildingArea", "45", "huxing", "1室1厅1卫", "louceng", "8", "zonglouceng", "30", "zhuangxiu", "精装",
                "isLift", "有", "totalPrice", "3500", "floorPrice", "3500", "payType", "押一付三", "toward", "南",
                "door", "4", "fz", "车位", "jiaju", "空调", "pictures", "", "pictureResourceId", ""));
        CommunityRentalHouseActivity rents = open(CommunityRentalHouseActivity.class,
                intent(CommunityRentalHouseActivity.class).putExtra("id", (String) estate.get("uuid")));
        rows = rents.findViewById(R.id.swipe_target);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 20000);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        next = shadowOf(rents).getNextStartedActivity();
        assertEquals(rental.get("uuid"), next.getStringExtra("houseId"));
        CommunityRentalHouseDetailActivity rent = open(CommunityRentalHouseDetailActivity.class, next);
        assertEquals("在售测试小区 精装一房", text(rent, R.id.tv_title));
        assertEquals("所在楼层：8层(共30层)", text(rent, R.id.tv_floor));
    }

    /** 热度 reloads a community's rentals from the first page, so a later load-more adds no page twice. */
    @Test
    public void theHotButtonReloadsACommunitysRentalsFromTheFirstPage() {
        logIn();
        Map<String, Object> estate = store().put("community", Store.record("company", COMPANY_ID, "name", "热度测试小区",
                "consultant", AGENT_UUID, "address", "深南大道7号", "publishTime", System.currentTimeMillis(),
                "pictures", new ArrayList<>()));
        // 25 rentals, each created i ms before now, so 1号 is the newest.
        for (int i = 1; i <= 25; i++) {
            store().put("rental", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                    "createTime", System.currentTimeMillis() - i, "status", "6", "is_delete", "0",
                    "buildingName", "热度测试小区", "subname", "热度测试小区 " + i + "号", "buildingArea", "45",
                    "huxing", "1室1厅1卫", "totalPrice", "3500", "pictures", ""));
        }
        CommunityRentalHouseActivity rents = open(CommunityRentalHouseActivity.class,
                intent(CommunityRentalHouseActivity.class).putExtra("id", (String) estate.get("uuid")));
        RecyclerView rows = rents.findViewById(R.id.swipe_target);
        SwipeLayout swipe = rents.findViewById(R.id.swipeToLoadLayout);
        // One load-more after opening gives 20 rows.
        swipe.setLoadingMore(true);
        settle();
        assertEquals(20, rows.getAdapter().getItemCount());
        // After 热度, the same single load-more must again give 20 rows.
        tap(rents.findViewById(R.id.tv_hot_btn));
        swipe.setLoadingMore(true);
        settle();
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    /** A mark is searched among the company's communities, picked and handed back as coordinates. */
    @Test
    public void aMarkIsFoundPickedAndHandedBack() throws Exception {
        logIn();
        store().put("community", Store.record("company", COMPANY_ID, "name", "标注测试小区", "consultant", AGENT_UUID,
                "address", "深南大道6号", "longitude", "114.1", "latitude", "22.5", "publishTime", System.currentTimeMillis(),
                "pictures", new ArrayList<>()));
        AddMarkActivity mark = open(AddMarkActivity.class, intent(AddMarkActivity.class));
        // An empty search only toasts.
        tap(mark.findViewById(R.id.tv_search_btn));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((TextView) mark.findViewById(R.id.et_search_content)).setText("标注测试");
        tap(mark.findViewById(R.id.tv_search_btn));
        // Results show in a popup list, where one community matches "标注测试".
        RecyclerView found = (RecyclerView) shown(R.id.recycler_view);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 1080, 20000);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        tap(mark.findViewById(R.id.tv_confirm_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(mark).getResultCode());
        // The record's text coordinates come back as double extras, compared within 1e-9.
        assertEquals(22.5, shadowOf(mark).getResultIntent().getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(114.1, shadowOf(mark).getResultIntent().getDoubleExtra("longitude", 0), 1e-9);
    }

    /** The search screen, opened from the list's search button, hands back this keyword. */
    private static void search(CommunityDictionaryActivity list, String keyword) {
        // The search button starts a screen for a result, which is answered at once with RESULT_OK
        // and the keyword under "data".
        tap(list.findViewById(R.id.iv_search_btn));
        ShadowActivity.IntentForResult search = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("data", keyword));
    }

    /**
     * The password change checks the fields in order with the code's own messages, the stand-in
     * refuses a wrong old password, and a right one changes it and returns to the login.
     */
    @Test
    public void thePasswordChangeChecksItsFieldsAndReturnsToTheLogin() {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        // The old password is put back in finally; the test sets a known one first.
        Object before = agent.get("pwd");
        agent.put("pwd", "old-pass-1");
        try {
            ModifyPasswordActivity screen = open(ModifyPasswordActivity.class, intent(ModifyPasswordActivity.class));
            // Each case holds the old, new and confirm texts plus the part of the toast expected.
            // The checks run in this order, and the fourth case passes the screen's checks but is
            // refused for a wrong old password.
            String[][] cases = {
                    {"", "new-pass-1", "new-pass-1", "旧密码" + screen.getString(R.string.not_empty)},
                    {"old-pass-1", "abc", "abc", screen.getString(R.string.password_rule)},
                    {"old-pass-1", "new-pass-1", "new-pass-2", "新密码与确认密码不一致"},
                    {"wrong-pass", "new-pass-1", "new-pass-1", "旧密码错误"},
            };
            for (String[] c : cases) {
                ((TextView) screen.findViewById(R.id.et_old_pas)).setText(c[0]);
                ((TextView) screen.findViewById(R.id.et_new_pas)).setText(c[1]);
                ((TextView) screen.findViewById(R.id.et_confirm_new_pas)).setText(c[2]);
                tap(screen.findViewById(R.id.tv_confirm_btn));
                // Uses contains rather than equals, since the toast only has to include the
                // expected part; the message shows both texts on failure.
                assertTrue(c[3] + " / " + ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(c[3]));
                // No refused case changes the stored password.
                assertEquals("old-pass-1", agent.get("pwd"));
            }
            ((TextView) screen.findViewById(R.id.et_old_pas)).setText("old-pass-1");
            // New and confirm still hold "new-pass-1" from the last case, so only the old field
            // needed fixing.
            tap(screen.findViewById(R.id.tv_confirm_btn));
            assertEquals("new-pass-1", agent.get("pwd"));
            // Success changes the password and opens the login screen.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            agent.put("pwd", before);
        }
    }

    /** Feedback needs a type, a valid mobile and a description, then says it was received. */
    @Test
    public void feedbackChecksItsFieldsThenIsReceived() throws Exception {
        logIn();
        FeedbackAndHelpActivity screen = open(FeedbackAndHelpActivity.class, intent(FeedbackAndHelpActivity.class));
        View submit = screen.findViewById(R.id.tv_sumbit_btn);
        tap(submit);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.tv_choose_type_btn));
        // The type popup is found through shown, and its row 2 is "功能异常".
        RecyclerView types = (RecyclerView) shown(R.id.recycler_view);
        assertNotNull(types);
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, 20000);
        types.getChildAt(2).performClick();
        settle();
        assertEquals("功能异常", text(screen, R.id.tv_choose_type_btn));

        tap(submit);
        assertEquals("请填写手机号码，方便我们与你联系", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_phone)).setText("1234");
        // Four digits fail the format check, after an empty phone failed the required check.
        tap(submit);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_phone)).setText("13812345678");
        tap(submit);
        assertEquals("请填写描述信息", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_remark)).setText("列表打不开");
        // "列表打不开" has 5 characters, counted against 200 as "5/200".
        assertEquals("5/200", text(screen, R.id.tv_remark_count));
        tap(submit);
        // Waits 3.3 s in real time before settling and reading the success toast.
        Thread.sleep(3300);
        settle();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
