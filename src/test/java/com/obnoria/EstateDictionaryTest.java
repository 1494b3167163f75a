package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.common.SearchCustomPOIActivity;
import com.obnoria.ui.base.AddeastActivity;
import com.obnoria.ui.base.EastActivity;
import com.obnoria.ui.base.EastDeailActivity;
import com.obnoria.ui.base.SearchPOIActivity;
import com.obnoria.ui.activities.rental.RentalScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Store;

/** The estate dictionary: the estate list, an estate's detail and its form (a new one from the place search). */
public class EstateDictionaryTest extends RootScreens {

    /** An estate as the estate form files it (KINDS.md community, with the fields ShopHandlers adds). */
    private static Map<String, Object> estate(String name, String lat, String lng) {
        return store().put("community", Store.record("company", COMPANY_ID, "name", name, "address", name + "路9号",
                "latitude", lat, "longitude", lng, "buildingYears", "2015", "architectureType", "高层",
                "communityScale", "12", "label", "近地铁", "greeningRate", "30%", "regionCode", "440303", "region", "罗湖区",
                "school", "第一小学", "schoolId", "", "prSchool", "第一中学", "prSchoolId", "",
                "cover", "http://p/" + name + ".jpg", "pictures", List.of("http://p/" + name + ".jpg", "http://p/in.jpg"),
                "consultant", AGENT_UUID, "publishTime", System.currentTimeMillis()));
    }

    /**
     * The list shows the estate and its row opens the detail with its map; the detail's edit
     * opens the form loaded with the estate, whose save changes it at the stand-in.
     */
    @Test
    public void theListOpensTheDetailWhoseFormSavesTheEstate() {
        logIn();
        Map<String, Object> e = estate("字典测试苑", "22.55", "114.12");
        EastActivity list = open(EastActivity.class);
        settle();
        android.view.View row = row(list.findViewById(R.id.swipe_target), "字典测试苑");
        assertEquals("字典测试苑路9号", text(row, R.id.tv_contents));
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(e.get("uuid"), next.getStringExtra("uuid"));

        EastDeailActivity detail = Robolectric.buildActivity(EastDeailActivity.class, next).setup().get();
        settle();
        assertEquals("字典测试苑路9号", text(detail, R.id.address));
        assertEquals("第一小学", text(detail, R.id.school_view));
        detail.findViewById(R.id.iv_change_house_title).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals("edit", edit.getStringExtra("types"));

        AddeastActivity form = Robolectric.buildActivity(AddeastActivity.class, edit).setup().get();
        settle();
        assertEquals("12", text(form, R.id.loudongnum));
        type(form.getWindow().getDecorView(), R.id.loudongnum, "15");
        form.findViewById(R.id.school).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        String school = text(form, R.id.school);
        tap(form.findViewById(R.id.savebtns));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("15", e.get("communityScale"));
        assertEquals("22.55", e.get("latitude"));
        Map<String, Object> picked = store().get("school", (String) e.get("schoolId"));
        assertEquals(school, picked.get("name"));
        assertEquals("16", picked.get("type"));
        assertTrue(form.isFinishing());
    }

    /**
     * The detail lists the estates near it, not all of the company's; the map buttons of an
     * estate that could not be loaded (removed meanwhile) do nothing.
     */
    @Test
    public void theDetailListsTheEstatesNearIt() {
        logIn();
        Map<String, Object> e = estate("详情测试苑", "22.55", "114.12");
        estate("近邻测试苑", "22.56", "114.13");
        estate("远处测试苑", "22.60", "114.20").put("regionCode", "440304");
        EastDeailActivity detail = open(EastDeailActivity.class, "title", "详情测试苑", "uuid", (String) e.get("uuid"));
        settle();
        assertNotNull(row(detail.findViewById(R.id.swipe_targets), "近邻测试苑"));
        assertNull(row(detail.findViewById(R.id.swipe_targets), "远处测试苑"));
        EastDeailActivity gone = open(EastDeailActivity.class, "title", "已删测试苑", "uuid", "0");
        settle();
        tap(gone.findViewById(R.id.map_gongjiao));
    }

