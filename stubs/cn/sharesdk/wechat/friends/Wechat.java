// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): the name of the 微信好友 share target.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
