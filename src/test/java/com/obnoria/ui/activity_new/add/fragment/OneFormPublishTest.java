/*
 * Drives each sale tab of NewAddHouseActivity to a published house by tapping the publish button
 * again and again. publish opens the form at a tab position, finds the visible fragment, and reads
 * the newest toast after each tap. act answers each message with the fill, choice, dialog, search
 * or picture step that clears it. The loop ends on the success toast and returns the messages in
 * the order they came. published then checks the stored house against the community, contact and
 * title that act entered. form and tab are set by publish and read by find, fill, choose and act,
 * so publish must run first.
 */
package com.obnoria.ui.activity_new.add.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

/**
 * Publishing from the one-page forms of the sale tabs (NewAddHouseActivity): each tap on 发布 names
 * the first thing the form lacks, and the agent fills just that, until the house is published.
 */
public class OneFormPublishTest extends AddFlowBase {
    /**
     * Set by publish for each test; act uses it to read the activity started for a result and to
     * deliver results back.
     */
    private NewAddHouseActivity form;
    /**
     * The fragment whose user-visible hint is set once the form settles; every field lookup goes
     * through its view.
     */
    private Fragment tab;

    /**
     * Searches only the tab's view, so an id shared by several tab fragments resolves to the
     * visible tab; yields null when this tab lacks the field, which act checks for the
     * current-floor field.
     */
    private View find(int id) {
        return tab.getView().findViewById(id);
    }

    /**
     * Settles after setting the text so the form has reacted to the new value before the next
     * publish tap.
     */
    private void fill(int id, String text) {
        ((TextView) find(id)).setText(text);
        settle();
    }

    /** The first entry of the choice list that a tap on this field opens. */
    private void choose(int id) {
        click(find(id));
        RecyclerView list = view(R.id.recycler_view);
        // Index 0 is the first row laid out, so the list must be non-empty once the field's tap
        // has settled.
        click(list.getChildAt(0));
    }

