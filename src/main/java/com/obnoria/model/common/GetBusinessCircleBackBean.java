/*
 * Holds the business-circle codes returned for a county as a list of strings, which is null until
 * set.
 */
package com.obnoria.model.common;

import java.util.List;

/**
 * 根据区县获取商圈
 */
public class GetBusinessCircleBackBean {
    private List<String> tradeCodes;

    public List<String> getTradeCodes() {
        return tradeCodes;
    }

    public void setTradeCodes(List<String> tradeCodes) {
        this.tradeCodes = tradeCodes;
    }
}
