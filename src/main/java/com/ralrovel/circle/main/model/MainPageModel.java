/*
 * Backs a paged list of posts of one type. It fetches pages into a single list, hands that list to
 * the recycler view through the base model, and reacts to adapter callbacks for praising, deleting
 * and opening the poster's page. Item clicks open the post detail screen by note id. The by-id
 * methods at the end patch the cached list in place and redraw it, so counts and praise state
 * change without a refetch.
 */
package com.ralrovel.circle.main.model;

import android.content.Intent;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.main.adapter.PostListAdapter;
import com.ralrovel.circle.main.fragment.CirclePageFragment;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.DeletePostParam;
import com.ralrovel.domain.circle.PostListParam;
import com.ralrovel.domain.circle.PostTo;
import com.ralrovel.domain.circle.PraiseParam;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPageModel extends BaseModel {

    /**
     * Single backing list for the adapter. Row positions from the adapter index straight into it,
     * which is why every change here is followed by a redraw.
     */
    private List<PostTo> postList = new ArrayList<>();

    /**
     * Post type id sent with each list request. It is fixed when the model is built.
     */
    private String typeSid;

    public PostListAdapter adapter;

    public MainPageModel(BaseFragment fragment, PostListAdapter adapter, String sid) {
        initContext(fragment);
        this.adapter = adapter;
        typeSid = sid;
        setAdapterListener();
    }

    /**
     * refresh resets to page 1, which also makes the response replace the list instead of
     * appending to it. Otherwise the current recyclePageIndex is reused as it is. Each page asks
     * for 10 posts, so page 3 covers posts 21 to 30.
     */
    public void getPostByType(boolean refresh) {
        recyclePageIndex = refresh ? 1 : recyclePageIndex;

        PostListParam param = new PostListParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setNoteTypeId(typeSid);
        param.setPageNumber(recyclePageIndex);
        param.setPageSize(10);
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class).getPostList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<PostTo>>>(this) {


                    @Override
                    public void onNext(MessageTo<List<PostTo>> messageTo) {
                        // Only a success code of 0 touches the list. Other responses leave the
                        // shown posts as they were.
                        if (messageTo.getSuccess() == 0) {
                            if (recyclePageIndex == 1) {
                                postList.clear();
                            }
                            postList.addAll(messageTo.getData());
                            MainPageModel.this.setRecycleList(postList);
                        }
                    }
                });
    }

    private void setAdapterListener() {
        // Each adapter row reports an action with its post and row position. Deletion is handed to
        // the hosting CirclePageFragment instead of being done here.
        adapter.setAdapterListener(new PostListAdapter.CircleAdapterListener() {
            @Override
            public void praise(PostTo to, int position) {
                praiseData(to, position);
            }

            @Override
            public void deletePost(PostTo to, int position) {
                ((CirclePageFragment) mFragment).deletePostDailog(to, position);
            }

            @Override
            public void enterOtherPage(PostTo to, int position) {
                enterOtherMainPage(to);
            }
        });
    }

    @Override
    public void recycleItemClick(View view, int i) {
        super.recycleItemClick(view, i);
        Intent intent = new Intent(appContext, PostDetailActivity.class);
        // The clicked row's note id goes in "PostSid", the same extra key PostDetailModel and
        // CommentModel read the post id from.
        intent.putExtra("PostSid", postList.get(i).getNoteId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }


    private void praiseData(PostTo to, int position) {
        showLoadingDialog();
        PraiseParam param = new PraiseParam();
        param.setCreateUserId(userInfoTo.getUserId());
        param.setNoteId(to.getNoteId());

        ApiClient.create(NeighborCircleApi.class).praise(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {

                    @Override
                    public void onNext(MessageTo messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // On success the praise flag flips and the total moves with it. A post
                            // that is not praised and has 5 praises becomes praised with 6, and
                            // the reverse takes 6 back to 5. The flag flips first so that the
                            // total reads the new flag.
                            postList.get(position).setPraised(!postList.get(position).isPraised());
                            postList.get(position).setPraiseTotal(postList.get(position).isPraised() ? postList.get(position).getPraiseTotal() + 1 : postList.get(position).getPraiseTotal() - 1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void enterOtherMainPage(PostTo to) {
        Intent intent = new Intent(appContext, PersonCenterActivity.class);
        intent.putExtra("UserSid", to.getCreateUserId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    public void deletePostData(PostTo to, int position) {
        DeletePostParam param = new DeletePostParam();
        param.setCurrentUserId(userInfoTo.getUserId());
        param.setNoteId(to.getNoteId());

        ApiClient.create(NeighborCircleApi.class).deletePost(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {

                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0) {
                            showMessage("删除帖子成功");
                            // position is the row index captured when deletion was requested. The
                            // list entry at that index is removed and the view is redrawn.
                            postList.remove(position);
                            mFragment.baseAdapter.notifyDataSetChanged();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        // Passing false keeps the page index as the base handler left it and appends the result
        // unless that index is 1.
        getPostByType(false);
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getPostByType(false);
    }

    public void deletePost(String noteId) {
        // collect matches first so the list is not modified while it is being iterated
        Observable.from(postList).filter(postTo -> postTo.getNoteId().equals(noteId))
                .toList()
                .subscribe(postTos -> postList.removeAll(postTos));
        adapter.notifyDataSetChanged();
    }

    public void commentPost(String noteId) {
        // Every post with the given id gets its comment count raised by one. If none match,
        // nothing changes, but the adapter is still redrawn.
        Observable.from(postList).filter(postTo -> postTo.getNoteId().equals(noteId))
                .subscribe(postTo -> postTo.setCommentTotal(postTo.getCommentTotal() + 1));
        adapter.notifyDataSetChanged();
    }

    public void resetPraise(String noteId) {
        Observable.from(postList).filter(postTo -> postTo.getNoteId().equals(noteId))
                .subscribe(postTo -> {
                    postTo.setPraised(!postTo.isPraised());
                    // Uses the same flip-then-adjust order as praiseData, so a praised post with 4
                    // praises becomes unpraised with 3.
                    postTo.setPraiseTotal(postTo.getPraiseTotal() + (postTo.isPraised() ? 1 : -1));
                });
        adapter.notifyDataSetChanged();
    }

}
