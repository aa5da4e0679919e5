// Stand-in for ShareSDK's WeChat part (cn.sharesdk.wechat, not served by any registry): the screen WeChat
// calls back into. No WeChat app talks to this machine, so it only closes again; the two hooks are
// what a subclass would be told of a WeChat request.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
