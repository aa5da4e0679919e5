/*
 * Message center screen that shows two pages in a ViewPager: notices and neighborhood-circle
 * messages. onCreate binds the layout, fills fragmentList, attaches the adapter and the tab
 * clicks, and then registers the page listener. That listener moves the highlight bar while
 * scrolling and recolors the tab labels on selection. Selecting the circle page also resets the
 * stored circle push count.
 */
package com.fenbero.ralrovel.message;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityMainMessageBinding;
import com.fenbero.ralrovel.message.fragment.MessageCircleFragment;
import com.fenbero.ralrovel.message.fragment.MessageNoticeFragment;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：通知消息、邻里圈消息
 */
public class MessageActivity extends BaseActivity {

    private ActivityMainMessageBinding binding;
    /**
     * Order matters here: index 0 is the notice page and index 1 the circle page, matching the
     * setCurrentItem calls and the position checks in onPageSelected.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Serves pages straight from fragmentList, so the fragments must be added before setAdapter is
     * called in initFragment.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_message);
        setTitleName("消息中心");
        initFragment();
        setTitleView();
    }

    private void initFragment() {
        fragmentList.add(new MessageNoticeFragment());
        fragmentList.add(new MessageCircleFragment());

        binding.viewPager.setAdapter(adapter);
        binding.noticeText.setOnClickListener(view -> binding.viewPager.setCurrentItem(0));
        binding.circleText.setOnClickListener(view -> binding.viewPager.setCurrentItem(1));
    }

    private void setTitleView() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Bar x = 0.208·W + 0.37867·W·position + 0.37733·offsetPixels, where W is the screen
            // width. With W = 750 and the pager halfway past page 0 (offsetPixels 375), that gives
            // 156 + 0 + 141.5 = 297.5.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //黄条跟随页面滚动
                binding.moveTitleBg.setX((float) ((double) getScreenWidth() * 0.208
                        + ((double) getScreenWidth() * 0.37866666666666665) * position
                        + ((double) positionOffsetPixels) * 0.37733333333333335));
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab's text gets the highlight color and the other tab turns grey;
                // for positions 0 and 1, exactly one of the two checks is true.
                binding.noticeText.setTextColor(Color.parseColor(position == 0 ? "#fe9808" : "#999999"));
                binding.circleText.setTextColor(Color.parseColor(position == 1 ? "#fe9808" : "#999999"));
                // 看过邻里圈消息后清空邻里圈推送数
                if (position == 1) {
                    SpUtil.put("PushCircleCount", 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
