/*
 * Wraps one list of GroupBackItem in result, which stays null until setResult is called.
 */
package com.obnoria.model.message.contacts_list;

import java.util.List;

public class GroupBackBean {
    private List<GroupBackItem> result;

    public List<GroupBackItem> getResult() {
        return result;
    }

    public void setResult(List<GroupBackItem> result) {
        this.result = result;
    }
}
