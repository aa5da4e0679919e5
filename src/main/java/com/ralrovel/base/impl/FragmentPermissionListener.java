package com.ralrovel.base.impl;

import android.view.View;

// 权限申请回调监听, 带上点击的view
public interface FragmentPermissionListener {

    // 已授权
    void accept(String permission, View view);

    // 被拒绝
    void refuse(String permission);
}
