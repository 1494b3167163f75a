package com.obnoria.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.common.SearchCustomPOIActivity;
import com.obnoria.listener.leaseActivity;
import com.obnoria.ui.activities.rental.RentalScreens;
import com.obnoria.wxapi.WXEntryActivity;
import com.obnoria.wxapi.WeixinActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import standin.Store;

/** What the start's device gives the app: pictures, a position and WeChat, through the app's own screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceTest extends RentalScreens {

    private Device device;

    @Before
    public void device() {
        device = new Device(RuntimeEnvironment.getApplication(), System.out);
    }

    /** A photo-like PNG (noise, larger than the album's 1 KB floor). */
    private static File picture(String name, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(rgb);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rgb ^ r.nextInt(0x202020));
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", f);
        return f;
    }

    /** The device answers what the activity sent out of the app; the first start of one of the app's screens is returned. */
    private Intent follow(Activity from) {
        Intent own = null;
        for (ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (!device.answer(from, i.intent, i.requestCode) && own == null) {
                own = i.intent;
            }
        }
        settle();
        return own;
    }

    private static View addTile(leaseActivity form, int grid) {
        List<View> tiles = rows(form.findViewById(grid));
        return tiles.get(tiles.size() - 1).findViewById(R.id.iv_pic);
    }

    /** The uploads of files whose name starts so. */
    private static List<Map<String, Object>> uploads(String name) {
        return store().find("upload", u -> String.valueOf(u.get("name")).startsWith(name));
    }

    /** The album lists the pictures named to the device; the one ticked goes into the rental form. */
    @Test
    public void theAlbumListsTheNamedPicturesAndOneTickedGoesIntoTheForm() throws Exception {
        logIn();
        File red = picture("red.png", 0xdc2828);
        File blue = picture("blue.png", 0x283cdc);
        device.photos(red.getPath(), blue.getPath());
        int before = uploads("blue.png").size(); // the store serves all tests of a run
        leaseActivity form = open(leaseActivity.class, "types", "add");
        tap(addTile(form, R.id.recycler));
        follow(form);
        wait(700); // the album takes no second tap within 600 ms
        tap(shown(R.id.tv_album));
        Intent album = follow(form);
        Activity selector = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, album).setup().get();
        follow(selector);
        RecyclerView grid = selector.findViewById(com.luck.picture.lib.R.id.recycler);
        for (int i = 0; i < 50 && rows(grid).size() < 3; i++) {
            wait(100);
        }
        assertEquals(3, rows(grid).size()); // the camera tile, then the newest picture first

        tap(rows(grid).get(1).findViewById(com.luck.picture.lib.R.id.btnCheck));
        tap(selector.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        for (int i = 0; i < 50 && uploads("blue.png").size() == before; i++) {
            wait(100); // the form uploads the pick 2 s later
        }
        assertEquals(before + 1, uploads("blue.png").size());
        assertEquals(2, rows(form.findViewById(R.id.recycler)).size());
    }

    /**
     * 拍照 after an earlier permission request of the same form: the permission dialog is answered
     * and the camera takes the named picture into the file the form names.
     */
    @Test
    public void theCameraTakesTheNamedPictureAfterAnEarlierPermissionRequest() throws Exception {
        logIn();
        File red = picture("red.png", 0xdc2828);
        device.photos(red.getPath());
        int before = uploads("JPEG_").size(); // the store serves all tests of a run
        leaseActivity form = open(leaseActivity.class, "types", "add");
        tap(addTile(form, R.id.recycler));
        follow(form);
        tap(shown(R.id.tv_camera));
        follow(form);
        follow(form);
        wait(2100);
        assertEquals(before + 1, uploads("JPEG_").size()); // the file the form named for the photo
        assertEquals(2, rows(form.findViewById(R.id.recycler)).size());
    }

    /** The address picker locates at the position given and lists the places of the typed name. */
    @Test
    public void theAddressPickerFindsPlacesAtTheGivenPosition() {
        logIn();
        store().put("community", Store.record("company", COMPANY_ID, "name", "梧桐山居", "address", "梧桐大道66号",
                "latitude", "22.58", "longitude", "114.21"));
        device.locate(22.58, 114.21);
        SearchCustomPOIActivity search = open(SearchCustomPOIActivity.class, "basename", "梧桐");
        follow(search);
        wait(1100);
        assertEquals("定位成功-", text(search.getWindow().getDecorView(), R.id.title_tv));
        assertNotNull(row(search.findViewById(R.id.layout_recycle_container), "梧桐山居"));
    }

    /** WeChat counts as installed; its sign-in opens WXEntryActivity, which binds the account to the device's WeChat user. */
    @Test
    public void weChatSignsInThroughWXEntryActivity() {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        try {
            WeixinActivity weixin = open(WeixinActivity.class);
            tap(weixin.findViewById(R.id.tv_next_step_btn));
            Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Device.WECHAT, toWeChat.getComponent().getPackageName());
            assertTrue(device.answer(weixin, toWeChat, -1));
            Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
            settle();
            assertEquals("wxu-" + Device.WECHAT_CODE, agent.get("unionid"));
            assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        } finally {
            agent.remove("unionid");
            agent.remove("openid");
            agent.remove("weixin_name");
        }
    }
}
