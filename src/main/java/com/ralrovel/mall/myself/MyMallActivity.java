/*
 * Shows the user's mall orders in a swipeable pager with six order-status tabs, each backed by
 * MyMallFragment, and offers a button that asks for the phone-call permission before dialing a
 * service number. onCreate inflates the binding, builds the title and tabs, and adds the activity
 * to ActivityManager.mallActivityList. onDestroy removes it again, so the list holds the activity
 * only while it is alive. The intent extra "Index" picks the tab shown first.
 */
package com.ralrovel.mall.myself;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ActivityMyMallBinding;
import com.ralrovel.mall.myself.fragment.MyMallFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MyMallActivity extends BaseActivity implements PermissionListener {

    public ActivityMyMallBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_mall);
        initTitleView("我的悦购", 680, 43, 36, 80, 40);
        setTab();
        ActivityManager.mallActivityList.add(this);
    }

    public void setTab(){
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        creator.add("全  部", MyMallFragment.class);
        creator.add("待付款", MyMallFragment.class);
        creator.add("待发货", MyMallFragment.class);
        creator.add("待收货", MyMallFragment.class);
        creator.add("待评价", MyMallFragment.class);
        creator.add("已完成", MyMallFragment.class);
        // An offscreen limit of 6 keeps every tab's fragment alive once it has been created, so
        // swiping between tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(6);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        binding.viewPager.setAdapter(adapter);
        binding.tab.setViewPager(binding.viewPager);
        findViewById(R.id.btn).setOnClickListener(view -> {
            // The activity passes itself as the PermissionListener, so accept below is the
            // callback getPermission reports back to.
            getPermission(Manifest.permission.CALL_PHONE, this);
        });
        // Without an "Index" extra this falls back to 0, the first tab; it runs after the adapter
        // is attached so the index refers to real pages.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("Index", 0));
    }

    @Override
    public void accept(String permission) {
        AlertDialog.show(this, "拨打电话0000-12345678").setOnClickListener(view -> {
            AlertDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + "0000-12345678");
            intent.setData(data);
            // The permission is checked again at click time because ACTION_CALL needs CALL_PHONE
            // when it starts; if it is not granted, the click only dismisses the dialog and
            // nothing is dialed.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        // The activity is removed from the shared list before super.onDestroy so the list no
        // longer refers to a destroyed activity.
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
