/*
 * Delivers the customer results on success as one list of QueryCusBackBean.CustomlistBean objects.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.query.QueryCusBackBean;
import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface QueryCusIView extends BaseView {
    void success(List<QueryCusBackBean.CustomlistBean> customerAndFollowItemBeans);
}
