package com.obnoria.model.house.match_customer;

/**
 * 房源匹配到的一个客户（匹配客户列表的一行）
 */
public class MatchCusListBean {
}
