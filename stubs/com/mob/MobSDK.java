// Stand-in for MobSDK (com.mob, not served by any registry): the start-up call of ShareSDK. The
// stand-in share targets (cn.sharesdk) need no set-up and no app key, so there is nothing to start.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
