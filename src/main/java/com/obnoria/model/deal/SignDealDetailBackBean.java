/*
 * Holds the data of one signed deal as plain mutable properties: an outer bean wraps a single
 * ClinchDetailBean, which carries the deal's flat fields plus nested beans for the house and for
 * two customer records. No method computes, converts or validates anything. Each getter returns
 * its field as stored and each setter overwrites it, so a new instance has null in every String or
 * object field and false in every boolean. Prices, taxes, areas, dates and counts are all kept as
 * String, so any parsing or arithmetic happens in the caller.
 */
package com.obnoria.model.deal;

/**
 * The only state is the clinchDetail reference, and nothing creates it, so it stays null until
 * setClinchDetail is called. Code that chains getClinchDetail().getX() must be sure it was set
 * first, or it will throw a NullPointerException.
 */
public class SignDealDetailBackBean {

	private ClinchDetailBean clinchDetail;

	/**
	 * Returns the held object itself, so changes made through the returned bean show up in this
	 * wrapper too.
	 */
	public ClinchDetailBean getClinchDetail() {
		return clinchDetail;
	}

	public void setClinchDetail(ClinchDetailBean clinchDetail) {
		this.clinchDetail = clinchDetail;
	}

	/**
	 * Static nested, so it can be created without an outer SignDealDetailBackBean. Some getters
	 * and setters come before the fields they use, which Java allows because member order in a
	 * class body doesn't matter.
	 */
	public static class ClinchDetailBean {
		private String address;

		/**
		 * Boolean properties use the is-prefix getter, so under JavaBeans naming this exposes a
		 * property called hasTaxCharge. The same holds for hasCharge and shareHouse below. When
		 * never set, these read as false rather than null.
		 */
		public boolean isHasTaxCharge() {
			return hasTaxCharge;
		}

		public void setHasTaxCharge(boolean hasTaxCharge) {
			this.hasTaxCharge = hasTaxCharge;
		}

		private boolean hasTaxCharge;

		/**
		 * warrantsName, warrantStatus and the warrants field further down are three independent
		 * Strings. Setting one leaves the others untouched, and no method keeps them in step.
		 */
		public String getWarrantsName() {
			return warrantsName;
		}

		public void setWarrantsName(String warrantsName) {
			this.warrantsName = warrantsName;
		}

		private String warrantsName;

		public String getWarrantStatus() {
			return warrantStatus;
		}

		public void setWarrantStatus(String warrantStatus) {
			this.warrantStatus = warrantStatus;
		}

		private String warrantStatus;
		private String ownership;//所有权情况
		private String appointedTime;//具体约定时间
		private String area;//面积
		private String buildingName;//楼盘名称
		private String businessTax;//业务税
		private String cardNo;//证件号
		private String certificatesDate;//证件到期
		private String clinchId;//签约ID
		private String contactNumber;// 联系方式
		/**
		 * Held as free text with no format enforced. Sorting or comparing dates needs the caller
		 * to parse them in a format it agrees on with whoever sets them.
		 */
		private String contractDate;
		private String contractNo;//合同编号
		/**
		 * customId and relationCustomId are plain ids. They are stored apart from the customJson
		 * and relationCustomJson beans, and nothing checks that the id inside each bean matches.
		 */
		private String customId;
		private String customResource;
		private String depositId;//收取定金ID
		private String houseId;
		/**
		 * A String rather than a boolean, so its getter is getIsBorrow and it can be null. Callers
		 * have to compare its text instead of testing it as a flag.
		 */
		private String isBorrow;
		private String location;//座落
		private String otherResource;
		/**
		 * ownerCommission, shareCommission and customCommission are Strings like the tax and fee
		 * fields. No method here sums them, checks them against tradePrice, or confirms that they
		 * parse as numbers.
		 */
		private String ownerCommission;
		private String ownerResource;
		private String payType;//付款方式
		private String personalTax;// 个人所得税
		private String processId;
		private String protocolNo;
		private String relationCustomId;
		/**
		 * Typed as RelationCustomJsonBean. That class has the same fields as CustomJsonBean but is
		 * a separate type, so a value can't be assigned across without copying it field by field.
		 */
		private RelationCustomJsonBean relationCustomJson;
		private String remark;// 备注
		private String serviceFee;//服务费
		private String sex;//性别
		private String shareCommission;
		private String spareNumber;
		private String taxPayType;//费用承担方
		private String tradePrice;//成交价
		private boolean hasCharge;//是否收取定金
		/**
		 * Kept as a raw String, unlike customJson and houseJson, which are typed beans. Any
		 * structure inside it is left for the caller to interpret.
		 */
		private String depositJson;
		private String warrants;// 规费
		private String ownerName;//委托人姓名
		private String customCommission;
		/**
		 * A primitive boolean, so it can never be null and defaults to false until setShareHouse
		 * is called.
		 */
		private boolean shareHouse;
		private String createId;
		private String firstPay;//首付款
		private String createName;
		private String auditStatus;

