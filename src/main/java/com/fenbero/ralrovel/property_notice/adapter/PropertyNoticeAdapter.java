/*
 * Binds property notice items to list rows. Each new row inflates the property_notice_item layout
 * through data binding and keeps that binding in its holder. On bind, the item at that position is
 * handed to the layout and its image is loaded, with a default background as fallback.
 */
package com.fenbero.ralrovel.property_notice.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.PropertyNoticeItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.propertynotice.PropertyNoticeTo;

public class PropertyNoticeAdapter extends BaseAdapter<PropertyNoticeTo, PropertyNoticeItemBinding> {

    public PropertyNoticeAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<PropertyNoticeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself when it places it.
        PropertyNoticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.property_notice_item, parent, false);
        BindingHolder<PropertyNoticeItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<PropertyNoticeItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The item is read from the base class list at the same position, so that list must stay
        // in step with what the rows show.
        PropertyNoticeTo to = mList.get(position);
        PropertyNoticeItemBinding itemBinding = holder.getBinding();
        itemBinding.setMode(to);
        disPlayImage(itemBinding.imageView, to.getImage(), R.drawable.notice_default_bg);
    }

}
