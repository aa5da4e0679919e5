/*
 * Shows two swipeable lists of parcels, pending pickup and already picked up, in a ViewPager with
 * a tab header for each above it. Each page is an ExpressArriveFragment given type 1 or 2, and the
 * adapter hands them out from fragmentList. Tapping a header jumps to its page and logs a code.
 * The page-change listener slides a highlight background and recolors the header texts to follow
 * the pager.
 */
package com.fenbero.ralrovel.express;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityExpressBinding;
import com.fenbero.ralrovel.express.fragment.ExpressArriveFragment;
import com.ralrovel.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpressActivity extends BaseActivity {

    private ActivityExpressBinding binding;
    /**
     * Holds the two pages in order: index 0 is type 1 and index 1 is type 2, which the header
     * clicks and getCount rely on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express);
        initView();
        initToolBarName("我的快递");
    }

    private void initView() {
        fragmentList.add(new ExpressArriveFragment(1));
        fragmentList.add(new ExpressArriveFragment(2));
        binding.viewPager.setMinimumHeight(800);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.arriveLayout.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(0);
            addLog("11-0");
        });
        binding.receiverLayout.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(1);
            addLog("11-1");
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the highlight by 69/150 of the screen width per page, plus the same share
                // of the drag; with a width of 1500, page 1 gives 690, and dragging 750 pixels
                // from page 0 gives 345.
                binding.moveBg.setX(getScreenWidth() * 69 / 150 * position + (positionOffsetPixels * 69 / 150));
                // The first header is white only while resting on page 0 with no drag; any drag,
                // or page 1, turns it grey.
                if (positionOffsetPixels <= 0 && position != 1) {
                    binding.arriveText.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    binding.arriveText.setTextColor(Color.parseColor("#333333"));
                }

                // While dragging from page 0 the position is still 0, so the second header turns
                // white only once page 1 is the current position.
                if (position != 1) {
                    binding.alreadyReceiver.setTextColor(Color.parseColor("#000000"));
                }else {
                    binding.alreadyReceiver.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at two to match the two fragments added in initView.
            return 2;
        }
    };
}
