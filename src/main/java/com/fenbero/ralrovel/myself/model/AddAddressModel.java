/*
 * Collects the fields of a new address, checks that each is filled in, and sends them to the
 * address API, then shows the server's reply as a message. Callers set the five public fields
 * first and then call addAddress.
 */
package com.fenbero.ralrovel.myself.model;

import android.text.TextUtils;
import android.view.View;

import com.ralrovel.api.AddressApi;
import com.ralrovel.api.ApiClient;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.address.AddAddressParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加地址
 */
public class AddAddressModel extends BaseModel {

    /**
     * These are read only when addAddress runs, so they must hold the final input before that
     * call. Null and empty are treated alike.
     */
    public String userName;
    public String identifyNumber;
    public String phoneNumber;
    public String area;
    public String detailAddress;

    public AddAddressModel(BaseActivity activity) {
        initContext(activity);
    }

    public void addAddress(View v) {
        // Checks run in form order and only the first empty field is reported. A value made only
        // of spaces counts as filled.
        if (TextUtils.isEmpty(userName)) {
            showMessage("请填写姓名");
        } else if (TextUtils.isEmpty(identifyNumber)) {
            showMessage("请输入身份证号码");
        } else if (TextUtils.isEmpty(phoneNumber)) {
            showMessage("请填写手机号码");
        } else if (TextUtils.isEmpty(area)) {
            showMessage("请选择地区");
        } else if (TextUtils.isEmpty(detailAddress)) {
            showMessage("请填写详细地址");
        } else {
            AddAddressParam param = new AddAddressParam();
            param.setIdentityCard(identifyNumber);
            param.setUserAddressDetail(detailAddress);
            param.setUserName(userName);
            param.setUserMobile(phoneNumber);
            param.setUserRegion(area);

            // The request runs on a new thread and its reply is handled on the main thread.
            // Success code 0 shows a fixed message, and any other code shows the server's text.
            ApiClient.create(AddressApi.class).addAddress(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new MyObserver<MessageTo>(this) {
                        @Override
                        public void onNext(MessageTo messageTo) {
                            if (messageTo.getSuccess() == 0)
                                showMessage("添加地址成功");
                            else
                                showMessage(messageTo.getMessage());
                        }
                    });
        }
    }
}
