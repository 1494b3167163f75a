/*
 * View callback that receives the MatchCusBackBean response on success.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.model.customer.MatchCusBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface MatchCusIView extends BaseView {
    void success(MatchCusBackBean resp);//查看匹配客户
}
