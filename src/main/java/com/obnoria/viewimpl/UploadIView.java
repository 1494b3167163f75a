/*
 * Upload result callback with the returned file address and a message.
 */
package com.obnoria.viewimpl;

import com.obnoria.viewimpl.base.BaseView;

/**
 * 上传成功：res 为服务器返回的文件地址，msg 为提示信息。
 */
public interface UploadIView extends BaseView {
    void successUpload(String res, String msg);
}
