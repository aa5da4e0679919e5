// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): the name of the 短信 share target.
package cn.sharesdk.system.text;

public class ShortMessage {

    public static final String NAME = "ShortMessage";
}
