/*
 * Abstract callback that implementing classes must define to receive the
 * SmallExcellentAssistantBackBean result.
 */
package com.obnoria.viewimpl.new_work;

import com.obnoria.model.new_model.work.SmallExcellentAssistantBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface SmallExcellentAssistantIView extends BaseView {
    void successSmallExcellentAssistant(SmallExcellentAssistantBackBean bean);
}
