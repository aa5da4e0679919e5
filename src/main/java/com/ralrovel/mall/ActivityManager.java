/*
 * Holds static, app-wide references to a list of mall activities and to two goods detail screens,
 * open to any caller.
 */
package com.ralrovel.mall;

import android.app.Activity;

import com.ralrovel.mall.detail.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    public static List<Activity> mallActivityList = new ArrayList<>();


    public static GoodsDetailActivity goodsDetailActivity;

    public static GoodsDetailActivity sideGoodsDetailActivity;

}
