/*
 * Builds the screen for writing a praise or a suggestion and listing earlier records. The
 * "IsSuggest" extra picks the title, the header flag and the adapter type. One PraiseModel is
 * shared by the page binding, the header binding and the list, and the header switch writes its
 * state into model.isShare. A dialog follows model.showSuggestDialog: true shows it, false
 * dismisses it. Dismissing it clears the header form, reloads the list through getPraiseList and
 * sets the flag back to false.
 */
package com.fenbero.ralrovel.praise;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityPraiseBinding;
import com.fenbero.ralrovel.databinding.PraiseHeadViewBinding;
import com.fenbero.ralrovel.praise.adapter.PraiseRecordAdapter;
import com.fenbero.ralrovel.praise.model.PraiseModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.impl.FragmentPermissionListener;

public class PraiseActivity extends BaseActivity implements FragmentPermissionListener{

    /**
     * Kept as a field because the dialog's dismiss listener clears this header's picture layout
     * and text.
     */
    private PraiseHeadViewBinding headBind;
    private PraiseModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPraiseBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_praise);

        // The extra defaults to false, so a missing extra opens the praise variant.
        boolean IsSuggest=getIntent().getBooleanExtra("IsSuggest",false);
        String title= IsSuggest?Constant.SUGGEST:Constant.PRAISE;
        initTitleView(title,600,140,60,54,27);
        setNoDataLayout("暂时没有记录");
        model=new PraiseModel(this);
        binding.setMode(model);

        // Must run after model is created, because it binds model into the header, and before
        // suggestSuccessDialog, whose dismiss listener reads headBind.
        setHeadView();

        // Type 1 is passed for suggestions and 0 for praise; the adapter picks each row's icon and
        // label from it.
        PraiseRecordAdapter adapter=new PraiseRecordAdapter(this,IsSuggest?1:0);
        setRecycleView( adapter,binding.recycleView,model);
        binding.recycleView.setPullRefreshEnabled(false);
        suggestSuccessDialog();
    }


    /**
     * 绑定表扬与建议头布局
     */
    private void setHeadView() {
        //添加头部view
        headView = View.inflate(appContext, R.layout.praise_head_view, null);
        headBind=(PraiseHeadViewBinding)DataBindingUtil.bind(headView);
        headBind.setIsSuggest(getIntent().getBooleanExtra("IsSuggest",false));
        headBind.setMode(model);
        // setChecked runs before the listener below is attached, so it does not write
        // model.isShare; the model keeps its own initial value until the user toggles the switch.
        headBind.switchButton.setChecked(true);
        headBind.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 是否共享。否：false，是：true。默认是true
            model.isShare=isChecked;
        });
        setPostImageLayout(headBind.pictureLayout);

    }

    public void suggestSuccessDialog(){
        NiftyDialogBuilder dialog=NiftyDialogBuilder.getInstance(this);
        dialog.setContentView(R.layout.dialog_complaint_suggest_success);
        // Fires on every change of the flag: true shows the dialog and false dismisses it.
        model.showSuggestDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(model.showSuggestDialog.get()) {
                    dialog.show();
                }else {
                    dialog.dismiss();
                }
            }
        });
        dialog.findViewById(R.id.parent).setOnClickListener(v->dialog.dismiss());
        // A cancel resets the flag to false, so a later set(true) is a real change and shows the
        // dialog again.
        dialog.setOnCancelListener(dialog1 -> model.showSuggestDialog.set(false));
       // Resets the form after each dismissal: clears the picture views and imagePaths, rebuilds
       // the picture layout, empties the text and refetches the record list.
       dialog.setOnDismissListener(dialog12 -> {
           headBind.pictureLayout.removeAllViews();
           imagePaths.clear();
           setPostImageLayout(headBind.pictureLayout);
           headBind.praiseContent.setText("");
           model.getPraiseList();
           model.showSuggestDialog.set(false);
       });
    }
}
