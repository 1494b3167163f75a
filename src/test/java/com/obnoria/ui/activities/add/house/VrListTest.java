/*
 * Seeds eleven VR scenes of the agent's company and one of another company, then drives
 * VrListActivity. An empty search is refused with a toast. A search shows a first page of ten, and
 * loading more adds the eleventh. Tapping add on a row returns RESULT_OK with a scene link built
 * from that scene's uuid.
 */
package com.obnoria.ui.activities.add.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Store.record;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.ui.activity_new.add.AddFlowBase;
import com.obnoria.ui.view.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The VR scenes of the agent's company, which the add and edit forms attach to a house. */
public class VrListTest extends AddFlowBase {

    @Test
    public void listsTheCompanysScenesAPageAtATimeAndHandsBackTheChosenOne() {
        logIn();
        List<Map<String, Object>> scenes = new ArrayList<>();
        // Rooms 1 to 11 in building 7 make eleven scenes, one more than a page of ten, so loading
        // more adds exactly one row.
        for (int room = 1; room <= 11; room++) {
            scenes.add(store().put("vr", record("company", COMPANY_ID, "community", "全景分页园", "building", "7",
                    "room", String.valueOf(room), "city", "深圳", "region", "南山区", "business_circle", "科技园",
                    "createdAt", "2024-05-01 10:00:00")));
        }
        // This scene shares the community name and matches the search text. The count stopping at
        // 11 shows that other companies' scenes are left out.
        store().put("vr", record("company", "another-company", "community", "全景分页园", "building", "8", "room", "1"));
        VrListActivity list = Robolectric.buildActivity(VrListActivity.class).setup().get();
        settle();
        RecyclerView rows = view(R.id.swipe_target);
        assertTrue(rows.getAdapter().getItemCount() > 0);

        click(R.id.tv_search_btn);
        assertEquals("请输入搜索的内容", ShadowToast.getTextOfLatestToast());
        type(R.id.et_search_content, "全景分页");
        click(R.id.tv_search_btn);
        assertEquals(10, rows.getAdapter().getItemCount());
        ((SwipeLayout) view(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle();
        assertEquals(11, rows.getAdapter().getItemCount());

        // Scrolling to position 10 makes the eleventh row get a view, so findViewByPosition does
        // not return null.
        rows.scrollToPosition(10);
        settle();
        View last = rows.getLayoutManager().findViewByPosition(10);
        assertEquals("7栋11室", ((TextView) last.findViewById(R.id.tv_room)).getText().toString());
        click(last.findViewById(R.id.tv_add_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // scenes.get(10) is the scene for room 11, which matches the tapped row.
        assertEquals("https://wx.vr-scene.example/scene?key=" + scenes.get(10).get("uuid"),
                shadowOf(list).getResultIntent().getStringExtra("data"));
    }
}
