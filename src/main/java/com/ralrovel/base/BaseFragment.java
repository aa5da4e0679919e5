/*
 * Base fragment holding shared helpers for screens. It wires an LRecyclerView to an adapter and a
 * BaseModel, loads images with Glide, requests runtime permissions, shows a loading dialog, and
 * gates features on the cached user's verification tag. User info is read once when the fragment
 * is constructed and is replaced only when a server refresh in checkUserType succeeds. The
 * recycler view, adapter and no-data layout sit in public fields so BaseModel can update the list
 * and its empty state after data loads. Any dismissal of the loading dialog that does not go
 * through dismissLoadingDialog finishes the host activity.
 */
package com.ralrovel.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.base.view.RecycleViewHeadView;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.login.UserInfoParam;
import com.ralrovel.domain.login.UserInfoTo;
import com.tbruyelle.rxpermissions.RxPermissions;

import ralrovel.com.applibrary.R;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseFragment extends Fragment {

    /**
     * Application context taken from MainApp when the field is initialised; toasts, Glide and the
     * refresh header use it instead of the activity.
     */
    protected Context appContext = MainApp.appContext;
    protected UserInfoHelp userInfoHelp;
    protected UserInfoTo userInfoTo;
    protected LoadingDialog loadingDialog;
    /**
     * Cleared when the loading dialog is shown and set by dismissLoadingDialog. The dismiss
     * listener reads it to tell a dismissal made through dismissLoadingDialog from any other.
     */
    private boolean canDismiss;
    /**
     * Stored by setRecycleView and read by BaseModel.setRecycleList and notifyDataSetChanged, so
     * setRecycleView must run before the model delivers data.
     */
    public BaseAdapter baseAdapter;
    private OperateLogModel logModel = new OperateLogModel();
    private String path = "http://images.example/";
    /**
     * Stays null until setNoDataLayout finds a no_data_layout view. BaseModel shows it only when
     * page 1 comes back empty or null.
     */
    public View noDataLayout;

    /**
     * Stored by setRecycleView; BaseModel scrolls it on refresh and ends its refresh and load-more
     * states when a list arrives.
     */
    public LRecyclerView mRecycleView;

    /**
     * Reads the stored user once. Every checkUserType overload tests this copy, and only a
     * successful server refresh replaces it.
     */
    public BaseFragment() {
        userInfoHelp = new UserInfoHelp();
        userInfoTo = userInfoHelp.getUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) MainApp.appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    protected void showMessage(final String message){
        Toast.makeText(appContext,message,Toast.LENGTH_LONG).show();
    }

    /**
     * Binds the list to a linear layout and wraps the adapter so LRecyclerView can add its refresh
     * header and load-more footer. Refresh, load-more and item clicks are routed to the model.
     * Unlike the three-argument overload, pull-to-refresh can be switched off here. Both listeners
     * also end the current refresh state and close the model's loading dialog before the model
     * resets or advances its page.
     */
    protected void setRecycleView(BaseAdapter baseAdapter, LRecyclerView mRecycleView, BaseModel baseModel, boolean pullRefresh){
        this.mRecycleView = mRecycleView;
        this.baseAdapter = baseAdapter;
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(baseAdapter);
        mRecycleView.setRefreshHeader(new RecycleViewHeadView(appContext));
        mRecycleView.setAdapter(mLRecyclerViewAdapter);
        mRecycleView.setPullRefreshEnabled(pullRefresh);
        mRecycleView.setLoadingMoreProgressStyle(22);
        mRecycleView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
        mRecycleView.setOnRefreshListener(() -> {
            mRecycleView.refreshComplete(10);
            baseModel.dismissLoadingDialog();
            baseModel.recycleViewRefresh();
        });
        mRecycleView.setOnLoadMoreListener(() -> {
            mRecycleView.refreshComplete(10);
            baseModel.dismissLoadingDialog();
            baseModel.recycleViewLoadMore();
        });
        mLRecyclerViewAdapter.setOnItemClickListener(baseModel::recycleItemClick);
    }

    /**
     * Same wiring as the overload above, but pull-to-refresh keeps the library default. The
     * listeners call the model directly, so nothing here ends the refresh state or dismisses the
     * dialog first.
     */
    protected void setRecycleView(BaseAdapter baseAdapter, LRecyclerView mRecycleView, BaseModel baseModel){
        this.baseAdapter = baseAdapter;
        this.mRecycleView = mRecycleView;
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(baseAdapter);
        mRecycleView.setRefreshHeader(new RecycleViewHeadView(appContext));
        mRecycleView.setAdapter(mLRecyclerViewAdapter);
        mRecycleView.setLoadingMoreProgressStyle(22);
        mRecycleView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);

        mRecycleView.setOnRefreshListener(baseModel::recycleViewRefresh);
        mRecycleView.setOnLoadMoreListener(baseModel::recycleViewLoadMore);
        mLRecyclerViewAdapter.setOnItemClickListener(baseModel::recycleItemClick);
    }
    public int getScreenHeight() {
        WindowManager wm = (WindowManager) MainApp.appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * Picks the image source from the url. Empty or null shows the default head drawable, and a
     * url containing http is loaded as is with a fixed thumbnail query appended. Anything else is
     * treated as relative to the path field, so "a.png" loads the path followed by "a.png".
     */
    protected void disPlayImage(ImageView imageView, String url){
        if(TextUtils.isEmpty(url)){
            Glide.with(appContext).load(R.drawable.default_head_image).into(imageView);
        } else {
            if(url.contains("http")){
                Glide.with(appContext).load(url + "?imageMogr2/thumbnail/500x").into(imageView);
            } else {
                Glide.with(appContext).load(path + url).into(imageView);
            }

        }
    }

    /**
     * Same rules as the overload above, except that an empty url falls back to the caller's
     * drawable resId.
     */
    protected void disPlayImage(ImageView imageView, String url, int resId){
        if(TextUtils.isEmpty(url)){
            Glide.with(appContext).load(resId).into(imageView);
        } else {
            if(url.contains("http")){
                Glide.with(appContext).load(url + "?imageMogr2/thumbnail/500x").into(imageView);
            } else {
                Glide.with(appContext).load(path + url).into(imageView);
            }

        }
    }

    /**
     * Requests one runtime permission through RxPermissions and passes the outcome to the listener
     * along with the same permission string. The result arrives asynchronously, after the user
     * answers.
     */
    public void getPermission(String permmission, PermissionListener permissionListener){
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(permmission).subscribe(granted -> {
            if (granted) {
                permissionListener.accept(permmission);
            } else {
                permissionListener.refuse(permmission);
            }
        });
    }

    /**
     * Sets the host activity's transition: 1 slides in from the right, 2 slides in from the left
     * and 3 fades, while any other mode keeps the default. overridePendingTransition applies to
     * the transition just started, so this only has an effect right after startActivity or finish.
     */
    public void goToAnimation(int mode){
        switch (mode){
            case 1:
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 2:
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 3:
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
    }

    /**
     * Creates the dialog once and reuses it. The flag is cleared first, so a dismissal not made
     * through dismissLoadingDialog finishes the host activity. If the dialog is already showing,
     * only the flag is reset; otherwise the listener is attached again on each show.
     */
    protected void showLoadingDialog() {
        canDismiss = false;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), "" , R.drawable.loading_animation);
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.setOnDismissListener(dialog -> {
                if (!canDismiss){
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Setting the flag before dismissing keeps the dismiss listener from finishing the activity.
     * When no dialog was ever created, the call only sets the flag.
     */
    public void dismissLoadingDialog() {
        canDismiss = true;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true when the feature is blocked, meaning the cached verification tag is anything
     * but 2. Tag 4 finishes the activity and posts a CheckUserType event with 0. Any other non-2
     * tag shows an alert whose button closes it and posts the same event with 1. No server call is
     * made.
     */
    protected boolean checkUserType(){
        if (userInfoTo.getVerificationTag() != 2){
            if (userInfoTo.getVerificationTag() == 4){
                getActivity().finish();
                EventBus.getDefault().post(new Event<>("CheckUserType",0));
                return true;
            } else {
                AlertDialog.show(getActivity(), "此功能需要验证通过方能使用!").setOnClickListener(view -> {
                    AlertDialog.dismiss();
                    EventBus.getDefault().post(new Event<>("CheckUserType",1));
                });
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like the no-argument check, but when the cached tag is not 2 it first fetches fresh user
     * info on a new thread and handles the reply on the main thread. The return value comes from
     * the cached tag before that request finishes. A true result therefore does not mean the
     * intent stays unopened: if the refreshed tag is 2, the intent is started later.
     */
    protected boolean checkUserType(Intent intent){
        UserInfoParam userInfoParam = new UserInfoParam();
        userInfoParam.setUserId(userInfoTo.getUserId());
        userInfoParam.setApartmentId(userInfoTo.getApartmentId());
        if(userInfoTo.getVerificationTag() != 2){
            ApiClient.create(LoginApi.class).getUserInfo(userInfoParam).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .subscribe(new Observer<MessageTo<UserInfoTo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(MessageTo<UserInfoTo> data) {
                            // Only a success code of 0 with non-null data updates the stored and
                            // cached user; any other reply is ignored.
                            if (data.getSuccess() == 0 && data.getData() != null){
                                userInfoHelp.saveUserInfo(data.getData());
                                userInfoTo = data.getData();
                                if (userInfoTo.getVerificationTag() != 2){
                                    if (userInfoTo.getVerificationTag() == 4){
                                        getActivity().finish();
                                        EventBus.getDefault().post(new Event<>("CheckUserType",0));
                                    } else {
                                        AlertDialog.show(getActivity(), "此功能需要验证通过方能使用!").setOnClickListener(view -> {
                                            AlertDialog.dismiss();
                                            EventBus.getDefault().post(new Event<>("CheckUserType",1));
                                        });
                                    }
                                } else {
                                    startActivity(intent);
                                }
                                // Runs after every outcome of the refreshed check, so the slide
                                // transition is also requested when the activity was finished or
                                // only an alert was shown.
                                goToAnimation(1);
                            }
                        }
                    });
        }
        return userInfoTo.getVerificationTag() != 2;
    }

    /**
     * Refreshes the user the same way as the Intent overload. When the refreshed tag is 2, it
     * posts SelectMall for type 1 and SelectNeighborCircle for any other type instead of starting
     * an activity. The return value again reflects the cached tag at call time.
     */
    protected boolean checkUserType(int type){
        UserInfoParam userInfoParam = new UserInfoParam();
        userInfoParam.setUserId(userInfoTo.getUserId());
        userInfoParam.setApartmentId(userInfoTo.getApartmentId());
        if(userInfoTo.getVerificationTag() != 2){
            ApiClient.create(LoginApi.class).getUserInfo(userInfoParam).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .subscribe(new Observer<MessageTo<UserInfoTo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(MessageTo<UserInfoTo> data) {
                            if (data.getSuccess() == 0 && data.getData() != null){
                                userInfoHelp.saveUserInfo(data.getData());
                                userInfoTo = data.getData();
                                if (userInfoTo.getVerificationTag() != 2){
                                    if (userInfoTo.getVerificationTag() == 4){
                                        getActivity().finish();
                                        EventBus.getDefault().post(new Event<>("CheckUserType",0));
                                    } else {
                                        AlertDialog.show(getActivity(), "此功能需要验证通过方能使用!").setOnClickListener(view -> {
                                            AlertDialog.dismiss();
                                            EventBus.getDefault().post(new Event<>("CheckUserType",1));
                                        });
                                    }
                                } else {
                                    if(type == 1){
                                        EventBus.getDefault().post(new Event<String>("SelectMall"));
                                    } else {
                                        EventBus.getDefault().post(new Event<String>("SelectNeighborCircle"));
                                    }
                                }
                            }
                        }
                    });
        }
        return userInfoTo.getVerificationTag() != 2;
    }

    /**
     * Only tag 4 combined with isFinish true finishes the activity and posts the CheckUserType
     * event with 0; this overload never shows the alert. isFinish is unboxed, so passing null
     * throws a NullPointerException.
     */
    protected boolean checkUserType(Boolean isFinish){
        if (userInfoTo.getVerificationTag() == 4 && isFinish){
            getActivity().finish();
            EventBus.getDefault().post(new Event<>("CheckUserType",0));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both log methods forward to this fragment's own OperateLogModel.
     */
    protected void addLog(String functionalityId){
        logModel.addLog(functionalityId);
    }

    protected void addLogContent(String content){
        logModel.addLogContent(content);
    }

    /**
     * Shows a long custom toast pinned to the top and stretched across the full width. Type 1
     * replaces the layout's name text with a fixed message; other types keep the layout's own
     * text.
     */
    public void netError(int type){
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        View view = View.inflate(getActivity(), R.layout.taost_net_error, null);
        if(type == 1) {
            TextView textView = view.findViewById(R.id.name);
            textView.setText("连接超时");
        }
        toast.setView(view);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * Does nothing when the view has no no_data_layout, leaving noDataLayout unchanged. Otherwise
     * it stores that view and sets the content text, which the view must also contain.
     */
    public void setNoDataLayout(View view, String content){
        if(view.findViewById(R.id.no_data_layout) != null){
            noDataLayout = view.findViewById(R.id.no_data_layout);
            TextView textView = view.findViewById(R.id.content);
            textView.setText(content);
        }
    }

}
