package com.obnoria.model.message.contacts_list;

/**
 * 通讯录联系人
 */
public class ContactBean {
}
