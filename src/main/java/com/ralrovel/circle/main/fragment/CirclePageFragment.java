/*
 * Shows one paged list of posts in a recycler view, where pageIndex picks both the id string
 * handed to MainPageModel and the empty-state text. onCreateView builds the adapter and model,
 * registers with the default EventBus and tries a first load. setUserVisibleHint also tries a
 * load, and loadData calls the model only once both the view-created and visible flags are set,
 * then clears both. Bus events and the delete dialog route post changes into the same model, and
 * pageIndex is carried across recreation through the saved-instance bundle.
 */
package com.ralrovel.circle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.Event;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.CommonRecycleViewBinding;
import com.ralrovel.circle.main.adapter.PostListAdapter;
import com.ralrovel.circle.main.model.MainPageModel;
import com.ralrovel.domain.circle.PostTo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Packages: com.ralrovel.circle.main.fragment
 */
public class CirclePageFragment extends BaseFragment {

    private CommonRecycleViewBinding binding;
    private int pageIndex;
    /**
     * Public, and assigned only in onCreateView, so it is null until the view has been built.
     */
    public MainPageModel model;
    //标志位，View已经初始化完成。
    private boolean isViewCreate;

    //标志位，判断当前的fragment是否在最前面
    private boolean isUiVisible;

    public CirclePageFragment() {
    }

    /**
     * pageIndex lives only in this field; onSaveInstanceState writes it out and onCreateView reads
     * it back when the fragment is rebuilt.
     */
    public CirclePageFragment(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pageIndex", pageIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The current field value is the fallback, so a bundle without the key keeps the index
        // already held.
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt("pageIndex", pageIndex);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycle_view, container, false);
        PostListAdapter adapter = new PostListAdapter(getActivity(), userInfoTo);
        // Index 0 and 1 each pick their own id string; any other index, for example 2 or -1, falls
        // through to the third.
        model = new MainPageModel(this, adapter, pageIndex==0?"3273968280962048":pageIndex==1?"2352675953345543":"3569029654283264");
        String des = pageIndex==0?"还没有邻里分享帖呢~":pageIndex==1?"还没有咨询物业贴呢~":"邻居们还没有闲置物品哦~";
        setNoDataLayout(binding.getRoot(), des);
        setRecycleView(adapter, binding.recycleView, model);
        // Set before the call below so a page that is already visible loads straight away.
        isViewCreate = true;
        // The guard keeps a rebuilt view on a living fragment instance from registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadData();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A true hint that arrives before onCreateView only sets isUiVisible, and the load then
        // happens in onCreateView instead.
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        if (!isViewCreate || !isUiVisible)
            return;
        //当View创建完成后和对用户可见的情况下，加载数据，只加载一次
        isUiVisible = false;
        isViewCreate = false;
        // Both flags are cleared first, so later visible hints do nothing until a new view is
        // created.
        model.getPostByType(false);
    }

    public void deletePostDailog(PostTo post, int pos){
        // The model call runs only from the dialog's click listener, after the dialog is
        // dismissed; post and pos are passed through unchanged.
        AlertDialog.show(getActivity(), "删除帖子").setOnClickListener(view -> {
            AlertDialog.dismiss();
            model.deletePostData(post, pos);
        });
    }

    /**
     * Three independent type checks, so an event whose type matches none of the strings has no
     * effect.
     */
    @Subscribe
    public void deletePost(Event<String> event) {
        if ("DeletePost".equals(event.getType())) {
            model.deletePost(event.getData());
        }
        if("ResetPraise".equals(event.getType())){
            model.resetPraise(event.getData());
        }
        if("CommentPost".equals(event.getType())){
            model.commentPost(event.getData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration spans from the first onCreateView to onDestroy.
        EventBus.getDefault().unregister(this);
    }
}
