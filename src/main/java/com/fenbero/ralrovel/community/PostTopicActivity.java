/*
 * Screen for writing a topic post, with a text box and image grid in a header above a list shown
 * through TopicListAdapter. PostTopicModel does the posting and deleting. The activity registers
 * with the default EventBus in onCreate and unregisters in onDestroy, so it receives Event objects
 * only in between. A "DeletePost" event passes its data to the model. cleanData resets the form,
 * and deletePostDialog asks for confirmation before the model removes a post.
 */
package com.fenbero.ralrovel.community;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.adapter.TopicListAdapter;
import com.fenbero.ralrovel.community.model.PostTopicModel;
import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Event;
import com.ralrovel.base.impl.FragmentPermissionListener;
import com.ralrovel.domain.circle.PostTo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostTopicActivity extends BaseActivity implements FragmentPermissionListener {
    private GridLayout postImage;
    private EditText postContent;
    private PostTopicModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_topic);
        initTitleView("发话题", 576, 140, 60, 60, 30);
        model = new PostTopicModel(this);
        EventBus.getDefault().register(this);
        setHeadView();
        // setHeadView runs first, so headView is already built when the list is set up.
        setRecycleView(new TopicListAdapter(this,userInfoTo), commonRecycleView, model);
    }

    private void setHeadView() {
        headView = View.inflate(appContext, R.layout.post_topic_head_view, null);
        postImage = (GridLayout) headView.findViewById(R.id.post_image);
        setPostImageLayout(postImage);
        postContent = (EditText) headView.findViewById(R.id.post_content);
        // btn is looked up in the activity layout, not in headView. The text goes to the model
        // exactly as typed, including when it is empty.
        findViewById(R.id.btn).setOnClickListener(v -> {
            model.postTopic(postContent.getText().toString());
        });
    }

    public void cleanData() {
        postContent.setText("");
        // Empties the chosen images and rebuilds the grid from the now-empty list.
        imagePaths.clear();
        setPostImageLayout(postImage);
    }

    public void deletePostDialog(PostTo post, int position) {
        // Nothing is deleted until the confirm click; the dialog is dismissed first, then the
        // model gets the post and its list position.
        AlertDialog.show(this,"删除帖子").setOnClickListener(v -> {
            AlertDialog.dismiss();
            model.deletePostData(post, position);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void deletePost(Event<String> event) {
        // Other event types are ignored. With no thread mode given, EventBus delivers on the
        // thread that posted the event.
        if ("DeletePost".equals(event.getType())) {
            model.deletePost(event.getData());
        }
    }
}
