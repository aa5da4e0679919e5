package com.ralrovel.base.impl;

// 权限申请回调监听
public interface PermissionListener {

    // 已授权
    void accept(String permission);

    // 被拒绝
    default void refuse(String permission) {
    }
}
