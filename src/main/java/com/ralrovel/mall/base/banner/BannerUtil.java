/*
 * Binds a list of banner items to a ConvenientBanner and sends a click on a page to a screen
 * chosen from that item's fields. A non-empty forward URL wins, then a graphic-details string,
 * then internal targets, and each screen is opened from the application context.
 */
package com.ralrovel.mall.base.banner;

import android.content.Intent;
import android.text.TextUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.TextPictureWebActivity;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.MainInfoTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.detail.MerchantShopActivity;
import com.ralrovel.mall.main.MoreTypeActivity;

import java.util.List;

/**
 * @Description: 广告栏目公共设置  ConvenientBanner
 */

public  class BannerUtil {
    /**
     * networkImages is both the page data and the lookup for clicks by position, so it must match
     * the pages shown.
     */
    public static void setBanner(ConvenientBanner banner, final List<MainInfoTo> networkImages, final int loadSrc) {
        banner.setPages(new CBViewHolderCreator<BannerHolderView>() {
            @Override
            public BannerHolderView createHolder() {
                // Each page gets its own holder, and all holders share the same placeholder
                // resource.
                return new BannerHolderView(loadSrc);
            }
        }, networkImages);

        banner.setOnItemClickListener(position -> {
            // 首先 查找 转发连接
            if (!TextUtils.isEmpty(networkImages.get(position).getForwardUrl())) {
                Intent intent = new Intent(MainApp.appContext, AdWebActivity.class);
                intent.putExtra("Url", networkImages.get(position).getForwardUrl());
                intent.putExtra("Title", networkImages.get(position).getLayoutName());
                // Starting an activity from the application context, which is not an Activity,
                // needs FLAG_ACTIVITY_NEW_TASK, and the same holds for every branch below.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApp.appContext.startActivity(intent);
            } else if (!TextUtils.isEmpty(networkImages.get(position).getForwardGraphicDetailsStr())) {
                // 图文详情 跳转
                Intent intent = new Intent(MainApp.appContext, TextPictureWebActivity.class);
                intent.putExtra("Content", networkImages.get(position).getForwardGraphicDetailsStr());
                intent.putExtra("Title", networkImages.get(position).getLayoutName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApp.appContext.startActivity(intent);
            } else {
                // 1 商家 、2 品类 、3 商品
                if (networkImages.get(position).getForwardType() == 1) {

                    // Internal targets are followed only when forwardType is 1: insideForwordType
                    // 1 opens the merchant shop, 2 the category list and 3 the goods detail, with
                    // insideForwordId as the target id. Any other combination, for example
                    // forwardType 1 with insideForwordType 4, or any forwardType 2, makes the
                    // click do nothing.
                    if (networkImages.get(position).getInsideForwordType() == 1) {
                        // 商家
                        Intent intent = new Intent(MainApp.appContext, MerchantShopActivity.class);
                        intent.putExtra("ShopName", networkImages.get(position).getLayoutName());
                        intent.putExtra("ShopSid", networkImages.get(position).getInsideForwordId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainApp.appContext.startActivity(intent);
                    } else if (networkImages.get(position).getInsideForwordType() == 2) {
                        // 品类
                        Intent intent = new Intent(MainApp.appContext, MoreTypeActivity.class);
                        // The category screen takes a CategoryTo rather than a bare id, so one is
                        // built from the banner's layout name and inside id.
                        CategoryTo category = new CategoryTo();
                        category.setCategoryName(networkImages.get(position).getLayoutName());
                        category.setId(networkImages.get(position).getInsideForwordId());
                        intent.putExtra("category", category);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainApp.appContext.startActivity(intent);
                    } else if (networkImages.get(position).getInsideForwordType() == 3) {
                        // 商品
                        Intent intent = new Intent(MainApp.appContext, GoodsDetailActivity.class);
                        intent.putExtra("GoodsSid", networkImages.get(position).getInsideForwordId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainApp.appContext.startActivity(intent);
                    }

                }
            }
        });
    }
}
