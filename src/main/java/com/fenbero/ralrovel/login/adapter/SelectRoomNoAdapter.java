/*
 * Binds each RoomNoTo in the inherited mList to a select_room_item row through the binding's mode
 * variable.
 */
package com.fenbero.ralrovel.login.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.SelectRoomItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.login.RoomNoTo;

/**
 * 功能：房号列表（楼栋/单元/房号逐级选择）
 */
public class SelectRoomNoAdapter extends BaseAdapter<RoomNoTo, SelectRoomItemBinding> {

    /**
     * Stores the activity in the inherited mContext after the base constructor has run.
     */
    public SelectRoomNoAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<SelectRoomItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the row gets correct layout params, but not attached,
        // because the RecyclerView attaches it.
        SelectRoomItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_room_item, parent, false);
        BindingHolder<SelectRoomItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<SelectRoomItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base binding runs first, then the row gets its item. executePendingBindings applies
        // it immediately, so a recycled row does not show the previous room for a frame.
        holder.getBinding().setMode(mList.get(position));
        holder.getBinding().executePendingBindings();
    }
}
