/*
 * Exercises the shop screens against the test server's store. shop() seeds a waiting shop record,
 * and waiting() mounts the shop tab fragment on a bare FragmentActivity to read its waiting count.
 * The tests drive the add and edit form, the agent's list, the detail screen with its review
 * dialogs, and the multi-picture share. Screens are chained by capturing the Intent one screen
 * starts and building the next activity from it. A settle() follows each step that calls the
 * server, so answers are applied before the store or views are read.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.obnoria.push.MorePicturesShareActivity;
import com.obnoria.push.ShopListActivity;
import com.obnoria.push.ShopdetailActivity;
import com.obnoria.ui.ShopActivity;
import com.obnoria.ui.ShopAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import standin.Store;

/** Shops: the shop form, the shop list, a shop's detail and its review. */
public class ShopsTest extends RootScreens {

    /** A shop of the seeded agent as the shop form files it (KINDS.md shop_house). */
    private static Map<String, Object> shop(String title) {
        // One timestamp is used for both the create and update times, so the record starts
        // unchanged.
        long now = System.currentTimeMillis();
        // Status "0" is the waiting state that the review tests start from. The returned map is
        // the stored record, so later title and status changes made by the server show in it.
        return store().put("shop_house", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "sendtype", "0", "subname", title, "address", "商业街8号101", "buildingArea", "80", "price", "120000",
                "floor", "1", "totalFloor", "6", "lift", "有电梯", "heating", "有", "water", "有", "industries", "餐饮,零售",
                "remark", "临街旺铺", "ownerName", "赵先生", "ownerPhone", "13911112222", "sex", "先生",
                "cover", "http://p/shop-cover.jpg", "pictures", "http://p/shop-in.jpg", "status", "0", "is_delete", "0",
                "collectedBy", new java.util.ArrayList<>(), "createTime", now, "updateTime", now));
    }

    /**
     * Each call mounts a fresh fragment, so the count reflects the store at that moment. Callers
     * strip the trailing unit character before parsing the number.
     */
    private static String waiting() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist and its first request
        // is sent before settle() waits for the answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ShopActivity.newInstance()).commitNow();
        settle();
        return text(host, R.id.tv_void_house_data_basea);
    }

    /**
     * The shop tab's add button opens the form, which publishes the shop with its pictures; it
     * waits for review, so the tab counts one more shop waiting.
     */
    @Test
    public void theShopTabPublishesAShop() throws Exception {
        logIn();
        // The count is read before publishing, so the check compares against however many shops
        // already wait, not against a fixed number.
        String before = waiting();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ShopActivity.newInstance()).commitNow();
        settle();
        host.findViewById(R.id.iv_add_btn).performClick();
        // The add button starts the form with types set to "add". The form is then built from that
        // same intent.
        Intent add = shadowOf(host).getNextStartedActivity();
        assertEquals("add", add.getStringExtra("types"));
        ShopAddActivity form = Robolectric.buildActivity(ShopAddActivity.class, add).setup().get();
        settle();
        // Camera and storage permissions are granted up front so the picture chooser opens instead
        // of asking.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Saving without pictures is refused first: the list picture is required before anything
        // else is checked.
        tap(form.findViewById(R.id.savebtns));
        assertEquals("请选择房源列表图片", ShadowToast.getTextOfLatestToast());

        // The first tile of each of the two picture grids opens the chooser popup. takePhoto
        // answers the camera and waits out the delayed upload.
        tap(rows(form.findViewById(R.id.recycler_list)).get(0).findViewById(R.id.iv_pic));
        takePhoto(form);
        tap(rows(form.findViewById(R.id.recycler)).get(0).findViewById(R.id.iv_pic));
        takePhoto(form);
        View page = form.getWindow().getDecorView();
        // A title containing the forbidden school-district word is refused with a toast. Only then
        // is a valid title typed.
        type(page, R.id.subname, "发布测试学区旁临街旺铺商铺出租一楼门面位置好");
        tap(form.findViewById(R.id.savebtns));
        assertEquals("主标题不能含有[学区]文字", ShadowToast.getTextOfLatestToast());
        String title = "发布测试的临街旺铺商铺出租一楼门面位置好人流";
        type(page, R.id.subname, title);
        type(page, R.id.allinfo, "发布路1号");
        type(page, R.id.mianji, "60");
        type(page, R.id.priceall, "90000");
        type(page, R.id.louceng, "1");
        type(page, R.id.zonglouceng, "3");
        type(page, R.id.dianti, "无电梯");
        type(page, R.id.nuanqibtn, "有");
        type(page, R.id.sxsbtn, "有");
        type(page, R.id.remake, "房主自营转出");
        type(page, R.id.custom_name, "钱女士");
        type(page, R.id.custom_mobile, "13922223333");
        ((android.widget.RadioGroup) form.findViewById(R.id.radioGroup)).check(R.id.radioButton2);
        tap(form.findViewById(R.id.savebtns));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The new record is looked up by its title, which only this test uses.
        Map<String, Object> s = store().first("shop_house", "subname", title);
        assertEquals("发布路1号", s.get("address"));
        assertEquals("女士", s.get("sex"));
        assertEquals("0", s.get("status"));
        // The tab must now count one more waiting shop: for example, a count of 3 before
        // publishing must read 4 after.
        assertEquals(Integer.parseInt(before.replace("套", "")) + 1, Integer.parseInt(waiting().replace("套", "")));
    }

    /**
     * The form loads the shop and saves the changed title; the agent's list shows the shop under
     * it and its row opens the detail, which shows it too.
     */
    @Test
    public void theSavedShopShowsInTheListAndItsDetail() {
        logIn();
        Map<String, Object> s = shop("表单测试临街旺铺商铺出租一楼门面位置好人流大");
        // The "edit" type plus the shop's uuid makes the form load the stored shop. The address
        // field filled from the store shows that the load happened.
        ShopAddActivity form = open(ShopAddActivity.class, "types", "edit", "houseid", (String) s.get("uuid"));
        settle();
        assertEquals("商业街8号101", text(form, R.id.allinfo));
        String title = "表单改过的临街旺铺商铺出租一楼门面位置好人流";
        type(form.getWindow().getDecorView(), R.id.subname, title);
        tap(form.findViewById(R.id.savebtns));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving updates the same record instead of filing a new one, so the seeded map shows the
        // new title.
        assertEquals(title, s.get("subname"));

        // These extras open the agent's own listing without a search.
        ShopListActivity list = open(ShopListActivity.class, "title", "我的房源", "type", "myhouse", "isseach", "no");
        settle();
        View row = row(list.findViewById(R.id.swipe_target), title);
        tap(row);
        // Tapping the row starts the detail screen with the shop's uuid in houseId. The detail is
        // built from that intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(s.get("uuid"), next.getStringExtra("houseId"));
        ShopdetailActivity detail = Robolectric.buildActivity(ShopdetailActivity.class, next).setup().get();
        settle();
        assertEquals(title, text(detail, R.id.tv_subname));
        assertEquals("商业街8号101", text(detail, R.id.tv_position));
    }

    /**
     * The review dialog passes the shop (status 6); refusing asks for a reason first and files
     * the shop as refused (status 4) with it.
     */
    @Test
    public void theReviewDialogsSetTheShopsStatus() {
        logIn();
        Map<String, Object> s = shop("审核测试临街旺铺商铺出租一楼门面位置好人流大");
        ShopdetailActivity detail = open(ShopdetailActivity.class, "houseId", (String) s.get("uuid"));
        settle();
        // The review icon opens the confirmation dialog, and submitting it passes the shop.
        detail.findViewById(R.id.shenghe_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle();
        assertEquals("6", s.get("status"));

        detail.findViewById(R.id.shenghe_iv).performClick();
        // Cancel in the confirmation dialog opens the reason dialog instead of closing the review.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancels).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        // An empty reason is refused with a toast, and the status stays at the 6 set above.
        reason.findViewById(R.id.submit).performClick();
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        assertEquals("6", s.get("status"));
        ((EditText) reason.findViewById(R.id.remake)).setText("照片不清楚");
        reason.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("4", s.get("status"));
    }

    /**
     * Sharing several pictures: the one untapped stays out, the others go to WeChat's chat share
     * with the description; without WeChat the screen says so.
     */
    @Test
    public void thePicturesStillChosenGoToWeChat() throws Exception {
        logIn();
        MorePicturesShareActivity share = open(MorePicturesShareActivity.class,
                "pictures", "/tmp/share-a.jpg,/tmp/share-b.jpg,/tmp/share-c.jpg", "des", "临街旺铺");
        share.findViewById(R.id.tv_right).performClick();
        // shown() searches every window, because the share choice appears in a popup that is not
        // part of the activity's view tree.
        shown(R.id.tv_weixin_friend_btn).performClick();
        // Without a package named com.tencent.mm installed, the screen shows a toast and starts
        // nothing.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(share.getPackageManager()).installPackage(wechat);
        // Tapping the second tile takes that picture out of the share, as the expected list below
        // shows.
        tap(rows(share.findViewById(R.id.recycler_view)).get(1).findViewById(R.id.iv_pic));
        share.findViewById(R.id.tv_right).performClick();
        shown(R.id.tv_weixin_friend_btn).performClick();
        Intent sent = null;
        // Polls for the started intent up to 100 times, 50 ms of real time apart (about 5 s), with
        // a settle between tries. If nothing starts, sent stays null and the next line fails.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            settle();
            sent = shadowOf(share).getNextStartedActivity();
        }
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", sent.getComponent().getClassName());
        List<Uri> pictures = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The stream keeps the pictures in their original order, as file URIs, without the tapped
        // second one.
        assertEquals(List.of(Uri.fromFile(new File("/tmp/share-a.jpg")), Uri.fromFile(new File("/tmp/share-c.jpg"))), pictures);
        assertEquals("临街旺铺", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
