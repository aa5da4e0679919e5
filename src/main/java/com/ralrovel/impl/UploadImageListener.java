/*
 * Callback that receives the outcome of an image upload batch as one string.
 */
package com.ralrovel.impl;

// 上传图片回调监听
public interface UploadImageListener {
    void uploadImageSuccess(String pathKeys);
}
