package com.obnoria.ui.activities.rental.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.obnoria.R;
import com.obnoria.ui.activities.rental.RentalScreens;
import com.obnoria.ui.activities.rental.customer.RentalMyCusListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A rental customer added through the form shows in the agent's rental customers, and the form's own checks. */
public class AddRentalCusActivityTest extends RentalScreens {

    @Test
    public void anAddedRentalCustomerIsInTheAgentsList() {
        logIn();
        AddRentalCusActivity form = open(AddRentalCusActivity.class);
        View root = form.getWindow().getDecorView();
        tap(form.findViewById(R.id.tv_save_btn));
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(root, R.id.tv_owner_name, "租客吴先生");
        tap(form.findViewById(R.id.tv_save_btn));
        assertEquals("请选择客户性别", ShadowToast.getTextOfLatestToast());
        tap(((ViewGroup) form.findViewById(R.id.tag_flow_layout_owner_sex)).getChildAt(0));
        type(root, R.id.tv_phone, "12345");
        tap(form.findViewById(R.id.tv_save_btn));
        assertEquals("电话格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(store().first("customer", "customName", "租客吴先生"));

        type(root, R.id.tv_phone, "13900004444");
        tap(form.findViewById(R.id.tv_save_btn));
        assertTrue(form.isFinishing());
        Map<String, Object> c = store().first("customer", "customName", "租客吴先生");
        assertEquals("1", c.get("customType"));
        assertEquals("103301", c.get("sex"));
        assertEquals(AGENT_UUID, c.get("agent"));

        RentalMyCusListActivity list = open(RentalMyCusListActivity.class);
        assertNotNull(row(list.findViewById(R.id.swipe_target), "租客吴先生"));
    }
}
