/*
 * Adds phone and telephoneCode strings to whatever CommonReq supplies; both start null and are
 * stored by their setters unchecked.
 */
package com.obnoria.model.forget;

import com.obnoria.model.CommonReq;

public class ForgetPasBean extends CommonReq {

    private String phone;
    private String telephoneCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

}
