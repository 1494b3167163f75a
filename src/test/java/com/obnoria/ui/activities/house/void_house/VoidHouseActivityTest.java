/*
 * Tests the void-house list and its filter screen. The list test seeds three houses with status
 * "7" and one without, then narrows the list through three popups. rows reads the titles after a
 * tall layout, and pick taps the popup row that shows a given text. The filter test checks that
 * the extras given in come back in the result, with dates turned from dashes into slashes.
 */
package com.obnoria.ui.activities.house.void_house;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.Store;

/** The void houses' list, narrowed by the people, the reason or the time, and its filter screen. */
public class VoidHouseActivityTest extends StandInBase {

    /** The texts of id in the rows of list. */
    public static List<String> rows(RecyclerView list, int id) {
        // The 20000-pixel height lets every row of a short list be laid out, so getChildCount
        // covers all of them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Clicks the row of the latest popup's list that shows text. */
    static void pick(String text) {
        RecyclerView list = popup().findViewById(R.id.recycler_view);
        // The text must be one of the popup's rows for indexOf to find a row to click.
        int i = rows(list, R.id.tv_text).indexOf(text);
        list.getChildAt(i).performClick();
        settle();
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    @Test
    public void listsTheVoidHousesNarrowedByPeopleReasonAndTime() {
        logIn();
        store().put("user", Store.record("uuid", "void-agent", "real_name", "钱无效", "phone_no", "13700000002", "company", COMPANY_ID));
        // Two houses are deleted now and one 20 days back. That is 20L × 24 × 3600 × 1000 =
        // 1,728,000,000 ms, computed in long because of the 20L.
        long now = System.currentTimeMillis();
        house("无效甲苑", "status", "7", "deleteReason", "房主自售", "deleteTime", now, "agent", "void-agent");
        house("无效乙苑", "status", "7", "deleteReason", "重复房源", "deleteTime", now);
        house("无效丙苑", "status", "7", "deleteReason", "重复房源", "deleteTime", now - 20L * 24 * 3600 * 1000);
        house("有效丁苑");
        VoidHouseActivity page = Robolectric.buildActivity(VoidHouseActivity.class).setup().get();
        settle();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        List<String> all = rows(list, R.id.tv_title);
        // A title is the name, a space and the house type; the house without status "7" is left
        // out.
        assertTrue(all.contains("无效甲苑 3室2厅1卫") && all.contains("无效乙苑 3室2厅1卫"));
        assertFalse(all.contains("有效丁苑 3室2厅1卫"));

        click(page.findViewById(R.id.tv_status_btn));
        pick("重复房源");
        List<String> repeated = rows(list, R.id.tv_title);
        assertTrue(repeated.contains("无效乙苑 3室2厅1卫") && repeated.contains("无效丙苑 3室2厅1卫"));
        assertFalse(repeated.contains("无效甲苑 3室2厅1卫"));

        // 甲 is the only row even though its reason is not 重复房源, so the reason picked before does
        // not narrow this result.
        click(page.findViewById(R.id.tv_type_btn));
        pick("钱无效");
        assertEquals(List.of("无效甲苑 3室2厅1卫"), rows(list, R.id.tv_title));

        click(page.findViewById(R.id.tv_deal_time_btn));
        RecyclerView times = popup().findViewById(R.id.recycler_view);
        times.measure(0, 0);
        times.layout(0, 0, 1000, 2000);
        // Row 0 of the time popup keeps 乙, deleted now, and drops 丙, deleted 20 days back. 乙 is
        // not the picked agent's house, so the people choice does not narrow this result either.
        click(times.getChildAt(0));
        List<String> week = rows(list, R.id.tv_title);
        assertTrue(week.contains("无效乙苑 3室2厅1卫"));
        assertFalse(week.contains("无效丙苑 3室2厅1卫"));
    }

    @Test
    public void theFilterScreenGivesBackTheReasonAndDatesChosen() {
        logIn();
        VoidHouseFilterActivity page = Robolectric.buildActivity(VoidHouseFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoidHouseFilterActivity.class)
                        .putExtra("reason", "22").putExtra("start", "2024-5-1")).setup().get();
        settle();
        // The start extra arrives with dashes and is shown with slashes.
        assertEquals("2024/5/1", ((TextView) page.findViewById(R.id.tv_start_date)).getText().toString());
        click(page.findViewById(R.id.tv_confirm_btn));
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("22", result.getStringExtra("reason"));
        assertEquals("2024/5/1", result.getStringExtra("start"));
        // An end that was never given comes back as an empty string, not null.
        assertEquals("", result.getStringExtra("end"));
    }
}
