/*
 * Holds a uuid, title, type, a check flag, main_id and citycode as public fields with plain
 * getters and setters and no logic of its own. Code can read or write the fields directly or
 * through the accessors, and a new instance starts with null strings and check false.
 */
package com.obnoria.push;

public class Shopevent {
    public String uuid;
    public boolean check;
    public String title;
    public String  type;
    public String main_id;
    public String citycode;
    public void setCitycode(String citycode){
        this.citycode = citycode;
    }
    public void setMain_id(String main_id){
        this.main_id = main_id;
    }
    public String getCitycode(){
        return this.citycode;
    }
    public String getMain_id(){
        return this.main_id;
    }
    public void setCheck(boolean check){
        this.check = check;

    }
    public boolean isCheck(){
        return this.check;
    }

    public void setUuid(String uuid){
        this.uuid = uuid;
    }
    public void setTitle(String title){
        this.title =title;
    }
    public void setType(String type){
        this.type = type;
    }

    public String getUuid(){
        return this.uuid;
    }
    public String getType(){
        return this.type;
    }
    public String getTitle(){
        return this.title;
    }
}
