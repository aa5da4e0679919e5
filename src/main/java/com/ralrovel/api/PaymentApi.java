package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.payment.BillListParam;
import com.ralrovel.domain.payment.BillListTo;
import com.ralrovel.domain.payment.PaymentTypeTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 缴费版块
 * */

public interface PaymentApi {


 /*   缴费种类*/
@GET("payservice/v1/propertybill/queryBillCategory")
Observable<MessageTo<List<PaymentTypeTo>>> getPayTypeList();

    /*账单列表*/
    @POST("payservice/api/propBill/xsclist")
    Observable<MessageTo<List<BillListTo>>> getBillList(@Body BillListParam param);
}
