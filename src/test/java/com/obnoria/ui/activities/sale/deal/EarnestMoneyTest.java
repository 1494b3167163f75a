/*
 * Checks earnest money from adding it to voiding it. An add form is checked against its refusals,
 * and records seeded by earnest() are used for the list, detail, change, follow-up, log, approval
 * and void screens. The screens that the detail starts for a result are opened by hand. Their
 * results are then handed back to the detail with receiveResult, which the detail needs before it
 * shows the change. Each test then asserts on the stored record and on what the screens show.
 */
package com.obnoria.ui.activities.sale.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obnoria.R;
import com.obnoria.ui.activities.sale.deal.detail.DealCancelOrderActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealLogActivity;
import com.obnoria.ui.activities.sale.deal.detail.SincerityGoldActivity;
import com.obnoria.ui.activities.sale.deal.detail.WriteDealFollowActivity;
import com.obnoria.ui.activities.sale.deal.tabfragment.EarnestMoneyTypeVoidFragment;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

import standin.Store;

/** Earnest money is added for a customer and a house, listed, shown, changed, approved and voided. */
public class EarnestMoneyTest extends DealScreens {

    /** An earnest money of the customer on the house, as the add form leaves it (status "0" kept, "1" in approval). */
    static Map<String, Object> earnest(Map<String, Object> customer, Map<String, Object> house, String status) {
        // status and audit are given the same value. The seeded amount "15000" and payWay "0" are
        // what the detail test expects to read.
        return store().put("earnest", Store.record("creator", AGENT_UUID, "agentId", AGENT_UUID, "company", COMPANY_ID,
                "createTime", now(), "updateTime", now(), "payment", "0",
                "attachments", new ArrayList<>(), "customId", customer.get("uuid"), "customName", customer.get("customName"),
                "customPhone", customer.get("customPhone"), "houseId", house.get("uuid"), "buildingName", house.get("buildingName"),
                "amount", "15000", "itentionPrice", "250", "payWay", "0", "payAdvance", "", "status", status,
                "audit", status));
    }

