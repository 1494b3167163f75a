/*
 * Checks the refusals of the two publish pages one at a time, each by tapping a button and reading
 * the latest toast. It also checks what the pages pass on or store once the input is accepted. The
 * first test ends with the intent and owner bean that the first page hands to the second. The
 * other tests fill the second page step by step, each fix bringing up the next refusal, and then
 * tap the pending button. That button stores a house with status 7, or stores nothing when the
 * price is malformed.
 */
package com.obnoria.ui.activity_new.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.model.add.PublishHouseBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** What the two publish pages refuse, each with the code's own message, and what they send. */
public class PublishRulesTest extends AddFlowBase {

    /**
     * click runs settle first, so any toast from this tap has already been posted when the latest
     * toast is read.
     */
    private static void expect(String message, int button) {
        click(button);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstPageNamesWhatTheOwnerLacksAndHandsTheKindOn() {
        logIn();
        AddHouseActivity one = Robolectric.buildActivity(AddHouseActivity.class).setup().get();
        settle();
        expect("请选择身份", R.id.tv_next);
        click(R.id.tv_sf);
        click("业主亲属");
        expect("请输入姓名", R.id.tv_next);
        type(R.id.et_name, "赵业主");
        type(R.id.et_phone, "1234567");
        // Seven digits fail the phone format check, and an 11-digit number starting with 2 fails
        // it for the backup phone.
        expect("电话格式不正确", R.id.tv_next);
        type(R.id.et_phone, "13712345678");
        type(R.id.et_phone2, "23712345678");
        expect("备用电话格式不正确", R.id.tv_next);
        // None of the refused taps started the second page.
        assertNull(shadowOf(one).getNextStartedActivity());
        // The backup phone is cleared before next, so an empty backup number is accepted.
        type(R.id.et_phone2, "");
        click(R.id.tv_sex_men);
        click(R.id.tv_type3);
        click(R.id.tv_next);

        // shops go to the page of the kinds without rooms, with the owner as entered
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(AddGarageTwoActivity.class.getName(), next.getComponent().getClassName());
        // The kind's code is passed as publicType, next to a serialized PublishHouseBean that
        // holds the owner as entered; tv_sex_men set its sex code.
        assertEquals("100803", next.getStringExtra("publicType"));
        PublishHouseBean owner = (PublishHouseBean) next.getSerializableExtra("publishHouseBean");
        assertEquals("业主亲属", owner.getLandlordRelationship());
        assertEquals("赵业主", owner.getContacts());
        assertEquals("13712345678", owner.getContactNumber());
        assertEquals("103301", owner.getSex());
    }

    @Test
    public void secondPageNamesWhatThePublishLacksAndKeepsAPendingHouseWithLess() {
        logIn();
        PublishHouseTest.community("规则测试苑");
        Intent intent = PublishHouseTest.firstPage(R.id.tv_type1);
        AddHouseTwoActivity two = Robolectric.buildActivity(AddHouseTwoActivity.class, intent).setup().get();
        settle();
        expect("请输入楼盘名称", R.id.tv_public_store_btn);
        // A second page built without the search has no community. It is finished, and secondPage
        // then builds a fresh page from the same intent and sets the community.
        two.finish();
        two = PublishHouseTest.secondPage(AddHouseTwoActivity.class, intent, "规则测试苑");
        expect("请输入位置", R.id.tv_public_store_btn);
        click(R.id.et_location);
        for (String part : new String[]{"1", "1", "8", "801"}) {
            type(R.id.et_content1, part);
            click(R.id.tv_finish);
        }
        click(R.id.tv_finish);
        // 88.125 has three decimals and is refused; 88.12 is accepted.
        type(R.id.et_area, "88.125");
        expect("房屋面积格式不正确，最多两位小数", R.id.tv_public_store_btn);
        type(R.id.et_area, "88.12");
        type(R.id.et_total_price, "200");
        // A floor price above the total price is refused. 190, which is below 200, is accepted and
        // later saved as floorPrice.
        type(R.id.et_low_price, "210");
        expect("房屋报价不能低于底价", R.id.tv_public_store_btn);
        type(R.id.et_low_price, "190");
        PublishHouseTest.pickPictures(two, "rule1.jpg");
        // A picked picture is not enough until one is chosen as the cover at index 0.
        expect("请选择室内图片,并选择一张作为封面图", R.id.tv_public_store_btn);
        click(((RecyclerView) view(R.id.recycler_view_pic)).getChildAt(0).findViewById(R.id.iv_pic));
        expect("请填写户型", R.id.tv_public_store_btn);
        click(R.id.tv_house_type);
        for (int i = 0; i < 3; i++) {
            click(R.id.tv_finish);
        }
        expect("请选择交易标签", R.id.tv_public_store_btn);
        // None of the refused publish taps stored a house.
        assertNull(store().first("house", "buildingName", "规则测试苑"));

        // waiting to be listed (待挂牌) needs no more than the community and the location
        click(R.id.tv_pending_collect_btn);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> house = store().first("house", "buildingName", "规则测试苑");
        // The pending save stores status 7 together with the location and floor price that were
        // entered.
        assertEquals("7", house.get("status"));
        assertEquals("1,1,8,801", house.get("houseLocation"));
        assertEquals("190", house.get("floorPrice"));
    }

    /** A comma for the decimal point fails the price's format check instead of reaching the comparison. */
    @Test
    public void secondPageRefusesACommaInThePrice() {
        logIn();
        PublishHouseTest.community("逗号苑");
        PublishHouseTest.secondPage(AddHouseTwoActivity.class, PublishHouseTest.firstPage(R.id.tv_type1), "逗号苑");
        click(R.id.et_location);
        for (String part : new String[]{"1", "1", "8", "801"}) {
            type(R.id.et_content1, part);
            click(R.id.tv_finish);
        }
        click(R.id.tv_finish);
        type(R.id.et_total_price, "200,5");
        type(R.id.et_low_price, "190");
        expect("总价格式不正确，最多两位小数", R.id.tv_pending_collect_btn);
        // The refused pending save stored no house.
        assertNull(store().first("house", "buildingName", "逗号苑"));
    }
}
