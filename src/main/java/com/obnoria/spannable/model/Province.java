package com.obnoria.spannable.model;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * 选择器的第一级（省/选项）；下级为 citys，选中值为 id。
 */
public class Province implements OptionDataSet {
    public int id;
    public String name;
    public List<City> citys;
    private String uuid;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCitys() {
        return citys;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CharSequence getCharSequence() {
        return name;
    }

    public String getValue() {
        return String.valueOf(id);
    }

    public List<City> getSubs() {
        return citys;
    }
}
