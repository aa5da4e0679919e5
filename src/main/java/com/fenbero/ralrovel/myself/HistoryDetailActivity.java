/*
 * Shows the detail of one repair history record. onCreate inflates the data-bound layout, sets the
 * toolbar title and asks a HistoryDetailModel, which holds this activity, to fetch the repair
 * detail. setView is public and is not called in this class; it fills the submit, process and
 * evaluation labels from a HistoryDetailTo.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityHistoryRepairDetailBinding;
import com.fenbero.ralrovel.myself.model.HistoryDetailModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.repair.HistoryDetailTo;

/**
 * 历史记录详情
 */

public class HistoryDetailActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so setView must not run before onCreate has finished.
     */
    private ActivityHistoryRepairDetailBinding binding;
    private HistoryDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_repair_detail);

        initToolBarName("记录详情");

        model = new HistoryDetailModel(this);
        model.getRepairDetail();
    }

    public void setView(HistoryDetailTo historyDetailTo) {
        binding.typeName.setText("分类：" + historyDetailTo.getTypeName());
        binding.processStatue.setText("处理状态：" + historyDetailTo.getServiceStatusDesc());
        binding.serviceTime.setText("提报时间：" + historyDetailTo.getCreateTime());
        binding.remark.setText("备注：" + historyDetailTo.getServiceDesc());
        setImageLayout(historyDetailTo.getServiceImages(), binding.imageLayout);

        // The process and evaluation panels are shown only when the status text equals "流程结束"
        // exactly. Their labels below are filled in either case.
        if ("流程结束".equals(historyDetailTo.getServiceStatusDesc())) {
            binding.processLayout.setVisibility(View.VISIBLE);
            binding.evaluateLayout.setVisibility(View.VISIBLE);
        }

        // A null or empty handler name shows "暂无". Fields joined without a check, such as the
        // completion time, print "null" when missing, because Java string concatenation does that.
        binding.processName.setText("处理人：" +
                (TextUtils.isEmpty(historyDetailTo.getProcessUserName()) ? "暂无" :
                        historyDetailTo.getProcessUserName()));
        binding.processTime.setText("完成时间：" + historyDetailTo.getProcessTime());
        binding.processRemark.setText("处理描述：" + historyDetailTo.getProcessDesc());
        setImageLayout(historyDetailTo.getProcessImages(), binding.processImageLayout);

        // An empty evaluation description falls back to "暂无描述".
        binding.evaluateDesc.setText("评价描述：" + (TextUtils.isEmpty(historyDetailTo.getEvaluationDesc()) ? "暂无描述"
                : historyDetailTo.getEvaluationDesc()));
        binding.evaluateResult.setText("评价结果：" + historyDetailTo.getEvaluationResult());
        binding.evaluateTime.setText("评价时间：" + historyDetailTo.getEvaluationTime());
    }
}
