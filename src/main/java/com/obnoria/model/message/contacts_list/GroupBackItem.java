package com.obnoria.model.message.contacts_list;

/**
 * 群组列表项
 */
public class GroupBackItem {
}
