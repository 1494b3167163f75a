/*
 * Holds the data of one house listing as a serializable bean: every field is private and is read
 * and written only through its own getter and setter, which copy the value in or out with no
 * checks, conversion or side effects. Most values, including prices, counts, times and status
 * flags, are kept as text, five are boolean, two are int and one is a list of strings. Five fields
 * start with preset sample values, while all other references start as null, booleans as false and
 * ints as 0. No accessor touches a second field, so setting one value never changes another, even
 * where two fields look alike.
 */
package com.obnoria.model.common;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization writes every instance field, because none is transient, so a
 * serialized copy carries each value that has been set, including the sample defaults.
 */
public class HouseItemBean implements Serializable{

    /**
     * These five initializers give a new bean sample district, layout, area and sale-type text, so
     * a bean whose setters were never called returns that text rather than null, and a null or
     * empty check on these fields cannot detect a missing value.
     */
    private  String buildingName = "雁塔区-西湾小区";//房源标题及小区名称
    private  String countyCode = "雁塔区";//区域名称
    private  String houseType = "2室2厅1卫";//房屋户型
    /**
     * Kept as display text with the unit attached, so Double.parseDouble on the default "88.88㎡"
     * throws NumberFormatException, and the unit must be stripped before any arithmetic.
     */
    private  String buildingArea = "88.88㎡";//建筑面积
    /**
     * Stored as a code string, so a comparison with 100801 or 100803 must use String.equals, and a
     * new bean reads as the sale code until setPublishType runs.
     */
    private  String publishType = "100801";//发布类型    100801售   100803租

    /**
     * One of several identifier fields, along with houseNo, houseId, id, businessId and auditId,
     * that are kept apart; none is derived from another, so each must be set by whoever has that
     * value.
     */
    private String tradeNo; //房屋编号


    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this bean; it returns null until setTj runs.
     */
    public List<String> getTj() {
        return tj;
    }

    /**
     * Keeps the caller's list reference; serializing the bean succeeds only if the List
     * implementation passed in is itself serializable, otherwise writing it throws
     * NotSerializableException.
     */
    public void setTj(List<String> tj) {
        this.tj = tj;
    }

    private List<String> tj;

    public void setFlags(String flags) {
        this.flags = flags;
    }

    private String flags;//房源标识

    public String getFlags()
    {
        return flags;
    }


    /**
     * Under the boolean getter convention, bean introspection sees a property named ischeck; it
     * reads false until set.
     */
    public boolean isIscheck()
    {
        return ischeck;
    }

    public void setIscheck(boolean ischeck)
    {
        this.ischeck = ischeck;
    }

    private boolean ischeck;

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    private String headPicture;  //图片

    private String longitude;  //经度

    private String latitude;   //纬度

    /**
     * Distinct from houseType despite the similar name: this field holds the source flag described
     * beside it, while houseType holds the layout text, and no method copies one into the other.
     */
    private String hosueType;  // 1房源  2钥匙 ，需根据此字段看房源来源

    /**
     * Rent is kept in its own text field, apart from totalPrice and unitPrice, and nothing here
     * picks between them by publishType, so a reader must choose the field that matches the
     * listing type.
     */
    private String rentPrice;

    /**
     * Separate from deleteReason and deleteRemark further down; setting one of them leaves the
     * other two unchanged.
     */
    private String deleteRemind; //删除原因

    /**
     * Free text with no format parsed or checked; createTime, updateTime, publishTime and
     * publishTimeStr are likewise independent strings.
     */
    private String dateTime;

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

    public String getHosueType() {
        return hosueType;
    }

