/*
 * Models an upload result as an outer object holding one FilesBean, whose two string lists are
 * read through getFiles() and stay null until set.
 */
package com.obnoria.model.common.upload;

import java.util.List;

public class UploadBackBean {

    private FilesBean files;

    public FilesBean getFiles() {
        return files;
    }

    public void setFiles(FilesBean files) {
        this.files = files;
    }

    /**
     * Nested static class, so it can be built without an outer instance.
     */
    public static class FilesBean {
        private List<String> uploadImages;

        private List<String> vedio;

        public List<String> getVedio() {
            return vedio;
        }

        public void setVedio(List<String> vedio) {
            this.vedio = vedio;
        }

        public List<String> getUploadImages() {
            return uploadImages;
        }

        public void setUploadImages(List<String> uploadImages) {
            this.uploadImages = uploadImages;
        }
    }
}
