/*
 * Binds activity goods into list rows through data binding. onCreateViewHolder inflates the row
 * layout and keeps its binding in the holder, and onBindViewHolder fills the row from the item at
 * that position in mList: image, name, description, prices, labels and divider. The prices come
 * from the specification picked by getMinPrice, and the labels go to a tag flow layout through
 * setLabel. The showLine flag is fixed at construction and applied to every row's divider.
 */
package com.ralrovel.mall.main.apapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.mail.ActivityGoodsVoListTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ListActivityShopBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 活动商品列表
 */

public class HotActivityAdapter extends BaseAdapter<ActivityGoodsVoListTo, ListActivityShopBinding> {
    //是否显示分割线
    private boolean showLine;

    /**
     * showLine applies to all rows alike; false hides every divider with View.GONE, so the divider
     * takes no space.
     */
    public HotActivityAdapter(Context context, boolean showLine) {
        super(context);
        this.showLine = showLine;
    }

    @Override
    public BindingHolder<ListActivityShopBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ListActivityShopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_activity_shop, parent, false);
        BindingHolder<ListActivityShopBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<ListActivityShopBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ActivityGoodsVoListTo to = mList.get(position);
        ListActivityShopBinding binding = holder.getBinding();
        // Only the first picture is shown. With a null or empty picture list the placeholder is
        // set directly, which also replaces an image left over from a recycled row.
        if (to.getGoodsPicToList() != null && to.getGoodsPicToList().size() > 0) {
            disPlayImage(binding.goodsImage, to.getGoodsPicToList().get(0).getPicUrl(), R.drawable.goods_un_load_bg);
        } else {
            binding.goodsImage.setImageResource(R.drawable.goods_un_load_bg);
        }
        binding.goodsName.setText(to.getGoodsName());
        binding.goodsDescription.setText(to.getGoodsDescribe());
        // Both price texts come from the same cheapest specification. With no specifications both
        // texts are cleared, so a reused row does not keep old prices.
        ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean specification = getMinPrice(to.getGoodsSpecificationsToList());
        if (specification != null) {
            // Reads as the original price name, then ¥, then the price; for example, the name Was
            // and the price 99 give Was ¥ 99.
            binding.marketPrice.setText("" + to.getOriginalPriceName() + " ¥ " + specification.getOriginalPrice());
            binding.goodsPrice.setText("" + specification.getCurrentPrice());
        } else {
            binding.marketPrice.setText("");
            binding.goodsPrice.setText("");
        }
        binding.currentPriceName.setText("" + to.getCurrentPriceName() + " ¥");
        if (to.getGoodsLabelToList() != null && to.getGoodsLabelToList().size() > 0) {
            binding.flowLayoutLabel.setVisibility(View.VISIBLE);
            setLabel(binding.flowLayoutLabel, to.getGoodsLabelToList());
        } else {
            // INVISIBLE rather than GONE, so the row keeps the height of the label area when an
            // item has no labels.
            binding.flowLayoutLabel.setVisibility(View.INVISIBLE);
        }
        binding.divideLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies each label name into an array in list order and gives it to a new TagAdapter, whose
     * getView inflates one label view per tag and sets its text.
     */
    private void setLabel(TagFlowLayout flowLayout, List<ActivityGoodsVoListTo.ActivityGoodsLableVOBean> labelTos) {
        String[] labels = new String[labelTos.size()];
        for (int i = 0; i < labelTos.size(); i++) {
            labels[i] = labelTos.get(i).getLableName();
        }
        flowLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.activity_goods_label, flowLayout, false);
                TextView tv = (TextView) view.findViewById(R.id.text);
                tv.setText(s);
                return view;
            }
        });
    }

    /**
     * 最低现价的规格, 价格相同时取前面的
     */
    private ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean getMinPrice(List<ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean> specificationList) {
        if (specificationList == null || specificationList.size() == 0) {
            return null;
        }
        ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean minSpecification = specificationList.get(0);
        for (ActivityGoodsVoListTo.ActivityGoodsSpecificationVOBean to : specificationList) {
            // Starts from the first entry and replaces it only on a strictly smaller parsed price,
            // so prices 12.5, 9.9 and 10 pick the second entry. Because the text is parsed, forms
            // such as 9.90 and 9.9 compare as equal.
            if (Double.parseDouble(to.getCurrentPrice()) < Double.parseDouble(minSpecification.getCurrentPrice())) {
                minSpecification = to;
            }
        }
        return minSpecification;
    }
}
