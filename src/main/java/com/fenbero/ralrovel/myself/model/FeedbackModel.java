/*
 * Sends a user's feedback text and optional contact to the praise API, tagged with the user's
 * apartment and user id, and closes the screen after a success.
 */
package com.fenbero.ralrovel.myself.model;

import android.os.Handler;
import android.text.TextUtils;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.PraiseApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.praise.AddPraiseSuggestParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户意见反馈
 */
public class FeedbackModel extends BaseModel {
    public FeedbackModel(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * Only content is checked; contact is sent as given, even if null or empty.
     */
    public void feedback(String content, final String contact) {
        if (TextUtils.isEmpty(content)) {
            showMessage("反馈内容没有填写哦");
        } else {
            // The loading dialog is shown only after validation passes, so an empty form never
            // shows it.
            showLoadingDialog();
            AddPraiseSuggestParam suggestParam = new AddPraiseSuggestParam();
            suggestParam.setApartmentId(userInfoTo.getApartmentId());
            suggestParam.setFeedbackUserId(userInfoTo.getUserId());
            suggestParam.setFeedbackContent(content);
            suggestParam.setFeedbackType(3);
            suggestParam.setFeedbackContact(contact);
            ApiClient.create(PraiseApi.class).addPraiseSuggest(suggestParam)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<MessageTo>(this) {
                        @Override
                        public void onNext(MessageTo messageTo) {
                            if (messageTo.getSuccess() == 0) {
                                showMessage("反馈成功");
                                // onNext runs on the main thread, so this Handler uses the main
                                // looper. The screen finishes two seconds after the success
                                // message appears.
                                new Handler().postDelayed(() -> activity.runOnUiThread(() -> activity.finish()), 2000);
                            } else {
                                showMessage(messageTo.getMessage());
                            }
                        }
                    });
        }
    }
}
