package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.campaign.AddTopicParam;
import com.ralrovel.domain.campaign.CampaignCommentParam;
import com.ralrovel.domain.campaign.CampaignListParam;
import com.ralrovel.domain.campaign.CampaignPraiseParam;
import com.ralrovel.domain.campaign.CampaignTo;
import com.ralrovel.domain.campaign.TopicPostParam;
import com.ralrovel.domain.campaign.TopicTo;
import com.ralrovel.domain.circle.PostTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @title: 活动接口
 */
public interface CampaignApi
{
    /**
     * 获取活动列表
     */
    @POST("otherservice/api/activityApp/findActivityList")
    Observable<MessageTo<List<CampaignTo>>> getCampaignList(@Body CampaignListParam param);

    /**
     * 保存活动评论
     */
    @POST("otherservice/api/activityApp/saveActivityComment")
    Observable<MessageTo> addComment(@Body CampaignCommentParam param);

    /**
     * 新增或取消活动点赞
     */
    @POST("otherservice/api/activityApp/saveOrDelActivityPraise")
    Observable<MessageTo> addPraise(@Body CampaignPraiseParam param);

    /**
     * 获取话题列表
     */
    @POST("otherservice/api/topicApp/findTopicList")
    Observable<MessageTo<List<TopicTo>>> getTopicList(@Body CampaignListParam param);

    /**
     * 获取话题动态列表
     */
    @POST("otherservice/api/topicApp/getNotesListByTopic")
    Observable<MessageTo<List<PostTo>>> getTopicPost(@Body TopicPostParam param);

    /**
     * 参与话题
     */
    @POST("otherservice/api/topicApp/participateInTopic")
    Observable<MessageTo> addTopic(@Body AddTopicParam param);
}
