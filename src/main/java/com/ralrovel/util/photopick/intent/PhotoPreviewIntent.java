/*
 * Builds an explicit intent for PhotoPreviewActivity, putting the paths and the start index under
 * that activity's extra keys.
 */
package com.ralrovel.util.photopick.intent;

import android.content.Context;
import android.content.Intent;

import com.ralrovel.util.photopick.PhotoPreviewActivity;

import java.util.ArrayList;

/**
 * 图片预览(可删除), 结果为"preview_result"中剩下的图片路径列表
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    // 照片地址
    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    // 当前照片的下标
    public void setCurrentItem(int currentItem) {
        // Without this call the preview opens at the first image.
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, currentItem);
    }
}
