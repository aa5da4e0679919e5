/*
 * Screen that offers four share targets and hands each tap to a ShareSDK platform with a fixed
 * invitation payload. onCreate binds the clickable views through ButterKnife and initialises
 * MobSDK, so both are ready before any tap reaches onViewClicked. Three targets share at once. The
 * SMS target first asks for SEND_SMS through BaseActivity.getPermission, and its share runs later
 * from accept, the PermissionListener callback.
 */
package com.fenbero.ralrovel.myself;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenbero.ralrovel.R;
import com.mob.MobSDK;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.impl.PermissionListener;

public class ShareActivity extends BaseActivity implements PermissionListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_apk);
        ButterKnife.bind(this);
        setTitleName("分享");
        // Initialised here in onCreate so the SDK is set up before any click handler calls
        // ShareSDK.getPlatform.
        MobSDK.init(this);

    }

    /**
     * Dispatches on the clicked view's id. Each branch logs its own code through addLog before
     * sharing, and an id outside these four does nothing.
     */
    @OnClick({R.id.wChat, R.id.QQ, R.id.message, R.id.moment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wChat:
                addLog("21-31");
                wChatShare();
                break;
            case R.id.QQ:
                addLog("21-32");
                qqShare();
                break;
            case R.id.message:
                addLog("21-33");
                // SMS sharing starts once the permission is granted (see accept)
                getPermission(Manifest.permission.SEND_SMS, this);

                break;
            case R.id.moment:
                addLog("21-34");
                momentShare();
                break;
        }
    }


    /**
     * Shares a web page link. The title is fixed, the body comes from the NoticeTitle intent extra
     * (null if the launching intent omitted it), and a thumbnail is decoded from a bundled
     * drawable on each call.
     */
    public void wChatShare() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
        sp.setUrl("http://download.example/mdownload.html");  //点击跳转的网页
        sp.setTitle("悦嘉家");
        sp.setText(getIntent().getStringExtra("NoticeTitle"));
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.share_notice_icon));

        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        wx.share(sp);//执行图文分享
    }

    /**
     * No share type is set here. The title links to the download page through setTitleUrl, and the
     * text also carries the same link inline.
     */
    public void qqShare() {
        Platform.ShareParams sharedparams = new Platform.ShareParams();
        sharedparams.setTitle("欢迎加入悦嘉家");
        sharedparams.setTitleUrl("http://download.example/mdownload.html"); // 标题的超链接
        sharedparams.setText("您的家人邀请您注册悦嘉家，下载注册了解更多详情 http://download.example/mdownload.html");
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sharedparams);
    }

    public void messageShare(){
        Platform.ShareParams shareparams = new Platform.ShareParams();
        shareparams.setShareType(Platform.SHARE_TEXT);
        shareparams.setText("您的家人邀请您注册悦嘉家，下载注册了解更多详情 http://download.example/mdownload.html");
        Platform shortMessage = ShareSDK.getPlatform(ShortMessage.NAME);
        shortMessage.share(shareparams);
    }

    /**
     * Text-only share with no URL set, so the download link travels inside the text body.
     */
    public void momentShare(){
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_TEXT);//文本类型
        shareParams.setText("您的家人邀请您注册悦嘉家，下载注册了解更多详情 http://download.example/mdownload.html");
        shareParams.setTitle("JoyPark");
        Platform wxMonments = ShareSDK.getPlatform(WechatMoments.NAME);
        wxMonments.share(shareParams);
    }
    /**
     * The permission name passed in is ignored, so any accept call starts the SMS share.
     */
    @Override
    public void accept(String s) {
        messageShare();
    }
}
