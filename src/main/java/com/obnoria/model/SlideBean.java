/*
 * Holds one slide: an image given as a Drawable or as an imgUrl with an int resource, plus
 * statistics records of four kinds. Each Drawable constructor fills the image and exactly one
 * record, and the imgUrl constructor fills none, leaving the other record fields null. A reader
 * has to check which getter returns non-null to know what the slide shows. Setters can later fill
 * more than one record on the same object.
 */
package com.obnoria.model;

import android.graphics.drawable.Drawable;

import com.obnoria.model.house.statistics.StatisticsCusBackBean;
import com.obnoria.model.house.statistics.StatisticsDealBackBean;
import com.obnoria.model.house.statistics.StatisticsHouseBackBean;
import com.obnoria.model.new_model.rental.RentalStatisticsHouseBackBean;

public class SlideBean {
    private Drawable drawable;
    private String imgUrl;
    private int resource;
    private StatisticsCusBackBean.TodayNewCountsBean cusBean;
    private StatisticsHouseBackBean.TodayNewCountsBean bean;
    private RentalStatisticsHouseBackBean.TodayNewCountsBean rentalHouseBean;

    public StatisticsCusBackBean.TodayNewCountsBean getCusBean() {
        return cusBean;
    }

    public void setCusBean(StatisticsCusBackBean.TodayNewCountsBean cusBean) {
        this.cusBean = cusBean;
    }

    public StatisticsHouseBackBean.TodayNewCountsBean getBean() {
        return bean;
    }

    public void setBean(StatisticsHouseBackBean.TodayNewCountsBean bean) {
        this.bean = bean;
    }

    public RentalStatisticsHouseBackBean.TodayNewCountsBean getRentalHouseBean() {
        return rentalHouseBean;
    }

    public void setRentalHouseBean(RentalStatisticsHouseBackBean.TodayNewCountsBean rentalHouseBean) {
        this.rentalHouseBean = rentalHouseBean;
    }

    /**
     * The four Drawable constructors differ only in the second parameter's type, so new
     * SlideBean(d, null) fails to compile as ambiguous and a null record needs a cast to pick one.
     * The first parameter is named url but is a Drawable.
     */
    public SlideBean(Drawable url,RentalStatisticsHouseBackBean.TodayNewCountsBean bean) {
        this.drawable = url;
        this.rentalHouseBean = bean;
    }
    public SlideBean(Drawable url,StatisticsHouseBackBean.TodayNewCountsBean bean) {
        this.drawable = url;
        this.bean = bean;
    }
    public SlideBean(Drawable url,StatisticsCusBackBean.TodayNewCountsBean bean) {
        this.drawable = url;
        this.cusBean = bean;
    }

    /**
     * Unlike the other three records, this is a StatisticsDealBackBean.DataBean rather than a
     * TodayNewCountsBean.
     */
    private StatisticsDealBackBean.DataBean dealBean;

    public StatisticsDealBackBean.DataBean getDealBean() {
        return dealBean;
    }

    public void setDealBean(StatisticsDealBackBean.DataBean dealBean) {
        this.dealBean = dealBean;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public SlideBean(Drawable drawable, StatisticsDealBackBean.DataBean dealBean) {
        this.drawable = drawable;
        this.dealBean = dealBean;
    }

    /**
     * Leaves drawable and all four records null; resource is 0 when this constructor is not used.
     */
    public SlideBean(String imgUrl, int resource) {
        this.imgUrl = imgUrl;
        this.resource = resource;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


}
