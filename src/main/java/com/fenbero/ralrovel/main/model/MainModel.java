/*
 * Backs the main screen: when built, it fetches the current user's profile and the update
 * manifest, stores a successful profile through userInfoHelp, and hands a parsed manifest to
 * MainActivity's update dialog. downloadApp saves the new package to park.apk in external storage
 * and reports progress into the dialog's bar and text. install opens that same fixed path with the
 * package installer, so it only works on a file downloadApp has written. The constructor calls
 * initContext before the two requests, which read userInfoTo and appContext.
 */
package com.fenbero.ralrovel.main.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.myself.model.UpdateModel;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.MainApp;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.base.UpdateTo;
import com.ralrovel.domain.login.ModifyUserInfoParam;
import com.ralrovel.domain.login.UserInfoParam;
import com.ralrovel.domain.login.UserInfoTo;

import java.io.File;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainModel extends BaseModel {

    public MainModel(BaseActivity baseActivity) {
        super();
        initContext(baseActivity);
        getUserInfo();
        getUpdateInfo();
    }

    /**
     * Sends only the user id, sex and age group. A success code of 0 replaces the saved profile
     * with the returned one, and any other code shows the server's message. Errors go to
     * MyObserver with this model.
     */
    public void modifyUserInfo(String sex,String ageGroup){
        ModifyUserInfoParam modifyUserInfoParam = new ModifyUserInfoParam();
        modifyUserInfoParam.setUserId(userInfoTo.getUserId());
        modifyUserInfoParam.setUserSex(sex);
        modifyUserInfoParam.setAgeGroup(ageGroup);
        // The request runs on a new thread and the result is delivered on the main thread, so
        // saving the profile and showing messages happen on the UI thread.
        ApiClient.create(LoginApi.class).modifyUserInfo(modifyUserInfoParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<UserInfoTo>>(this) {
            @Override
            public void onNext(MessageTo<UserInfoTo> messageTo) {
                if (messageTo.getSuccess() == 0) {
                    userInfoHelp.saveUserInfo(messageTo.getData());
                } else {
                    showMessage(messageTo.getMessage());
                }
            }
        });
    }

    /**
     * Uses a plain Observer with empty callbacks, so a failed request or a null data field leaves
     * the saved profile as it was, with no message.
     */
    public void getUserInfo(){
        UserInfoParam userInfoParam = new UserInfoParam();
        userInfoParam.setUserId(userInfoTo.getUserId());
        userInfoParam.setApartmentId(userInfoTo.getApartmentId());

        ApiClient.create(LoginApi.class).getUserInfo(userInfoParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new Observer<MessageTo<UserInfoTo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MessageTo<UserInfoTo> messageTo) {
                if (messageTo.getSuccess() == 0 && messageTo.getData() != null){
                    userInfoHelp.saveUserInfo(messageTo.getData());
                }
            }
        });
    }

    /**
     * The manifest URL comes from the app setting "updateUrl", and a failed request is ignored.
     * The cast below requires this model to have been created with a MainActivity.
     */
    public void getUpdateInfo() {
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                MainApp.getSetting(appContext, "updateUrl"),
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> result) {
                        // The response body is parsed as JSON into UpdateTo, and a null result
                        // shows no dialog.
                        UpdateTo updateTo = JSON.parseObject(result.result, UpdateTo.class);
                        if (updateTo != null){
                            ((MainActivity) activity).showUpdateDialog(updateTo);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });
    }

    public void downloadApp(String url,final ProgressBar progressBar,final TextView updateProgress,
                            final NiftyDialogBuilder dialogBuilder) {
        HttpUtils http = new HttpUtils();
        http.download(url, Environment.getExternalStorageDirectory() + "/park.apk",
                new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> result) {
                // Dismissed before the signature check, so the dialog closes whether or not the
                // package is installed.
                dialogBuilder.dismiss();
                // As in the settings screen's update, an archive not signed like the installed
                // app is deleted and never installed.
                if (!UpdateModel.hasSameSignature(appContext, result.result)) {
                    result.result.delete();
                    return;
                }
                install(appContext);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                dialogBuilder.dismiss();
                showMessage(msg);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Example: with total 5,000,000 and current 1,250,000, the text becomes
                // 1,250,000*100/5,000,000 = "25%". The product is computed in long, so it does not
                // overflow before the division.
                progressBar.setMax((int) total);
                progressBar.setProgress((int) current);
                // Skips the percentage when the total length is 0 or unknown, which avoids
                // dividing by zero.
                if (total > 0) {
                    updateProgress.setText("当前进度：" + current*100/total + "%");
                }
            }
        });
    }

    /**
     * Static so it can be called with any Context. It rebuilds the same path that downloadApp
     * writes to.
     */
    public static void install(Context context) {
        File file =new File(Environment.getExternalStorageDirectory(),("park.apk"));
        Intent intent =new Intent(Intent.ACTION_VIEW);
        //判断是否是AndroidN以及更高的版本
        if(Build.VERSION.SDK_INT>=24) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.fenbero.ralrovel.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK is required when the context is not an Activity, such as the application
        // context passed by downloadApp.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
