/*
 * Lists the user's surveys in the base class's shared recycler view. It sets the title and the
 * empty-list text, then hands setRecycleView an InvestigationAdapter and an InvestigationModel,
 * whose constructor starts the first page load.
 */
package com.fenbero.ralrovel.investigation;

import android.os.Bundle;

import com.fenbero.ralrovel.investigation.adapter.InvestigationAdapter;
import com.fenbero.ralrovel.investigation.model.InvestigationModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;

/**
 * 功能：我的调查
 */
public class InvestigationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView(Constant.INVESTIGATE);
        setNoDataLayout("暂时没有调查内容");
        InvestigationModel model = new InvestigationModel(this);
        setRecycleView(new InvestigationAdapter(this), commonRecycleView, model);
    }

}
