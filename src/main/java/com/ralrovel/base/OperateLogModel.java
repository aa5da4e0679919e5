/*
 * Sends operation log entries to the server, tagged with the current user's id. An entry is either
 * text looked up from OperateLogString by an id or raw text.
 */
package com.ralrovel.base;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.util.OperateLogString;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.OperateLogParam;
import com.ralrovel.domain.login.UserInfoTo;

import rx.schedulers.Schedulers;

/**
 * 操作日志上传
 */
public class OperateLogModel extends BaseModel {

    /**
     * 按"组-序号"取日志文字后上传, 如"15-8"
     */
    @Override
    public void addLog(String functionalityId) {
        addLogContent(OperateLogString.getLogString(functionalityId));
    }

    /**
     * 直接上传日志文字
     */
    @Override
    public void addLogContent(String content) {
        UserInfoTo user = userInfoHelp.getUserInfo();
        OperateLogParam param = new OperateLogParam();
        // When nobody is logged in, the id is sent as null.
        param.setOptUserId(user == null ? null : user.getUserId());
        param.setContent(content);
        // 结果不需要处理, 失败也不提示
        ApiClient.create(LoginApi.class).addOperateLog(param)
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<MessageTo>(this) {
                    // No observeOn is set, so this runs on an IO thread.
                    @Override
                    public void onNext(MessageTo messageTo) {
                    }
                });
    }
}
