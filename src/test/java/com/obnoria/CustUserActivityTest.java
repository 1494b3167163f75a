/*
 * Robolectric test of CustUserActivity opened from a chat by phone number. open builds the
 * activity with the same phone as both the phone and id extras and lets pending work settle. text
 * reads a TextView, so each assertion checks what the page actually drew.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Store;

public class CustUserActivityTest extends StandInBase {

    private static CustUserActivity open(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustUserActivity.class)
                .putExtra("type", "usera").putExtra("phone", phone).putExtra("id", phone);
        ActivityController<CustUserActivity> page = Robolectric.buildActivity(CustUserActivity.class, intent).setup();
        // settle lets queued work finish before the page is read.
        settle();
        return page.get();
    }

    private static String text(CustUserActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The message lists open a customer by the phone it chats from: the page shows that customer's
     * record, and a phone with no record only as an unregistered customer.
     */
    @Test
    public void showsTheCustomerOfTheChattingPhone() {
        logIn();
        store().put("customer", Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "customName", "李四",
                "sex", "103302", "customPhone", "13900000009", "sparePhone", "13700000007", "communityType", "58端口",
                "user_purchase", "[{\"id\":\"1\",\"name\":\"二手房\"}]", "createTime", 1L));

        // Opens by the spare phone, not customPhone, yet the page must still show the customer's
        // main number.
        CustUserActivity page = open("13700000007");
        assertEquals("李四 女士", text(page, R.id.tv_name));
        assertEquals("13900000009", text(page, R.id.tv_phone));
        assertEquals("购房意向：二手房", text(page, R.id.tv_purchase));

        // A second page for a phone that no record holds, to check the fallback name.
        page = open("13600000006");
        assertEquals("未登记客户", text(page, R.id.tv_name));
        assertEquals("13600000006", text(page, R.id.tv_phone));
    }
}
