package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.spannable.UsereditActivity;
import com.obnoria.ui.activity_new.cus.sale.NewMyCusListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The customer form of spannable (issue 15, job 3) with its source picker (job 4's PickerDialog). */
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
        list.onRightClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        UsereditActivity form = Robolectric.buildActivity(UsereditActivity.class, next).setup().get();
        settle();
        tap(form.findViewById(R.id.savebtn));
        assertEquals("请至少选择一项客户类别", ShadowToast.getTextOfLatestToast());
        tap(rows(form.findViewById(R.id.recyleviewsa)).get(0).findViewById(R.id.checkbox));
        tap(form.findViewById(R.id.savebtn));
        assertEquals("请至少选择一项购房城区", ShadowToast.getTextOfLatestToast());
        tap(rows(form.findViewById(R.id.recylebase)).get(0).findViewById(R.id.checkbox));
        type(form.getWindow().getDecorView(), R.id.et_name, "表单客户周");
        tap(form.findViewById(R.id.savebtn));
        assertEquals("请选择客户来源", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.laiyuan).performClick();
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
        assertTrue(String.valueOf(c.get("user_purchase")).contains("\"id\""));
        list = open(NewMyCusListActivity.class, "level", "company", "title", "公司客户");
        settle();
        View row = row((RecyclerView) list.findViewById(R.id.swipe_target), "表单客户周");
        assertNotNull(row);
    }
}
