/*
 * Declares Retrofit POST endpoints for the neighbourhood circle: post lists and details, posting
 * and deleting, comments, praise, follows and fans, personal pages, participation counts and
 * investigation lists. Every method returns an RxJava Observable wrapping MessageTo, and no
 * request is sent until it is subscribed. Calls with a payload type the envelope with it, while
 * the others return a raw MessageTo whose data is untyped. All paths are relative to the base URL
 * under otherservice. CancelCareParam serves both cancelCare and removeFans, and MyCareTo is the
 * item type for both the follow list and the fan list.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.circle.AddCommentParam;
import com.ralrovel.domain.circle.AddPostParam;
import com.ralrovel.domain.circle.CancelCareParam;
import com.ralrovel.domain.circle.CircleCareParam;
import com.ralrovel.domain.circle.CurrentUserIdParam;
import com.ralrovel.domain.circle.DeleteCommentParam;
import com.ralrovel.domain.circle.DeletePostParam;
import com.ralrovel.domain.circle.JoinNumberTo;
import com.ralrovel.domain.circle.MyCareParam;
import com.ralrovel.domain.circle.MyCareTo;
import com.ralrovel.domain.circle.MyFansParam;
import com.ralrovel.domain.circle.MyJoinParam;
import com.ralrovel.domain.circle.MyJoinTo;
import com.ralrovel.domain.circle.PersonPageInfoParam;
import com.ralrovel.domain.circle.PersonPageInfoTo;
import com.ralrovel.domain.circle.PersonPageParam;
import com.ralrovel.domain.circle.PostDetailParam;
import com.ralrovel.domain.circle.PostDetailTo;
import com.ralrovel.domain.circle.PostListParam;
import com.ralrovel.domain.circle.PostTo;
import com.ralrovel.domain.circle.PraiseParam;
import com.ralrovel.domain.investigate.InvestigateTo;
import com.ralrovel.domain.investigate.InvestigationParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 社区
 */

public interface NeighborCircleApi {


    /*社区帖子列*/
    @POST("otherservice/api/neighborNote/getNotesList")
    Observable<MessageTo<List<PostTo>>> getPostList(@Body PostListParam param);

    /*发帖*/
    @POST("otherservice/api/neighborNote/insertNotes")
    Observable<MessageTo> addPost(@Body AddPostParam param);

    /*    调查问卷*/
    @POST("otherservice/api/investigate/findInvestigateList")
    Observable<MessageTo<List<InvestigateTo>>> getInvestigateList(@Body InvestigationParam param);



    /*关注某人*/
    @POST("otherservice/api/neighborPersonalHomePage/saveOrDeleteOneUserFollow")
    Observable<MessageTo> careOther(@Body CircleCareParam param);

    /**
     * Fetches one post as PostDetailTo from a PostDetailParam. praise, declared next, is typed to
     * return the same PostDetailTo, so both replies can go to one PostDetailTo consumer. Deleting
     * a post or a comment, by contrast, returns a raw MessageTo. getPostList and getPersonPage
     * both yield lists of PostTo, so one list model fits both.
     */
    @POST("otherservice/api/neighborNote/getNotesInfoById")
    Observable<MessageTo<PostDetailTo>> getPostDetail(@Body PostDetailParam param);

    /*点赞或取消点赞*/
    @POST("otherservice/api/notePraise/saveOrDeleteOneNotePraise")
    Observable<MessageTo<PostDetailTo>> praise(@Body PraiseParam param);


    /*个人参与数*/
    @POST("otherservice/api/neighborPersonalHomePage/countUserTotal")
    Observable<MessageTo<JoinNumberTo>> getJoinNumber(@Body CurrentUserIdParam param);

    /*我的参与*/
    @POST("otherservice/api/neighborPersonalHomePage/findMyParticipationList")
    Observable<MessageTo<List<MyJoinTo>>> getMyJoinList(@Body MyJoinParam param);

    /*我的关注*/
    @POST("otherservice/api/neighborPersonalHomePage/findMyFollowList")
    Observable<MessageTo<List<MyCareTo>>> getMyCareList(@Body MyCareParam param);

    /*个人简介*/
    @POST("otherservice/api/neighborPersonalHomePage/findUserInfo")
    Observable<MessageTo<PersonPageInfoTo>> getPersonPageUserInfo(@Body PersonPageInfoParam param);

    /*个人动态*/
    @POST("otherservice/api/neighborPersonalHomePage/findNeighborNoteList")
    Observable<MessageTo<List<PostTo>>> getPersonPage(@Body PersonPageParam param);

    /*删除评论*/
    @POST("otherservice/api/noteComment/deleteOneNoteComment")
    Observable<MessageTo> deleteComment(@Body DeleteCommentParam param);

    /*删除帖子*/
    @POST("otherservice/api/neighborNote/deleteNotes")
    Observable<MessageTo> deletePost(@Body DeletePostParam param);

    /*评论*/
    @POST("otherservice/api/noteComment/saveOneNoteComment")
    Observable<MessageTo> addComment(@Body AddCommentParam param);


    /*取消关注*/
    @POST("otherservice/api/neighborPersonalHomePage/cancelUserFollow")
    Observable<MessageTo> cancelCare(@Body CancelCareParam param);

    /*    粉丝*/
    @POST("otherservice/api/neighborPersonalHomePage/findMyFansList")
    Observable<MessageTo<List<MyCareTo>>> getMyFansList(@Body MyFansParam param);

    /*    删除粉丝*/
    @POST("otherservice/api/neighborPersonalHomePage/cancelUserFans")
    Observable<MessageTo> removeFans(@Body CancelCareParam param);
}
