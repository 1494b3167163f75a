/*
 * Covers the form that adds a community to the dictionary, reached from the add-house form through
 * the building-name search. The first test follows the whole path. The search finds nothing, the
 * add button opens AddSaleCommunityDictionaryActivity with the searched name, and the fields are
 * filled. On confirm, the store holds the community, the search closes and the add form shows the
 * new name and address. The second test confirms after each field to read the message for the next
 * missing one, ending on the duplicate-name refusal. The click, type, view, answer and picture
 * helpers are inherited.
 */
package com.obnoria.ui.activities.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.obnoria.R;
import com.obnoria.ui.activity_new.add.AddFlowBase;
import com.obnoria.ui.activity_new.add.NewAddHouseActivity;
import com.obnoria.ui.activity_new.add.PublishHouseTest;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A community the search does not know, added to the dictionary from the add form and chosen there. */
public class CommunityAddTest extends AddFlowBase {

    @Test
    public void addsACommunityFromTheSearchAndTheFormTakesIt() {
        logIn();
        NewAddHouseActivity form = Robolectric.buildActivity(NewAddHouseActivity.class).setup().get();
        settle();
        click(R.id.tv_name_btn);
        Intent asked = shadowOf(form).getNextStartedActivity();
        // The search is built from the intent the form started, so it carries whatever the form
        // put there.
        SearchBuildingNameActivity search = Robolectric.buildActivity(SearchBuildingNameActivity.class, asked).setup().get();
        settle();
        type(R.id.delete_edit_text, "新添字典苑");
        click(R.id.iv_search_btn);
        // No community of that name exists yet, which is the case the add-community button serves.
        assertEquals("暂无该小区", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_add_community_btn);
        Intent add = shadowOf(search).getNextStartedActivity();

        // The intent started by the search carries the searched text, which appears in
        // tv_property_name.
        AddSaleCommunityDictionaryActivity dictionary = Robolectric.buildActivity(AddSaleCommunityDictionaryActivity.class, add).setup().get();
        settle();
        assertEquals("新添字典苑", ((TextView) view(R.id.tv_property_name)).getText().toString());
        click(R.id.tv_confirm_btn);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_house_area_btn);
        click("福田区");
        type(R.id.tv_address, "新添路8号");
        click(R.id.tv_add_callout_btn);
        // answer hands the form a result intent holding the marked latitude and longitude, in
        // place of a real map pick.
        answer(dictionary, new Intent().putExtra("latitude", 22.55).putExtra("longitude", 114.06));
        click(R.id.tv_build_time);
        // Pressing the year dialog's positive button sets a build year. The test does not check
        // which year.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click("高层");
        RecyclerView pictures = view(R.id.recycler_view_pic);
        // Tapping the first picture cell offers a picture source, and tv_album chooses the album.
        // answer then returns one file path under PhotoPickerActivity.EXTRA_RESULT.
        click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
        click(R.id.tv_album);
        answer(dictionary, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(picture("gate.jpg")))));
        // A second tap on the added picture picks it as the cover. Without that tap the form asks
        // for a cover, as the other test shows.
        click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
        click(R.id.tv_confirm_btn);

        assertEquals("新增小区成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> community = store().first("community", "name", "新添字典苑");
        assertEquals(COMPANY_ID, community.get("company"));
        assertEquals("福田区", community.get("region"));
        assertEquals("新添路8号", community.get("address"));
        // The double 22.55 is stored as the string "22.55".
        assertEquals("22.55", community.get("latitude"));
        assertEquals("高层", community.get("architectureType"));
        assertEquals(1, ((List<?>) community.get("pictures")).size());
        // the search closes and the form takes the new community
        assertTrue(search.isFinishing());
        assertEquals("新添字典苑", ((TextView) form.findViewById(R.id.tv_name_btn)).getText().toString());
        assertEquals("新添路8号", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
    }

    /**
     * Each call presses confirm and checks the latest toast, so calls in sequence reveal the order
     * in which the form checks its fields.
     */
    private static void expect(String message) {
        click(R.id.tv_confirm_btn);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** The form's own message for each field it needs, and the refusal of a name the company has. */
    @Test
    public void namesWhatTheFormLacksAndRefusesANameTheCompanyHas() {
        logIn();
        // An existing community with this name in the company, so the final confirm meets the
        // duplicate-name check.
        PublishHouseTest.community("已有字典苑");
        AddSaleCommunityDictionaryActivity dictionary = Robolectric.buildActivity(AddSaleCommunityDictionaryActivity.class,
                new Intent().putExtra("from", "add_house").putExtra("search", "")).setup().get();
        settle();
        expect("请输入小区名称");
        type(R.id.tv_property_name, "已有字典苑");
        expect("请选择区域");
        click(R.id.tv_house_area_btn);
        click("南山区");
        expect("请输入小区地址");
        type(R.id.tv_address, "科技路1号");
        expect("请添加标注");
        click(R.id.tv_add_callout_btn);
        answer(dictionary, new Intent().putExtra("latitude", 22.53).putExtra("longitude", 113.95));
        expect("请选择建筑年代");
        click(R.id.tv_build_time);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        expect("请选择建筑类型");
        click("多层");
        expect("请选择图片");
        RecyclerView pictures = view(R.id.recycler_view_pic);
        click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
        click(R.id.tv_album);
        answer(dictionary, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(picture("known.jpg")))));
        expect("请选择室内图片,并选择一张作为封面图");
        click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
        // With every field filled, the name alone is refused, and the store still holds exactly
        // one community of that name.
        expect("该小区名称已经存在，不建议重复添加");
        assertEquals(1, store().where("community", "name", "已有字典苑").size());
    }
}
