/*
 * Adapter that lists DoorInfoTo items and fills each row's door name and last-open time from the
 * item with plain setText calls.
 */
package com.fenbero.ralrovel.myself.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.MyDoorItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.door.DoorInfoTo;

public class MyDoorAdapter extends BaseAdapter<DoorInfoTo, MyDoorItemBinding> {
    private int type;

    public MyDoorAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<MyDoorItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyDoorItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_door_item, parent, false);
        BindingHolder<MyDoorItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyDoorItemBinding> holder, int position) {
        // Both views are refilled on every bind because holders and their bindings are reused
        // across positions.
        super.onBindViewHolder(holder, position);
        DoorInfoTo to = mList.get(position);
        MyDoorItemBinding binding = holder.getBinding();
        binding.doorName.setText(to.getDoorName());
        binding.openTime.setText(to.getLastOpenTime());
    }

}
