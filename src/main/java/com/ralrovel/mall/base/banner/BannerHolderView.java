/*
 * Supplies one banner page for ConvenientBanner: createView builds a stretched ImageView, and
 * UpdateUI loads the item's picture URL into it with Glide, showing the placeholder resource from
 * the constructor until the image arrives.
 */
package com.ralrovel.mall.base.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.ralrovel.domain.mail.MainInfoTo;

public class BannerHolderView implements Holder<MainInfoTo> {
    /**
     * Set by createView and reused by UpdateUI, so createView must run first on the same holder.
     */
    private ImageView imageView;

    private int loadSrc;

    public BannerHolderView(int src) {
        this.loadSrc = src;
    }
    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
         imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, MainInfoTo data) {
        System.out.println(data.getPicUrl());
        Glide.with(context).load(data.getPicUrl()).placeholder(loadSrc).into(imageView);
    }
}
