// Stand-in for ShareSDK's WeChat part (cn.sharesdk.wechat, not served by any registry): a message from WeChat.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
