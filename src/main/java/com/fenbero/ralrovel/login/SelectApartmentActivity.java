package com.fenbero.ralrovel.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivitySelectApartmentBinding;
import com.fenbero.ralrovel.login.adapter.SelectApartmentAdapter;
import com.fenbero.ralrovel.login.model.SelectApartmentModel;
import com.ralrovel.base.BaseActivity;

/**
 * Apartment selection list with a search box and an A–Z side bar. setRecycleView connects a
 * SelectApartmentAdapter and a SelectApartmentModel to the list, and paging by load-more is
 * switched off. Every change to the search text is passed in full to model.setSearch. Touching a
 * letter on the side bar asks the adapter for the first row with that letter and smooth-scrolls to
 * it.
 */
public class SelectApartmentActivity extends BaseActivity {

    private ActivitySelectApartmentBinding binding;
    private SelectApartmentModel model;
    private SelectApartmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_apartment);
        setTitleName("选择小区");
        model = new SelectApartmentModel(this);
        adapter = new SelectApartmentAdapter(this);
        setRecycleView(adapter, binding.recycleView, model, false);
        // With load-more off, scrolling to the end does not request further pages.
        binding.recycleView.setLoadMoreEnabled(false);
        setSideBar();
        setSearch();
    }

    private void setSearch() {
        //对EditText进行监听
        binding.searchContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                // Runs on every edit, including one that empties the field, which passes "".
                model.setSearch(str.toString());
            }

        });
    }

    private void setSideBar() {
        binding.sideBar.setTextView(binding.selectDialog);
        //设置右侧[A-Z]快速导航栏触摸监听
        binding.sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = adapter.getSectionForPosition(s.toUpperCase().charAt(0) + "", binding.sideBar);
            // -1 means no row has that letter, so the list does not move.
            if (position != -1) {
                binding.recycleView.smoothScrollToPosition(position);
            }
        });
    }

}
