/*
 * Holds two counts as strings rather than numbers, so callers must parse them and handle null or
 * non-numeric text.
 */
package com.obnoria.model.new_model.cus;

public class SubCusStatisticalBackBean {
    /**
     * 处理中
     */
    private String effectiveCount;
    /**
     * 以上门
     */
    private String auditCount;

    /**
     * Returns the stored text unchanged.
     */
    public String getEffectiveCount() {
        return effectiveCount;
    }

    public void setEffectiveCount(String effectiveCount) {
        this.effectiveCount = effectiveCount;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }
}
