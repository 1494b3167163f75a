package com.obnoria.model.house.detail;

import com.obnoria.model.CommonReq;

/**
 * 查询房源的委托协议（合作分享协议书）的请求
 */
public class AgreementBean extends CommonReq {
}
