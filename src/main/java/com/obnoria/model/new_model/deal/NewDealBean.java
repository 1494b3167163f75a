/*
 * Gathers the inputs of one deal as a flat set of mutable properties layered on CommonReq. These
 * cover ids for the clinch, house, shop, company, user and process, plus property details, seller
 * and buyer identity fields, and trade amounts, taxes and fees paired with who pays each. Apart
 * from submit and the list of delete ids, every value is a String, so no parsing, arithmetic or
 * range check happens in this class. Fields are scattered among the accessors, and each setter
 * simply stores its argument, null included.
 */
package com.obnoria.model.new_model.deal;

import com.obnoria.model.CommonReq;

import java.io.Serializable;
import java.util.List;

/**
 * Extends CommonReq, so whatever members that class defines travel with each deal alongside the
 * fields below.
 */
public class NewDealBean extends CommonReq implements Serializable {
    /**
     * 关联类型
     */
    private String relationCustomType;
    /**
     * 关联身份证号
     */
    private String relationCustomCardNo;
    /**
     * 关联地主ID或云商ID
     */
    private String relationCustomId;

    /**
     * Returns the relation type as free text. Nothing ties it to relationCustomId or
     * relationCustomCardNo, so the three can be set independently and may disagree.
     */
    public String getRelationCustomType() {
        return relationCustomType;
    }

    public void setRelationCustomType(String relationCustomType) {
        this.relationCustomType = relationCustomType;
    }

    public String getRelationCustomCardNo() {
        return relationCustomCardNo;
    }

    public void setRelationCustomCardNo(String relationCustomCardNo) {
        this.relationCustomCardNo = relationCustomCardNo;
    }

    /**
     * Taxes and fees come in pairs of an amount and a payer. Each half is set separately, so an
     * amount can be present while its payer is null, or the reverse.
     */
    private String personalTaxAmount;
    private String personalTaxPayer;
    /**
     * vat and vatAmount are separate strings, and nothing here computes one from the other or from
     * tradePrice.
     */
    private String vat;
    private String vatAmount;
    private String vatPayer;
    private String agencyMortgageFee;
    private String agencyMortgageFeePayer;
    /**
     * This is a primitive boolean, so it reads false until setSubmit(true) is called and, unlike
     * the String fields, it is never null.
     */
    private boolean submit;

    /**
     * Kept apart from personalTax; both hold whatever text was set, and neither is computed from
     * the other.
     */
    public String getPersonalTaxAmount() {
        return personalTaxAmount;
    }

    public void setPersonalTaxAmount(String personalTaxAmount) {
        this.personalTaxAmount = personalTaxAmount;
    }

    public String getPersonalTaxPayer() {
        return personalTaxPayer;
    }

    public void setPersonalTaxPayer(String personalTaxPayer) {
        this.personalTaxPayer = personalTaxPayer;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(String vatAmount) {
        this.vatAmount = vatAmount;
    }

    public String getVatPayer() {
        return vatPayer;
    }

    public void setVatPayer(String vatPayer) {
        this.vatPayer = vatPayer;
    }

    public String getAgencyMortgageFee() {
        return agencyMortgageFee;
    }

    public void setAgencyMortgageFee(String agencyMortgageFee) {
        this.agencyMortgageFee = agencyMortgageFee;
    }

    public String getAgencyMortgageFeePayer() {
        return agencyMortgageFeePayer;
    }

    public void setAgencyMortgageFeePayer(String agencyMortgageFeePayer) {
        this.agencyMortgageFeePayer = agencyMortgageFeePayer;
    }

    /**
     * The getter uses the is prefix, which is the JavaBeans form for a primitive boolean property.
     */
    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    /**
     * Returns agencyTransferFee, whose field is declared further down; Java lets members refer to
     * fields declared later in the class body.
     */
    public String getAgencyTransferFee() {
        return agencyTransferFee;
    }

    public void setAgencyTransferFee(String agencyTransferFee) {
        this.agencyTransferFee = agencyTransferFee;
    }

    public String getAgencyTransferFeePayer() {
        return agencyTransferFeePayer;
    }

    public void setAgencyTransferFeePayer(String agencyTransferFeePayer) {
        this.agencyTransferFeePayer = agencyTransferFeePayer;
    }

    private String agencyTransferFee;
    private String agencyTransferFeePayer;
    /**
     * A further id alongside houseId and depositId; the class does not check or relate any of
     * them.
     */
    private String clinchId;

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }

