/*
 * Abstract base activity that gives each screen shared setup: transparent status bar with dark
 * text, a BaseModel bound to the activity, the stored user info and an operation log model. In
 * onCreate it registers itself in AllActivityManager.activityList, and onDestroy removes it. The
 * initTitleView family builds a collapsing toolbar page, either a scrolling content view or a
 * list. Floating buttons in these pages are sized and placed from a 750-unit design width scaled
 * by getScreenWidth. The setRecycleView overloads wrap a BaseAdapter in an LRecyclerView and
 * forward refresh, load-more and click events to a BaseModel. For posting images,
 * setPostImageLayout draws up to four slots from imagePaths; slot clicks go through a permission
 * request to accept, which launches a picker or preview, and onActivityResult replaces imagePaths
 * and redraws the grid.
 */
package com.ralrovel.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.impl.FragmentPermissionListener;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.base.util.StatueBarUtil;
import com.ralrovel.base.view.RecycleViewHeadView;
import com.ralrovel.domain.MessageToBulk;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.util.photopick.SelectModel;
import com.ralrovel.util.photopick.intent.PhotoPickerIntent;
import com.ralrovel.util.photopick.intent.PhotoPreviewIntent;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import ralrovel.com.applibrary.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T> extends AppCompatActivity implements FragmentPermissionListener {
    /**
     * Read once from userInfoHelp in onCreate; both checkUserType overloads dereference it, so
     * they must not be called before onCreate has run.
     */
    protected UserInfoTo userInfoTo;
    /**
     * Only picked up if assigned before a setRecycleView call; that call adds it as the header of
     * the wrapping LRecyclerViewAdapter, and later changes have no effect on an adapter already
     * built.
     */
    protected View headView;
    /**
     * Application context captured in onCreate and used by Glide loads, toasts, picker intents and
     * image views, so those helpers need onCreate to have run first.
     */
    protected Context appContext;
    /**
     * Created fresh in each onCreate and given this activity through initContext before it
     * receives titleName.
     */
    protected BaseModel baseModel;
    /**
     * The value present when onCreate runs is copied into baseModel; assigning it later does not
     * reach the model.
     */
    protected String titleName = "第一个";
    /**
     * Created lazily by the first showLoadingDialog call and then reused for the life of the
     * activity.
     */
    protected LoadingDialog loadingDialog;
    protected UserInfoHelp userInfoHelp = new UserInfoHelp();
    /**
     * Paths of the images chosen for posting. A slot view's integer tag is its index in this list,
     * and a tag equal to the size marks the add slot. onActivityResult replaces the whole list
     * with the picker or preview result.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Holds the adapter from the most recent setRecycleView call; setRecycleViewList pushes new
     * data into it.
     */
    public BaseAdapter baseAdapter;
    /**
     * Assigned only by the initTitleView overload that takes a button text and a height.
     */
    protected TextView bottomBtn;
    /**
     * Set by the setRecycleView overloads that take a BaseModel; the overload taking only a
     * boolean leaves it unchanged.
     */
    protected LRecyclerView mRecycleView;
    /**
     * The list view with id recycle_view, looked up by the title setup methods so a subclass can
     * pass it to setRecycleView.
     */
    protected LRecyclerView commonRecycleView;
    /**
     * Grid last given to setPostImageLayout; onActivityResult redraws into it, so it must be set
     * before a picker or preview result arrives.
     */
    protected GridLayout pictureLayout;
    private OperateLogModel logModel;
    /**
     * False while a loading dialog is meant to stay up. dismissLoadingDialog sets it true, so any
     * other dismissal, such as the back key cancelling the dialog, makes the dismiss listener
     * finish the activity.
     */
    private boolean canDismiss;
    /**
     * The no_data_layout view from the current layout; refreshed by each title setup method and by
     * setNoDataLayout, and null when the layout lacks that id.
     */
    public View noDataLayout;
    /**
     * Prefix that disPlayImage puts before image names that do not contain "http".
     */
    private String url = "http://pictures.example/";

    /**
     * Runs the shared setup before any subclass code that follows super.onCreate, so fields such
     * as appContext, baseModel and userInfoTo are ready by the time a subclass builds its views.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatueBarUtil.setStatueBarTransparent(getWindow());
        StatueBarUtil.setStatueBarTextBlack(getWindow());
        appContext = getApplicationContext();
        baseModel = new BaseModel();
        // The model is bound to this activity before it gets the title, so the model already holds
        // its context when the title is copied.
        baseModel.initContext(this);
        baseModel.titleName = titleName;
        userInfoTo = userInfoHelp.getUserInfo();
        logModel = new OperateLogModel();
        // Paired with the removal in onDestroy, so the shared list holds activities from creation
        // until destruction.
        AllActivityManager.activityList.add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the shared list no longer points at this activity
        // while it tears down.
        AllActivityManager.activityList.remove(this);
        super.onDestroy();
    }

    /**
     * Sets activity_toolbar_title as the content view, hides its list and puts inflateView inside
     * the nested scroll view, giving a scrolling detail page under a collapsing title. inflateView
     * must not already have a parent, or addView throws.
     */
    protected void initTitleView(String titleName, View inflateView) {
        setContentView(R.layout.activity_toolbar_title);
        noDataLayout = findViewById(R.id.no_data_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        LRecyclerView recycleView = findViewById(R.id.recycle_view);
        recycleView.setVisibility(View.GONE);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        View divideLine = findViewById(R.id.divide_line);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        // The collapsed title is dark grey and both title states are bold; the expanded title sits
        // 60 px below the top edge.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        nestedScrollView.addView(inflateView);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout1, int verticalOffset) -> {
        });
        // The divider under the toolbar shows only when the bar is fully expanded; the collapsed
        // state and every intermediate state hide it.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    divideLine.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    divideLine.setVisibility(View.GONE);
                } else {
                    divideLine.setVisibility(View.GONE);
                }
            }
        });
        // The back arrow finishes the activity and then runs onBackPressed, which also applies the
        // slide-back transition from goToAnimation(2).
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * Same scrolling page as the two-argument overload, plus a bottom_btn bar showing
     * realTitleName, pinned to the bottom of the CoordinatorLayout at full width.
     */
    protected void initTitleView(String titleName, View inflateView,String realTitleName, int bottomMarginDp) {
        setContentView(R.layout.activity_toolbar_title);
        noDataLayout = findViewById(R.id.no_data_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        LRecyclerView recycleView = findViewById(R.id.recycle_view);
        recycleView.setVisibility(View.GONE);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        View divideLine = findViewById(R.id.divide_line);
        bottomBtn = findViewById(R.id.bottom_btn);
        bottomBtn.setVisibility(View.VISIBLE);
        bottomBtn.setText(realTitleName);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        // Integer arithmetic in design units: with a 1080 px wide screen and bottomMarginDp 100,
        // the height is 1080 * 100 / 750 = 144 px. The multiplication happens first, so the value
        // is truncated only once.
        layoutParams.height = getScreenWidth()*bottomMarginDp/750;
        layoutParams.gravity = Gravity.BOTTOM;
        bottomBtn.setLayoutParams(layoutParams);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        nestedScrollView.addView(inflateView);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout1, int verticalOffset) -> {
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    divideLine.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    divideLine.setVisibility(View.GONE);
                } else {
                    divideLine.setVisibility(View.GONE);
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * List-page variant: sets activity_toolbar_title, hides the nested scroll view and keeps
     * recycle_view visible in commonRecycleView, ready for a setRecycleView call.
     */
    protected void initTitleView(String titleName) {
        setContentView(R.layout.activity_toolbar_title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        noDataLayout = findViewById(R.id.no_data_layout);
        commonRecycleView = findViewById(R.id.recycle_view);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        View divideLine = findViewById(R.id.divide_line);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        nestedScrollView.setVisibility(View.GONE);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout1, int verticalOffset) -> {
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    divideLine.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    divideLine.setVisibility(View.GONE);
                } else {
                    divideLine.setVisibility(View.GONE);
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }
    /**
     * Does not call setContentView, so the subclass must already have set a layout holding
     * toolbar, app_bar, toolbar_layout and nestedScrollView; those views are dereferenced without
     * checks.
     */
    protected void initToolBarName(String titleName) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        noDataLayout = findViewById(R.id.no_data_layout);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        View divideLine = findViewById(R.id.divide_line);
        commonRecycleView = findViewById(R.id.recycle_view);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout1, int verticalOffset) -> {
        });
        // Unlike the other variants, the divider is null-checked in each branch, so a layout
        // without divide_line still works here.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    if (divideLine != null) {
                        divideLine.setVisibility(View.VISIBLE);
                    }
                } else if (state == State.COLLAPSED) {
                    if (divideLine != null) {
                        divideLine.setVisibility(View.GONE);
                    }
                } else {
                    if (divideLine != null) {
                        divideLine.setVisibility(View.GONE);
                    }
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * Does not set a content view and does not add inflateView anywhere. It only gives inflateView
     * CollapsingToolbarLayout params anchored bottom-right, which take effect when the view is a
     * child of the collapsing toolbar in the subclass layout.
     */
    protected void initTitleView(String titleName, float textMarginLeft, float textMarginExpand, float textMarginClose, View inflateView) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        commonRecycleView = findViewById(R.id.recycle_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        // sizes are given relative to a 750 px wide design and scaled to the screen width
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
        // With a 1080 px wide screen, textMarginLeft 30 gives (int)(30 / 750 * 1080) = 43 px and
        // textMarginExpand 40 gives (int)57.6 = 57 px of bottom margin.
        layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        inflateView.setLayoutParams(layoutParams);
        // The same params object is mutated and reapplied. Fully expanded uses the expand bottom
        // margin and fully collapsed uses the close margin; intermediate states keep whichever
        // margin was applied last.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
                    inflateView.setLayoutParams(layoutParams);
                } else if (state == State.COLLAPSED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginClose/750f*getScreenWidth()));
                    inflateView.setLayoutParams(layoutParams);
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * For layouts with a simple title bar holding title_name and back views instead of the
     * collapsing toolbar. Both views are dereferenced without checks, and back only runs
     * onBackPressed.
     */
    protected void setTitleName(String title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.back).setOnClickListener(view -> {
            onBackPressed();
        });
        ((TextView) findViewById(R.id.title_name)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * The transition override comes after super.onBackPressed so that it applies to the finish
     * triggered there.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goToAnimation(2);
    }

    /**
     * Type 1 slides forward (new screen enters from the right), type 2 slides back, type 3
     * cross-fades, and any other value leaves the system transition. It must run right after
     * startActivity or finish to take effect.
     */
    public void goToAnimation(int methodType) {
        switch (methodType) {
            case 1:
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 2:
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 3:
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
        }
    }

    /**
     * Uses the application context, so it can be called while the activity is finishing; the
     * message stays for the long duration.
     */
    protected void showMessage(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Vertical list with pull-to-refresh controlled by canPullRefresh and load-more switched off.
     * The header is added before setAdapter, and refresh, load-more and item clicks are forwarded
     * to the given BaseModel.
     */
    protected void setRecycleView(BaseAdapter adapter, LRecyclerView recycleView, BaseModel logic, boolean canPullRefresh) {
        mRecycleView = recycleView;
        baseAdapter = adapter;
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(baseAdapter);
        if (headView != null) {
            lRecyclerViewAdapter.addHeaderView(headView);
        }
        recycleView.setRefreshHeader(new RecycleViewHeadView(appContext));
        recycleView.setAdapter(lRecyclerViewAdapter);
        recycleView.setPullRefreshEnabled(canPullRefresh);
        recycleView.setLoadMoreEnabled(false);
        // The numeric progress style is passed straight to the library.
        recycleView.setLoadingMoreProgressStyle(22);
        // Footer colours: app colour for the first two arguments and transparent for the
        // background.
        recycleView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
        recycleView.setOnRefreshListener(logic::recycleViewRefresh);
        recycleView.setOnLoadMoreListener(logic::recycleViewLoadMore);
        lRecyclerViewAdapter.setOnItemClickListener(logic::recycleItemClick);
    }

    /**
     * Like the boolean overload, but leaves pull-refresh and load-more at the library defaults and
     * calls forceToRefresh right after the adapter is set. The header view is added after
     * setAdapter here.
     */
    protected void setRecycleView(BaseAdapter adapter, LRecyclerView recycleView, BaseModel logic) {
        baseAdapter = adapter;
        mRecycleView = recycleView;
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(baseAdapter);
        recycleView.setRefreshHeader(new RecycleViewHeadView(appContext));
        recycleView.setAdapter(lRecyclerViewAdapter);
        recycleView.setLoadingMoreProgressStyle(22);
        recycleView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
        recycleView.forceToRefresh();
        if (headView != null) {
            lRecyclerViewAdapter.addHeaderView(headView);
        }
        recycleView.setOnRefreshListener(logic::recycleViewRefresh);
        recycleView.setOnLoadMoreListener(logic::recycleViewLoadMore);
        lRecyclerViewAdapter.setOnItemClickListener(logic::recycleItemClick);
    }

    /**
     * Builds the same vertical list without a BaseModel: no refresh, load-more or click listeners
     * are attached and mRecycleView is not updated, so the caller wires any callbacks itself.
     */
    protected void setRecycleView(BaseAdapter adapter, LRecyclerView recycleView, boolean canPullRefresh) {
        baseAdapter = adapter;
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(baseAdapter);
        if (headView != null) {
            lRecyclerViewAdapter.addHeaderView(headView);
        }
        recycleView.setRefreshHeader(new RecycleViewHeadView(appContext));
        recycleView.setAdapter(lRecyclerViewAdapter);
        recycleView.setPullRefreshEnabled(canPullRefresh);
        recycleView.setLoadingMoreProgressStyle(22);
        recycleView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
    }

    /**
     * Grid of spanCount columns. The baseModel parameter shadows the field, so callbacks go to the
     * model passed in, not to the one made in onCreate.
     */
    protected void setRecycleView(BaseAdapter adapter, LRecyclerView recycleView, BaseModel baseModel, int spanCount) {
        baseAdapter = adapter;
        mRecycleView = recycleView;
        mRecycleView.setLayoutManager(new GridLayoutManager(this, spanCount));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(baseAdapter);
        recycleView.setRefreshHeader(new RecycleViewHeadView(appContext));
        recycleView.setAdapter(lRecyclerViewAdapter);
        recycleView.setLoadingMoreProgressStyle(22);
        recycleView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
        if (headView != null) {
            lRecyclerViewAdapter.addHeaderView(headView);
        }
        // Each refresh or load-more first ends the list's refresh indicator and dismisses the
        // model's loading dialog, then asks the model for data.
        recycleView.setOnRefreshListener(() -> {
            recycleView.refreshComplete(2);
            baseModel.dismissLoadingDialog();
            baseModel.recycleViewRefresh();
        });
        recycleView.setOnLoadMoreListener(() -> {
            recycleView.refreshComplete(2);
            baseModel.dismissLoadingDialog();
            baseModel.recycleViewLoadMore();
        });
        lRecyclerViewAdapter.setOnItemClickListener(baseModel::recycleItemClick);
    }

    /**
     * Needs a prior setRecycleView call; before that baseAdapter is null and this throws.
     */
    public void setRecycleViewList(List<T> dataList) {
        baseAdapter.setList(dataList);
    }

    /**
     * Width in pixels of the default display, read through MainApp.appContext; every 750-unit
     * design size in this class is scaled by this value.
     */
    public int getScreenWidth() {
        Context context = MainApp.appContext;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * Height counterpart of getScreenWidth, read the same way from the default display.
     */
    public int getScreenHeight() {
        Context context = MainApp.appContext;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }

    /**
     * Null or empty sources show the default head image. A source containing "http" is loaded as
     * given; any other source is treated as a name and prefixed with the url field. A thumbnail
     * query suffix is appended in both cases, so "a/b.jpg" becomes url + "a/b.jpg" + suffix.
     */
    protected void disPlayImage(ImageView imageView, String source){
        if (TextUtils.isEmpty(source)){
            Glide.with(appContext).load(R.drawable.default_head_image).into(imageView);
        } else {
            if (source.contains("http")){
                Glide.with(appContext).load(source+"?imageMogr2/thumbnail/500x").into(imageView);
            } else {
                Glide.with(appContext).load(url+source+"?imageMogr2/thumbnail/500x").into(imageView);
            }
        }
    }

    /**
     * Same resolution rules as the two-argument overload, but an empty source loads the caller's
     * drawable instead of the default head image.
     */
    protected void disPlayImage(ImageView imageView, String source,int defaultImageId) {
        if (TextUtils.isEmpty(source)) {
            Glide.with(appContext).load(defaultImageId).into(imageView);
        } else {
            if (source.contains("http")) {
                Glide.with(appContext).load(source+"?imageMogr2/thumbnail/500x").into(imageView);
            } else {
                Glide.with(appContext).load(url+source+"?imageMogr2/thumbnail/500x").into(imageView);
            }
        }
    }

    /**
     * RxPermissions emits one result for the request: granted calls accept with the permission and
     * the tapped view, denied calls refuse.
     */
    public void getPermissionPhoto(final String permission, final View view, final FragmentPermissionListener permissionListener) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permission).subscribe(aBoolean -> {
            if (aBoolean) {
                permissionListener.accept(permission, view);
            } else {
                permissionListener.refuse(permission);
            }
        });
    }

    /**
     * RxPermissions reports true only when all three permissions are granted. Only the first
     * permission name is passed to the listener in either case.
     */
    public void getPermissionPhoto(final String permission, final String permission2, final String permission3, final View view, final FragmentPermissionListener permissionListener) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permission, permission2, permission3).subscribe(aBoolean -> {
            if (aBoolean) {
                permissionListener.accept(permission, view);
            } else {
                permissionListener.refuse(permission);
            }
        });
    }

    /**
     * Same flow for callers that need no view: granted calls accept, denied calls refuse.
     */
    public void getPermission(final String permission, final PermissionListener permissionListener) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permission).subscribe(aBoolean -> {
            if (aBoolean) {
                permissionListener.accept(permission);
            } else {
                permissionListener.refuse(permission);
            }
        });
    }

    /**
     * Places the R.id.btn view inside the collapsing toolbar with width, height and margins scaled
     * from design units. Its visibility and background are left as in the layout. With a 1080 px
     * screen, textWidth 150 gives 216 px.
     */
    protected void initTitleView(String titleName, float textMarginLeft, float textWidth, float textHeight, float textMarginExpand, float textMarginClose) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        noDataLayout = findViewById(R.id.no_data_layout);
        commonRecycleView = findViewById(R.id.recycle_view);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        TextView btn = findViewById(R.id.btn);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
        layoutParams.width = (int) (textWidth/750f*getScreenWidth());
        layoutParams.height = (int) (textHeight/750f*getScreenWidth());
        layoutParams.gravity = Gravity.BOTTOM;
        btn.setLayoutParams(layoutParams);
        // Moves the button's bottom margin between the expand and close values when the bar
        // reaches either end; intermediate states keep the last margin.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                } else if (state == State.COLLAPSED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginClose/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }
    /**
     * Same as the six-float overload, but also sets the button background from resId and makes it
     * visible.
     */
    protected void initTitleView(String titleName, float textMarginLeft, float textWidth, float textHeight, float textMarginExpand, float textMarginClose,int resId) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        commonRecycleView = findViewById(R.id.recycle_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        TextView btn = findViewById(R.id.btn);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
        layoutParams.width = (int) (textWidth/750f*getScreenWidth());
        layoutParams.height = (int) (textHeight/750f*getScreenWidth());
        layoutParams.gravity = Gravity.BOTTOM;
        btn.setLayoutParams(layoutParams);
        btn.setBackgroundResource(resId);
        btn.setVisibility(View.VISIBLE);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                } else if (state == State.COLLAPSED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginClose/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * Full-page form of the resId overload: sets activity_toolbar_title, adds inflateView to the
     * nested scroll view, then places the floating button. inflateView must not already have a
     * parent.
     */
    protected void initTitleView(String titleName, View inflateView, float textMarginLeft, float textWidth, float textHeight, float textMarginExpand, float textMarginClose,int resId) {
        setContentView(R.layout.activity_toolbar_title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        commonRecycleView = findViewById(R.id.recycle_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        nestedScrollView.addView(inflateView);
        setSupportActionBar(toolbar);
        TextView btn = findViewById(R.id.btn);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
        layoutParams.width = (int) (textWidth/750f*getScreenWidth());
        layoutParams.height = (int) (textHeight/750f*getScreenWidth());
        layoutParams.gravity = Gravity.BOTTOM;
        btn.setLayoutParams(layoutParams);
        btn.setBackgroundResource(resId);
        btn.setVisibility(View.VISIBLE);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                } else if (state == State.COLLAPSED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginClose/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * Reached after the photo permissions are granted for a slot view from setPostImageLayout; the
     * tag must be an Integer or the cast throws.
     */
    @Override
    public void accept(String permission, View view) {
        // the tag holds the slot index; the slot after the last image is the "add" button
        if ((int) view.getTag() == imagePaths.size()) {
            // Opens the multi-select picker with camera, a cap of 4 images in total and the
            // current paths preselected; its result returns under request code 10.
            PhotoPickerIntent intent = new PhotoPickerIntent(appContext);
            intent.setSelectModel(SelectModel.MULTI);
            intent.setShowCarema(true);
            intent.setMaxTotal(4);
            intent.setSelectedPaths(imagePaths);
            startActivityForResult(intent, 10);
        } else {
            // Tapping an existing image opens the preview of all paths starting at the first one,
            // whichever slot was tapped; its result returns under request code 20.
            PhotoPreviewIntent intent = new PhotoPreviewIntent(appContext);
            intent.setCurrentItem(0);
            intent.setPhotoPaths(imagePaths);
            startActivityForResult(intent, 20);
        }
    }

    /**
     * A denied photo permission gets no feedback; the slot tap simply has no effect.
     */
    @Override
    public void refuse(String permission) {

    }

    /**
     * Pins bottom_btn to the bottom-right of the CoordinatorLayout with scaled size and right and
     * bottom margins, using resId as its background. Like initToolBarName, it relies on a content
     * view the subclass has already set.
     */
    protected void initTitleViewBottom(String titleName, float textWidth, float textHeight, float bottomMargin, float rightMargin, int resId) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        commonRecycleView = findViewById(R.id.recycle_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        TextView bottomView = findViewById(R.id.bottom_btn);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        // Margins are right and bottom only: with a 1080 px screen, rightMargin 30 gives 43 px and
        // bottomMargin 60 gives 86 px.
        layoutParams.setMargins(0,0,(int) (rightMargin/750f*getScreenWidth()),(int) (bottomMargin/750f*getScreenWidth()));
        layoutParams.width = (int) (textWidth / 750f * getScreenWidth());
        layoutParams.height = (int) (textHeight / 750f * getScreenWidth());
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        bottomView.setLayoutParams(layoutParams);
        bottomView.setBackgroundResource(resId);
        bottomView.setVisibility(View.VISIBLE);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                } else if (state == State.COLLAPSED) {
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }
    /**
     * Text form of the resId overload: the same bottom-right placement, with name as the label and
     * the layout's background left in place.
     */
    protected void initTitleViewBottom(String titleName, float textWidth, float textHeight, float bottomMargin, float rightMargin, String name) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        commonRecycleView = findViewById(R.id.recycle_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        TextView bottomView = findViewById(R.id.bottom_btn);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,(int) (rightMargin/750f*getScreenWidth()),(int) (bottomMargin/750f*getScreenWidth()));
        layoutParams.width = (int) (textWidth / 750f * getScreenWidth());
        layoutParams.height = (int) (textHeight / 750f * getScreenWidth());
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        bottomView.setLayoutParams(layoutParams);
        bottomView.setText(name);
        bottomView.setVisibility(View.VISIBLE);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                } else if (state == State.COLLAPSED) {
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * Sets activity_toolbar_title, hides the list and adds inflateView to the scroll view, then
     * shows bottom_btn as a full-width bar labelled name. With a 1080 px screen, textHeight 98
     * gives (int)141.12 = 141 px.
     */
    protected void initTitleViewBottom(String titleName, float textHeight, View inflateView , String name) {
        setContentView(R.layout.activity_toolbar_title);
        LRecyclerView recycleView = findViewById(R.id.recycle_view);
        recycleView.setVisibility(View.GONE);
        noDataLayout = findViewById(R.id.no_data_layout);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        nestedScrollView.addView(inflateView);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        commonRecycleView = findViewById(R.id.recycle_view);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        TextView bottomView = findViewById(R.id.bottom_btn);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = getScreenWidth();
        layoutParams.height = (int) (textHeight / 750f * getScreenWidth());
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        bottomView.setLayoutParams(layoutParams);
        bottomView.setText(name);
        bottomView.setVisibility(View.VISIBLE);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                } else if (state == State.COLLAPSED) {
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * Same floating button placement as the six-float initTitleView, plus the divider: shown only
     * when fully expanded, where the toolbar title start margin is also reset to 0, and hidden in
     * every other state.
     */
    protected void initTitleViewHaveLine(String titleName, float textMarginLeft, float textWidth, float textHeight, float textMarginExpand, float textMarginClose) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        commonRecycleView = findViewById(R.id.recycle_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbarLayout.setExpandedTitleMarginTop(60);
        View divideLine = findViewById(R.id.divide_line);
        toolbar.setTitle(titleName);
        setSupportActionBar(toolbar);
        TextView btn = findViewById(R.id.btn);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
        layoutParams.width = (int) (textWidth/750f*getScreenWidth());
        layoutParams.height = (int) (textHeight/750f*getScreenWidth());
        layoutParams.gravity = Gravity.BOTTOM;
        btn.setLayoutParams(layoutParams);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginExpand/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                    divideLine.setVisibility(View.VISIBLE);
                    toolbar.setTitleMarginStart(0);
                } else if (state == State.COLLAPSED) {
                    layoutParams.setMargins((int) (textMarginLeft/750f*getScreenWidth()),0,0,(int) (textMarginClose/750f*getScreenWidth()));
                    btn.setLayoutParams(layoutParams);
                    divideLine.setVisibility(View.GONE);
                } else {
                    divideLine.setVisibility(View.GONE);
                }
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            onBackPressed();
        });
    }

    /**
     * Rebuilds the grid from scratch on every call, including after a delete or a picker result,
     * so slot views and their tags always match the current imagePaths.
     */
    protected void setPostImageLayout(GridLayout gridLayout) {
        pictureLayout = gridLayout;
        pictureLayout.removeAllViews();
        // onActivityResult may store a null list when the result intent lacks the extra; this
        // resets it to empty before sizes are read.
        if (imagePaths==null) {
            imagePaths = new ArrayList<>();
        }
        if (imagePaths.size()>0) {
            // The tip view is looked up in the activity layout and hidden only when there is at
            // least one image; it is optional.
            if (findViewById(R.id.have_picture_tip)!=null) {
                findViewById(R.id.have_picture_tip).setVisibility(View.GONE);
            }
        }
        // Slot count is size + 1 with the add slot, capped at 4: 0 images give 1 slot, 2 give 3,
        // and 4 give 4 with no add slot. The check on i stops the loop at four slots if the list
        // ever holds more.
        for (int i = 0; i < (imagePaths.size()==4 ? 4 : (imagePaths.size()+1)); i++) {
            if (i >= 4) {
                return;
            }
            final View view1 = View.inflate(appContext, R.layout.circle_post_image_item, null);
            RoundedImageView imageView = view1.findViewById(R.id.image_view);
            // The delete icon shows on image slots only: with 2 images, slots 0 and 1 show it and
            // slot 2, the add slot, does not.
            view1.findViewById(R.id.delete_image).setVisibility(imagePaths.size()!=0&&imagePaths.size()!=i ? View.VISIBLE : View.GONE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Slots below the list size load their path; the add slot loads the placeholder
            // drawable.
            Glide.with(appContext).load(i < imagePaths.size() ? imagePaths.get(i) : R.drawable.post_image_default).into(imageView);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Each slot is a square of 20% of the screen width with a 3.2% start margin: 216 px
            // and 34 px on a 1080 px screen.
            layoutParams.width = (int) (getScreenWidth() * 0.2);
            layoutParams.height = (int) (getScreenWidth() * 0.2);
            layoutParams.setMarginStart((int) (getScreenWidth() * 0.032));
            view1.setLayoutParams(layoutParams);
            view1.setTag(i);
            // Every slot first asks for camera and storage permissions; when all are granted,
            // accept decides between picker and preview from the slot's tag.
            view1.setOnClickListener(view -> getPermissionPhoto("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                            view, this));

            view1.findViewById(R.id.delete_image).setOnClickListener(v -> {
                // Removes by value, so the first path equal to this slot's path goes. The grid is
                // then redrawn, which renumbers the tags.
                imagePaths.remove(imagePaths.get((int)view1.getTag()));
                setPostImageLayout(gridLayout);
            });

            pictureLayout.addView(view1);
        }
    }

    /**
     * Only successful results are handled. Code 10 is the picker and code 20 is the preview; each
     * replaces imagePaths with the returned list and redraws pictureLayout.
     */
    @Override
    protected void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        if (i1 == RESULT_OK) {
            switch (i) {
                case 10:
                    imagePaths = intent.getStringArrayListExtra("select_result");
                    setPostImageLayout(pictureLayout);
                    break;
                case 20:
                    imagePaths = intent.getStringArrayListExtra("preview_result");
                    setPostImageLayout(pictureLayout);
                    break;
                default:
            }
        }
    }

    /**
     * Each call rearms canDismiss. The dialog is created once, and the show and listener setup run
     * only when it is not already showing, so repeated calls do not stack dialogs.
     */
    protected void showLoadingDialog() {
        canDismiss = false;
        if (loadingDialog==null) {
            loadingDialog = new LoadingDialog(this, "", R.drawable.loading_animation);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            // closing the dialog before loading is finished leaves the page
            loadingDialog.setOnDismissListener(dialogInterface -> {
                if (!canDismiss){
                    finish();
                }
            });
        }
    }

    /**
     * canDismiss must be set before dismiss so that the dismiss listener sees true and does not
     * finish the activity.
     */
    public void dismissLoadingDialog() {
        canDismiss = true;
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows read-only thumbnails for a joined list of image names. A null or empty string returns
     * early and leaves existing views in place.
     */
    protected void setImageLayout(String imageNames, GridLayout imageLayout) {
        if (TextUtils.isEmpty(imageNames)) {
            return;
        }
        imageLayout.removeAllViews();
        String[] nameArray;
        // Commas take precedence: "a.jpg,b.jpg" splits on commas, "a.jpg;b.jpg" on semicolons, and
        // "a.jpg" gives a one-element array.
        if (!imageNames.contains(",")) {
            nameArray = imageNames.split(";");
        } else {
            nameArray = imageNames.split(",");
        }
        for (String aNameArray : nameArray) {
            PhotoView photoView = new PhotoView(appContext);
            disPlayImage(photoView, aNameArray);
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Square thumbnails of 151/750 of the screen width with a 3.2% left margin: about 217
            // px and 34 px on a 1080 px screen.
            layoutParams.width = (int) (getScreenWidth() * 151 / 750.0);
            layoutParams.height = (int) (getScreenWidth() * 151 / 750.0);
            layoutParams.leftMargin = (int) (getScreenWidth() * 0.032);
            photoView.setTag(aNameArray);
            photoView.setLayoutParams(layoutParams);
            // Opens the detail screen with the tapped name as CurrentPath and the original joined
            // string as PathList, then applies the forward slide.
            photoView.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, PostImageDetailActivity.class);
                intent.putExtra("CurrentPath", (String) v.getTag());
                intent.putExtra("PathList", imageNames);
                startActivity(intent);
                goToAnimation(1);
            });
            imageLayout.addView(photoView);
        }
    }

    /**
     * Returns true when the caller should stop. Verification tag 2 returns false and lets the
     * action run. Tag 4 finishes the screen and posts a CheckUserType event with 0. Any other tag
     * shows an alert whose button posts the event with 1.
     */
    protected boolean checkUserType() {
        if (userInfoTo.getVerificationTag()!=2) {
            if (userInfoTo.getVerificationTag() == 4) {
                finish();
                EventBus.getDefault().post(new Event<>("CheckUserType",0));
                return true;
            } else {
                AlertDialog.show(BaseActivity.this, "此功能需要验证通过方能使用!")
                        .setOnClickListener(view -> {
                            AlertDialog.dismiss();
                            EventBus.getDefault().post(new Event<>("CheckUserType",1));
                        });
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Only tag 4 combined with a true flag finishes the screen and posts the CheckUserType event
     * with 0; every other case returns false. A null flag throws when it is unboxed.
     */
    protected boolean checkUserType(Boolean flag) {
        if (userInfoTo.getVerificationTag()==4&&flag) {
            finish();
            EventBus.getDefault().post(new Event<>("CheckUserType", 0));
            return true;
        }
        return false;
    }

    /**
     * Forwards to the operation log model created in onCreate.
     */
    protected void addLog(String logName) {
        logModel.addLog(logName);
    }
    /**
     * Forwards the content to the operation log model created in onCreate.
     */
    protected void addLogContent(String logContent) {
        logModel.addLogContent(logContent);
    }

    /**
     * Shows a custom long toast across the top of the screen. Type 1 replaces the label with the
     * timeout text, and other types keep the layout's own text. The negative y offset lifts the
     * toast over the status bar area.
     */
    public void netError(int netErrorType) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        View view = View.inflate(this, R.layout.taost_net_error, null);
        if (netErrorType==1) {
            ((TextView)view.findViewById(R.id.name)).setText("连接超时");
        }
        toast.setView(view);
        toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL, 0, (int) -getStatusBarHeight());
        toast.show();
    }
    /**
     * Estimates the status bar as 25 dp rounded up to whole pixels, rather than reading a system
     * value: density 3 gives 75 and density 2.75 gives ceil(68.75) = 69.
     */
    private double getStatusBarHeight(){
        double statusBarHeight = Math.ceil(25 * appContext.getResources().getDisplayMetrics().density);
        return statusBarHeight;
    }

    /**
     * Does nothing when the current layout has no no_data_layout; otherwise it stores that view
     * and sets the text of the view with id content.
     */
    public void setNoDataLayout(String content) {
        if (findViewById(R.id.no_data_layout)!=null) {
            noDataLayout = findViewById(R.id.no_data_layout);
            ((TextView)findViewById(R.id.content)).setText(content);
        }
    }
    /**
     * These result callbacks are empty by default; subclasses override the ones their screen
     * needs.
     */
    public void loadDataSuccess(MessageToBulk result) {}
    /**
     * Single-item result hook, typed by the class parameter T.
     */
    public void loadDataSuccess(T data) {}
    /**
     * List result hook, which also receives an int count alongside the data.
     */
    public void loadDataSuccess(List<T> data, int num) {}
    /**
     * Submit result hook; it does nothing unless overridden.
     */
    public void submitDataSuccess(T data) {}
}
