/*
 * Holds one page of a VR list (VR列表): the total page count, the current page number and that
 * page's entries. Each DataBean entry locates a room by community, building and room, places it by
 * city, region and business circle, and carries a key and a creation time. No field is derived or
 * checked here, and every value arrives and leaves exactly as set.
 */
package com.obnoria.model.common.vr;

import java.util.List;

/**
 * VR列表
 */
public class VrBackBean {
    /**
     * Primitive ints, so an absent value reads as 0 rather than null, and a page count of 0 and a
     * missing one look the same.
     */
    private int pages;
    private int currentPage;
    /**
     * Null until set. An empty list and a missing list are different states for callers.
     */
    private List<DataBean> data;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All fields are plain strings, including createdAt, so no date parsing or validation happens
     * here.
     */
    public static class DataBean {
        private String key;
        private String community;
        private String building;
        private String room;
        private String city;
        private String region;
        /**
         * The underscore in this name carries into getBusiness_circle and setBusiness_circle, and
         * anything matching accessors by name must use that spelling.
         */
        private String business_circle;
        private String createdAt;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getBusiness_circle() {
            return business_circle;
        }

        public void setBusiness_circle(String business_circle) {
            this.business_circle = business_circle;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
