package com.obnoria.spannable.model;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * 选择器的第二级（市/小区）；下级为 counties，选中值为 id。
 */
public class City implements OptionDataSet {
    public int id;
    public String name;
    public List<County> counties;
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

    public List<County> getSubs() {
        return counties;
    }

    public static class CountyBean {
    }
}
