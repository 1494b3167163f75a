/*
 * Pairs a facility name with a boolean flag; have is primitive, so it reads false until set and
 * can never be null.
 */
package com.obnoria.model.house;

/**
 * 房源配套设施：名称与是否具备
 */
public class FacilitiesBean {
    private String name;
    private boolean have;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }
}
