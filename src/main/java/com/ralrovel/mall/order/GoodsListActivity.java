/*
 * Shows the goods passed under the GoodsList extra as view-only rows. setView inflates one item
 * layout per entry, binds it, fills image, name, specification, freight, price and quantities, and
 * appends it to goodsLayout in list order.
 */
package com.ralrovel.mall.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.mail.CarGoodsTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ActivityGoodsListBinding;
import com.ralrovel.mall.databinding.OrderGoodsListItemBinding;

import java.util.List;

/**
 * 商品列表界面
 */
public class GoodsListActivity extends BaseActivity{
    private ActivityGoodsListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_list);
        setTitleName("商品列表");
        setView((List<CarGoodsTo>)getIntent().getSerializableExtra("GoodsList"));
    }

    private void setView(List<CarGoodsTo> carGoodsTos){
        for (int i = 0; i < carGoodsTos.size(); i++) {
            CarGoodsTo car=carGoodsTos.get(i);
            View v= View.inflate(appContext, R.layout.order_goods_list_item,null);
            OrderGoodsListItemBinding itemBinding=DataBindingUtil.bind(v);
            disPlayImage(itemBinding.goodsImage,car.getPicUrl());
            itemBinding.goodsName.setText(car.getGoodsName());
            // Prefers specificationName and falls back to specificationsName when it is empty.
            itemBinding.label.setText(TextUtils.isEmpty(car.getSpecificationName())?car.getSpecificationsName():car.getSpecificationName());
            itemBinding.trafficExpense.setText(car.getDistributionCost()==0?"免运费":"运费:￥"+car.getDistributionCost());
            itemBinding.price.setText("￥"+car.getCurrentPrice());
            // carNumber falls back to goodsNum when buyNum is 0, while purchaseNumber always shows
            // buyNum. For example, buyNum 0 and goodsNum 3 give 3 and 0.
            itemBinding.carNumber.setText(""+(car.getBuyNum()==0?car.getGoodsNum():car.getBuyNum()));
            // Selection and specification-editing controls are hidden, leaving each row view-only.
            itemBinding.selectGoodsLayout.setVisibility(View.GONE);
            itemBinding.editSpecification.setVisibility(View.GONE);
            itemBinding.purchaseNumber.setText(""+ car.getBuyNum());
            binding.goodsLayout.addView(v);
        }

    }
}
