/*
 * Loads the current user's followed list page by page and lets the user mark entries and unfollow
 * them, one at a time or as a batch. The constructor binds the activity and starts the first
 * fetch. Refresh and load-more run the same fetch with the page index held by the base model. Each
 * successful page replaces (page 1) or extends careList, which is handed to the recycler and also
 * read by the selection, batch and cancel paths.
 */
package com.ralrovel.circle.myself.model;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.NeighborCircleApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.circle.myself.adapter.MyCareAdapter;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.circle.CancelCareParam;
import com.ralrovel.domain.circle.MyCareParam;
import com.ralrovel.domain.circle.MyCareTo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCareModel extends BaseModel {

    /**
     * Accumulates every loaded page. Adapter positions index into it, so selection toggles and
     * batch collection work on the same objects the recycler shows.
     */
    private List<MyCareTo> careList = new ArrayList<>();

    /**
     * Read by setBatch to decide whether this click leaves batch mode; this class never assigns
     * it.
     */
    public boolean bacthSelect;//是否批量选择  默认false

    public MyCareModel(BaseActivity activity) {
        initContext(activity);
        getMyJoinList();
    }

    private void getMyJoinList() {
        showLoadingDialog();
        MyCareParam myJoinParam = new MyCareParam();
        myJoinParam.setCurrentUserId(userInfoTo.getUserId());
        // The page number comes from the base model's recyclePageIndex, and the page size is fixed
        // at 10.
        myJoinParam.setPageNumber(recyclePageIndex);
        myJoinParam.setPageSize(10);
        myJoinParam.setUserId(userInfoTo.getUserId());
        ApiClient.create(NeighborCircleApi.class)
                .getMyCareList(myJoinParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MyCareTo>>>(this){
                    @Override
                    public void onNext(MessageTo<List<MyCareTo>> messageTo) {
                        if (messageTo.getSuccess()==0){
                            // Page 1 replaces the list so a refresh drops stale rows, and later
                            // pages are appended. A non-zero success code leaves the list
                            // unchanged.
                            if (recyclePageIndex == 1){
                                careList.clear();
                            }
                            careList.addAll(messageTo.getData());
                            setRecycleList(careList);
                            // The listener is registered again after every successful load, and
                            // the cast requires the activity's adapter to be a MyCareAdapter.
                            setAdapterListener();
                        }
                    }
                });
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getMyJoinList();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getMyJoinList();
    }

    public void setBatch(){
        // Flips the selection control's visibility on every row, so all rows show or hide it
        // together.
        for (int i = 0; i < careList.size(); i++) {
            careList.get(i).setVisible(!careList.get(i).isVisible());
        }
        //再次点击批量  将选中的状态发到服务器
        if (!bacthSelect){
            String cancelFllow = "";
            for (MyCareTo myCareTo : careList) {
                if (myCareTo.isSelect()){
                    cancelFllow += myCareTo.getFollowId() + ",";
                }
            }
            // An empty string means nothing was selected, so no request is sent. With follow ids 3
            // and 7 selected, the loop builds "3,7," and the trailing comma is cut to give "3,7".
            if (cancelFllow.length() > 0){
                cancelCare(cancelFllow.substring(0,cancelFllow.length()-1));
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
                // Toggles by adapter position rather than by the passed item, so the position must
                // still match careList.
                careList.get(position).setSelect(!careList.get(position).isSelect());
                activity.baseAdapter.notifyDataSetChanged();
            }

            @Override
            public void deleteCare(MyCareTo myCareTo) {
                cancelCare(myCareTo.getFollowId());
            }
        });
    }

    /**
     * 取消关注
     * @param careSids  如果多个取消关注 则为逗号分割的字符串 如果是单个取消关注 直接传id
     */
    private void cancelCare(String careSids){
        CancelCareParam careParam = new CancelCareParam();
        careParam.setFollowIds(careSids);
        showLoadingDialog();
        ApiClient.create(NeighborCircleApi.class)
                .cancelCare(careParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo messageTo) {
                        if (messageTo.getSuccess() == 0){
                            showMessage("取消关注成功");
                            // The event carries how many follows were cancelled: "3,7" splits into
                            // 2, and a single id gives 1.
                            EventBus.getDefault().post(new Event<>("CancelCareSuccess",careParam.getFollowIds().split(",").length));
                            // Reloads from page 1, so the list is rebuilt without the cancelled
                            // follows.
                            recyclePageIndex = 1;
                            getMyJoinList();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }
}