    /**
     * Shares its name with the field in VoidHouseRehairBean, but each class declares its own field
     * with no link between them.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    private String currentUser;
    /**
     * shopId and companyId are independent strings; nothing checks that the shop belongs to the
     * company.
     */
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    private String companyId;
    /**
     * 房源id
     */
    private String houseId;
    /**
     * 所属机构
     */
    private String orgAgent;
    /**
     * 楼盘名称
     */
    private String buildingName;
    /**
     * 楼栋单元号
     */
    private String location;
    /**
     * 房间号
     */
    private String address;
    /**
     * 面积
     */
    private String area;
    /**
     * 产权证书
     */
    private String ownership;
    /**
     * 发证时间
     */
    private String certificatesDateStr;
    /**
     * 是否按揭
     */
    private String isBorrow;
    /**
     * 贷款金额
     */
    private String borrowAmount;
    /**
     * 房源权利人（姓名）
     */
    private String ownerName;
    /**
     * Stored as plain strings, with no format check on the number or on the picture value.
     */
    private String contactNumber;
    private String headPicture;

    /**
     * 卖方证件号码
     */
    private String sellerCardNo;
    /**
     * 卖方身份
     */
    private String sellerType;
    /**
     * 卖方权利人1,2
     */
    private String sellerOwner;

    /**
     * 卖方
     */
    private String customId;//客户Id

    /**
     * customId, customName, customPhone and customCardNo are set one by one, so a partly filled
     * party record is possible.
     */
    private String customName;//客户姓名
    /**
     * 卖方手机号
     */
    private String customPhone;
    /**
     * Separate from sellerCardNo; the bean neither compares the two nor keeps them in step.
     */
    private String customCardNo;

    /**
     * 买方证件类型
     */
    private String buyerType;

    /**
     * Sits above its field's declaration; field order in the class does not affect behaviour.
     */
    public String getBuyerOwner() {
        return buyerOwner;
    }

    public void setBuyerOwner(String buyerOwner) {
        this.buyerOwner = buyerOwner;
    }

    /**
     * 买方权利人1,2
     */
    private String buyerOwner;
    /**
     * 订单来源
     */
    private String contractResource;

    /**
     * 前续费Id
     */
    private String depositId;

    //交易要素
    /**
     * 成交价
     */
    private String tradePrice;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 首付
     */
    private String firstPay;
    /**
     * 评估费
     */
    private String evaluationFee;
    /**
     * Pairs with evaluationFee, although its field is declared further down, next to
     * buyerCommissionPayer.
     */
    public String getEvaluationPayer() {
        return evaluationPayer;
    }

    public void setEvaluationPayer(String evaluationPayer) {
        this.evaluationPayer = evaluationPayer;
    }

    /**
     * 个税
     */
    private String personalTax;
    /**
     * 契税金额
     */
    private String deedTax;
    /**
     * Payer for deedTax. Like the other payer fields, it is free text with no fixed set of values
     * enforced here.
     */
    private String deedTaxPayer;
    /**
     * 土地转让费
     */
    private String landTransferFee;
    /**
     * Pairs with landTransferFee; the two are set and read independently.
     */
    private String landTransferFeePayer;
    /**
     * 流程处理人
     */
    private String processId;
    /**
     * 担保方式
     */
    private String warrants;
    /**
     * 卖方佣金扣点
     */
    private String sellerCommission;
    /**
     * 买方佣金扣点
     */
    private String buyerCommission;
    /**
     * Commission values and their payers are strings too. A commission such as "2.5" must be
     * parsed by the caller before it is applied to tradePrice.
     */
    private String buyerCommissionPayer;
    private String evaluationPayer;



    public String getSellerCommissionPayer() {
        return sellerCommissionPayer;
    }

    public void setSellerCommissionPayer(String sellerCommissionPayer) {
        this.sellerCommissionPayer = sellerCommissionPayer;
    }

    public String getBuyerCommissionPayer() {
        return buyerCommissionPayer;
    }

    public void setBuyerCommissionPayer(String buyerCommissionPayer) {
        this.buyerCommissionPayer = buyerCommissionPayer;
    }

    /**
     * Declared after its accessors, which sit above with buyerCommissionPayer's.
     */
    private String sellerCommissionPayer;
    /**
     * Dates travel as text, like certificatesDateStr. No format is imposed, so any parsing and
     * format rules live with the caller.
     */
    private String contractDateStr;
    private String appointedTimeStr;
    /**
     * Null until set. The setter keeps the caller's list reference, so later edits to that list
     * change what this bean returns.
     */
    private List<String> contractResourceDeleteIds;

    /**
     * May return null, so callers that iterate the ids must check first.
     */
    public List<String> getContractResourceDeleteIds() {
        return contractResourceDeleteIds;
    }

    public void setContractResourceDeleteIds(List<String> contractResourceDeleteIds) {
        this.contractResourceDeleteIds = contractResourceDeleteIds;
    }

