package com.obnoria.model.customer;

/**
 * 查看匹配客户
 */
public class MatchCusBackBean {
}
