/*
 * Checks the uvdialog menus on a bare Robolectric host activity: each menu is an anonymous
 * subclass whose callbacks write into a shared record, rows are clicked by id after show(), and
 * the test checks which callbacks ran, in what order, and that the menus close.
 */
package com.selrivik.uvdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The uvdialog menus: each button hands its choice to the caller and closes. */
public class MenusTest extends StandInBase {

    /** The map, payment, timeout and share menus call the caller's method of the row tapped. */
    @Test
    public void eachMenuHandsTheChoiceToItsCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // Each callback of interest appends its name to calls, so the single list at the end fixes
        // both which rows answered and their order.
        MenuActivity maps = new MenuActivity(host) {
            public void baidu() { calls.add("baidu"); }
            public void gaode() { calls.add("gaode"); }
            public void tengmap() { calls.add("tengmap"); }
            public void cenel() { calls.add("cenel"); }
        };
        maps.show();
        maps.findViewById(R.id.tengmap).performClick();
        assertFalse(maps.isShowing());

        PayOptionsActivity pay = new PayOptionsActivity(host) {
            public void weixin() { calls.add("weixin"); }
            public void alipay() { calls.add("alipay"); }
        };
        pay.show();
        // The menu runs two rounds, shown again for each: the expected list puts alipay before
        // weixin, so rcbGirl then confirm gives alipay and rcbBoy then confirm gives weixin.
        pay.findViewById(R.id.rcbGirl).performClick();
        pay.findViewById(R.id.receivingBut).performClick();
        pay.show();
        pay.findViewById(R.id.rcbBoy).performClick();
        pay.findViewById(R.id.receivingBut).performClick();

        SeTtimeoutActivity timeout = new SeTtimeoutActivity(host) {
            public void t15() { calls.add("t15"); }
        };
        timeout.show();
        // cenel is not overridden here, and the expected list has no entry between weixin and t15.
        timeout.findViewById(R.id.cenel).performClick();
        timeout.show();
        timeout.findViewById(R.id.t15).performClick();

        ShareActivity share = new ShareActivity(host, "detail", false) {
            public void A() { calls.add("A"); }
            public void B() { calls.add("B"); }
            // C to F are empty stubs, so only A and B could record anything; closebtnB must give
            // B.
            public void C() { }
            public void D() { }
            public void E() { }
            public void F() { }
        };
        share.show();
        share.findViewById(R.id.closebtnB).performClick();
        assertFalse(share.isShowing());
        assertEquals(List.of("tengmap", "alipay", "weixin", "t15", "B"), calls);
    }

    /** The cart menu counts up to its maximum and hands the total and the count to the caller. */
    @Test
    public void theCartMenuHandsBackTheTotalForTheCount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element arrays let the anonymous subclass write results that the test reads
        // afterwards, because captured locals must stay effectively final.
        float[] total = new float[1];
        int[] count = new int[1];
        GoodMenuActivity cart = new GoodMenuActivity(host, 12.5f, 3, 4, "精选好物") {
            public void event(int value) { }
            public void goodclear() { }
            public void start() { }
            public void goodbtn(float otice, int pricenum) { total[0] = otice; count[0] = pricenum; }
            public void goodconright() { }
            public void goodconleft() { }
        };
        cart.show();
        ViewGroup numbers = cart.findViewById(R.id.num_control);
        numbers.getChildAt(2).performClick();
        numbers.getChildAt(2).performClick();
        // After two clicks on the third child of num_control the price reads 50.0, which is 12.5 ×
        // 4, matching the count of 4 that goodbtn receives.
        assertEquals("50.0", ((android.widget.TextView) cart.findViewById(R.id.price)).getText().toString());
        cart.findViewById(R.id.submitbtn).performClick();
        assertEquals(50.0f, total[0], 0.001f);
        assertEquals(4, count[0]);
    }
}
