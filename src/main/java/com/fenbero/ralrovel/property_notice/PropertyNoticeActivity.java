/*
 * Lists property notices: it sets the title and the empty-state text, then passes a
 * PropertyNoticeAdapter, the inherited commonRecycleView and a new PropertyNoticeModel to
 * setRecycleView.
 */
package com.fenbero.ralrovel.property_notice;

import android.os.Bundle;

import com.fenbero.ralrovel.property_notice.adapter.PropertyNoticeAdapter;
import com.fenbero.ralrovel.property_notice.model.PropertyNoticeModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;

public class PropertyNoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("PropertyNoticeActivity");
        initTitleView(Constant.PROPERTY_NOTICE);
        setNoDataLayout("暂时没有物业公示");
        setRecycleView(new PropertyNoticeAdapter(this),commonRecycleView,new PropertyNoticeModel(this));
    }
}
