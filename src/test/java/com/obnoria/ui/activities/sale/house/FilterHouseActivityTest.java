/*
 * Exercises the sale-house filter end to end. The test stores four houses that each differ from
 * the first in one filtered field, then opens the filter with a level already given. It chooses a
 * district, a decoration, a type and a top price through the UI and checks the codes in the result
 * intent. That result then filters a company house-list request, which must return only the one
 * house that matches. tag and textOf are also used by the house control tests.
 */
package com.obnoria.ui.activities.sale.house;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.popup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Choosing the conditions of the sale-house filter, and the company list they narrow. */
public class FilterHouseActivityTest extends StandInBase {

    /** Clicks the tag of layout that shows text. */
    public static void tag(View layout, String text) {
        // layout must be a TagFlowLayout or the cast throws; each direct child is treated as one
        // tag.
        TagFlowLayout tags = (TagFlowLayout) layout;
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (text.equals(textOf(tags.getChildAt(i)))) {
                // Only the first tag whose text matches is clicked, and the page is settled before
                // the method returns.
                tags.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        // A missing tag fails the test with its text in the message.
        throw new AssertionError("no tag " + text);
    }

    /**
     * Depth-first search for the first TextView under v; a TextView with empty text still ends the
     * search with "", and null means no TextView was found.
     */
    private static String textOf(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = textOf(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void theConditionsChosenNarrowTheCompanyList() {
        logIn();
        // Each of the next three houses breaks one condition that 筛选甲苑 meets: 乙 has another
        // decoration code, 丙 another county, 丁 a total price of 250 over the 200 limit.
        house("筛选甲苑", "county", "440305", "decorationCode", "104202", "decoration", "毛坯", "level", "101902", "totalPrice", "150");
        house("筛选乙苑", "county", "440305", "decorationCode", "104201", "decoration", "精装", "level", "101902", "totalPrice", "150");
        house("筛选丙苑", "county", "440303", "decorationCode", "104202", "decoration", "毛坯", "level", "101902", "totalPrice", "150");
        house("筛选丁苑", "county", "440305", "decorationCode", "104202", "decoration", "毛坯", "level", "101902", "totalPrice", "250", "houseType", "2室1厅1卫");
        NewHouseListBean.FilterParamBean given = new NewHouseListBean.FilterParamBean();
        // Only the level is given in the intent, and the result at the end still carries it
        // unchanged.
        given.setLevel("101902");
        FilterHouseActivity page = Robolectric.buildActivity(FilterHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FilterHouseActivity.class).putExtra("param", given)).setup().get();
        settle();

        page.findViewById(R.id.tv_select_regional).performClick();
        // The district button opens a popup of district tags; picking "南山区" sets the button text
        // and, as asserted below, the county code "440305".
        tag(popup().findViewById(R.id.tag_flow_layout), "南山区");
        assertEquals("南山区", ((TextView) page.findViewById(R.id.tv_select_regional)).getText().toString());
        tag(page.findViewById(R.id.tag_flow_layout_decoration), "毛坯");
        // The "三室" tag becomes a minimum house type of "3"; the top price is then typed straight
        // into its field, with no tag.
        tag(page.findViewById(R.id.tag_flow_layout_type), "三室");
        ((EditText) page.findViewById(R.id.et_price_high)).setText("200");
        // Confirm finishes the page and puts the chosen conditions in its result intent under
        // "param".
        page.findViewById(R.id.tv_confirm_btn).performClick();
        settle();

        NewHouseListBean.FilterParamBean chosen = (NewHouseListBean.FilterParamBean) shadowOf(page).getResultIntent().getSerializableExtra("param");
        assertEquals("440305", chosen.getCountyCode());
        assertEquals("101902", chosen.getLevel());
        assertEquals("104202", chosen.getDecoration());
        assertEquals("3", chosen.getMinHouseType());
        assertEquals("200", chosen.getMaxPrice());

        // Page 1 with a page size of 100 asks for all matches in one page.
        NewHouseListBean list = new NewHouseListBean();
        list.setCurrentPage(1);
        list.setPageSize(100);
        list.setFilterParam(chosen);
        List<String> names = new ArrayList<>();
        // The callback collects each building name from the response's houseData array.
        new Presenter(page, page).request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST, list, (data, msg) -> {
            JsonArray rows = data.getAsJsonArray("houseData");
            for (int i = 0; i < rows.size(); i++) {
                names.add(rows.get(i).getAsJsonObject().get("buildingName").getAsString());
            }
        });
        settle();
        // Houses not created by this test are dropped by their prefix, so other stored houses
        // cannot change the result.
        names.removeIf(n -> !n.startsWith("筛选"));
        // 筛选甲苑 is the only house that meets every condition.
        assertEquals(List.of("筛选甲苑"), names);
    }
}
