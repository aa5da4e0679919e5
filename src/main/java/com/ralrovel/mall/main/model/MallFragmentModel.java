/*
 * Fetches the mall home sections for MainMallFragment and hands each result to a fragment method.
 * The sections are the banner, the "third part" layout, the first activity's goods and title, and
 * the channel recommendations. The constructor only stores the fragment, so the caller must invoke
 * getData to start loading. getData fires four independent requests without waiting, and their
 * callbacks can arrive in any order. Each request runs on a new thread and delivers onNext on the
 * main thread, so the fragment is updated on the UI thread. getType is a separate on-demand
 * request for categories.
 */
package com.ralrovel.mall.main.model;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.ApartmentSidParam;
import com.ralrovel.domain.mail.ActivityTo;
import com.ralrovel.domain.mail.CategoryChannelTo;
import com.ralrovel.domain.mail.CategoryTo;
import com.ralrovel.domain.mail.ChannelParam;
import com.ralrovel.domain.mail.MainInfoTo;
import com.ralrovel.domain.mail.MainPageLayoutParam;
import com.ralrovel.mall.main.MainMallFragment;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallFragmentModel extends BaseModel {
    private MainMallFragment mallActivity;
    private List<CategoryTo> categoryList = new ArrayList<>();

    public MallFragmentModel(MainMallFragment mallActivity) {
        initContext(mallActivity);
        this.mallActivity = mallActivity;
    }

    /**
     * The four calls are issued back to back; none depends on another's result, and no completion
     * order is guaranteed.
     */
    public void getData() {
        setAutoRow();
        getThirdPart();
        getActivityData();  //获取首页活动推荐
        getChannelList(); //获取首页品牌推荐
    }

    // 自动轮播图数据
    private void setAutoRow() {
        MallApi mallapi = ApiClient.create(MallApi.class);
        // Of the four requests started by getData, only the banner request calls
        // showLoadingDialog.
        showLoadingDialog();
        MainPageLayoutParam mainPageLayoutParam = new MainPageLayoutParam();
        // userInfoTo is not declared in this class; its apartment id scopes the banner data to the
        // user's apartment.
        mainPageLayoutParam.setApartmentId(userInfoTo.getApartmentId());
        // Layout type "1" goes to getMainPageInfo for the banner, while getThirdPart sends "4" to
        // getMarketMainPageInfo.
        mainPageLayoutParam.setLayoutType("1");
        mallapi.getMainPageInfo(mainPageLayoutParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MainInfoTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MainInfoTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            // Data is forwarded without a null check, so setBanner may receive
                            // null when the server reports success with no data.
                            mallActivity.setBanner(listMessageTo.getData());
                        }
                    }
                });

    }


    // 根据小区获取商品类型
    public void getType() {
        // getType shows the loading dialog itself, because it is called on its own rather than
        // through getData.
        showLoadingDialog();
        MallApi mallApi = ApiClient.create(MallApi.class);
        ApartmentSidParam apartmentSidParam = new ApartmentSidParam();
        apartmentSidParam.setApartmentId(userInfoTo.getApartmentId());
        mallApi.getCategory(apartmentSidParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CategoryTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CategoryTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            // Null data is skipped, but an empty list is still passed to showType.
                            if (listMessageTo.getData() != null) {
                                mallActivity.showType(listMessageTo.getData());
                            }
                        }
                    }
                });
    }


    // 首页第三方布局
    public void getThirdPart() {
        MallApi mallapi = ApiClient.create(MallApi.class);
        MainPageLayoutParam mainPageLayoutParam = new MainPageLayoutParam();
        mainPageLayoutParam.setApartmentId(userInfoTo.getApartmentId());
        mainPageLayoutParam.setLayoutType("4");
        mallapi.getMarketMainPageInfo(mainPageLayoutParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MainInfoTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MainInfoTo>> listMessageTo) {
                        // No success-code check is done here; the data, null or not, is always
                        // forwarded to thirdPartLayout.
                        mallActivity.thirdPartLayout(listMessageTo.getData());
                    }
                });
    }

    // 获取活动
    private void getActivityData() {
        ApiClient.create(MallApi.class).getActivityList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ActivityTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ActivityTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            if (listMessageTo.getData() != null) {
                                // The size check protects the get(0) calls below, and an empty
                                // activity list leaves the section untouched.
                                if (listMessageTo.getData().size() > 0) {
                                    // Only the first activity is shown. Its goods and id go to
                                    // setActivityView, then the whole ActivityTo goes to
                                    // setActivityTitle.
                                    mallActivity.setActivityView(listMessageTo.getData().get(0).getActivityGoodsToList(), listMessageTo.getData().get(0).getActivityId());
                                    mallActivity.setActivityTitle(listMessageTo.getData().get(0));
                                }
                            }
                        }
                    }
                });
    }

    // 获取分类推荐品牌
    public void getChannelList() {
        MallApi mallapi = ApiClient.create(MallApi.class);
        ChannelParam channelParam = new ChannelParam();
        // The channel request is also scoped by the user's apartment id.
        channelParam.setApartmentId(userInfoTo.getApartmentId());
        mallapi.getChannelGoodsList(channelParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CategoryChannelTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CategoryChannelTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            if (listMessageTo.getData() != null) {
                                // Reached only when the success code is 0 and data is non-null.
                                mallActivity.setChannelLayout(listMessageTo.getData());
                            }
                        }
                    }
                });
    }
}
