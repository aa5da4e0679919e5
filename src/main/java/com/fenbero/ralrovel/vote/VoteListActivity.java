/*
 * Lists the available votes: it builds a VoteModel for the data and a VoteAdapter for the rows,
 * and hands both to the base class's setRecycleView along with commonRecycleView, after setting
 * the text shown when the list is empty.
 */
package com.fenbero.ralrovel.vote;

import android.os.Bundle;

import com.fenbero.ralrovel.vote.adapter.VoteAdapter;
import com.fenbero.ralrovel.vote.model.VoteModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;

/**
 * 投票列表
 */

public class VoteListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView(Constant.VOTE);

        VoteModel model = new VoteModel(this);

        setNoDataLayout("暂时没有投票内容");

        VoteAdapter adapter = new VoteAdapter(this,this);
        setRecycleView(adapter,commonRecycleView,model);
    }

}
