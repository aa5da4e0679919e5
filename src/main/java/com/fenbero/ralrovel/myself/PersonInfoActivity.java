/*
 * Shows the signed-in user's profile and lets the user edit nickname, sex and age group. It also
 * opens a dialog that submits a name plus a month-day for verification. onResume calls setView,
 * which reloads the stored user info into the bound views and attaches the click handlers. The
 * toolbar arrow and the back key both go through changeDialog, which asks to save only when an
 * edited field differs from the stored value. Each instance adds itself to
 * ActivityManager.personInfoActivityList on create and removes itself on destroy, so that list can
 * be used to close every open instance at once.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityPersonInfoBinding;
import com.fenbero.ralrovel.myself.model.PersonInfoModel;
import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;

import rx.Observable;

public class PersonInfoActivity extends BaseActivity {
    private ActivityPersonInfoBinding binding;
    /**
     * Built at construction, before onCreate, with this activity passed in; it sends both the
     * profile edits and the verification request.
     */
    private PersonInfoModel model = new PersonInfoModel(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);
        // Paired with the removal in onDestroy; onBackPressed here and the logout in
        // SettingActivity finish every instance still held in this list.
        ActivityManager.personInfoActivityList.add(this);
        initTitleView("个人信息", binding.getRoot());
    }

    private void showPop() {
        TextView mTextView = new TextView(appContext);
        mTextView.setText("===");
        LinearLayout parent = (LinearLayout) findViewById(R.id.parent);
        PopupWindow mPopupWindow = new PopupWindow(getLayoutInflater().inflate(R.layout.praise_head_view, null), 100, 100, true);
        mPopupWindow.showAsDropDown(binding.nickName);
    }

    /**
     * Rereads the stored user info on every onResume, so values saved elsewhere show up on return,
     * and reattaches the listeners each time, replacing the earlier ones.
     */
    public void setView() {
        userInfoTo = userInfoHelp.getUserInfo();
        binding.nickName.setText(userInfoTo.getUserNickName());
        binding.sex.setText(TextUtils.isEmpty(userInfoTo.getUserSex()) ? "" : userInfoTo.getUserSex());
        binding.apartmentName.setText(userInfoTo.getApartmentName());
        binding.roomNo.setText(userInfoTo.getUserNo());
        binding.account.setText(userInfoTo.getUserMobile());
        binding.realName.setText(userInfoTo.getUserName());
        // Maps the verification tag: 0 is unverified, 1 is in progress, 2 is verified, and any
        // other number gets the not-passed text.
        binding.verificationResult.setText(userInfoTo.getVerificationTag() == 0 ? "未验证"
                : userInfoTo.getVerificationTag() == 1 ? "验证中"
                : userInfoTo.getVerificationTag() == 2 ? "已验证" : "验证未通过");
        // Only tag 2 gets the highlight colour and hides the arrow; selectBirthdayDialog likewise
        // does nothing for tag 2.
        binding.verificationResult.setTextColor(Color.parseColor(userInfoTo.getVerificationTag() == 2 ? "#fe9808" : "#999999"));
        binding.verificationArrow.setVisibility(userInfoTo.getVerificationTag() == 2 ? View.GONE : View.VISIBLE);
        binding.ageGroup.setText(!TextUtils.isEmpty(userInfoTo.getAgeGroup()) ? userInfoTo.getAgeGroup() : "");
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> changeDialog());
        binding.verificationLayout.setOnClickListener(v -> selectBirthdayDialog());
        // Only user type 2 gets the cannot-edit message on the verification result; other types
        // get no click handler on that view here.
        if (userInfoTo.getUserType() == 2) {
            binding.verificationResult.setOnClickListener(v -> showMessage("此内容不可自行编辑，如有需要请联系物业服务中心"));
        }
        binding.apartmentName.setOnClickListener(v -> showMessage("此内容不可编辑"));
        binding.account.setOnClickListener(v -> showMessage("此内容不可编辑"));
        binding.realName.setOnClickListener(v -> showMessage("此内容不可自行编辑，如有需要请联系物业服务中心"));
        binding.roomNo.setOnClickListener(v -> showMessage("此内容不可自行编辑，如有需要请联系物业服务中心"));
    }


    /**
     * A field counts as changed only if its text is non-empty and differs from the stored value,
     * so clearing a field never triggers the prompt. Example: stored nickname A and shown B, with
     * sex and age group unchanged, gives the save prompt; all three equal gives an immediate
     * finish.
     */
    private void changeDialog() {
        userInfoTo = userInfoHelp.getUserInfo();
        if ((binding.nickName.getText().length() != 0 && !binding.nickName.getText().toString().equals(userInfoTo.getUserNickName()))
                || (binding.sex.getText().length() != 0 && !binding.sex.getText().toString().equals(userInfoTo.getUserSex()))
                || (binding.ageGroup.getText().length() != 0 && !binding.ageGroup.getText().toString().equals(userInfoTo.getAgeGroup()))) {
            addLog("21-11");
            // Confirm hands the three current texts to the model and does not finish the activity
            // here; cancel drops the edits and closes the activity.
            AlertDialog.show(this, "保存修改的用户信息?")
                    .setOnClickListener(v -> {
                        AlertDialog.dismiss();
                        addLog("21-12");
                        model.modifyUserInfo(binding.nickName.getText().toString()
                                , binding.sex.getText().toString(), binding.ageGroup.getText().toString());
                    });
            AlertDialog.getCancelClick().setOnClickListener(v -> {
                AlertDialog.dismiss();
                finish();
            });
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not run and the
        // save check decides whether to close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            changeDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 弹出验证日期选择
     */
    public void selectBirthdayDialog() {
        // Verified users (tag 2) get no dialog at all.
        if (userInfoTo.getVerificationTag() == 2) {
            return;
        }
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setCanceledOnTouchOutside(true);
        dialogBuilder.setContentView(R.layout.dialog_verification_date);
        WheelView monthWv = (WheelView) dialogBuilder.findViewById(R.id.date_month);
        final WheelView dayWv = (WheelView) dialogBuilder.findViewById(R.id.date_day);
        String content1[] = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
        String content2[][] = new String[12][];
        for (int j = 0; j < 12; j++) {
            // Day count per zero-based month index: index 1 gets 29, indexes 0, 2, 4, 6, 7, 9 and
            // 11 get 31, and the rest get 30. The same expression is repeated as the loop bound,
            // so each array is filled exactly.
            String[] content = new String[j == 1 ? 29 : (j == 0 || j == 2 || j == 4 || j == 6 || j == 7 || j == 9 || j == 11) ? 31 : 30];
            for (int i = 0; i < (j == 1 ? 29 : (j == 0 || j == 2 || j == 4 || j == 6 || j == 7 || j == 9 || j == 11) ? 31 : 30); i++) {
                content[i] = (i + 1) + "日";
            }
            content2[j] = content;
        }

        // 设置"月"的显示数据
        monthWv.setViewAdapter(new ArrayWheelAdapter<>(appContext, content1));

        // 设置"日"的显示数据
        dayWv.setViewAdapter(new ArrayWheelAdapter<>(appContext, content2[0]));

        // 设置"月"的滚轮移动的时候"日"的数据动态更改
        monthWv.addChangingListener((wheel, oldValue, newValue) -> dayWv.setViewAdapter(new ArrayWheelAdapter<>(appContext, content2[newValue])));

        // Moving the month wheel swaps the day wheel to that month's array. The start positions 6
        // and 14 become month 7, day 15 in the submit handler.
        monthWv.setCurrentItem(6);
        dayWv.setCurrentItem(14);
        dialogBuilder.findViewById(R.id.submit).setOnClickListener(v -> {
            // An empty name keeps the dialog open and shows a prompt; nothing is sent.
            if (TextUtils.isEmpty(((TextView) dialogBuilder.findViewById(R.id.real_name)).getText().toString())) {
                showMessage("请填写姓名");
                return;
            }
            dialogBuilder.dismiss();
            // Builds a four-digit month-day string by adding 1 to each zero-based index and
            // zero-padding values up to 9. Month index 6 with day index 14 gives 0715; indexes 11
            // and 30 give 1231.
            model.verification(((TextView) dialogBuilder.findViewById(R.id.real_name)).getText().toString(),
                    (monthWv.getCurrentItem() + 1 > 9 ? (monthWv.getCurrentItem() + 1) : ("0" + (monthWv.getCurrentItem() + 1))) + ""
                            + (dayWv.getCurrentItem() + 1 > 9 ? (dayWv.getCurrentItem() + 1) : ("0" + (dayWv.getCurrentItem() + 1))));
        });
        // Tapping the dialog's outer parent view also closes it without sending anything.
        dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> dialogBuilder.dismiss());
        dialogBuilder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the views from the stored info each time the screen comes back.
        setView();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.personInfoActivityList.remove(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes every non-null activity in the shared list, this one included, then runs
        // transition 2 instead of calling super.onBackPressed.
        Observable.from(ActivityManager.personInfoActivityList).subscribe(baseActivity -> {
            if (baseActivity != null) {
                baseActivity.finish();
            }
        });
        super.goToAnimation(2);
    }
}
