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
        SearchBuildingNameActivity search = Robolectric.buildActivity(SearchBuildingNameActivity.class, asked).setup().get();
        settle();
        type(R.id.delete_edit_text, "新添字典苑");
        click(R.id.iv_search_btn);
        assertEquals("暂无该小区", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_add_community_btn);
        Intent add = shadowOf(search).getNextStartedActivity();

        AddSaleCommunityDictionaryActivity dictionary = Robolectric.buildActivity(AddSaleCommunityDictionaryActivity.class, add).setup().get();
        settle();
        assertEquals("新添字典苑", ((TextView) view(R.id.tv_property_name)).getText().toString());
        click(R.id.tv_confirm_btn);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_house_area_btn);
        click("福田区");
        type(R.id.tv_address, "新添路8号");
        click(R.id.tv_add_callout_btn);
        answer(dictionary, new Intent().putExtra("latitude", 22.55).putExtra("longitude", 114.06));
        click(R.id.tv_build_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        click("高层");
        RecyclerView pictures = view(R.id.recycler_view_pic);
        click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
        click(R.id.tv_album);
        answer(dictionary, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(picture("gate.jpg")))));
        click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
        click(R.id.tv_confirm_btn);

        assertEquals("新增小区成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> community = store().first("community", "name", "新添字典苑");
        assertEquals(COMPANY_ID, community.get("company"));
        assertEquals("福田区", community.get("region"));
        assertEquals("新添路8号", community.get("address"));
        assertEquals("22.55", community.get("latitude"));
        assertEquals("高层", community.get("architectureType"));
        assertEquals(1, ((List<?>) community.get("pictures")).size());
        // the search closes and the form takes the new community
        assertTrue(search.isFinishing());
        assertEquals("新添字典苑", ((TextView) form.findViewById(R.id.tv_name_btn)).getText().toString());
        assertEquals("新添路8号", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
    }
}
