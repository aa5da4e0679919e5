/*
 * Fills a ConvenientBanner with adverts, each page built by BannerHolderView with loadRes as
 * placeholder. setBanner also handles page clicks. It logs the click, then opens AdWebActivity
 * when the advert has a link, or TextPictureWebActivity when it only has HTML content.
 * setBannerNoClick sets the pages without a click listener.
 */
package com.ralrovel.base.banner;

import android.content.Intent;
import android.text.TextUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.OperateLogModel;
import com.ralrovel.base.TextPictureWebActivity;
import com.ralrovel.domain.login.MainAdvertiseTo;

import java.util.List;


public class BannerUtil {

    /**
     * One log model is shared by every banner set up through this class.
     */
    private static OperateLogModel model = new OperateLogModel();

    public static void setBanner(final ConvenientBanner banner, final List<MainAdvertiseTo> models , int loadRes){

        banner.setPages(() -> new BannerHolderView(loadRes), models);
        //轮播图点击事件
        banner.setOnItemClickListener(position -> {
            // The click is logged before the checks, so it is recorded even when nothing opens.
            model.addLogContent("首页-banner-" + models.get(position).getAppAdvertisementId());
            // A link takes precedence over content; when both are empty the click only logs.
            if(!TextUtils.isEmpty(models.get(position).getAppAdvertisementLink())){
                Intent intent = new Intent(MainApp.appContext , AdWebActivity.class);
                intent.putExtra("Url" ,models.get(position).getAppAdvertisementLink() );
                intent.putExtra("Title" , models.get(position).getAppAdvertisementTitle());
                // Required because the activity is started from the application context rather
                // than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApp.appContext.startActivity(intent);
            }else if(!TextUtils.isEmpty(models.get(position).getAppAdvertisementContent())){
                Intent intent = new Intent(MainApp.appContext , TextPictureWebActivity.class);
                intent.putExtra("Content" ,models.get(position).getAppAdvertisementContent());
                intent.putExtra("Title" ,models.get(position).getAppAdvertisementTitle());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApp.appContext.startActivity(intent);
            }
        });
    }


    public static void setBannerNoClick(final ConvenientBanner banner, final List<MainAdvertiseTo> models , int loadRes){
        banner.setPages(() -> new BannerHolderView(loadRes), models);
    }

    private void setBannerClick(ConvenientBanner banner){

    }
}
