/*
 * Lets a WebView page's JavaScript call back into the app. A call to setValue is forwarded to the
 * JSBridge given at construction.
 */
package com.ralrovel.domain.door;

import android.webkit.JavascriptInterface;

/**
 * JS交互桥接器
 */
public class JSInterface {
    private JSBridge jsBridge;

    public JSInterface(JSBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    /**
     * The call arrives on a WebView background thread, not the UI thread.
     */
    @JavascriptInterface
    public void setValue() {
        System.out.println("checkHealthCode:setValue");
        jsBridge.checkAgain();
    }
}
