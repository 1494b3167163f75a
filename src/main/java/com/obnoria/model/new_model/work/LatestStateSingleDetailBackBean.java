/*
 * Holds one message detail, reusing the message item type nested in LatestStateDetailBackBean, so
 * a single-item result shares its fields with list results.
 */
package com.obnoria.model.new_model.work;

public class LatestStateSingleDetailBackBean {

    private LatestStateDetailBackBean.MessageListBean messageDetail;

    public LatestStateDetailBackBean.MessageListBean getMessageDetail() {
        return messageDetail;
    }

    public void setMessageDetail(LatestStateDetailBackBean.MessageListBean messageDetail) {
        this.messageDetail = messageDetail;
    }
}
