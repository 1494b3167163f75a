package com.obnoria.model.chat;

/**
 * 聊天详情
 */
public class ChatDetailBackBean {
}
