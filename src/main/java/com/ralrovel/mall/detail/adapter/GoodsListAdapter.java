/*
 * Binds each ShopListDetailTo to a shop_more_item card showing image, name, store, first label and
 * lowest specification price. Taps on the card's add-to-cart button and store name go to the
 * optional listeners set through setAddCarClickListener and setCanEnterShopClickListener. With no
 * listener set, those taps do nothing. The adapter also overrides getScreenWidthPixels to return
 * the display's full pixel width.
 */
package com.ralrovel.mall.detail.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.mail.ShopListDetailTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ShopMoreItemBinding;

import rx.Observable;

public class GoodsListAdapter extends BaseAdapter<ShopListDetailTo,ShopMoreItemBinding>{
    private OnCanEnterShopClickListener listener;
    private AddCarListener addCarListener;
    public GoodsListAdapter(Context mContext){
        super(mContext);
        this.mContext = mContext;
    }
    @Override
    public BindingHolder<ShopMoreItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopMoreItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shop_more_item, parent, false);
        BindingHolder<ShopMoreItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Running minimum for the card being bound. It is a field because the subscribe lambda must
     * assign it, which a captured local does not allow, so it is reset to 0 on every bind.
     */
    private double minRetailPrice;
    @Override
    public void onBindViewHolder(BindingHolder<ShopMoreItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ShopListDetailTo to = mList.get(position);
        ShopMoreItemBinding binding = holder.getBinding();
            binding.goodsImage.setVisibility(View.VISIBLE);
            binding.goodsName.setVisibility(View.VISIBLE);

            binding.priceLeft.setVisibility(View.VISIBLE);
            // Glide loads the path from MainApp.getImagePath and falls back to goods_un_load_bg on
            // error.
            Glide.with(mContext)
                    .load(MainApp.getImagePath(to.getPicUrl()))
                    .error(R.drawable.goods_un_load_bg)
                    .into(binding.goodsImage);
            binding.goodsName.setText(to.getGoodsName());
            minRetailPrice = 0;
            // Seeds with the first specification's price, then the synchronous rx walk keeps any
            // price at or below it. For prices 12.5, 9.9 and 15 the value goes 12.5, 12.5, 9.9,
            // 9.9 and the card shows ¥9.9. A null or empty list leaves 0, shown as ¥0.0.
            if(to.getGoodsSpecificationsToList() != null && !to.getGoodsSpecificationsToList().isEmpty()){
                minRetailPrice = to.getGoodsSpecificationsToList().get(0).getCurrentPrice();
                Observable.from(to.getGoodsSpecificationsToList()).subscribe(goodsSpecificationsTo -> {
                    if(minRetailPrice >= goodsSpecificationsTo.getCurrentPrice()){
                        minRetailPrice = goodsSpecificationsTo.getCurrentPrice();
                    }
                });
            }
            // Strike-through on the original-price text so it reads as crossed out.
            binding.primePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.saleType.setText(to.getStoresName());
            binding.priceLeft.setText("¥"+minRetailPrice);



            // Recycled cards can carry an earlier item's label, so the else branch must hide it.
            if(to.getGoodsLabelToList() != null &&  to.getGoodsLabelToList().size() > 0 ){
                binding.topLabel.setText(to.getGoodsLabelToList().get(0).getLableName());
                binding.topLabel.setVisibility(View.VISIBLE);
            }else{
                binding.topLabel.setVisibility(View.GONE);
            }
        binding.addCar.setOnClickListener(v -> {
            if(addCarListener != null){
                // The goods id is turned into a string and the description is always empty.
                addCarListener.OnAddCarClick(to.getGoodsId()+"","");
            }
        });

        binding.saleType.setOnClickListener(v -> {
            if(listener != null){
                // Passes merchant id, store name and sales type in the interface's parameter
                // order.
                listener.OnCanEnterShopClick(to.getMerchantId(),to.getStoresName(),to.getSalesType());
            }
        });
    }



    @Override
    public int getScreenWidthPixels(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;

        return widthPixels;
    }

    public interface OnCanEnterShopClickListener{
        void OnCanEnterShopClick(String sid,String shopName,String type);
    }

    public void setCanEnterShopClickListener(OnCanEnterShopClickListener listener){
        this.listener = listener;
    }

    public void setAddCarClickListener(AddCarListener listener){
        this.addCarListener = listener;
    }

    public interface AddCarListener {
        void OnAddCarClick(String goodsId,String goodsDescrible);
    }
}
