package com.obnoria.viewimpl.add;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

/**
 * 新增/编辑房源用到的各项数据字典：每项以名称列表与编码列表给出。
 */
public interface AddHouseIView extends BaseView {
    void successHousingType(List<String> names, List<String> codes);

    void successLightingCondition(List<String> names, List<String> codes);

    void successHallStructure(List<String> names, List<String> codes);

    void successDecorationRequirements(List<String> names, List<String> codes);

    void successComplimentaryFacilitie(List<String> names, List<String> codes);

    void successBuyPaymentMethod(List<String> names, List<String> codes);

    void successRentalPayment(List<String> names, List<String> codes);

    void successTransactionLife(List<String> names, List<String> codes);

    void suucessHousePrivacy(List<String> names, List<String> codes);

    void successLookingHouse(List<String> names, List<String> codes);

    void successPresentSituation(List<String> names, List<String> codes);

    void successSellHouseLabel(List<String> names, List<String> codes);

    void successLeaseHouseLabel(List<String> names, List<String> codes);

    void successHouseOwnership(List<String> names, List<String> codes);

    void successBuildingstructure(List<String> names, List<String> codes);

    void successPublicationType(List<String> names, List<String> codes);

    void successOrientationRequirement(List<String> names, List<String> codes);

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

    void successUnit(List<String> names, List<String> codes);
}
