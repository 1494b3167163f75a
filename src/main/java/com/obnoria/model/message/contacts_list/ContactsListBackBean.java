/*
 * Holds three independent lists of ContactBean named result, customersList and data, each null
 * until its setter is called.
 */
package com.obnoria.model.message.contacts_list;

import java.util.List;

public class ContactsListBackBean {

    /**
     * The setters store the caller's list reference as given, so later changes to that list show
     * through these getters.
     */
    private List<ContactBean> result;
    private List<ContactBean> customersList;

    public List<ContactBean> getResult() {
        return result;
    }

    public void setResult(List<ContactBean> result) {
        this.result = result;
    }

    public List<ContactBean> getCustomersList() {
        return customersList;
    }

    public void setCustomersList(List<ContactBean> customersList) {
        this.customersList = customersList;
    }

    private List<ContactBean> data;

    public List<ContactBean> getData() {
        return data;
    }

    public void setData(List<ContactBean> data) {
        this.data = data;
    }
}
