package com.fenbero.ralrovel.myself;

import com.ralrovel.base.BaseActivity;

/**
 * 我的留客
 */
public class MyGuestActivity extends BaseActivity {
}
