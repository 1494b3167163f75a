/*
 * Returns a deal's certificate pictures in three lists: the customer's, the owner's and the
 * others. Each list holds ResourceBean entries. ContractAttachmentBackBean reuses the same
 * ResourceBean type for its images, so changing it affects both responses.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * A deal's certificate pictures (证件资料): the customer's, the owner's and the others.
 */
public class CertificatesBackBean {
    /**
     * Each list is independent and null until set. An empty list and a missing one differ for
     * callers.
     */
    private List<ResourceBean> customResource;
    private List<ResourceBean> ownerResource;
    private List<ResourceBean> otherResource;

    public List<ResourceBean> getCustomResource() {
        return customResource;
    }

    public void setCustomResource(List<ResourceBean> customResource) {
        this.customResource = customResource;
    }

    public List<ResourceBean> getOwnerResource() {
        return ownerResource;
    }

    public void setOwnerResource(List<ResourceBean> ownerResource) {
        this.ownerResource = ownerResource;
    }

    public List<ResourceBean> getOtherResource() {
        return otherResource;
    }

    public void setOtherResource(List<ResourceBean> otherResource) {
        this.otherResource = otherResource;
    }

    /**
     * One stored picture: its id (sent back to delete it) and its address.
     */
    public static class ResourceBean {
        /**
         * The id is kept as text. Deleting a picture depends on this value staying unchanged from
         * the response.
         */
        private String id;
        private String resourcePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }
    }
}
