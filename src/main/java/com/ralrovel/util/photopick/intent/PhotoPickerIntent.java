/*
 * Builds an explicit intent for PhotoPickerActivity. Its setters write the extras that activity
 * reads, under that activity's key constants.
 */
package com.ralrovel.util.photopick.intent;

import android.content.Context;
import android.content.Intent;

import com.ralrovel.util.photopick.PhotoPickerActivity;
import com.ralrovel.util.photopick.SelectModel;

import java.util.ArrayList;

/**
 * 图片选择, 结果为"select_result"中的图片路径列表
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    // 是否显示拍照
    public void setShowCarema(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }

    // 最多选择照片数量
    public void setMaxTotal(int total) {
        // Without this call the picker allows at most 9 images.
        putExtra(PhotoPickerActivity.EXTRA_SELECT_COUNT, total);
    }

    // 单选或多选
    public void setSelectModel(SelectModel model) {
        // The mode is stored by enum name, which the picker turns back with valueOf; an unset mode
        // means multi.
        putExtra(PhotoPickerActivity.EXTRA_SELECT_MODE, model.name());
    }

    // 已选中的照片地址, 用于回显选中状态
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_DEFAULT_SELECTED_LIST, paths);
    }
}
