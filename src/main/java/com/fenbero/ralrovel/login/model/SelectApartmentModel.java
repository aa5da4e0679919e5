/*
 * Loads the apartments of the city whose id is in the launching intent, shows them as a list and
 * lets the user search by name. The server returns groups of apartments, which are flattened into
 * one list that backs both the list view and item clicks. Picking an apartment saves it, announces
 * it on EventBus and closes both this screen and the city screen stored by SelectCityModel.
 */
package com.fenbero.ralrovel.login.model;

import android.view.View;

import com.fenbero.ralrovel.ActivityManager;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.ApartmentInfoTo;
import com.ralrovel.domain.login.ApartmentListParam;
import com.ralrovel.domain.login.ApartmentTo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectApartmentModel extends BaseModel {

    /**
     * Flattened apartments; the position of a clicked item indexes straight into this list, which
     * must match the list given to setRecycleList.
     */
    private List<ApartmentInfoTo> apartmentList = new ArrayList<>();

    public SelectApartmentModel(BaseActivity activity) {
        this.initContext(activity);

        // The first load uses an empty name, the same request setSearch sends with a typed name.
        getApartmentData(activity.getIntent().getStringExtra("CityId"), "");
    }

    private void getApartmentData(String cityId, String apartmentName) {
        showLoadingDialog();
        ApartmentListParam param = new ApartmentListParam();
        param.setCityId(cityId);
        param.setApartmentName(apartmentName);
        ApiClient.create(LoginApi.class).getApartmentList(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<ApartmentTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<ApartmentTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            // Cleared before refilling so each search replaces the list instead of
                            // adding to it; with null data the list is left empty and still shown.
                            apartmentList.clear();
                            if (listMessageTo.getData() != null) {
                                getApartmentInfoTo(listMessageTo.getData());
                            }
                            setRecycleList(apartmentList);
                        }
                    }
                });
    }

    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        userInfoHelp.saveApartmentInfo(apartmentList.get(position));
        EventBus.getDefault().post(new Event<>("SelectApartment",apartmentList.get(position)));
        // ActivityManager.selectCityActivity is set by the SelectCityModel constructor, so this
        // relies on the city screen having been opened first.
        ActivityManager.selectCityActivity.finish();
        activity.finish();
        goToAnimation(2);
    }

    private void getApartmentInfoTo(List<ApartmentTo> list) {
        for (ApartmentTo to : list) {
            // Each group's items are appended in order: groups of 2 and 3 items give a list of 5.
            apartmentList.addAll(to.getItems());
        }
    }

    public void setSearch(String name) {
        getApartmentData(activity.getIntent().getStringExtra("CityId"), name);
    }
}
