/*
 * Picker entry with a numeric id and a name, and no children.
 */
package com.obnoria.spannable.model;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * Last level of the area pickers.
 */
public class County implements OptionDataSet {
    public int id;
    public String name;

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return String.valueOf(id);
    }

    /**
     * Returns null, so a County offers no sub-items below it.
     */
    @Override
    public List<OptionDataSet> getSubs() {
        return null;
    }
}
