package com.obnoria.model.message.im;

/**
 * 群设置信息
 */
public class QueryGroupInfosBackBean {
}
