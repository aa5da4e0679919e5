/*
 * Collects a public repair request (description, repair type, address, contact line and picked
 * images) and submits it through PublicRepairModel. The type and the contact line are filled in by
 * child screens, whose result codes 10 and 20 are handled in onActivityResult. After a submit, the
 * model's showSuggestDialog flag drives a success dialog, and dismissing that dialog clears the
 * form and opens the repair record list. The model must exist before submitSuccessDialog runs,
 * because the dialog listens to a field on it.
 */
package com.fenbero.ralrovel.repair;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityPublicRepairBinding;
import com.fenbero.ralrovel.repair.model.PublicRepairModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.domain.repair.RepairTypeTo;

public class PublicRepairActivity extends BaseActivity {
    private ActivityPublicRepairBinding binding;
    private PublicRepairModel model;
    private RepairTypeTo repairTypeTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_repair);
        model = new PublicRepairModel(this);
        initTitleViewHaveLine(Constant.PUBLIC_REPAIR, 540, 170, 60, 60, 27);
        setView();
        submitSuccessDialog();
    }

    private void setView() {
        // The contact line uses the same layout of name, three spaces and phone that
        // EditInfoActivity splits apart.
        binding.contactInfo.setText(userInfoTo.getUserName() + "   " + userInfoTo.getUserMobile());
        setPostImageLayout(binding.imageLayout);
        binding.selectTypeLayout.setOnClickListener(view -> {
            startActivityForResult(new Intent(appContext, SelectRepairTypeActivity.class), 10);
            goToAnimation(1);
        });
        binding.submit.setOnClickListener(view -> {
            // repairTypeTo stays null until a type is chosen and is sent as it is; imagePaths is
            // the image list kept by BaseActivity.
            model.addRepair(binding.repairDes.getText().toString(), repairTypeTo, binding.repairAddress.getText().toString(),
                    binding.contactInfo.getText().toString(), imagePaths, 3, null);
        });
        binding.btn.setOnClickListener(view -> {
            startActivity(new Intent(appContext, RepairRecordActivity.class));
            goToAnimation(1);
        });
        binding.contactInfoLayout.setOnClickListener(view -> {
            Intent intent = new Intent(appContext, EditInfoActivity.class);
            intent.putExtra("UserInfo", binding.contactInfo.getText().toString());
            startActivityForResult(intent, 20);
            goToAnimation(1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. A plain back press gives
        // RESULT_CANCELED (0), which matches neither branch, so data is not read.
        if (resultCode == 10) {
            repairTypeTo = (RepairTypeTo) data.getSerializableExtra("RepairTypeTo");
            binding.typeName.setText(repairTypeTo.getName());
        } else if (resultCode == 20) {
            binding.contactInfo.setText(data.getStringExtra("UserInfo"));
        }
    }

    public void cleanData() {
        // Resets every input to its starting state, including the placeholder type text, so the
        // next request starts empty.
        binding.repairAddress.setText("");
        binding.repairDes.setText("");
        // Old image views are removed and the path list is cleared before the image area is set up
        // again, with the same call setView makes.
        binding.imageLayout.removeAllViews();
        imagePaths.clear();
        setPostImageLayout(binding.imageLayout);
        binding.typeName.setText("请选择相应的维修分类");
        repairTypeTo = null;
    }

    public void submitSuccessDialog() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.dialog_suggest_success);
        // The dialog follows the flag: true shows it and false dismisses it.
        model.showSuggestDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (model.showSuggestDialog.get()) {
                    dialog.show();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Tapping anywhere on the dialog's parent view dismisses it, which runs the dismiss
        // listener below.
        dialog.findViewById(R.id.parent).setOnClickListener(view -> {
            dialog.dismiss();
        });
        // A cancel only resets the flag; the follow-up work lives in the dismiss listener.
        dialog.setOnCancelListener(dialogInterface -> model.showSuggestDialog.set(false));
        dialog.setOnDismissListener(dialogInterface -> {
            // The form is cleared before leaving, so returning from the record list shows an empty
            // form. Type 3 is the same value that is passed to addRepair.
            cleanData();
            Intent intent = new Intent(appContext, RepairRecordActivity.class);
            intent.putExtra("Type", 3);
            startActivity(intent);
            goToAnimation(1);
            model.showSuggestDialog.set(false);
        });
    }
}
