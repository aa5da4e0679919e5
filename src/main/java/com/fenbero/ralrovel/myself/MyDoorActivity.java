/*
 * Hosts the door-access pages in a ViewPager under tab labels, with a highlight bar that slides as
 * the pager scrolls. onCreate builds the two base pages, then asks MyDoorModel for the remote-door
 * limit. initFragment is public and can be called again with true to add a third, remote-open
 * page. fragmentList is shared by the adapter, the tab layout and the scroll listener. Its size,
 * two or three, selects the tab positions and the highlight formula.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityMyDoorBinding;
import com.fenbero.ralrovel.myself.fragment.ApplyDoorFragment;
import com.fenbero.ralrovel.myself.fragment.MyDoorFragment;
import com.fenbero.ralrovel.myself.fragment.RemoteDoorFragment;
import com.fenbero.ralrovel.myself.model.MyDoorModel;
import com.ralrovel.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的门禁
 */

public class MyDoorActivity extends BaseActivity {

    private ActivityMyDoorBinding binding;
    /**
     * Backs the adapter. Its size (2 or 3) decides the tab placement in initFragment and the bar
     * movement in onPageScrolled.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Reads fragmentList at call time, so pages appended to the list appear once the adapter is
     * set on the pager again.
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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_door);
        initTitleView("我的门禁", binding.getRoot());

        initFragment(false);

        new MyDoorModel(this).getRemoteDoorLimit();
    }

    public void initFragment(boolean isShowRemote) {
        // The two base pages are created only while the list is empty, so a repeat call does not
        // add them twice.
        if (fragmentList.size() == 0) {
            fragmentList.add(new MyDoorFragment());
            fragmentList.add(new ApplyDoorFragment());
        }

        if (isShowRemote) {
            fragmentList.add(new RemoteDoorFragment());
        }

        // Positions are fractions of a 750-unit design width using integer division. On a 1080 px
        // screen, two tabs sit at 224 and 630. Three tabs sit at 69, 429 and 789.
        if (fragmentList.size() == 2) {
            binding.myDoor.setX(getScreenWidth() * 156 / 750);
            binding.applyDoor.setX(getScreenWidth() * 438 / 750);
        } else {
            binding.myDoor.setX(getScreenWidth() * 48 / 750);
            binding.applyDoor.setX(getScreenWidth() * 298 / 750);
            binding.remoteOpen.setVisibility(View.VISIBLE);
            binding.remoteOpen.setX(getScreenWidth() * 548 / 750);
        }

        // Set again on each call so the pager picks up the current page count.
        binding.viewPager.setAdapter(adapter);

        binding.myDoor.setOnClickListener(view -> binding.viewPager.setCurrentItem(0));
        binding.applyDoor.setOnClickListener(view -> binding.viewPager.setCurrentItem(1));
        binding.remoteOpen.setOnClickListener(view -> binding.viewPager.setCurrentItem(2));

        // Each call registers another page listener on the pager.
        setTitleView();
    }

    /**
     * Moves the highlight bar under the tabs while scrolling and recolours the labels when a page
     * is selected.
     */
    private void setTitleView() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //当前的position 指的是当前页面中的左侧页面，而黄条也应该向右滚动
                if (fragmentList.size() == 2) {
                    // The bar's x is base + step × position + scroll pixels × factor. With two
                    // pages the base is 156/750 and the step is 284/750 of the width. On a 1080 px
                    // screen this puts the bar at 224.6 on page 0 and at 633.6 on page 1.
                    binding.moveTitleBg.setX((float) ((double) getScreenWidth() * 0.208
                            + ((double) getScreenWidth() * 0.37866666666666665) * position
                            + ((double) positionOffsetPixels) * 0.37733333333333335));
                } else {
                    // With three pages the bar starts at 48/750 of the width and moves one third
                    // of the width per page. On a 1080 px screen page 1 gives 69.12 + 360 =
                    // 429.12, which matches the apply tab's x.
                    binding.moveTitleBg.setX((float) ((double) getScreenWidth() * 0.064
                            + ((double) getScreenWidth() * 0.3333333333333333) * position
                            + ((double) positionOffsetPixels) * 0.3333333333333333));
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The selected label turns white and the others grey. Any position other than 0 or
                // 1 counts as the remote tab.
                if (position == 0) {
                    binding.myDoor.setTextColor(Color.parseColor("#ffffff"));
                    binding.applyDoor.setTextColor(Color.parseColor("#999999"));
                    binding.remoteOpen.setTextColor(Color.parseColor("#999999"));
                } else if (position == 1) {
                    binding.myDoor.setTextColor(Color.parseColor("#999999"));
                    binding.applyDoor.setTextColor(Color.parseColor("#ffffff"));
                    binding.remoteOpen.setTextColor(Color.parseColor("#999999"));
                } else {
                    binding.myDoor.setTextColor(Color.parseColor("#999999"));
                    binding.applyDoor.setTextColor(Color.parseColor("#999999"));
                    binding.remoteOpen.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
