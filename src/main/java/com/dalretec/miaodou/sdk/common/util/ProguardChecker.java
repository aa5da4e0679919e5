/*
 * Reports whether this class's runtime simple name still equals its source name "ProguardChecker".
 */
package com.dalretec.miaodou.sdk.common.util;

public class ProguardChecker {

    private final String TAG = this.getClass().getSimpleName();

    public boolean iAmProguarded() {
        Logger.LOGI(TAG, "Class name : " + this.getClass().getSimpleName());
        // True whenever the names differ, for example after renaming or when called on a subclass.
        if(this.getClass().getSimpleName().equals("ProguardChecker")) {
            return false;
        } else {
            return true;
        }
    }
}
