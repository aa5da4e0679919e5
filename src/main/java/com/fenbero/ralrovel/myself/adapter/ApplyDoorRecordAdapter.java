/*
 * List adapter for ApplyDoorRecordTo items. Each row shows the door name, the creation time and a
 * status whose label and colour come from the numeric apply status. Tapping a row opens
 * ApplyDoorDetailActivity with the whole record as an extra, then calls the base adapter's
 * goToAnimation(1).
 */
package com.fenbero.ralrovel.myself.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ApplyDoorRecordItemBinding;
import com.fenbero.ralrovel.myself.ApplyDoorDetailActivity;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.door.ApplyDoorRecordTo;

public class ApplyDoorRecordAdapter extends BaseAdapter<ApplyDoorRecordTo, ApplyDoorRecordItemBinding> {
    private int type;

    public ApplyDoorRecordAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<ApplyDoorRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent to get layout params but not attached (false), since the list
        // attaches row views itself. The binding is kept on the holder so onBindViewHolder can
        // reuse it.
        ApplyDoorRecordItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.apply_door_record_item, parent, false);
        BindingHolder<ApplyDoorRecordItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<ApplyDoorRecordItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final ApplyDoorRecordTo to = mList.get(position);
        ApplyDoorRecordItemBinding binding = holder.getBinding();
        binding.doorName.setText(to.getDoorNameConcat());
        binding.openTime.setText(to.getCreateTime());
        // Status 0, status 1 and any other value map to three labels. The colour on the next line
        // follows the same split; for example, status 2 falls to the third branch and gets
        // #FA3204.
        binding.applyStatue.setText(to.getApplyStatus() == 0 ? "审核中" : to.getApplyStatus() == 1 ? "已通过" : "未通过");
        binding.applyStatue.setTextColor(Color.parseColor(to.getApplyStatus() == 0 ? "#fe9808" : to.getApplyStatus() == 1 ? "#999999" : "#FA3204"));
        binding.parent.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ApplyDoorDetailActivity.class);
            // The detail screen must read the record back under this same key.
            intent.putExtra("ApplyDoorRecordTo", to);
            mContext.startActivity(intent);
            goToAnimation(1);
        });
    }
}
