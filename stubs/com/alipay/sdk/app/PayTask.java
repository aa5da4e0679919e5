// Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry). This is a billing service
// that cannot be reached here: every payment ends unpaid, answered as the SDK answers a payment the
// user cancelled (resultStatus "6001"). Nothing is ever reported as paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Keys resultStatus, result and memo, as the SDK gives them.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELED);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /**
     * The order carried by an Alipay cashier page address (the query of a link on alipay.com), or ""
     * for any other address, which the WebView then loads itself.
     */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url.trim());
        String host = uri.getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com")) || uri.getEncodedQuery() == null) {
            return "";
        }
        return uri.getEncodedQuery();
    }

    /**
     * No return page, so the caller stays where it is.
     */
    public H5PayResultModel h5Pay(String orderInfo, boolean isShowPayLoading) {
        return new H5PayResultModel("");
    }
}
