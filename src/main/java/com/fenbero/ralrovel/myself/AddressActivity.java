/*
 * Address screen with a toolbar title and an image button at the bottom. Tapping the button opens
 * AddAddressActivity and plays the forward transition animation.
 */
package com.fenbero.ralrovel.myself;

import android.content.Intent;
import android.os.Bundle;

import com.fenbero.ralrovel.R;
import com.ralrovel.base.BaseActivity;

public class AddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_title);
        initTitleViewBottom("添加地址", 342f, 126f, 68f, 40f, R.drawable.myself_add_address);

        findViewById(R.id.bottom_btn).setOnClickListener(view -> {
            startActivity(new Intent(appContext, AddAddressActivity.class));
            goToAnimation(1);
        });

    }

}
