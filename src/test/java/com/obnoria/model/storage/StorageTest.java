/*
 * Checks that the signed-in account and its company, once written through the DAOs, come back
 * through App's accessors field for field. It also checks that emptying the user table before
 * inserting leaves only the new account. The records are parsed from JSON with fastjson and
 * inserted into the user and company DAOs, then read back through App.getApp(). For the test to
 * pass, App's getters must see the same rows the DAOs wrote.
 */
package com.obnoria.model.storage;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.obnoria.Doname;
import com.obnoria.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.obnoria.StandInRunner;

@RunWith(StandInRunner.class)
public class StorageTest {

    /**
     * The login keeps the account and the company record the server sent; every screen reads them
     * back through App, and the next login replaces the account.
     */
    @Test
    public void keepsTheSignedInAccountAndCompany() {
        // The keys use the server's snake_case names, and every value is a string, including the
        // flags is_admin, is_max and is_network_menu, so each getter below must return exactly the
        // parsed text.
        UserBean user = JSON.parseObject("{\"uuid\":\"u-1\",\"phone_no\":\"13800000001\",\"real_name\":\"张三\","
                + "\"is_admin\":\"1\",\"is_max\":\"0\",\"common_id\":\"c-9\",\"header_img_url\":\"http://h/1.png\","
                + "\"sex\":\"2\",\"is_network_menu\":\"YES\"}", UserBean.class);
        DBMangeUser.get().getUserBeanDao().insert(user);
        // The company is inserted the same way, and App.getDoname() reads it back at index 0
        // below.
        DBMangeDoname.get().getDonameDao().insert(JSON.parseObject("{\"uuid\":\"d-1\",\"name\":\"深圳\","
                + "\"url\":\"http://127.0.0.1:9\",\"b_id\":\"b-7\",\"c_id\":\"440300\"}", Doname.class));

        // get(0) reads the first stored user, which is this one because only one row has been
        // inserted.
        UserBean stored = App.getApp().getUserbase().get(0);
        assertEquals("u-1", stored.getUuid());
        assertEquals("13800000001", stored.getPhone_no());
        assertEquals("张三", stored.getReal_name());
        assertEquals("1", stored.getIs_admin());
        assertEquals("0", stored.getIs_max());
        assertEquals("c-9", stored.getCommon_id());
        assertEquals("http://h/1.png", stored.getHeader_img_url());
        assertEquals("2", stored.getSex());
        assertEquals("YES", stored.getIs_network_menu());
        Doname company = App.getApp().getDoname().get(0);
        assertEquals("http://127.0.0.1:9", company.getUrl());
        assertEquals("b-7", company.getB_id());
        assertEquals("440300", company.getC_id());
        assertEquals("深圳", company.getName());

        UserBean next = new UserBean();
        next.setPhone_no("13800000002");
        // deleteAll before insert is what makes this a replacement: without it the table would
        // hold two rows and the size check would see 2 instead of 1.
        DBMangeUser.get().getUserBeanDao().deleteAll();
        DBMangeUser.get().getUserBeanDao().insert(next);
        assertEquals(1, App.getApp().getUserbase().size());
        assertEquals("13800000002", App.getApp().getUserbase().get(0).getPhone_no());
        // The new bean set only its phone, so its uuid comes back null, which shows that nothing
        // of the first account carries over.
        assertEquals(null, App.getApp().getUserbase().get(0).getUuid());
    }
}
