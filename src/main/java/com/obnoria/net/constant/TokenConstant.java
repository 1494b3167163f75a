/*
 * Keeps the session token and version as mutable process-wide statics, both empty until set, plus
 * the numeric error codes that TokenInterceptor compares against server replies.
 */
package com.obnoria.net.constant;

public class TokenConstant {

    /**
     * TokenInterceptor.getVcode stores a fetched token here; the field is public, so a direct
     * write skips setTOKEN.
     */
    public static String TOKEN = "";

    public static String VERSION = "";

    public static String getVERSION() {
        return VERSION;
    }

    public static void setVERSION(String VERSION) {
        TokenConstant.VERSION = VERSION;
    }

    public static String getTOKEN() {
        return TOKEN;
    }

    public static void setTOKEN(String TOKEN) {
        TokenConstant.TOKEN = TOKEN;
    }

    //注意Token  空 或者失效错误
    public static int ERRORCODE_10000 = 10000;
    /**
     * 10001 and 10002 belong to the same group as 10000, and TokenInterceptor sends all three back
     * to login.
     */
    public static int ERRORCODE_10001 = 10001;
    public static int ERRORCODE_10002 = 10002;
    //当前账号未在线上登录
    public static int ERRORCODE_10003 = 10003;
    //账号已注销
    public static int ERRORCODE_10004 = 10004;
    //账号已冻结
    public static int ERRORCODE_10005 = 10005;
    //账号已经被顶下线
    public static int ERRORCODE_10006 = 10006;
    //账号已经存在
    public static int ERRORCODE_10007 = 10007;
    //账号不存在
    public static int ERRORCODE_10008 = 10008;

    /**
     * 系统已升级，账号禁止登录
     */
    public static int ERRORCODE_111 = 111;


    /**
     * 上传接口
     */
    public static int ERRORCODE_11111 = 11111;

}
