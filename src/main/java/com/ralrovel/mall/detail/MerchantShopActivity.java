/*
 * Lists a merchant's goods with three sort tabs: sales, price and new goods. onCreate wires the
 * tabs, creates the model and hands it with a GoodsListAdapter to the base list setup. Each tab
 * tap clears the list's no-more state, records the tab in currentSelect, colours the chosen tab
 * orange and the others dark grey, and asks the model for page 1. The cart badge is refreshed on
 * create and again on restart, and the activity stays in ActivityManager.mallActivityList while
 * alive.
 */
package com.ralrovel.mall.detail;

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
import com.ralrovel.mall.detail.model.MerchantShopModelModel;

public class MerchantShopActivity extends BaseActivity {
    private  ActivityShopMoreTypeBinding binding;
    /**
     * Price sort direction, flipped only by a repeat tap on the price tab.
     */
    public boolean highPrice;
    /**
     * Active tab: 0 sales, 1 price, 2 new goods.
     */
    public int currentSelect =0;
    private MerchantShopModelModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_shop_more_type);
        // setView runs before the model exists, but the tab listeners read model only when tapped,
        // after onCreate has assigned it.
        setView();
        model = new MerchantShopModelModel(this);
        setRecycleView(new GoodsListAdapter(appContext),binding.recycleView,model,2);
        getMyShopCar();
        ActivityManager.mallActivityList.add(this);
    }

    private void setView(){
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
        initTitleView(getIntent().getStringExtra("ShopName"),650,60,27,findViewById(R.id.car_layout));
        binding.carLayout.setOnClickListener(v -> {
            startActivity(new Intent(appContext,MallCarActivity.class));
            goToAnimation(1);
        });

        binding.sales.setOnClickListener(v -> {
            binding.recycleView.setNoMore(false);
            currentSelect = 0;
            model.getSalesData(1);
            binding.sales.setTextColor(Color.parseColor("#fe9808"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });
        binding.price.setOnClickListener(v -> {
            binding.recycleView.setNoMore(false);
            // Only a second tap on the already active price tab flips the direction. Coming from
            // sales, currentSelect is 0, so highPrice keeps its value. Tapping price again sees 1,
            // turns false into true and shows the down icon. The flag changes before initData is
            // called, while currentSelect is set after it.
            if(currentSelect == 1){
                if(highPrice){
                    highPrice =false;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_up);
                }else{
                    highPrice = true;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_down);
                }
            }
            model.initData(1);
            currentSelect = 1;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#fe9808"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });
        binding.newGoods.setOnClickListener(v -> {
            binding.recycleView.setNoMore(false);
            currentSelect = 2;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#fe9808"));
            model.getNewGoods(1);
        });
    }
    public void getMyShopCar(){
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the cart count again when the user comes back, for example from the cart screen
        // opened by the cart layout.
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.carNumber);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