		/**
		 * The nested customer bean is stored by reference. A caller that mutates the object it
		 * passed in also changes what this bean reports.
		 */
		private CustomJsonBean customJson;
		private String newProcess;
		/**
		 * The nested house snapshot, stored by reference like customJson. It stays null unless
		 * setHouseJson is called, so reading through it needs a null check.
		 */
		private HouseJsonBean houseJson;

		public String getCreateName() {
			return createName;
		}

		public void setCreateName(String createName) {
			this.createName = createName;
		}

		/**
		 * The getter for the hasCharge flag. It reads false both when charging was explicitly
		 * turned off and when the setter was never called; the two cases can't be told apart.
		 */
		public boolean isHasCharge() {
			return hasCharge;
		}

		public void setHasCharge(boolean hasCharge) {
			this.hasCharge = hasCharge;
		}

		public String getNewProcess() {
			return newProcess;
		}

		public void setNewProcess(String newProcess) {
			this.newProcess = newProcess;
		}

		public String getOwnerResource() {
			return ownerResource;
		}

		public void setOwnerResource(String ownerResource) {
			this.ownerResource = ownerResource;
		}

		/**
		 * Returns the stored text unchanged, including null or an empty string.
		 */
		public String getContractDate() {
			return contractDate;
		}

		public void setContractDate(String contractDate) {
			this.contractDate = contractDate;
		}

		public String getHouseId() {
			return houseId;
		}

		public void setHouseId(String houseId) {
			this.houseId = houseId;
		}

		public String getShareCommission() {
			return shareCommission;
		}

		public void setShareCommission(String shareCommission) {
			this.shareCommission = shareCommission;
		}

		public String getContractNo() {
			return contractNo;
		}

		public void setContractNo(String contractNo) {
			this.contractNo = contractNo;
		}

		/**
		 * Follows the String getter naming because the field is not boolean, so the accessor pair
		 * is getIsBorrow/setIsBorrow, not isBorrow/setBorrow.
		 */
		public String getIsBorrow() {
			return isBorrow;
		}

		public void setIsBorrow(String isBorrow) {
			this.isBorrow = isBorrow;
		}

		public String getOwnerCommission() {
			return ownerCommission;
		}

		public void setOwnerCommission(String ownerCommission) {
			this.ownerCommission = ownerCommission;
		}

		public String getCustomResource() {
			return customResource;
		}

