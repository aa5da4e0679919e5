/*
 * Defines the voting calls: a paged list of votes for an apartment, one vote's detail for a given
 * user, a paged tally of results, and casting a vote, which is the only POST.
 */
package com.ralrovel.api;

import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.vote.VoteDetailTo;
import com.ralrovel.domain.vote.VoteParam;
import com.ralrovel.domain.vote.VoteResultTo;
import com.ralrovel.domain.vote.VoteTo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface VoteApi {

    /**
     * 获取投票列表
     */
    @GET("otherservice/api/vote/findArticleMesage/0/{apartmentSid}/{index}")
    Observable<MessageTo<List<VoteTo>>> getVoteList(
            @Path("apartmentSid") String apartmentId,
            @Path("index") int pageIndex
    );

    /**
     * Takes the vote, apartment and user ids in that path order. All three are Strings, so
     * swapping them builds a different URL instead of failing to compile.
     */
    @GET("otherservice/api/vote/findArticleVoteAndVoteItemMesage/{voteId}/{apartmentSid}/{userSid}")
    Observable<MessageTo<VoteDetailTo>> getVoteDetail(
            @Path("voteId") String voteId,
            @Path("apartmentSid") String apartmentSid,
            @Path("userSid") String userSid
    );

    /**
     * Pages through the per-item tallies of one vote, with the page index written into the last
     * path segment.
     */
    @GET("otherservice/api/vote/findArticlVoteItemTotalInfo/{voteId}/{index}")
    Observable<MessageTo<List<VoteResultTo>>> getVoteResultList(
            @Path("voteId") String voteId,
            @Path("index") int pageIndex
    );

    /**
     * Casts a vote by posting VoteParam as the body; the raw MessageTo reply has no typed payload.
     */
    @POST("otherservice/api/vote/save_VoteRecordMessage")
    Observable<MessageTo> vote(
            @Body VoteParam param
    );
}
