/*
 * Plain holder for one selectable item, which carries a city code and a main_id alongside its
 * title and uuid.
 */
package com.obnoria.net;

/**
 * 筛选条件项：标题、编号与选中状态
 */
public class Custombean {
    private String title;
    private String uuid;
    private String citycode;
    private String main_id;
    /**
     * Defaults to false; nothing here clears other items when one is selected, so single choice is
     * up to the list holding them.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
