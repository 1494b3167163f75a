/*
 * Publishes a house end to end through the two add pages and checks the record that the store ends
 * up with. firstPage fills in the owner on AddHouseActivity and returns the intent it starts, and
 * secondPage builds the chosen kind's page from that intent and sets the community through the
 * building-name search. fillHouse and pickPictures fill in the rest of the page. uploaded maps a
 * saved picture or video address back to the file name it was uploaded under. The helpers are
 * public and static so that PublishRulesTest and EditHouseTest can reuse them, and the tests call
 * logIn and community before using them.
 */
package com.obnoria.ui.activity_new.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Store.record;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.obnoria.R;
import com.obnoria.ui.activities.add.house.VrListActivity;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Publishing a house for sale through the two pages that the sale tab's add entry opens: the
 * owner on the first, the kind's own second page with its pickers, pictures and media.
 */
public class PublishHouseTest extends AddFlowBase {

    /** The first page filled for the owner, the kind chosen; the second page it opens. */
    public static Intent firstPage(int kind) {
        // kind is the view id of the kind to choose, such as R.id.tv_type1. The returned intent is
        // the one tv_next started; the second page itself is not built here.
        AddHouseActivity one = Robolectric.buildActivity(AddHouseActivity.class).setup().get();
        settle();
        click(R.id.tv_sf);
        click("业主本人");
        type(R.id.et_name, "王业主");
        type(R.id.et_phone, "13912345678");
        click(kind);
        click(R.id.tv_next);
        // getNextStartedActivity consumes the intent, so a later call does not return it again.
        return shadowOf(one).getNextStartedActivity();
    }

    /** A community of the company that the building-name search finds. */
    public static String community(String name) {
        // The record carries the company id so that the search finds it. Its regionCode and region
        // are what the house later stores as county and countyCode, and its business district is
        // what the follow-up list shows. The generated uuid is returned so that a test can compare
        // it with the house's community.
        return (String) store().put("community", record("company", COMPANY_ID, "name", name, "regionCode", "440304",
                "region", "福田区", "businessDistrict", "香蜜湖", "address", "香蜜湖路1号", "longitude", "114.03",
                "latitude", "22.54")).get("uuid");
    }

    /** The second page open, its community found by the building-name search. */
    public static <T extends Activity> T secondPage(Class<T> page, Intent intent, String community) {
        T two = Robolectric.buildActivity(page, intent).setup().get();
        settle();
        click(R.id.tv_xqmc);
        // peek leaves the request in place, so answer below still finds and consumes it when it
        // hands back the search's result.
        Intent asked = shadowOf(two).peekNextStartedActivityForResult().intent;
        SearchBuildingNameActivity search = Robolectric.buildActivity(SearchBuildingNameActivity.class, asked).setup().get();
        settle();
        // Only the name without its last character is typed, for example 锦绣发布 for 锦绣发布苑, so the
        // search has to match part of a name; the full name is then clicked in the results.
        type(R.id.delete_edit_text, community.substring(0, community.length() - 1));
        click(R.id.iv_search_btn);
        click(community);
        answer(two, shadowOf(search).getResultIntent());
        return two;
    }

    /** The location, house type, a label, area and price. */
    public static void fillHouse(String label) {
        // Kinds whose location is a plain EditText take B12. The other kinds open a picker that
        // takes four parts one at a time, each confirmed with tv_finish, and a last tv_finish
        // closes it, which gives 3,2,5,501.
        if (view(R.id.et_location) instanceof EditText) {
            type(R.id.et_location, "B12");
        } else {
            click(R.id.et_location);
            for (String part : new String[]{"3", "2", "5", "501"}) {
                type(R.id.et_content1, part);
                click(R.id.tv_finish);
            }
            click(R.id.tv_finish);
        }
        click(R.id.tv_house_type);
        // Three presses of tv_finish accept the house-type picker's starting values, which the
        // flat test sees saved as 1室0厅0卫.
        for (int i = 0; i < 3; i++) {
            click(R.id.tv_finish);
        }
        click(R.id.tv_transaction_label);
        // The label is clicked by its text in the label dialog and then confirmed with
        // tv_submit_button.
        click(label);
        click(R.id.tv_submit_button);
        type(R.id.et_area, "89.5");
        type(R.id.et_total_price, "300");
    }

