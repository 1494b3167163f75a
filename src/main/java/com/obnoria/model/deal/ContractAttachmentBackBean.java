package com.obnoria.model.deal;

import java.util.List;

/**
 * A deal's contract attachments (合同附件): the pictures stored for it.
 */
public class ContractAttachmentBackBean {
    private List<CertificatesBackBean.ResourceBean> images;

    public List<CertificatesBackBean.ResourceBean> getImages() {
        return images;
    }

    public void setImages(List<CertificatesBackBean.ResourceBean> images) {
        this.images = images;
    }
}
