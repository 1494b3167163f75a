/*
 * Both classes here are empty and hold no fields.
 */
package com.obnoria.model.common.query;

/**
 * 客户查询
 */
public class QueryCusBackBean {

    public static class CustomlistBean {
    }
}
