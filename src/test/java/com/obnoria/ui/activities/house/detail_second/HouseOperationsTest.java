/*
 * Exercises the house operation screens under Robolectric. Each test opens an activity with
 * extras, acts on its views, and then checks the latest toast and the map that house() returned,
 * whose entries change once a screen's request goes through. open turns key/value pairs into an
 * intent, builds the activity through setup() and settles. click and pick act and then settle, so
 * asserts can follow at once. pick reads the latest popup's list, so it must come after the click
 * that opens that popup.
 */
package com.obnoria.ui.activities.house.detail_second;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.popup;
import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.house.detail.owner.OwnerBackBean;
import com.obnoria.ui.activities.house.feng_pan_house.UndoFengPanActivity;
import com.obnoria.ui.activity_new.common.EditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/**
 * The operations on a house that its detail opens: turntable, level and disk conversion, undoing a
 * freeze, the owner's core information and the entrustment agreement with its signature.
 */
public class HouseOperationsTest extends StandInBase {

    /**
     * Extras come as alternating keys and values, and each value's type picks how it is put. An
     * ArrayList goes in as a string array list, and the cast assumes string elements. Any other
     * Serializable except a String goes in as Serializable. Everything else, null included, goes
     * in as its String.valueOf text. For "from", "house", "houseIds", list, the intent gets the
     * string "house" and the list. A trailing key with no value is dropped, since the loop only
     * runs while i + 1 is in range.
     */
    static <T extends Activity> T open(Class<T> page, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            if (extras[i + 1] instanceof ArrayList) {
                intent.putStringArrayListExtra((String) extras[i], (ArrayList<String>) extras[i + 1]);
            } else if (extras[i + 1] instanceof java.io.Serializable && !(extras[i + 1] instanceof String)) {
                intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], String.valueOf(extras[i + 1]));
            }
        }
        // setup() takes the activity through its lifecycle up to resume before the test touches
        // it.
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        settle();
        return activity;
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** Clicks row i of the list shown in the latest popup. */
    static void pick(int i) {
        // A RecyclerView has no child views until it is measured and laid out. measure(0, 0)
        // passes unspecified specs, and the 1000 by 3000 box gives the rows room, so getChildAt(i)
        // finds row i.
        RecyclerView list = popup().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        click(list.getChildAt(i));
    }

    @Test
    public void turntableHandsTheHouseToTheAgentChosen() {
        logIn();
        // A second agent of the same company; its uuid is the one the turntable must hand the
        // house to.
        store().put("user", Store.record("uuid", "turn-agent", "real_name", "赵转盘", "phone_no", "13700000001", "company", COMPANY_ID));
        Map<String, Object> h = house("转盘花园");
        TurntableActivity page = open(TurntableActivity.class, "from", "house", "houseIds", new ArrayList<>(List.of(String.valueOf(h.get("uuid")))));

        // Confirming before a receiver is chosen stops at a toast.
        click(page.findViewById(R.id.iv_confirm_btn));
        assertEquals("请输入接收人", ShadowToast.getTextOfLatestToast());

        click(page.findViewById(R.id.et_now_belong));
        // Tapping the receiver field starts a picker, which the test answers with RESULT_OK and an
        // employee under "data".
        Intent search = shadowOf(page).getNextStartedActivity();
        EmployeeBackBean.EmpvolistBean agent = new EmployeeBackBean.EmpvolistBean();
        agent.setId("turn-agent");
        agent.setRealName("赵转盘");
        shadowOf(page).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", agent));
        // The picked name fills the field, and the picked id is what the confirm sends, as the
        // record's agent shows.
        assertEquals("赵转盘", text(page.getWindow().getDecorView(), R.id.et_now_belong));
        click(page.findViewById(R.id.iv_confirm_btn));
        assertEquals("转盘成功", ShadowToast.getTextOfLatestToast());
        assertEquals("turn-agent", h.get("agent"));
    }

    @Test
    public void convertChangesTheLevelAndTheDiskChosen() {
        logIn();
        Map<String, Object> h = house("转换花园", "level", "101903", "communityType", "102001");
        // The screen is given level "C" and "私盘" as text while the record holds codes; the options
        // it offers are read from its views.
        ConvertHouseActivity page = open(ConvertHouseActivity.class, "houseId", h.get("uuid"), "from", "house", "level", "C", "communityType", "私盘");
        View root = page.getWindow().getDecorView();
        assertEquals("A类", text(root, R.id.tv_level_one));
        assertEquals("公盘", text(root, R.id.tv_disk));

        // With no target tapped, the confirm asks for a type and sends nothing.
        click(page.findViewById(R.id.tv_confirm_btn));
        assertEquals("请选择转换的类型", ShadowToast.getTextOfLatestToast());
        // Tapping both options selects a level and a disk, and the record then holds the codes the
        // screen sent for them.
        click(page.findViewById(R.id.tv_level_one));
        click(page.findViewById(R.id.tv_disk));
        click(page.findViewById(R.id.tv_confirm_btn));
        assertEquals("101901", h.get("level"));
        assertEquals("102002", h.get("communityType"));
    }

    @Test
    public void undoingAFreezeTakesTheReasonChosen() {
        logIn();
        // The house starts frozen under "freeze-1", the same id the screen is given.
        Map<String, Object> h = house("封盘花园", "isFreeze", "true", "freezeId", "freeze-1");
        UndoFengPanActivity page = open(UndoFengPanActivity.class, "houseId", h.get("uuid"), "freezeId", "freeze-1");
        // The reasons list is laid out before its rows are read. Row 1, the second, carries the
        // reason "封盘到期" checked below.
        RecyclerView reasons = page.findViewById(R.id.recycler_view);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        click(reasons.getChildAt(1));
        click(page.findViewById(R.id.tv_undo_btn));
        assertEquals("false", h.get("isFreeze"));
        assertEquals("封盘到期", h.get("undoFreezeReason"));

        // Once the record is unfrozen, a second undo on a fresh screen is refused with a toast.
        UndoFengPanActivity again = open(UndoFengPanActivity.class, "houseId", h.get("uuid"), "freezeId", "freeze-1");
        click(again.findViewById(R.id.tv_undo_btn));
        assertEquals("该房源未封盘", ShadowToast.getTextOfLatestToast());
    }

    /** 撤销封盘 of the detail opens the reason screen, whose confirm ends the freeze with the reason typed. */
    @Test
    public void cancellingAFreezeSendsTheReasonTyped() {
        logIn();
        Map<String, Object> h = house("撤封花园", "isFreeze", "true", "freezeId", "freeze-2");
        // Here the freeze id travels as "businessId", and "from" is "cancel_fengpan" on the shared
        // edit screen.
        EditActivity page = open(EditActivity.class, "houseId", h.get("uuid"), "businessId", "freeze-2", "from", "cancel_fengpan");
        ((EditText) page.findViewById(R.id.et_reason)).setText("业主要求撤销");
        click(page.findViewById(R.id.tv_confirm_btn));
        assertEquals("false", h.get("isFreeze"));
        assertEquals("业主要求撤销", h.get("undoFreezeReason"));
    }

    @Test
    public void coreInformationNeedsIdentityNameAndAValidPhone() {
        logIn();
        Map<String, Object> h = house("核心花园");
        // Empty strings for relationship, profession and age leave the identity unset, so the
        // first save stops at the identity check.
        OwnerBackBean.DataBean owner = new OwnerBackBean.DataBean();
        owner.setContact("王业主");
        owner.setContactNumber("13911112222");
        owner.setSexCode("103301");
        owner.setLandlordRelationship("");
        owner.setProfession("");
        owner.setAge("");
        CoreInformationEditorActivity page = open(CoreInformationEditorActivity.class, "houseId", h.get("uuid"),
                "data", owner, "publishType", "100801", "housePos", "3,2,5,502", "floorPrice", "110", "id", AGENT_UUID);

        click(page.findViewById(R.id.tv_save_btn));
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.tv_identity));
        pick(1);
        ((EditText) page.findViewById(R.id.et_phone)).setText("1391111");
        // Checks run in order, identity first and then phone, so seven digits fail once an
        // identity is picked.
        click(page.findViewById(R.id.tv_save_btn));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_phone)).setText("13933334444");
        ((EditText) page.findViewById(R.id.et_floor)).setText("6");
        // The floor "6" replaces the third part of housePos, so "3,2,5,502" is saved as
        // houseLocation "3,2,6,502". Row 1 of the identity popup is saved as "业主亲属", and the
        // women's button as "女".
        click(page.findViewById(R.id.tv_sex_women));
        click(page.findViewById(R.id.tv_save_btn));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13933334444", h.get("contactNumber"));
        assertEquals("业主亲属", h.get("landlordRelationship"));
        assertEquals("3,2,6,502", h.get("houseLocation"));
        assertEquals("女", h.get("sex"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAgeListLoadsForAnOwnerWithoutProfessionOrAge() {
        logIn();
        Map<String, Object> h = house("职业花园");
        // Unlike the test above, profession and age are never set on this owner, and the age popup
        // still loads; its row 1 reads "30-45岁".
        OwnerBackBean.DataBean owner = new OwnerBackBean.DataBean();
        owner.setContact("王业主");
        owner.setContactNumber("13911112222");
        owner.setLandlordRelationship("");
        CoreInformationEditorActivity page = open(CoreInformationEditorActivity.class, "houseId", h.get("uuid"),
                "data", owner, "publishType", "100801", "housePos", "3,2,5,502", "floorPrice", "110", "id", AGENT_UUID);
        click(page.findViewById(R.id.tv_age));
        pick(1);
        assertEquals("30-45岁", text(page.getWindow().getDecorView(), R.id.tv_age));
    }

    @Test
    public void theAgreementIsBuiltFromTheHouseAndShownOnceSigned() {
        logIn();
        // The client's address comes from the record's address, and the agreement text names the
        // county and the community.
        Map<String, Object> h = house("协议花园", "address", "深南大道1号", "countyCode", "南山区");
        EntrustmentAgreementActivity page = open(EntrustmentAgreementActivity.class, "houseId", h.get("uuid"), "ownerId", "owner-1");
        View root = page.getWindow().getDecorView();
        assertEquals("王业主", text(root, R.id.tv_name_client));
        assertEquals("深南大道1号", text(root, R.id.tv_address_client));
        assertTrue(text(root, R.id.tv_agreement_info).startsWith("甲方自愿将自己位于深圳南山区协议花园小区3栋5楼502室"));
        // While unsigned, the agreement's scroll view is shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.scroll_view).getVisibility());

        // Putting protocolUrl on the record marks the house signed, and a screen opened afterwards
        // hides the scroll view.
        h.put("protocolUrl", "/files/signed.png");
        EntrustmentAgreementActivity signed = open(EntrustmentAgreementActivity.class, "houseId", h.get("uuid"));
        assertEquals(View.GONE, signed.findViewById(R.id.scroll_view).getVisibility());
    }

    @Test
    public void theSignatureGoesBackOnlyOnceDrawn() {
        // Runs without logging in, since only the pad and its confirm are used.
        SignatureActivity page = open(SignatureActivity.class);
        click(page.findViewById(R.id.tv_confirm_btn));
        assertEquals("您没有签名~", ShadowToast.getTextOfLatestToast());

        View pad = page.findViewById(R.id.signature_view);
        // One stroke is sent straight to the pad. It goes down at (10, 10), moves to (60, 40) 10
        // ms later, and lifts there 20 ms after the down, with every event sharing downTime t.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        // After a drawn stroke, the confirm returns RESULT_OK with the drawing as a non-empty
        // "picture" byte array.
        click(page.findViewById(R.id.tv_confirm_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getByteArrayExtra("picture").length > 0);
    }
}
