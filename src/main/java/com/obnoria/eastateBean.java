/*
 * Carries one record as plain text: every field is a String, read and written through a getter and
 * setter pair that simply returns or assigns the field, with no parsing, validation or defaults
 * beyond null. Nothing is computed and no method calls another, so fields can be filled in any
 * order, and a value read back is exactly the reference last stored. A few fields are public and
 * can also be assigned directly. The building_years value is reachable through two differently
 * named accessor pairs.
 */
package com.obnoria;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until a
 * setter or a direct assignment fills it; a caller reading a field it never set gets null, not an
 * empty string.
 */
public class eastateBean {

    /**
     * These fields are public as well as having accessors, so a direct write such as bean.east_bit
     * = x and a call to setEast_bit(x) have the same effect, and neither path checks the value.
     */
    public String Bezier;
    public String east_bit;
    public String house_count;
    public String rent_count;

    public String getBezier() {
        return Bezier;
    }

    public String getEast_bit() {
        return east_bit;
    }

    public String getHouse_count() {
        return house_count;
    }

    public String getRent_count() {
        return rent_count;
    }

    /**
     * The parameter is lower-case while the field is capitalised, so the bare assignment reaches
     * the field without this.; renaming either one to match the other would make the line assign
     * the parameter to itself and leave the field unchanged.
     */
    public void setBezier(String bezier) {
        Bezier = bezier;
    }

    public void setEast_bit(String east_bit) {
        this.east_bit = east_bit;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public void setRent_count(String rent_count) {
        this.rent_count = rent_count;
    }

    /**
     * Reads the public pictures field declared further down, which is separate from the private
     * picture field behind getPicture, so a value stored through one pair is not visible through
     * the other.
     */
    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    /**
     * Each private field below is touched only through its accessors and stays null until its
     * setter runs.
     */
    private String id;
    private String name;
    private String address;
    private String city;
    private String area;
    private String location;
    private String school;
    private String pr_school;
    private String business_district;
    private String developers;
    private String heating;
    private String founder;
    private String status;
    private String building_years;
    private String update_people;
    private String update_time;
    /**
     * Held as text rather than a boolean, so any string is accepted and how it is compared is left
     * to callers.
     */
    private String is_delete;
    /**
     * Coordinates are kept as text, so nothing checks that they parse as numbers; a caller needing
     * a double must parse them and handle a null or malformed value itself.
     */
    private String longitude;
    private String latitude;
    private String create_date;
    private String company_id;
    private String data_name;
    private String synchronize_id;
    private String entry_identifier;
    private String greening_rate;
    private String floor_area;
    private String parking_space;
    private String community_scale;
    private String average_price;
    private String volume_rate;
    private String community_desc;
    private String vr_panorama;
    private String community_video;
    private String architecture_type;
    private String property_type;
    private String property_money;
    private String property_company;
    private String total_household;
    private String building_area;
    public String pictures;

    public String getArchitecture_type() {
        return architecture_type;
    }

    public void setVr_panorama(String vr_panorama) {
        this.vr_panorama = vr_panorama;
    }

    public void setVolume_rate(String volume_rate) {
        this.volume_rate = volume_rate;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_people(String update_people) {
        this.update_people = update_people;
    }

    public void setTotal_household(String total_household) {
        this.total_household = total_household;
    }

    public void setSynchronize_id(String synchronize_id) {
        this.synchronize_id = synchronize_id;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public void setProperty_money(String property_money) {
        this.property_money = property_money;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public void setPr_school(String pr_school) {
        this.pr_school = pr_school;
    }

    public void setParking_space(String parking_space) {
        this.parking_space = parking_space;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setGreening_rate(String greening_rate) {
        this.greening_rate = greening_rate;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public void setEntry_identifier(String entry_identifier) {
        this.entry_identifier = entry_identifier;
    }

    public void setData_name(String data_name) {
        this.data_name = data_name;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCommunity_video(String community_video) {
        this.community_video = community_video;
    }

    public void setCommunity_scale(String community_scale) {
        this.community_scale = community_scale;
    }

    public void setCommunity_desc(String community_desc) {
        this.community_desc = community_desc;
    }

    public void setBusiness_district(String business_district) {
        this.business_district = business_district;
    }

    /**
     * Writes the same field as setBuildingYears, so whichever of the two runs last decides what
     * both getBuilding_years and getBuildingYears return.
     */
    public void setBuilding_years(String building_years) {
        this.building_years = building_years;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public void setArchitecture_type(String architecture_type) {
        this.architecture_type = architecture_type;
    }

    public String getAverage_price() {
        return average_price;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public String getBuilding_years() {
        return building_years;
    }

    public String getBusiness_district() {
        return business_district;
    }

    public String getCommunity_desc() {
        return community_desc;
    }

    public String getCommunity_scale() {
        return community_scale;
    }

    public String getCommunity_video() {
        return community_video;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getData_name() {
        return data_name;
    }

    public String getEntry_identifier() {
        return entry_identifier;
    }

    public String getFloor_area() {
        return floor_area;
    }

    public String getGreening_rate() {
        return greening_rate;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getParking_space() {
        return parking_space;
    }

    public String getPr_school() {
        return pr_school;
    }

    public String getProperty_company() {
        return property_company;
    }

    public String getProperty_money() {
        return property_money;
    }

    public String getProperty_type() {
        return property_type;
    }

    public String getSynchronize_id() {
        return synchronize_id;
    }

    public String getTotal_household() {
        return total_household;
    }

    public String getUpdate_people() {
        return update_people;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVolume_rate() {
        return volume_rate;
    }

    public String getVr_panorama() {
        return vr_panorama;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the private picture field, which is declared after this method; Java allows that,
     * since field order within a class does not affect access from methods.
     */
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    private String picture;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Declared to return Object although the field is a String, so a caller wanting String methods
     * must cast or call toString, and a null field still comes back as null.
     */
    public Object getDevelopers() {
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    public String getHeating() {
        return heating;
    }

    public void setHeating(String heating) {
        this.heating = heating;
    }

    public String getFounder() {
        return founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Second getter for building_years: after setBuilding_years("2010") this returns "2010"
     * unchanged, just as getBuilding_years does.
     */
    public String getBuildingYears() {
        return building_years;
    }

    public void setBuildingYears(String building_years) {
        this.building_years = building_years;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

}
