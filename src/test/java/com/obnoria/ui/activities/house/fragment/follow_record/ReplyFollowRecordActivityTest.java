/*
 * Tests the reply screen reached from two places. From a house follow-up, the reply lands in the
 * follow record's "replies" list and shows under that follow-up on the house detail. From a
 * work-tab state, passed as a LikeAndReplyBean, the reply is stored under "state_reply". open
 * builds the activity from a ready intent and settles; reply types the text and taps confirm.
 */
package com.obnoria.ui.activities.house.fragment.follow_record;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.work.house_manage.LikeAndReplyBean;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Store;

/** Replying to a house's follow-up, and to a state of the work tab, which opens the same screen. */
public class ReplyFollowRecordActivityTest extends StandInBase {

    static ReplyFollowRecordActivity open(Intent intent) {
        ReplyFollowRecordActivity page = Robolectric.buildActivity(ReplyFollowRecordActivity.class, intent).setup().get();
        settle();
        return page;
    }

    /**
     * The text is set as given, even when empty, so the empty-reply check can be reached.
     */
    static void reply(ReplyFollowRecordActivity page, String text) {
        ((EditText) page.findViewById(R.id.tv_remark)).setText(text);
        page.findViewById(R.id.tv_confirm_btn).performClick();
        settle();
    }

    @Test
    public void aReplyNeedsTextAndThenShowsUnderTheFollowUp() {
        logIn();
        Map<String, Object> h = house("回复花园");
        // The follow record belongs to the house and has an empty customer; its uuid becomes the
        // "followId" extra.
        Map<String, Object> f = store().put("follow", Store.record("house", h.get("uuid"), "customer", "", "agent", AGENT_UUID,
                "followMode", "4", "followContent", "实勘完成", "followDate", "2024-05-03 10:00:00", "createTime", 3L));
        ReplyFollowRecordActivity page = open(new Intent(RuntimeEnvironment.getApplication(), ReplyFollowRecordActivity.class)
                .putExtra("followId", String.valueOf(f.get("uuid"))).putExtra("from", "house"));

        // An empty reply stops at a toast. A non-empty one sets RESULT_OK, finishes the screen,
        // and becomes the first entry of the record's replies.
        reply(page, "");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        reply(page, "辛苦了");
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        assertEquals("辛苦了", ((Map<?, ?>) ((List<?>) f.get("replies")).get(0)).get("replyContent"));

        // The house detail is opened afresh, so the reply it shows comes from the record and not
        // from the reply screen.
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewHouseDetailActivity.class).putExtra("houseId", String.valueOf(h.get("uuid"))).putExtra("from", "mine")).setup().get();
        settle();
        RecyclerView follows = detail.findViewById(R.id.rv_follow_record);
        // The list is laid out tall so the first follow-up row and its inner reply list exist.
        follows.measure(0, 0);
        follows.layout(0, 0, 1000, 3000);
        RecyclerView replies = follows.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(1, replies.getAdapter().getItemCount());
    }

    @Test
    public void theWorkTabRepliesToItsState() {
        logIn();
        Map<String, Object> h = house("动态花园");
        LikeAndReplyBean state = new LikeAndReplyBean();
        // The state's message id is "house-" plus the house uuid, the key the stored reply is
        // looked up by.
        state.setMessageId("house-" + h.get("uuid"));
        ReplyFollowRecordActivity page = open(new Intent(RuntimeEnvironment.getApplication(), ReplyFollowRecordActivity.class)
                .putExtra("from", "work").putExtra("data", state));
        reply(page, "恭喜开单");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals("恭喜开单", store().first("state_reply", "message", "house-" + h.get("uuid")).get("content"));
    }
}
