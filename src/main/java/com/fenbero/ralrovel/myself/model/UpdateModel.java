/*
 * Checks for a newer app build and downloads and installs it. getUpdateInfo reads an update URL
 * from the app settings, parses the JSON reply into UpdateTo and hands it to SettingActivity to
 * show a dialog. That dialog's download step calls downloadApp, which saves park.apk to external
 * storage, updates the dialog's progress views, and opens the installer only if the package's
 * signatures match the installed app's. Both HTTP calls use xUtils callbacks.
 */
package com.fenbero.ralrovel.myself.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenbero.ralrovel.myself.SettingActivity;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.MainApp;
import com.ralrovel.domain.base.UpdateTo;

import java.io.File;
import java.util.Arrays;

public class UpdateModel extends BaseModel {

    public UpdateModel(BaseActivity activity) {
        initContext(activity);
    }

    public void getUpdateInfo() {
        HttpUtils httpUtils = new HttpUtils();
        // The URL is read from the "appUpdateUrl" setting each time the method is called.
        httpUtils.send(HttpRequest.HttpMethod.GET, MainApp.getSetting(appContext, "appUpdateUrl"),
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        UpdateTo updateTo = JSON.parseObject(responseInfo.result, UpdateTo.class);
                        // A reply that parses to null is skipped. A failed request does nothing,
                        // so no dialog appears in either case. The cast needs the activity to be a
                        // SettingActivity.
                        if (updateTo != null)
                            ((SettingActivity) activity).showUpdateDialog(updateTo);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
    }

    public void downloadApp(String url, ProgressBar progressBar, TextView updateProgress,
                            NiftyDialogBuilder dialogBuilder) {
        HttpUtils httpUtils = new HttpUtils();
        // Saves to park.apk at the root of external storage, the same path the success handler
        // reads back.
        httpUtils.download(url, Environment.getExternalStorageDirectory() + "/park.apk", new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                File apkFile = new File(Environment.getExternalStorageDirectory(), "park.apk");
                // A package whose signatures do not match is deleted and nothing else happens, so
                // the dialog stays open with no message.
                if (!hasSameSignature(appContext, apkFile)) {
                    apkFile.delete();
                    return;
                }
                // ACTION_VIEW with the package-archive MIME type hands the file to the system
                // installer, and the current activity then closes.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive");
                appContext.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // The percentage uses integer division, so 333 of 1000 bytes shows "33%". The
                // total > 0 check avoids dividing by zero while the size is still unknown.
                progressBar.setMax((int) total);
                progressBar.setProgress((int) current);
                if (total > 0) {
                    updateProgress.setText("当前进度：" + (current * 100 / total) + "%");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failed download closes the dialog and asks the user to check the network.
                dialogBuilder.dismiss();
                showMessage("下载失败，请检查网络后重试");
            }
        });
    }

    /**
     * Returns true only when both the archive and this app report at least one signature and the
     * two arrays hold equal Signature objects in the same order and in equal number. An unreadable
     * archive, an archive with no signatures, or this package not being found all give false.
     */
    public static boolean hasSameSignature(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0)
            return false;
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
