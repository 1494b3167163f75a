/*
 * Abstract success callback; implementing classes must handle the SubApprovalInfoBackBean result.
 */
package com.obnoria.viewimpl.house.detail;

import com.obnoria.model.new_model.house.SubApprovalInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface SubApprovalInfoIView extends BaseView {
    void success(SubApprovalInfoBackBean bean);
}
