/*
 * Base for screen models that attaches, through initContext, to either an activity or a fragment
 * and forwards shared UI work to that host. It tracks the list page, starting at 1, which
 * load-more increments and refresh resets. setRecycleList uses that page to decide when the list
 * has no more pages and when to show the empty layout. The host's recycler view, adapter and
 * noDataLayout must be set up, for example by the host's setRecycleView, before list updates
 * arrive. Its loading dialog works like the fragment's, but an unplanned dismissal finishes only
 * an attached activity.
 */
package com.ralrovel.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralrovel.domain.MessageToBulk;
import com.ralrovel.domain.base.AdvertiseTo;
import com.ralrovel.domain.login.UserInfoTo;

import java.util.ArrayList;
import java.util.List;

import ralrovel.com.applibrary.R;

public class BaseModel<T> {

    protected BaseActivity activity;
    protected BaseFragment mFragment;
    protected Context appContext;
    /**
     * One-based page number; setRecycleList compares the list size with a page size times this
     * value.
     */
    protected int recyclePageIndex = 1;
    protected UserInfoTo userInfoTo;
    protected UserInfoHelp userInfoHelp;
    protected List<AdvertiseTo> bannerList;
    protected ArrayList<String> imagePaths = new ArrayList<>();
    protected String titleName;
    protected T t;
    private LoadingDialog loadingDialog;
    private boolean canDismiss;

    public BaseModel(){
        userInfoHelp = new UserInfoHelp();
    }

    /**
     * The model's imagePaths field is pointed at the activity's own list object.
     */
    protected void initContext(BaseActivity baseActivity){
        appContext = baseActivity;
        this.activity = baseActivity;
        userInfoTo =   userInfoHelp.getUserInfo();
        this.imagePaths = baseActivity.imagePaths;
    }

    /**
     * Leaves activity null, which is how setRecycleList chooses the fragment branch. getContext
     * returns null if the fragment is not yet attached.
     */
    protected void initContext(BaseFragment baseActivity){
        this.mFragment = baseActivity;
        appContext = baseActivity.getContext();
        userInfoTo = userInfoHelp.getUserInfo();
    }

    public void recycleViewLoadMore(){
        recyclePageIndex ++;
    }

    /**
     * Starts again from page 1 and scrolls the host list to the top; with no fragment set, it
     * assumes an activity is attached.
     */
    public void recycleViewRefresh(){
        recyclePageIndex = 1;
        if(mFragment != null){
            mFragment.mRecycleView.scrollToPosition(0);
        } else {
            activity.mRecycleView.scrollToPosition(0);
        }
    }

    public void recycleItemClick(View view, int position){

    }

    public void recycleViewItemLongClick(){

    }

    public void showMessage(String message){
        Toast.makeText(appContext,message, Toast.LENGTH_LONG).show();
    }

    protected void showLoadingDialog() {
        canDismiss = false;
        if (loadingDialog == null) {
            // The dialog is built on the activity, or on the fragment's activity when only a
            // fragment is attached.
            loadingDialog = new LoadingDialog(activity == null ? mFragment.getActivity() : activity, "" , R.drawable.loading_animation);
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.setOnDismissListener(dialog -> {
                // A dismissal not made through dismissLoadingDialog finishes the activity only
                // when one is attached; with a fragment host, it just closes the dialog.
                if (!canDismiss){
                    if(activity != null){
                        activity.finish();
                    }
                }
            });
        }
    }

