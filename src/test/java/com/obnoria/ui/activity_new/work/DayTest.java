package com.obnoria.ui.activity_new.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.activity_new.work.day.DayActivity;
import com.obnoria.ui.activity_new.work.day.DayTakeCustomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import java.util.Map;

import standin.Store;

/** The day's customers of the agent's shop: taken to view, visited. */
public class DayTest extends WorkTestBase {

    /**
     * 每日带看客户 lists the customer the agent took to view today with the follow-up's content,
     * counts the day's customers, and a row opens the customer.
     */
    @Test
    public void takenToViewTodayOpensTheCustomer() {
        logIn();
        Map<String, Object> c = customer("带看客户丙", "13911110003");
        follow(c, "13", "看了两套三房");
        follow(customer("回访客户丁", "13911110004"), "12", "电话回访");
        DayTakeCustomActivity day = open(DayTakeCustomActivity.class, "type", "18", "title", "每日带看客户");
        RecyclerView list = day.findViewById(R.id.recycler_view);
        assertTrue(listed(list, "带看客户丙 [求购-精准] 李明-店长 | 看了两套三房 带看 1"));
        assertTrue(!listed(list, "回访客户丁"));
        assertEquals("共带看" + list.getAdapter().getItemCount() + "个客户", ((TextView) day.findViewById(R.id.tv_count)).getText().toString());

        tap("带看客户丙");
        Intent detail = shadowOf(day).getNextStartedActivity();
        assertEquals(NewCusDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(c.get("uuid"), detail.getExtras().getString("id"));
    }

    /** 每日回访客户 shows the shop's pages, each listing the customers visited that day. */
    @Test
    public void visitedTodayPerShop() {
        logIn();
        follow(customer("回访客户戊", "13911110005"), "12", "约了周末看房");
        DayActivity day = open(DayActivity.class, "type", "19", "title", "每日回访客户");
        View page = day.findViewById(R.id.child_view_pager);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue(rows(list) + " " + texts(day), listed(list, "回访客户戊 [求购-精准] 李明-店长 回访 1"));
        assertTrue(((TextView) page.findViewById(R.id.tv_count)).getText().toString().startsWith("共回访"));
    }

    /** 每日回访客户 brought back to the front: a row tapped then still opens its customer. */
    @Test
    public void rowTappedOnReturnOpensTheCustomer() {
        logIn();
        Map<String, Object> c = customer("回访客户辰", "13911110012");
        follow(c, "12", "约了下周看房");
        ActivityController<DayActivity> page = Robolectric.buildActivity(DayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DayActivity.class).putExtra("type", "19").putExtra("title", "每日回访客户")).setup();
        settle();
        View row = row(page.get().findViewById(R.id.child_view_pager).findViewById(R.id.recycler_view), "回访客户辰");
        page.pause().resume();
        row.performClick();
        Intent detail = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(NewCusDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(c.get("uuid"), detail.getExtras().getString("id"));
    }

    /** An agent of no shop finds 每日带看客户 empty. */
    @Test
    public void agentOfNoShopSeesNoCustomers() {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        Object shop = agent.put("shop", "");
        agent.put("is_admin", "0");
        try {
            DayTakeCustomActivity day = open(DayTakeCustomActivity.class, "type", "18", "title", "每日带看客户");
            assertEquals(View.VISIBLE, day.findViewById(R.id.tv_content_default_page).getVisibility());
        } finally {
            agent.put("is_admin", "1");
            agent.put("shop", shop);
        }
    }

    /** A customer visited by phone yesterday (today on the 1st); the day of the month picked. */
    private static int visitedYesterday(String name, String phone) {
        Calendar day = Calendar.getInstance();
        int today = day.get(Calendar.DAY_OF_MONTH);
        int picked = today > 1 ? today - 1 : today;
        day.set(Calendar.DAY_OF_MONTH, picked);
        day.set(Calendar.HOUR_OF_DAY, 0);
        follow(customer(name, phone), "12", "电话回访", "followDate",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(day.getTime()));
        return picked;
    }

    /** A day tapped in 每日回访客户's month calendar lists the customers visited that day. */
    @Test
    public void dayTappedInTheCalendar() {
        logIn();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int picked = visitedYesterday("前日回访客户卯", "13911110011");
        DayTakeCustomActivity visits = open(DayTakeCustomActivity.class, "type", "19", "title", "每日回访客户");
        RecyclerView list = visits.findViewById(R.id.recycler_view);
        assertEquals(picked == today, listed(list, "前日回访客户卯"));

        tapDay(visits.findViewById(R.id.calendarView), picked);
        assertTrue(listed(list, "前日回访客户卯 [求购-精准] 李明-店长 回访 1"));
    }

    /** With two shops, a day tapped in 每日回访客户's calendar lists that day's visits on the first shop's page shown. */
    @Test
    public void dayTappedWithTwoShops() {
        logIn();
        store().put("shop", Store.record("shopName", "日报二店", "company", COMPANY_ID));
        int picked = visitedYesterday("前日回访客户申", "13911110013");
        DayActivity visits = open(DayActivity.class, "type", "19", "title", "每日回访客户");
        tapDay(visits.findViewById(R.id.calendarView), picked);
        View page = visits.findViewById(R.id.child_view_pager);
        assertTrue(texts(page).toString(), listed(page.findViewById(R.id.recycler_view), "前日回访客户申 [求购-精准] 李明-店长 回访 1"));
    }
}
