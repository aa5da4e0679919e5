/*
 * Pages the current user's fans into a shared list, toggles per-row selection, and removes fans
 * singly or as a batch. After a removal it refreshes from the first page. getMyFansList fills
 * careList, which the recycler, the selection listener and setBatch all read. It reuses MyCareTo
 * rows, MyCareAdapter and CancelCareParam, but sends removals to removeFans.
 */
package com.ralrovel.circle.myself.model;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.circle.myself.adapter.MyCareAdapter;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.CancelCareParam;
import com.ralrovel.domain.circle.MyCareTo;
import com.ralrovel.domain.circle.MyFansParam;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFansModel extends BaseModel {

    /**
     * Holds all loaded pages; adapter positions and batch collection both index into this list.
     */
    private List<MyCareTo> careList = new ArrayList<>();

    /**
     * Consulted by setBatch; this class never assigns it.
     */
    public boolean batchSelect;//是否批量选择  默认false

    public MyFansModel(BaseActivity activity) {
        initContext(activity);
        getMyFansList();
    }

    private void getMyFansList() {
        showLoadingDialog();
        MyFansParam myFansParam = new MyFansParam();
        myFansParam.setCurrentUserId(userInfoTo.getUserId());
        myFansParam.setPageNumber(recyclePageIndex);
        myFansParam.setPageSize(10);
        // The current user's id fills both the requester field and the follow-user field.
        myFansParam.setFollowUserId(userInfoTo.getUserId());
        ApiClient.create(NeighborCircleApi.class)
                .getMyFansList(myFansParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MyCareTo>>>(this){
                    @Override
                    public void onNext(MessageTo<List<MyCareTo>> messageTo) {
                        if (messageTo.getSuccess()==0){
                            // The first page replaces the list and later pages append. Failed
                            // responses change nothing here.
                            if (recyclePageIndex == 1){
                                careList.clear();
                            }
                            careList.addAll(messageTo.getData());
                            setRecycleList(careList);
                            // Re-registers the listener on each successful load; the adapter must
                            // be a MyCareAdapter for the cast to succeed.
                            setAdapterListener();
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getMyFansList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getMyFansList();
    }

    public void setBatch(){
        // Toggles every row's checkbox visibility at once, entering or leaving batch mode in the
        // view.
        for (int i = 0; i < careList.size(); i++) {
            careList.get(i).setVisible(!careList.get(i).isVisible());
        }
        //再次点击批量  将选中的状态发到服务器
        if (!batchSelect){
            String cancelFllow = "";
            for (MyCareTo myCareTo : careList) {
                if (myCareTo.isSelect()){
                    cancelFllow += myCareTo.getFollowId() + ",";
                }
            }
            // Skips the request when no row is selected. Selected follow ids 5 and 9 build "5,9,",
            // which is trimmed to "5,9".
            if (cancelFllow.length() > 0){
                cancelFans(cancelFllow.substring(0,cancelFllow.length()-1));
            }
        }
        activity.baseAdapter.notifyDataSetChanged();
    }

    /**
     * 设置adapter监听
     */
    private void setAdapterListener() {
        ((MyCareAdapter) activity.baseAdapter).setMyCareListener(new MyCareAdapter.MyCareListener() {
            @Override
            public void careSelect(MyCareTo myCareTo, int position) {
                // Finds the row in careList by position rather than by the item argument.
                careList.get(position).setSelect(!careList.get(position).isSelect());
                activity.baseAdapter.notifyDataSetChanged();
            }

            @Override
            public void deleteCare(MyCareTo myCareTo) {
                // A single removal passes the bare follow id with no commas.
                cancelFans(myCareTo.getFollowId());
            }
        });
    }

    /**
     * 移除粉丝
     * @param cancelSids  如果多个移除 则为逗号分割的字符串 如果是单个移除 直接传id
     */
    private void cancelFans(String cancelSids){
        // The removal reuses the cancel-follow parameter type and fills only its followIds field.
        CancelCareParam cancelFansParam = new CancelCareParam();
        cancelFansParam.setFollowIds(cancelSids);
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class)
                .removeFans(cancelFansParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0){
                            showMessage("移除粉丝成功");
                            // After a removal succeeds, the list is reloaded from the first page. No
                            // event is posted, unlike unfollowing.
                            recycleViewRefresh();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }
}
