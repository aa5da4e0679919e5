/*
 * Binds the user's delivery addresses into rows and turns taps on set-default, edit and delete
 * into calls on three optional listeners set from outside. onBindViewHolder fills the name, the
 * phone, the region plus detail, an optional ID card line and the default marker, then attaches
 * click handlers for that row's address and position. Each listener is looked up when the tap
 * happens, so a listener set after binding still gets taps, and a missing listener makes the tap
 * do nothing.
 */
package com.ralrovel.mall.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.mail.AddressTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.MyAddressItemBinding;

/**
 * 我的收货地址列表, 删除、编辑、设为默认通过监听交给界面处理
 */

public class MyAddressAdapter extends BaseAdapter<AddressTo, MyAddressItemBinding> {
    private MyAddressDeleteListener deleteListener;
    private MyAddressEditListener editListener;
    private MyAddressSetDefaultListener setDefaultListener;

    public MyAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingHolder<MyAddressItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyAddressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_address_item, parent, false);
        BindingHolder<MyAddressItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyAddressItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        AddressTo to = mList.get(position);
        MyAddressItemBinding binding = holder.getBinding();
        binding.addressName.setText(to.getUserName());
        binding.addressPhone.setText(to.getUserMobile());
        // Region and detail are joined with no separator, and a null part becomes empty; for
        // example, region Haidian with a null detail shows just Haidian.
        binding.addressDetail.setText((to.getUserRegion() == null ? "" : to.getUserRegion())
                + (to.getUserAddressDetail() == null ? "" : to.getUserAddressDetail()));
        //身份证号
        if (TextUtils.isEmpty(to.getIdentityCard())) {
            // Both branches set the visibility, so a recycled row never keeps the ID card state of
            // a previous address.
            binding.idCardLayout.setVisibility(View.GONE);
        } else {
            binding.idCardLayout.setVisibility(View.VISIBLE);
            binding.idCardNum.setText(to.getIdentityCard());
        }
        //默认地址
        if ("Y".equals(to.getIsDefault())) {
            binding.isSelect.setBackgroundResource(R.drawable.shopping_car_select);
            binding.tvSet.setText("默认地址");
        } else {
            binding.isSelect.setBackgroundResource(R.drawable.shopping_car_circle);
            binding.tvSet.setText("设为默认");
        }
        binding.changeDefaultAddress.setOnClickListener(v -> {
            if (setDefaultListener != null) {
                setDefaultListener.setDefault(to, position);
            }
        });
        binding.addressEdit.setOnClickListener(v -> {
            if (editListener != null) {
                editListener.edit(to, position);
            }
        });
        binding.addressDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                // Delete passes only the position, while edit and set-default also pass the bound
                // address.
                deleteListener.delete(position);
            }
        });
    }

    public interface MyAddressDeleteListener {
        void delete(int position);
    }

    public interface MyAddressEditListener {
        void edit(AddressTo addressTo, int position);
    }

    public interface MyAddressSetDefaultListener {
        void setDefault(AddressTo addressTo, int position);
    }

    public void setMyAddressDeleteListener(MyAddressDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setMyAddressEditListener(MyAddressEditListener listener) {
        this.editListener = listener;
    }

    public void setMyAddressSetDefaultListener(MyAddressSetDefaultListener listener) {
        this.setDefaultListener = listener;
    }
}
