// Stand-in for the Tencent X5 web kernel (com.tencent.smtt, not served by any registry): a certificate
// error of a page.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
