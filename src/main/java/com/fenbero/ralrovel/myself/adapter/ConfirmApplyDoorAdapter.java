/*
 * Adapter listing DoorInfoTo items, each with a tappable selection toggle. The selected flag is
 * stored on the list items themselves, so whoever owns mList can read which items were chosen
 * after the user taps.
 */
package com.fenbero.ralrovel.myself.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ConfirmApplyDoorItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.door.DoorInfoTo;

public class ConfirmApplyDoorAdapter extends BaseAdapter<DoorInfoTo, ConfirmApplyDoorItemBinding> {
    public ConfirmApplyDoorAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<ConfirmApplyDoorItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ConfirmApplyDoorItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.confirm_apply_door_item, parent, false);
        BindingHolder<ConfirmApplyDoorItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<ConfirmApplyDoorItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        DoorInfoTo to = mList.get(position);
        ConfirmApplyDoorItemBinding binding = holder.getBinding();
        binding.doorName.setText(to.getDoorName());
        // The icon is set again from the item's flag on each bind, so a recycled row shows its own
        // item's state and not the previous item's.
        binding.select.setBackgroundResource(to.isSelect() ? R.drawable.myself_apply_door_select : R.drawable.myself_apply_door_un_select);
        // Flips the flag on the item at this bound position and updates the icon directly, without
        // notifying the adapter. For example, an unselected item becomes selected and shows
        // myself_apply_door_select.
        binding.selectLayout.setOnClickListener(v -> {
            mList.get(position).setSelect(!mList.get(position).isSelect());
            binding.select.setBackgroundResource(mList.get(position).isSelect() ? R.drawable.myself_apply_door_select : R.drawable.myself_apply_door_un_select);
        });
    }
}
