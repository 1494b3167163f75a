/*
 * Carries a paged list of customer records: the outer bean holds a total count, page values as
 * strings and two separate lists, customData and data, both of DataBean elements. DataBean is a
 * flat record of strings plus one wildcard list, each read and written through plain getters and
 * setters, with no validation, conversion or cross-field checks anywhere. Both classes implement
 * Serializable, so everything reachable from an instance must be serializable for Java
 * serialization to work. Getters hand back the stored references, so a caller that edits a
 * returned list changes the bean itself.
 */
package com.obnoria.model.customer;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java serialization computes one from the class structure, so
 * adding, removing or retyping a field here or in DataBean changes that class's id and makes
 * previously serialized instances of it unreadable.
 */
public class CustomerBackBean implements Serializable{

    /**
     * Primitive int, so it reads 0 when never set rather than null; by this field alone a caller
     * cannot tell an unset total from an empty result.
     */
    private int total;
    /**
     * Held as text even though it counts pages; comparing it with currentPage through compareTo is
     * lexicographic, so "10".compareTo("9") is negative, and Integer.parseInt on a null value
     * throws NumberFormatException, so parse only after a null check.
     */
    private String pages;
    private String currentPage;
    /**
     * customData and data (declared below) are two independent lists of the same element type;
     * setting one leaves the other untouched, and either may be null when never set, so readers
     * must check each one separately.
     */
    private List<DataBean> customData;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean.
     */
    public List<DataBean> getCustomData() {
        return customData;
    }

    public void setCustomData(List<DataBean> customData) {
        this.customData = customData;
    }

    /**
     * Declared after customData's accessors; field order in the source has no effect on behaviour,
     * and this list also starts null.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list remain
     * visible through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nested static class, so each element stands alone with no link to an outer bean; it
     * implements Serializable itself because serializing the outer lists needs every element to be
     * serializable. Every field has public accessors, and no method here checks, trims or converts
     * a value.
     */
    public static class DataBean implements Serializable{
        private String auditType; //通过
        private String startTimeString;
        private String minFloor;
        private String shopName;
        private String customPhone;
        private String receiveShopName;
        private String ownAgent;
        /**
         * Price bounds are independent strings with no check that minPrice is at most maxPrice;
         * ordered as strings they compare lexicographically, so "1000" sorts before "900" unless
         * both are parsed as numbers first.
         */
        private String maxPrice;
        private String minPrice;

        private String createId;
        private String houseTypes;
        private String talkCount;
        private String companyId;
        private String currentUser; //为当前客户
        private String lookType;
        private String age;
        private String agentName;
        private String createDay;
        private String module;
        /**
         * Starts as the empty string, so getLevel returns "" rather than null until set;
         * setLevel(null) still stores null, so callers cannot rely on a non-null value.
         */
        private String level = "";
        private String customAuditId;   //为客户对应的ID

        public String getCustomAuditId() {
            return customAuditId;
        }

        public void setCustomAuditId(String customAuditId) {
            this.customAuditId = customAuditId;
        }

        /**
         * createTimeStr and createTime are stored independently; neither setter fills the other,
         * so a record can carry one, both or neither.
         */
        private String createTimeStr;

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        /**
         * minArea is declared a few lines below; like the floor and price bounds, minArea and
         * maxArea are unchecked strings with no rule that the minimum stays below the maximum.
         */
        public String getMinArea() {
            return minArea;
        }

        public void setMinArea(String minArea) {
            this.minArea = minArea;
        }

        private String minArea;

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        private String decoration; //装修程度
        public String getFilterMonth() {
            return filterMonth;
        }

        public void setFilterMonth(String filterMonth) {
            this.filterMonth = filterMonth;
        }

        private String filterMonth;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Also initialised to "", like level; these are the only two fields that start non-null,
         * so a fresh DataBean gives "" from getId and getLevel and null from every other getter.
         */
        private String id  ="";

        private String receiveName;

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getManageType() {
            return manageType;
        }

