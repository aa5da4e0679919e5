package com.ralrovel.circle.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.ActivityPostBinding;
import com.ralrovel.circle.main.model.PostModel;

/**
 * Share or consult post screen, chosen by the "PostTypeSid" extra. Text and at most four pictures;
 * picking and previewing run through BaseActivity, and each result is handed on to the model.
 */
public class PostActivity extends BaseActivity {

    private ActivityPostBinding binding;

    private PostModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post);
        // 咨询物业帖，其余为邻里分享帖
        setTitleName("2352675953345543".equals(getIntent().getStringExtra("PostTypeSid")) ? "发咨询" : "发分享");
        appContext = this;
        model = new PostModel(this);
        binding.setMode(model);
        setPostImageLayout(binding.postImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BaseActivity replaces imagePaths and redraws the grid; the model posts the same list
        super.onActivityResult(requestCode, resultCode, data);
        model.imagePaths.set(imagePaths);
    }
}
