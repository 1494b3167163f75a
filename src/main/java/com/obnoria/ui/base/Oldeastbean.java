package com.obnoria.ui.base;

/**
 * An estate as stored, loaded back for editing (/api/Estatedictonary/edit): the estate's fields
 * plus its cover picture, the uuids of its schools and its company and city.
 */
public class Oldeastbean extends eastateBean {
    public String picture;
    public String str_school;
    public String str_pr_school;
    public String main_id;
    public String citycode;

    public String getPicture() {
        return picture;
    }

    public String getStr_school() {
        return str_school;
    }

    public String getStr_pr_school() {
        return str_pr_school;
    }

    public String getMain_id() {
        return main_id;
    }

    public String getCitycode() {
        return citycode;
    }
}
