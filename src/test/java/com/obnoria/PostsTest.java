/*
 * Seeds two unreviewed posts and opens the review list. Confirming the first post's review dialog
 * sets its status to 6 and drops it from the list. Refusing the second first fails with an empty
 * reason, then stores status 4 together with the typed reason.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.net.PostlistActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** Customers' posts: listed for review, approved or refused with a reason. */
public class PostsTest extends RootScreens {

    /**
     * Each post starts with status "0", the unreviewed state. The returned map is the stored
     * record, so status changes made by the server can be read from it directly.
     */
    private static Map<String, Object> post(String content) {
        return store().put("post", Store.record("str_type", "求购", "custom_content", content, "create_time", "2024-04-01 09:00:00",
                "user_mobile", "13600001234", "user_nickname", "网友", "user_weixin", "wx1234", "avater", "", "type", "1", "status", "0"));
    }

    /**
     * 审核 asks in a dialog: confirming approves the post, the other button asks for the reason of
     * a refusal, which cannot be empty; a reviewed post leaves the list.
     */
    @Test
    public void postsAreApprovedOrRefusedWithAReason() {
        logIn();
        Map<String, Object> good = post("求购学区两房预算三百万");
        Map<String, Object> bad = post("广告内容不予通过的发布");
        PostlistActivity screen = open(PostlistActivity.class);
        settle();
        RecyclerView list = screen.findViewById(R.id.swipe_target);

        // The row is found by its content text, and its review button opens the confirmation
        // dialog.
        tap(row(list, "求购学区两房预算三百万").findViewById(R.id.verifybtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6", good.get("status"));
        assertNull(row(list, "求购学区两房预算三百万"));

        tap(row(list, "广告内容不予通过的发布").findViewById(R.id.verifybtn));
        // In the confirmation dialog, the cancel button opens a second dialog that asks for the
        // reason.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancels));
        Dialog reason = ShadowDialog.getLatestDialog();
        // Submitting an empty reason only shows a toast: the status stays "0".
        tap(reason.findViewById(R.id.submit));
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        assertEquals("0", bad.get("status"));
        // android.R.id.content is the dialog's content frame, which gives type() a root in which
        // to find the reason field.
        type(reason.findViewById(android.R.id.content), R.id.remake, "含广告");
        tap(reason.findViewById(R.id.submit));
        assertEquals("4", bad.get("status"));
        assertEquals("含广告", bad.get("know_text"));
        assertNull(row(list, "广告内容不予通过的发布"));
    }
}
