/*
 * Shows one door-access application that arrives in the intent as an ApplyDoorRecordTo, and fills
 * the bound layout from its times, door names, status and reason. onCreate must inflate the
 * binding and read the record before calling setView, since setView uses both.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityApplyDetailBinding;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.door.ApplyDoorRecordTo;

public class ApplyDoorDetailActivity extends BaseActivity {

    private ActivityApplyDetailBinding binding;
    /**
     * Read from the "ApplyDoorRecordTo" extra. setView dereferences it, so the launching intent
     * must carry that extra.
     */
    private ApplyDoorRecordTo doorInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_detail);
        initTitleView("申请详情", binding.getRoot());
        doorInfo = (ApplyDoorRecordTo) getIntent().getSerializableExtra("ApplyDoorRecordTo");

        setView();

    }


    /**
     * 设置文本
     */
    private void setView() {
        binding.applyTime.setText("申请时间：" + doorInfo.getCreateTime());
        binding.applyName.setText("申请门禁：" + doorInfo.getDoorNameConcat());
        //申请记录（0：申请中；1：已通过；2：拒绝）
        binding.applyStatue.setText(doorInfo.getApplyStatus() == 0 ? "申请中" : (doorInfo.getApplyStatus() == 1 ? "已通过" : "已拒绝"));
        binding.applyStatue.setTextColor(doorInfo.getApplyStatus() == 0 ? Color.parseColor("#fe9808") : (doorInfo.getApplyStatus() == 1 ? Color.parseColor("#999999") : Color.parseColor("#FA3204")));
        // The result block is hidden while pending. Example: status 2 shows the refusal view, and
        // checkStatue reads "拒绝原因：" plus the apply description in #FA3204, while status 1 lists
        // the doors that were opened.
        binding.resultLayout.setVisibility(doorInfo.getApplyStatus()  == 0? View.GONE : View.VISIBLE);
        binding.refuse.setVisibility(doorInfo.getApplyStatus() == 2 ? View.VISIBLE : View.GONE);
        binding.inApply.setVisibility(doorInfo.getApplyStatus()  == 0 ? View.VISIBLE : View.GONE);
        binding.applySuccess.setVisibility(doorInfo.getApplyStatus()  == 1 ? View.VISIBLE : View.GONE);
        binding.checkTime.setText("审核时间：" + doorInfo.getLastModTime());
        binding.checkDoor.setText(doorInfo.getApplyStatus() == 1 ? "已同意" : "已拒绝");
        binding.checkDoor.setTextColor(doorInfo.getApplyStatus() == 0 ? Color.parseColor("#fe9808") : (doorInfo.getApplyStatus() == 1 ? Color.parseColor("#999999") : Color.parseColor("#FA3204")));
        binding.checkStatue.setText(doorInfo.getApplyStatus() == 2 ? "拒绝原因：" + doorInfo.getApplyDesc() : "开启门禁：" + doorInfo.getDoorNamePassConcat());

    }
}