    /** Publishes the form of this tab; the messages it gave on the way. */
    private List<String> publish(int pos, String community) {
        // Called before the form is built, with the same name that act later searches for and
        // clicks in the building search.
        PublishHouseTest.community(community);
        // The tab position goes in as a string extra under pos; the tests use 0 to 4, for example
        // 4 for the parking space.
        form = Robolectric.buildActivity(NewAddHouseActivity.class, new Intent().putExtra("pos", String.valueOf(pos))).setup().get();
        settle();
        // If more than one fragment reports a visible hint, the last one in the manager's list is
        // kept, since each match overwrites tab.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                tab = f;
            }
        }
        List<String> messages = new ArrayList<>();
        // Each pass taps publish, reads the newest toast, and either returns on success or answers
        // the message and taps again; a message seen twice fails the assert below, so a step that
        // does not clear its message stops the test instead of looping forever.
        while (true) {
            click(find(R.id.tv_public_store_btn));
            String message = ShadowToast.getTextOfLatestToast();
            if ("发布成功".equals(message)) {
                return messages;
            }
            assertTrue(message + " again", !messages.contains(message));
            messages.add(message);
            act(message, community);
        }
    }

    /**
     * Several messages share a case where tabs word the same check differently; any message with
     * no case fails the test, so a new check on the form needs a case here.
     */
    private void act(String message, String community) {
        switch (message) {
            case "请输入楼盘名称":
                click(find(R.id.tv_name_btn));
                SearchBuildingNameActivity search = Robolectric.buildActivity(SearchBuildingNameActivity.class,
                        shadowOf(form).peekNextStartedActivityForResult().intent).setup().get();
                settle();
                // Types the name without its last character, for example 一页住宅苑 becomes 一页住宅, so
                // the search must match a part of the name; the result row is then picked by the
                // full name.
                type(R.id.delete_edit_text, community.substring(0, community.length() - 1));
                click(R.id.iv_search_btn);
                click(community);
                // Hands the search screen's result intent back to the form as the answer to the
                // activity it started.
                answer(form, shadowOf(search).getResultIntent());
                break;
            case "请选择建筑类型":
                choose(R.id.tv_build_type_btn);
                break;
            case "请填写几室几厅几卫":
                fill(R.id.et_room, "3");
                fill(R.id.et_hall, "2");
                fill(R.id.et_who, "1");
                break;
            case "请填写房屋面积":
            case "请输入建筑面积":
            case "请输入房屋面积":
            case "房屋面积格式不正确，最多两位小数":
                fill(R.id.et_house_eare, "95");
                break;
            case "请选择装修情况":
                choose(R.id.tv_decoration_situation_btn);
                break;
            case "请填写所在楼层":
            case "请填写楼层":
                // Some tabs have no current-floor field, so on those only the total floor is
                // filled.
                if (find(R.id.et_which_floor) != null) {
                    fill(R.id.et_which_floor, "5");
                }
                fill(R.id.et_total_floor, "18");
                break;
            case "请填写总价":
            case "请输入总售价":
                fill(R.id.et_total_price, "320");
                break;
            case "请选择朝向":
                choose(R.id.tv_toward_btn);
                break;
            case "请填写单层户数":
                fill(R.id.et_ladder, "2");
                fill(R.id.et_households, "4");
                break;
            case "请选择建筑年代":
            case "请填写建筑年代":
                click(find(R.id.tv_build_year_btn));
                // Accepts the year dialog's preset value with its positive button.
                click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                break;
            case "请选择房屋权属":
                choose(R.id.tv_ownership_btn);
                break;
            case "请选择交易年限":
                choose(R.id.tv_deal_year_btn);
                break;
            case "请选择室内图片,并选择一张作为封面图":
                // The first picture cell is tapped once to reach the album, and again after the
                // album result is answered, for the cover choice the message asks for.
                RecyclerView pictures = (RecyclerView) find(R.id.recycler_view_pic);
                click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
                click(R.id.tv_album);
                // The picker's result is built directly, as a one-path list under
                // PhotoPickerActivity.EXTRA_RESULT, instead of running the picker.
                answer(form, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT,
                        new ArrayList<>(Arrays.asList(picture("one-form.jpg")))));
                click(pictures.getChildAt(0).findViewById(R.id.iv_pic));
                break;
            case "请填写标题":
                fill(R.id.et_title, community + " 好房");
                break;
            case "请选择身份":
                choose(R.id.tv_identity);
                break;
            case "请输入姓名":
                fill(R.id.et_name, "周业主");
                fill(R.id.et_phone, "13812345678");
                break;
            case "请选择盘别":
                choose(R.id.tv_disk_btn);
                break;
            case "请选择看房":
                choose(R.id.tv_look_house_btn);
                break;
            default:
                // The trade-tag message carries an extra clause, so it is matched by prefix;
                // tapping the first child of the tag layout selects one tag.
                if (message.startsWith("请选择交易标签")) {
                    click(((ViewGroup) find(R.id.tfl_deal_table)).getChildAt(0));
                    break;
                }
                throw new AssertionError("unexpected: " + message);
        }
    }

    /** The house published from the form, of its kind, with the owner and the community chosen. */
    private Map<String, Object> published(String community, String kind) {
        // Finds the house by building name, so each test uses its own community name to keep the
        // lookup unambiguous.
        Map<String, Object> house = store().first("house", "buildingName", community);
        assertNotNull(house);
        assertEquals(kind, house.get("publishType"));
        // The house holds the community's uuid, not its name, so the check goes through the
        // community record.
        assertEquals(store().first("community", "name", community).get("uuid"), house.get("community"));
        assertEquals("周业主", house.get("contact"));
        assertEquals(community + " 好房", house.get("title"));
        return house;
    }

    @Test
    public void publishesAFlatNamingEachFieldItLacksInTurn() {
        logIn();
        // The exact order in which the flat tab reports what it lacks; adding or reordering a
        // check on that form changes this list.
        assertEquals(Arrays.asList("请输入楼盘名称", "请选择建筑类型", "请填写几室几厅几卫", "请填写房屋面积", "请选择装修情况",
                "请填写所在楼层", "请填写总价", "请选择朝向", "请填写单层户数", "请选择建筑年代", "请选择房屋权属", "请选择交易年限",
                "请选择室内图片,并选择一张作为封面图", "请填写标题", "请选择交易标签，最多选择三个", "请选择身份", "请输入姓名",
                "请选择盘别", "请选择看房"), publish(0, "一页住宅苑"));
        Map<String, Object> house = published("一页住宅苑", "100801");
        // Built from the 3, 2 and 1 that act types into the room, hall and bathroom fields.
        assertEquals("3室2厅1卫", house.get("houseType"));
        // Expected to be the first decoration choice, the row that choose taps.
        assertEquals("精装", house.get("decoration"));
        assertEquals("320", house.get("totalPrice"));
    }

    @Test
    public void publishesAVilla() {
        logIn();
        publish(1, "一页别墅苑");
        // 18 is the total floor that act fills for the floor message.
        assertEquals("18", published("一页别墅苑", "100802").get("totalFloor"));
    }

    @Test
    public void publishesAShop() {
        logIn();
        publish(2, "一页商铺苑");
        published("一页商铺苑", "100803");
    }

    @Test
    public void publishesAnOffice() {
        logIn();
        publish(3, "一页写字楼苑");
        published("一页写字楼苑", "100804");
    }

    @Test
    public void publishesAParkingSpace() {
        logIn();
        publish(4, "一页车位苑");
        // 95 is the area that act fills, stored as buildingArea for this kind.
        assertEquals("95", published("一页车位苑", "100807").get("buildingArea"));
    }
}
