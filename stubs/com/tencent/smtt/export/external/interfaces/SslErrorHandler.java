// Stand-in for the Tencent X5 web kernel (com.tencent.smtt, not served by any registry): decides on a
// page whose certificate failed.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    /**
     * Stops loading the page.
     */
    void cancel();
}
