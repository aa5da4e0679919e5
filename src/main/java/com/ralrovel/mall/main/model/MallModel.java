/*
 * Fetches the mall home sections for MallActivity and pushes each result into an activity method.
 * The sections are the banner, the "third part" layout, the first activity's goods and title, and
 * the channel recommendations. The constructor stores the activity and immediately calls getData,
 * so loading begins on construction. getData launches four independent requests whose callbacks
 * may arrive in any order. Each runs on a new thread with onNext on the main thread, so the
 * activity's views are updated from the UI thread. getType loads categories on demand for
 * showType.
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
import com.ralrovel.mall.main.MallActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallModel extends BaseModel {
    private MallActivity mallActivity;
    private List<CategoryTo> categoryList = new ArrayList<>();

    public MallModel(MallActivity mallActivity) {
        // initContext runs before getData so the base setup is in place before any request is
        // built.
        initContext(mallActivity);
        this.mallActivity = mallActivity;
        // Because getData runs here, building a MallModel is enough to start every home-page
        // request.
        getData();
    }

    public void getData() {
        // All four are fire-and-forget; the sections fill in independently as responses come back.
        setAutoRow();
        getThirdPart();
        getActivityData();
        getChannelList();
    }

    // 自动轮播图数据
    private void setAutoRow() {
        MallApi mallapi = ApiClient.create(MallApi.class);
        // Only the banner request, among the four started by getData, calls showLoadingDialog.
        showLoadingDialog();
        MainPageLayoutParam mainPageLayoutParam = new MainPageLayoutParam();
        mainPageLayoutParam.setApartmentId(userInfoTo.getApartmentId());
        // "1" with getMainPageInfo produces the banner data; getThirdPart uses "4" with
        // getMarketMainPageInfo.
        mainPageLayoutParam.setLayoutType("1");
        mallapi.getMainPageInfo(mainPageLayoutParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MainInfoTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MainInfoTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            // setBanner can receive null data, since only the success code is
                            // checked.
                            mallActivity.setBanner(listMessageTo.getData());
                        }
                    }
                });

    }


    // 根据小区获取商品类型
    public void getType() {
        // getType calls showLoadingDialog on its own because it is invoked independently of
        // getData.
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
                            // An empty but non-null category list still reaches showType.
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
                        // Unlike the other callbacks, this one skips the success check and
                        // forwards the data, even when it is null.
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
                                // Guards the get(0) calls, so an empty list leaves the activity
                                // section as it was.
                                if (listMessageTo.getData().size() > 0) {
                                    // Only activity 0 is used: its goods list and activityId drive
                                    // setActivityView, and the full object feeds setActivityTitle.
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
        // The apartment id from userInfoTo limits the channel recommendations to the user's
        // apartment.
        channelParam.setApartmentId(userInfoTo.getApartmentId());
        mallapi.getChannelGoodsList(channelParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CategoryChannelTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CategoryChannelTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            if (listMessageTo.getData() != null) {
                                // Called only when the response succeeded with non-null data.
                                mallActivity.setChannelLayout(listMessageTo.getData());
                            }
                        }
                    }
                });
    }
}