    public String getContractDateStr() {
        return contractDateStr;
    }

    public void setContractDateStr(String contractDateStr) {
        this.contractDateStr = contractDateStr;
    }

    public String getAppointedTimeStr() {
        return appointedTimeStr;
    }

    public void setAppointedTimeStr(String appointedTimeStr) {
        this.appointedTimeStr = appointedTimeStr;
    }

    /**
     * Several names in the property block from houseId to headPicture also appear in
     * QueryHouseInfoChangeDealBackBean.DataBean, but certificatesDateStr and area differ from its
     * certificatesDate and buildingArea, so moving values between the two needs explicit mapping.
     */
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getOrgAgent() {
        return orgAgent;
    }

    public void setOrgAgent(String orgAgent) {
        this.orgAgent = orgAgent;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getCertificatesDateStr() {
        return certificatesDateStr;
    }

    public void setCertificatesDateStr(String certificatesDateStr) {
        this.certificatesDateStr = certificatesDateStr;
    }

    /**
     * isBorrow is a String, so its getter is getIsBorrow and not isBorrow. Any yes/no meaning
     * depends on the text the caller stores.
     */
    public String getIsBorrow() {
        return isBorrow;
    }

    public void setIsBorrow(String isBorrow) {
        this.isBorrow = isBorrow;
    }

    /**
     * Not tied to isBorrow here; a borrowAmount can be set whatever isBorrow holds.
     */
    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getSellerCardNo() {
        return sellerCardNo;
    }

    public void setSellerCardNo(String sellerCardNo) {
        this.sellerCardNo = sellerCardNo;
    }

    public String getSellerType() {
        return sellerType;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public String getSellerOwner() {
        return sellerOwner;
    }

    public void setSellerOwner(String sellerOwner) {
        this.sellerOwner = sellerOwner;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getCustomCardNo() {
        return customCardNo;
    }

    public void setCustomCardNo(String customCardNo) {
        this.customCardNo = customCardNo;
    }

    public String getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    /**
     * Reads relationCustomId, whose field is declared at the top with the other relation fields.
     */
    public String getRelationCustomId() {
        return relationCustomId;
    }

    public void setRelationCustomId(String relationCustomId) {
        this.relationCustomId = relationCustomId;
    }

    public String getContractResource() {
        return contractResource;
    }

    public void setContractResource(String contractResource) {
        this.contractResource = contractResource;
    }

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    /**
     * Kept as text, so totals are never computed or checked here. For example, tradePrice "100"
     * and firstPay "30" stay two unrelated strings, and no remainder of "70" is derived.
     */
    public String getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    /**
     * Free text; no fixed set of payment types is enforced, and firstPay is kept whatever payType
     * holds.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public String getEvaluationFee() {
        return evaluationFee;
    }

    public void setEvaluationFee(String evaluationFee) {
        this.evaluationFee = evaluationFee;
    }

    /**
     * Stored separately from personalTaxAmount and personalTaxPayer; no rule links the three.
     */
    public String getPersonalTax() {
        return personalTax;
    }

    public void setPersonalTax(String personalTax) {
        this.personalTax = personalTax;
    }

    public String getDeedTax() {
        return deedTax;
    }

    public void setDeedTax(String deedTax) {
        this.deedTax = deedTax;
    }

    public String getDeedTaxPayer() {
        return deedTaxPayer;
    }

    public void setDeedTaxPayer(String deedTaxPayer) {
        this.deedTaxPayer = deedTaxPayer;
    }

    public String getLandTransferFee() {
        return landTransferFee;
    }

    public void setLandTransferFee(String landTransferFee) {
        this.landTransferFee = landTransferFee;
    }

    public String getLandTransferFeePayer() {
        return landTransferFeePayer;
    }

    public void setLandTransferFeePayer(String landTransferFeePayer) {
        this.landTransferFeePayer = landTransferFeePayer;
    }

    /**
     * Plain string id; nothing here checks that it names an existing process.
     */
    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Free text with no allowed values enforced.
     */
    public String getWarrants() {
        return warrants;
    }

    public void setWarrants(String warrants) {
        this.warrants = warrants;
    }

    /**
     * Pairs with sellerCommissionPayer; both are set and read independently of tradePrice.
     */
    public String getSellerCommission() {
        return sellerCommission;
    }

    public void setSellerCommission(String sellerCommission) {
        this.sellerCommission = sellerCommission;
    }

    public String getBuyerCommission() {
        return buyerCommission;
    }

    public void setBuyerCommission(String buyerCommission) {
        this.buyerCommission = buyerCommission;
    }
}
