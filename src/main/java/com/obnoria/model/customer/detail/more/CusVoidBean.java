/*
 * Requests marking a customer invalid or an invalid reminder. It has setters only and holds the
 * customer id, two reason fields, a remark and the reminder content.
 */
package com.obnoria.model.customer.detail.more;

import com.obnoria.model.CommonReq;

/**
 * 客户转无效 / 无效提醒：原因编码和备注（提醒内容）
 */
public class CusVoidBean extends CommonReq {
    private String customId;
    /**
     * invalidReason and reason are separate fields. The class does not say which one a given
     * request fills.
     */
    private String invalidReason;
    private String reason;
    private String remark;
    private String remindContent;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }
}