    public void setHosueType(String hosueType) {
        this.hosueType = hosueType;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getDeleteRemind() {
        return deleteRemind;
    }

    public void setDeleteRemind(String deleteRemind) {
        this.deleteRemind = deleteRemind;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }


    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    private String businessId;

    private String lookRoom; //待网带看

    /**
     * Counts are stored as text, so arithmetic on them needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit input; the same holds for matchCount, browseNum,
     * lookNum and collectNum.
     */
    private String lookHouseCount;  //带看次数

    private String matchCount;  //客源匹配次数

    /**
     * As a primitive it cannot be null, so a bean whose setter was never called reads as not sold;
     * the status string is a separate field and is not updated from this one.
     */
    private boolean deal;  // false 在售  true  已售

    /**
     * Separate from the isStick string; the two are not kept in step.
     */
    private boolean top;

    private boolean flagShop;

    /**
     * Stored as plain text; no method here compares it with the current time.
     */
    private String createTime; //最新时间作为警告

    private String communityType;

    private String presentSituation;


    /**
     * Independent of showvideo: setting this flag does not fill showvideo, and the reverse is also
     * true.
     */
    private boolean hasVideo;

    public String getLookRoom() {
        return lookRoom;
    }

    public void setLookRoom(String lookRoom) {
        this.lookRoom = lookRoom;
    }

    public String getLookHouseCount() {
        return lookHouseCount;
    }

    public void setLookHouseCount(String lookHouseCount) {
        this.lookHouseCount = lookHouseCount;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(String matchCount) {
        this.matchCount = matchCount;
    }

    public boolean isDeal() {
        return deal;
    }

    public void setDeal(boolean deal) {
        this.deal = deal;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isFlagShop() {
        return flagShop;
    }

    public void setFlagShop(boolean flagShop) {
        this.flagShop = flagShop;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommunityType() {
        return communityType;
    }

    public void setCommunityType(String communityType) {
        this.communityType = communityType;
    }

    public String getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(String presentSituation) {
        this.presentSituation = presentSituation;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /**
     * Bean introspection derives the property name stringegrity from these accessors, while the
     * field itself is Stringegrity, so a tool that maps by field and one that maps by accessor use
     * keys that differ in case.
     */
    public String getStringegrity() {
        return Stringegrity;
    }

    /**
     * The assignment needs no this. because the parameter differs from the field only in the case
     * of its first letter, and Java names are case-sensitive; the value stays apart from
     * integrity.
     */
    public void setStringegrity(String stringegrity) {
        Stringegrity = stringegrity;
    }

    private String Stringegrity;

    public void setShowvideo(String showvideo) {
        this.showvideo = showvideo;
    }

    private String shareHouseId;

    private String showvideo;

    public String getOwnerCardNo()
    {
        return ownerCardNo;
    }

    public void setOwnerCardNo(String ownerCardNo)
    {
        this.ownerCardNo = ownerCardNo;
    }

    private String ownerCardNo;

    public String getShowvideo() {
        return showvideo;
    }

    /**
     * Accessors with underscores yield property names written the same way, such as async_url,
     * main_id and o_day, so external keys have to use those exact spellings.
     */
    public String getAsync_url() {
        return async_url;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setAsync_url(String async_url) {
        this.async_url = async_url;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    /**
     * Kept apart from countyCode: this field starts null, while countyCode starts with sample
     * text.
     */
    private String  citycode;

    private String  async_url;

    private String main_id ;/** 微聊id **/

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    private String subname;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Held as text, not a number, so ordering by it compares characters and "10" sorts before "9".
     */
    private String index;

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    //审核id
    private String auditId;
    /**
     * Separate from status, effectiveStatus and presentSituation; none of these fields is derived
     * from the others.
     */
    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    //房源状态 租赁使用
    private String houseStatus;

    /**
     * Separate from ownerPhone and spareNumber; no fallback returns spareNumber when this field is
     * empty.
     */
    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getSpareNumber() {
        return spareNumber;
    }

    public void setSpareNumber(String spareNumber) {
        this.spareNumber = spareNumber;
    }

    //联系电话
    private  String contactNumber;
    //备用电话
    private  String spareNumber;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    //性别
    private   String sex;


    /**
     * Stored exactly as given; neither the certificate number nor certificatesDate is
     * format-checked.
     */
    public String getOwnership()
    {
        return ownership;
    }

    public void setOwnership(String ownership)
    {
        this.ownership = ownership;
    }

    //房屋产权证号
    private   String ownership;

    public String getCertificatesDate()
    {
        return certificatesDate;
    }

    public void setCertificatesDate(String certificatesDate)
    {
        this.certificatesDate = certificatesDate;
    }

    //证件日期
    private   String certificatesDate;

    //具体地址
    public String getLocation() {
        return location;
    }

    /**
     * location and address are two independent strings; setting one does not fill the other.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    //绑定的虚拟号
    public String getSysPkNum()
    {
        return sysPkNum;
    }

    public void setSysPkNum(String sysPkNum)
    {
        this.sysPkNum = sysPkNum;
    }

    private   String location;
    private   String address;
    private   String sysPkNum;

    /**
     * Not computed from publishTime, so a caller that changes publishTime must also set this text
     * if both are shown.
     */
    public String getPublishTimeStr()
    {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr)
    {
        this.publishTimeStr = publishTimeStr;
    }

    private String publishTimeStr;

    /**
     * A text flag rather than a boolean, so null (never set) stays distinct from any value a
     * caller stores.
     */
    public String getIsInClaimPool()
    {
        return isInClaimPool;
    }

    public void setIsInClaimPool(String isInClaimPool)
    {
        this.isInClaimPool = isInClaimPool;
    }

    private String isInClaimPool;


    /**
     * Setting this flag does not clear or change any other field, such as deleteReason or
     * deleteDay.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    //是否可用
    private   String isDelete;


    /**
     * freezeStatus, freezeId and isFreeze further down are three unlinked fields; setting freezeId
     * does not mark the bean frozen.
     */
    public String getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public String getFreezeId() {
        return freezeId;
    }

    public void setFreezeId(String freezeId) {
        this.freezeId = freezeId;
    }

    //冻结状态
    private  String freezeStatus;
    //冻结id
    private  String freezeId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    //房屋id
    private  String houseId;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * Returns only the title field, which starts null; it does not fall back to buildingName,
     * whose initializer gives it sample text.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
    private String title;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    /**
     * Price text is returned exactly as set, and unitPrice is not recalculated when totalPrice or
     * buildingArea changes.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Separate from decorate further down; the two are never synced.
     */
    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    //总价
    private   String totalPrice;
    //单价
    private String unitPrice;
    //装修程度
    private String decoration;
    //楼层
    private String floor;
    //总楼层
    private String totalFloor;
    //朝向
    private String toward;
    //房龄
    private String buildingYears;
    //标签 学区房 地铁沿线
    private String lable;
    //浏览次数
    private String browseNum;
    //看房次数
    private String lookNum;
    //收藏次数
    private String collectNum;
    //完整度
    private String integrity;

    /**
     * floor and totalFloor are independent text, so nothing here keeps floor at or below
     * totalFloor.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    /**
     * lable and label near the end of the class are two separate fields, so a value set through
     * setLabel is not visible through getLable.
     */
    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getLookNum() {
        return lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    /**
     * Separate from Stringegrity; each accessor pair reaches only its own field.
     */
    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    /**
     * publishDay is not derived from publishTime; both are plain text supplied by the caller.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishDay() {
        return publishDay;
    }

    public void setPublishDay(String publishDay) {
        this.publishDay = publishDay;
    }

    //发布时间
    private   String publishTime;
    //发布天数
    private   String publishDay;

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    /**
     * Holds one combined text; it is not built from ownerName or shopName.
     */
    public String getNameAndShop() {
        return nameAndShop;
    }

    public void setNameAndShop(String nameAndShop) {
        this.nameAndShop = nameAndShop;
    }

    //业主  门店
    private  String nameAndShop;
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    //人脸
    private  String image;

    public String getAscription() {
        return ascription;
    }

    public void setAscription(String ascription) {
        this.ascription = ascription;
    }
    //归属
    private  String ascription;

    /**
     * A text value independent of the boolean deal; setting one leaves the other as it was.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    //成交 在售 待售没有状态 0全勤   1不要全勤
    private String status;

    public String getDeleteDay() {
        return deleteDay;
    }

    public void setDeleteDay(String deleteDay) {
        this.deleteDay = deleteDay;
    }

    //回收天数
    private  String deleteDay;

    /**
     * Stored as a string, so a check must use equals, and null means never set, which matches
     * neither value.
     */
    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    //1-新房源，0-老房源
    private  String isNew;

    public String getDeleteReason() {
        return deleteReason;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public String getDeleteRemark() {
        return deleteRemark;
    }

    public void setDeleteRemark(String deleteRemark) {
        this.deleteRemark = deleteRemark;
    }
    //删除原因及说明

    private  String deleteReason;
    private  String deleteRemark;


    /**
     * The o_day, o_status, o_endtime and down_status accessors sit among isStick's, but each one
     * touches only its own field.
     */
    public String getIsStick() {
        return isStick;
    }
    public String getO_day(){
        return o_day;
    }

    public void setO_day(String o_day) {
        this.o_day = o_day;
    }
    public String getO_status(){
        return o_status;
    }


    public String getO_endtime(){
        return o_endtime;
    }
    public void setO_endtime(String o_endtime){
        this.o_endtime=o_endtime;
    }

    public void setO_status(String o_status) {
        this.o_status = o_status;
    }

    public String getDown_status(){
        return down_status;
    }
    public void setDown_status(String down_status){
        this.down_status=down_status;
    }

    public void setIsStick(String isStick) {
        this.isStick = isStick;
    }
    //是否置顶 1:置顶 0取消置顶
    private  String isStick;
    private  String o_status;
    private  String o_day;
    private  String o_endtime;
    private  String down_status;

    /**
     * agent and agentName are separate strings; neither is filled from the other.
     */
    public String getAgentName() {
        return agentName;
    }
    public String getAgent() {
        return agent;
    }
    public void setAgent(String agent) {
        this.agent=agent;
    }

    /**
     * Reads the field declared next to showvideo near the top of the class.
     */
    public String getShareHouseId(){
        return shareHouseId;
    }
    public void setShareHouseId(String shareHouseId){
        this.shareHouseId=shareHouseId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
    //人员信息 人员姓名
    private  String agentName;
    private  String agent;

    //装修情况
    public String getDecorate() {
        return decorate;
    }

    /**
     * Independent of decoration, which is a separate text field with its own accessors.
     */
    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Its own field; setting hosueType does not change it.
     */
    public String getIsKey() {
        return isKey;
    }

    public void setIsKey(String isKey) {
        this.isKey = isKey;
    }

    public String getIsOnly() {
        return isOnly;
    }

    public void setIsOnly(String isOnly) {
        this.isOnly = isOnly;
    }

    public String getTransactionLife() {
        return transactionLife;
    }

    public void setTransactionLife(String transactionLife) {
        this.transactionLife = transactionLife;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    //2有证 1 无证
    private String decorate;
    //等级
    private String level;
    //是否有钥匙
    private String isKey;
    //是否唯一
    private String isOnly;
    //交易年限
    private String transactionLife;
    //付款方式
    private String payType;
    //门店名称
    private String shopName;
    //门店id
    private String shopId;


    /**
     * ownerName, ownerPhone and ownerId are separate strings that are set independently.
     */
    public String getOwnerName() {
        return ownerName;
    }
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
    //业主信息

    private String ownerName;
    private String ownerPhone;

    //业主电话

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * levelName is not looked up from level; each must be set on its own.
     */
    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    //等级名称
    private String levelName;


    /**
     * Independent of freezeStatus and freezeId above.
     */
    public String getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(String isFreeze) {
        this.isFreeze = isFreeze;
    }
    //1 冻结 0 未冻结
    private String isFreeze;

    /**
     * Not tied to collectNum; changing this flag does not adjust the count.
     */
    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    private String isCollect;

    private String source;

    private String ownerId;

    private String managementRemark;

    private String id;

    private String roomModelDesc;

    /**
     * Unlike the text prices, this is a primitive int, so an unset bean reads 0, a stored 0 cannot
     * be told apart from a missing value, and amounts above Integer.MAX_VALUE cannot be held.
     */
    private int floorPrice;

    /**
     * Same int behavior as floorPrice, reading 0 when unset; nothing here computes it from
     * totalPrice.
     */
    private int firstPay;

    private String moveHouseDate;

    private String sellingPoint;

    private String updateTime;

    private String label;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getManagementRemark() {
        return managementRemark;
    }

    public void setManagementRemark(String managementRemark) {
        this.managementRemark = managementRemark;
    }

    /**
     * Returns only id, which is not filled from houseId, tradeNo or houseNo.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomModelDesc() {
        return roomModelDesc;
    }

    public void setRoomModelDesc(String roomModelDesc) {
        this.roomModelDesc = roomModelDesc;
    }

    public int getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(int floorPrice) {
        this.floorPrice = floorPrice;
    }

    public int getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(int firstPay) {
        this.firstPay = firstPay;
    }

    public String getMoveHouseDate() {
        return moveHouseDate;
    }

    public void setMoveHouseDate(String moveHouseDate) {
        this.moveHouseDate = moveHouseDate;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Separate from transactionLife and managementRemark; each remark is kept exactly as given.
     */
    public String getTransactionRemark() {
        return transactionRemark;
    }

    public void setTransactionRemark(String transactionRemark) {
        this.transactionRemark = transactionRemark;
    }
    //交易备注
    private String transactionRemark;




    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public String getEntrustTime() {
        return entrustTime;
    }

    public void setEntrustTime(String entrustTime) {
        this.entrustTime = entrustTime;
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }
    //委托要求
    private  String entrust;
    //委托时间
    private  String entrustTime;
    //交通状况
    private  String transportation;

    public String getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(String effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }
    //房屋状况
    private  String effectiveStatus;

    public String getLandlordDesc() {
        return landlordDesc;
    }

    public void setLandlordDesc(String landlordDesc) {
        this.landlordDesc = landlordDesc;
    }

    public String getBonusFacilities() {
        return bonusFacilities;
    }

    public void setBonusFacilities(String bonusFacilities) {
        this.bonusFacilities = bonusFacilities;
    }
    //房东描述
    private  String landlordDesc;
    //赠送设施
    private  String bonusFacilities;
    /**
     * creater and updatePeople are plain strings set by the caller; no method stamps them, or
     * createTime and updateTime, when values change.
     */
    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }
    //创建人
    private String creater;

    public String getUpdatePeople() {
        return updatePeople;
    }

    public void setUpdatePeople(String updatePeople) {
        this.updatePeople = updatePeople;
    }
    //更新人
    private String updatePeople;

    /**
     * Separate from tradeNo, which is also described as a house number; neither is copied into the
     * other.
     */
    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }
    //房屋编号
    private  String houseNo;

    /**
     * A single string kept apart from headPicture and image; how several pictures are packed into
     * it is not defined here.
     */
    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
    //房屋图片
    private String pictures;

}
