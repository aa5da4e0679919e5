/*
 * Drives the settings screen: the eight item clicks are routed to onViewClicked. Depending on the
 * item, it logs an event code and opens the address, feedback, share, agreement or about page,
 * checks for updates, logs out, or offers to call the property service number. showUpdateDialog
 * stores the UpdateTo it receives and, on confirm, asks for storage permission with this activity
 * as listener; accept then starts the download through showDownloadApp. The contact item uses its
 * own anonymous listener for the call permission.
 */
package com.fenbero.ralrovel.myself;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.UpdateLayoutBinding;
import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.myself.model.UpdateModel;
import com.fenbero.ralrovel.push.presenter.OfflinePresenter;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.base.util.AppUtil;
import com.ralrovel.domain.base.UpdateTo;
import com.ralrovel.mall.order.MyAddressActivity;

import rx.Observable;

public class SettingActivity extends BaseActivity implements PermissionListener {
    /**
     * Set in showUpdateDialog and read in accept, so a storage grant is only handled correctly
     * after an update dialog has run.
     */
    private UpdateTo updateTo;
    private UpdateModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView so the item views can be found; it connects them to
        // onViewClicked.
        ButterKnife.bind(this);
        setTitleName("设置");
        model = new UpdateModel(this);
    }

    public void onViewClicked(View view) {
        // Always true, so each check below gets the same flag. When checkUserType returns true,
        // the click stops before its log code is written.
        Boolean isTest = true;
        Intent intent = null;
        switch (view.getId()) {
            case R.id.address_manage:
                if (checkUserType(isTest))
                    return;
                addLog("21-14");
                intent = new Intent(appContext, MyAddressActivity.class);
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.check_update:
                if (checkUserType(isTest))
                    return;
                addLog("21-15");
                model.getUpdateInfo();
                break;
            case R.id.feed_back:
                if (checkUserType(isTest))
                    return;
                addLog("21-16");
                intent = new Intent(appContext, FeedBackActivity.class);
                startActivity(intent);
                goToAnimation(1);
                break;
            // The agreement, share, about and logout items run without the user-type check.
            case R.id.service_agreement:
                addLog("21-17");
                intent = new Intent(appContext, AdWebActivity.class);
                intent.putExtra("Url", MainApp.baseUrl + "nacityhome/api/protocolController/getProtocol");
                intent.putExtra("Title", "服务协议");
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.share:
                addLog("21-18");
                intent = new Intent(appContext, ShareActivity.class);
                startActivity(intent);
                goToAnimation(1);
                break;
            case R.id.about:
                addLog("21-19");
                intent = new Intent(appContext, AdWebActivity.class);
                // The about page URL comes from a stored setting, with the app version appended as
                // a query parameter.
                intent.putExtra("Url", MainApp.getSetting(appContext, "aboutUrl") + "?version=" + AppUtil.getVersion(appContext));
                intent.putExtra("Title", "关于青禾社区");
                startActivity(intent);
                break;
            case R.id.login_out:
                addLog("21-20");
                // Confirming logout calls OfflinePresenter.loginOut with the current user id, then
                // clears the login flag and saved user info before starting the login screen.
                AlertDialog.show(this, "注销登录").setOnClickListener(v -> {
                    addLog("21-35");
                    new OfflinePresenter().loginOut(userInfoTo.getUserId());
                    userInfoHelp.setUserLogin(false);
                    userInfoHelp.saveUserInfo(null);
                    Intent loginIntent = new Intent(appContext, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK starts login in a fresh task and clears the
                    // existing task. The finishes below also close the tracked profile screens,
                    // the main activity and this one.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    goToAnimation(2);
                    Observable.from(ActivityManager.personInfoActivityList).subscribe(baseActivity -> {
                        if (baseActivity != null) {
                            baseActivity.finish();
                        }
                    });
                    if (ActivityManager.mainActivity != null) {
                        ActivityManager.mainActivity.finish();
                    }
                    SettingActivity.this.finish();
                });
                AlertDialog.getCancelClick().setOnClickListener(v -> {
                    addLog("21-36");
                    AlertDialog.dismiss();
                });
                break;
            case R.id.contact_custom:
                // With no stored service phone, a closable notice is shown and no permission is
                // requested.
                if (TextUtils.isEmpty(userInfoTo.getApartmentTel())) {
                    NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
                    dialogBuilder.setContentView(R.layout.dialog_alert_close);
                    dialogBuilder.findViewById(R.id.close).setOnClickListener(v -> dialogBuilder.dismiss());
                    dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> dialogBuilder.dismiss());
                    dialogBuilder.show();
                    return;
                }
                // Uses an anonymous listener rather than this activity's accept, so a
                // call-permission grant never starts an update download.
                getPermission(Manifest.permission.CALL_PHONE, new PermissionListener() {
                    @Override
                    public void accept(String permission) {
                        AlertDialog.show(SettingActivity.this, "物业服务中心电话\n" + userInfoTo.getApartmentTel()).setOnClickListener(v -> {
                            AlertDialog.dismiss();
                            // ACTION_CALL dials directly and needs CALL_PHONE. The permission is
                            // checked again at tap time, and the call is skipped if it is not
                            // held.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + userInfoTo.getApartmentTel());
                            intent.setData(data);
                            // 先Check权限是否已经授权,这里检查是否有拨打电话的权限
                            int checkPermission = ActivityCompat.checkSelfPermission(
                                    SettingActivity.this, Manifest.permission.CALL_PHONE);
                            // 未授权则不拨打
                            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);
                        });
                    }

                    // A refusal does nothing; no message is shown.
                    @Override
                    public void refuse(String permission) {
                    }
                });
                break;
        }
    }

    public void showUpdateDialog(UpdateTo updateTo) {
        this.updateTo = updateTo;
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        View dialogView = View.inflate(appContext, R.layout.update_layout, null);
        dialogBuilder.setContentView(dialogView);
        UpdateLayoutBinding binding = DataBindingUtil.bind(dialogView);
        // Offers the upgrade only when the server version code is higher than the installed one.
        // For example, 12 against 11 shows the download choice, while 11 against 11 shows the
        // up-to-date layout.
        if (updateTo.getVerCode() > AppUtil.getVersionCode(appContext)) {
            binding.updateTitle.setText("是否升级到" + updateTo.getAppVersion() + "版本");
            binding.updateSize.setText("大小：" + updateTo.getAppSize());
            binding.updateContent.setText(updateTo.getUpdateDesc());
            binding.confirm.setOnClickListener(v -> {
                dialogBuilder.dismiss();
                addLog("21-29");
                // this inside the lambda is the activity, so a grant reaches accept below.
                getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
            });
            binding.cancel.setOnClickListener(v -> dialogBuilder.dismiss());
        } else {
            // The up-to-date case swaps the download buttons for a single dismiss button and hides
            // the description.
            binding.noUpdate.setVisibility(View.VISIBLE);
            binding.downloadLayout.setVisibility(View.GONE);
            binding.updateTitle.setText("已是最新" + updateTo.getAppVersion() + "版本");
            binding.updateSize.setText("大小：" + updateTo.getAppSize());
            binding.updateContent.setVisibility(View.GONE);
            binding.noUpdate.setOnClickListener(v -> {
                addLog("21-28");
                dialogBuilder.dismiss();
            });
        }
        dialogBuilder.setCanceledOnTouchOutside(true);
        dialogBuilder.show();
    }

    @Override
    public void accept(String permission) {
        // Only the update flow passes this activity as listener, so a grant here means downloading
        // the URL from the stored updateTo.
        showDownloadApp(updateTo.getDownloadUrl());
    }

    private void showDownloadApp(String downloadUrl) {
        NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(this);
        builder.setContentView(R.layout.update_download_view);
        builder.show();
        // The progress dialog cannot be dismissed by the user. The model receives the builder
        // along with the bar and label views.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        ProgressBar progressBar = (ProgressBar) builder.findViewById(R.id.progress_bar);
        TextView textView = (TextView) builder.findViewById(R.id.update_progress);
        model.downloadApp(downloadUrl, progressBar, textView, builder);
    }
}
