// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): the name of the 微信朋友圈 share target.
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
