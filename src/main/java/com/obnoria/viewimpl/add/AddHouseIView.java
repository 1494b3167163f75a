/*
 * Callbacks for the many dictionaries a house form uses, each delivered as two lists, names and
 * codes. The default dictionary() method routes a result by its type key to the one callback for
 * that dictionary, so a presenter can hand every dictionary response to a single method.
 * Implementers override the callbacks they need; dictionary() itself usually needs no override.
 * Each of the 31 callbacks has exactly one key in the switch, and each key reaches exactly one
 * callback.
 */
package com.obnoria.viewimpl.add;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

/**
 * 新增/编辑房源用到的各项数据字典：每项以名称列表与编码列表给出。
 */
public interface AddHouseIView extends BaseView {
    /**
     * Each callback from here on receives one dictionary, reached through dictionary() when its
     * key arrives.
     */
    void successHousingType(List<String> names, List<String> codes);

    void successLightingCondition(List<String> names, List<String> codes);

    void successHallStructure(List<String> names, List<String> codes);

    void successDecorationRequirements(List<String> names, List<String> codes);

    /**
     * Keeps the same spelling as the COMPLIMENTARY_FACILITIE key that routes to it.
     */
    void successComplimentaryFacilitie(List<String> names, List<String> codes);

    void successBuyPaymentMethod(List<String> names, List<String> codes);

    void successRentalPayment(List<String> names, List<String> codes);

    void successTransactionLife(List<String> names, List<String> codes);

    /**
     * Named suucessHousePrivacy; dictionary() calls it for HOUSE_PRIVACY, so an override must use
     * this exact spelling.
     */
    void suucessHousePrivacy(List<String> names, List<String> codes);

    void successLookingHouse(List<String> names, List<String> codes);

    void successPresentSituation(List<String> names, List<String> codes);

    void successSellHouseLabel(List<String> names, List<String> codes);

    void successLeaseHouseLabel(List<String> names, List<String> codes);

    void successHouseOwnership(List<String> names, List<String> codes);

    void successBuildingstructure(List<String> names, List<String> codes);

    void successPublicationType(List<String> names, List<String> codes);

    void successOrientationRequirement(List<String> names, List<String> codes);

    /**
     * Named successPropertRight; the PROPERTY_RIGHT key routes here.
     */
    void successPropertRight(List<String> names, List<String> codes);

    void successIdentity(List<String> names, List<String> codes);

    void successCareer(List<String> names, List<String> codes);

    void successCustomerAge(List<String> names, List<String> codes);

    void successEntrust(List<String> names, List<String> codes);

    void successHouseMatch(List<String> names, List<String> codes);

    void successLeaseType(List<String> names, List<String> codes);

    void successLeaseTerm(List<String> names, List<String> codes);

    void successSex(List<String> names, List<String> codes);

    void successLevel(List<String> names, List<String> codes);

    void successBusinessSuite(List<String> names, List<String> codes);

    void successPropertyRating(List<String> names, List<String> codes);

    void successVillaType(List<String> names, List<String> codes);

    /**
     * successUnit is the last of the 31 callbacks and matches the last case in the switch.
     */
    void successUnit(List<String> names, List<String> codes);

    /**
     * 数据字典 type 类的各项交给同名的回调（如 HOUSING_TYPE 交给 successHousingType）；其它类型由页面自己处理。
     */
    default void dictionary(String type, List<String> names, List<String> codes) {
        // Matching is exact and case-sensitive on the whole key, so a lower-case or padded type
        // reaches no callback, and a null type throws NullPointerException because a switch on a
        // String calls hashCode.
        switch (type) {
            // Each case makes one call and then breaks, so a type never triggers two callbacks.
            case "HOUSING_TYPE":
                successHousingType(names, codes);
                break;
            case "LIGHTING_CONDITION":
                successLightingCondition(names, codes);
                break;
            case "HALL_STRUCTURE":
                successHallStructure(names, codes);
                break;
            case "DECORATION_REQUIREMENTS":
                successDecorationRequirements(names, codes);
                break;
            case "COMPLIMENTARY_FACILITIE":
                successComplimentaryFacilitie(names, codes);
                break;
            case "BUY_PAYMENT_METHOD":
                successBuyPaymentMethod(names, codes);
                break;
            case "RENTAL_PAYMENT":
                successRentalPayment(names, codes);
                break;
            case "TRANSACTION_LIFE":
                successTransactionLife(names, codes);
                break;
            case "HOUSE_PRIVACY":
                // The call uses the declared spelling, suucessHousePrivacy.
                suucessHousePrivacy(names, codes);
                break;
            case "LOOKING_HOUSE":
                successLookingHouse(names, codes);
                break;
            case "PRESENT_SITUATION":
                successPresentSituation(names, codes);
                break;
            case "SELL_HOUSE_LABEL":
                successSellHouseLabel(names, codes);
                break;
            case "LEASE_HOUSE_LABEL":
                successLeaseHouseLabel(names, codes);
                break;
            case "HOUSE_OWNERSHIP":
                successHouseOwnership(names, codes);
                break;
            // This key has no underscore, unlike most; a type of BUILDING_STRUCTURE would match no
            // case.
            case "BUILDINGSTRUCTURE":
                successBuildingstructure(names, codes);
                break;
            case "PUBLICATION_TYPE":
                successPublicationType(names, codes);
                break;
            case "ORIENTATION_REQUIREMENT":
                successOrientationRequirement(names, codes);
                break;
            case "PROPERTY_RIGHT":
                // The key is spelled in full, while the method it calls is successPropertRight.
                successPropertRight(names, codes);
                break;
            case "IDENTITY":
                successIdentity(names, codes);
                break;
            case "CAREER":
                successCareer(names, codes);
                break;
            case "CUSTOMER_AGE":
                successCustomerAge(names, codes);
                break;
            case "ENTRUST":
                successEntrust(names, codes);
                break;
            case "HOUSE_MATCH":
                successHouseMatch(names, codes);
                break;
            case "LEASE_TYPE":
                successLeaseType(names, codes);
                break;
            case "LEASE_TERM":
                successLeaseTerm(names, codes);
                break;
            case "SEX":
                successSex(names, codes);
                break;
            case "LEVEL":
                successLevel(names, codes);
                break;
            case "BUSINESS_SUITE":
                successBusinessSuite(names, codes);
                break;
            case "PROPERTY_RATING":
                successPropertyRating(names, codes);
                break;
            case "VILLA_TYPE":
                successVillaType(names, codes);
                break;
            // UNIT is the last key; with no default branch, any unlisted type, including an empty
            // string, leaves the switch without a call.
            case "UNIT":
                successUnit(names, codes);
                break;
        }
    }
}
