/*
 * Shows one post in detail and lets the user praise it, comment on it, reply to comments, delete
 * it and, for used-type posts, phone the poster. PostDetailModel publishes a PostDetailTo through
 * its observable postDetailTo field, and the callback registered in setView rebuilds the whole
 * screen from it each time it changes. That callback also fills the two ViewPager fragments and
 * wires the buttons that depend on the post. Events posted on the EventBus carry reply or delete
 * requests for single comments into this activity. The postDetailTo, commentTo and
 * postLayoutHeight fields are shared between these listeners, so several of them act on whatever
 * the last callback, event or layout pass stored there.
 */
package com.ralrovel.circle.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.Event;
import com.ralrovel.base.PostImageDetailActivity;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.ActivityPostDetailBinding;
import com.ralrovel.circle.main.fragment.CommentFragment;
import com.ralrovel.circle.main.fragment.PraiseFragment;
import com.ralrovel.circle.main.model.PostDetailModel;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.circle.topic.TopicDetailActivity;
import com.fenbero.ralrovel.util.SoftKeyBoardListener;
import com.ralrovel.domain.circle.CommentTo;
import com.ralrovel.domain.circle.PostDetailTo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own PermissionListener: the contact button passes this activity to getPermission for
 * CALL_PHONE, and accept then opens the call confirmation dialog.
 */
