package com.obnoria.model.message.im;

/**
 * 群成员信息
 */
public class GetMemberInfoBackBean {
}
