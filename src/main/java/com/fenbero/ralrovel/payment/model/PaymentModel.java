/*
 * Requests the payment categories as soon as it is constructed. The call runs on a new thread and
 * the result arrives on the main thread. On success code 0, it stores the categories in
 * payTypeList and has the activity build tabs from them.
 */
package com.fenbero.ralrovel.payment.model;

import android.databinding.ObservableField;

import com.fenbero.ralrovel.payment.PropertyPaymentActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.PaymentApi;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.payment.PaymentTypeTo;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentModel extends BaseModel{
    public ObservableField<List<PaymentTypeTo>> payTypeList = new ObservableField<>();

    public PaymentModel(PropertyPaymentActivity context){
        initContext(context);
        getPaymentType();
    }

    private void getPaymentType(){
        ApiClient.create(PaymentApi.class).getPayTypeList().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new Observer<MessageTo<List<PaymentTypeTo>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a message, and no tabs are created.
                showMessage("加载失败");
            }

            @Override
            public void onNext(MessageTo<List<PaymentTypeTo>> listTo) {
                if(listTo.getSuccess()==0){
                    // Set before setTab so that each tab's fragment can read the list in
                    // onCreateView.
                    payTypeList.set(listTo.getData());
                    ((PropertyPaymentActivity)activity).setTab(listTo.getData());
                }
            }
        });
    }
}
