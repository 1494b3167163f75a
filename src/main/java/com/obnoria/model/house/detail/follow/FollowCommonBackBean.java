package com.obnoria.model.house.detail.follow;

/**
 * 跟进记录项
 */
public class FollowCommonBackBean {
}
