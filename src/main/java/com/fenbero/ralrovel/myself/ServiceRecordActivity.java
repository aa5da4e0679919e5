/*
 * Hosts a tabbed pager of the user's service records. setTab builds eight titled pages and
 * attaches them to the bound pager and tab strip: five use the repair-record fragment, two the
 * praise-record fragment and one the history fragment.
 */
package com.fenbero.ralrovel.myself;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityMyServiceRecordBinding;
import com.fenbero.ralrovel.myself.fragment.MyHistoryRecordFragment;
import com.fenbero.ralrovel.myself.fragment.MyPraiseRecordFragment;
import com.fenbero.ralrovel.myself.fragment.MyRepairRecordFragment;
import com.ralrovel.base.BaseActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ServiceRecordActivity extends BaseActivity {
    private ActivityMyServiceRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_service_record);
        initToolBarName("服务记录");
        // Runs after setContentView, since setTab uses the bound pager and tab views.
        setTab();
    }
    /**
     * Tab order fixes the position logged on click, so the sixth tab logs 23-5. The same fragment
     * class is added for several tabs with no arguments passed here.
     */
    public void setTab() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        creator.add("入室维修",MyRepairRecordFragment.class);
        creator.add("公共维修",MyRepairRecordFragment.class);
        creator.add("普通投诉",MyRepairRecordFragment.class);
        creator.add("停车安全",MyRepairRecordFragment.class);
        creator.add("环境卫生",MyRepairRecordFragment.class);
        creator.add("表  扬",MyPraiseRecordFragment.class);
        creator.add("建  议",MyPraiseRecordFragment.class);
        creator.add("历史记录",MyHistoryRecordFragment.class);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator.create());
        binding.viewPager.setAdapter(adapter);
        binding.tab.setViewPager(binding.viewPager);
        binding.tab.setOnTabClickListener(position -> addLog("23-"+position));
    }
}
