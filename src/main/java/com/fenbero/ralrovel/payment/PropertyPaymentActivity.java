/*
 * Hosts the bill screen. onCreate inflates the layout and builds a PaymentModel, which requests
 * the payment categories. When they arrive, the model calls back setTab. setTab turns each
 * category into a BillFragment tab, passing the category id in its arguments, and links the tab
 * strip to the pager.
 */
package com.fenbero.ralrovel.payment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityPropertyPaymentBinding;
import com.fenbero.ralrovel.payment.fragment.BillFragment;
import com.fenbero.ralrovel.payment.model.PaymentModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.payment.PaymentTypeTo;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PropertyPaymentActivity extends BaseActivity {

    private ActivityPropertyPaymentBinding binding;
    public PaymentModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_payment);
        setTitleName("账单");
        // The model starts its category request in the constructor, so binding must be set before
        // this line; setTab relies on it later.
        model = new PaymentModel(this);
    }

    public void setTab(List<PaymentTypeTo> list){
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // Observable.from with no scheduler emits synchronously, so every tab is added to the
        // creator before create() runs below.
        Observable.from(list).subscribe(new Action1<PaymentTypeTo>() {
            @Override
            public void call(PaymentTypeTo to) {
                Bundle bundle = new Bundle();
                bundle.putString("PayTypeId",to.getCategoryId());
                creator.add(to.getCategoryName(), BillFragment.class, bundle);
            }
        });
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        binding.viewPager.setAdapter(adapter);
        binding.tab.setViewPager(binding.viewPager);
        binding.tab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Logs the tab click as "9-" plus the zero-based index, so the third tab logs
                // "9-2".
                addLog("9-"+position);
            }
        });
    }
}
