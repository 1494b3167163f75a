/*
 * Request object that adds a single customId string to the fields inherited from CommonReq, with a
 * plain getter and setter.
 */
package com.obnoria.model.common;

import com.obnoria.model.CommonReq;

public class CustomIdBean extends CommonReq {
    private String customId; // 客源 ID
    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }
}