public class PostDetailActivity extends BaseActivity implements PermissionListener {
    private ActivityPostDetailBinding binding;
    private CommentFragment commentFragment;
    private PraiseFragment praiseFragment;
    private PostDetailModel model;
    /**
     * Refreshed when the window gains focus and when the app bar fully collapses, because the
     * layout's bottom moves as the header collapses; the scroll listener compares scroll Y against
     * it to decide when to show the sticky tab bar.
     */
    private float postLayoutHeight;//帖子内容布局底部的位置
    private PostDetailTo postDetailTo;
    /**
     * The comment being replied to, handed to addComment together with the post; set by a
     * "Comment" event and reset to null whenever the keyboard hides, so a reply target does not
     * outlive one typing session.
     */
    private CommentTo commentTo;
    /**
     * Index 0 must be the praise page and index 1 the comment page, because the tab click handlers
     * and onPageSelected use those fixed positions.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 rather than fragmentList.size(); it stays correct only because setView
            // adds both fragments before the adapter is attached.
            return 2;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_detail);
        // The model must exist before setView runs, since setView registers its callback on
        // model.postDetailTo.
        model = new PostDetailModel(this);
        binding.setMode(model);
        // Registration lets commentMessage receive events from the fragments; onDestroy
        // unregisters, so events stop once the activity is destroyed.
        EventBus.getDefault().register(this);
        setTitleView();
        setKeyBoard();
        setView();
        setClick();
    }

    private void setClick() {
        // Each tab has two copies, one in the scrolling content and one in the sticky header, and
        // both copies switch to the same page.
        binding.praiseLayout.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.praiseLayoutTop.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.commentLayout.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.commentLayoutTop.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        // Sends whatever reply target is current; with commentTo null, only the post goes with the
        // comment text.
        binding.send.setOnClickListener(v -> model.addComment(postDetailTo, commentTo));
        binding.praise.setOnClickListener(v -> model.praiseData());
    }

    private void setView() {
        praiseFragment = new PraiseFragment();
        commentFragment = new CommentFragment();
        fragmentList.add(praiseFragment);
        fragmentList.add(commentFragment);
        initFragment();
        // Runs on every change of model.postDetailTo, so any later update from the model redraws
        // the text, images, fragments and buttons from scratch.
        model.postDetailTo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                postDetailTo = model.postDetailTo.get();
                binding.commentCommentLayout.setVisibility(View.VISIBLE);
                // A non-empty title is wrapped in hashes before the body: title "Foo" with content
                // "bar" gives "#Foo#bar", whose prefix is title length plus 2, here 5 characters.
                String message = (TextUtils.isEmpty(postDetailTo.getNoteTitleUrl()) ? "" : "#" + postDetailTo.getNoteTitleUrl() + "#") + postDetailTo.getNoteContent();
                Spannable spanableInfo = new SpannableString(message);
                if (!TextUtils.isEmpty(postDetailTo.getNoteTitleUrl())) {
                    // For a topic the click target is the interaction id; otherwise it is the note
                    // URL, which ClickSpan opens in a web page.
                    String id = postDetailTo.isTopic() ? postDetailTo.getInteractionId() : postDetailTo.getNoteUrl();
                    // The span covers only the hashed prefix; inside this branch the title is
                    // never empty, so the end index is always title length plus 2.
                    spanableInfo.setSpan(new ClickSpan(id, postDetailTo.getNoteTitleUrl(), postDetailTo.isTopic()), 0, TextUtils.isEmpty(postDetailTo.getNoteTitleUrl()) ? 0 : postDetailTo.getNoteTitleUrl().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(postDetailTo.getNoteTitleUrl())) {
                    int blue = Color.parseColor("#1559E6");
                    spanableInfo.setSpan(new ForegroundColorSpan(blue), 0, TextUtils.isEmpty(postDetailTo.getNoteTitleUrl()) ? 0 : postDetailTo.getNoteTitleUrl().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //话题标题标蓝
                    int gray = Color.parseColor("#999999");
                    // The rest of the text, from the prefix end to the last character, is drawn
                    // gray; with no title neither color span is set and the text keeps its default
                    // color.
                    spanableInfo.setSpan(new ForegroundColorSpan(gray), TextUtils.isEmpty(postDetailTo.getNoteTitleUrl()) ? 0 : postDetailTo.getNoteTitleUrl().length() + 2, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //正文标灰
                }
                binding.content.setText(spanableInfo);
                // ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod.
                binding.content.setMovementMethod(LinkMovementMethod.getInstance());
                binding.parent.setVisibility(View.VISIBLE);
                // The delete button is shown only when the logged-in user's id equals the post's
                // creator id.
                binding.deletePost.setVisibility(userInfoTo.getUserId().equals(postDetailTo.getCreateUserId()) ? View.VISIBLE : View.GONE);
                binding.deletePost.setOnClickListener(v -> {
                    deletePostDialog(postDetailTo);
                });
                //是否点赞图片
                binding.praise.setBackgroundResource(postDetailTo.isPraised() ?
                        R.drawable.circle_praise : R.drawable.circle_un_praise);
                praiseFragment.setView(postDetailTo.getNotePraiseVoList());
                // The comment fragment also gets the input field and the post, so it can work with
                // the same EditText this activity focuses for replies.
                commentFragment.setView(postDetailTo.getNoteCommentVoList(), binding.commentContent, postDetailTo);
                disPlayImage(binding.headImage, postDetailTo.getUserImg());
                // Used-type posts get their own time view, a single-column image list, a tinted
                // content background and the phone contact row; other posts hide the used-only
                // title and price views.
                if (Constant.isUsedType(postDetailTo.getNoteTypeId())) {
                    binding.createTime.setVisibility(View.GONE);
                    binding.usedCreateTime.setVisibility(View.VISIBLE);
                    setUsedImageLayout(postDetailTo);
                    binding.content.setBackgroundResource(R.drawable.circle_used_bg);
                    binding.contactLayout.setVisibility(View.VISIBLE);
                    // The call dialog opens only after the permission request reports a grant
                    // through accept.
                    binding.contact.setOnClickListener(v -> getPermission(Manifest.permission.CALL_PHONE, PostDetailActivity.this));
                } else {
                    binding.createTime.setVisibility(View.VISIBLE);
                    binding.usedCreateTime.setVisibility(View.GONE);
                    binding.postTitle.setVisibility(View.GONE);
                    binding.usedMoney.setVisibility(View.GONE);
                    setImageLayout(postDetailTo);
                }
                binding.headImage.setOnClickListener(v -> enterOtherMainPage(postDetailTo));
                binding.nickName.setOnClickListener(v -> enterOtherMainPage(postDetailTo));
            }
        });
    }

    private void initFragment() {
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator starts at 1/15 of the screen width and moves 0.2 width per page;
                // on a 750 px screen at page 0 with a 375 px offset it sits at 50 + 0 + 375 * 150
                // / 750 = 125 px, and at page 1 with no offset at 50 + 150 = 200 px.
                binding.moveLine.setX((float) ((getScreenWidth() * 0.06666666666666667) + getScreenWidth() * 0.2 * position + positionOffsetPixels * 150.0 / 750.0));
                // The sticky header's indicator gets the same x so both tab bars stay in step.
                binding.moveLineTop.setX((float) ((getScreenWidth() * 0.06666666666666667) + getScreenWidth() * 0.2 * position + positionOffsetPixels * 150.0 / 750.0));
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages closes the soft keyboard, so a half-typed reply loses its
                // keyboard on a tab change.
                SoftKeyBoardListener.closeKeyBoard(PostDetailActivity.this);
                //删除帖子
                if (position == 1) {
                    binding.deleteLayout.setVisibility(View.GONE);
                    binding.deleteLayoutTop.setVisibility(View.GONE);
                    praiseFragment.setVisible(false);
                    commentFragment.setVisible(true);
                } else {
                    binding.deleteLayout.setVisibility(View.VISIBLE);
                    binding.deleteLayoutTop.setVisibility(View.VISIBLE);
                    praiseFragment.setVisible(true);
                    commentFragment.setVisible(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTitleView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layout);
        toolbar.setTitle("详情");
        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#454545"));
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.ToolBarTitleText);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        collapsingToolbar.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD);
        collapsingToolbar.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);

        collapsingToolbar.setExpandedTitleMarginTop(60);
        //添加删除按钮
        CollapsingToolbarLayout.LayoutParams layoutParams =
                new CollapsingToolbarLayout.LayoutParams(getScreenWidth() * 32 / 750, getScreenWidth() * 31 / 750);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        // Starts with a 52-unit bottom margin; the app bar listener later changes it to 42 units
        // when collapsed and 72 units when expanded, reusing and reapplying this same params
        // object.
        layoutParams.setMargins(0, 0, getScreenWidth() * 40 / 750, getScreenWidth() * 52 / 750);
        binding.deletePost.setLayoutParams(layoutParams);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {//完全收缩时调整删除按钮位置
                    // Captured here because the post layout's bottom differs once the header has
                    // fully collapsed.
                    postLayoutHeight = binding.postLayout.getBottom();
                    layoutParams.setMargins(0, 0, getScreenWidth() * 40 / 750, getScreenWidth() * 42 / 750);
                    binding.deletePost.setLayoutParams(layoutParams);
                } else if (state == State.EXPANDED) { //展开时调整删除按钮位置
                    layoutParams.setMargins(0, 0, getScreenWidth() * 40 / 750, getScreenWidth() * 72 / 750);
                    binding.deletePost.setLayoutParams(layoutParams);
                }
            }
        });
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int X, int Y, int oldX, int oldY) {
                // With a 1080 px width the offset is 129.6 px, so a postLayoutHeight of 900 shows
                // the sticky tab bar from scroll Y 771 onward and hides it below that.
                if (Y >= (postLayoutHeight - getScreenWidth() * 0.12)) {
                    binding.typeTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.typeTitleLayout.setVisibility(View.GONE);
                }
            }
        });
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            onBackPressed();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Read here because views are laid out by the time the window gains focus; before that
        // getBottom can still be 0.
        postLayoutHeight = binding.postLayout.getBottom();
    }

    public void setImageLayout(PostDetailTo postDetailTo) {
        // Images arrive as one comma-separated string; an empty string hides the grid entirely.
        if (TextUtils.isEmpty(postDetailTo.getNoteImages())) {
            binding.imageLayout.setVisibility(View.GONE);
        } else {
            binding.imageLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated model updates from appending duplicate images.
            binding.imageLayout.removeAllViews();
            // The image count picks the layout: 3 images use three columns, 1 image a single large
            // tile, and any other count two columns in which items from index 2 on get a top
            // margin to separate the rows.
            for (int i = 0; i < postDetailTo.getNoteImages().split(",").length; i++) {
                RoundedImageView imageView = new RoundedImageView(appContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setCornerRadius(12, 12, 12, 12);
                disPlayImage(imageView, postDetailTo.getNoteImages().split(",")[i]);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                if (postDetailTo.getNoteImages().split(",").length == 3) {
                    // On a 750 px screen each of three tiles is 182 by 140 px with a 22 px start
                    // margin.
                    params.width = (int) (getScreenWidth() * 0.24266666666666667);
                    params.height = (int) (getScreenWidth() * 0.18666666666666668);
                    params.setMarginStart((int) (getScreenWidth() * 0.029333333333333333));
                    binding.imageLayout.setColumnCount(3);
                } else if (postDetailTo.getNoteImages().split(",").length == 1) {
                    params.width = (int) (getScreenWidth() * 0.5093333333333333);
                    params.height = (int) (getScreenWidth() * 0.384);
                    params.setMarginStart((int) (getScreenWidth() * 0.029333333333333333));
                } else {
                    params.width = (int) (getScreenWidth() * 0.3333333333333333);
                    params.height = (int) (getScreenWidth() * 0.25333333333333335);
                    params.setMargins((int) (getScreenWidth() * 0.029333333333333333), i > 1 ? (int) (getScreenWidth() * 0.029333333333333333) : 0, 0, 0);
                    binding.imageLayout.setColumnCount(2);
                }
                // The tag stores the image index so the shared click handler can find which path
                // was tapped.
                imageView.setTag(i);
                imageView.setLayoutParams(params);
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(appContext, PostImageDetailActivity.class);
                    // The viewer gets the full comma-separated list plus the tapped path, picked
                    // by splitting again and indexing with the tag.
                    intent.putExtra("PathList", postDetailTo.getNoteImages());
                    int tag = (int) v.getTag();
                    intent.putExtra("CurrentPath", postDetailTo.getNoteImages().split(",")[tag]);
                    startActivity(intent);
                });
                binding.imageLayout.addView(imageView);
            }

        }
    }

    public void setUsedImageLayout(PostDetailTo postDetailTo) {
        if (TextUtils.isEmpty(postDetailTo.getNoteImages())) {
            binding.imageLayout.setVisibility(View.GONE);
        } else {
            binding.imageLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.removeAllViews();
            // Used posts stack their images in one column, each inflated from its own item layout
            // instead of being sized in code.
            binding.imageLayout.setColumnCount(1);
            for (int i = 0; i < postDetailTo.getNoteImages().split(",").length; i++) {
                View view = View.inflate(appContext, R.layout.used_image_item, null);
                ImageView imageView = view.findViewById(R.id.image_view);
                disPlayImage(imageView, postDetailTo.getNoteImages().split(",")[i]);
                System.out.println(postDetailTo.getNoteImages().split(",")[i]);
                imageView.setTag(i);
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(appContext, PostImageDetailActivity.class);
                    intent.putExtra("PathList", postDetailTo.getNoteImages());
                    int tag = (int) v.getTag();
                    intent.putExtra("CurrentPath", postDetailTo.getNoteImages().split(",")[tag]);
                    startActivity(intent);
                });
                binding.imageLayout.addView(view);
            }
        }
    }

    public void setKeyBoard() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Screens with a height-to-width ratio above 1.9 have the height reduced by width
                // * (ratio - 1.792); for 1080 by 2340 the ratio is about 2.167, so a 900 px
                // keyboard becomes 900 - 404.6, cast to 495 px.
                if (getScreenHeight() * 1.0 / getScreenWidth() > 1.9) {//判断是否为全面屏手机
                    height = (int) (height - (getScreenWidth() * ((getScreenHeight() * 1.0 / getScreenWidth()) - 1.792)));
                }
                LinearLayout.LayoutParams otherParam =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                height);
                // The keyboard spacer view takes the keyboard's height, pushing the input row up
                // above the keyboard.
                binding.keyboardView.setLayoutParams(otherParam);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.commentContent.clearFocus();
                // On hide the spacer shrinks to 1 px and the input loses focus, restoring the
                // normal layout.
                LinearLayout.LayoutParams otherParam =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                1);
                binding.keyboardView.setLayoutParams(otherParam);
                commentTo = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void commentMessage(Event<CommentTo> event) {
        // A "Comment" event opens the keyboard, focuses the input and stores the comment to reply
        // to; a "Delete" event removes that comment by its id through the model; other types are
        // ignored.
        if ("Comment".equals(event.getType())) {
            SoftKeyBoardListener.openKeyBoard(this);
            binding.commentContent.setFocusable(true);
            binding.commentContent.setFocusableInTouchMode(true);
            binding.commentContent.requestFocus();
            commentTo = event.getData();
        } else if ("Delete".equals(event.getType())) {
            model.deleteComment(event.getData().getCommentId());
        }
    }

    public void deletePostDialog(PostDetailTo postDetailTo) {
        // The post is deleted only after the user confirms in the dialog, which is dismissed
        // first.
        AlertDialog.show(this, "删除帖子")
                .setOnClickListener(v -> {
                    AlertDialog.dismiss();
                    model.deletePostData(postDetailTo);
                });
    }

    @Override
    public void accept(String permission) {
        contactDialog();
    }

    private void contactDialog() {
        // Reads the postDetailTo field, which the model callback sets before it wires the contact
        // button, so a number is present by the time this dialog can open.
        AlertDialog.show(this, "呼叫 " + postDetailTo.getTelephoneNum())
                .setOnClickListener(v -> {
                    AlertDialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + postDetailTo.getTelephoneNum());
                    intent.setData(data);
                    // ACTION_CALL needs CALL_PHONE at the moment it starts, so the grant is
                    // checked again and the tap does nothing if it is missing.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                });
    }

    /**
     * Stores either a topic interaction id or a web URL in url, told apart by isTopic; title is
     * only used as the web page title.
     */
    private class ClickSpan extends ClickableSpan {
        private String url;
        private String title;
        private boolean isTopic;