    /** A typed name that no estate holds empties the list rather than keeping the earlier rows. */
    @Test
    public void aSearchThatFindsNoEstateEmptiesTheList() {
        logIn();
        estate("搜索前小区", "22.55", "114.12");
        EastActivity list = open(EastActivity.class);
        settle();
        assertNotNull(row(list.findViewById(R.id.swipe_target), "搜索前小区"));
        tap(list.findViewById(R.id.mainseach));
        ShadowActivity.IntentForResult search = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(search.intent, 606, new Intent().putExtra("building_name", "无此名小区"));
        settle();
        assertNull(row(list.findViewById(R.id.swipe_target), "搜索前小区"));
        assertEquals("搜索-无此名小区", text(list, R.id.title_tv));
    }

    /**
     * 新增小区: the address is picked from the places of the company's city that the place search
     * finds by the estate's name, and the form files the estate with that address and position.
     */
    @Test
    public void aNewEstateTakesItsPlaceFromThePlaceSearch() {
        logIn();
        AddeastActivity form = open(AddeastActivity.class, "types", "add");
        settle();
        View root = form.getWindow().getDecorView();
        type(root, R.id.buildnamew, "莲花北村");
        tap(form.findViewById(R.id.allinfo));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SearchCustomPOIActivity search = Robolectric.buildActivity(SearchCustomPOIActivity.class, pick.intent).setup().get();
        wait(20);
        search.findViewById(R.id.etSearch).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        row(search.findViewById(R.id.layout_recycle_container), "莲花北村").performClick();
        shadowOf(form).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("福田区莲花路1068号", text(form, R.id.allinfo));
        type(root, R.id.jianzhuselect, "2001");
        type(root, R.id.jainzhu, "多层");
        type(root, R.id.loudongnum, "20");
        type(root, R.id.school, "莲花小学");
        type(root, R.id.prschool, "莲花中学");
        tap(form.findViewById(R.id.savebtns));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> e = store().first("community", "name", "莲花北村");
        assertEquals("福田区莲花路1068号", e.get("address"));
        assertEquals("22.5561", e.get("latitude"));
        assertEquals("114.0552", e.get("longitude"));
    }

    /** An estate picture held and dragged down onto the delete bar leaves the grid and its upload list. */
    @Test
    public void aPictureDraggedOntoTheDeleteBarLeavesTheGrid() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        AddeastActivity form = open(AddeastActivity.class, "types", "add");
        settle();
        RecyclerView pictures = form.findViewById(R.id.recycler);
        for (int n = 0; n < 2; n++) {
            List<View> tiles = rows(pictures);
            tap(tiles.get(tiles.size() - 1).findViewById(R.id.iv_pic));
            takePhoto(form);
        }
        assertEquals(3, pictures.getAdapter().getItemCount());
        // The form is scrolled down to the grid, as the user does.
        pictures.requestRectangleOnScreen(new Rect(0, 0, pictures.getWidth(), pictures.getHeight()), true);
        settle();
        RentalScreens.dragFirstTileDown(pictures);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    /** An estate filed without a position is not saved again until its place is picked anew. */
    @Test
    public void theFormRefusesAnEstateWithoutAPosition() {
        logIn();
        Map<String, Object> e = estate("无坐标测试苑", "", "");
        AddeastActivity form = open(AddeastActivity.class, "types", "edit", "houseid", (String) e.get("uuid"));
        settle();
        tap(form.findViewById(R.id.savebtns));
        assertEquals("请重新选择小区", ShadowToast.getTextOfLatestToast());
        assertNotNull(store().get("community", (String) e.get("uuid")));
        assertEquals(false, form.isFinishing());
    }

    /**
     * Screens nothing in the code opens, opened directly: the place search starts from the words
     * it was given (its places come from the map's place service, the stand-in's places, none of
     * which holds these words), and the admin estate page shows its layout.
     */
    @Test
    public void theUnreachedEstateScreensOpen() {
        logIn();
        SearchPOIActivity search = open(SearchPOIActivity.class, "basename", "地点搜索苑");
        wait(200);
        assertEquals("地点搜索苑", text(search, R.id.etSearch));
        assertTrue(shows(open(com.obnoria.ui.admin.AddeastActivity.class).getWindow().getDecorView(), "新增小区"));
    }
}
