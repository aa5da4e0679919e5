/*
 * Lets the user write a leave message and hands it to LeaveMessageModel. The screen creates the
 * model once and reuses it for each tap of the send button.
 */
package com.fenbero.ralrovel.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityAddLeaveMessageBinding;
import com.fenbero.ralrovel.repair.model.LeaveMessageModel;
import com.ralrovel.base.BaseActivity;

public class AddLeaveMessageActivity extends BaseActivity {
    private LeaveMessageModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddLeaveMessageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_leave_message);
        initTitleView("留言", binding.getRoot(), 560, 140, 60, 65, 30, R.drawable.circle_post_icon);
        presenter = new LeaveMessageModel(this);
        // The listener captures the binding, so the text is read when the button is tapped, not
        // when the screen is created.
        findViewById(R.id.btn).setOnClickListener(view -> {
            addLeaveMessage(binding.content);
        });
    }

    private void addLeaveMessage(EditText content) {
        // Only a zero-length entry is rejected; text made only of spaces is passed on as it is.
        if (TextUtils.isEmpty(content.getText().toString())) {
            showMessage("请填写留言内容");
        } else {
            presenter.addLeaveMessage(content.getText().toString());
        }
    }
}
