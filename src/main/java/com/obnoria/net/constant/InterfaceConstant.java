/*
 * Holds relative endpoint paths as string constants, each ending in a .do resource; nothing here
 * builds or sends a request.
 */
package com.obnoria.net.constant;

public class InterfaceConstant {

    public static final String UPLOAD = "yfh-oss/upload.do";

    public static final String BIG_UPLOAD = "upload/accessFileUpload.do";

    /**
     * LOGIN, REGISTER and AGENCY hold the same path, so requests made through any of them reach
     * the same address.
     */
    public static final String LOGIN = "yfh-agency/agency.do";

    /**
     * FORGET_PAS and GET_VCODE share this path as well, but each is its own constant, so editing
     * one leaves the other unchanged.
     */
    public static final String FORGET_PAS = "yfh-messages-center/sendsms.do";

    public static final String RESET_PAS = "yfh-user/user.do";

    public static final String REGISTER = "yfh-agency/agency.do";

    public static final String GET_VCODE = "yfh-messages-center/sendsms.do";

    public static final String TOKEN = "user/user.do";

    public static final String COMMON = "common.do";

    public static final String COMPANY_HOUSE = "yfh-business/business.do";

    public static final String WORK_MESSAGE = "msg/message.do";

    /**
     * Differs from WORK_MESSAGE only in the first path segment, so the two resolve to different
     * resources.
     */
    public static final String WORK_MESSAGE_YFH = "yfh-msg/message.do";

    public static final String TRANSACTION = "transaction/deal.do";

    public static final String BUSINESS = "business/business.do";

    public static final String HOUSE = "house/house.do";

    public static final String OPERATOR = "operator/operator.do";

    public static final String RESOURCE = "resource/resource.do";

    public static final String LEASE_BUSINESS = "yfh-lease-business/leaseBusiness.do";

    public static final String AGENCY = "yfh-agency/agency.do";

    public static final String HOUSE_BUSINESS = "yfh-house-business/houseBusiness.do";

    public static final String SENDSMS = "msg/sendsms.do";
    public static final String VALIDATE = "msg/validate.do";

    public static final String IM = "msg/im.do";

    /**
     * Unlike IM, this path has no folder segment, the same as COMMON, so it resolves directly
     * under whatever base the path is joined to.
     */
    public static final String IM_CONTACTS_LIST = "im.do";

    public static final String NETTY = "netty/netty.do";

    public static final String WXLOGIN = "wx/wxlogin.do";
    public static final String PTQC = "wx/ptqc.do";
    public static final String UPLOAD_SEARCH = "upload/search.do";
    public static final String ACQUISITION = "automatic/acquisition.do";

}
