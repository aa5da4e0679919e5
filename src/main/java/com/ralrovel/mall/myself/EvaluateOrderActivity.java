/*
 * Builds an order review form with one rating row per purchased item and submits all rows
 * together. Each row added by setView(List) gets a matching GoodsCommentParamListTo in
 * commentParamList, and the row's views carry its index as a tag. Click and text listeners write
 * into the entry at that index, so the list always holds the current rating and text. The bottom
 * button passes the whole list to EvaluateOrderModel.postComment.
 */
package com.ralrovel.mall.myself;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.mail.GoodsCommentListTo;
import com.ralrovel.domain.mail.GoodsCommentParamListTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ActivityOrderEvaluateBinding;
import com.ralrovel.mall.databinding.GoodsPostCommentItemBinding;
import com.ralrovel.mall.myself.model.EvaluateOrderModel;

import java.util.ArrayList;
import java.util.List;

public class EvaluateOrderActivity extends BaseActivity {

    private ActivityOrderEvaluateBinding binding;
    private EvaluateOrderModel model;

    /**
     * One entry per inflated row, in row order; the tags set below are positions in this list.
     */
    private List<GoodsCommentParamListTo> commentParamList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_evaluate);
        model = new EvaluateOrderModel(this);

        initTitleViewBottom("发表评价", 100f, binding.getRoot(), "评价");

        setView();
    }

    private void setView() {
        // The same list object is passed on every click, so the model receives the current ratings
        // and text.
        findViewById(R.id.bottom_btn).setOnClickListener(V -> {
            model.postComment(commentParamList);
        });
    }

    /**
     * Row tags count from 0 on each call while commentParamList keeps its earlier entries, so
     * indexes match rows only when all items are added in a single call.
     */
    public void setView(List<GoodsCommentListTo> goodsCommentList) {

        for (int i = 0; i < goodsCommentList.size(); i++) {
            View view = View.inflate(appContext, R.layout.goods_post_comment_item, null);
            GoodsPostCommentItemBinding itemBinding = DataBindingUtil.bind(view);
            disPlayImage(itemBinding.goodsImage, goodsCommentList.get(i).getPicUrl());

            GoodsCommentParamListTo paramListTo = new GoodsCommentParamListTo();
            paramListTo.setGoodsId(goodsCommentList.get(i).getGoodsId());
            // Each item starts rated "1" (the good rating) with empty text, so a row the user
            // never touches still submits valid values.
            paramListTo.setEvaluateResult("1");
            paramListTo.setEvaluateContent("");
            paramListTo.setSpecificationsId(goodsCommentList.get(i).getSpecificationsId());
            // A specification name that is null, empty, "null" or contains "null" (for example
            // "Red null") is sent as ""; TextUtils.isEmpty catches null first, so contains never
            // runs on null.
            if (TextUtils.isEmpty(goodsCommentList.get(i).getSpecificationsName()) || "null".equals(goodsCommentList.get(i).getSpecificationsName()) || goodsCommentList.get(i).getSpecificationsName().contains("null"))
                paramListTo.setSpecificationsName("");
            else paramListTo.setSpecificationsName(goodsCommentList.get(i).getSpecificationsName());
            commentParamList.add(paramListTo);

            itemBinding.commentContent.setTag(i);
            // The text box is at least 0.3013 of the screen width tall, about 325 px on a 1080 px
            // screen after the int cast.
            itemBinding.commentContent.setMinimumHeight((int) (0.3013 * getScreenWidth()));
            view.findViewById(R.id.goodCommentLayout).setTag(i);
            view.findViewById(R.id.middleCommentLayout).setTag(i);
            view.findViewById(R.id.badCommentLayout).setTag(i);

            // Each of the three choices updates the icons and colors only for its own row, then
            // stores the rating through the tag: good "1", middle "2", bad "3".
            view.findViewById(R.id.goodCommentLayout).setOnClickListener(itemView -> {
                itemBinding.goodCommentIcon.setBackgroundResource(R.drawable.good_comment_select);
                itemBinding.middleCommentIcon.setBackgroundResource(R.drawable.middle_comment_un_select);
                itemBinding.badCommentIcon.setBackgroundResource(R.drawable.bad_comment_un_select);
                itemBinding.goodCommentText.setTextColor(Color.parseColor("#fe9808"));
                itemBinding.middleCommentText.setTextColor(Color.parseColor("#353535"));
                itemBinding.badCommentText.setTextColor(Color.parseColor("#353535"));
                commentParamList.get((Integer) itemView.getTag()).setEvaluateResult("1");
            });

            view.findViewById(R.id.middleCommentLayout).setOnClickListener(itemView -> {
                itemBinding.goodCommentIcon.setBackgroundResource(R.drawable.good_comment_un_select);
                itemBinding.middleCommentIcon.setBackgroundResource(R.drawable.middle_comment_select);
                itemBinding.badCommentIcon.setBackgroundResource(R.drawable.bad_comment_un_select);
                itemBinding.goodCommentText.setTextColor(Color.parseColor("#353535"));
                itemBinding.middleCommentText.setTextColor(Color.parseColor("#ffb400"));
                itemBinding.badCommentText.setTextColor(Color.parseColor("#353535"));
                commentParamList.get((Integer) itemView.getTag()).setEvaluateResult("2");
            });

            view.findViewById(R.id.badCommentLayout).setOnClickListener(itemView -> {
                itemBinding.goodCommentIcon.setBackgroundResource(R.drawable.good_comment_un_select);
                itemBinding.middleCommentIcon.setBackgroundResource(R.drawable.middle_comment_un_select);
                itemBinding.badCommentIcon.setBackgroundResource(R.drawable.bad_comment_select);
                itemBinding.goodCommentText.setTextColor(Color.parseColor("#353535"));
                itemBinding.middleCommentText.setTextColor(Color.parseColor("#353535"));
                itemBinding.badCommentText.setTextColor(Color.parseColor("#353535"));
                commentParamList.get((Integer) itemView.getTag()).setEvaluateResult("3");

            });

            itemBinding.commentContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The whole current text is stored on every change, so the entry always
                    // matches the box, including after deletions.
                    commentParamList.get((Integer) itemBinding.commentContent.getTag()).setEvaluateContent(s + "");
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Rows are appended in input order, so the first item's row is shown at the top.
            binding.commentLayout.addView(view);
        }
    }
}
