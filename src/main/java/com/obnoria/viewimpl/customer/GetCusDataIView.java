/*
 * One view receives many customer dictionary results, and each category arrives through its own
 * success method as a key list and a value list of strings. Because each category has its own
 * method, an implementing screen can send each result to the right place without a type string,
 * unlike DataDictionaryView. Adding a category means adding a method here, and every class that
 * implements this interface must then implement it too.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface GetCusDataIView extends BaseView {
    void successOrientationRequirement(List<String> keyList, List<String> valueList);

    void successDecorationRequirements(List<String> keyList, List<String> valueList);

    void successBuildingAgeRequirement(List<String> keyList, List<String> valueList);

    void successFloor(List<String> keyList, List<String> valueList);

    void successCustomerAge(List<String> keyList, List<String> valueList);

    void successCareer(List<String> keyList, List<String> values);

    void successSex(List<String> keyList, List<String> valueList);

    void successCustomerLevel(List<String> keyList, List<String> values);

    void successCustomerPrivacy(List<String> keyList, List<String> values);

    void successCustomerSource(List<String> keyList, List<String> values);

    void successBuyPaymentMethod(List<String> keyList, List<String> values);

    void successPurchasePurpose(List<String> keyList, List<String> values);

    void successTerm(List<String> keyList, List<String> values);

    void successPurchaseAbility(List<String> keyList, List<String> values);

    void successRentalPayment(List<String> keyList, List<String> values);

    void successArchitectureType(List<String> keyList, List<String> values);

    void successPublicationType(List<String> keyList, List<String> values);
}
