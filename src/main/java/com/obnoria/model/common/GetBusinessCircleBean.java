/*
 * Request object that extends CommonReq with countyCodes, a single string in which several county
 * codes are joined by commas; nothing here splits or checks it.
 */
package com.obnoria.model.common;

import com.obnoria.model.CommonReq;

public class GetBusinessCircleBean extends CommonReq {
    private String countyCodes; // 区县Code  多个用逗号连接

    public String getCountyCodes() {
        return countyCodes;
    }

    public void setCountyCodes(String countyCodes) {
        this.countyCodes = countyCodes;
    }
}
