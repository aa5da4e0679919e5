/*
 * Screen for posting a second-hand item: it binds a PostModel to the layout and keeps a list of
 * chosen image paths that drives the image strip drawn by setPostImageLayout. Permission results
 * arrive through accept, which chains a camera result into a storage request and then, on storage,
 * opens either a multi-photo picker or a preview. Both screens are started for a result, and
 * onActivityResult replaces the path list with what they return and pushes it into the view and
 * the model.
 */
package com.ralrovel.circle.main;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.impl.FragmentPermissionListener;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.ActivityUsedPostBinding;
import com.ralrovel.circle.main.model.PostModel;
import com.ralrovel.util.photopick.SelectModel;
import com.ralrovel.util.photopick.intent.PhotoPickerIntent;
import com.ralrovel.util.photopick.intent.PhotoPreviewIntent;

import java.util.ArrayList;

public class PostUsedActivity extends BaseActivity implements FragmentPermissionListener {

    private ActivityUsedPostBinding binding;

    private PostModel model;

    /**
     * Paths of the selected photos; each returned result replaces the whole list, and it is passed
     * to the picker so earlier choices show as selected.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    // 相机请求码
    private static final int REQUEST_CAMERA_CODE = 10;

    // 预览请求码
    private static final int REQUEST_PREVIEW_CODE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_used_post);
        setTitleName("发闲置");
        // accept uses appContext as the Context for every intent it builds.
        appContext = this;
        model = new PostModel(this);
        binding.setMode(model);
        setView();
    }

    private void setView(){
        setPostImageLayout(binding.postImage);
    }

    @Override
    public void accept(String deniedPermissionStr, View view) {
        // A camera result opens nothing itself; it goes on to request storage access with this
        // same listener, so the picker or preview only opens from the storage branch.
        if(Manifest.permission.CAMERA.equals(deniedPermissionStr)) {
            getPermissionPhoto(Manifest.permission.READ_EXTERNAL_STORAGE,view,this);
        }
        if(Manifest.permission.READ_EXTERNAL_STORAGE.equals(deniedPermissionStr)){//读写权限
            // The tag is compared with the path count: with two photos, a tag of 2 is the add slot
            // and any lower tag is an existing photo.
            if((int)view.getTag() == imagePaths.size()){//说明点击的是添加按钮
                PhotoPickerIntent intent = new PhotoPickerIntent(appContext);//点击添加按钮跳到多图选择
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(true); // 是否显示拍照
                intent.setMaxTotal(4); // 最多选择照片数量
                intent.setSelectedPaths(imagePaths); // 已选中的照片地址，用于回显选中状态
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
            }else{
                PhotoPreviewIntent intent = new PhotoPreviewIntent(appContext);
                // Preview always starts at the first photo, whichever one was tapped.
                intent.setCurrentItem(0);
                intent.setPhotoPaths(imagePaths);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        }
    }

    @Override
    public void refuse(String deniedPermissionStr) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns its full selection under this key, so the list is
                    // replaced rather than appended.
                    imagePaths = data.getStringArrayListExtra("select_result");
                    setPostImageLayout(binding.postImage);
                    model.imagePaths.set(imagePaths);
                    break;
                case REQUEST_PREVIEW_CODE:
                    imagePaths = data.getStringArrayListExtra("preview_result");
                    model.imagePaths.set(imagePaths);
                    setPostImageLayout(binding.postImage);
                    break;
                default:
                    break;
            }
        }
    }



}
