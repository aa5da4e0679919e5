/*
 * Uploads a list of local images to Qiniu cloud storage and reports their public URLs as one
 * comma-separated string. uploadImage stores the paths and listener, then getToken fetches an
 * upload token off the main thread. On success it starts one background upload per image, each
 * under a random key. Every upload ends in complete, which counts finished uploads and drops
 * failed keys. Once the count matches the number of paths, complete builds the URL string from the
 * remaining keys and hands it to the listener.
 */
package com.ralrovel.impl;

import android.graphics.Bitmap;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.MainApp;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.util.ImageCompressUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadImageModel extends BaseModel implements UpCompletionHandler {

    // 图片上传监听
    private UploadImageListener listener;
    // 需要上传的图片本地路径
    private ArrayList<String> imagePaths;
    // 已经上传七牛云成功的图片个数
    private int uploadCount = 0;
    // 图片路径
    private String pathKey;
    // 七牛云图片上传路径相关
    private List<String> keyRecordList = new ArrayList<>();

    public void uploadImage(ArrayList<String> imagePaths, UploadImageListener listener) {
        this.imagePaths = imagePaths;
        this.listener = listener;
        getToken(imagePaths);
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // Failures are counted too, so the listener fires once every upload has ended, not only
        // the successful ones.
        uploadCount += 1;
        if (info == null || !info.isOK()) {
            // Removing a failed key keeps that image out of the URL string, so the result lists
            // successful uploads only.
            keyRecordList.remove(key);
        }
        System.out.println(pathKey + "pathKey");
        if (uploadCount == imagePaths.size()) {
            // 拼接上传后的图片地址
            for (String keys : keyRecordList) {
                // Example: with image host setting H and remaining keys a and b, pathKey becomes
                // "Ha,Hb," before the trailing comma is cut.
                pathKey += MainApp.getSetting(MainApp.appContext, "qiniuImageUrl") + keys + ",";
            }
            // If every upload failed the string stays empty and is passed on unchanged, because
            // substring(0, -1) would throw on it.
            listener.uploadImageSuccess(pathKey.isEmpty() ? pathKey : pathKey.substring(0, pathKey.length() - 1));
        }
    }

    /**
     * 图像数据转byte[]
     */
    private byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; any size reduction comes from the
        // pixel compression done before this call.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    // 获取七牛云token
    private void getToken(ArrayList<String> imagePaths) {
        // Drops keys left from an earlier batch before new ones are recorded.
        keyRecordList.clear();
        ApiClient.create(LoginApi.class).getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<String>>(this) {

                    @Override
                    public void onNext(MessageTo<String> messageTo) {
                        // Uploads start only when the token call succeeds. With an empty path list
                        // nothing is uploaded and the listener is never called. A refused token
                        // counts as every upload failing, so the listener gets no keys.
                        if (messageTo.getSuccess() == 0) {
                            // The upload host is read from the qiniuUpHost setting and pinned as a
                            // fixed zone.
                            UploadManager uploadManager = new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{MainApp.getSetting(MainApp.appContext, "qiniuUpHost")})).build());
                            // The counter and result string are reset per batch, only after the
                            // token arrives.
                            uploadCount = 0;
                            pathKey = "";
                            for (String imagePath : imagePaths) {
                                // A random UUID gives each image its own storage key, which is
                                // also recorded for building the URLs.
                                String key = UUID.randomUUID().toString();
                                keyRecordList.add(key);
                                // Each image is compressed and uploaded on its own thread, with
                                // the token from the response and this object as the completion
                                // handler.
                                new Thread(() ->
                                        uploadManager.put(Bitmap2Bytes(ImageCompressUtil.compressPixel(imagePath)), key, messageTo.getData(), UploadImageModel.this, null)).start();
                            }
                        } else {
                            listener.uploadImageSuccess("");
                        }
                    }
                });
    }
}
