/*
 * Builds the in-home repair request form. Contact and address are filled from userInfoTo and can
 * be replaced with values returned by EditInfoActivity, and the repair type comes back from
 * SelectRepairTypeActivity. The visit time is picked on a two-wheel dialog, where the right
 * wheel's options depend on the left wheel's row. Submit passes the form fields, imagePaths and
 * the constant 2 to PublicRepairModel.addRepair. A success dialog follows the model's
 * showSuggestDialog flag, and when it closes the form is cleared and the record list opens.
 */
package com.fenbero.ralrovel.repair;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityRoomRepairBinding;
import com.fenbero.ralrovel.repair.model.PublicRepairModel;
import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.domain.repair.RepairTypeTo;

public class RoomRepairActivity extends BaseActivity {

    private PublicRepairModel model;
    private ActivityRoomRepairBinding binding;
    /**
     * Stays null until a type comes back and is set to null again by cleanData; it is passed to
     * addRepair as it is.
     */
    private RepairTypeTo repairTypeTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding= DataBindingUtil.setContentView(this,R.layout.activity_room_repair);
       initTitleViewHaveLine("入室维修",540,170,60,60,27);
       model=new PublicRepairModel(this);
        setView ();
        // Registers the success-dialog callback once, before any submission can change the flag.
        submitSuccessDialog();
    }

    private void setView(){
        binding.contactInfo.setText(userInfoTo.getUserName()+"   "+userInfoTo.getUserMobile());
        binding.repairAddress.setText(userInfoTo.getApartmentName()+"-"+userInfoTo.getUserNo());
        setPostImageLayout(binding.imageLayout);
        binding.selectTypeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(appContext, SelectRepairTypeActivity.class);
            intent.putExtra("Type",2);
            // onActivityResult tells the two child screens apart by the result code they return
            // (10 or 20), not by this request code.
            startActivityForResult(intent,10);
            goToAnimation(1);
        });
        binding.submit.setOnClickListener(v -> {
            // Every value is read at click time, so the current screen text is what gets
            // submitted, including the time shown in repairTime.
            model.addRepair(binding.repairDes.getText().toString(),repairTypeTo,binding.repairAddress.getText().toString()
                    ,binding.contactInfo.getText().toString(),imagePaths,2,binding.repairTime.getText().toString());
        });
        binding.btn.setOnClickListener(v -> {
            Intent intent = new Intent(appContext, RepairRecordActivity.class);
            intent.putExtra("Type",2);
            startActivity(intent);
            goToAnimation(1);
        });
        binding.repairUserLayout.setOnClickListener(v -> {
            Intent intent = new Intent(appContext, EditInfoActivity.class);
            intent.putExtra("UserInfo",binding.contactInfo.getText().toString());
            intent.putExtra("Address",binding.repairAddress.getText().toString());
            startActivityForResult(intent,20);
            goToAnimation(1);
        });
        binding.selectTimeLayout.setOnClickListener(v -> {
           // Only starts the request; the wheels are built in showSelectDateTimeDialog from the
           // arrays passed to it.
           model.getRepairTimeList();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, so any other code, such as a plain back press, changes nothing.
        if (resultCode==10){
            repairTypeTo = (RepairTypeTo) data.getSerializableExtra("RepairTypeTo");
            binding.typeName.setText(repairTypeTo.getName());
        }else if (resultCode==20){
            binding.contactInfo.setText(data.getStringExtra("UserInfo"));
            binding.repairAddress.setText(data.getStringExtra("Address"));
        }
    }

    //维修时间
    public void showSelectDateTimeDialog(final String[]wheelLeftValues, final String[][]wheelRightValues) {
        // Full screen width with a height of 20% of that width; for example, 1080 px wide gives a
        // height of 216 px.
        int dialogWitdh=getScreenWidth();
        int dialogHeight = (int) (getScreenWidth() * 0.2d);
        final CommonDialog commonDialog = new CommonDialog(this, dialogWitdh, dialogHeight,
                R.layout.dialog_wheel_time, R.style.DialogDown);
        TextView btn_add = (TextView) commonDialog.findViewById(R.id.btn_add);
        RelativeLayout mainLayout = (RelativeLayout) commonDialog.findViewById(R.id.layout);
        TextView btn_cancel = (TextView) commonDialog.findViewById(R.id.btn_cancel);
        final WheelView wheelLeft = (WheelView) commonDialog.findViewById(R.id.wheelLeft);
        final WheelView wheelRight = (WheelView) commonDialog.findViewById(R.id.wheelRight);

        mainLayout.setOnClickListener(v -> commonDialog.dismiss());
        btn_add.setOnClickListener(v -> {
            // The left index chooses the row of wheelRightValues. For example, left 1 and right 2
            // give wheelLeftValues[1] + " " + wheelRightValues[1][2].
            int year = wheelLeft.getCurrentItem();
            String timeL=wheelLeftValues[year];
            int quarter =wheelRight.getCurrentItem();
            String timeR =wheelRightValues[year][quarter];
            binding.repairTime.setText(timeL+" "+timeR);
            binding.repairTimeHint.setVisibility(View.GONE);
            commonDialog.dismiss();
        });
        btn_cancel.setOnClickListener(v -> commonDialog.dismiss());

        wheelLeft.setVisibleItems(5);
        wheelLeft.setCyclic(false);
        wheelLeft.setViewAdapter(new ArrayWheelAdapter<>(appContext, wheelLeftValues));
        // "0" selects the first entry, which fits the right wheel starting on row 0 below.
        setWheelCurrent("0", wheelLeft, wheelLeftValues);

        wheelRight.setVisibleItems(5);
        wheelRight.setCyclic(false);
        wheelRight.setViewAdapter(new ArrayWheelAdapter<>(appContext, wheelRightValues[0]));
        setWheelCurrent("0", wheelRight, wheelRightValues[0]);

        LinearLayout.LayoutParams leLeft = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        leLeft.gravity = Gravity.START;
        LinearLayout.LayoutParams ReLeft = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        ReLeft.gravity = Gravity.END;

        // On each left change the right wheel gets that row's values. Its index is reset to 0 only
        // when it would be out of range: for example, index 4 against a row of three entries
        // becomes 0, while index 1 stays 1.
        wheelLeft.addChangingListener((wheel, oldValue, newValue) -> {
            wheelRight.setViewAdapter(new ArrayWheelAdapter<>(appContext, wheelRightValues[newValue]));
            if (wheelRight.getCurrentItem()>=wheelRightValues[newValue].length){
                wheelRight.setCurrentItem(0);
            }
        });

        // Dismissing first keeps only one showing when this dialog is already open.
        if (commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        commonDialog.show();
    }

    /**
     * An empty select string gives index 0. Otherwise the text is parsed as an int, which throws
     * NumberFormatException for text that is not a number.
     */
    private void setWheelCurrent(String select, WheelView wheel, String[] strings) {
        if (TextUtils.isEmpty(select)) {
            wheel.setCurrentItem(0);
            return;
        }
        int position = Integer.parseInt(select);
        if (position <= strings.length) {
            wheel.setCurrentItem(position);
        } else {
            wheel.setCurrentItem(0);
        }
    }

    /**
     * Restores the form to its empty state after a successful submission.
     */
    public void cleanData(){
        binding.repairTime.setText("");
        binding.repairTimeHint.setVisibility(View.VISIBLE);
        binding.imageLayout.removeAllViews();
        // imagePaths is cleared before setPostImageLayout rebuilds the picker, so the new picker
        // starts with no images.
        imagePaths.clear();
        setPostImageLayout(binding.imageLayout);
        binding.typeName.setText("请选择相应的维修分类");
        binding.repairDes.setText("");
        repairTypeTo=null;
    }

    public void submitSuccessDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_suggest_success);
        // The callback shows or hides the dialog to match the flag.
        model.showSuggestDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (model.showSuggestDialog.get()) {
                    dialogBuilder.show();
                } else {
                    dialogBuilder.dismiss();
                }
            }
        });
        dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.setOnCancelListener(dialog -> {
            // Setting the flag back to false means a later set(true) is a change again and shows
            // the dialog.
            model.showSuggestDialog.set(false);
        });
        // Runs on every dismissal, including a click on the parent view. It clears the form and
        // opens the record list with Type 2.
        dialogBuilder.setOnDismissListener(dialog -> {
            cleanData();
            Intent intent = new Intent(appContext, RepairRecordActivity.class);
            intent.putExtra("Type",2);
            startActivity(intent);
            goToAnimation(1);
            model.showSuggestDialog.set(false);
        });
    }
}
