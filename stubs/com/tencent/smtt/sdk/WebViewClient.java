// Stand-in for the Tencent X5 web kernel (com.tencent.smtt, not served by any registry): told of a
// WebView's page loads.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {

    public void onPageFinished(WebView view, String url) {
    }

    /**
     * By default a page with a bad certificate is not loaded.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
