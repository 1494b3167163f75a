/*
 * Groups route path strings for app services such as sharing, push, union, link and verification
 * as static constants; the private constructor stops the class from being instantiated.
 */
package com.obnoria.baselibrary.arouter;

public class ServiceConstant {

    // 分享模块，访问服务路径
    public static final String SERVICE_SHARE = "/share/service";
    // 推送服务
    public static final String SERVICE_PUSH = "/push/service";
    // 联盟服务
    public static final String SERVICE_UNION = "/union/service";
    // 链接服务
    public static final String SERVICE_LINK = "/link/service";
    public static final String SERVICE_JAD = "/jad/service";
    // 认证服务
    public static final String SERVICE_VERIFY = "/verify/service";

    private ServiceConstant() {
    }

}
