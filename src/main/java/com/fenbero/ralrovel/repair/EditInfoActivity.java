/*
 * Edits the contact line passed in by the caller, which holds a name with a title marker, a phone
 * and an optional address, and returns it under result code 20. The incoming UserInfo extra is
 * split on three spaces, and the 先生/女士 marker is stripped from the name into sexSelect. The finish
 * button rebuilds the same format. A log code records whether an address was supplied, once on
 * opening and once on saving.
 */
package com.fenbero.ralrovel.repair;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityEditRepairUserInfoBinding;
import com.ralrovel.base.BaseActivity;

public class EditInfoActivity extends BaseActivity {
    private String sexSelect = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditRepairUserInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_repair_user_info);
        initTitleView("编辑信息", binding.getRoot(), "完成", 110);
        // Requires a UserInfo extra holding at least a name and a phone joined by three spaces;
        // "A先生   P" splits into ["A先生", "P"].
        String[] userInfo = getIntent().getStringExtra("UserInfo").split("   ");
        if(TextUtils.isEmpty(getIntent().getStringExtra("Address"))){
            addLog("5-0");
        }else{
            addLog("4-0");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Address"))) {
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.address.setText(getIntent().getStringExtra("Address"));
        }
        // If both markers appear, the second check wins and 女士 is selected. With neither,
        // sexSelect stays empty and the icons keep their layout backgrounds.
        if (userInfo[0].contains("先生")) {
            sexSelect = "先生";
            binding.manSelectIcon.setBackgroundResource(R.drawable.repair_sex_select);
            binding.womanSelectIcon.setBackgroundResource(R.drawable.repair_sex_un_select);
        }
        if (userInfo[0].contains("女士")) {
            sexSelect = "女士";
            binding.manSelectIcon.setBackgroundResource(R.drawable.repair_sex_un_select);
            binding.womanSelectIcon.setBackgroundResource(R.drawable.repair_sex_select);
        }
        // Both markers are removed, so "A先生" shows as "A" in the editable name field.
        userInfo[0] = userInfo[0].replaceAll("先生", "");
        userInfo[0] = userInfo[0].replaceAll("女士", "");
        binding.userName.setText(userInfo[0]);
        binding.phoneNumber.setText(userInfo[1]);
        binding.manLayout.setOnClickListener(view -> {
            sexSelect = "先生";
            binding.manSelectIcon.setBackgroundResource(R.drawable.repair_sex_select);
            binding.womanSelectIcon.setBackgroundResource(R.drawable.repair_sex_un_select);
        });
        binding.womanLayout.setOnClickListener(view -> {
            sexSelect = "女士";
            binding.manSelectIcon.setBackgroundResource(R.drawable.repair_sex_un_select);
            binding.womanSelectIcon.setBackgroundResource(R.drawable.repair_sex_select);
        });
        bottomBtn.setOnClickListener(view -> {
            if(TextUtils.isEmpty(getIntent().getStringExtra("Address"))){
                addLog("5-1");
            }else{
                addLog("4-1");
            }
            Intent intent = new Intent();
            // An emptied name returns the original bare name with the selected title and the
            // original phone.
            if (TextUtils.isEmpty(binding.userName.getText())) {
                intent.putExtra("UserInfo", userInfo[0] + sexSelect + "   " + userInfo[1]);
            } else {
                // The edited phone is used only when it has exactly 11 characters. An empty or
                // shorter entry, such as 8 digits, falls back to the original phone, so the
                // returned string still reads name, marker, three spaces, phone.
                intent.putExtra("UserInfo", binding.userName.getText() + sexSelect + "   " + (TextUtils.isEmpty(binding.phoneNumber.getText()) ? userInfo[1] :
                        (binding.phoneNumber.getText().length() == 11 ? binding.phoneNumber.getText() : userInfo[1])));
            }
            // An empty address field returns the address extra originally passed in, which is null
            // or empty when the address layout stayed hidden.
            intent.putExtra("Address", TextUtils.isEmpty(binding.address.getText().toString()) ? getIntent().getStringExtra("Address") : binding.address.getText().toString());
            // Result code 20 is the value PublicRepairActivity checks in onActivityResult before
            // it replaces its contact text.
            setResult(20, intent);
            finish();
            goToAnimation(2);
        });
    }
}