    public void dismissLoadingDialog() {
        canDismiss = true;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Acts only for a fragment host; with an activity host every mode does nothing.
     */
    public void goToAnimation(int mode){
        if(mFragment != null){
            switch (mode){
                case 1:
                    mFragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case 2:
                    mFragment.getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    break;
                case 3:
                    mFragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
            }
        }
    }

    /**
     * Compares the whole list shown so far against 10 items per loaded page, and stops the
     * load-more footer when the list is shorter. For example, on page 2 a list of 15 items gives
     * 15 - 20 < 0 and sets no more, while 20 items gives 0 and keeps loading enabled. The empty
     * layout appears only for an empty or null list on page 1.
     */
    public void setRecycleList(List t){
        if(activity == null){
            mFragment.mRecycleView.refreshComplete(10);
            mFragment.baseAdapter.setList(t);
            if(t != null && t.size() - 10 * recyclePageIndex < 0){
                mFragment.mRecycleView.setNoMore(true);
            }
            mFragment.baseAdapter.notifyDataSetChanged();
            if(mFragment.noDataLayout != null){
                if(recyclePageIndex == 1 && (t == null || t.size() == 0)){
                    mFragment.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mFragment.noDataLayout.setVisibility(View.GONE);
                }
            }
        } else {
            activity.mRecycleView.refreshComplete(10);
            activity.baseAdapter.setList(t);
            if(t != null && t.size() - 10 * recyclePageIndex < 0){
                activity.mRecycleView.setNoMore(true);
            }
            activity.baseAdapter.notifyDataSetChanged();
            if(activity.noDataLayout != null){
                if(recyclePageIndex == 1 && (t == null || t.size() == 0)){
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.noDataLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same as the overload above with a caller-chosen page size. With size 20 on page 1, a list of
     * 12 items gives 12 - 20 < 0 and marks the list as finished.
     */
    public void setRecycleList(List t, int size){
        if(activity == null){
            mFragment.baseAdapter.setList(t);
            mFragment.mRecycleView.refreshComplete(20);
            if(t != null && t.size() - size * recyclePageIndex < 0){
                mFragment.mRecycleView.setNoMore(true);
            }
            mFragment.baseAdapter.notifyDataSetChanged();
            if(mFragment.noDataLayout != null){
                if(recyclePageIndex == 1 && (t == null || t.size() == 0)){
                    mFragment.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mFragment.noDataLayout.setVisibility(View.GONE);
                }
            }
        } else {
            activity.mRecycleView.refreshComplete(20);
            if(t != null && t.size() - size * recyclePageIndex < 0){
                activity.mRecycleView.setNoMore(true);
            }
            activity.baseAdapter.setList(t);
            activity.baseAdapter.notifyDataSetChanged();
            if(activity.noDataLayout != null){
                if(recyclePageIndex == 1 && (t == null || t.size() == 0)){
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.noDataLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Redraws the adapter of whichever host is attached, checking the fragment first.
     */
    protected void notifyDataSetChanged(){
        if(mFragment != null){
            mFragment.baseAdapter.notifyDataSetChanged();
        } else {
            activity.baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All three loadDataSuccess overloads call the activity directly, so they need a model
     * attached to an activity.
     */
    protected void loadDataSuccess(MessageToBulk t){
        activity.loadDataSuccess(t);
    }

    protected void loadDataSuccess(List t){
        activity.loadDataSuccess(t);
    }

    protected void loadDataSuccess(List t, int size){
        activity.loadDataSuccess(t, size);
    }

    /**
     * These checks forward to the attached host and prefer the activity when one is set.
     */
    protected boolean checkUserType(){
        if(activity != null){
            return activity.checkUserType();
        } else {
            return mFragment.checkUserType();
        }
    }

    /**
     * With an activity host, this uses the activity's no-argument check and does not pass the
     * intent on. With a fragment host, the fragment may start the intent after refreshing the
     * user.
     */
    protected boolean checkUserType(Intent intent){
        if(activity != null){
            return activity.checkUserType();
        } else {
            return mFragment.checkUserType(intent);
        }
    }

    protected boolean checkUserType(int type){
        if(activity != null){
            return activity.checkUserType();
        } else {
            return mFragment.checkUserType();
        }
    }

    protected boolean checkUserType(Boolean isFinish){
        if(activity != null){
            return activity.checkUserType(isFinish);
        } else {
            return mFragment.checkUserType(isFinish);
        }
    }

    /**
     * Logging and netError reach every attached host, so both run if both were initialised.
     */
    protected void addLog(String functionalityId){
        if(activity != null){
            activity.addLog(functionalityId);
        }
        if(mFragment != null){
            mFragment.addLog(functionalityId);
        }
    }

    protected void addLogContent(String content){
        if(activity != null){
            activity.addLogContent(content);
        }
        if(mFragment != null){
            mFragment.addLogContent(content);
        }
    }

    public void netError(int type){
        if(activity != null){
            activity.netError(type);
        }
        if(mFragment != null){
            mFragment.netError(type);
        }
    }
}
