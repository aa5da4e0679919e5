/*
 * Builds each banner page as a stretched ImageView and fills it with the advert's image through
 * Glide. loadSrc is shown until the image arrives.
 */
package com.ralrovel.base.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.ralrovel.domain.login.MainAdvertiseTo;


public class BannerHolderView implements Holder<MainAdvertiseTo> {

    private ImageView imageView;
    private int loadSrc;

    public BannerHolderView(int loadSrc){
        this.loadSrc = loadSrc;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, MainAdvertiseTo data) {
        // imageView is the one made in createView, so createView must run on this holder before
        // UpdateUI.
        Glide.with(context).load(data.getAppAdvertisementImg()).placeholder(loadSrc).into(imageView);
    }
}
