package com.obnoria.model.register;

import com.obnoria.model.CommonReq;

/**
 * The registration form of a company (RegisterActivity, NewRegisterActivity): its area codes, full and
 * short names, contact person and number, the login phone with its SMS code (and the picture code
 * with its sessionId when one is asked for), and the AES-encrypted password.
 */
public class RegisterBean extends CommonReq {

    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String companyName;
    private String shortName;
    private String contracts;
    private String contractNumber;
    private String phone;
    private String telephoneCode;
    private String verificationCode;
    private String passWord;
    private String sessionId;

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setContracts(String contracts) {
        this.contracts = contracts;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
