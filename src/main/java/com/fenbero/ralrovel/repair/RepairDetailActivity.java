/*
 * Shows one repair request and lets the user act on it according to its service status. onCreate
 * binds the layout and asks RepairDetailModel for the record, and nothing appears until the public
 * setView receives a RepairTo. setView fills the bound views, picks which sections and buttons are
 * visible from the status code, and wires them to dialogs. Those dialogs pass the user's input
 * back to the same model through cancelSubmit, repulse, evaluate and evaluateData.
 * badEvaluateDialog is also public and builds its tag picker from the EvaluateTagTo list it is
 * given.
 */
package com.fenbero.ralrovel.repair;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityRepairDetailBinding;
import com.fenbero.ralrovel.repair.model.RepairDetailModel;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.repair.EvaluateTagTo;
import com.ralrovel.domain.repair.LeaveMessageTo;
import com.ralrovel.domain.repair.RepairTo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Iterator;
import java.util.List;

//报修
public class RepairDetailActivity extends BaseActivity {

    /**
     * Created once in onCreate; every button and dialog in this activity reports back through this
     * same instance.
     */
    private RepairDetailModel model;
    private ActivityRepairDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the detail request starts, because setView writes into
        // it.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_repair_detail);
        model=new RepairDetailModel(this);
        // Only starts the request; the page stays hidden until setView makes the parent view
        // visible.
        model.getRepairDetail();
    }

    /**
     * Each status branch below only turns sections on or sets listeners, so the layout's defaults
     * decide what the other statuses show. The leave-message button at the end is wired for every
     * status.
     */
    public void setView(final RepairTo repairTo){
        binding.parent.setVisibility(View.VISIBLE);
        initTitleView(repairTo.getServiceTypeName(),binding.getRoot(),640,37,39,80,45,R.drawable.leave_message_icon);
        binding.serviceDes.setText(repairTo.getServiceDesc());
        binding.telephone.setText(repairTo.getServiceUserPhone());
        binding.contactPeople.setText("联系人："+repairTo.getServiceUserName());
        binding.complaintTime.setText("报修时间："+DateUtil.formatDateString2("yyyy.MM.dd HH:mm",repairTo.getCreateTime()));
        binding.complaintAddress.setText("维修地址："+repairTo.getServiceAreaDetail());
        binding.serviceTime.setText("希望上门时间："+repairTo.getRepairTime());
        // The wished visit time row is hidden when the value is null or empty, so the label set
        // just above never appears without a time.
        binding.serviceTime.setVisibility(TextUtils.isEmpty(repairTo.getRepairTime())?View.GONE:View.VISIBLE);
        setImageLayout(repairTo.getServiceImgs(),binding.imageLayout);
        binding.serviceStr.setText(repairTo.getStatusStr());
        setLeaveMessage(repairTo);
        // Status 1 only offers cancellation. The confirm dialog's click dismisses it first and
        // then asks the model to cancel, using both the service id and its classify value.
        if (repairTo.getServiceStatus()==1){
            binding.cancelSubmit.setVisibility(View.VISIBLE);
            binding.cancelSubmit.setOnClickListener(v -> AlertDialog.show(this).setOnClickListener(v1 -> {
                AlertDialog.dismiss();
                model.cancelSubmit(repairTo.getServiceId(),repairTo.getServiceClassify());
            }));
        }else if (repairTo.getServiceStatus()==3||repairTo.getServiceStatus()==6||repairTo.getServiceStatus()==2){
            binding.handleLayout.setVisibility(View.VISIBLE);
            binding.processPeople.setText("处理人："+repairTo.getProcessUser().getUserName());
            binding.processTime.setText("派单时间："+DateUtil.formatDateString2("yyyy.MM.dd HH:mm",repairTo.getLastModTime()));
        }else if (repairTo.getServiceStatus()==4){
            binding.handleLayout.setVisibility(View.VISIBLE);
            binding.finishLayout.setVisibility(View.VISIBLE);
            binding.processPeople.setText("处理人："+repairTo.getProcessUser().getUserName());
            binding.processTime.setText("完成时间："+DateUtil.formatDateString2("yyyy.MM.dd HH:mm",repairTo.getOperateTime()));
            binding.finishDes.setText(repairTo.getProcessDesc());
            setImageLayout(repairTo.getOperateImages(),binding.finishImageLayout);
            binding.repulse.setOnClickListener(v -> repulseDialog(repairTo));
            binding.evaluate.setOnClickListener(v -> evaluateDialog(repairTo));
        }else if (repairTo.getServiceStatus()==5){
            binding.handleLayout.setVisibility(View.VISIBLE);
            binding.finishLayout.setVisibility(View.VISIBLE);
            binding.processPeople.setText("处理人："+repairTo.getProcessUser().getUserName());
            binding.finishDes.setText(repairTo.getProcessDesc());
            binding.processTime.setText("完成时间："+DateUtil.formatDateString2("yyyy.MM.dd HH:mm",repairTo.getOperateTime()));
            setImageLayout(repairTo.getOperateImages(),binding.finishImageLayout);
            binding.readEvaluateLayout.setVisibility(View.VISIBLE);
            binding.repulseLayout.setVisibility(View.GONE);
            binding.readEvaluate.setVisibility(View.VISIBLE);
           // evaluateStatus 0 gives the "very dissatisfied" sentence, 1 the "average" one, and any
           // other value, for example 2, the "very satisfied" one.
           binding.evaluateDesc.setText(repairTo.getEvaluateStatus()==0?"我对这次问题的解决感到十分不满！":
                    repairTo.getEvaluateStatus()==1?"我对这次问题的解决感到一般！":"我对此次服务十分满意");
            binding.readEvaluate.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, ReadEvaluateActivity.class);
                // The whole RepairTo goes into the intent so the evaluation page needs no new
                // request.
                intent.putExtra("RepairTo",repairTo);
               startActivity(intent);
            });
        }
        findViewById(R.id.btn).setOnClickListener(v -> {
            Intent intent = new Intent(appContext, AddLeaveMessageActivity.class);
            intent.putExtra("ServiceId",repairTo.getServiceId());
            // MessageType 1 is passed together with the service id to the message editor.
            intent.putExtra("MessageType",1);
            startActivity(intent);
            goToAnimation(1);
        });

    }

    //打回
    private void repulseDialog(final RepairTo repairTo) {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_repulse)
        .show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.repulse).setOnClickListener(v -> {
            if (TextUtils.isEmpty(((EditText)dialogBuilder.findViewById(R.id.repulse_content)).getText().toString())){
                showMessage("请填写打回原因");
                return;
            }
            // The log code depends on the classify value: 2 gives "4-7" and anything else "5-7".
            // The evaluate dialog uses "4-6" and "5-6" in the same way.
            addLog(repairTo.getServiceClassify()==2?"4-7":"5-7");
            dialogBuilder.dismiss();
            // The reason is read again from the same EditText after dismiss, so the value sent is
            // the one that passed the check.
            model.repulse(repairTo.getServiceId(),((EditText)dialogBuilder.findViewById(R.id.repulse_content)).getText().toString());
        });
    }

    //评价
    private void evaluateDialog(final RepairTo repairTo) {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_evaluate).show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        // The submit button in this layout uses the id repulse. Submitting needs non-empty text
        // and takes the three ratings as they are.
        dialogBuilder.findViewById(R.id.repulse).setOnClickListener(v -> {
            if (TextUtils.isEmpty(((EditText)dialogBuilder.findViewById(R.id.evaluate_content)).getText().toString())){
                showMessage("请填写评价内容");
                return;
            }
            addLog(repairTo.getServiceClassify()==2?"4-6":"5-6");
            dialogBuilder.dismiss();
            // Ratings are cast to int, so half stars are dropped, for example 3.5 is sent as 3.
            model.evaluate(repairTo.getServiceId(),(int)((RatingBar)dialogBuilder.findViewById(R.id.attitude_rate)).getRating(),
                    (int)((RatingBar)dialogBuilder.findViewById(R.id.speed_rate)).getRating(),
                    (int)((RatingBar)dialogBuilder.findViewById(R.id.satisfaction_rate)).getRating(),
                    ((EditText)dialogBuilder.findViewById(R.id.evaluate_content)).getText().toString());
        });

        ((RatingBar) dialogBuilder.findViewById(R.id.attitude_rate)).setOnRatingBarChangeListener((ratingBar, v, b) -> {
            ((TextView)dialogBuilder.findViewById(R.id.attitude_evaluate)).setText ((int)v<=2?Constant.BAD_EVALUATE:
                    (int)v==3?Constant.JUST_SO_SO:Constant.SURPRISE);
        });
        ((RatingBar) dialogBuilder.findViewById(R.id.speed_rate)).setOnRatingBarChangeListener((ratingBar, v, b) -> {
            ((TextView)dialogBuilder.findViewById(R.id.speed_evaluate)).setText ((int)v<=2?Constant.BAD_EVALUATE:
                    (int)v==3?Constant.JUST_SO_SO:Constant.SURPRISE);
        });
        ((RatingBar) dialogBuilder.findViewById(R.id.satisfaction_rate)).setOnRatingBarChangeListener((ratingBar, v, b) -> {
            ((TextView)dialogBuilder.findViewById(R.id.satisfaction_evaluate)).setText ((int)v<=2?Constant.BAD_EVALUATE:
                    (int)v==3?Constant.JUST_SO_SO:Constant.SURPRISE);
        });
    }

    //差评
    public void badEvaluateDialog(final List<EvaluateTagTo> list){
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_bad_evaluate);
        TagFlowLayout tag_layout = (TagFlowLayout) dialogBuilder.findViewById(R.id.tag_layout);
        tag_layout.setAdapter(new TagAdapter<EvaluateTagTo>(list){
            @Override
            public View getView(FlowLayout parent, int position, EvaluateTagTo evaluateTagTo) {
                View view = View.inflate(appContext, R.layout.evaluate_bad_label_item, null);
                ((TextView)view.findViewById(R.id.label_name)).setText(list.get(position).getEvaluationLabelName());
                return view;
            }
        });
        tag_layout.setOnTagClickListener((view, position, parent) -> {
            // Flips the entry's own isSelect flag and colours the label white when it is selected,
            // #999999 when not. The selection that is submitted comes from the layout's selected
            // set, not from these flags.
            list.get(position).setSelect(!list.get(position).isSelect());
            ((TextView)view.findViewById(R.id.label_name)).setTextColor(list.get(position).isSelect()?Color.WHITE: Color.parseColor("#999999"));
            return false;
        });
        dialogBuilder.findViewById(R.id.submit).setOnClickListener(v -> {
            // The layout's selected positions are checked for null as well as for being empty
            // before anything is joined.
            if (tag_layout.getSelectedList()==null||tag_layout.getSelectedList().size()==0){
                showMessage("请选择差评标签");
                return;
            }
            if (TextUtils.isEmpty(((TextView)dialogBuilder.findViewById(R.id.evaluate_content)).getText().toString())){
                showMessage("请选择差评描述");
                return;
            }
            dialogBuilder.dismiss();
            // Each selected position adds its name plus ";", and the last character is then cut
            // off. For example, positions {0, 2} with names A and C give "A;C;", which becomes
            // "A;C". The cut cannot fail because at least one tag was checked above.
            String  tagStr="";
            Iterator iterator = tag_layout.getSelectedList().iterator();
            while (iterator.hasNext()){
                tagStr+=list.get((Integer)iterator.next()).getEvaluationLabelName()+";";
            }
            model.evaluateData(tagStr.substring(0,tagStr.length()-1),((TextView)dialogBuilder.findViewById(R.id.evaluate_content)).getText().toString());
        });
        // Shown only after the adapter and all listeners are set.
        dialogBuilder.show();
    }

    /**
     * A null or empty message list returns early and leaves the section as the layout had it.
     */
    private void setLeaveMessage(RepairTo repairTo){
        if (repairTo.getMsgList()==null||repairTo.getMsgList().size()==0){
            return;
        }
        // Old rows are cleared first, so calling setView again does not add the messages twice.
        binding.leaveMessage.removeAllViews();
        binding.leaveMessageLayout.setVisibility(View.VISIBLE);
        for (LeaveMessageTo to:repairTo.getMsgList()){
            View view = View.inflate(appContext, R.layout.leave_message_item, null);
            // The name is set only when UserBasic is present. User type 6 shows the person's own
            // name, and any other type shows the fixed "物业" label.
            if (to.getUserBasic()!=null){
                ((TextView)view.findViewById(R.id.user_name)).setText(to.getUserBasic().getUserType()==6?to.getUserBasic().getUserName():"物业");
            }
            ((TextView)view.findViewById(R.id.leave_time)).setText(to.getCreateTime());
            ((TextView)view.findViewById(R.id.content)).setText(to.getContent());
            binding.leaveMessage.addView(view);
        }
    }
}
