/*
 * Robolectric tests that drive the customer form and the community picker through their views. The
 * first test walks the form's save checks one by one, each tap showing the next missing field in a
 * toast. It then reads the saved record back from the store and reopens the company list to see
 * the new row. The second test fills the store with nine estates in one district and checks the
 * picker's limit of eight and what it returns.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.spannable.CateDataActivity;
import com.obnoria.spannable.UsereditActivity;
import com.obnoria.ui.activity_new.cus.sale.NewMyCusListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Store;

/** The customer form of spannable with its source picker (PickerDialog). */
public class CustomerFormTest extends RootScreens {

    /**
     * The customer list's add opens the form; its checks speak in order, the source comes from
     * the picker, and the customer saved shows in the company's customer list.
     */
    @Test
    public void theCustomerSavedShowsInTheCustomerList() {
        logIn();
        NewMyCusListActivity list = open(NewMyCusListActivity.class, "level", "company", "title", "公司客户");
        settle();
        // onRightClick starts the form, and the started intent is built into a real activity so
        // the form gets the list's extras.
        list.onRightClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        UsereditActivity form = Robolectric.buildActivity(UsereditActivity.class, next).setup().get();
        settle();
        // Saving the empty form first proves the category check comes before the others.
        tap(form.findViewById(R.id.savebtn));
        assertEquals("请至少选择一项客户类别", ShadowToast.getTextOfLatestToast());
        tap(rows(form.findViewById(R.id.recyleviewsa)).get(0).findViewById(R.id.checkbox));
        tap(form.findViewById(R.id.savebtn));
        assertEquals("请至少选择一项购房城区", ShadowToast.getTextOfLatestToast());
        tap(rows(form.findViewById(R.id.recylebase)).get(0).findViewById(R.id.checkbox));
        // District and name are filled together, so the next save stops only at the source check.
        type(form.getWindow().getDecorView(), R.id.et_name, "表单客户周");
        tap(form.findViewById(R.id.savebtn));
        assertEquals("请选择客户来源", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.laiyuan).performClick();
        // Confirming without scrolling keeps the picker's default entry, asserted below as 58端口.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("58端口", text(form, R.id.laiyuan));
        type(form.getWindow().getDecorView(), R.id.et_phone, "13955556666");
        type(form.getWindow().getDecorView(), R.id.make, "想买学校附近的两房");
        tap(form.findViewById(R.id.savebtn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> c = store().first("customer", "customName", "表单客户周");
        assertNotNull(c);
        assertEquals("13955556666", c.get("customPhone"));
        assertEquals("58端口", c.get("communityType"));
        // user_purchase is stored as JSON array text, so finding an id key is enough to show the
        // category was kept.
        assertTrue(String.valueOf(c.get("user_purchase")).contains("\"id\""));
        list = open(NewMyCusListActivity.class, "level", "company", "title", "公司客户");
        settle();
        View row = row((RecyclerView) list.findViewById(R.id.swipe_target), "表单客户周");
        assertNotNull(row);
    }

    /**
     * The community picker offers the estates of the customer's districts; a ninth tick is
     * refused, and the eight picked go back to the caller.
     */
    @Test
    public void theCommunityPickerHandsBackAtMostEight() {
        logIn();
        // Nine estates, one more than the limit, all in district 440399 so the picker's single
        // district lists them all.
        for (int i = 1; i <= 9; i++) {
            store().put("community", Store.record("company", COMPANY_ID, "name", "挑选小区" + i, "address", "挑选路" + i + "号",
                    "latitude", "22.5" + i, "longitude", "114.1" + i, "regionCode", "440399", "region", "挑选区",
                    "pictures", List.of(), "consultant", AGENT_UUID, "publishTime", System.currentTimeMillis()));
        }
        // pustring is an empty JSON array, so no estate starts ticked.
        CateDataActivity picker = open(CateDataActivity.class,
                "cachepurchase", "[{\"id\":\"440399\",\"name\":\"挑选区\"}]", "pustring", "[]");
        settle();
        List<View> rows = rows(picker.findViewById(R.id.recycler_view));
        assertEquals(9, rows.size());
        for (View row : rows) {
            tap(row.findViewById(R.id.checkbox));
        }
        // The ninth tap is the refused one, leaving the counter at eight.
        assertEquals("最多可选8个小区", ShadowToast.getTextOfLatestToast());
        assertEquals("已选8个小区", text(picker, R.id.checklist));
        picker.findViewById(R.id.success).performClick();
        // The picker finishes with result code 206 and returns the picks as JSON under json.
        assertEquals(206, shadowOf(picker).getResultCode());
        List<Map<String, Object>> back = com.alibaba.fastjson.JSON.parseObject(
                shadowOf(picker).getResultIntent().getStringExtra("json"), new com.alibaba.fastjson.TypeReference<List<Map<String, Object>>>() {});
        assertEquals(8, back.size());
        // The first returned pick is 挑选小区1, the first row ticked.
        assertEquals("挑选小区1", back.get(0).get("name"));
    }
}
