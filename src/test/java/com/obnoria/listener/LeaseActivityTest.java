package com.obnoria.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnoria.R;
import com.obnoria.SelectAgentActivity;
import com.obnoria.ui.activities.rental.RentalScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/** The rental publish form: its own messages for what is missing, publishing and editing. */
public class LeaseActivityTest extends RentalScreens {

    /**
     * 22 characters, above the form's minimum of 21 that shorter titles fail.
     */
    private static final String TITLE = "发布租苑精装两室一厅拎包入住近地铁站交通便利";

    /** The add tile (the last one) of a picture grid. */
    private static View addTile(leaseActivity form, int grid) {
        RecyclerView pictures = form.findViewById(grid);
        // The add tile is the grid's last child, so it is found only once the grid is laid out
        // with its pictures.
        return rows(pictures).get(pictures.getChildCount() - 1).findViewById(R.id.iv_pic);
    }

    /** A photo taken for the picture grid through its add tile. */
    private static void photo(leaseActivity form, int grid) throws Exception {
        // Media access is granted before the tap, then takePhoto completes the capture the tile
        // started.
        grantMedia();
        tap(addTile(form, grid));
        takePhoto(form);
    }

    /** A video picked in the album for the video grid, as the album hands back the picked file. */
    private static void pickVideo(leaseActivity form, String name) throws Exception {
        File video = new File(form.getCacheDir(), name);
        // Eight bytes are written to the picked file; the publish test checks that its upload
        // record has size 8.
        try (OutputStream os = new FileOutputStream(video)) {
            os.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        grantMedia();
        tap(addTile(form, R.id.recycler_video));
        tap(shown(R.id.tv_album));
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        // The album's result is delivered by calling the selector config's result listener
        // directly with the file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // The wait gives the form's handling of the picked video time before the next step.
        wait(2100);
    }

    private static void save(leaseActivity form) {
        tap(form.findViewById(R.id.savebtns));
    }

    /** Fills what the form asks for after the estate, as the pickers and fields leave them. */
    private static void fill(View root, String title) {
        // Each pair is an id name and the text typed; getIdentifier returns 0 for an unknown name,
        // and the estate field is left to the caller.
        String[][] fields = {{"allinfo", "3栋502"}, {"subname", title}, {"priceall", "3200"}, {"mianji", "76"},
                {"huxing", "2室1厅1卫"}, {"louceng", "5楼"}, {"zonglouceng", "18楼"},
                {"zx", "精装修"}, {"dianti", "有电梯"}, {"cx", "南"}, {"fz", "空调,冰箱"}, {"jiaju", "床,衣柜"},
                {"remake", "房东常住外地，钥匙在店里"}, {"custom_name", "周房东"}, {"custom_mobile", "13900003333"}};
        for (String[] f : fields) {
            type(root, root.getResources().getIdentifier(f[0], "id", root.getContext().getPackageName()), f[1]);
        }
    }

    @Test
    public void aPublishedRentalWaitsForReviewInTheAgentsList() throws Exception {
        logIn();
        // The estate's coordinates come back in the rental's location as latitude then longitude,
        // 22.54,114.05.
        store().put("community", Store.record("company", COMPANY_ID, "name", "发布租苑", "address", "发布路9号",
                "regionCode", "", "region", "", "longitude", "114.05", "latitude", "22.54", "communityDesc", "临近公园"));
        leaseActivity form = open(leaseActivity.class, "types", "add");
        View root = form.getWindow().getDecorView();

        photo(form, R.id.recycler_list);
        photo(form, R.id.recycler);
        pickVideo(form, "tour.mp4");
        tap(form.findViewById(R.id.agentevent));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SelectAgentActivity search = Robolectric.buildActivity(SelectAgentActivity.class, pick.intent).setup().get();
        settle();
        type(search.getWindow().getDecorView(), R.id.et_search_content, "发布租");
        wait(10);
        tap(row(search.findViewById(R.id.swipe_target), "发布租苑"));
        // receiveResult hands the search's pick to the form, which shows it in agentevent.
        shadowOf(form).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
        assertEquals("发布租苑", text(root, R.id.agentevent));

        fill(root, TITLE);
        // The pickers overwrite typed values: huxing's becomes 3室2厅1卫 though 2室1厅1卫 was typed,
        // pay_type takes 月付, and the first fz tag turns 空调 into 电冰箱,空调.
        tap(form.findViewById(R.id.huxing));
        tap(shown(R.id.tv_finish));
        tap(form.findViewById(R.id.pay_type));
        tap(shown(R.id.btn_confirm));
        tap(form.findViewById(R.id.fz));
        tap(((ViewGroup) shown(R.id.tfl_tag)).getChildAt(0));
        tap(shown(R.id.tv_submit_button));
        save(form);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Map<String, Object> h = store().first("rental", "subname", TITLE);
        assertEquals("0", h.get("status"));
        assertEquals("3200", h.get("totalPrice"));
        assertEquals("周房东", h.get("custom_name"));
        assertEquals("3室2厅1卫", h.get("huxing"));
        assertEquals("月付", h.get("payType"));
        assertEquals("电冰箱,空调", h.get("fz"));
        assertEquals("22.54,114.05", h.get("location"));
        // Two photos were taken, yet pictures holds a single comma-separated entry.
        assertEquals(1, h.get("pictures").toString().split(",").length);
        String video = (String) h.get("video");
        // The video URL's file name without its extension is the upload record's key.
        assertEquals(8, store().get("upload", video.substring(video.lastIndexOf('/') + 1, video.lastIndexOf('.'))).get("size"));

        RentAHouseActivity mine = open(RentAHouseActivity.class, "title", "我的房源", "type", "myhouse", "state", "es",
                "status", "", "isseach", "no");
        assertNotNull(row(mine.findViewById(R.id.swipe_target), "发布租苑"));
    }

    @Test
    public void theFormStopsAtTheFirstFieldItsCodeChecks() throws Exception {
        logIn();
        leaseActivity form = open(leaseActivity.class, "types", "add");
        View root = form.getWindow().getDecorView();
        // Each save stops at the first gap, in order: list pictures, house pictures, estate, title
        // length, the banned word, then the phone; nothing is stored for 核对租苑.
        save(form);
        assertEquals("请选择房源列表图片", ShadowToast.getTextOfLatestToast());
        photo(form, R.id.recycler_list);
        save(form);
        assertEquals("请选择房源图片", ShadowToast.getTextOfLatestToast());
        photo(form, R.id.recycler);
        save(form);
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());

        type(root, R.id.agentevent, "核对租苑");
        fill(root, "核对租苑两室一厅");
        save(form);
        assertEquals("主标题最少21个文字", ShadowToast.getTextOfLatestToast());
        // Long enough now, this title fails only on 学区.
        type(root, R.id.subname, "核对租苑学区房两室一厅拎包入住近地铁站交通便利");
        save(form);
        assertEquals("主标题不能含有[学区]文字", ShadowToast.getTextOfLatestToast());
        type(root, R.id.subname, "核对租苑精装两室一厅拎包入住近地铁站交通便利");
        type(root, R.id.custom_mobile, "");
        save(form);
        assertEquals("请输入客户电话", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(null, store().first("rental", "buildingName", "核对租苑"));
    }

    /** A house picture held and dragged down onto the delete hint leaves the grid. */
    @Test
    public void aPictureDraggedOntoTheDeleteHintLeavesTheGrid() throws Exception {
        logIn();
        leaseActivity form = open(leaseActivity.class, "types", "add");
        photo(form, R.id.recycler);
        photo(form, R.id.recycler);
        RecyclerView pictures = form.findViewById(R.id.recycler);
        dragFirstTileDown(pictures);
        // Two photos were added, so one is left after the drag.
        assertEquals(1, form.mAdapter.getData().size());
    }

    @Test
    public void anEditKeepsTheChangeAndItsLog() {
        logIn();
        Map<String, Object> h = rental("改价租苑");
        // The edit form loads the seeded rental by uuid, showing its estate, 3000 rent and 月付.
        leaseActivity form = open(leaseActivity.class, "types", "edit", "houseid", (String) h.get("uuid"));
        View root = form.getWindow().getDecorView();
        assertEquals("改价租苑", text(root, R.id.agentevent));
        assertEquals("3000", text(root, R.id.priceall));
        assertEquals("月付", text(root, R.id.pay_type));
        type(root, R.id.priceall, "3500");
        type(root, R.id.jiaju, "床,沙发");
        save(form);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving an edit sets result code 2021 and writes each change into lastChange with its old
        // and new value: rent 3000 to 3500, furniture 床 to 床,沙发.
        assertEquals(2021, shadowOf(form).getResultCode());
        assertEquals("3500", store().get("rental", h.get("uuid")).get("totalPrice"));
        assertEquals("月付", store().get("rental", h.get("uuid")).get("payType"));
        String log = store().get("rental", h.get("uuid")).get("lastChange").toString();
        assertTrue(log.contains("修改租金：3000 修改为：3500"));
        assertTrue(log.contains("原--家具配置：床 修改为：床,沙发"));
    }
}
