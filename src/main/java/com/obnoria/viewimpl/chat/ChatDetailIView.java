/*
 * View callback that receives a chat detail result together with a page size.
 */
package com.obnoria.viewimpl.chat;

import com.obnoria.model.chat.ChatDetailBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface ChatDetailIView extends BaseView {
    void successChatDetail(int pageSize, ChatDetailBackBean data);
}
