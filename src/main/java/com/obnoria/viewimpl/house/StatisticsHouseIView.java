/*
 * House statistics view callbacks; each result bean has its own empty default, so an implementer
 * overrides only the results it receives.
 */
package com.obnoria.viewimpl.house;

import com.obnoria.model.house.statistics.StatisticsCusBackBean;
import com.obnoria.model.house.statistics.StatisticsHouseBackBean;
import com.obnoria.model.new_model.rental.RentalStatisticsHouseBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface StatisticsHouseIView extends BaseView {

    // 旧的
    default void success(StatisticsHouseBackBean bean) {

    }

    // 新租房
    default void successRental(RentalStatisticsHouseBackBean bean) {

    }

    /**
     * Overloaded by bean type alongside the other success method.
     */
    default void success(StatisticsCusBackBean bean) {

    }
}
