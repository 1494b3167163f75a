package com.obnoria.model.message.im;

/**
 * 搜索群成员
 */
public class SearchMembersBackBean {
}
