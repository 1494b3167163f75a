/*
 * Province, City and County chain through getSubs: the citys list gives this entry's cities, and
 * each City's counties give the next level.
 */
package com.obnoria.spannable.model;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * First level of the area pickers: shows name, answers its id as value, and offers its cities.
 */
public class Province implements OptionDataSet {
    public int id;
    public String name;
    public String uuid;
    public String url;
    /**
     * Null until assigned, in which case getSubs also returns null.
     */
    public List<City> citys;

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

    /**
     * url has a setter but no getter; it is read through the public field.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public List<City> getCitys() {
        return citys;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        // The id as decimal text: id 12 gives "12", and an unset id gives "0".
        return String.valueOf(id);
    }

    @Override
    public List<City> getSubs() {
        return citys;
    }
}
