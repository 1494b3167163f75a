/*
 * Drives the change screens of an already stored house the way a user would. Each test puts a
 * house record into the store and opens AddHouseChangeTwoActivity or AddGarageChangeTwoActivity
 * with the extras that a house's detail page sends. It then edits fields, pictures or the floor
 * plan, taps save and reads the record back from the store. Clicking a picture's iv_pic makes that
 * picture the cover, which moves it to the front of the saved comma-separated list. Clicking
 * iv_pic on the child after the pictures opens the chooser, whose album entry is answered with a
 * picker result. parkingSpace and savedHouse share the suffix n, which ties the stored ownerId to
 * the lookup after the save.
 */
package com.obnoria.ui.activity_new.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Store.record;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foamtrace.photopicker.PhotoPickerActivity;

import com.obnoria.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Editing a published house: the Change screens that a house's detail opens, loaded from the stand-in. */
public class EditHouseTest extends AddFlowBase {

    @Test
    public void editsAFlatAndItsPicturesAndTheFormShowsTheChange() {
        logIn();
        // put stores the record and returns it with a generated uuid, which the intent below uses
        // as houseId. houseLocation holds four location parts separated by commas, and pictures
        // holds two addresses separated by a comma.
        Map<String, Object> house = store().put("house", record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "createTime", System.currentTimeMillis(), "status", "0", "isFreeze", "false", "collectedBy", new ArrayList<>(),
                "ownerId", "owner-edit-1", "publishType", "100801", "buildingName", "修改测试苑", "buildingId", "c-edit-1",
                "community", "c-edit-1", "houseLocation", "3,2,5,501", "title", "修改测试苑 3室 急售", "label", "急售",
                "houseType", "3室2厅1卫", "floor", "5", "totalFloor", "18", "stair", "2", "door", "4", "buildingArea", "89.5",
                "totalPrice", "300", "contact", "王业主", "contactNumber", "13912345678", "sexCode", "103302", "sex", "女",
                "landlordRelationship", "业主本人", "county", "440304", "countyCode", "福田区",
                "pictures", "http://127.0.0.1/p/cover.jpg,http://127.0.0.1/p/room.jpg"));
        // as the house's detail opens it (NewHouseDetailActivity.intentChange)
        Intent change = new Intent().putExtra("pos", 0).putExtra("houseId", (String) house.get("uuid"))
                .putExtra("ownerId", "owner-edit-1").putExtra("status", "0").putExtra("from", "change");
        // setup runs the create, start and resume steps. settle then lets the screen finish
        // loading the house from the store before any field is read.
        AddHouseChangeTwoActivity two = Robolectric.buildActivity(AddHouseChangeTwoActivity.class, change).setup().get();
        settle();
        // The community name shown in tv_xqmc comes from the record's buildingName.
        assertEquals("修改测试苑", ((TextView) view(R.id.tv_xqmc)).getText().toString());
        // The stored 3,2,5,501 is split at its commas and each part gets its own suffix, which
        // gives 3栋、2单元、5楼、501室.
        assertEquals("3栋、2单元、5楼、501室", ((TextView) view(R.id.et_location)).getText().toString());
        assertEquals("修改测试苑 3室 急售", ((TextView) view(R.id.et_house_title)).getText().toString());
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // Two stored pictures give three children: the two pictures and, after them, the child
        // whose iv_pic opens the chooser.
        assertEquals(3, pictures.getChildCount());
        type(R.id.et_house_title, "修改测试苑 降价急售");
        type(R.id.et_total_price, "280");
        // Deleting room.jpg at index 1 leaves only cover.jpg, so index 1 is now the add child that
        // the next click opens.
        click(pictures.getChildAt(1).findViewById(R.id.iv_delete_btn));
        click(pictures.getChildAt(1).findViewById(R.id.iv_pic));
        click(R.id.tv_album);
        // The picker hands back the whole selection: the address already kept plus the path of a
        // new local JPEG, which the save uploads.
        answer(two, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList("http://127.0.0.1/p/cover.jpg", picture("balcony.jpg")))));
        click(R.id.tv_save_btn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the screen.
        assertTrue(two.isFinishing());

        // A second screen built from the same intent reloads the house, so the edited title and
        // price it shows must come from the store and not from the first screen's fields.
        Robolectric.buildActivity(AddHouseChangeTwoActivity.class, change).setup();
        settle();
        assertEquals("修改测试苑 降价急售", ((TextView) view(R.id.et_house_title)).getText().toString());
        assertEquals("280", ((TextView) view(R.id.et_total_price)).getText().toString());
        // The saved list has cover.jpg first, still as its address, and the new picture second
        // under an upload address whose record names balcony.jpg.
        String[] urls = ((String) store().get("house", house.get("uuid")).get("pictures")).split(",");
        assertEquals(2, urls.length);
        assertEquals("http://127.0.0.1/p/cover.jpg", urls[0]);
        assertEquals("balcony.jpg", PublishHouseTest.uploaded(urls[1]));
    }

    @Test
    public void movesTheCoverOfAParkingSpace() {
        logIn();
        Map<String, Object> house = store().put("house", record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "createTime", System.currentTimeMillis(), "status", "0", "isFreeze", "false", "collectedBy", new ArrayList<>(),
                "ownerId", "owner-edit-2", "publishType", "100807", "buildingName", "车库修改苑", "buildingId", "c-edit-2",
                "community", "c-edit-2", "houseLocation", "B12", "title", "车库修改苑 产权车位", "label", "产权车位",
                "buildingArea", "12", "totalPrice", "20", "contact", "李业主", "contactNumber", "13912345679",
                "pictures", "http://127.0.0.1/p/front.jpg,http://127.0.0.1/p/side.jpg"));
        Intent change = new Intent().putExtra("pos", 1).putExtra("houseId", (String) house.get("uuid"))
                .putExtra("ownerId", "owner-edit-2").putExtra("status", "0").putExtra("from", "change");
        Robolectric.buildActivity(AddGarageChangeTwoActivity.class, change).setup();
        settle();
        // For a parking space houseLocation is one plain string, so B12 shows unchanged in an
        // editable field that type can overwrite.
        assertEquals("B12", ((TextView) view(R.id.et_location)).getText().toString());
        type(R.id.et_location, "B15");
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // Choosing side.jpg at index 1 as the cover moves it ahead of front.jpg in the saved list,
        // as the last assertion checks.
        click(pictures.getChildAt(1).findViewById(R.id.iv_pic));
        click(R.id.tv_save_btn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> changed = store().get("house", house.get("uuid"));
        assertEquals("B15", changed.get("houseLocation"));
        assertEquals("http://127.0.0.1/p/side.jpg,http://127.0.0.1/p/front.jpg", changed.get("pictures"));
    }

    @Test
    public void savesAParkingSpaceWhoseCoverWasDeleted() {
        logIn();
        Map<String, Object> house = store().put("house", record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "createTime", System.currentTimeMillis(), "status", "0", "isFreeze", "false", "collectedBy", new ArrayList<>(),
                "ownerId", "owner-edit-3", "publishType", "100807", "buildingName", "车库封面苑", "buildingId", "c-edit-3",
                "community", "c-edit-3", "houseLocation", "B12", "title", "车库封面苑 产权车位", "label", "产权车位",
                "buildingArea", "12", "totalPrice", "20", "contact", "李业主", "contactNumber", "13912345679",
                "pictures", "http://127.0.0.1/p/front.jpg,http://127.0.0.1/p/side.jpg"));
        Intent change = new Intent().putExtra("pos", 1).putExtra("houseId", (String) house.get("uuid"))
                .putExtra("ownerId", "owner-edit-3").putExtra("status", "0").putExtra("from", "change");
        Robolectric.buildActivity(AddGarageChangeTwoActivity.class, change).setup();
        settle();
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // Deleting the cover at index 0 leaves side.jpg alone, and the save still succeeds without
        // a new cover being chosen.
        click(pictures.getChildAt(0).findViewById(R.id.iv_delete_btn));
        click(R.id.tv_save_btn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1/p/side.jpg", store().get("house", house.get("uuid")).get("pictures"));
    }

    /** The change screen of a parking space with two pictures (and the floor plan given, if any). */
    private static AddGarageChangeTwoActivity parkingSpace(String n, String plan) {
        // Each call adds n to the owner and community ids so that savedHouse can find this house
        // again by ownerId. An empty plan stores the floor plan as an empty string.
        logIn();
        Map<String, Object> house = store().put("house", record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "createTime", System.currentTimeMillis(), "status", "0", "isFreeze", "false", "collectedBy", new ArrayList<>(),
                "ownerId", "owner-edit-" + n, "publishType", "100807", "buildingName", "车库户型苑", "buildingId", "c-edit-" + n,
                "community", "c-edit-" + n, "houseLocation", "B12", "title", "车库户型苑 产权车位", "label", "产权车位",
                "buildingArea", "12", "totalPrice", "20", "contact", "李业主", "contactNumber", "13912345679", "houseTypeImages", plan,
                "pictures", "http://127.0.0.1/p/front.jpg,http://127.0.0.1/p/side.jpg"));
        Intent change = new Intent().putExtra("pos", 1).putExtra("houseId", (String) house.get("uuid"))
                .putExtra("ownerId", "owner-edit-" + n).putExtra("status", "0").putExtra("from", "change");
        // The screen is returned so that tests can answer its requests for a result.
        AddGarageChangeTwoActivity two = Robolectric.buildActivity(AddGarageChangeTwoActivity.class, change).setup().get();
        settle();
        return two;
    }

    /**
     * Taps save on whichever change screen is open, requires the success toast, and looks the
     * house up by the ownerId that parkingSpace gave it for the same n.
     */
    private static Map<String, Object> savedHouse(String n) {
        click(R.id.tv_save_btn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        return store().first("house", "ownerId", "owner-edit-" + n);
    }

    @Test
    public void savesAParkingSpaceWithoutItsPicturesAndWithANewFloorPlan() {
        AddGarageChangeTwoActivity two = parkingSpace("5", "");
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // Once front.jpg at index 0 is deleted, side.jpg moves to index 0, so the second click
        // deletes it and no pictures remain.
        click(pictures.getChildAt(0).findViewById(R.id.iv_delete_btn));
        click(pictures.getChildAt(0).findViewById(R.id.iv_delete_btn));
        // The floor-plan button opens the same chooser, and its album result is used as the floor
        // plan rather than added to the picture list.
        click(R.id.iv_choose_huxing_diagram_btn);
        click(R.id.tv_album);
        answer(two, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(picture("plan.jpg")))));
        Map<String, Object> changed = savedHouse("5");
        // With every picture deleted, the saved list is the empty string, while the floor plan is
        // an upload address whose record names plan.jpg.
        assertEquals("", changed.get("pictures"));
        assertEquals("plan.jpg", PublishHouseTest.uploaded((String) changed.get("houseTypeImages")));
    }

    @Test
    public void deletesAPictureAndTheFloorPlanOfAParkingSpace() {
        parkingSpace("6", "http://127.0.0.1/p/plan.jpg");
        RecyclerView pictures = view(R.id.recycler_view_pic);
        click(pictures.getChildAt(1).findViewById(R.id.iv_delete_btn));
        // The floor plan's own delete button is looked up inside the parent of its choose button,
        // because view(R.id.iv_delete_btn) could return a picture's delete button, which has the
        // same id.
        click(((View) view(R.id.iv_choose_huxing_diagram_btn).getParent()).findViewById(R.id.iv_delete_btn));
        Map<String, Object> changed = savedHouse("6");
        // Only side.jpg at index 1 was removed, so front.jpg remains, and the deleted floor plan
        // is saved as the empty string.
        assertEquals("http://127.0.0.1/p/front.jpg", changed.get("pictures"));
        assertEquals("", changed.get("houseTypeImages"));
    }

    @Test
    public void addsAPictureAndDeletesTheFloorPlanOfAParkingSpace() {
        AddGarageChangeTwoActivity two = parkingSpace("7", "http://127.0.0.1/p/plan.jpg");
        click(((View) view(R.id.iv_choose_huxing_diagram_btn).getParent()).findViewById(R.id.iv_delete_btn));
        // With two pictures, index 2 is the add child. The picker result repeats both kept
        // addresses and adds one new file, so three addresses are saved.
        click(((RecyclerView) view(R.id.recycler_view_pic)).getChildAt(2).findViewById(R.id.iv_pic));
        click(R.id.tv_album);
        answer(two, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(
                "http://127.0.0.1/p/front.jpg", "http://127.0.0.1/p/side.jpg", picture("gate.jpg")))));
        Map<String, Object> changed = savedHouse("7");
        assertEquals(3, ((String) changed.get("pictures")).split(",").length);
        assertEquals("", changed.get("houseTypeImages"));
    }

    @Test
    public void savesAFlatWhoseCoverWasDeleted() {
        logIn();
        Map<String, Object> house = store().put("house", record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "createTime", System.currentTimeMillis(), "status", "0", "isFreeze", "false", "collectedBy", new ArrayList<>(),
                "ownerId", "owner-edit-4", "publishType", "100801", "buildingName", "封面测试苑", "buildingId", "c-edit-4",
                "community", "c-edit-4", "houseLocation", "3,2,5,501", "title", "封面测试苑 3室 急售", "label", "急售",
                "houseType", "3室2厅1卫", "floor", "5", "totalFloor", "18", "stair", "2", "door", "4", "buildingArea", "89.5",
                "totalPrice", "300", "contact", "王业主", "contactNumber", "13912345678", "sexCode", "103302", "sex", "女",
                "landlordRelationship", "业主本人", "county", "440304", "countyCode", "福田区",
                "pictures", "http://127.0.0.1/p/cover.jpg,http://127.0.0.1/p/room.jpg"));
        Intent change = new Intent().putExtra("pos", 0).putExtra("houseId", (String) house.get("uuid"))
                .putExtra("ownerId", "owner-edit-4").putExtra("status", "0").putExtra("from", "change");
        Robolectric.buildActivity(AddHouseChangeTwoActivity.class, change).setup();
        settle();
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // Deleting the cover at index 0 saves room.jpg alone.
        click(pictures.getChildAt(0).findViewById(R.id.iv_delete_btn));
        click(R.id.tv_save_btn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1/p/room.jpg", store().get("house", house.get("uuid")).get("pictures"));
        // The test keeps working on the same screen after its first save: deleting the only
        // remaining picture and saving again stores the empty string.
        click(pictures.getChildAt(0).findViewById(R.id.iv_delete_btn));
        click(R.id.tv_save_btn);
        assertEquals("", store().get("house", house.get("uuid")).get("pictures"));
    }
}
