/*
 * Shows the shopping cart screen: a toolbar titled for the cart, an empty-state message and a
 * recycler list. MallCarModel supplies the data and MallCarAdapter renders it; both are built here
 * and handed to the base activity's setRecycleView. The adapter receives the same model instance,
 * so its edit, order and delete calls act on the data this screen displays.
 */
package com.ralrovel.mall.car;

import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.car.adapter.MallCarAdapter;
import com.ralrovel.mall.car.model.MallCarModel;

/**
 * Description： 我的购物车 <BR>
 */
public class MallCarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_title);
        initToolBarName("购物车");
        setNoDataLayout("还未添加商品");
        // Joins the shared mall activity list; it leaves the list again in onDestroy.
        ActivityManager.mallActivityList.add(this);
        MallCarModel carModel = new MallCarModel(this);
        MallCarAdapter adapter = new MallCarAdapter(this, carModel);
        setRecycleView(adapter, commonRecycleView, carModel, false);

    }

    @Override
    protected void onDestroy() {
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
