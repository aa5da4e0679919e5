/*
 * Shows the payment-finished screen and clears the purchase flow. It finishes every activity in
 * ActivityManager.mallActivityList, such as ImmediatelyPurchaseActivity, then goes back to the
 * main page or opens the order's details.
 */
package com.ralrovel.mall.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Event;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ActivityPaymentFinishBinding;
import com.ralrovel.mall.myself.OrderDetailActivity;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class PayFinishActivity extends BaseActivity {
    private ActivityPaymentFinishBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPaymentFinishBinding) DataBindingUtil.setContentView(this, R.layout.activity_payment_finish);
        binding.backMainPage.setOnClickListener(view -> {
            // When "IsOrderEnter" is true, this button behaves exactly like the back key.
            if (getIntent().getBooleanExtra("IsOrderEnter", false)) {
                onBackPressed();
            } else {
                Observable.from(ActivityManager.mallActivityList).subscribe(Activity::finish);
                // After the flow's screens are finished, a "BackToMain" event is posted on the
                // default EventBus for its subscribers.
                EventBus.getDefault().post(new Event<>("BackToMain"));
                finish();
                goToAnimation(1);
            }
        });
        binding.lookOrder.setOnClickListener(view -> {
            Observable.from(ActivityManager.mallActivityList).subscribe(Activity::finish);
            Intent intent = new Intent(appContext, OrderDetailActivity.class);
            // The "OrderSid" extra from the incoming intent is passed straight on to
            // OrderDetailActivity.
            intent.putExtra("OrderSid", getIntent().getStringExtra("OrderSid"));
            startActivity(intent);
            finish();
            goToAnimation(1);
        });
    }

    @Override
    public void onBackPressed() {
        Observable.from(ActivityManager.mallActivityList).subscribe(Activity::finish);
        finish();
        goToAnimation(2);
    }
}
