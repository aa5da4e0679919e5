/*
 * Lists the goods of one category, passed in as the "category" extra, with sales, price and newest
 * tabs that reload page 1 through ShopMoreModel. currentSelect records the active tab and
 * highPrice the price sort direction; both are public, and the model is constructed with this
 * activity. The cart count badge is fetched through CarNumberUtil at creation and again on every
 * restart, and tapping the cart opens MallCarActivity.
 */
package com.ralrovel.mall.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.CarNumberUtil;
import com.ralrovel.mall.car.MallCarActivity;
import com.ralrovel.mall.databinding.ActivityShopMoreTypeBinding;
import com.ralrovel.mall.detail.adapter.GoodsListAdapter;
import com.ralrovel.mall.main.model.ShopMoreModel;

public class MoreTypeActivity extends BaseActivity {

    private ShopMoreModel model;
    private ActivityShopMoreTypeBinding binding;
    //选择的那个选项
    public int currentSelect = 0;
    //价格排序标示 true时显示向下箭头
    public boolean highPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setView, which wires its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_more_type);
        setView();
        model = new ShopMoreModel(this);
        setRecycleView(new GoodsListAdapter(appContext), binding.recycleView, model, 2);
        getMyShopCar();
        ActivityManager.mallActivityList.add(this);
    }

    private void setView() {
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(), this, binding.carNumber);
        System.out.println(getIntent().getSerializableExtra("category") + "category");
        // The "category" extra must be a CategoryTo, since its name is used as the title.
        initTitleView(((CategoryTo) getIntent().getSerializableExtra("category")).getCategoryName(), 650f, 60f, 27f, findViewById(R.id.car_layout));
        //购物车点击事件
        binding.carLayout.setOnClickListener((v) -> {
            startActivity(new Intent(appContext, MallCarActivity.class));
            goToAnimation(1);
        });
        //销量
        binding.sales.setOnClickListener((view) -> {
            // The orange color marks the active tab and dark grey the others; setNoMore(false)
            // lets the list page again after a reload.
            currentSelect = 0;
            binding.recycleView.setNoMore(false);
            model.getSalesData(1);
            binding.sales.setTextColor(Color.parseColor("#fe9808"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });
        binding.price.setOnClickListener((view) -> {
            // The first tap on the price tab only selects it; later taps flip the direction. From
            // highPrice false: tap 1 keeps false, tap 2 sets true with the down arrow, tap 3 sets
            // false with the up arrow.
            if (currentSelect == 1) {
                if (highPrice) {
                    highPrice = false;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_up);
                } else {
                    highPrice = true;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_down);
                }
            }
            //true 向下箭头
            binding.recycleView.setNoMore(false);
            // highPrice is already updated when page 1 is requested, and currentSelect becomes 1
            // after the request.
            model.initData(1);
            currentSelect = 1;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#fe9808"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });
        binding.newGoods.setOnClickListener((view) -> {
            currentSelect = 2;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#fe9808"));
            binding.recycleView.setNoMore(false);
            model.getNewGoods(1);
        });
    }

    /**
     * Repeats the cart count fetch made in setView.
     */
    public void getMyShopCar() {
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(), this, binding.carNumber);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //购物车
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(), this, binding.carNumber);
    }

    @Override
    protected void onDestroy() {
        // Removes the registration added in onCreate.
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
