package com.obnoria.ui.activity_new.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** The small assistant's reminders and the login security assistant's devices. */
public class AssistantsTest extends WorkTestBase {

    /** A follow-up with a reminder shows as 客户带看提醒 with its time and content; its customer opens. */
    @Test
    public void smallAssistantListsReminders() {
        logIn();
        Map<String, Object> c = customer("提醒客户庚", "13911110007");
        follow(c, "13", "带看两套", "isRemind", "1", "remindDate", "2026-01-09 10:00", "remindContent", "再约庚看学区房");
        follow(customer("不提醒客户辛", "13911110008"), "13", "带看一套");
        SmallExcellentAssistantActivity assistant = open(SmallExcellentAssistantActivity.class, "title", "小优助手");
        RecyclerView list = assistant.findViewById(R.id.swipe_target);
        assertTrue(rows(list).toString(), listed(list, "客户带看提醒 带看时间： 2026-01-09 10:00 带看内容： 再约庚看学区房"));
        assertTrue(!listed(list, "不提醒客户辛"));

        row(list, "再约庚看学区房").findViewById(R.id.rl_deal_cus_bar).performClick();
        Intent detail = shadowOf(assistant).getNextStartedActivity();
        assertEquals(NewCusDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(c.get("uuid"), detail.getStringExtra("id"));
    }

    /**
     * Devices waiting to log in to the account offer 同意 and 拒绝: the one granted turns 授权成功 at
     * the stand-in ("14") and on the screen, the one refused 授权失败 ("3").
     */
    @Test
    public void loginAssistantGrantsAndRefuses() {
        logIn();
        Map<String, Object> granted = device("测试机甲");
        Map<String, Object> refused = device("测试机乙");
        LoginSecurityAssistantActivity assistant = open(LoginSecurityAssistantActivity.class, "title", "登录安全助手");
        RecyclerView list = assistant.findViewById(R.id.swipe_target);
        assertTrue(rows(list).toString(), listed(list, "申请授权 测试机甲设备申请登录您的账号"));

        row(list, "测试机甲设备").findViewById(R.id.tv_agree_btn).performClick();
        settle();
        assertEquals("授权操作完成", ShadowToast.getTextOfLatestToast());
        assertEquals("14", granted.get("status"));
        assertTrue(listed(list, "授权成功 测试机甲设备已获授权登录您的账号"));

        row(list, "测试机乙设备").findViewById(R.id.tv_refuse_btn).performClick();
        settle();
        assertEquals("3", refused.get("status"));
        assertTrue(listed(list, "授权失败 测试机乙设备登录您的账号已被拒绝"));
    }

    /** A device waiting to log in to the seeded account, as the login flow files it. */
    private static Map<String, Object> device(String type) {
        return store().put("device_auth", Store.record("phone", AGENT_PHONE, "real_name", "李明", "head", "", "client_id", "",
                "device_type", type, "devices", "dev-" + type, "create_time", "2026-01-09 09:00:00", "flag", "", "status", "4"));
    }
}
