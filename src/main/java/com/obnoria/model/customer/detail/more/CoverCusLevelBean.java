/*
 * Requests a customer level change: the customer id with old and new level codes, setters only, no
 * validation.
 */
package com.obnoria.model.customer.detail.more;

import com.obnoria.model.CommonReq;

/**
 * 客户等级转换：原等级和新等级（等级编码）
 */
public class CoverCusLevelBean extends CommonReq {
    private String customId;
    private String oldLevel;
    private String newLevel;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setOldLevel(String oldLevel) {
        this.oldLevel = oldLevel;
    }

    public void setNewLevel(String newLevel) {
        this.newLevel = newLevel;
    }
}
