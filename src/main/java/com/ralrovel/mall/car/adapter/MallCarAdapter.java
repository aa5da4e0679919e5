/*
 * Renders the shopping cart as one card per store, each holding a grid of goods rows, and turns
 * taps into selection, editing, deletion, specification choice and checkout. onBindViewHolder
 * fills a store card and wires its store-level buttons; setGoodsLayout rebuilds the goods grid and
 * recomputes the selected count and total, and is called again after every selection change.
 * Selection and edit state live on the MallCarTo and CarGoodsTo objects in mList, so redraws read
 * back what the click handlers wrote. Editing, ordering and deleting are passed to MallCarModel.
 */
package com.ralrovel.mall.car.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.mail.CarGoodsTo;
import com.ralrovel.domain.mail.GoodsSpecificationsTo;
import com.ralrovel.domain.mail.MallCarTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.shoputil.DoubleUtil;
import com.ralrovel.mall.car.model.MallCarModel;
import com.ralrovel.mall.databinding.DialogAddPurchaseBinding;
import com.ralrovel.mall.databinding.MallCarGoodsItemBinding;
import com.ralrovel.mall.databinding.MallCarItemBinding;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.detail.MerchantShopActivity;
import com.ralrovel.mall.main.CampaignListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Description： 购物车适配器 <BR>
 */

public class MallCarAdapter extends BaseAdapter<MallCarTo, MallCarItemBinding> {

    /**
     * Shared by every store card; setGoodsLayout resets it to 0 on each call, so it only holds the
     * count for the store grid laid out most recently.
     */
    private int selectCount = 0;
    /**
     * Running total of the selected goods for the grid being laid out, reset together with
     * selectCount.
     */
    private double mallAllPrice = 0;
    private ObservableField<MallCarTo> carFiled = new ObservableField<>();
    /**
     * Receives the edited store on finishing edit, the store to check out, and the goods to
     * delete.
     */
    private MallCarModel carModel;

    public MallCarAdapter(Context mContext, MallCarModel carModel) {
        super(mContext);
        this.mContext = mContext;
        this.carModel = carModel;
    }

    @Override
    public BindingHolder<MallCarItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the store card through data binding and keeps the binding in the holder so
        // onBindViewHolder can reach the views without lookups.
        MallCarItemBinding itemBinding = (MallCarItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mall_car_item, parent, false);
        BindingHolder<MallCarItemBinding> commonHolder = new BindingHolder<MallCarItemBinding>(itemBinding.getRoot());
        commonHolder.setBinding(itemBinding);
        return commonHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MallCarItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        MallCarTo model = (MallCarTo) mList.get(position);
        MallCarItemBinding binding = holder.getBinding();
        // An empty store name is shown as the activity label instead.
        binding.storeName.setText(TextUtils.isEmpty(model.getStoresName()) ? "活动" : model.getStoresName());
        setGoodsLayout(binding.goodsView, model.getDetailList(), binding, position);

        // Toggling the store box changes only goods with status 0; goods that are stopped, out of
        // stock or from an ended activity keep their flag.
        binding.allSelectLayout.setOnClickListener(v -> {
            model.setSelect(!model.isSelect());
            binding.allSelect.setBackgroundResource(model.isSelect() ? R.drawable.shopping_car_select : R.drawable.shopping_car_circle);
            for (int i=0;i<model.getDetailList().size();i++){
                if (model.getDetailList().get(i).getStatus() == 0) {
                    model.getDetailList().get(i).setSelect(model.isSelect());
                }
            }
            // Redrawing is what recounts the selection and updates the total and the checkout
            // button.
            setGoodsLayout(binding.goodsView, model.getDetailList(), binding, position);
        });

