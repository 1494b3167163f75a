/*
 * Tests the bulk hand-over screen and the house control filter. The bulk test stores a shop and an
 * agent in that shop, opens the screen with two house ids and taps through its checks in order:
 * the agent picker needs a shop first, the confirm needs an agent, and the confirm then gives both
 * houses to that agent. It ends by searching agents by name. The filter tests read the find
 * parameters back from the result intent, and the last one reopens the filter with a level already
 * set.
 */
package com.obnoria.ui.activities.sale.house.control.second;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.popup;
import static com.obnoria.ui.activities.house.void_house.VoidHouseActivityTest.rows;
import static com.obnoria.ui.activities.sale.house.FilterHouseActivityTest.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.house.control.manager.ControlManagerBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/** The house control's bulk turntable and its filter. */
public class HouseControlTest extends StandInBase {

    static void pick(String text) {
        RecyclerView list = popup().findViewById(R.id.recycler_view);
        // Row texts are read from each row's tv_text view in the popup's list.
        List<String> texts = rows(list, R.id.tv_text);
        // The index in the text list is used as the child index, so this holds only while every
        // row is laid out from the top; a missing text gives -1, getChildAt returns null and
        // performClick throws NullPointerException.
        list.getChildAt(texts.indexOf(text)).performClick();
        settle();
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    @Test
    public void bulkTurntableHandsTheHousesToAnAgentOfTheShopChosen() {
        logIn();
        // put returns the stored record, whose uuid then ties the agent to this shop.
        Map<String, Object> shop = store().put("shop", Store.record("shopName", "转盘分店", "company", COMPANY_ID));
        store().put("user", Store.record("uuid", "bulk-agent", "real_name", "孙接收", "phone_no", "13700000003", "company", COMPANY_ID,
                "shop", shop.get("uuid")));
        Map<String, Object> a = house("批量甲苑");
        Map<String, Object> b = house("批量乙苑");
        // The house ids are passed as strings under "houseIds".
        ArrayList<String> ids = new ArrayList<>(List.of(String.valueOf(a.get("uuid")), String.valueOf(b.get("uuid"))));
        BulkTurntableActivity page = Robolectric.buildActivity(BulkTurntableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BulkTurntableActivity.class).putStringArrayListExtra("houseIds", ids)).setup().get();
        settle();

        // Asking for an agent before any shop is chosen shows "请先选择门店".
        click(page.findViewById(R.id.tv_people_btn));
        assertEquals("请先选择门店", ShadowToast.getTextOfLatestToast());
        // The shop is picked from the popup that is showing at this point.
        pick("转盘分店");
        click(page.findViewById(R.id.tv_confirm_btn));
        assertEquals("请选择要转给的人", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.tv_people_btn));
        pick("孙接收");
        click(page.findViewById(R.id.tv_confirm_btn));
        // The confirm finishes with RESULT_OK, and both houses get the agent's uuid "bulk-agent".
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("bulk-agent", a.get("agent"));
        assertEquals("bulk-agent", b.get("agent"));

        ((EditText) page.findViewById(R.id.et_search_content)).setText("无此姓名");
        // A name that matches no agent shows the "暂无此人" toast.
        click(page.findViewById(R.id.tv_search_btn));
        assertEquals("暂无此人", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_search_content)).setText("孙接");
        click(page.findViewById(R.id.tv_search_btn));
        // A partial name lists the matching agent in a popup whose rows use text_view, not
        // tv_text.
        assertEquals(List.of("孙接收"), rows((RecyclerView) popup().findViewById(R.id.recycler_view), R.id.text_view));
    }

    @Test
    public void theFilterGivesBackTheCodesChosen() {
        logIn();
        // Both parameter beans start empty, so every code in the result comes from the tags
        // tapped.
        ControlFilterActivity page = Robolectric.buildActivity(ControlFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ControlFilterActivity.class)
                        .putExtra("timeParam", new ControlManagerBean.TimeParamBean())
                        .putExtra("findParam", new ControlManagerBean.FindParamBean())).setup().get();
        settle();
        // As asserted below, category "A" gives level "101901", "毛坯" gives decoration "104202",
        // and "置顶" gives top "9".
        tag(page.findViewById(R.id.tag_flow_layout_category), "A");
        tag(page.findViewById(R.id.tag_flow_layout_decoration), "毛坯");
        tag(page.findViewById(R.id.tag_flow_layout_position), "置顶");
        click(page.findViewById(R.id.tv_confirm_btn));
        ControlManagerBean.FindParamBean chosen = (ControlManagerBean.FindParamBean) shadowOf(page).getResultIntent().getSerializableExtra("findParam");
        assertEquals("101901", chosen.getLevel());
        assertEquals("104202", chosen.getDecoration());
        assertEquals("9", chosen.getTop());
        // No status tag was tapped, so the status is null or empty.
        assertTrue(chosen.getStatus() == null || chosen.getStatus().isEmpty());
    }

    /** Opened again with the level it gave back, the filter keeps that level chosen. */
    @Test
    public void theFilterOpensWithTheLevelChosenBefore() {
        logIn();
        ControlManagerBean.FindParamBean before = new ControlManagerBean.FindParamBean();
        // The level "101901" that the "A" tag gave above is passed in, as if the filter were
        // opened again after a first use.
        before.setLevel("101901");
        ControlFilterActivity page = Robolectric.buildActivity(ControlFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ControlFilterActivity.class)
                        .putExtra("timeParam", new ControlManagerBean.TimeParamBean())
                        .putExtra("findParam", before)).setup().get();
        settle();
        // Only the decoration is chosen this time; the given level must come back unchanged beside
        // it.
        tag(page.findViewById(R.id.tag_flow_layout_decoration), "毛坯");
        click(page.findViewById(R.id.tv_confirm_btn));
        ControlManagerBean.FindParamBean chosen = (ControlManagerBean.FindParamBean) shadowOf(page).getResultIntent().getSerializableExtra("findParam");
        assertEquals("101901", chosen.getLevel());
        assertEquals("104202", chosen.getDecoration());
    }
}
