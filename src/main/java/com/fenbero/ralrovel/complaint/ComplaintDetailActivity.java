/*
 * Shows one complaint record and the actions its status allows: cancelling while pending,
 * rejecting or rating a finished job, and reading a given rating. onCreate binds the layout and
 * asks a ComplaintDetailModel, built with this activity, for the detail. setView then fills the
 * screen from a RepairTo and keeps it in a field that the later cancel, reject and rate handlers
 * read. Each action writes a usage log code, dismisses its dialog and passes the service id and
 * the user's input to the model.
 */
package com.fenbero.ralrovel.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.complaint.model.ComplaintDetailModel;
import com.fenbero.ralrovel.databinding.ActivityComplaintDetailBinding;
import com.fenbero.ralrovel.repair.AddLeaveMessageActivity;
import com.fenbero.ralrovel.repair.ReadEvaluateActivity;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.repair.LeaveMessageTo;
import com.ralrovel.domain.repair.RepairTo;

public class ComplaintDetailActivity extends BaseActivity {
    private ActivityComplaintDetailBinding binding;

    private ComplaintDetailModel model;
    /**
     * Set by setView; both dialogs read it when their confirm button is tapped, and those buttons
     * are only wired inside setView, after this field is set.
     */
    private RepairTo complaintTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_detail);
        model = new ComplaintDetailModel(this);
        // The detail is requested straight away, but binding.parent is only made visible and
        // filled once setView receives a record.
        model.getComplaintDetail();
    }

    /**
     * Fills the common fields, then picks a status branch: 1 (pending) allows cancel; 2, 3 and 6
     * show the handler and last-modified time; 4 adds the result text and images plus reject and
     * rate buttons; 5 shows the same result with the rating summary in place of the reject area.
     * Any other status gets only the common fields and the message button.
     */
    public void setView(final RepairTo complaintTo) {
        this.complaintTo = complaintTo;
        binding.parent.setVisibility(View.VISIBLE);
        initTitleView(complaintTo.getServiceTypeName(), binding.getRoot(), 640, 37, 39, 80, 45, R.drawable.leave_message_icon);
        binding.serviceDes.setText(complaintTo.getServiceDesc());
        binding.telephone.setText(complaintTo.getServiceUserPhone());
        binding.contactPeople.setText("联系人：" + complaintTo.getServiceUserName());
        binding.complaintTime.setText("投诉时间：" + DateUtil.formatDateString2("yyyy.MM.dd HH:mm", complaintTo.getCreateTime()));
        binding.complaintAddress.setText("投诉地址：" + complaintTo.getServiceAreaDetail());
        // The complaint's own images go to imageLayout; the handler's result images use
        // finishImageLayout further down.
        setImageLayout(complaintTo.getServiceImgs(), binding.imageLayout);
        binding.serviceStr.setText(complaintTo.getStatusStr());
        setLeaveMessage(complaintTo);
        //待处理状态
        if (complaintTo.getServiceStatus() == 1) {
            //可以取消订单
            binding.cancelSubmit.setVisibility(View.VISIBLE);
            binding.cancelSubmit.setOnClickListener(v -> {
                AlertDialog.show(this).setOnClickListener(view -> {
                    // The log code prefix follows the service classify and the suffix follows the
                    // action: classify 5 gives 6-3, classify 8 gives 7-3, and any other value
                    // gives 8-3. Reject and rate use suffixes 4 and 5 the same way.
                    addLog(complaintTo.getServiceClassify() == 5 ? "6-3" : complaintTo.getServiceClassify() == 8 ? "7-3" : "8-3");
                    AlertDialog.dismiss();
                    // The cancel request is sent only from the confirm dialog's click, so tapping
                    // the cancel button alone sends nothing.
                    model.cancelSubmit(complaintTo.getServiceId());
                });
            });

        } else if (complaintTo.getServiceStatus() == 3 || complaintTo.getServiceStatus() == 6 || complaintTo.getServiceStatus() == 2) {
            //显示处理人
            binding.handleLayout.setVisibility(View.VISIBLE);
            // Statuses 2, 3 and 6 share this view and label the last-modified time as the handling
            // time.
            binding.processPeople.setText("处理人：" + complaintTo.getProcessUser().getUserName());
            binding.processTime.setText("处理时间：" + DateUtil.formatDateString2("yyyy.MM.dd HH:mm", complaintTo.getLastModTime()));
        } else if (complaintTo.getServiceStatus() == 4) {//处理完成阶段
            binding.handleLayout.setVisibility(View.VISIBLE);
            binding.finishLayout.setVisibility(View.VISIBLE);
            binding.processPeople.setText("处理人：" + complaintTo.getProcessUser().getUserName());
            // A finished job shows the operate time in the same processTime view, labelled as the
            // completion time.
            binding.processTime.setText("完成时间：" + DateUtil.formatDateString2("yyyy.MM.dd HH:mm", complaintTo.getOperateTime()));
            binding.finishDes.setText(complaintTo.getProcessDesc());
            setImageLayout(complaintTo.getOperateImages(), binding.finishImageLayout);
            //可以打回或者评价
            binding.repulse.setOnClickListener(v -> {
//业主打回
                repulseDialog();
            });
            // Rejecting and rating each open their own dialog, which checks its text field before
            // calling the model.
            binding.evaluate.setOnClickListener(v -> {
                evaluateDialog();
            });
        } else if (complaintTo.getServiceStatus() == 5) {//该服务评价完成
            binding.handleLayout.setVisibility(View.VISIBLE);
            binding.finishLayout.setVisibility(View.VISIBLE);
            binding.processPeople.setText("处理人：" + complaintTo.getProcessUser().getUserName());
            binding.finishDes.setText(complaintTo.getProcessDesc());
            binding.processTime.setText("完成时间：" + DateUtil.formatDateString2("yyyy.MM.dd HH:mm", complaintTo.getOperateTime()));
            setImageLayout(complaintTo.getOperateImages(), binding.finishImageLayout);

            binding.readEvaluateLayout.setVisibility(View.VISIBLE);
            // For a rated job the reject area is hidden, leaving only the rating summary and the
            // read button.
            binding.repulseLayout.setVisibility(View.GONE);
            // Evaluate status 0 and 1 pick the two lower sentences; any other value shows the
            // satisfied sentence.
            binding.evaluateDesc.setText(complaintTo.getEvaluateStatus() == 0 ? "我对这次问题的解决感到十分不满！" : complaintTo.getEvaluateStatus() == 1 ? "我对这次问题的解决感到一般！" : "我对此次服务十分满意");
            //可以查看评价
            binding.readEvaluate.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, ReadEvaluateActivity.class);
                // The whole record is passed as an extra, so RepairTo must be Parcelable or
                // Serializable.
                intent.putExtra("RepairTo", complaintTo);
                startActivity(intent);
            });

        }
        // The leave-message button is wired for every status. MessageType 2 is passed with the
        // service id, so the message screen comes back to this complaint.
        findViewById(R.id.btn).setOnClickListener(v -> {
            Intent intent = new Intent(appContext, AddLeaveMessageActivity.class);
            intent.putExtra("ServiceId", complaintTo.getServiceId());
            intent.putExtra("MessageType", 2);
            startActivity(intent);
            goToAnimation(1);
        });
    }

    //打回
    private void repulseDialog() {
        // getInstance is called each time the dialog opens, and the content and listeners are set
        // again on every call.
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_repulse);
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.repulse).setOnClickListener(v -> {
            // TextUtils.isEmpty rejects only empty text, so a reason made of spaces passes. On
            // empty input the dialog stays open and nothing is sent.
            if (TextUtils.isEmpty(((EditText) dialogBuilder.findViewById(R.id.repulse_content)).getText().toString())) {
                showMessage("请填写打回原因");
                return;
            }
            addLog(complaintTo.getServiceClassify() == 5 ? "6-4" : complaintTo.getServiceClassify() == 8 ? "7-4" : "8-4");
            dialogBuilder.dismiss();
            model.repulse(complaintTo.getServiceId(), ((EditText) dialogBuilder.findViewById(R.id.repulse_content)).getText().toString());
        });

    }

    /**
     * The confirm button reuses the id R.id.repulse. Each rating label follows the truncated
     * rating: below 3 shows BAD_EVALUATE, below 4 shows JUST_SO_SO, and every other value shows
     * SURPRISE. For example, 2.5 shows BAD_EVALUATE.
     */
    private void evaluateDialog() {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_evaluate);
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.repulse).setOnClickListener(v -> {
            if (TextUtils.isEmpty(((EditText) dialogBuilder.findViewById(R.id.evaluate_content)).getText().toString())) {
                showMessage("请填写评价内容");
                return;
            }
            // Same log code scheme as cancel: for example, classify 8 gives 7-5.
            addLog(complaintTo.getServiceClassify() == 5 ? "6-5" : complaintTo.getServiceClassify() == 8 ? "7-5" : "8-5");
            dialogBuilder.dismiss();
            // Each rating is cast to int, which drops any fraction, so 3.5 stars is sent as 3. The
            // labels set below compare the raw float instead.
            model.evaluate(complaintTo.getServiceId(), (int) ((RatingBar) dialogBuilder.findViewById(R.id.attitude_rate)).getRating(),
                    (int) ((RatingBar) dialogBuilder.findViewById(R.id.speed_rate)).getRating(),
                    (int) ((RatingBar) dialogBuilder.findViewById(R.id.satisfaction_rate)).getRating(),
                    ((EditText) dialogBuilder.findViewById(R.id.evaluate_content)).getText().toString());
        });
        ((RatingBar) dialogBuilder.findViewById(R.id.attitude_rate)).setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ((TextView) dialogBuilder.findViewById(R.id.attitude_evaluate)).setText(rating < 3 ? Constant.BAD_EVALUATE : rating < 4 ? Constant.JUST_SO_SO : Constant.SURPRISE);
        });
        ((RatingBar) dialogBuilder.findViewById(R.id.speed_rate)).setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ((TextView) dialogBuilder.findViewById(R.id.speed_evaluate)).setText(rating < 3 ? Constant.BAD_EVALUATE : rating < 4 ? Constant.JUST_SO_SO : Constant.SURPRISE);
        });
        ((RatingBar) dialogBuilder.findViewById(R.id.satisfaction_rate)).setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ((TextView) dialogBuilder.findViewById(R.id.satisfaction_evaluate)).setText(rating < 3 ? Constant.BAD_EVALUATE : rating < 4 ? Constant.JUST_SO_SO : Constant.SURPRISE);
        });

    }

    private void setLeaveMessage(RepairTo complaintTo) {
        // A null or empty list leaves the message area untouched, in whatever state the layout
        // gave it.
        if (complaintTo.getMsgList() != null && complaintTo.getMsgList().size() != 0) {
            // Clearing first keeps a repeated call from stacking duplicate rows.
            binding.leaveMessage.removeAllViews();
            binding.leaveMessageLayout.setVisibility(View.VISIBLE);
            for (LeaveMessageTo message : complaintTo.getMsgList()) {
                View view = View.inflate(appContext, R.layout.leave_message_item, null);
                // Without user info, the name view keeps its layout text. User type 6 shows the
                // user's own name, and every other type shows the fixed label 物业.
                if (message.getUserBasic() != null) {
                    ((TextView) view.findViewById(R.id.user_name)).setText(message.getUserBasic().getUserType() == 6 ? message.getUserBasic().getUserName() : "物业");
                }
                ((TextView) view.findViewById(R.id.leave_time)).setText(message.getCreateTime());
                ((TextView) view.findViewById(R.id.content)).setText(message.getContent());
                // Rows are added in the list's order.
                binding.leaveMessage.addView(view);
            }
        }
    }
}
