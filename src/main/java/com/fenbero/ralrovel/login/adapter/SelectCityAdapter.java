/*
 * Binds each CityListTo in the inherited mList to a select_city_item row through the binding's
 * mode variable.
 */
package com.fenbero.ralrovel.login.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.SelectCityItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.login.CityListTo;

/**
 * 功能：城市列表
 */
public class SelectCityAdapter extends BaseAdapter<CityListTo, SelectCityItemBinding> {

    /**
     * Stores the activity in the inherited mContext after the base constructor has run.
     */
    public SelectCityAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<SelectCityItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the row gets correct layout params, but not attached,
        // because the RecyclerView attaches it.
        SelectCityItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_city_item, parent, false);
        BindingHolder<SelectCityItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<SelectCityItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base binding runs first, then the row gets its item. executePendingBindings applies
        // it immediately, so a recycled row does not show the previous city for a frame.
        holder.getBinding().setMode(mList.get(position));
        holder.getBinding().executePendingBindings();
    }
}
