/*
 * Fills each row of an order's goods list with one CarGoodsTo item. Row creation inflates the cart
 * goods item layout and keeps its binding in the holder. Binding then reads the item at that
 * position and shows its image, name, specification, delivery cost, price and buy count, with the
 * selection control hidden.
 */
package com.ralrovel.mall.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.mail.CarGoodsTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.MallCarGoodsItemBinding;

public class GoodsListAdapter extends BaseAdapter<CarGoodsTo, MallCarGoodsItemBinding> {
    public GoodsListAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;

    }
    @Override
    public BindingHolder<MallCarGoodsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the holder owns the view. The binding is stored on the
        // holder so onBindViewHolder can read it back without looking up any views.
        MallCarGoodsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mall_car_goods_item, parent, false);
        BindingHolder<MallCarGoodsItemBinding> holder = new BindingHolder<>(binding.getRoot());

        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MallCarGoodsItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        CarGoodsTo to = mList.get(position);
        MallCarGoodsItemBinding binding = holder.getBinding();
        disPlayImage(binding.goodsImage, to.getPicUrl());
        binding.goodsName.setText(to.getGoodsName());
        binding.label.setText(to.getSpecificationName());
        // A delivery cost of exactly 0.0 shows the free-shipping text. Any other value is appended
        // after the currency label, so 12.5 shows as 运费:￥12.5.
        binding.trafficExpense.setText(to.getDistributionCost() == 0.0 ? "免运费费" : "运费:￥" + to.getDistributionCost());
        binding.price.setText("￥" + to.getCurrentPrice());
        binding.carNumber.setText(to.getBuyNum() + "");
        // The selection control is hidden, so these rows only display goods.
        binding.goodsSelect.setVisibility(View.GONE);
        binding.purchaseNumber.setText(to.getBuyNum() + "");
    }
}
