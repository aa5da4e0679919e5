/*
 * Shows the city list. onCreate inflates activity_select_city, sets the title, and passes a
 * SelectCityAdapter, the list view and a SelectCityModel built on this activity to the inherited
 * setRecycleView.
 */
package com.fenbero.ralrovel.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivitySelectCityBinding;
import com.fenbero.ralrovel.login.adapter.SelectCityAdapter;
import com.fenbero.ralrovel.login.model.SelectCityModel;
import com.ralrovel.base.BaseActivity;

/**
 * 功能：选择城市，选中后进入选择小区
 */
public class SelectCityActivity extends BaseActivity {

    private ActivitySelectCityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        setTitleName("选择城市");
        SelectCityModel model = new SelectCityModel(this);
        setRecycleView(new SelectCityAdapter(this), binding.recycleView, model, false);
    }
}
