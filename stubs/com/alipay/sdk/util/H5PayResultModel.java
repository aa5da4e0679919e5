// Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry): the end of a payment started
// from a web page (see PayTask: always unpaid).
package com.alipay.sdk.util;

public class H5PayResultModel {

    private final String returnUrl;

    public H5PayResultModel(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    /**
     * The page to show once the payment is over; "" for none.
     */
    public String getReturnUrl() {
        return returnUrl;
    }
}