        // The edit button flips the store between normal and edit mode; the label shows the action
        // that the next tap will perform.
        binding.edit.setOnClickListener(v -> {
            model.setEdit(!model.isEdit());
            binding.edit.setText(model.isEdit() ? "完成" : "编辑");
            // On finishing edit, each item without a new choice falls back to its current
            // specification name, id and price, so the model always receives filled values.
            if (!model.isEdit()) {
                for (int i = 0; i < model.getDetailList().size(); i++) {
                    model.getDetailList().get(i).setSelectSatisfactionName(TextUtils.isEmpty(model.getDetailList().get(i).getSelectSatisfactionName()) ?
                            model.getDetailList().get(i).getSpecificationName() : model.getDetailList().get(i).getSelectSatisfactionName());
                    model.getDetailList().get(i).setSelectSatisfactionId(TextUtils.isEmpty(model.getDetailList().get(i).getSelectSatisfactionId()) ?
                            model.getDetailList().get(i).getSpecificationId() : model.getDetailList().get(i).getSelectSatisfactionId());
                    // A selectPrice of 0 means no price was picked in the dialog, so the current
                    // price is used.
                    model.getDetailList().get(i).setSelectPrice(model.getDetailList().get(i).getSelectPrice() == 0 ?
                            model.getDetailList().get(i).getCurrentPrice() : model.getDetailList().get(i).getSelectPrice());
                }
                carModel.editCarGoods(model);
            } else {
                // Entering edit mode redraws first so the rows show their edit controls, then
                // clears earlier pending choices.
                setGoodsLayout(binding.goodsView, model.getDetailList(), binding, position);
                for (CarGoodsTo to : model.getDetailList()) {
                    to.setSelectNum(0);
                    to.setSelectSatisfactionId(null);
                    to.setSelectSatisfactionName(null);
                }
            }
        });

        binding.balanceLayout.setOnClickListener(v -> {
            // goodsCount holds the selected count written by setGoodsLayout; checkout only
            // proceeds when at least one item is selected.
            if (Integer.valueOf(binding.goodsCount.getText().toString()) > 0) {
                carModel.getOrderData(model);
            }
        });

