/*
 * Complaint form screen: it shows the service hours and phone number, lets the user call, attach
 * images and submit text through ComplaintModel, and opens the record list. The int "Type" extra
 * picks the title and is passed on to ComplaintRecordActivity. After a submit, the model's
 * showSuggestDialog flag drives a success dialog whose dismissal resets the form and opens the
 * records.
 */
package com.fenbero.ralrovel.complaint;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.complaint.model.ComplaintModel;
import com.fenbero.ralrovel.databinding.ActivityComplaintBinding;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.impl.PermissionListener;

public class ComplaintActivity extends BaseActivity implements PermissionListener {
    private int type;
    private ActivityComplaintBinding binding;
    private ComplaintModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint);
        model = new ComplaintModel(this);
        // The default of 5 gives the complaint title; 8 gives the parking-safety constant and any
        // other value the environment-health constant.
        type = getIntent().getIntExtra("Type", 5);
        initTitleView(type == 5 ? "我要投诉" : type == 8 ? Constant.PARKING_SAFETY : Constant.ENVIRONMENT_HEALTH, 540, 170, 60, 60, 27);
        setPostImageLayout(binding.pictureLayout);
        setView();
        // This must run after model is created, because it registers a callback on
        // model.showSuggestDialog.
        suggestSuccessDialog();
    }

    //初始化
    private void setView() {
        binding.serviceTime.setText(userInfoTo.getToWorkTime() + "-" + userInfoTo.getOffWorkTime());
        binding.serviceTelephone.setText(userInfoTo.getApartmentTel());
        binding.serviceTelephone.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        //联系
        binding.serviceTelephone.setOnClickListener(v ->
                getPermission(Manifest.permission.CALL_PHONE, this));
        //提交
        binding.submit.setOnClickListener(v ->
                model.addComplaint(binding.praiseContent.getText().toString(), imagePaths));
        //记录
        binding.btn.setOnClickListener(v -> {
            Intent intent = new Intent(appContext, ComplaintRecordActivity.class);
            intent.putExtra("Type", type);
            startActivity(intent);
            goToAnimation(1);
        });
    }

    public void suggestSuccessDialog() {
        NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.dialog_suggest_success);
        // The dialog follows the flag: a change to true shows it and a change to false dismisses
        // it.
        model.showSuggestDialog.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (model.showSuggestDialog.get()) dialog.show();
                else dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.parent).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnCancelListener(v -> model.showSuggestDialog.set(false));
        // Every dismissal, whether by tapping, cancelling or the flag turning false, clears the
        // image views and imagePaths, rebuilds the picker, empties the text and opens the records
        // for the same type. Resetting the flag to false lets the next true show the dialog again.
        dialog.setOnDismissListener(v -> {
            binding.pictureLayout.removeAllViews();
            imagePaths.clear();
            setPostImageLayout(binding.pictureLayout);
            binding.praiseContent.setText("");
            model.showSuggestDialog.set(false);
            Intent intent = new Intent(appContext, ComplaintRecordActivity.class);
            intent.putExtra("Type", type);
            startActivity(intent);
            goToAnimation(1);
        });
    }

    private void contactDialog() {
        AlertDialog.show(this, "呼叫 " + userInfoTo.getApartmentTel()).setOnClickListener(v -> {
            AlertDialog.dismiss();
            // ACTION_CALL places the call directly, so CALL_PHONE is checked once more before
            // starting it; if it is not granted, the tap only closes the prompt.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + userInfoTo.getApartmentTel());
            intent.setData(data);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        });

    }

    @Override
    public void accept(String permission) {
        contactDialog();
    }

}
