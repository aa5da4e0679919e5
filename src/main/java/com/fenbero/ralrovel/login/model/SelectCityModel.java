/*
 * Loads the city list when the city screen opens and opens the apartment screen for the tapped
 * city. The constructor stores its activity in ActivityManager so the apartment screen can close
 * it later. The server returns groups of cities, which are flattened into one list used both for
 * display and for item clicks.
 */
package com.fenbero.ralrovel.login.model;

import android.content.Intent;
import android.view.View;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.login.SelectApartmentActivity;
import com.fenbero.ralrovel.login.SelectCityActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.login.CityListParam;
import com.ralrovel.domain.login.CityListTo;
import com.ralrovel.domain.login.CityTo;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectCityModel<T> extends BaseModel<T> {

    private List<CityListTo> cityList = new ArrayList<>();

    public SelectCityModel(BaseActivity activity){
        this.initContext(activity);
        // The cast requires the activity to be a SelectCityActivity; SelectApartmentModel later
        // finishes this stored activity.
        ActivityManager.selectCityActivity = (SelectCityActivity)activity;
        getCityData();
    }

    private void getCityData(){
        showLoadingDialog();
        CityListParam param = new CityListParam();
        // An empty region name is sent, the only request this model makes.
        param.setRegionName("");
        ApiClient.create(LoginApi.class).getCityList(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo<List<CityTo>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                System.out.println(e+"error*********************");
            }

            @Override
            public void onNext(MessageTo<List<CityTo>> listMessageTo) {
                // The success code is not checked here; whatever data arrives is flattened and
                // shown.
                dismissLoadingDialog();
                getCityListTo(listMessageTo.getData());
                setRecycleList(cityList);
            }
        });
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext,SelectApartmentActivity.class);
        // The region id is passed as "CityId", the extra SelectApartmentModel reads to load its
        // apartments.
        intent.putExtra("CityId",cityList.get(position).getRegionId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    /**
     * The list is never cleared, which fits a single load made from the constructor.
     */
    private void getCityListTo(List<CityTo> list){
        for (CityTo to:list){
            cityList.addAll(to.getItems());
        }
    }
}
