/*
 * Collects the editable fields of a community dictionary entry for one add-or-edit request,
 * together with media fields: picture strings, a new and an old cover id, a video string and a
 * list of ids to delete. Every field is a String except deleteIds, and each has a plain getter and
 * setter, so the bean does no validation, parsing or defaulting. Most field names match
 * CommunityDetailBackBean.EstateDictionaryBean. The exceptions are area, which stands where the
 * detail has region and regionCode, video in place of communityVideo, and picture strings in place
 * of pictureArray.
 */
package com.obnoria.model.house.add;

import com.obnoria.model.CommonReq;

import java.util.List;

/**
 * 新增/修改小区字典
 */
public class CommunityDictionaryBean extends CommonReq {
    /**
     * id and resourceId are separate strings; nothing here ties one to the other or requires
     * either to be set.
     */
    private String id;
    private String resourceId;
    private String name;
    private String address;
    /**
     * A single area string; the detail bean carries region and regionCode instead, so this field
     * has no source with the same name there.
     */
    private String area;
    private String businessDistrict;
    private String metroLine;
    /**
     * Coordinates are kept as text, unparsed and unchecked for range, so any string set here
     * passes through as is.
     */
    private String longitude;
    private String latitude;
    /**
     * Building years, property fee, scale and the other descriptive values down to heating are
     * free text as well; none of them uses a numeric type.
     */
    private String buildingYears;
    private String architectureType;
    private String propertyMoney;
    private String communityScale;
    private String developers;
    private String propertyCompany;
    private String communityDesc;
    private String heating;
    /**
     * picture and pictureCover are single strings, unlike the detail's pictureArray list; this
     * bean does not split or join them.
     */
    private String picture;
    private String pictureCover;
    /**
     * Two independent cover ids; nothing here checks that they differ or that either one is set.
     */
    private String newCoverId;
    private String oldCoverId;
    private String video;
    /**
     * The only list field. It is null until set, and the setter stores the caller's list itself,
     * so later changes to that list show up in this request, and duplicates are kept as given.
     */
    private List<String> deleteIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusinessDistrict() {
        return businessDistrict;
    }

    public void setBusinessDistrict(String businessDistrict) {
        this.businessDistrict = businessDistrict;
    }

    public String getMetroLine() {
        return metroLine;
    }

    public void setMetroLine(String metroLine) {
        this.metroLine = metroLine;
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

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public String getArchitectureType() {
        return architectureType;
    }

    public void setArchitectureType(String architectureType) {
        this.architectureType = architectureType;
    }

    public String getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(String propertyMoney) {
        this.propertyMoney = propertyMoney;
    }

    public String getCommunityScale() {
        return communityScale;
    }

    public void setCommunityScale(String communityScale) {
        this.communityScale = communityScale;
    }

    public String getDevelopers() {
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public String getCommunityDesc() {
        return communityDesc;
    }

    public void setCommunityDesc(String communityDesc) {
        this.communityDesc = communityDesc;
    }

    public String getHeating() {
        return heating;
    }

    public void setHeating(String heating) {
        this.heating = heating;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureCover() {
        return pictureCover;
    }

    public void setPictureCover(String pictureCover) {
        this.pictureCover = pictureCover;
    }

    public String getNewCoverId() {
        return newCoverId;
    }

    public void setNewCoverId(String newCoverId) {
        this.newCoverId = newCoverId;
    }

    public String getOldCoverId() {
        return oldCoverId;
    }

    public void setOldCoverId(String oldCoverId) {
        this.oldCoverId = oldCoverId;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }
}
