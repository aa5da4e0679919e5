/*
 * Shows one praise or suggestion record. onCreate inflates the layout and creates a
 * PraiseDetailModel, which fetches the record and passes the result back to setView, which fills
 * the binding, the two dates and the feedback images.
 */
package com.fenbero.ralrovel.praise;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityPraiseSuggestDetailBinding;
import com.fenbero.ralrovel.praise.model.PraiseDetailModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.praise.PraiseRecordTo;

public class PraiseSuggestDetailActivity extends BaseActivity{
    private ActivityPraiseSuggestDetailBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_praise_suggest_detail);
        initTitleView("详情",binding.getRoot());
        // The model is not kept; its constructor starts the request and holds this activity so
        // that it can call setView.
        new PraiseDetailModel(this);


    }



    /**
     * 绑定数据
     */
    public void setView(PraiseRecordTo praiseRecordTo){

        binding.setMode(praiseRecordTo);
        // An empty timestamp shows as blank rather than being formatted; any other value is
        // formatted with the "yyyy.MM.dd" pattern.
        binding.createTime.setText(TextUtils.isEmpty(praiseRecordTo.getCreateTime())? "": DateUtil.formatDateString("yyyy.MM.dd",praiseRecordTo.getCreateTime()));
        binding.replyTime.setText(TextUtils.isEmpty(praiseRecordTo.getLastModTime())? "": DateUtil.formatDateString("yyyy.MM.dd",praiseRecordTo.getLastModTime()));
        // 设置反馈图片
        if(!TextUtils.isEmpty(praiseRecordTo.getFeedbackImages())) {
            // Images are added only when the record has a non-empty image string.
            setImageLayout(praiseRecordTo.getFeedbackImages(), binding.imageLayout);
        }


    }
}
