/*
 * Collects the changed profile fields for one employee, picked by commonId, through setters only;
 * nothing here reads them back, so they leave the object only by reflective access.
 */
package com.obnoria.model.mine.personal_info;

import com.obnoria.model.CommonReq;

/**
 * 修改个人信息：the employee (commonId) and the data the profile screens save for it.
 */
public class ModefyPersonalInfoBean extends CommonReq {
    /**
     * Unset fields stay null, so a caller that sets only some of them leaves the rest null.
     */
    private String commonId;
    private String realName;
    private String phoneNo;
    private String cardNo;
    private String remark;
    private String headerImgUrl;
    private String weiXinQrimage;

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public void setWeiXinQrimage(String weiXinQrimage) {
        this.weiXinQrimage = weiXinQrimage;
    }
}
