/*
 * Opens the customer edit page for a seeded customer and saves it twice: once with the name
 * cleared, which must be refused with a toast, and once with a new name and remark, which must
 * update the stored record and finish the page.
 */
package com.obnoria.ui.activities.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** A customer's demand edited from the customer's page. */
public class EditViewMainActivityTest extends StandInBase {

    @Test
    public void savesTheCustomerWhenNameAndPhoneAreGiven() {
        logIn();
        Map<String, Object> c = store().put("customer", Store.record("company", COMPANY_ID, "agent", AGENT_UUID,
                "customName", "周需求", "customPhone", "13600000011", "sparePhone", "13600000011", "sex", "103301",
                "communityType", "58端口", "remark", "想买三房", "user_purchase", "[{\"id\":\"1\",\"name\":\"刚需\"}]",
                "user_category", "[{\"id\":\"440304\",\"name\":\"福田区\"}]", "createTime", 1L));
        // The id extra is the record's uuid as a string; the prefilled name shows the page loaded
        // the customer from it.
        EditViewMainActivity page = Robolectric.buildActivity(EditViewMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditViewMainActivity.class).putExtra("id", String.valueOf(c.get("uuid")))).setup().get();
        settle();
        EditText name = page.findViewById(R.id.et_name);
        assertEquals("周需求", name.getText().toString());

        // Clearing only the name is enough to block the save.
        name.setText("");
        page.findViewById(R.id.savebtn).performClick();
        settle();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());

        name.setText("周改名");
        ((EditText) page.findViewById(R.id.make)).setText("想买四房");
        page.findViewById(R.id.savebtn).performClick();
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // These assertions read the map that put returned, so they pass only if saving changed
        // that stored record.
        assertEquals("周改名", c.get("customName"));
        assertEquals("想买四房", c.get("remark"));
        assertTrue(page.isFinishing());
    }
}
