/*
 * Shows one goods item from a GoodsDetailTo kept in the fragment arguments: a picture banner with
 * a page counter, name, price, delivery and label tags, a preview of up to two comments that
 * arrive later through the observable commentAllTo of GoodsDetailFragmentModel, and a purchase
 * dialog. The dialog reads and writes the chosen specification and quantity on goodsDetailTo
 * itself. It mirrors them into both the dialog views and the page views. Buying and adding to cart
 * go to the GoodsDetailModel given to the constructor. onCreateView must run first, since every
 * other method reads goodsDetailTo and the page binding.
 */
package com.ralrovel.mall.detail.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.domain.mail.GoodsCommentAllTo;
import com.ralrovel.domain.mail.GoodsCommentTo;
import com.ralrovel.domain.mail.GoodsDetailPicTo;
import com.ralrovel.domain.mail.GoodsDetailTo;
import com.ralrovel.domain.mail.GoodsLabelTo;
import com.ralrovel.domain.mail.GoodsSpecificationsTo;
import com.ralrovel.domain.mail.MainInfoTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.banner.BannerUtil;
import com.ralrovel.mall.car.MallCarActivity;
import com.ralrovel.mall.databinding.DialogAddPurchaseBinding;
import com.ralrovel.mall.databinding.FragmentMallGoodsDetailBinding;
import com.ralrovel.mall.databinding.GoodCommentItemNewBinding;
import com.ralrovel.mall.detail.CommentListActivity;
import com.ralrovel.mall.detail.MerchantShopActivity;
import com.ralrovel.mall.detail.model.GoodsDetailFragmentModel;
import com.ralrovel.mall.detail.model.GoodsDetailModel;
import com.ralrovel.mall.main.CampaignListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailFragment extends BaseFragment {
    private FragmentMallGoodsDetailBinding binding;
    private GoodsDetailFragmentModel model;
    private GoodsDetailModel detailModel;
    private GoodsDetailTo goodsDetailTo;
    /**
     * When true, the dialog's buy and add-to-cart buttons return without acting.
     */
    private boolean isInActivityWarm;

    public GoodsDetailFragment() {
    }

    /**
     * The goods and the warm-up flag go into the fragment arguments, so a fragment re-created by
     * the system draws the same goods. The activity's model is not kept; the activity replaces
     * this fragment once it has loaded the goods again.
     */
    public GoodsDetailFragment(GoodsDetailTo goodsDetailTo, GoodsDetailModel detailModel, boolean isInActivityWarm) {
        super();
        this.detailModel = detailModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsDetailTo", goodsDetailTo);
        bundle.putBoolean("isInActivityWarm", isInActivityWarm);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments rather than kept from the constructor, so it works for a
        // re-created instance; it relies on the arguments having been set.
        goodsDetailTo = (GoodsDetailTo) getArguments().getSerializable("goodsDetailTo");
        isInActivityWarm = getArguments().getBoolean("isInActivityWarm");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_goods_detail, container, false);
        // Created before setView, because setComment registers a callback on this model's
        // commentAllTo.
        model = new GoodsDetailFragmentModel(this);
        setGoodsPic();
        setView();
        return binding.getRoot();
    }

    /**
     * 加载商品图
     */
    private void setGoodsPic() {
        // With a null or empty picture list, no banner is set up and the placeholder image is
        // shown instead.
        if (goodsDetailTo.getGoodsPicToList() != null && goodsDetailTo.getGoodsPicToList().size() != 0) {
            List<MainInfoTo> picList = new ArrayList<>();
            for (GoodsDetailPicTo to : goodsDetailTo.getGoodsPicToList()) {
                MainInfoTo to1 = new MainInfoTo();
                to1.setPicUrl(to.getPicUrl());
                picList.add(to1);
            }
            BannerUtil.setBanner(binding.goodsImage, picList, 0);
            // 5000 is the auto-turn interval handed to the banner.
            binding.goodsImage.startTurning(5000);
            binding.imageGuide.setText("1/" + picList.size());
            binding.goodsImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, and position + 1 is added as numbers before the
                    // string join; e.g. the third of three pictures gives "3/3".
                    binding.imageGuide.setText(position + 1 + "/" + picList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            binding.noGoodsImage.setVisibility(View.VISIBLE);
        }
    }


    private void setView() {
        addLogContent("悦购-" + goodsDetailTo.getGoodsId());
        binding.goodsName.setText(goodsDetailTo.getGoodsName());
        binding.goodsDescription.setText(goodsDetailTo.getGoodsDescribe());
        // The page price starts from the minimum specification; choosing a specification in the
        // dialog replaces it.
        binding.nowPrice.setText("" + goodsDetailTo.getMinSpecification().getCurrentPrice());
        binding.saleAmount.setText("已售" + goodsDetailTo.getFakeSalesNum() + "件");
        // Mode 1 shows property delivery; any other value shows express delivery.
        binding.expressMode.setText("配送方式：" + (goodsDetailTo.getDistributionMode() == 1 ? "物业配送" : "快递配送"));
        binding.expressCost.setText("配送费用：" + goodsDetailTo.getDistributionCost());
        binding.labelLayout.setAdapter(new TagAdapter<GoodsLabelTo>(goodsDetailTo.getGoodsLabelToList()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsLabelTo to) {
                TextView view = (TextView) View.inflate(appContext, R.layout.tv_label, null);
                view.setText(to.getLableName());
                return view;
            }
        });

        // The specification row opens the dialog with isConfirm true, which hides its confirm
        // button.
        setComment();
        binding.selectSpecification.setOnClickListener(v -> selectSatisfactionDialog(true, false));
    }

    /**
     * 加载评论
     */
    private void setComment() {
        binding.commentLayout.setOnClickListener(v -> {
            Intent intent = new Intent(appContext, CommentListActivity.class);
            intent.putExtra("GoodsSid", goodsDetailTo.getGoodsId());
            startActivity(intent);
            goToAnimation(1);
        });

        // Runs each time the model sets commentAllTo; a null value or a null comment list leaves
        // the section unchanged.
        model.commentAllTo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                GoodsCommentAllTo to = model.commentAllTo.get();
                if (to == null || to.getEvaluateVoList() == null) return;
                binding.commentCount.setText("评论(" + to.getEvaluateTotal() + ")");
                // Adds at most two comment rows; a list of one adds just one.
                for (int i1 = 0; i1 < 2; i1++) {
                    if (i1 >= to.getEvaluateVoList().size()) break;

                    GoodsCommentTo to1 = to.getEvaluateVoList().get(i1);
                    View view = View.inflate(appContext, R.layout.good_comment_item_new, null);
                    // This local binding shadows the field, which is why the row is added through
                    // GoodsDetailFragment.this.binding.
                    GoodCommentItemNewBinding binding = DataBindingUtil.bind(view);
                    binding.tvNickname.setText(to1.getNickName());
                    // Empty or null content shows a placeholder text.
                    if (TextUtils.isEmpty(to1.getEvaluateContent())) {
                        binding.commentContent.setText("暂无评价内容");
                    } else {
                        binding.commentContent.setText(to1.getEvaluateContent());
                    }
                    binding.commentDate.setText(to1.getEvaluateTime());
                    binding.commentDescription.setText(to1.getSpecificationsName());
                    disPlayImage(binding.headImage, to1.getHeadUrl());
                    GoodsDetailFragment.this.binding.commentView.addView(view);
                }
            }
        });

    }

    /**
     * isConfirm hides the confirm button when true; whetherToAddCar decides whether that button
     * adds to cart or buys at once.
     */
    public void selectSatisfactionDialog(boolean isConfirm, boolean whetherToAddCar) {
        View view = View.inflate(appContext, R.layout.dialog_add_purchase, null);
        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.myDialogTheme);
        DialogAddPurchaseBinding binding = DataBindingUtil.bind(view);
        // A selectNum of 0 means no quantity chosen yet, so the minimum sale count is shown; e.g.
        // 0 with a minimum of 2 shows "2".
        binding.purchaseNumber.setText((goodsDetailTo.getSelectNum() == 0 ? goodsDetailTo.getMinSalesNum() : goodsDetailTo.getSelectNum()) + "");
        binding.purchaseSurplus.setText("库存:" + goodsDetailTo.getMinSpecification().getStockNum());
        binding.purchaseCost.setText("价格：¥ " + goodsDetailTo.getMinSpecification().getCurrentPrice());
        disPlayImage(binding.purchaseImage, goodsDetailTo.getPicUrl());
        // With a specification already chosen, its name and price replace the
        // minimum-specification values shown above.
        if (goodsDetailTo.getSelectSpecificationTo() != null) {
            binding.purchaseSpecification.setText("已选择:" + (TextUtils.isEmpty(goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) ? "" : goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) + "  x" + binding.purchaseNumber.getText().toString());
            binding.purchaseCost.setText("价格：¥ " + goodsDetailTo.getSelectSpecificationTo().getCurrentPrice());
            binding.purchaseNumber.setText((goodsDetailTo.getSelectNum() == 0 ? goodsDetailTo.getMinSalesNum() : goodsDetailTo.getSelectNum()) + "");
        }
        // Stores the effective quantity, so add-to-cart uses it even if plus or minus is never
        // pressed.
        goodsDetailTo.setSelectNum(goodsDetailTo.getSelectNum() == 0 ? goodsDetailTo.getMinSalesNum() : goodsDetailTo.getSelectNum());

        binding.purchaseClose.setOnClickListener(v -> dialog.dismiss());
        // The specification picker appears only when there are two or more specifications.
        binding.specificationLayout.setVisibility(goodsDetailTo.getGoodsSpecificationsToList() != null && goodsDetailTo.getGoodsSpecificationsToList().size() >= 2 ? View.VISIBLE : View.GONE);
        binding.flowlayout.setMaxSelectCount(1);
        // Both lists are filled in getView in the same order, so entry i of bgList is the default
        // background of entry i of viewList.
        List<View> viewList = new ArrayList<>();
        List<Drawable> bgList = new ArrayList<>();
        binding.flowlayout.setAdapter(new TagAdapter<GoodsSpecificationsTo>(goodsDetailTo.getGoodsSpecificationsToList()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsSpecificationsTo to) {
                View view = View.inflate(appContext, R.layout.specification_view, null);
                ((TextView) view.findViewById(R.id.textView)).setText(to.getSpecificationName());
                // Captured before the selected background is applied below, so a reset restores
                // the plain look.
                bgList.add(view.getBackground());
                // Pre-highlights the specification chosen earlier, matched by id.
                if (goodsDetailTo.getSelectSpecificationTo() != null && to.getSpecificationId().equals(goodsDetailTo.getSelectSpecificationTo().getSpecificationId())) {
                    ((TextView) view.findViewById(R.id.textView)).setTextColor(Color.parseColor("#fe9808"));
                    view.setBackgroundResource(R.drawable.evaluate_tag_select_bg);
                }
                viewList.add(view);
                return view;
            }
        });
        // In these lambdas, this.binding is the fragment's page binding, while plain binding is
        // the local dialog binding; both get the new spec text and price.
        binding.flowlayout.setOnTagClickListener((viewTag, position, parent) -> {
            goodsDetailTo.setSelectSpecificationTo(goodsDetailTo.getGoodsSpecificationsToList().get(position));
            // Every tag is reset to the default color and background before the tapped one is
            // highlighted.
            rx.Observable.from(viewList).subscribe(view1 -> ((TextView) view1.findViewById(R.id.textView)).setTextColor(Color.parseColor("#333333")));
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setBackground(bgList.get(i));
            }
            viewList.get(position).setBackgroundResource(R.drawable.evaluate_tag_select_bg);
            ((TextView) viewTag.findViewById(R.id.textView)).setTextColor(Color.parseColor("#fe9808"));
            binding.purchaseSpecification.setText("已选择:" + goodsDetailTo.getSelectSpecificationTo().getSpecificationName() + "  x" + binding.purchaseNumber.getText().toString());
            this.binding.specificationContent.setText("已选择:" + goodsDetailTo.getSelectSpecificationTo().getSpecificationName() + "  x" + binding.purchaseNumber.getText().toString());
            binding.purchaseSurplus.setText("库存:" + goodsDetailTo.getSelectSpecificationTo().getStockNum());
            binding.purchaseCost.setText("价格：¥ " + goodsDetailTo.getSelectSpecificationTo().getCurrentPrice());
            this.binding.nowPrice.setText("¥ " + goodsDetailTo.getSelectSpecificationTo().getCurrentPrice());
            return false;
        });
        //增加购买数量
        binding.purchaseAdd.setOnClickListener(v -> {
            // Quantity changes need a chosen specification, because its stock is the upper bound.
            if (goodsDetailTo.getSelectSpecificationTo() == null) {
                showMessage("请先选择商品规格");
                return;
            }
            // Blocks the increase once the shown count reaches stock; e.g. stock 5 with 5 shown
            // gives the toast.
            if (Integer.valueOf(binding.purchaseNumber.getText().toString()) >= goodsDetailTo.getSelectSpecificationTo().getStockNum()) {
                Toast.makeText(appContext, "您已超过库存量了~", Toast.LENGTH_LONG).show();
                return;
            }
            // A maximum of 0 means no purchase limit.
            if (Integer.valueOf(binding.purchaseNumber.getText().toString()) >= goodsDetailTo.getMaxSalesNum() && goodsDetailTo.getMaxSalesNum() != 0) {
                Toast.makeText(appContext, "您已超过最大购买量了~", Toast.LENGTH_LONG).show();
                return;
            }
            // Parses the shown count, adds one, then updates the page text, selectNum and the
            // dialog text in that order.
            binding.purchaseNumber.setText("" + (Integer.valueOf(binding.purchaseNumber.getText().toString()) + 1));
            this.binding.specificationContent.setText("已选择:" + (TextUtils.isEmpty(goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) ? "" : goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) + "  x" + binding.purchaseNumber.getText().toString());
            goodsDetailTo.setSelectNum(Integer.valueOf(binding.purchaseNumber.getText().toString()));
            binding.purchaseSpecification.setText("已选择:" + (TextUtils.isEmpty(goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) ? "" : goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) + "  x" + binding.purchaseNumber.getText().toString());
        });
        //减少购买数量
        binding.purchaseReduce.setOnClickListener(v -> {
            if (goodsDetailTo.getSelectSpecificationTo() == null) {
                showMessage("请先选择商品规格");
                return;
            }
            // Blocks going below the minimum sale count; e.g. minimum 2 with 2 shown gives the
            // toast.
            if (Integer.valueOf(binding.purchaseNumber.getText().toString()) <= goodsDetailTo.getMinSalesNum()) {
                Toast.makeText(appContext, "不能再少了~", Toast.LENGTH_LONG).show();
                return;
            }
            // Also keeps the count at least 1; with minimum 0 and 1 shown, the first check passes
            // but nothing changes here.
            if (Integer.valueOf(binding.purchaseNumber.getText().toString()) > 1) {
                binding.purchaseNumber.setText("" + (Integer.valueOf(binding.purchaseNumber.getText().toString()) - 1));
                this.binding.specificationContent.setText("已选择:" + (TextUtils.isEmpty(goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) ? "" : goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) + "  x" + binding.purchaseNumber.getText().toString());
                goodsDetailTo.setSelectNum(Integer.valueOf(binding.purchaseNumber.getText().toString()));
                binding.purchaseSpecification.setText("已选择:" + (TextUtils.isEmpty(goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) ? "" : goodsDetailTo.getSelectSpecificationTo().getSpecificationName()) + "  x" + binding.purchaseNumber.getText().toString());
            }
        });

        binding.dismissLayout.setOnClickListener(v -> dialog.dismiss());
        // Touches outside the dialog don't close it, but the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        binding.purchase.setOnClickListener(v -> {
            checkUserType(true);
            // Warm-up stops the purchase after checkUserType has run, so nothing is logged or
            // bought.
            if (isInActivityWarm) return;
            addLogContent("悦购-" + goodsDetailTo.getGoodsId() + "-立即购买");
            dialog.dismiss();
            detailModel.getImmediatelyData();
        });
        //加入购物车
        binding.addCar.setOnClickListener(v -> {
            // Warm-up is checked before the specification, so no prompt appears during warm-up.
            if (isInActivityWarm) return;
            if (goodsDetailTo.getSelectSpecificationTo() == null) {
                showMessage("请先选择商品规格");
                return;
            }
            addLogContent("悦购-" + goodsDetailTo.getGoodsId() + "-加入购物车");
            // Passes the chosen specification with selectNum, which the plus, minus and initial
            // steps keep in sync with the shown count.
            detailModel.addCar(goodsDetailTo.getSelectSpecificationTo(), goodsDetailTo.getSelectNum());
        });
        //查看购物车
        binding.shopCar.setOnClickListener(v -> {
            checkUserType(true);
            dialog.dismiss();
            startActivity(new Intent(appContext, MallCarActivity.class));
            goToAnimation(1);
        });
        //进入商家
        binding.shopLayout.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent;
            //销售类型为3时进入活动列表
            if (3 == goodsDetailTo.getSalesType()) {
                intent = new Intent(appContext, CampaignListActivity.class);
            } else {
                intent = new Intent(appContext, MerchantShopActivity.class);
                intent.putExtra("ShopSid", goodsDetailTo.getMerchantId());
                intent.putExtra("ShopName", goodsDetailTo.getStoresName());
            }
            startActivity(intent);
            goToAnimation(1);
        });
        // Visible only when isConfirm is false.
        binding.confirmPurchase.setVisibility(isConfirm ? View.GONE : View.VISIBLE);
        binding.confirmPurchase.setOnClickListener(v -> {
            checkUserType(true);
            if (goodsDetailTo.getSelectSpecificationTo() == null) {
                showMessage("请先选择商品规格");
                return;
            }
            dialog.dismiss();
            // The flag given when the dialog opened chooses add-to-cart or buy now.
            if (whetherToAddCar) {
                detailModel.addCar(goodsDetailTo.getSelectSpecificationTo(), goodsDetailTo.getSelectNum());
            } else {
                detailModel.getImmediatelyData();
            }
        });
        dialog.show();
    }

}