        binding.shopInfo.setOnClickListener(v -> {
            // Sales type 3 leads to the campaign list; any other type opens the merchant's shop
            // with its id and name.
            if (model.getSalesType() != 3) {
                Intent intent = new Intent(mContext, MerchantShopActivity.class);
                intent.putExtra("ShopSid", model.getMerchantId());
                intent.putExtra("ShopName", model.getStoresName());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, CampaignListActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 组合消费车布局
     */
    private void setGoodsLayout(GridLayout grid, List<CarGoodsTo> carGoodsTos, MallCarItemBinding binding, int position) {
        // Rebuilds the whole grid from scratch on each call, so the views always reflect the
        // current flags in carGoodsTos.
        grid.removeAllViews();
        // Reset here because the fields are shared across all store cards.
        selectCount = 0;
        mallAllPrice = 0.0;
        for (int i = 0; i < carGoodsTos.size(); i++) {
            CarGoodsTo to = carGoodsTos.get(i);
            View carView = View.inflate(mContext, R.layout.mall_car_goods_item, null);
            MallCarGoodsItemBinding info = (MallCarGoodsItemBinding) DataBindingUtil.bind(carView);
            disPlayImage(info.goodsImage, to.getPicUrl());
            info.goodsName.setText(to.getGoodsName());
            info.label.setText(to.getSpecificationName());
            info.trafficExpense.setText(to.getDistributionCost() == 0 ? "免运费" : "运费:￥" + to.getDistributionCost());
            info.price.setText("￥" + to.getCurrentPrice());
            info.carNumber.setText(to.getBuyNum() + "");
            //商品状态：0=可选，2=停止销售，3=无库存，5=活动已结束
            info.goodsSelect.setVisibility(to.getStatus() == 0 ? View.VISIBLE : View.GONE);
            info.goodsSelect.setBackgroundResource(to.isSelect() ? R.drawable.shopping_car_select : R.drawable.shopping_car_circle);
            // Each tap flips the item and rebuilds this store's grid, which recomputes the totals
            // below.
            info.selectGoodsLayout.setOnClickListener(v -> {
                to.setSelect(!to.isSelect());
                setGoodsLayout(binding.goodsView, carGoodsTos, binding, position);
            });

            // Status 2, 3 or 5 shows an icon: 2 picks the stopped-sale image, 3 the no-stock
            // image, and any other of these the activity-ended image.
            info.statueIcon.setVisibility(to.getStatus() == 2 || to.getStatus() == 3 || to.getStatus() == 5 ? View.VISIBLE : View.GONE);
            info.statueIcon.setBackgroundResource(to.getStatus() == 2 ? R.drawable.mall_car_goods_stop : to.getStatus() == 3 ? R.drawable.mall_car_no_goods : R.drawable.mall_car_activity_stop);
            info.btnDelete.setOnClickListener(v -> deleteGoodsDialog(to, position));

            // Edit controls and the normal view are swapped by the owning store's edit flag.
            info.editSpecification.setVisibility(mList.get(position).isEdit() ? View.VISIBLE : View.GONE);
            info.noEditLayout.setVisibility(mList.get(position).isEdit() ? View.GONE : View.VISIBLE);
            info.editSelectSpecification.setText("已选择:" + to.getSpecificationName());
            info.editSelectSpecification.setOnClickListener(v -> selectSatisfactionDialog(to, info.editSelectSpecification, info.price));
            info.purchaseNumber.setText(to.getBuyNum() + "");
            info.purchaseAdd.setOnClickListener(v -> {
                // The amount can rise only while the shown number is below both the sales limit
                // and the stock; with limit 5 and stock 3, a shown 3 gives the toast.
                if (Integer.valueOf(info.purchaseNumber.getText().toString()) < to.getMaxSalesNum()
                        && Integer.valueOf(info.purchaseNumber.getText().toString()) < to.getStockNum()) {
                    info.purchaseNumber.setText(Integer.valueOf(info.purchaseNumber.getText().toString()) + 1 + "");
                    // Stores the pending amount in selectNum; buyNum, which the total is computed
                    // from, stays unchanged.
                    to.setSelectNum(Integer.valueOf(info.purchaseNumber.getText().toString()));

                } else {
                    Toast.makeText(mContext, "已超过最大购买量了", Toast.LENGTH_LONG).show();
                }
            });
            info.purchaseReduce.setOnClickListener(v -> {
                // The amount can fall only while it is above both the minimum sales number and 1.
                if (Integer.valueOf(info.purchaseNumber.getText().toString()) > to.getMinSalesNum()
                        && Integer.valueOf(info.purchaseNumber.getText().toString()) > 1) {
                    info.purchaseNumber.setText(Integer.valueOf(info.purchaseNumber.getText().toString()) - 1 + "");
                    to.setSelectNum(Integer.valueOf(info.purchaseNumber.getText().toString()));

                } else {
                    Toast.makeText(mContext, "不能再少了", Toast.LENGTH_LONG).show();
                }
            });

            info.goodInfo.setOnClickListener(v -> {
                // Goods with status 2, 3 or 5 do not open the detail page.
                if (to.getStatus() != 2 && to.getStatus() != 3 && to.getStatus() != 5) {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtra("GoodsSid", to.getGoodsId());
                    mContext.startActivity(intent);
                }
            });

            grid.addView(carView);
        }

        // Observable.from with no scheduler runs synchronously, so selectCount and mallAllPrice
        // are final before the lines below read them.
        Observable.from(carGoodsTos).filter(new Func1<CarGoodsTo, Boolean>() {
            @Override
            public Boolean call(CarGoodsTo to) {
                return to.isSelect();
            }
        }).subscribe(new Action1<CarGoodsTo>() {
            @Override
            public void call(CarGoodsTo to) {


                selectCount++;
                // Two selected items of 2 × 9.9 and 1 × 5.0 give 0 + 19.8 = 19.8, then 19.8 + 5.0
                // = 24.8, with selectCount 2.
                mallAllPrice = DoubleUtil.add(mallAllPrice, DoubleUtil.mul(to.getBuyNum(), to.getCurrentPrice()));
            }
        });

        // The store box shows selected only when the selected count equals the number of
        // selectable goods and is above 0, so a store with no selectable goods never shows as all
        // selected.
        binding.allSelect.setBackgroundResource(selectCount == getCanSelectSize(carGoodsTos) && selectCount >0 ? R.drawable.shopping_car_select : R.drawable.shopping_car_circle);
        binding.goodsPrice.setText(mallAllPrice + "");
        // Orange marks the checkout button as usable, grey as having nothing selected.
        binding.balanceLayout.setBackgroundColor(Color.parseColor(selectCount > 0 ? "#fe9808" : "#999999"));
        binding.goodsCount.setText(selectCount + "");
    }

    /**
     *
     * 删除商品
     */
    private void deleteGoodsDialog(CarGoodsTo to, int position) {
        // Deletion waits for the confirm tap and passes the item together with the store position.
        AlertDialog.show(mContext, "删除商品？").setOnClickListener(v -> {
            AlertDialog.dismiss();
            carModel.deleteCarGoods(to, position);
        });
    }

    /**
     * 选择规格
     */
    private void selectSatisfactionDialog(CarGoodsTo to, TextView selectSpecification, TextView selectCost) {

        // Builds a single-choice specification dialog; the choice is stored on the item and
        // written into the row's label and price views, not sent anywhere.
        View selectView = View.inflate(mContext, R.layout.dialog_add_purchase, null);
        CommonDialog purchaseDialog = new CommonDialog(mContext, selectView, R.style.myDialogTheme);
        DialogAddPurchaseBinding cartInfo = (DialogAddPurchaseBinding) DataBindingUtil.bind(selectView);
        cartInfo.rl.setVisibility(View.GONE);
        cartInfo.confirmPurchase.setVisibility(View.VISIBLE);
        disPlayImage(cartInfo.purchaseImage, to.getPicUrl());
        cartInfo.purchaseCost.setText("价格：￥" + to.getCurrentPrice());
        cartInfo.purchaseSpecification.setText("已选择：" + to.getSpecificationName());
        // Collects the tag views as getView creates them, so the click handler can reset and
        // highlight them by tag position.
        List<View> list = new ArrayList<>();
        cartInfo.specificationLayout.setVisibility(View.VISIBLE);
        // At most one specification can be selected at a time.
        cartInfo.flowlayout.setMaxSelectCount(1);
        cartInfo.purchaseClose.setOnClickListener(v -> purchaseDialog.dismiss());
        purchaseDialog.setCanceledOnTouchOutside(true);

        cartInfo.flowlayout.setAdapter(new TagAdapter<GoodsSpecificationsTo>(to.getSpecificationsToList()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsSpecificationsTo s) {
                View label = View.inflate(mContext, R.layout.specification_view, null);
                ((TextView) label.findViewById(R.id.textView)).setText(s.getSpecificationName());
                label.setVisibility(TextUtils.isEmpty(s.getSpecificationName()) ? View.GONE : View.VISIBLE);
                // The item's saved specification starts highlighted.
                if (s.getSpecificationId().equals(to.getSpecificationId())) {
                    ((TextView) label.findViewById(R.id.textView)).setTextColor(Color.parseColor("#fe9808"));
                    label.setBackgroundResource(R.drawable.evaluate_tag_select_bg);
                }
                list.add(label);
                return label;
            }
        });

        cartInfo.flowlayout.setOnTagClickListener((view, position, parent) -> {
            // With one specification or none there is nothing to switch, so the handler only acts
            // when there are two or more.
            if (to.getSpecificationsToList() != null && to.getSpecificationsToList().size() > 1) {
                Observable.from(list).subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        ((TextView) view.findViewById(R.id.textView)).setTextColor(Color.parseColor("#333333"));
                        view.setBackgroundResource(R.drawable.evaluate_tag_un_select_bg);
                    }
                });
                ((TextView) view.findViewById(R.id.textView)).setTextColor(Color.parseColor("#fe9808"));
                list.get(position).setBackgroundResource(R.drawable.evaluate_tag_select_bg);
                // Shows the clicked specification's name, stock and price in the dialog before it
                // is confirmed.
                cartInfo.purchaseSpecification.setText("已选择:" + to.getSpecificationsToList().get(position).getSpecificationName());
                cartInfo.purchaseSurplus.setText("库存:" + to.getSpecificationsToList().get(position).getStockNum());
                cartInfo.purchaseCost.setText("价格：￥" + to.getSpecificationsToList().get(position).getCurrentPrice() );
                return false;
            }
            return true;
        });

