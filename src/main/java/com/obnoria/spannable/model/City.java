package com.obnoria.spannable.model;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * Second level of the area pickers (a city or district of the company's city list): shows name,
 * answers its id as value, and offers its counties.
 */
public class City implements OptionDataSet {
    public int id;
    public String name;
    public String uuid;
    public String url;
    public List<County> counties;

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

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return String.valueOf(id);
    }

    @Override
    public List<County> getSubs() {
        return counties;
    }

    /**
     * A county of a city as the area answer names it.
     */
    public static class CountyBean {
    }
}
