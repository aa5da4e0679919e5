package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.investigate.InvestigateTo;
import com.ralrovel.domain.investigate.InvestigationParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @title: 调查问卷接口
 */
public interface InvestigateApi
{
    /**
     * 获取调查问卷列表
     */
    @POST("otherservice/api/investigateApp/findInvestigateList")
    Observable<MessageTo<List<InvestigateTo>>> getInvestigateList(@Body InvestigationParam param);
}