    /** Pictures picked in the album, as the picker hands back their paths. */
    public static void pickPictures(Activity page, String... names) {
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // The last child of the picture list is the one whose iv_pic opens the chooser, however
        // many pictures are already there.
        click(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.iv_pic));
        click(R.id.tv_album);
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            // Each name becomes a small JPEG in the cache folder, and its path is what the page
            // receives.
            paths.add(picture(name));
        }
        answer(page, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT, new ArrayList<>(paths)));
    }

    /** The file name under which the stand-in received the picture at this address. */
    public static String uploaded(String address) {
        // The upload id is the last path segment without its extension; for example, an address
        // ending in /u7.jpg gives u7, whose upload record holds the original file name. The
        // address needs a dot after its last slash, or substring throws.
        String id = address.substring(address.lastIndexOf('/') + 1, address.lastIndexOf('.'));
        return (String) store().get("upload", id).get("name");
    }

    @Test
    public void publishesAFlatWithItsCoverFirstAndTheHouseListShowsIt() {
        logIn();
        String community = community("锦绣发布苑");
        AddHouseTwoActivity two = secondPage(AddHouseTwoActivity.class, firstPage(R.id.tv_type1), "锦绣发布苑");
        fillHouse("急售");
        pickPictures(two, "room1.jpg", "room2.jpg");
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // Choosing room2.jpg at index 1 as the cover puts it first in the saved list, ahead of
        // room1.jpg.
        click(pictures.getChildAt(1).findViewById(R.id.iv_pic));
        click(R.id.tv_public_store_btn);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> house = store().first("house", "buildingName", "锦绣发布苑");
        assertEquals(community, house.get("community"));
        assertEquals("100801", house.get("publishType"));
        assertEquals("3,2,5,501", house.get("houseLocation"));
        assertEquals("440304", house.get("county"));
        assertEquals("福田区", house.get("countyCode"));
        assertEquals("1室0厅0卫", house.get("houseType"));
        assertEquals("急售", house.get("label"));
        assertEquals("王业主", house.get("contact"));
        assertEquals("13912345678", house.get("contactNumber"));
        List<String> urls = Arrays.asList(((String) house.get("pictures")).split(","));
        assertEquals(2, urls.size());
        assertEquals("room2.jpg", uploaded(urls.get(0)));
        assertEquals("room1.jpg", uploaded(urls.get(1)));

        // the company's houses, as the follow-up's house search lists them
        Robolectric.buildActivity(SearchBuildingNameActivity.class, new Intent().putExtra("from", "follow_search_house")).setup();
        // The full building name is typed into the follow-up house search, whose list text joins
        // the business district, the building name, the house type and the label.
        type(R.id.delete_edit_text, "锦绣发布苑");
        click(R.id.iv_search_btn);
        // text throws an AssertionError when no shown text view matches, so this line is the
        // check.
        text("香蜜湖 锦绣发布苑1室0厅0卫 急售");
    }

    @Test
    public void publishesAVillaWithItsFloorPlanAndVideo() {
        logIn();
        community("别墅发布苑");
        AddVillaTwoActivity two = secondPage(AddVillaTwoActivity.class, firstPage(R.id.tv_type2), "别墅发布苑");
        fillHouse("急售");
        pickPictures(two, "hall.jpg");
        // The only picture, at index 0, still has to be chosen as the cover.
        click(((RecyclerView) view(R.id.recycler_view_pic)).getChildAt(0).findViewById(R.id.iv_pic));
        click(R.id.iv_choose_huxing_diagram_btn);
        click(R.id.tv_album);
        answer(two, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(picture("plan.jpg")))));
        click(R.id.iv_video_add_btn);
        click(R.id.tv_get_vedio);
        // The video is the data URI of the returned intent. picture writes a JPEG under the name
        // tour.mp4, and the assertions only look at the uploaded name.
        answer(two, new Intent().setData(Uri.fromFile(new File(picture("tour.mp4")))));
        click(R.id.iv_vr_add_btn);
        // Once a video is attached, the VR button is refused with this toast.
        assertEquals("请先删除视频", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_public_store_btn);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> house = store().first("house", "buildingName", "别墅发布苑");
        assertEquals("100802", house.get("publishType"));
        assertEquals("hall.jpg", uploaded((String) house.get("pictures")));
        assertEquals("plan.jpg", uploaded((String) house.get("houseTypeImages")));
        assertEquals("tour.mp4", uploaded((String) house.get("video")));
    }

    @Test
    public void publishesAParkingSpaceWithAVrScene() {
        logIn();
        community("车位发布苑");
        // The VR record's community name is what the list search finds when 车位发布 is typed.
        Map<String, Object> scene = store().put("vr", record("company", COMPANY_ID, "community", "车位发布苑", "building", "1",
                "room", "B12", "city", "深圳", "region", "福田区", "business_circle", "香蜜湖", "createdAt", "2024-05-01 10:00:00"));
        AddGarageTwoActivity two = secondPage(AddGarageTwoActivity.class, firstPage(R.id.tv_type5), "车位发布苑");
        fillHouse("产权车位");
        pickPictures(two, "space.jpg");
        click(((RecyclerView) view(R.id.recycler_view_pic)).getChildAt(0).findViewById(R.id.iv_pic));
        click(R.id.iv_vr_add_btn);
        // The list screen is built from the request the page made, which is peeked so that answer
        // can consume it afterwards.
        VrListActivity vr = Robolectric.buildActivity(VrListActivity.class, shadowOf(two).peekNextStartedActivityForResult().intent)
                .setup().get();
        settle();
        type(R.id.et_search_content, "车位发布");
        click(R.id.tv_search_btn);
        click(R.id.tv_add_btn);
        answer(two, shadowOf(vr).getResultIntent());
        click(R.id.iv_video_add_btn);
        // Once a VR scene is attached, the video button is refused in turn.
        assertEquals("请先删除vr", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_public_store_btn);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> house = store().first("house", "buildingName", "车位发布苑");
        assertEquals("100807", house.get("publishType"));
        assertEquals("B12", house.get("houseLocation"));
        // The saved video field is the scene address built from the VR record's uuid.
        assertEquals("https://wx.vr-scene.example/scene?key=" + scene.get("uuid"), house.get("video"));
    }
}