        private ClickSpan(String url, String title, boolean isTopic) {
            this.url = url;
            this.title = title;
            this.isTopic = isTopic;
        }

        @Override
        public void onClick(View widget) {
            if (!isTopic) {
                Intent intent = new Intent(appContext, AdWebActivity.class);
                intent.putExtra("Title", title);
                intent.putExtra("Url", url);
                startActivity(intent);
            } else {
                // When this screen was opened with IsTopicEnter set to true, tapping the topic
                // does nothing instead of opening another topic detail page.
                if (!getIntent().getBooleanExtra("IsTopicEnter", false)) {
                    Intent intent = new Intent(appContext, TopicDetailActivity.class);
                    intent.putExtra("InteractionId", url);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {// 使用链接颜色并去掉下划线
            // Keeps the theme's link color but drops the underline; the blue ForegroundColorSpan
            // set over the same range controls the text color shown.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 进入他人主页面
     */
    private void enterOtherMainPage(PostDetailTo postDetailTo) {
        Intent intent = new Intent(appContext, PersonCenterActivity.class);
        // The intent is started from the application context rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The profile page is chosen by the post creator's user id, so tapping either the avatar
        // or the nickname opens the same page.
        intent.putExtra("UserSid", postDetailTo.getCreateUserId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }
}
