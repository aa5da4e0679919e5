/*
 * Runs the screen for posting a topic: a header view with a text box and an image grid sits above
 * a list built with TopicListAdapter, and a button sends the typed text to PostTopicModel.
 * headView, imagePaths, commonRecycleView and userInfoTo are inherited from BaseActivity.
 * cleanData resets both inputs after use.
 */
package com.ralrovel.circle.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.impl.FragmentPermissionListener;
import com.ralrovel.circle.R;
import com.ralrovel.circle.topic.adapter.TopicListAdapter;
import com.ralrovel.circle.topic.model.model.PostTopicModel;

public class PostTopicActivity extends BaseActivity implements FragmentPermissionListener {

    private EditText postContent;
    private PostTopicModel model;
    private GridLayout postImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_topic);
        initTitleView("发话题",576f,140f,60f,60f,30f);
        // The model is created before setRecycleView, which receives it as an argument.
        model = new PostTopicModel(this);
        setHeadView();
        setRecycleView(new TopicListAdapter(this,userInfoTo),commonRecycleView,model);
    }


    private void setHeadView(){
        headView = View.inflate(appContext, R.layout.post_topic_head_view, null);
        postImage =headView.findViewById(R.id.post_image);
        setPostImageLayout(postImage);
        postContent = headView.findViewById(R.id.post_content);
        // The button is looked up in the activity's layout, not in the inflated header.
        findViewById(R.id.btn).setOnClickListener(v->{
            model.postTopic(postContent.getText().toString());
        });
    }


    /**
     * Empties the text and the inherited image path list, then redraws the grid so it matches the
     * now-empty list.
     */
    public void cleanData(){
        postContent.setText("");
        imagePaths.clear();
        setPostImageLayout(postImage);
    }

}