		public void setCustomResource(String customResource) {
			this.customResource = customResource;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public String getRelationCustomId() {
			return relationCustomId;
		}

		public void setRelationCustomId(String relationCustomId) {
			this.relationCustomId = relationCustomId;
		}

		public String getBusinessTax() {
			return businessTax;
		}

		public void setBusinessTax(String businessTax) {
			this.businessTax = businessTax;
		}

		public String getCustomId() {
			return customId;
		}

		public void setCustomId(String customId) {
			this.customId = customId;
		}

		public CustomJsonBean getCustomJson() {
			return customJson;
		}

		public void setCustomJson(CustomJsonBean customJson) {
			this.customJson = customJson;
		}

		public String getCardNo() {
			return cardNo;
		}

		public void setCardNo(String cardNo) {
			this.cardNo = cardNo;
		}

		public String getOtherResource() {
			return otherResource;
		}

		public void setOtherResource(String otherResource) {
			this.otherResource = otherResource;
		}

		public String getPayType() {
			return payType;
		}

		public void setPayType(String payType) {
			this.payType = payType;
		}

		public String getWarrants() {
			return warrants;
		}

		public void setWarrants(String warrants) {
			this.warrants = warrants;
		}

		public String getOwnerName() {
			return ownerName;
		}

		public void setOwnerName(String ownerName) {
			this.ownerName = ownerName;
		}

		public String getProcessId() {
			return processId;
		}

		public void setProcessId(String processId) {
			this.processId = processId;
		}

		public String getContactNumber() {
			return contactNumber;
		}

		public void setContactNumber(String contactNumber) {
			this.contactNumber = contactNumber;
		}

		public String getProtocolNo() {
			return protocolNo;
		}

		public void setProtocolNo(String protocolNo) {
			this.protocolNo = protocolNo;
		}

		public String getTaxPayType() {
			return taxPayType;
		}

		public void setTaxPayType(String taxPayType) {
			this.taxPayType = taxPayType;
		}

		/**
		 * area is a String. Any unit or decimal format is whatever the setter was given.
		 */
		public String getArea() {
			return area;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public String getServiceFee() {
			return serviceFee;
		}

		public void setServiceFee(String serviceFee) {
			this.serviceFee = serviceFee;
		}

		public String getFirstPay() {
			return firstPay;
		}

		public void setFirstPay(String firstPay) {
			this.firstPay = firstPay;
		}

		/**
		 * The reader of appointedTime. Its only writer is setAppoStringedTime below, so code that
		 * assigns this field must call that name.
		 */
		public String getAppointedTime() {
			return appointedTime;
		}

		/**
		 * Writes appointedTime. No setter named setAppointedTime exists in this class.
		 */
		public void setAppoStringedTime(String appointedTime) {
			this.appointedTime = appointedTime;
		}

		public String getDepositId() {
			return depositId;
		}

		public void setDepositId(String depositId) {
			this.depositId = depositId;
		}

		public RelationCustomJsonBean getRelationCustomJson() {
			return relationCustomJson;
		}

		public void setRelationCustomJson(RelationCustomJsonBean relationCustomJson) {
			this.relationCustomJson = relationCustomJson;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getSpareNumber() {
			return spareNumber;
		}

		public void setSpareNumber(String spareNumber) {
			this.spareNumber = spareNumber;
		}

		/**
		 * Exposes the shareHouse flag as a JavaBeans is-getter, so property-based mappers see the
		 * property name shareHouse.
		 */
		public boolean isShareHouse() {
			return shareHouse;
		}

		public void setShareHouse(boolean shareHouse) {
			this.shareHouse = shareHouse;
		}

		/**
		 * Returns the raw deposit text as stored; this class does no parsing.
		 */
		public String getDepositJson() {
			return depositJson;
		}

		public void setDepositJson(String depositJson) {
			this.depositJson = depositJson;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public String getCustomCommission() {
			return customCommission;
		}

		public void setCustomCommission(String customCommission) {
			this.customCommission = customCommission;
		}

		public String getCertificatesDate() {
			return certificatesDate;
		}

		public void setCertificatesDate(String certificatesDate) {
			this.certificatesDate = certificatesDate;
		}

		public String getClinchId() {
			return clinchId;
		}

		public void setClinchId(String clinchId) {
			this.clinchId = clinchId;
		}

		public HouseJsonBean getHouseJson() {
			return houseJson;
		}

		public void setHouseJson(HouseJsonBean houseJson) {
			this.houseJson = houseJson;
		}

		public String getBuildingName() {
			return buildingName;
		}

		public void setBuildingName(String buildingName) {
			this.buildingName = buildingName;
		}

		public String getPersonalTax() {
			return personalTax;
		}

		public void setPersonalTax(String personalTax) {
			this.personalTax = personalTax;
		}

		public String getOwnership() {
			return ownership;
		}

		public void setOwnership(String ownership) {
			this.ownership = ownership;
		}

		public String getCreateId() {
			return createId;
		}

		public void setCreateId(String createId) {
			this.createId = createId;
		}

		public String getAuditStatus() {
			return auditStatus;
		}

		public void setAuditStatus(String auditStatus) {
			this.auditStatus = auditStatus;
		}

		public String getLocation() {
			return location;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		/**
		 * tradePrice comes back as entered. A caller needing a number must parse it and handle
		 * null or non-numeric text itself.
		 */
		public String getTradePrice() {
			return tradePrice;
		}

		public void setTradePrice(String tradePrice) {
			this.tradePrice = tradePrice;
		}

		/**
		 * House attributes nested inside the deal. Its houseId and buildingName are separate from
		 * the same-named fields on ClinchDetailBean, and nothing keeps the two copies equal.
		 */
		public static class HouseJsonBean {
			private String buildingArea;
			private String buildingName;
			private String buildingYears;
			private String countyCode;
			private String decoration;
			private String floor;
			private String houseId;
			private String houseType;
			private String image;
			private String title;
			private String totalFloor;
			private String totalPrice;

			/**
			 * unitPrice, totalPrice and buildingArea are stored independently. No method derives
			 * one from the others, so they can disagree if set inconsistently.
			 */
			public String getUnitPrice() {
				return unitPrice;
			}

			public void setUnitPrice(String unitPrice) {
				this.unitPrice = unitPrice;
			}

			private String unitPrice;

			/**
			 * The field's declaration follows unitPrice. Its accessors are getToward and setToward
			 * further down.
			 */
			private String toward;

			public String getImage() {
				return image;
			}

			public void setImage(String image) {
				this.image = image;
			}

			public String getHouseId() {
				return houseId;
			}

			public void setHouseId(String houseId) {
				this.houseId = houseId;
			}

			public String getTotalPrice() {
				return totalPrice;
			}

			public void setTotalPrice(String totalPrice) {
				this.totalPrice = totalPrice;
			}

			public String getBuildingArea() {
				return buildingArea;
			}

			public void setBuildingArea(String buildingArea) {
				this.buildingArea = buildingArea;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getHouseType() {
				return houseType;
			}

			public void setHouseType(String houseType) {
				this.houseType = houseType;
			}

			public String getBuildingName() {
				return buildingName;
			}

			public void setBuildingName(String buildingName) {
				this.buildingName = buildingName;
			}

			public String getCountyCode() {
				return countyCode;
			}

			public void setCountyCode(String countyCode) {
				this.countyCode = countyCode;
			}

			public String getToward() {
				return toward;
			}

			public void setToward(String toward) {
				this.toward = toward;
			}

			public String getTotalFloor() {
				return totalFloor;
			}

			public void setTotalFloor(String totalFloor) {
				this.totalFloor = totalFloor;
			}

			/**
			 * floor and totalFloor are separate Strings, and nothing checks that floor is not
			 * above totalFloor.
			 */
			public String getFloor() {
				return floor;
			}

			public void setFloor(String floor) {
				this.floor = floor;
			}

			public String getDecoration() {
				return decoration;
			}

			public void setDecoration(String decoration) {
				this.decoration = decoration;
			}

			public String getBuildingYears() {
				return buildingYears;
			}

			public void setBuildingYears(String buildingYears) {
				this.buildingYears = buildingYears;
			}
		}

		/**
		 * Customer profile for the related party. Its field layout and accessors mirror
		 * CustomJsonBean, but the two classes have no common supertype.
		 */
		public static class RelationCustomJsonBean {
			/**
			 * Backs the intentionHouse property. It is read and written only through
			 * getIntentionHouse and setIntentionHouse, so the field name itself is never seen by
			 * bean-style callers.
			 */
			private String StringentionHouse;
			private String agent;
			private String businessId;
			private String buyingPower;
			private String communityType;
			private String createTime;
			private String customName;
			private String customPhone;
			private String customType;
			private String headPicture;
			private String houseTypes;
			private String id;
			private String level;
			private String lookCount;
			/**
			 * Each min/max pair for area, floor and price is two unrelated Strings. Nothing checks
			 * that min is not greater than max, or that either one is set.
			 */
			private String maxArea;
			private String maxFloor;
			private String maxPrice;
			private String minArea;
			private String minFloor;
			private String minPrice;
			private String nameAndShop;
			private String reason;
			private String sex;
			private String term;
			private String updateTime;
			private String wechatNo;

			public String getReason() {
				return reason;
			}

			public void setReason(String reason) {
				this.reason = reason;
			}

			public String getAgent() {
				return agent;
			}

			public void setAgent(String agent) {
				this.agent = agent;
			}

			public String getNameAndShop() {
				return nameAndShop;
			}

			public void setNameAndShop(String nameAndShop) {
				this.nameAndShop = nameAndShop;
			}

			public String getBusinessId() {
				return businessId;
			}

			public void setBusinessId(String businessId) {
				this.businessId = businessId;
			}

			/**
			 * Returns the StringentionHouse field, so the property this accessor exposes is named
			 * intentionHouse.
			 */
			public String getIntentionHouse() {
				return StringentionHouse;
			}

			public void setIntentionHouse(String intentionHouse) {
				this.StringentionHouse = intentionHouse;
			}

			public String getCustomPhone() {
				return customPhone;
			}

			public void setCustomPhone(String customPhone) {
				this.customPhone = customPhone;
			}

			public String getMinFloor() {
				return minFloor;
			}

			public void setMinFloor(String minFloor) {
				this.minFloor = minFloor;
			}

			public String getCommunityType() {
				return communityType;
			}

			public void setCommunityType(String communityType) {
				this.communityType = communityType;
			}

			public String getBuyingPower() {
				return buyingPower;
			}

			public void setBuyingPower(String buyingPower) {
				this.buyingPower = buyingPower;
			}

			public String getMaxArea() {
				return maxArea;
			}

			public void setMaxArea(String maxArea) {
				this.maxArea = maxArea;
			}

			public String getTerm() {
				return term;
			}

			public void setTerm(String term) {
				this.term = term;
			}

			/**
			 * id here is independent of relationCustomId on ClinchDetailBean; nothing links them.
			 */
			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getMinArea() {
				return minArea;
			}

			public void setMinArea(String minArea) {
				this.minArea = minArea;
			}

			public String getWechatNo() {
				return wechatNo;
			}

			public void setWechatNo(String wechatNo) {
				this.wechatNo = wechatNo;
			}

			public String getLevel() {
				return level;
			}

			public void setLevel(String level) {
				this.level = level;
			}

			public String getSex() {
				return sex;
			}

			public void setSex(String sex) {
				this.sex = sex;
			}

			public String getMaxFloor() {
				return maxFloor;
			}

			public void setMaxFloor(String maxFloor) {
				this.maxFloor = maxFloor;
			}

			public String getCustomName() {
				return customName;
			}

			public void setCustomName(String customName) {
				this.customName = customName;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}

			public String getHeadPicture() {
				return headPicture;
			}

			public void setHeadPicture(String headPicture) {
				this.headPicture = headPicture;
			}

			public String getCustomType() {
				return customType;
			}

			public void setCustomType(String customType) {
				this.customType = customType;
			}

			public String getHouseTypes() {
				return houseTypes;
			}

			public void setHouseTypes(String houseTypes) {
				this.houseTypes = houseTypes;
			}

			public String getCreateTime() {
				return createTime;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public String getMinPrice() {
				return minPrice;
			}

			public void setMinPrice(String minPrice) {
				this.minPrice = minPrice;
			}

			public String getMaxPrice() {
				return maxPrice;
			}

			public void setMaxPrice(String maxPrice) {
				this.maxPrice = maxPrice;
			}

			/**
			 * lookCount is a String, so counting or incrementing it needs the caller to parse the
			 * value and write it back.
			 */
			public String getLookCount() {
				return lookCount;
			}

			public void setLookCount(String lookCount) {
				this.lookCount = lookCount;
			}
		}

		/**
		 * The deal's own customer record. It has the same fields and accessors as
		 * RelationCustomJsonBean, but changing one class does not change the other, so edits
		 * usually need to be repeated in both.
		 */
		public static class CustomJsonBean {
			/**
			 * Backs the intentionHouse property through getIntentionHouse and setIntentionHouse,
			 * the same way it does in RelationCustomJsonBean.
			 */
			private String StringentionHouse;
			private String agent;
			private String businessId;
			private String buyingPower;
			private String communityType;
			private String createTime;
			private String customName;
			private String customPhone;
			private String customType;
			private String headPicture;
			private String houseTypes;
			private String id;
			private String level;
			private String lookCount;
			private String maxArea;
			private String maxFloor;
			private String maxPrice;
			private String minArea;
			private String minFloor;
			private String minPrice;
			private String nameAndShop;
			private String reason;
			private String sex;
			private String term;
			private String updateTime;
			private String wechatNo;

			public String getReason() {
				return reason;
			}

			public void setReason(String reason) {
				this.reason = reason;
			}

			public String getAgent() {
				return agent;
			}

			public void setAgent(String agent) {
				this.agent = agent;
			}

			public String getNameAndShop() {
				return nameAndShop;
			}

			public void setNameAndShop(String nameAndShop) {
				this.nameAndShop = nameAndShop;
			}

			public String getBusinessId() {
				return businessId;
			}

			public void setBusinessId(String businessId) {
				this.businessId = businessId;
			}

			/**
			 * Exposes StringentionHouse under the property name intentionHouse.
			 */
			public String getIntentionHouse() {
				return StringentionHouse;
			}

			public void setIntentionHouse(String intentionHouse) {
				this.StringentionHouse = intentionHouse;
			}

			public String getCustomPhone() {
				return customPhone;
			}

			public void setCustomPhone(String customPhone) {
				this.customPhone = customPhone;
			}

			public String getMinFloor() {
				return minFloor;
			}

			public void setMinFloor(String minFloor) {
				this.minFloor = minFloor;
			}

			public String getCommunityType() {
				return communityType;
			}

			public void setCommunityType(String communityType) {
				this.communityType = communityType;
			}

			public String getBuyingPower() {
				return buyingPower;
			}

			public void setBuyingPower(String buyingPower) {
				this.buyingPower = buyingPower;
			}

			public String getMaxArea() {
				return maxArea;
			}

			public void setMaxArea(String maxArea) {
				this.maxArea = maxArea;
			}

			public String getTerm() {
				return term;
			}

			public void setTerm(String term) {
				this.term = term;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getMinArea() {
				return minArea;
			}

			public void setMinArea(String minArea) {
				this.minArea = minArea;
			}

			public String getWechatNo() {
				return wechatNo;
			}

			public void setWechatNo(String wechatNo) {
				this.wechatNo = wechatNo;
			}

			public String getLevel() {
				return level;
			}

			public void setLevel(String level) {
				this.level = level;
			}

			public String getSex() {
				return sex;
			}

			public void setSex(String sex) {
				this.sex = sex;
			}

			public String getMaxFloor() {
				return maxFloor;
			}

			public void setMaxFloor(String maxFloor) {
				this.maxFloor = maxFloor;
			}

			public String getCustomName() {
				return customName;
			}

			public void setCustomName(String customName) {
				this.customName = customName;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}

			public String getHeadPicture() {
				return headPicture;
			}

			public void setHeadPicture(String headPicture) {
				this.headPicture = headPicture;
			}

			public String getCustomType() {
				return customType;
			}

			public void setCustomType(String customType) {
				this.customType = customType;
			}

			public String getHouseTypes() {
				return houseTypes;
			}

			public void setHouseTypes(String houseTypes) {
				this.houseTypes = houseTypes;
			}

			public String getCreateTime() {
				return createTime;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public String getMinPrice() {
				return minPrice;
			}

			public void setMinPrice(String minPrice) {
				this.minPrice = minPrice;
			}

			public String getMaxPrice() {
				return maxPrice;
			}

			public void setMaxPrice(String maxPrice) {
				this.maxPrice = maxPrice;
			}

			/**
			 * Returns the stored count text unchanged, or null if it was never set.
			 */
			public String getLookCount() {
				return lookCount;
			}

			public void setLookCount(String lookCount) {
				this.lookCount = lookCount;
			}
		}
	}
}