        cartInfo.confirmPurchase.setOnClickListener(v -> {
            // The selected set is copied into a list to read its first entry; with nothing
            // selected the item keeps its previous choice.
            if (cartInfo.flowlayout.getSelectedList() != null && new ArrayList<>(cartInfo.flowlayout.getSelectedList()).size() > 0) {
                int select = new ArrayList<>(cartInfo.flowlayout.getSelectedList()).get(0);
                to.setSelectSatisfactionName(to.getSpecificationsToList().get(select).getSpecificationName());
                to.setSelectSatisfactionId(to.getSpecificationsToList().get(select).getSpecificationId());
                // These three fields are what finishing edit sends to the model; a price left at 0
                // is replaced there by the current price.
                to.setSelectPrice(to.getSpecificationsToList().get(select).getCurrentPrice());
                selectSpecification.setText("已选择:" + to.getSelectSatisfactionName());
                selectCost.setText("￥" + to.getSelectPrice());
            }
            // The dialog closes whether or not a specification was chosen.
            purchaseDialog.dismiss();
        });
        purchaseDialog.show();
    }

    /**
     * 可被选中的商品数量
     */
    private int getCanSelectSize(List<CarGoodsTo> list) {
        // Counts goods with status 0; an empty list gives 0.
        int size = 0;
        for (CarGoodsTo to : list) {
            if (to.getStatus() == 0) {
                size += 1;
            }
        }
        return size;
    }
}
