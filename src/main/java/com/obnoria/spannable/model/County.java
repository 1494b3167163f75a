package com.obnoria.spannable.model;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * 选择器的第三级（县）；没有下级，选中值为 id。
 */
public class County implements OptionDataSet {
    public int id;
    public String name;

    public CharSequence getCharSequence() {
        return name;
    }

    public String getValue() {
        return String.valueOf(id);
    }

    public List<OptionDataSet> getSubs() {
        return null;
    }
}
