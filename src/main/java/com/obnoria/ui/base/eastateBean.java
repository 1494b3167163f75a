/*
 * Holds one flat record of text values, each read and written through a getter and setter that
 * only return or assign the field, with no validation, conversion or copying. Every value,
 * including ones that look numeric such as prices, counts and coordinates, is kept as a String and
 * stays null until a setter runs. Four of the values are also public fields. Some accessor names
 * differ from their field names, and one field has two accessor pairs, so a maintainer should look
 * up the backing field rather than trust the method name.
 */
package com.obnoria.ui.base;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only way to create an
 * instance, and every field starts as null; callers that read before writing must handle null.
 */
public class eastateBean {
    private String average_price;
    private String building_area;
    private String building_years;
    private String business_district;
    private String community_desc;
    private String community_scale;
    private String volume_rate;

    /**
     * Reads the public field Bezier declared further down; in Java, instance methods can use
     * fields declared later in the class body.
     */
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
     * No "this." prefix is needed because the parameter is lowercase bezier while the field is
     * capitalized Bezier, so the two names do not clash.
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
     * These four fields are public as well as having accessors, so code can write them directly;
     * because getters return the field itself, a direct write is seen by the next getter call.
     */
    public String Bezier,east_bit, house_count, rent_count;

    /**
     * The accessor names are plural but the backing field is the singular picture, so under
     * JavaBeans naming the property is seen as "pictures" even though the field is named picture.
     */
    public String getPictures() {
        return picture;
    }

    public void setPictures(String picture) {
        this.picture = picture;
    }

    private String picture;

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

    /**
     * Fields are declared in several groups through the class rather than at the top; city, for
     * example, is only reached through getCity and setCity near the end.
     */
    private String architecture_type;
    private String community_video;
    private String is_delete;
    private String create_date;
    private String update_time;
    private String city;
    private String update_people;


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

    /**
     * Identifiers such as company_id are Strings, so comparing them uses text rules, not number
     * rules: "10" and "010" are different values.
     */
    private String company_id;
    private String data_name;
    private String entry_identifier;
    private String floor_area;

    /**
     * The id is a String with no parsing, so any format the caller supplies is stored as given,
     * including null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;
    private String greening_rate;
    private String location;
    private String parking_space;
    private String pr_school;
    private String property_company;
    private String property_money;
    private String property_type;
    private String synchronize_id;
    private String total_household;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    public String getList_image() {
        return list_image;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    private String list_image;
    private String address;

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
     * The declared return type is Object even though the field is a String and setDevelopers takes
     * a String; callers get a static type of Object and must cast before using String methods.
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

    /**
     * Longitude and latitude are stored as text, so any numeric use needs parsing by the caller; a
     * null or non-numeric value passes through here and only fails where it is parsed.
     */
    private String longitude;
    private String latitude;
    private String developers;
    private String heating;
    private String founder;
    private String status;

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
     * A second accessor pair over the same building_years field that getBuilding_years and
     * setBuilding_years use; for example, after setBuildingYears("2010"), getBuilding_years() also
     * returns "2010".
     */
    public String getBuildingYears() {
        return building_years;
    }

    public void setBuildingYears(String building_years) {
        this.building_years = building_years;
    }

    /**
     * Returns the city field declared in the middle block of the class, which is null until
     * setCity is called.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The area field sits below its accessors; it is separate from building_area and floor_area,
     * so setting one leaves the others unchanged.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
    private String area;

    /**
     * The location field is separate from address, longitude and latitude; nothing here keeps
     * these four in step, so each must be set on its own.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The school field is separate from pr_school, so a value set through setSchool is not seen by
     * getPr_school, and the other way round.
     */
    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    private String school;
    /**
     * Its getter and setter are defined earlier, with the other accessors; this declaration only
     * places the field at the end of the class body.
     */
    private String vr_panorama;
}
