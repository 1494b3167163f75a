/*
 * A data holder for a server reply: a code, an info text, a page count, a data string and two
 * lists of HouseItemBean. All of it is kept in public fields that also have matching getters and
 * setters.
 */
package com.obnoria.net;

import com.obnoria.model.common.HouseItemBean;

import java.util.List;

public class Serves_data {
    public int code;
    public String info;
    public int page;
    /**
     * Kept as a raw String, not parsed into a type.
     */
    public String data;
    /**
     * rentData and houseData are separate lists, each set and read only through its own accessor
     * pair or field.
     */
    public List<HouseItemBean> rentData;

    public List<HouseItemBean> houseData;

    public List<HouseItemBean> getRentData() {
        return rentData;
    }

    public void setRentData(List<HouseItemBean> rentData) {
        this.rentData = rentData;
    }

    public int getCode() {
        return code;
    }

    public int getPage() {
        return page;
    }

    public String getData() {
        return data;
    }

    public void setHouseData(List<HouseItemBean> data) {
        this.houseData = data;
    }

    public List<HouseItemBean> getHouseData() {
        return houseData;
    }

    public String getInfo() {
        return info;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