        public void setManageType(String manageType) {
            this.manageType = manageType;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        /**
         * Codes are strings, so match them with equals, for example "2".equals(getManageType()),
         * which yields false rather than throwing when the field is null.
         */
        private String manageType; //处理方式 1 : 未处理 2为接待不合适 3：无需求
        private String payMethod;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getTradingName() {
            return tradingName;
        }

        public void setTradingName(String tradingName) {
            this.tradingName = tradingName;
        }

        private String clientType; //客户类型

        private String tradingName;


        public String getDemandType() {
            return demandType;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        /**
         * Kept separate from clientType and customType even though all three describe a type; each
         * has its own accessors and setting one never updates the others.
         */
        private String demandType; //客户类型
        public String getObjective() {
            return objective;
        }

        public void setObjective(String objective) {
            this.objective = objective;
        }

        private  String objective;//买房目的

        public String getNearest() {
            return nearest;
        }

        public void setNearest(String nearest) {
            this.nearest = nearest;
        }

        private String nearest; //查看最近客户跟进时间

        public String getFollowDay() {
            return followDay;
        }

        public void setFollowDay(String followDay) {
            this.followDay = followDay;
        }

        private String followDay;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * With codes stored as text, "01" and "1" are different values to equals, so the exact
         * string form matters when matching one of these view types.
         */
        private String type; //查看类型 1今日任务 2 新增客户 3 逾期未联系  4 无意向客户 5 有意向客户

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        private String source; // 1 来源 1：网络，2积累，3转介绍

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        private String pageSize;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        private String groupId; //组Id（用于普通经理查看组员）

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        /**
         * Separate from id, customAuditId and commonId; each is set and read on its own, and
         * nothing in this class keeps them consistent.
         */
        private String customId;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * status and auditStatus are separate fields; this class never derives one from the other,
         * so whichever the caller fills is the only one that holds a value.
         */
        private String status; //(审核状态，1未审核，2已通过，3未通过)

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        private String commonId; //公盘Id

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String createTime; //创建时间

        public String getSparePhone() {
            return sparePhone;
        }

        public void setSparePhone(String sparePhone) {
            this.sparePhone = sparePhone;
        }

        private String sparePhone;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        private String updateTime;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        private String address;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        private String cardNo;

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        private String occupation;

        public String getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }

        private String wechatNo;

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        private String term; //年龄 30岁40岁 5_ 50岁5-8_60岁8

        public String getBuyingPower() {
            return buyingPower;
        }

        public void setBuyingPower(String buyingPower) {
            this.buyingPower = buyingPower;
        }

        private String buyingPower;

        public String getCommunityType() {
            return communityType;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        private String communityType; //物业类型

        public String getIntentionHouse() {
            return intentionHouse;
        }

        public void setIntentionHouse(String intentionHouse) {
            this.intentionHouse = intentionHouse;
        }

        private String intentionHouse; //意向房源

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        private String businessId;


        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        private String nameAndShop;

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        private String agent;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        private String reason;

        public String getDaikanCount() {
            return daikanCount;
        }

        public void setDaikanCount(String daikanCount) {
            this.daikanCount = daikanCount;
        }

        private String daikanCount;

        public String getQuarters() {
            return quarters;
        }

        public void setQuarters(String quarters) {
            this.quarters = quarters;
        }

        private String quarters; //岗位（1业务员 2资源管理经理 3业务经理...）

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String remark; //备注


        /**
         * The accessors keep the underscore form, getUser_category and getUser_purchase, so
         * anything locating these properties by accessor name must use that exact spelling.
         */
        private  String user_category;//经纪人级别
        private  String user_purchase; //购房资格
        private  String headPicture; //头像

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getHeader_img_url() {
            return header_img_url;
        }

        public void setHeader_img_url(String header_img_url) {
            this.header_img_url = header_img_url;
        }

        /**
         * Kept apart from headPicture; the two image fields are set and read independently.
         */
        private  String header_img_url; //消息头像

        public String getLastmessage() {
            return lastmessage;
        }

        public void setLastmessage(String lastmessage) {
            this.lastmessage = lastmessage;
        }

        private  String lastmessage;


        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Declared public, unlike every other field except count, so code can read or assign
         * nickname directly as well as through getNickname and setNickname; both routes reach the
         * same field.
         */
        public  String nickname; //消息标题

        /**
         * Also public and placed before its accessors; direct writes to count bypass setCount but
         * land in the same field.
         */
        public String count;
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUser_category() {
            return user_category;
        }

        public void setUser_category(String user_category) {
            this.user_category = user_category;
        }

        public String getUser_purchase() {
            return user_purchase;
        }

        public void setUser_purchase(String user_purchase) {
            this.user_purchase = user_purchase;
        }


        private String customType; //客户类型(1b端、2C端)
        private String shopId; //门店ID
        private String employIds; //数据权限用户id字符串
        private String sex; //客户性别（0男 1女） type
        private String auditStatus; //无意向审核状态 3未通过 2通过 1未审核
        private String customName; //客户姓名
        private String updateId; //更新人id
        private String regionCode; //行政区域编码
        /**
         * This currentPage belongs to each record and is unrelated to the outer bean's
         * currentPage; setting one does not change the other.
         */
        private String currentPage; //页码
        private String wechatCode; //微信二维码

        private String maxArea;

        private String employMap;

        private String rangeName;

        private String roleLevel;

        private String isDelete;

        private String maxFloor;

        private String target;

        private String sortColumn;

        /**
         * employeeIds and employIds are two different fields with their own accessors; a value
         * stored in one is not visible through the other.
         */
        private String employeeIds;

        private String planTimeStr;

        private String createAuditDay;

        private String businessType;

        private String isRegister;

        private String lookCount;

        private String search;

        /**
         * Wildcard element type: code receiving this list from getAuditData can read elements only
         * as Object and cannot add to it except null; for Java serialization to succeed, the list
         * and its elements must themselves be serializable.
         */
        private List<?> auditData;

        public String getCustomType() {
            return customType;
        }

        public void setCustomType(String customType) {
            this.customType = customType;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getEmployIds() {
            return employIds;
        }

        public void setEmployIds(String employIds) {
            this.employIds = employIds;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getUpdateId() {
            return updateId;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public String getPlanTimeStr() {
            return planTimeStr;
        }

        public void setPlanTimeStr(String planTimeStr) {
            this.planTimeStr = planTimeStr;
        }

        public String getCreateAuditDay() {
            return createAuditDay;
        }

        public void setCreateAuditDay(String createAuditDay) {
            this.createAuditDay = createAuditDay;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getIsRegister() {
            return isRegister;
        }

        public void setIsRegister(String isRegister) {
            this.isRegister = isRegister;
        }

        public String getLookCount() {
            return lookCount;
        }

        public void setLookCount(String lookCount) {
            this.lookCount = lookCount;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        /**
         * Returns the stored list as is, possibly null, with no copy.
         */
        public List<?> getAuditData() {
            return auditData;
        }

        /**
         * Accepts a list of any element type, so a List<String> or a list of other beans both fit
         * without a cast.
         */
        public void setAuditData(List<?> auditData) {
            this.auditData = auditData;
        }

        public String getSortColumn() {
            return sortColumn;
        }

        public void setSortColumn(String sortColumn) {
            this.sortColumn = sortColumn;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getMaxFloor() {
            return maxFloor;
        }

        public void setMaxFloor(String maxFloor) {
            this.maxFloor = maxFloor;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getEmployeeIds() {
            return employeeIds;
        }

        public void setEmployeeIds(String employeeIds) {
            this.employeeIds = employeeIds;
        }

        public String getRoleLevel() {
            return roleLevel;
        }

        public void setRoleLevel(String roleLevel) {
            this.roleLevel = roleLevel;
        }

        public String getRangeName() {
            return rangeName;
        }

        public void setRangeName(String rangeName) {
            this.rangeName = rangeName;
        }

        public String getEmployMap() {
            return employMap;
        }

        public void setEmployMap(String employMap) {
            this.employMap = employMap;
        }

        public String getMaxArea() {
            return maxArea;
        }

        public void setMaxArea(String maxArea) {
            this.maxArea = maxArea;
        }

        /**
         * visitCount (declared just below) sits beside lookCount, talkCount and daikanCount; they
         * are all separate strings, none summed with or derived from another.
         */
        public String getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(String visitCount) {
            this.visitCount = visitCount;
        }

        //带看次数
        private String visitCount;

        public String getMinFloor() {
            return minFloor;
        }

        public void setMinFloor(String minFloor) {
            this.minFloor = minFloor;
        }

        /**
         * startTimeString and endTimeString (declared at the end of the class) are plain text; no
         * parsing happens here, so their format is whatever the caller supplied.
         */
        public String getStartTimeString() {
            return startTimeString;
        }

        public void setStartTimeString(String startTimeString) {
            this.startTimeString = startTimeString;
        }

        public String getAuditType() {
            return auditType;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * customPhone and sparePhone are separate strings with no format or length check, so any
         * text, including an empty string, is stored as given.
         */
        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getReceiveShopName() {
            return receiveShopName;
        }

        public void setReceiveShopName(String receiveShopName) {
            this.receiveShopName = receiveShopName;
        }

        public String getOwnAgent() {
            return ownAgent;
        }

        public void setOwnAgent(String ownAgent) {
            this.ownAgent = ownAgent;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getHouseTypes() {
            return houseTypes;
        }

        public void setHouseTypes(String houseTypes) {
            this.houseTypes = houseTypes;
        }

        public String getTalkCount() {
            return talkCount;
        }

        public void setTalkCount(String talkCount) {
            this.talkCount = talkCount;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        public String getLookType() {
            return lookType;
        }

        public void setLookType(String lookType) {
            this.lookType = lookType;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * sort and sortColumn are two separate strings; this class applies neither, it only
         * carries them.
         */
        private String sort; //排序

        public String getCreateDay() {
            return createDay;
        }

        public void setCreateDay(String createDay) {
            this.createDay = createDay;
        }

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        /**
         * Last field of the class; it pairs with startTimeString, but nothing here checks that the
         * end follows the start.
         */
        private String endTimeString;

        public String getEndTimeString() {
            return endTimeString;
        }

        public void setEndTimeString(String endTimeString) {
            this.endTimeString = endTimeString;
        }

    }
}
