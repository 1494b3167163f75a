package com.obnoria.model.message.contacts_list;

import com.obnoria.model.CommonReq;

/**
 * 通讯录请求
 */
public class ContactsListBean extends CommonReq {
}
