/*
 * Seeds one estate with two of its houses, opens the estate list under Robolectric and checks the
 * row's average price and house count. Clicking the row starts an intent, and the detail activity
 * is built from that same intent, so the detail reaches the estate only through the uuid extra the
 * list put there. The detail's texts and its price line are then checked against the two seeded
 * houses.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obnoria.ui.base.StudyBendLine;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import standin.Store;

/** Estates: the estate list and an estate's detail with its monthly prices. */
public class EstatesTest extends RootScreens {

    /**
     * The estate list shows the estate with its average price and houses; its row opens the detail,
     * whose price line has one point a month the estate's houses were listed in.
     */
    @Test
    public void theEstateListOpensTheDetailWithItsMonthlyPrices() {
        logIn();
        Map<String, Object> e = store().put("community", Store.record("company", COMPANY_ID, "name", "海棠湾花园",
                "address", "海棠路8号", "buildingYears", "2012", "pictures", List.of("http://p/e.jpg")));
        // Calendar months are zero-based, so 0 and 1 are the first two months. The houses
        // therefore fall in different months, and the line later holds one point for each month,
        // in order.
        house("海棠湾一月挂牌的两房", "community", e.get("uuid"), "unitPrice", "20000",
                "createTime", new GregorianCalendar(2024, 0, 15).getTimeInMillis());
        house("海棠湾二月挂牌的三房", "community", e.get("uuid"), "unitPrice", "30000",
                "createTime", new GregorianCalendar(2024, 1, 15).getTimeInMillis());

        EstateActivity list = open(EstateActivity.class);
        settle();
        android.view.View row = row(list.findViewById(R.id.swipe_target), "海棠湾花园");
        // 25000 is the mean of the two unit prices, (20000 + 30000) / 2. 出售2 counts both houses.
        assertEquals("25000元", text(row, R.id.tv_unit_price));
        assertEquals("出售2", text(row, R.id.tv_house));
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(e.get("uuid"), next.getStringExtra("uuid"));

        // setup() runs the activity through its start-up, and settle lets its loading finish
        // before any text is read.
        EastateDetailActivity detail = Robolectric.buildActivity(EastateDetailActivity.class, next).setup().get();
        settle();
        assertEquals("海棠路8号", text(detail, R.id.address));
        assertEquals("25000", text(detail, R.id.east_price));
        assertEquals("2012", text(detail, R.id.yeat_view));
        assertEquals("小区出售房源(2)", text(detail, R.id.house_count));
        StudyBendLine line = detail.findViewById(R.id.viewline);
        // Both private fields are read by reflection. Each price sits at the same index as its
        // month label, so 20000 pairs with the first month and 30000 with the second.
        assertEquals(List.of(20000, 30000), ReflectionHelpers.getField(line, "prices"));
        assertEquals(List.of("2024-01", "2024-02"), ReflectionHelpers.getField(line, "times"));
    }
}
