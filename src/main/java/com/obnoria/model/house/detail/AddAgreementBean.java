/*
 * Extends CommonReq with eight String fields that have setters but no getters, so only reflection,
 * such as a JSON serializer, reads them back.
 */
package com.obnoria.model.house.detail;

import com.obnoria.model.CommonReq;

/**
 * 提交签好的委托协议：委托人信息、签署时间、协议图片和其他附件
 */
public class AddAgreementBean extends CommonReq {
    private String houseId;
    private String ownerId;
    private String principalName;
    private String principalTel;
    private String principalAddress;
    /**
     * signDate is a plain string; no date format is parsed or checked here.
     */
    private String signDate;
    /**
     * protocolUrl and otherAnnexUrl each hold a single string; this bean does no splitting or
     * joining of several addresses.
     */
    private String protocolUrl;
    private String otherAnnexUrl;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setPrincipalTel(String principalTel) {
        this.principalTel = principalTel;
    }

    public void setPrincipalAddress(String principalAddress) {
        this.principalAddress = principalAddress;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setOtherAnnexUrl(String otherAnnexUrl) {
        this.otherAnnexUrl = otherAnnexUrl;
    }
}
