/*
 * Callback contract for follow-circle items: thumb and praise-list taps, reply-item taps with
 * their ReplyListBean, a customer id tap, and image taps by position.
 */
package com.obnoria.ui.activities.common.impl;

import android.view.View;
import android.widget.ImageView;

import com.obnoria.model.common.follow.ReplyListBean;
import com.obnoria.ui.view.followCircle.PraiseListView;

public interface FollowOnClickBtnListener {
    void onFirstClickBtn(int times, ImageView thumbIv, PraiseListView praiseListView);

    void onTwoItemclick(int times, View zanUserTv, ReplyListBean replyListBean);

    void clickCus(String customerId);

    void onMulImageClick(int position, View view);
}
