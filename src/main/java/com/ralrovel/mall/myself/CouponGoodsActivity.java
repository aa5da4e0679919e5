/*
 * Shows a goods list with sales, price and newest sort tabs, reusing the more-type layout, with a
 * cart badge that opens the cart screen. The activity keeps the tab state in currentSelect and
 * highPrice and delegates loading to CouponGoodsModel. Every tab click reloads page 1 through the
 * same initData call. It registers itself in ActivityManager.mallActivityList on create and
 * removes itself on destroy.
 */
package com.ralrovel.mall.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.CarNumberUtil;
import com.ralrovel.mall.car.MallCarActivity;
import com.ralrovel.mall.databinding.ActivityShopMoreTypeBinding;
import com.ralrovel.mall.detail.adapter.GoodsListAdapter;
import com.ralrovel.mall.myself.model.CouponGoodsModel;

public class CouponGoodsActivity extends BaseActivity {

    private ActivityShopMoreTypeBinding binding;

    /**
     * Selected tab index (0 sales, 1 price, 2 newest) and the price direction are public fields,
     * so other classes can read them.
     */
    public int currentSelect = 0;
    private CouponGoodsModel model;

    public boolean highPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_more_type);
        initToolBarName("我的优惠券");
        // setView runs before model is assigned; its listeners read model only when clicked, after
        // onCreate has finished.
        setView();

        model = new CouponGoodsModel(this);
        GoodsListAdapter adapter = new GoodsListAdapter(appContext);
        setRecycleView(adapter, binding.recycleView, model,2);
        getMyShopCar();
        // Paired with the remove in onDestroy, so the shared list holds this activity only while
        // it is alive.
        ActivityManager.mallActivityList.add(this);
    }

    private void setView() {
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
        binding.carLayout.setOnClickListener(view -> {
            startActivity(new Intent(appContext, MallCarActivity.class));
            goToAnimation(1);
        });

        binding.sales.setOnClickListener(view -> {
            currentSelect = 0;
            model.initData(1);
            binding.sales.setTextColor(Color.parseColor("#fe9808"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });

        binding.price.setOnClickListener(view -> {
            // The first click on the price tab only selects it; further clicks flip the direction.
            // Starting on sales, one click keeps highPrice false, and a second sets it true with
            // the down icon.
            if (currentSelect == 1) {
                if (highPrice) {
                    highPrice = false;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_up);
                } else {
                    highPrice = true;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_down);
                }
            }
            // initData is called here before currentSelect changes to 1, whereas the sales and
            // newest listeners set currentSelect first.
            model.initData(1);
            currentSelect = 1;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#fe9808"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });

        binding.newGoods.setOnClickListener(view -> {
            currentSelect = 2;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#fe9808"));
            model.initData(1);
        });
    }

    /**
     * Refreshes the cart count badge for the current user; onRestart repeats the same call when
     * the screen returns to the front.
     */
    public void getMyShopCar() {
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
