/*
 * Abstract callbacks that implementing classes must define: one for a full latest-state detail
 * bean and one for a single-detail bean.
 */
package com.obnoria.viewimpl.new_work;

import com.obnoria.model.new_model.work.LatestStateDetailBackBean;
import com.obnoria.model.new_model.work.LatestStateSingleDetailBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface LatestStateIView extends BaseView {
    void successLatestState(LatestStateDetailBackBean backBean);

    void successLatestStateSingle(LatestStateSingleDetailBackBean backBean);
}
