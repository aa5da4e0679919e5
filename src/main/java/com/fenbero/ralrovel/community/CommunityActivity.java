/*
 * Hosts a two-page ViewPager, with campaigns at index 0 and topics at index 1. Two tab labels
 * switch pages, and a highlight bar follows the scrolling. The adapter field is built when the
 * activity is constructed but reads fragmentList lazily. initFragment fills that list before
 * setting the adapter, so getCount already returns 2 when the pager first asks.
 */
package com.fenbero.ralrovel.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.fragment.CampaignFragment;
import com.fenbero.ralrovel.community.fragment.TopicFragment;
import com.fenbero.ralrovel.databinding.ActivityCommunityBinding;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity {
    private ActivityCommunityBinding binding;
    /**
     * Page order follows insertion, with CampaignFragment at 0 and TopicFragment at 1; the tab
     * click handlers depend on these indexes.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community);
        initTitleView(Constant.COCOMMUNITY_ACTIVITY, binding.getRoot());
        initFragment();
        setTitleView();
    }

    private void initFragment() {
        fragmentList.add(new CampaignFragment());
        fragmentList.add(new TopicFragment());
        binding.viewPager.setAdapter(adapter);
        binding.topicText.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1);
           addLog("15-1");
        });
        binding.activityText.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
           addLog("15-0");
        });
    }

    private void setTitleView() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Slides the title indicator and cross-fades the two tab labels while paging
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the page index and i1 the pixel offset, and x = 0.208·W + 0.37866·W·i +
                // 0.37733·i1. With W = 1080, page 0 and offset 0, x is 224.64.
                binding.moveTitleBg.setX((float) (getScreenWidth()*0.208+getScreenWidth()*0.37866666666666665*i+i1*0.37733333333333335));
                // At offset 0 the bracket is 0, so alpha = 1 − i: 1 on page 0 and 0 on page 1.
                // With W = 1080, i = 0 and i1 = 540, it is 1 − (540 − 407.52)/1080·3 ≈ 0.63.
                binding.topicText.setAlpha((float) (1 - (i1==0?0:(i1-getScreenWidth()*0.37733333333333335)/getScreenWidth()*3)-i));
                // alpha = 3·i1/W + i, so it is 0 on page 0 at rest and 1 on page 1; at i1 = W/3 it
                // already reaches 1.
                binding.activityText.setAlpha((float) (i1*3.0/getScreenWidth())+i);
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * getItem hands back the instances held in fragmentList instead of creating new fragments.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    };
}
