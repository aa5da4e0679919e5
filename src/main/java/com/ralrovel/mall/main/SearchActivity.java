/*
 * Searches goods as the user types, with sales, price and newest tabs that all pass the current
 * search text to SearchModel for page 1. Each text change clears the previous results through the
 * model and then repeats the search for the active tab, so typing and switching tabs share
 * searchText and currentSelect. The model receives this activity and can call back
 * setSearchVisible to toggle the empty-result view. popKeyBoard shows the soft keyboard after a
 * 500 ms delay.
 */
package com.ralrovel.mall.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.mail.ShopListDetailTo;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ActivitySearchShopBinding;
import com.ralrovel.mall.detail.adapter.GoodsListAdapter;
import com.ralrovel.mall.main.model.SearchModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity implements View.OnClickListener{
    private SearchModel model;
    /**
     * Stays null until the first text change, so a tab tapped before typing searches with null.
     */
    public String searchText;
    //选择的那个选项
    public int currentSelect = 0;
    //价格排序标示 true时显示向下箭头
    public boolean highPrice;
    private ActivitySearchShopBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_shop);
        initToolBarName("搜索");
        model = new SearchModel(this);
        setRecycleView(new GoodsListAdapter(appContext), binding.recycleView, model, 2);
        // The watcher is attached before the tab listeners; both depend on the model created just
        // above.
        setSearch();
        //设置销量、价格、新品和取消的点击
        onClick(null);
        ActivityManager.mallActivityList.add(this);
    }

    @Override
    public void onClick(View view) {
        //销量
        binding.sales.setOnClickListener((v) -> {
            currentSelect = 0;
            binding.recycleView.setNoMore(false);
            model.getSalesData(1, searchText);
            binding.sales.setTextColor(Color.parseColor("#fe9808"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });
        //价格
        binding.price.setOnClickListener((v) -> {
            // The first tap selects the price tab; later taps flip highPrice and the arrow (false,
            // then true with down arrow, then false with up arrow).
            if (currentSelect == 1) {
                if (highPrice) {
                    highPrice = false;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_up);
                } else {
                    highPrice = true;
                    binding.priceIcon.setBackgroundResource(R.drawable.shop_price_down);
                }
            }
            //true 向下箭头
            binding.recycleView.setNoMore(false);
            // highPrice is already flipped when the price search is requested.
            model.searchByPrice(1, searchText);
            currentSelect = 1;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#fe9808"));
            binding.newGoods.setTextColor(Color.parseColor("#353535"));
        });
        //上新
        binding.newGoods.setOnClickListener((v) -> {
            currentSelect = 2;
            binding.sales.setTextColor(Color.parseColor("#353535"));
            binding.price.setTextColor(Color.parseColor("#353535"));
            binding.newGoods.setTextColor(Color.parseColor("#fe9808"));
            binding.recycleView.setNoMore(false);
            model.getNewGoods(1, searchText);
        });
        //取消搜索
        binding.tvCancel.setOnClickListener((v) ->{
            // Clearing the field fires onTextChanged, which clears results and searches again with
            // an empty string.
            binding.searchText.setText("");
        });
    }

    private void setSearch() {
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Results are cleared before the new request so old items do not remain for a new
                // keyword.
                cleanSearch(charSequence.toString());
                searchText = charSequence.toString();
                // A tab value other than 0, 1 or 2 sends no request.
                if (currentSelect == 0) {
                    model.getSalesData(1, searchText);
                } else if (currentSelect == 1) {
                    //搜索价格
                    model.searchByPrice(1, charSequence.toString());
                } else if (currentSelect == 2) {
                    model.getNewGoods(1, searchText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    //清除搜索
    public void cleanSearch(String key) {
        model.cleanSearch(key);
    }
    //设置什么都搜索不到的界面是否看见
    public void setSearchVisible(List<ShopListDetailTo> goodsList) {
        // Null and empty lists both show the nothing-found view.
        if (goodsList == null || goodsList.size() == 0) {
            binding.noSearch.setVisibility(View.VISIBLE);
        } else {
            binding.noSearch.setVisibility(View.GONE);
        }
    }
    /**
     * 自动弹出软键盘
     * @param editText
     */
    public void popKeyBoard(final EditText editText) {
        // A new Timer per call; the task runs on the timer's own thread after 500 ms, giving the
        // field time to be laid out before showSoftInput.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
