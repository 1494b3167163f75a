package com.obnoria.ui.activity_new.cus.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.ui.activity_new.cus.sale.detail.NewChangeSaleCusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** Adding a customer (both add forms) and revising one (the demand's and the whole record's forms). */
public class AddCustomerTest extends CustomerTestBase {

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    private static Map<String, Object> filed(String name) {
        return store().first("customer", "customName", name);
    }

    /** The new add form asks for name, phone and 客别 in turn, then files the customer (咨询 by default). */
    @Test
    public void newAddFormNeedsNamePhoneAndKindThenFilesTheCustomer() {
        logIn();
        NewAddSaleCusActivity add = open(NewAddSaleCusActivity.class);
        click(add, R.id.tv_save);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "庚新增");
        click(add, R.id.tv_save);
        assertEquals("请填写客户电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13933330001");
        click(add, R.id.tv_save);
        assertEquals("请选择客别", ShadowToast.getTextOfLatestToast());

        click(add, R.id.tv_disk);
        tap("私客");
        click(add, R.id.tv_save);
        Map<String, Object> c = filed("庚新增");
        assertNotNull(c);
        assertEquals("13933330001", c.get("customPhone"));
        assertEquals("咨询", c.get("level"));
        assertEquals("私客", c.get("communityType"));
        assertEquals(AGENT_UUID, c.get("agent"));
        assertTrue(add.isFinishing());
    }

    /** A lone decimal point as an end of the area range is refused with a message, and nothing is filed. */
    @Test
    public void newAddFormRefusesALoneDecimalPointAsArea() {
        logIn();
        NewAddSaleCusActivity add = open(NewAddSaleCusActivity.class);
        type(add, R.id.et_name, "庚小数");
        type(add, R.id.et_phone, "13933330005");
        click(add, R.id.tv_disk);
        tap("私客");
        type(add, R.id.et_min_area, ".");
        type(add, R.id.et_max_area, "90");
        click(add, R.id.tv_save);
        assertEquals("请输入正确的面积", ShadowToast.getTextOfLatestToast());
        assertNull(filed("庚小数"));
    }

    /**
     * The older add form: its own messages for an empty name and a wrong phone, then the customer,
     * 私客 as the company's configuration presets it.
     */
    @Test
    public void addFormChecksNameAndPhoneThenFilesTheCustomer() {
        logIn();
        AddSaleCusActivity add = open(AddSaleCusActivity.class);
        click(add, R.id.tv_save_btn);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "庚旧表");
        type(add, R.id.et_phone, "123");
        click(add, R.id.tv_save_btn);
        assertEquals("电话格式不正确", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13933330002");
        type(add, R.id.et_remark, "想要学区房");
        click(add, R.id.tv_save_btn);
        assertEquals("想要学区房", filed("庚旧表").get("remark"));
        assertEquals("私客", filed("庚旧表").get("communityType"));
    }

    /** The older add form's 商圈 button offers the business circles of the areas picked. */
    @Test
    public void addFormOffersTheTradeAreasOfTheAreasPicked() {
        logIn();
        store().put("community", Store.record("company", COMPANY_ID, "name", "商圈旧苑", "regionCode", "440304", "businessDistrict", "车公庙"));
        AddSaleCusActivity add = open(AddSaleCusActivity.class);
        click(add, R.id.tv_house_area_btn);
        tap("福田区");
        click(add, R.id.tv_business_btn);
        tap("车公庙");
        assertEquals("车公庙", ((TextView) add.findViewById(R.id.tv_first_business)).getText().toString());
    }

    /** A fourth area is refused without being kept, so it can be picked once a slot is freed. */
    @Test
    public void addFormTakesARefusedFourthAreaOnceASlotIsFreed() {
        logIn();
        AddSaleCusActivity add = open(AddSaleCusActivity.class);
        for (String area : new String[]{"罗湖区", "福田区", "南山区", "宝安区"}) {
            click(add, R.id.tv_house_area_btn);
            tap(area);
        }
        assertEquals("最多只能选三个区域，请先删除再选择", ShadowToast.getTextOfLatestToast());
        click(add, R.id.first_delete_icon);
        click(add, R.id.tv_house_area_btn);
        tap("宝安区");
        assertEquals("宝安区", ((TextView) add.findViewById(R.id.tv_first_area)).getText().toString());
    }

    /** The demand's form loads the customer, and saving revises it and files the revision. */
    @Test
    public void reviseFormLoadsTheCustomerAndSavesItsRevision() {
        logIn();
        Map<String, Object> c = customer("庚修改", "13933330003", "remark", "旧备注");
        CusInfoBackBean.DataBean data = new Gson().fromJson(new Gson().toJson(c), CusInfoBackBean.DataBean.class);
        data.setCustomId(String.valueOf(c.get("uuid")));
        NewReviseSaleCusActivity revise = open(NewReviseSaleCusActivity.class, "id", c.get("uuid"), "data", data);
        assertEquals("庚修改", ((TextView) revise.findViewById(R.id.et_name)).getText().toString());
        type(revise, R.id.et_remark, "新备注");
        click(revise, R.id.tv_save_btn);
        assertEquals("新备注", c.get("remark"));
        assertEquals(Activity.RESULT_OK, shadowOf(revise).getResultCode());
        assertTrue(store().where("customer_log", "customer", c.get("uuid")).get(0).get("record").toString().contains("新备注"));
    }

    /** The level picked on the demand's form is saved with the revision. */
    @Test
    public void reviseFormSavesTheLevelPicked() {
        logIn();
        Map<String, Object> c = customer("庚等级", "13933330007", "level", "意向");
        CusInfoBackBean.DataBean data = new Gson().fromJson(new Gson().toJson(c), CusInfoBackBean.DataBean.class);
        data.setCustomId(String.valueOf(c.get("uuid")));
        NewReviseSaleCusActivity revise = open(NewReviseSaleCusActivity.class, "id", c.get("uuid"), "data", data);
        click(revise, R.id.tv_level_btn);
        tap("精准");
        click(revise, R.id.tv_save_btn);
        assertEquals("精准", c.get("level"));
    }

    /** The whole record's form shows the customer and saves a new name. */
    @Test
    public void changeFormShowsTheCustomerAndSavesANewName() {
        logIn();
        Map<String, Object> c = customer("庚改名", "13933330004", "communityType", "私客");
        NewChangeSaleCusActivity change = open(NewChangeSaleCusActivity.class, "id", c.get("uuid"));
        assertEquals("13933330004", ((TextView) change.findViewById(R.id.et_phone)).getText().toString());
        type(change, R.id.et_name, "庚新名");
        click(change, R.id.tv_save);
        assertEquals("庚新名", c.get("customName"));
        assertTrue(change.isFinishing());
    }

    /** The whole record's form shows the customer's stored area and keeps it when another field is saved. */
    @Test
    public void changeFormKeepsTheStoredArea() {
        logIn();
        Map<String, Object> c = customer("庚区域", "13933330008", "communityType", "私客", "regionCode", "440304");
        NewChangeSaleCusActivity change = open(NewChangeSaleCusActivity.class, "id", c.get("uuid"));
        assertEquals("福田区", ((TextView) change.findViewById(R.id.tv_region)).getText().toString());
        type(change, R.id.et_name, "庚区域新");
        click(change, R.id.tv_save);
        assertEquals("440304", c.get("regionCode"));
    }

    /** A lone decimal point as an end of the price range is refused with a message, and the record stays. */
    @Test
    public void changeFormRefusesALoneDecimalPointAsPrice() {
        logIn();
        Map<String, Object> c = customer("庚改价", "13933330009", "communityType", "私客");
        NewChangeSaleCusActivity change = open(NewChangeSaleCusActivity.class, "id", c.get("uuid"));
        type(change, R.id.et_name, "庚新价");
        type(change, R.id.et_min_price, ".");
        type(change, R.id.et_max_price, "300");
        click(change, R.id.tv_save);
        assertEquals("价格最小值格式不正确，最多两位小数", ShadowToast.getTextOfLatestToast());
        assertEquals("庚改价", c.get("customName"));
    }

    /** The whole record's form offers the business circles of the regions picked. */
    @Test
    public void changeFormOffersTheTradeAreasOfTheRegionsPicked() {
        logIn();
        store().put("community", Store.record("company", COMPANY_ID, "name", "商圈新苑", "regionCode", "440305", "businessDistrict", "科技园"));
        Map<String, Object> c = customer("庚商圈", "13933330006", "communityType", "私客");
        NewChangeSaleCusActivity change = open(NewChangeSaleCusActivity.class, "id", c.get("uuid"));
        click(change, R.id.tv_region);
        tap("南山区");
        tap("确定");
        click(change, R.id.tv_business);
        tap("科技园");
        tap("确定");
        assertEquals("科技园", ((TextView) change.findViewById(R.id.tv_business)).getText().toString());
    }
}
