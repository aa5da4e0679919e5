/*
 * Shows the user's coupons as a three-page pager, one MyCouponFragment for each state index 0, 1
 * and 2. The three header labels jump to their page and turn orange while selected, and a line
 * under them slides with the swipe. setTab fills the fragment list before attaching the adapter,
 * which reads from that list.
 */
package com.ralrovel.mall.myself;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ActivityMyCouponBinding;
import com.ralrovel.mall.myself.fragment.MyCouponFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {

    private ActivityMyCouponBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * getCount is fixed at 3, so fragmentList must hold three fragments before the adapter is
     * attached, or getItem fails on the missing index.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
        setTitleName("我的优惠券");

        setView();
        setTab();
    }

    private void setView() {
        binding.unUse.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(0);
        });

        binding.alreadyUse.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(1);
        });

        binding.alreadyOut.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(2);
        });
    }

    public void setTab() {
        // Index order here fixes the page order: 0 is unused, 1 is used, 2 is expired, matching
        // the three header labels.
        fragmentList.add(new MyCouponFragment(0));
        fragmentList.add(new MyCouponFragment(1));
        fragmentList.add(new MyCouponFragment(2));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each tab is a third of the screen, and the swipe offset is divided by 3 to
                // match. On a 1080 px screen, page 1 half-swiped (540 px) gives 360 + 180 = 540.
                binding.moveLine.setX(getScreenWidth()*250/750*position+positionOffsetPixels/3);
            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected label turns orange and the other two revert to grey.
                binding.unUse.setTextColor(position==0? Color.parseColor("#fe9808"):Color.parseColor("#999999"));
                binding.alreadyUse.setTextColor(position==1? Color.parseColor("#fe9808"):Color.parseColor("#999999"));
                binding.alreadyOut.setTextColor(position==2? Color.parseColor("#fe9808"):Color.parseColor("#999999"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }
}
