/*
 * View callback that receives the ManagerQueryBackBean response on success.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.query.manager.ManagerQueryBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface QueryManagerIView extends BaseView {
    void success(ManagerQueryBackBean rep);
}
