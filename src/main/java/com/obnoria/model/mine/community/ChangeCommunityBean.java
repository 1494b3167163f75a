package com.obnoria.model.mine.community;

import com.obnoria.model.CommonReq;

/**
 * 变更小区：the community (id) and its new maintainer (founder, an employee id).
 */
public class ChangeCommunityBean extends CommonReq {
    private String id;
    private String founder;

    public void setId(String id) {
        this.id = id;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }
}
