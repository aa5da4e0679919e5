/*
 * Shows the user's visitors on two ViewPager pages, each an UnVisitFragment, under two tab labels.
 * A highlight bar slides and the labels' alpha changes as the pager scrolls. initFragment must run
 * before setTitleView, because setTitleView ends by jumping to the page named by the Intent's
 * "Index" extra, which needs the adapter in place.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityMyVisitorBinding;
import com.fenbero.ralrovel.myself.fragment.UnVisitFragment;
import com.ralrovel.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的访客
 */

public class MyVisitorActivity extends BaseActivity {

    private ActivityMyVisitorBinding binding;
    /**
     * Holds exactly the two pages added in initFragment and is read live by the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_visitor);
        initTitleView("我的访客", binding.getRoot());

        initFragment();
        setTitleView();
    }

    private void initFragment() {
        // The first page is built with 1 and the second with 0. topicText selects page 0 and
        // activityText selects page 1.
        fragmentList.add(new UnVisitFragment(1));
        fragmentList.add(new UnVisitFragment(0));

        binding.viewPager.setAdapter(adapter);
        binding.topicText.setOnClickListener(view -> binding.viewPager.setCurrentItem(0));
        binding.activityText.setOnClickListener(view -> binding.viewPager.setCurrentItem(1));
    }

    private void setTitleView() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Uses the same two-tab bar formula as the door screen. On a 1080 px screen the bar
            // sits at 224.6 on page 0 and 633.6 on page 1.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //当前的position 指的是当前页面中的左侧页面，而黄条也应该向右滚动
                binding.moveTitleBg.setX((float) ((double) getScreenWidth() * 0.208
                        + ((double) getScreenWidth() * 0.37866666666666665) * position
                        + ((double) positionOffsetPixels) * 0.37733333333333335));

                // When the pager is at rest the offset term is 0, so activityText's alpha is 1 −
                // position: 1 on page 0 and 0 on page 1. Mid-swipe on a 1080 px screen with 540 px
                // offset from page 0, it is 1 − (540 − 407.5) / 1080 × 3 ≈ 0.63.
                binding.activityText.setAlpha((float) (1 - (positionOffsetPixels == 0 ? 0
                        : ((double) positionOffsetPixels - (double) getScreenWidth() * 0.37733333333333335) / (double) getScreenWidth() * 3) - position));
                // Rises with position plus three times the scrolled fraction of the width: 0 at
                // rest on page 0 and 1 at rest on page 1.
                binding.topicText.setAlpha((float) position + (float)(((double)positionOffsetPixels * 3)/ getScreenWidth()));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //跳转到指定界面
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("Index", 0));
    }
}
