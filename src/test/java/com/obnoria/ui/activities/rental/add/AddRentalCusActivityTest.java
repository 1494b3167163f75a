/*
 * Fills the rental customer form field by field and saves, checking the toast each failed check
 * gives and what the store holds afterwards. Each test logs in, opens the form, types into its
 * views through the decor view and taps save. A passing save finishes the activity and files a
 * customer record whose fields are read back by name. The first test then opens the agent's
 * customer list and feeds it a search result by hand.
 */
package com.obnoria.ui.activities.rental.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.ui.activities.rental.RentalScreens;
import com.obnoria.ui.activities.rental.customer.RentalMyCusListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** A rental customer added through the form shows in the agent's rental customers, and the form's own checks. */
public class AddRentalCusActivityTest extends RentalScreens {

    @Test
    public void anAddedRentalCustomerIsInTheAgentsList() {
        logIn();
        AddRentalCusActivity form = open(AddRentalCusActivity.class);
        View root = form.getWindow().getDecorView();
        // Saving an empty form shows the name check first; the checks run name, then sex, then
        // phone, and each failure stops the save.
        tap(form.findViewById(R.id.tv_save_btn));
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(root, R.id.tv_owner_name, "租客吴先生");
        tap(form.findViewById(R.id.tv_save_btn));
        assertEquals("请选择客户性别", ShadowToast.getTextOfLatestToast());
        // The first sex tag is picked, which is what files sex "103301" below.
        tap(((ViewGroup) form.findViewById(R.id.tag_flow_layout_owner_sex)).getChildAt(0));
        // Five digits fail the phone format check.
        type(root, R.id.tv_phone, "12345");
        tap(form.findViewById(R.id.tv_save_btn));
        assertEquals("电话格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A refused save files nothing and leaves the form open.
        assertNull(store().first("customer", "customName", "租客吴先生"));

        type(root, R.id.tv_phone, "13900004444");
        tap(form.findViewById(R.id.tv_save_btn));
        assertTrue(form.isFinishing());
        Map<String, Object> c = store().first("customer", "customName", "租客吴先生");
        // customType "1" is what puts the record into the rental customer list opened below.
        assertEquals("1", c.get("customType"));
        assertEquals("103301", c.get("sex"));
        assertEquals(AGENT_UUID, c.get("agent"));

        RentalMyCusListActivity list = open(RentalMyCusListActivity.class);
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertNotNull(row(rows, "租客吴先生"));

        // This customer is filed straight into the store, so it only appears once the list
        // reloads.
        store().put("customer", Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "customType", "1", "status", "1",
                "customName", "租客郑女士", "customPhone", "13900005555", "sex", "103302", "level", "意向",
                "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis()));
        // The right button starts a search screen for a result; its answer is handed back below
        // instead of running that screen.
        list.onRightClick();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        // The data extra 郑女士 is a partial name: the rows then match 租客郑女士 and drop 租客吴先生.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("data", "郑女士"));
        settle();
        assertNotNull(row(rows, "租客郑女士"));
        assertNull(row(rows, "租客吴先生"));
    }

    /** The community typed is filed as typed when a 电梯 tag is picked too; the tag goes into isLift. */
    @Test
    public void theCommunityTypedStaysBesideTheLiftTag() {
        logIn();
        AddRentalCusActivity form = open(AddRentalCusActivity.class);
        View root = form.getWindow().getDecorView();
        type(root, R.id.tv_owner_name, "租客楼先生");
        tap(((ViewGroup) form.findViewById(R.id.tag_flow_layout_owner_sex)).getChildAt(0));
        type(root, R.id.tv_phone, "13900007777");
        type(root, R.id.tv_community, "翠湖花园");
        // The first intention tag is picked after the community was typed, and the save must keep
        // both.
        tap(((ViewGroup) form.findViewById(R.id.tfl_intent)).getChildAt(0));
        tap(form.findViewById(R.id.tv_save_btn));
        Map<String, Object> c = store().first("customer", "customName", "租客楼先生");
        assertEquals("翠湖花园", c.get("intentionHouse"));
        assertEquals("0", c.get("isLift"));
    }

    /** A comma for the decimal point fails the area's format check instead of reaching the comparison. */
    @Test
    public void theFormRefusesACommaInTheArea() {
        logIn();
        AddRentalCusActivity form = open(AddRentalCusActivity.class);
        View root = form.getWindow().getDecorView();
        type(root, R.id.tv_owner_name, "租客逗先生");
        tap(((ViewGroup) form.findViewById(R.id.tag_flow_layout_owner_sex)).getChildAt(0));
        type(root, R.id.tv_phone, "13900006666");
        // "12,5" trips the minimum area's format message before the two areas are ever compared.
        type(root, R.id.tv_min_area, "12,5");
        type(root, R.id.tv_max_area, "20");
        tap(form.findViewById(R.id.tv_save_btn));
        assertEquals("面积最小值格式不正确，最多两位小数", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(store().first("customer", "customName", "租客逗先生"));
    }
}
