/*
 * Feedback form: after ButterKnife binds the two text fields and the submit click, pressing submit
 * logs the action and passes the feedback text and contact text to FeedbackModel.
 */
package com.fenbero.ralrovel.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.myself.model.FeedbackModel;
import com.ralrovel.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    EditText feedBackContent;
    EditText contact;
    private FeedbackModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        setTitleName("意见反馈");
        ButterKnife.bind(this);
        model = new FeedbackModel(this);
    }

    /**
     * The binding routes submit clicks here. Ids other than submit do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit:
                addLog("21-30");
                model.feedback(feedBackContent.getText().toString(), contact.getText().toString());
                break;
        }
    }
}