    /** The add form refuses what is missing or too much, in its own words, and then keeps the earnest money. */
    @Test
    public void addsEarnestMoneyForTheCustomerAndTheHousePicked() {
        logIn();
        Map<String, Object> customer = customer("钱一诚", "13911110001");
        Map<String, Object> house = house("诚意苑");
        AddSincerityGoldActivity form = open(AddSincerityGoldActivity.class, "from", "cus",
                "customId", (String) customer.get("uuid"), "name", "钱一诚", "agentId", AGENT_UUID);
        // The customer name passed in the extras is shown without any lookup.
        assertEquals("钱一诚", text(form, R.id.tv_cus_name));

        click(form, R.id.tv_sumbit_btn);
        assertEquals("请填写诚意金", toast());
        type(form, R.id.et_sincerity_gold, "3000000");
        type(form, R.id.et_total_price, "300");
        click(form, R.id.tv_sumbit_btn);
        // Price fields read in 万, as the detail's "280万" for "280" shows. So a price of 300 equals
        // 3,000,000, the same as the earnest money, and the form refuses it. With 20000 the form
        // moves on to the next check.
        assertEquals("诚意金不能等于或大于成交金额", toast());
        type(form, R.id.et_sincerity_gold, "20000");
        click(form, R.id.tv_sumbit_btn);
        assertEquals("请填写付款方式", toast());
        click(form, R.id.tv_pay_type_btn);
        pick("按揭");
        click(form, R.id.tv_sumbit_btn);
        // Choosing 按揭 adds the down payment as a required field.
        assertEquals("请填写首付款", toast());
        type(form, R.id.et_down_payment, "90");
        click(form, R.id.tv_sumbit_btn);
        assertEquals("请选择关联房源", toast());

        search(form, R.id.tv_search_house_btn, SearchBuildingNameActivity.class, R.id.delete_edit_text, "诚意苑");
        // The picked house is shown as its building area "89", a dash, and its building name.
        assertEquals("89-诚意苑", text(form, R.id.tv_house_area_and_name));
        click(form, R.id.tv_sumbit_btn);
        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());
        Map<String, Object> kept = store().first("earnest", "customId", customer.get("uuid"));
        assertEquals(house.get("uuid"), kept.get("houseId"));
        assertEquals("20000", kept.get("amount"));
        // 按揭 is stored as payWay "1", and the seeded "0" reads as 全款 on the detail. The record
        // goes straight into approval with status "1".
        assertEquals("1", kept.get("payWay"));
        assertEquals("90", kept.get("payAdvance"));
        assertEquals("1", kept.get("status"));
    }

    /** The list opens the detail; its change, follow-up and log screens read and change the record. */
    @Test
    public void listsShowsChangesAndFollowsTheEarnestMoney() {
        logIn();
        Map<String, Object> customer = customer("孙二列", "13911110002");
        Map<String, Object> earnest = earnest(customer, house("列表苑"), "0");
        EarnestMoneyListActivity list = open(EarnestMoneyListActivity.class);
        // The page with type "0" lists all the earnest money.
        View all = page(list, EarnestMoneyTypeFragment.class, "0");
        clickRow(all, "孙二列");
        EarnestMoneyDetailActivity detail = next(list, EarnestMoneyDetailActivity.class);
        assertEquals("孙二列", text(detail, R.id.tv_name));
        assertEquals("15000元", text(detail, R.id.tv_earnest_money));
        assertEquals("全款", text(detail, R.id.tv_pay_type));
        assertEquals("列表苑", text(detail, R.id.tv_house_name));

        click(detail, R.id.tv_info_tag);
        Intent asked = shadowOf(detail).getNextStartedActivity();
        // The change screen is opened with the intent the detail started. Its result is handed
        // back below so the detail reloads the amount.
        ChangeSincerityGoldActivity change = open(ChangeSincerityGoldActivity.class, asked);
        assertEquals("15000", text(change, R.id.et_sincerity_gold));
        type(change, R.id.et_sincerity_gold, "18000");
        click(change, R.id.tv_save_btn);
        assertEquals("18000", earnest.get("amount"));
        // Only the result code is passed back here, with no data intent.
        shadowOf(detail).receiveResult(asked, shadowOf(change).getResultCode(), null);
        settle();
        assertEquals("18000元", text(detail, R.id.tv_earnest_money));

        click(detail, R.id.tv_follow_btn);
        asked = shadowOf(detail).getNextStartedActivity();
        WriteDealFollowActivity follow = open(WriteDealFollowActivity.class, asked);
        type(follow, R.id.et_content, "客户想再看一次房");
        click(follow, R.id.tv_confirm_btn);
        // Content alone is refused until a return-visit time is set.
        assertEquals("请选择回访时间", toast());
        click(follow, R.id.tv_time);
        // Confirming the time dialog with its default value is enough to satisfy that check.
        confirm("确定");
        click(follow, R.id.tv_confirm_btn);
        assertEquals("跟进成功", toast());
        shadowOf(detail).receiveResult(asked, shadowOf(follow).getResultCode(), null);
        settle();
        // The new follow-up is the first row in the detail's list.
        assertTrue(rows(detail.getWindow().getDecorView(), R.id.recycler_view).get(0).contains("客户想再看一次房"));

        detail.onRightClick();
        pick("日志");
        DealLogActivity log = next(detail, DealLogActivity.class);
        String logs = String.join("\n", rows(log.getWindow().getDecorView(), R.id.swipe_target));
        // The log records both the follow-up and the amount change, each with its own prefix.
        assertTrue(logs, logs.contains("写跟进：客户想再看一次房") && logs.contains("修改诚意金18000元"));

        // a deal made from it shows the earnest money too
        Map<String, Object> deal = deal(customer, house("列表二苑"), "3");
        // The depositId field links the deal to the earnest money, so the deal's detail can show
        // it.
        deal.put("depositId", earnest.get("uuid"));
        SignDealDetailActivity signed = open(SignDealDetailActivity.class, "id", (String) deal.get("uuid"));
        click(signed, R.id.tv_bar1);
        SincerityGoldActivity gold = next(signed, SincerityGoldActivity.class);
        assertEquals("18000元", text(gold, R.id.tv_sincerity_gold));
        // The consultant is shown as 李明 for the seeded agent.
        assertEquals("李明", text(gold, R.id.tv_consultant));
    }

    /** A manager approves earnest money from the subordinates' list; approved and unpaid, it can be voided. */
    @Test
    public void aManagerApprovesTheEarnestMoneyThenItIsVoided() {
        logIn();
        Map<String, Object> customer = customer("周三审", "13911110003");
        // The record is seeded with status "1", waiting for approval, so it is listed for the
        // manager.
        Map<String, Object> earnest = earnest(customer, house("审批苑"), "1");
        SubordinatesTradeActivity subordinates = open(SubordinatesTradeActivity.class);
        clickRow(page(subordinates, SubEarnestMoneyItemFragment.class, "0"), "周三审");
        EarnestMoneyDetailActivity approval = next(subordinates, EarnestMoneyDetailActivity.class);
        click(approval, R.id.tv_pass_btn);
        assertEquals("审批成功", toast());
        // Approval sets status "2", and the detail then starts the subordinates' deal list.
        assertEquals("2", earnest.get("status"));
        assertEquals(SubDealListActivity.class.getName(), shadowOf(approval).getNextStartedActivity().getComponent().getClassName());

        EarnestMoneyDetailActivity detail = open(EarnestMoneyDetailActivity.class, "id", (String) earnest.get("uuid"));
        detail.onRightClick();
        pick("作废");
        DealCancelOrderActivity cancel = next(detail, DealCancelOrderActivity.class);
        click(cancel, R.id.tv_confirm_btn);
        // Confirming without a reason is refused.
        assertEquals("请填写或选择作废原因", toast());
        click(cancel, R.id.tv_reason_void);
        pick("客户放弃购买");
        click(cancel, R.id.tv_confirm_btn);
        assertEquals("操作成功！", toast());
        // Voiding sets status "4" and stores the reason that was picked.
        assertEquals("4", earnest.get("status"));
        assertEquals("客户放弃购买", earnest.get("reason"));

        EarnestMoneyListActivity list = open(EarnestMoneyListActivity.class);
        ((ViewPager) list.findViewById(R.id.child_view_pager)).setCurrentItem(1);
        settle();
        // The voided record lists on the void fragment's page, whose type is "2".
        assertTrue(String.join("\n", rows(page(list, EarnestMoneyTypeVoidFragment.class, "2"), R.id.swipe_target)).contains("周三审"));
    }
}
