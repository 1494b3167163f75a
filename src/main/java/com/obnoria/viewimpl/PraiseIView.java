/*
 * Callback for a successful praise or its cancellation, with a message.
 */
package com.obnoria.viewimpl;

import com.obnoria.viewimpl.base.BaseView;

/**
 * 点赞（或取消）成功。
 */
public interface PraiseIView extends BaseView {
    void successPraise(String msg);
}
