/*
 * Shows one item's detail page, built only when the model's goods-detail field changes. onCreate
 * binds the layout, creates the model and registers a change callback on that field. Each change
 * stores the detail, locks the bottom buttons if needed and replaces the two fragment containers.
 * It also links the drag layout to the title bar and wires the cart, shop, add-to-cart and buy
 * buttons, which all read the stored detail and fragment. The activity joins
 * ActivityManager.mallActivityList on create and leaves it on destroy.
 */
package com.ralrovel.mall.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.ActivityTimeTo;
import com.ralrovel.domain.mail.GoodsDetailTo;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.CarNumberUtil;
import com.ralrovel.mall.car.MallCarActivity;
import com.ralrovel.mall.databinding.ActivityMallGoodsDetailBinding;
import com.ralrovel.mall.detail.adapter.DragLayout;
import com.ralrovel.mall.detail.fragment.GoodsDetailFragment;
import com.ralrovel.mall.detail.fragment.ImageTextDetailFragment;
import com.ralrovel.mall.detail.model.GoodsDetailModel;
import com.ralrovel.mall.main.CampaignListActivity;

public class GoodsDetailActivity extends BaseActivity{
    private ActivityMallGoodsDetailBinding binding;
    private  GoodsDetailModel model;
    private GoodsDetailTo detailTo;
    private GoodsDetailFragment goodsDetailFragment;
    /**
     * Set to true when buying is blocked, either by a goods status other than 3 or by falling
     * inside the warm-up window. It is read only when the goods fragment is built, so
     * setBottomLayout must run before that.
     */
    private boolean isInActivityWarm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mall_goods_detail);
        model =new GoodsDetailModel(this);
        setFragment();
        ActivityManager.mallActivityList.add(this);
    }

    /**
     * Greys out and disables add-to-cart and buy in two cases. First, any goods status except 3
     * also shows the status description label. Second, the intent carries an ActivityTimeTo under
     * "ActivityTimeInfo" and DateUtil places the detail's current time after warm-up start and
     * before activity start; then the buy button reads 即将上线 (coming soon). Without that extra the
     * second check is skipped.
     */
    private void setBottomLayout(){
        if(detailTo.getGoodsStatus() != 3){
            binding.goodsStatue.setVisibility(View.VISIBLE);
            binding.goodsStatue.setText(detailTo.getGoodsStatusDesc());
            binding.addCar.setBackgroundColor(Color.parseColor("#999999"));
            binding.purchase.setEnabled(false);
            binding.addCar.setEnabled(false);
            isInActivityWarm = true;
        }
        ActivityTimeTo activityTimeTo = (ActivityTimeTo) getIntent().getSerializableExtra("ActivityTimeInfo");
        if(activityTimeTo == null){
            return;
        }
        if(DateUtil.isBeforeDateSecond(activityTimeTo.getWarmupStartTime(),detailTo.getCurrentTime()) && DateUtil.isBeforeDateSecond(detailTo.getCurrentTime(),activityTimeTo.getActivityStartTime())
                ){
            binding.addCar.setBackgroundColor(Color.parseColor("#999999"));
            binding.purchase.setEnabled(false);
            binding.addCar.setEnabled(false);
            binding.purchase.setText("即将上线");
            isInActivityWarm = true;
        }
    }
    private void setFragment(){
        // The callback can fire more than once, and every firing rebuilds both fragments and
        // reattaches all listeners from the newest detail.
        model.goodsDetailFiled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                detailTo = model.goodsDetailFiled.get();
                setBottomLayout();
                // Built after setBottomLayout so the fragment receives the isInActivityWarm value
                // for this detail.
                goodsDetailFragment = new GoodsDetailFragment(detailTo,model,isInActivityWarm);
                ImageTextDetailFragment imageTextDetailFragment = new ImageTextDetailFragment(detailTo);
                getSupportFragmentManager().beginTransaction().replace(R.id.first,goodsDetailFragment).replace(R.id.second,imageTextDetailFragment).commit();
                // Each notifier captures this call's image-text fragment, so a later detail update
                // installs a fresh notifier for the fresh fragment. When the next page is hidden,
                // the divider and goods title disappear and the title bar turns transparent.
                // Otherwise they return on a white bar and the image-text fragment refreshes its
                // view.
                DragLayout.ShowNextPageNotifier notifier =isHidden ->{
                    if(isHidden){
                        binding.goodsDetailLine.setVisibility(View.GONE);
                        binding.goodsTitle.setVisibility(View.GONE);
                        binding.title.setBackgroundColor(Color.parseColor("#00000000"));
                    }else{
                        binding.goodsDetailLine.setVisibility(View.VISIBLE);
                        binding.goodsTitle.setVisibility(View.VISIBLE);
                        binding.title.setBackgroundColor(Color.parseColor("#ffffff"));
                        imageTextDetailFragment.setView();
                    }
                };
                binding.dragLayout.setNextPageListener(notifier);
                setView();
                binding.shopLayout.setOnClickListener(v -> setEnterShop());
                setBottomClick();
            }
        });
    }
    public void setView(){
        CarNumberUtil.getCarNumber(userInfoTo.getUserId(),this,binding.shopCarNumber);
        binding.ivBack.setOnClickListener(view -> finish());
    }

    private void setBottomClick(){
        binding.carLayout.setOnClickListener(v -> {
            startActivity(new Intent(appContext,MallCarActivity.class));
            goToAnimation(1);
        });
        //加入购物车
        binding.addCar.setOnClickListener(v -> {
            checkUserType(true);
            if(detailTo.getSelectNum()!=0 && detailTo.getSelectSpecificationTo() != null){
                addLogContent("悦购-"+detailTo.getGoodsId()+"-加入购物车");
                model.addCar(detailTo.getSelectSpecificationTo(),detailTo.getSelectNum());
            }else{
                goodsDetailFragment.selectSatisfactionDialog(false,true);
            }
        });
        //立即购买
        binding.purchase.setOnClickListener(v -> {
            checkUserType(true);
            if(detailTo.getSelectNum()!=0 && detailTo.getSelectSpecificationTo() != null){
                addLogContent("悦购-"+detailTo.getGoodsId()+"-立即购买");
                // Buying now calls the model without passing the selection, unlike addCar.
                model.getImmediatelyData();
            }else{
                goodsDetailFragment.selectSatisfactionDialog(false,false);
            }
        });
    }


    /**
     * Sales type 3 opens the campaign list with no extras. Any other type opens
     * MerchantShopActivity with the merchant id as "ShopSid" and the store name as "ShopName",
     * which that activity uses as its title.
     */
    private void setEnterShop(){
        Intent intent ;
        if(3 == detailTo.getSalesType()){
            intent = new Intent(appContext,CampaignListActivity.class);
        }else {
            intent = new Intent(appContext,MerchantShopActivity.class);
            intent.putExtra("ShopSid",detailTo.getMerchantId());
            intent.putExtra("ShopName",detailTo.getStoresName());
        }
        startActivity(intent);
        goToAnimation(1);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the shared list stops referencing this activity.
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
