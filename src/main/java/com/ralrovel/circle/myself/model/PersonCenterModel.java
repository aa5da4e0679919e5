/*
 * Backs a user's profile page: it loads the viewed user's profile info, pages their posts, and
 * handles following, liking and deleting. The constructor reads the viewed user's id from the
 * launching intent and fetches profile info; posts load only when getPersonPage is called. Pages
 * of posts accumulate in postList. The recycler, item clicks, like toggles and both delete paths
 * share that list, by position or by note id. Profile info and follow counts are published through
 * observable fields, so bound views update when the fields are replaced.
 */
package com.ralrovel.circle.myself.model;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.main.adapter.PostListAdapter;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.CircleCareParam;
import com.ralrovel.domain.circle.CurrentUserIdParam;
import com.ralrovel.domain.circle.DeletePostParam;
import com.ralrovel.domain.circle.JoinNumberTo;
import com.ralrovel.domain.circle.PersonPageInfoParam;
import com.ralrovel.domain.circle.PersonPageInfoTo;
import com.ralrovel.domain.circle.PersonPageParam;
import com.ralrovel.domain.circle.PostTo;
import com.ralrovel.domain.circle.PraiseParam;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonCenterModel extends BaseModel {

    /**
     * Passed to the recycler through setRecycleList and to the activity's delete dialog, so
     * removals made there and here act on the same list.
     */
    private List<PostTo> postList = new ArrayList<>();
    /**
     * Holds the follow and fan counts from getJoinNumber; it stays empty until that call succeeds.
     */
    public ObservableField<JoinNumberTo> joinNumberTo = new ObservableField<>();
    /**
     * Replaced wholesale rather than changed in place, so bound views see each change.
     */
    public ObservableField<PersonPageInfoTo> personPageInfo = new ObservableField<>();

    /**
     * Id of the user whose page is shown, read from the "UserSid" intent extra. It is sent as
     * createUserId for profile and posts and as the follow target.
     */
    private String otherUserSid;
    public PostListAdapter adapter;

    public PersonCenterModel(BaseActivity activity, PostListAdapter adapter) {
        initContext(activity);
        otherUserSid = activity.getIntent().getStringExtra("UserSid");
        getPersonUserInfo();
        // Stored after the profile request starts. getPersonUserInfo does not use the adapter, but
        // setAdapterListener does, and that runs only after getPersonPage succeeds.
        this.adapter = adapter;
    }
    /**
     * 获得当前要查看用户的个人信息
     */
    private void getPersonUserInfo(){
        PersonPageInfoParam infoParam = new PersonPageInfoParam();
        infoParam.setCurrentUserId(userInfoTo.getUserId());
        infoParam.setCreateUserId(otherUserSid);
        ApiClient.create(NeighborCircleApi.class)
                .getPersonPageUserInfo(infoParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<PersonPageInfoTo>>(this){
                    @Override
                    public void onNext(MessageTo<PersonPageInfoTo> messageTo) {
                        // Only a success code of 0 updates the observable; any other code shows
                        // the server message.
                        if (messageTo.getSuccess() == 0){
                            personPageInfo.set(messageTo.getData());
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * 获得个人主页帖子信息
     */
    public void getPersonPage(){
        PersonPageParam pageParam = new PersonPageParam();
        pageParam.setCurrentUserId(userInfoTo.getUserId());
        pageParam.setCreateUserId(otherUserSid);
        // The page number comes from recyclePageIndex, which this class increments on load-more
        // and resets to 1 on refresh.
        pageParam.setPageNumber(recyclePageIndex);
        pageParam.setPageSize(10);
        pageParam.setApartmentId(userInfoTo.getApartmentId());
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class)
                .getPersonPage(pageParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<PostTo>>>(this){
                    @Override
                    public void onNext(MessageTo<List<PostTo>> messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess()==0){
                            // Page 1 replaces the accumulated posts and later pages append.
                            if (recyclePageIndex == 1){
                                postList.clear();
                            }
                            postList.addAll(messageTo.getData());
                            setRecycleList(postList);
                            setAdapterListener();
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // This override advances the page index itself before fetching the next page.
        recyclePageIndex ++ ;
        getPersonPage();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        recyclePageIndex = 1;
        // A refresh reloads both the first page of posts and the profile info.
        getPersonPage();
        getPersonUserInfo();
    }

    /**
     * 获得关注/粉丝人数
     */
    public void getJoinNumber(){
        CurrentUserIdParam currentUserIdParam = new CurrentUserIdParam();
        // Counts are requested for the logged-in user, not for otherUserSid.
        currentUserIdParam.setCurrentUserId(userInfoTo.getUserId());
        ApiClient.create(NeighborCircleApi.class)
                .getJoinNumber(currentUserIdParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<JoinNumberTo>>(this){
                    @Override
                    public void onNext(MessageTo<JoinNumberTo> messageTo) {
                        if (messageTo.getSuccess() == 0){
                            joinNumberTo.set(messageTo.getData());
                        }
                    }
                });
    }

    /**
     * 关注他人 ：取消关注 、
     */
    public void careOther(){
        CircleCareParam circleCareParam = new CircleCareParam();
        circleCareParam.setFollowUserId(otherUserSid);
        circleCareParam.setUserId(userInfoTo.getUserId());
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class)
                .careOther(circleCareParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this){
                    @Override
                    public void onNext(MessageTo messageTo) {
                        // If personPageInfo holds no value yet, the profile info is requested again
                        // instead of building the replacement from its fields.
                        if (messageTo.getSuccess() == 0){
                            if (personPageInfo.get() == null){
                                getPersonUserInfo();
                                return;
                            }
                            //新建对象后重新set，翻转关注状态
                            PersonPageInfoTo infoTo = new PersonPageInfoTo();
                            infoTo.setFollowType(!personPageInfo.get().isFollowType());
                            infoTo.setNickName(personPageInfo.get().getNickName());
                            infoTo.setUserImg(personPageInfo.get().getUserImg());
                            personPageInfo.set(infoTo);
                        }
                    }
                });
    }

    /**
     * recyclerView Item点击事件
     */
    @Override
    public void recycleItemClick(View view, int position) {
        super.recycleItemClick(view, position);
        Intent intent = new Intent(appContext, PostDetailActivity.class);
        intent.putExtra("PostSid",postList.get(position).getNoteId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    /**
     * 设置adapter监听
     */
    private void setAdapterListener() {
        adapter.setAdapterListener(new PostListAdapter.CircleAdapterListener() {
            @Override
            public void praise(PostTo postTo,int position) {
                // The position is captured at click time and used to find the post once the
                // response arrives.
                praiseData(postTo,position);
            }

            @Override
            public void deletePost(PostTo postTo,int position) {
                ((PersonCenterActivity)activity).deletePostDialog(postTo,position,postList);
            }

            @Override
            public void enterOtherPage(PostTo postTo,int position) {

            }
        });
    }

    /**
     * 点赞
     */
    private void praiseData(PostTo postTo,int position) {
        showLoadingDialog();
        PraiseParam praiseParam = new PraiseParam();
        praiseParam.setCreateUserId(userInfoTo.getUserId());
        praiseParam.setNoteId(postTo.getNoteId());
        ApiClient.create(NeighborCircleApi.class)
                .praise(praiseParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0){
                            // Flips the liked state and then adjusts the count to match: a post
                            // that is not liked with a total of 4 becomes liked with 5, and
                            // unliking 5 gives 4.
                            postList.get(position).setPraised(!postList.get(position).isPraised());
                            postList.get(position).setPraiseTotal(postList.get(position).isPraised() ? postList.get(position).getPraiseTotal() + 1 : postList.get(position).getPraiseTotal() - 1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 删除帖子
     */
    public void deletePostData(PostTo postTo,int postion,List<PostTo> postList) {
        DeletePostParam deletePostParam = new DeletePostParam();
        deletePostParam.setCurrentUserId(userInfoTo.getUserId());
        deletePostParam.setNoteId(postTo.getNoteId());
        ApiClient.create(NeighborCircleApi.class)
                .deletePost(deletePostParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this){
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess()==0){
                            showMessage("删除帖子成功");
                            // Removes by index from the passed list, so postion must still point
                            // at the deleted post when the response arrives.
                            postList.remove(postion);
                            activity.baseAdapter.notifyDataSetChanged();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除帖子
     * @param postSid 要从列表中移除的帖子id
     */
    public void deletePost(String postSid){
        System.out.println("收到" + postSid + "==" + postList);
        for (int i = 0; i < postList.size(); i++) {
            System.out.println(postSid +"************" + postList.get(i).getNoteId());
            // Removes every post with a matching note id. The i-- makes the loop check again the
            // index that now holds the next element, so two adjacent matches are both removed.
            if (postList.get(i).getNoteId().equals(postSid)){
                System.out.println(postSid + postList.get(i).getNoteId() +  "********************"+ i);
                postList.remove(i--);
            }
        }
        notifyDataSetChanged();
    }
}
