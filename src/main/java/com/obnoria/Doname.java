/*
 * Plain data holder for one server entry: nine public string fields, reachable directly or through
 * getters and setters, with no checks and no derived values. The list screen reads the first
 * entry's url as the base of its request address. It also sends that entry's b_id and c_id as the
 * main_id and citycode parameters.
 */
package com.obnoria;

public class Doname {
    public String uuid;
    public String name;
    public String url;
    public String info;
    public  String token;
    public  String state;
    public  String a_id;
    public  String b_id;
    public  String c_id;

    /**
     * Starts every field as an empty string, so a default instance yields "" rather than null from
     * each getter until a setter stores something else.
     */
    public Doname() {
        this.uuid="";
    this.name="";
    this.url="";
    this.info="";
    this.token="";
    this.state="";
        this.a_id="";
        this.b_id="";
        this.c_id="";
    }

    /**
     * Stores the arguments as given; a null argument stays null and is not replaced by an empty
     * string.
     */
    public Doname(String uuid, String name, String url, String info, String token, String state,String a_id,String b_id, String c_id) {
        this.uuid = uuid;
        this.name = name;
        this.url = url;
        this.info = info;
        this.token = token;
        this.state = state;
        this.a_id=a_id;
        this.b_id=b_id;
        this.c_id=c_id;
    }

    public String getA_id() {
        return a_id;
    }

    public String getB_id() {
        return b_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getC_id() {
        return c_id;
    }

    public void setB_id(String b_id) {
        this.b_id = b_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
